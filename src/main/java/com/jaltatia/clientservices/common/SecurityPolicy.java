/*
 * A security policy choice; BEST_EFFORT is its only constant.
 */
package com.jaltatia.clientservices.common;

public enum SecurityPolicy {
    BEST_EFFORT
}
