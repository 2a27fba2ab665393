/*
 * A single-method contract: dispose, with no arguments and no result.
 */
package com.jaltatia.clientservices.common;

public interface Disposable {
    void dispose();
}
