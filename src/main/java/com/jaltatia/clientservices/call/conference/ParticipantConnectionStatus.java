/*
 * Enum with one constant, UNKNOWN, delivered by onParticipantConnectionStatusChanged.
 */
package com.jaltatia.clientservices.call.conference;

public enum ParticipantConnectionStatus {
    UNKNOWN
}
