/*
 * Immutable set of three automatic gain control values: limiter on or off, target level in dBOv
 * and digital compression gain in dB.
 */
package com.jaltatia.clientservices.media;

/**
 * Settings of the software automatic gain control.
 */
public class AutomaticGainControlConfiguration {

    private final boolean mLimiterEnabled;
    private final int mTargetLeveldBOv;
    private final int mDigitalCompressionGaindB;

    /**
     * There are no setters, so a change means building a new instance; VoIPConfigurationAudio
     * starts with (true, 3, 9).
     */
    public AutomaticGainControlConfiguration(boolean limiterEnabled, int targetLeveldBOv, int digitalCompressionGaindB) {
        mLimiterEnabled = limiterEnabled;
        mTargetLeveldBOv = targetLeveldBOv;
        mDigitalCompressionGaindB = digitalCompressionGaindB;
    }

    public boolean isLimiterEnabled() {
        return mLimiterEnabled;
    }

    public int getTargetLeveldBOv() {
        return mTargetLeveldBOv;
    }

    public int getDigitalCompressionGaindB() {
        return mDigitalCompressionGaindB;
    }
}
