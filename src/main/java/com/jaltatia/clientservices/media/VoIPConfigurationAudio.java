/*
 * Mutable holder of the audio processing settings: a gain control configuration plus the gain
 * control, echo cancellation, mobile echo cancellation and noise suppression modes. Each setter
 * stores its value as given, with no validation. Each getter returns that value unchanged.
 */
package com.jaltatia.clientservices.media;

/**
 * Audio settings of the media engine.
 */
public class VoIPConfigurationAudio {

    private final String mToneFilePath = null;
    /**
     * The default has the limiter enabled, a target level of 3 dBOv and a digital compression gain
     * of 9 dB, in the constructor's argument order.
     */
    private AutomaticGainControlConfiguration mAutomaticGainControlConfiguration =
            new AutomaticGainControlConfiguration(true, 3, 9);
    /**
     * All four modes start at DEFAULT until a setter replaces them.
     */
    private AutomaticGainControlMode mTransmitAutomaticGainControlMode = AutomaticGainControlMode.DEFAULT;
    private EchoCancellationMode mEchoCancellationMode = EchoCancellationMode.DEFAULT;
    private EchoCancellationMobileMode mEchoCancellationMobileMode = EchoCancellationMobileMode.DEFAULT;
    private NoiseSuppressionMode mTransmitNoiseSuppressionMode = NoiseSuppressionMode.DEFAULT;

    public String getToneFilePath() {
        return mToneFilePath;
    }

    public AutomaticGainControlConfiguration getAutomaticGainControlConfiguration() {
        return mAutomaticGainControlConfiguration;
    }

    public void setAutomaticGainControlConfiguration(AutomaticGainControlConfiguration configuration) {
        // A null is stored as is and later returned by the getter. The configuration object itself
        // is immutable, so replacing it is the only way to change one of its values.
        mAutomaticGainControlConfiguration = configuration;
    }

    public AutomaticGainControlMode getTransmitAutomaticGainControlMode() {
        return mTransmitAutomaticGainControlMode;
    }

    public void setTransmitAutomaticGainControlMode(AutomaticGainControlMode mode) {
        mTransmitAutomaticGainControlMode = mode;
    }

    public EchoCancellationMode getEchoCancellationMode() {
        return mEchoCancellationMode;
    }

    public void setEchoCancellationMode(EchoCancellationMode mode) {
        mEchoCancellationMode = mode;
    }

    public EchoCancellationMobileMode getEchoCancellationMobileMode() {
        return mEchoCancellationMobileMode;
    }

    public void setEchoCancellationMobileMode(EchoCancellationMobileMode mode) {
        mEchoCancellationMobileMode = mode;
    }

    public NoiseSuppressionMode getTransmitNoiseSuppressionMode() {
        return mTransmitNoiseSuppressionMode;
    }

    public void setTransmitNoiseSuppressionMode(NoiseSuppressionMode mode) {
        mTransmitNoiseSuppressionMode = mode;
    }
}
