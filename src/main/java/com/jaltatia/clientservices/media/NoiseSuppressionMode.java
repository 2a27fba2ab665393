/*
 * Noise suppression choices; VoIPConfigurationAudio starts its transmit mode at DEFAULT.
 */
package com.jaltatia.clientservices.media;

public enum NoiseSuppressionMode {
    DEFAULT, NATIVE, OFF
}
