/*
 * Presence state; UNSPECIFIED is its only constant.
 */
package com.jaltatia.clientservices.presence;

public enum PresenceState {
    UNSPECIFIED
}
