/*
 * Enum declaring no constants, so a value of it can only be null.
 */
package com.jaltatia.clientservices.call.conference;

public enum ConferenceStreamingStatus {
    
}
