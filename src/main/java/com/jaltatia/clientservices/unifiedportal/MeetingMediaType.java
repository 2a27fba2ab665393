/*
 * An enum that declares no constants, so it has no values.
 */
package com.jaltatia.clientservices.unifiedportal;

public enum MeetingMediaType {
    
}
