/*
 * Automatic gain control choices; VoIPConfigurationAudio starts its transmit mode at DEFAULT.
 */
package com.jaltatia.clientservices.media;

public enum AutomaticGainControlMode {
    DEFAULT, NATIVE, OFF
}
