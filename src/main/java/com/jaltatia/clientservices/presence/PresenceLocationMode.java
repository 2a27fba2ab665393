/*
 * Location mode for presence; UNSPECIFIED is its only constant.
 */
package com.jaltatia.clientservices.presence;

public enum PresenceLocationMode {
    UNSPECIFIED
}
