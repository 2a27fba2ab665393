/*
 * Checks Build.MODEL against three fixed lists of models, one each for the echo canceler, gain
 * control and noise suppressor effects.
 */
package com.jaltatia.clientservices.media;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Device models whose platform audio effects are known not to work and must not be used.
 */
class WebRtcAudioEffects {

    private static final List<String> BLACKLISTED_AEC_MODELS = Arrays.asList("D6503", "ONE A2005", "MotoG3");
    private static final List<String> BLACKLISTED_AGC_MODELS = Arrays.asList("Nexus 10", "Nexus 9");
    private static final List<String> BLACKLISTED_NS_MODELS = Arrays.asList("Nexus 10", "Nexus 9", "ONE A2005");

    static boolean isAcousticEchoCancelerBlacklisted() {
        // The match is exact and case-sensitive. "ONE A2005" is listed for echo cancellation and
        // noise suppression; the two Nexus models are listed for gain control and noise
        // suppression.
        return BLACKLISTED_AEC_MODELS.contains(Build.MODEL);
    }

    static boolean isAutomaticGainControlBlacklisted() {
        return BLACKLISTED_AGC_MODELS.contains(Build.MODEL);
    }

    static boolean isNoiseSuppressorBlacklisted() {
        return BLACKLISTED_NS_MODELS.contains(Build.MODEL);
    }
}
