/*
 * Three recording states, OFF, ON and PAUSED, reported through ConferenceListener.
 */
package com.jaltatia.clientservices.call.conference;

public enum ConferenceRecordingStatus {
    OFF, ON, PAUSED
}
