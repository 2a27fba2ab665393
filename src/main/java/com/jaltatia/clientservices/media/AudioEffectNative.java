/*
 * Holds at most one of each platform effect for the current audio session id. Each effect is
 * created and enabled when it is started and released when it is stopped. Changing the session id
 * releases every effect first, and later start calls create new effects for the new id. All state
 * changes happen under the object's monitor.
 */
package com.jaltatia.clientservices.media;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

/**
 * The platform audio effects (echo canceller, gain control, noise suppressor) on the audio
 * session of the call. An effect can only run while a session is set.
 */
class AudioEffectNative {

    private static final Logger mLog = Logger.getInstance(AudioEffectNative.class);

    /**
     * -1 means no session; canStart refuses every effect until a non-negative id is set.
     */
    private int mAudioSessionId = -1;
    private AcousticEchoCanceler mEchoCanceler = null;
    private AutomaticGainControl mGainControl = null;
    private NoiseSuppressor mNoiseSuppressor = null;

    public synchronized void setAudioSessionId(int audioSessionId) {
        // Setting the same id again keeps running effects. Any other id, including -1, stops them
        // all before the new id is stored.
        if (audioSessionId != mAudioSessionId) {
            stop();
            mAudioSessionId = audioSessionId;
        }
    }

    /** Whether the platform offers all three effects and none is blacklisted for this model. */
    public boolean deviceSupportsAudioEffects() {
        // Reads no instance state, so it takes no lock. It reports platform and model support, not
        // whether any effect is running.
        return AcousticEchoCanceler.isAvailable() && !WebRtcAudioEffects.isAcousticEchoCancelerBlacklisted()
                && AutomaticGainControl.isAvailable() && !WebRtcAudioEffects.isAutomaticGainControlBlacklisted()
                && NoiseSuppressor.isAvailable() && !WebRtcAudioEffects.isNoiseSuppressorBlacklisted();
    }

    public synchronized boolean startEchoCancellation() {
        // Starting twice is harmless: an existing canceller is kept and the call just reports
        // true.
        if (mEchoCanceler == null && canStart(AcousticEchoCanceler.isAvailable(), WebRtcAudioEffects.isAcousticEchoCancelerBlacklisted())) {
            mEchoCanceler = enable(AcousticEchoCanceler.create(mAudioSessionId));
        }
        // False when no session is set, the effect is unavailable or blacklisted, create returned
        // null, or enabling it failed.
        return mEchoCanceler != null;
    }

    public synchronized void stopEchoCancellation() {
        // release skips null, so stopping an effect that never started does nothing.
        release(mEchoCanceler);
        mEchoCanceler = null;
    }

    public synchronized boolean startAutomaticGainControl() {
        if (mGainControl == null && canStart(AutomaticGainControl.isAvailable(), WebRtcAudioEffects.isAutomaticGainControlBlacklisted())) {
            mGainControl = enable(AutomaticGainControl.create(mAudioSessionId));
        }
        return mGainControl != null;
    }

    public synchronized void stopAutomaticGainControl() {
        release(mGainControl);
        mGainControl = null;
    }

    public synchronized boolean startNoiseSuppression() {
        if (mNoiseSuppressor == null && canStart(NoiseSuppressor.isAvailable(), WebRtcAudioEffects.isNoiseSuppressorBlacklisted())) {
            mNoiseSuppressor = enable(NoiseSuppressor.create(mAudioSessionId));
        }
        return mNoiseSuppressor != null;
    }

    public synchronized void stopNoiseSuppression() {
        release(mNoiseSuppressor);
        mNoiseSuppressor = null;
    }

    /** Stops all effects. */
    public synchronized void stop() {
        stopEchoCancellation();
        stopAutomaticGainControl();
        stopNoiseSuppression();
    }

    public synchronized void shutdown() {
        stop();
        // Unlike stop, this also forgets the session, so every later start returns false until
        // setAudioSessionId sets a non-negative id.
        mAudioSessionId = -1;
    }

    private boolean canStart(boolean available, boolean blacklisted) {
        // For example, while the session id is still -1, startNoiseSuppression returns false
        // without ever calling NoiseSuppressor.create.
        return mAudioSessionId >= 0 && available && !blacklisted;
    }

    private static <T extends AudioEffect> T enable(T effect) {
        if (effect == null) {
            return null;
        }
        try {
            // setEnabled can fail either by returning a non-SUCCESS status or by throwing
            // IllegalStateException; both paths end in the release below.
            if (effect.setEnabled(true) == AudioEffect.SUCCESS) {
                return effect;
            }
        } catch (IllegalStateException e) {
            mLog.logE("enable", "Enabling the effect failed", e);
        }
        // An effect that could not be enabled is released here, and null is returned, so the
        // caller stores nothing and a later start may try again.
        effect.release();
        return null;
    }

    private static void release(AudioEffect effect) {
        if (effect != null) {
            effect.release();
        }
    }
}
