/*
 * Enum with one constant, NONE, which onCallPreempted receives as its reason.
 */
package com.jaltatia.clientservices.call;

public enum CallPreemptionReason {
    NONE
}
