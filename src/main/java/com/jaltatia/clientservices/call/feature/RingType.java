/*
 * Enum whose only constant is UNDEFINED, with no other type declared.
 */
package com.jaltatia.clientservices.call.feature;

public enum RingType {
    UNDEFINED
}
