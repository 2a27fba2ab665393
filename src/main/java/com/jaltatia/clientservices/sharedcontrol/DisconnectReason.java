/*
 * Holds a single disconnect reason, LOCALLY_DISCONNECTED, which a SharedControlException can
 * carry.
 */
package com.jaltatia.clientservices.sharedcontrol;

public enum DisconnectReason {
    LOCALLY_DISCONNECTED
}
