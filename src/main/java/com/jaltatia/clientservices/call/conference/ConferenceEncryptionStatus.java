/*
 * Enum with a single constant, UNKNOWN, reported by onConferenceEncryptionStatusChanged.
 */
package com.jaltatia.clientservices.call.conference;

public enum ConferenceEncryptionStatus {
    UNKNOWN
}
