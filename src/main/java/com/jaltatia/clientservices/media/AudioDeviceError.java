/*
 * Audio device failures; BLUETOOTH_SCO_FAILED is the only one declared.
 */
package com.jaltatia.clientservices.media;

public enum AudioDeviceError {
    BLUETOOTH_SCO_FAILED
}
