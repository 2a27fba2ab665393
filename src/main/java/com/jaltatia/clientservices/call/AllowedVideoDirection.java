/*
 * Allowed video directions; SEND_RECEIVE is the only declared value.
 */
package com.jaltatia.clientservices.call;

public enum AllowedVideoDirection {
    SEND_RECEIVE
}
