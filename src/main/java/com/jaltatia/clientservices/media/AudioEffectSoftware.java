package com.jaltatia.clientservices.media;

/**
 * The software audio processing of the media engine. The engine (native, not part of this build)
 * reads the chosen modes; this class keeps them and refuses the algorithms blacklisted for the
 * device model (no model is blacklisted for the software algorithms).
 */
class AudioEffectSoftware {

    private final long mNativeMediaEngine;
    private final VoIPConfigurationAudio mConfig;
    private AutomaticGainControlMode mAutomaticGainControlMode = AutomaticGainControlMode.OFF;
    private AutomaticGainControlConfiguration mAutomaticGainControlConfiguration = null;
    private EchoCancellationMode mEchoCancellationMode = EchoCancellationMode.OFF;
    private EchoCancellationMobileMode mEchoCancellationMobileMode = EchoCancellationMobileMode.DEFAULT;
    private NoiseSuppressionMode mNoiseSuppressionMode = NoiseSuppressionMode.OFF;

    public AudioEffectSoftware(long nativeMediaEngine, VoIPConfigurationAudio config) {
        mNativeMediaEngine = nativeMediaEngine;
        mConfig = config;
    }

    public static boolean isBlackListedForEchoCancellation() {
        return false;
    }

    public static boolean isBlackListedForAutomaticGainControl() {
        return false;
    }

    public static boolean isBlackListedForNoiseSuppression() {
        return false;
    }

    /** Returns whether the mode was taken; only OFF is taken for a blacklisted model. */
    public synchronized boolean setAutomaticGainControlMode(AutomaticGainControlMode mode) {
        if (mode != AutomaticGainControlMode.OFF && isBlackListedForAutomaticGainControl()) {
            return false;
        }
        mAutomaticGainControlMode = mode;
        return true;
    }

    public synchronized void setAutomaticGainControlConfiguration(AutomaticGainControlConfiguration configuration) {
        mAutomaticGainControlConfiguration = configuration;
    }

    public synchronized boolean setEchoCancellationMode(EchoCancellationMode mode) {
        if (mode != EchoCancellationMode.OFF && isBlackListedForEchoCancellation()) {
            return false;
        }
        mEchoCancellationMode = mode;
        return true;
    }

    public synchronized void setEchoCancellationMobileMode(EchoCancellationMobileMode mode) {
        mEchoCancellationMobileMode = mode;
    }

    public synchronized boolean setNoiseSuppressionMode(NoiseSuppressionMode mode) {
        if (mode != NoiseSuppressionMode.OFF && isBlackListedForNoiseSuppression()) {
            return false;
        }
        mNoiseSuppressionMode = mode;
        return true;
    }

    public synchronized void shutdown() {
        mAutomaticGainControlMode = AutomaticGainControlMode.OFF;
        mEchoCancellationMode = EchoCancellationMode.OFF;
        mNoiseSuppressionMode = NoiseSuppressionMode.OFF;
    }
}
