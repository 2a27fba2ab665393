/*
 * Enum with a single constant, NOT_SPECIFIED, passed to onCallPrecedenceLevelChanged.
 */
package com.jaltatia.clientservices.call;

public enum CallPrecedenceLevel {
    NOT_SPECIFIED
}
