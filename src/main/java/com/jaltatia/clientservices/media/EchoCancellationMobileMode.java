/*
 * Mobile echo cancellation choices; VoIPConfigurationAudio starts at DEFAULT.
 */
package com.jaltatia.clientservices.media;

public enum EchoCancellationMobileMode {
    DEFAULT, QUIET_EARPIECE_OR_HEADSET, SPEAKERPHONE
}
