/*
 * Enum whose only constant is UNDEFINED, with no other pattern declared.
 */
package com.jaltatia.clientservices.call.feature;

public enum RingPattern {
    UNDEFINED
}
