/*
 * Kinds of alert; UNSPECIFIED is the only declared value.
 */
package com.jaltatia.clientservices.call;

public enum AlertType {
    UNSPECIFIED
}
