/*
 * Echo cancellation choices; VoIPConfigurationAudio starts at DEFAULT.
 */
package com.jaltatia.clientservices.media;

public enum EchoCancellationMode {
    DEFAULT, MOBILE, NATIVE, OFF
}
