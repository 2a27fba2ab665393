/*
 * Reasons a call is denied; BUSY is the only declared value.
 */
package com.jaltatia.clientservices.call;

public enum CallDenialReason {
    BUSY
}
