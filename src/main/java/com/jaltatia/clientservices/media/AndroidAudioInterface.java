/*
 * Bridges a Java audio layer to a native media engine for one VoIP session. It keeps the transmit
 * effect settings in a shared configuration object and, for echo cancellation, gain control and
 * noise suppression, chooses between platform audio effects and software algorithms. Device, mode
 * and Bluetooth requests are forwarded to a device manager chosen at construction. Recording start
 * and stop set the session id, which makes configureAudioAlgorithms either apply all three effects
 * or stop the platform ones. Most methods hold the read side of a read-write lock so that
 * shutdown, which takes the write side, cannot clear the manager and effect objects while they
 * run; the mute flags are guarded separately by the object monitor.
 */
package com.jaltatia.clientservices.media;

import android.content.Context;
import android.os.Build;

import com.jaltatia.clientservices.media.gui.NativeObject;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Also serves as the device manager's listener for active-device changes and as the audio state
 * listener for playback and recording start and stop, and routes both back into the effect setup.
 */
class AndroidAudioInterface extends NativeObject implements AudioInterface, AudioDeviceManagerListener, AudioStateListener {
    /**
     * Built once when the class loads, from Build fields, and logged by LogInfo each time a
     * session id is set.
     */
    public static final String mSoftwareInfo = "Android SDK: " + Build.VERSION.SDK_INT + ", Release: " + Build.VERSION.RELEASE + ", Brand: " + Build.BRAND + ", Device: "
            + Build.DEVICE + ", Id: " + Build.ID;
    public static final String mHardwareInfo = "Hardware: " + Build.HARDWARE + ", Manufacturer: " + Build.MANUFACTURER + ", Model: " + Build.MODEL + ", Product: " + Build.PRODUCT;
    /**
     * Logged by the constructor; the single quotes show where the model text begins and ends.
     */
    public static final String mModel = " Build.MODEL: \'" + Build.MODEL + "\'";
    private static final Logger mLogger = Logger.getInstance(AndroidAudioInterface.class);
    /**
     * Static caches filled on first use by GetHardwareBlacklist and GetSoftwareBlacklist. Null
     * means not yet built; once set, each is shared by every instance for the life of the process.
     */
    private static String mHardwareBlackList = null;
    private static String mSoftwareBlackList = null;
    private Context mContext = null;
    /**
     * Handle to the native media engine, passed to the native peer, to the software effects and to
     * each audio file player.
     */
    private long mNativeMediaEngine = 0;
    private VoIPConfigurationAudio mConfig = null;
    /**
     * Session id of the active recording, or -1 when there is none. isActiveVoIPSession tests only
     * this value, so it decides whether configureAudioAlgorithms applies the effects or stops the
     * platform ones.
     */
    private int mSessionId = -1;
    private AudioEffectNative mAudioEffectNative = null;
    private AudioEffectSoftware mAudioEffectSoftware = null;
    private AudioDeviceManager mAudioDeviceManager = null;
    /**
     * mAppMute and mSpeakerMute are the caller's own audio and speaker mute flags, and mSafeMute
     * forces both muted while it is set; the native setters always receive each caller flag ORed
     * with mSafeMute.
     */
    private boolean mAppMute = false;
    private boolean mSafeMute = false;
    private boolean mSpeakerMute = false;
    /**
     * The read side is taken by nearly every public call and the write side only by shutdown, so
     * shutdown waits for running calls before it nulls the objects they use. The read lock is
     * reentrant, which lets onStopRecording call setAudioSessionId, and that call
     * configureAudioAlgorithms, while the lock is already held.
     */
    private ReentrantReadWriteLock mRWLock = null;

    /**
     * The device manager receives this before mRWLock is assigned, so a callback from its
     * constructor into any locked method would find the lock still null.
     */
    public AndroidAudioInterface(Context context, long nativeMediaEngine, AndroidMediaDriver androidMediaDriver, VoIPConfigurationAudio voipConfigurationAudio) {
        mLogger.logI("AndroidAudioInterface", "{0}", mModel);
        mContext = context;
        mNativeMediaEngine = nativeMediaEngine;
        mConfig = voipConfigurationAudio;
        createNativeObject(mNativeMediaEngine);
        mAudioEffectNative = new AudioEffectNative();
        mAudioEffectSoftware = new AudioEffectSoftware(mNativeMediaEngine, mConfig);
        // The platform check picks which device manager implementation is used; both receive this
        // as their listener.
        if (MediaServicesInstance.IsVantagePlatform()) {
            mAudioDeviceManager = new VantageDeviceManager(mContext, this);
        } else {
            mAudioDeviceManager = new AndroidDeviceManager(mContext, this);
        }
        mRWLock = new ReentrantReadWriteLock();
    }

    /**
     * Native peer methods. setAudioDevice receives the ordinal of a device type, and the two mute
     * setters receive flags already combined with safe mute.
     */
    private native void createNativeObject(long nativeMediaEngine);

    private native void setAudioDevice(int device);

    private native void setAudioMute(boolean appMute);

    private native boolean getAudioMute();

    private native void setSpeakerMute(boolean speakerMute);

    private native boolean getSpeakerMute();

    @Override
    public native boolean setDscp(int dscp);

    /**
     * Builds the line from the WebRtcAudioEffects platform checks on the first call and returns
     * the cached text after that.
     */
    private String GetHardwareBlacklist() {
        if (mHardwareBlackList == null) {
            mHardwareBlackList = new String("Is HW Blacklisted?  AEC:"
                    + (WebRtcAudioEffects.isAcousticEchoCancelerBlacklisted() ? "YES" : "NO")
                    + ", AGC:" + (WebRtcAudioEffects.isAutomaticGainControlBlacklisted() ? "YES" : "NO")
                    + ", NS:" + (WebRtcAudioEffects.isNoiseSuppressorBlacklisted() ? "YES" : "NO"));
        }
        return mHardwareBlackList;
    }

    /**
     * Same caching as the hardware line, built from the AudioEffectSoftware checks.
     */
    private String GetSoftwareBlacklist() {
        if (mSoftwareBlackList == null) {
            mSoftwareBlackList = new String("Is SW Blacklisted?  AEC:"
                    + (AudioEffectSoftware.isBlackListedForEchoCancellation() ? "YES" : "NO")
                    + ", AGC:" + (AudioEffectSoftware.isBlackListedForAutomaticGainControl() ? "YES" : "NO")
                    + ", NS:" + (AudioEffectSoftware.isBlackListedForNoiseSuppression() ? "YES" : "NO"));
        }
        return mSoftwareBlackList;
    }

    /**
     * Runs on every session id change, so device, hardware and blacklist details are logged next
     * to each session start and stop. The software line is skipped once shutdown has cleared
     * mAudioEffectSoftware.
     */
    private void LogInfo() {
        mLogger.logI("LogInfo", "{0}", mSoftwareInfo);
        mLogger.logI("LogInfo", "{0}", mHardwareInfo);
        mLogger.logI("LogInfo", "{0}", GetHardwareBlacklist());
        if (mAudioEffectSoftware != null) {
            mLogger.logI("LogInfo", "{0}", GetSoftwareBlacklist());
        }
    }

    /**
     * Turns the configured gain control mode into one platform setting and one software setting,
     * and in every branch at most one of the two is asked to run. Example: DEFAULT with no
     * Bluetooth headset on a device that supports platform effects gives ANDROID. If
     * startAutomaticGainControl returns true, software is set OFF; if it returns false, the
     * platform effect is stopped and software runs DEFAULT.
     */
    private void applyAutomaticGainControl() {

        AutomaticGainControlMode mode = getAutomaticGainControlMode();

        /*
         * if AGC is off, turn off native and software
         */
        if (mode.equals(AutomaticGainControlMode.OFF)) {
            mAudioEffectNative.stopAutomaticGainControl();
            applySoftwareAutomaticGainControl(AutomaticGainControlMode.OFF);
        }

        /*
         * if AGC is in default mode, let this implementation choose
         */
        else if (mode.equals(AutomaticGainControlMode.DEFAULT)) {
            /* get the default */
            AudioAlgorithm defaultMode = getDefaultAudioAlgorithm(AudioEffect.AUTOMATIC_GAIN_CONTROL);
            // A false start falls through to the else branch, so a platform failure degrades to
            // the software default instead of leaving gain control off.
            if (defaultMode.equals(AudioAlgorithm.OFF)) {
				/* turn off native, set software to OFF */
                mAudioEffectNative.stopAutomaticGainControl();
                applySoftwareAutomaticGainControl(AutomaticGainControlMode.OFF);
            } else if (defaultMode.equals(AudioAlgorithm.ANDROID)
                    && mAudioEffectNative.startAutomaticGainControl()) {
				/* set software OFF if native was set to on */
                applySoftwareAutomaticGainControl(AutomaticGainControlMode.OFF);
            } else { /* call the default software */
                // Reached when the default is SOFTWARE or when the platform start failed; the stop
                // call keeps the platform effect from running alongside software.
                mAudioEffectNative.stopAutomaticGainControl();
                applySoftwareAutomaticGainControl(AutomaticGainControlMode.DEFAULT);
            }
        }

        /*
         * if the AGC mode is NATIVE, try native and fall back to software
         */
        else if (mode.equals(AutomaticGainControlMode.NATIVE)) {
            // Software is turned off only after the platform effect has actually started.
            // Otherwise a NATIVE request falls back to the software default.
            if (mAudioEffectNative.startAutomaticGainControl()) {
				/* turn off software */
                applySoftwareAutomaticGainControl(AutomaticGainControlMode.OFF);
            } else {
                mAudioEffectNative.stopAutomaticGainControl();
                applySoftwareAutomaticGainControl(AutomaticGainControlMode.DEFAULT);
            }
        }

        /*
         * otherwise, it is some other software algorithm, let the software
         * request
         */
        else {
			/* stop native */
            mAudioEffectNative.stopAutomaticGainControl();
			/* now call software with request */
            applySoftwareAutomaticGainControl(mode);
        }
    }

    /**
     * Same decision table as gain control, applied to echo cancellation. When software ends up on,
     * applySoftwareEchoCancellation also picks a mobile mode from the active device.
     */
    private void applyEchoCancellation() {

        EchoCancellationMode ecmode = getEchoCancellationMode();

        /*
         * if AEC is off, turn off native and software
         */
        if (ecmode.equals(EchoCancellationMode.OFF)) {
            mAudioEffectNative.stopEchoCancellation();
            applySoftwareEchoCancellation(EchoCancellationMode.OFF);
        }

        /*
         * if AEC is in default mode, let this implementation choose
         */
        else if (ecmode.equals(EchoCancellationMode.DEFAULT)) {
            /* get the default */
            AudioAlgorithm defaultMode = getDefaultAudioAlgorithm(AudioEffect.ECHO_CANCELLATION);

            // Example: with a Bluetooth headset active, getDefaultAudioAlgorithm returns OFF, so
            // platform and software echo cancellation both end up off.
            if (defaultMode.equals(AudioAlgorithm.OFF)) {
				/* turn off native, set sw-aec to OFF */
                mAudioEffectNative.stopEchoCancellation();
                applySoftwareEchoCancellation(EchoCancellationMode.OFF);
            } else if (defaultMode.equals(AudioAlgorithm.ANDROID)
                    && mAudioEffectNative.startEchoCancellation()) {
				/* native started: turn off sw-aec */
                mAudioEffectSoftware.setEchoCancellationMode(EchoCancellationMode.OFF);
            } else { /* default to software default */
                // Reached when the default is SOFTWARE or when startEchoCancellation returned
                // false.
                mAudioEffectNative.stopEchoCancellation();
                applySoftwareEchoCancellation(EchoCancellationMode.DEFAULT);
            }
        }

        /*
         * if the AEC mode is NATIVE then it is native. We ONLY set software
         * to OFF if we actually turned on native AEC
         */
        else if (ecmode.equals(EchoCancellationMode.NATIVE)) {
            // A NATIVE request on a device whose platform effect fails to start still gets echo
            // cancellation, through the software default.
            if (mAudioEffectNative.startEchoCancellation()) {
				/* native started: turn off sw-aec */
                applySoftwareEchoCancellation(EchoCancellationMode.OFF);
            } else {
				/* native failed: call with "sw-DEFAULT" */
                mAudioEffectNative.stopEchoCancellation();
                applySoftwareEchoCancellation(EchoCancellationMode.DEFAULT);
            }
        }

        /*
         * otherwise, the app code is requesting a software mode
         */
        else {
			/* stop native */
            mAudioEffectNative.stopEchoCancellation();
			/* now call software with request */
            applySoftwareEchoCancellation(ecmode);
        }
    }

    /**
     * Same decision table again, but the software noise suppression mode is set on
     * mAudioEffectSoftware directly, with no follow-up configuration step.
     */
    private void applyNoiseSuppression() {

        NoiseSuppressionMode mode = getNoiseSuppressionMode();

        /*
         * if NS is off, turn off native and set software mode to OFF
         */
        if (mode.equals(NoiseSuppressionMode.OFF)) {
            mAudioEffectNative.stopNoiseSuppression();
            mAudioEffectSoftware.setNoiseSuppressionMode(NoiseSuppressionMode.OFF);
        }

        /*
         * if NS is in default mode, let this implementation choose
         */
        else if (mode.equals(NoiseSuppressionMode.DEFAULT)) {
            /* get the default */
            AudioAlgorithm defaultMode = getDefaultAudioAlgorithm(AudioEffect.NOISE_SUPPRESSION);
            // Example: with no Bluetooth headset and deviceSupportsAudioEffects false, the default
            // is SOFTWARE, so the ANDROID test fails and the else branch stops platform noise
            // suppression and sets software DEFAULT.
            if (defaultMode.equals(AudioAlgorithm.OFF)) {
				/* turn off native, set software to OFF */
                mAudioEffectNative.stopNoiseSuppression();
                mAudioEffectSoftware.setNoiseSuppressionMode(NoiseSuppressionMode.OFF);
            } else if (defaultMode.equals(AudioAlgorithm.ANDROID)
                    && mAudioEffectNative.startNoiseSuppression()) {
				/* set software OFF if native was set to on */
                mAudioEffectSoftware.setNoiseSuppressionMode(NoiseSuppressionMode.OFF);
            } else { /* all else, default to software default */
                mAudioEffectNative.stopNoiseSuppression();
                mAudioEffectSoftware.setNoiseSuppressionMode(NoiseSuppressionMode.DEFAULT);
            }
        }

        /*
         * if the NS mode is NATIVE then it is native. We ONLY set software
         * to OFF if we actually turned on native NS
         */
        else if (mode.equals(NoiseSuppressionMode.NATIVE)) {
            if (mAudioEffectNative.startNoiseSuppression()) {
				/* native started: turn off software NS */
                mAudioEffectSoftware.setNoiseSuppressionMode(NoiseSuppressionMode.OFF);
            } else {
				/* native failed: call with "sw-DEFAULT" */
                mAudioEffectNative.stopNoiseSuppression();
                mAudioEffectSoftware.setNoiseSuppressionMode(NoiseSuppressionMode.DEFAULT);
            }
        }

        /*
         * otherwise, the app code is requesting a software mode
         */
        else {
			/* stop native */
            mAudioEffectNative.stopNoiseSuppression();
			/* now instruct software with software mode */
            mAudioEffectSoftware.setNoiseSuppressionMode(mode);
        }
    }

    /**
     * The gain configuration from mConfig is pushed only when setAutomaticGainControlMode reports
     * success and the mode is not OFF, so switching gain control off never sends a configuration.
     */
    private void applySoftwareAutomaticGainControl(AutomaticGainControlMode mode) {
        mLogger.logI("applySoftwareAutomaticGainControl", ": {0}", mode);
        if (mAudioEffectSoftware != null) {
            if (mAudioEffectSoftware.setAutomaticGainControlMode(mode)
                    && !mode.equals(AutomaticGainControlMode.OFF)) {
				/*
				 * reapply configuration since software algorithm was enabled
				 */
                mAudioEffectSoftware.setAutomaticGainControlConfiguration(getAutomaticGainControlConfiguration());
            }
        } else {
            mLogger.logE("applySoftwareAutomaticGainControl", "mAudioEffectSoftware is null");
        }
    }

    /**
     * The mobile mode is chosen only when the software accepted a MOBILE or DEFAULT mode. In
     * MOBILE mode a configured mobile mode other than DEFAULT is used as is. Otherwise the
     * speaker gets SPEAKERPHONE, a Bluetooth headset gets DEFAULT, and every other device gets
     * QUIET_EARPIECE_OR_HEADSET.
     */
    private void applySoftwareEchoCancellation(EchoCancellationMode mode) {
        mLogger.logI("applySoftwareEchoCancellation", ": {0}", mode);

        // The result of setEchoCancellationMode gates everything below: if the software rejects
        // the mode, no mobile mode is set.
        if (mAudioEffectSoftware.setEchoCancellationMode(mode)) {
			/*
			 * only respect and attempt to set echo cancellation mobile mode if
			 * echo cancellation mode was turned on
			 */
            if (mode.equals(EchoCancellationMode.MOBILE)
                    || mode.equals(EchoCancellationMode.DEFAULT)) {
                // A configured mobile mode wins only for an explicit MOBILE request. A DEFAULT
                // request always takes the device-based choice, even if a mobile mode is
                // configured.
                if (mode.equals(EchoCancellationMode.MOBILE)
                        && getEchoCancellationMobileMode() != EchoCancellationMobileMode.DEFAULT) {
                    mAudioEffectSoftware.setEchoCancellationMobileMode(getEchoCancellationMobileMode());
                } else if (getActiveDevice().equals(AudioDevice.speaker)) {
                    mAudioEffectSoftware.setEchoCancellationMobileMode(EchoCancellationMobileMode.SPEAKERPHONE);
                } else if (getActiveDevice().getType() != AudioDevice.Type.BLUETOOTH_HEADSET) {
                    mAudioEffectSoftware.setEchoCancellationMobileMode(EchoCancellationMobileMode.QUIET_EARPIECE_OR_HEADSET);
                } else {
                    mAudioEffectSoftware.setEchoCancellationMobileMode(EchoCancellationMobileMode.DEFAULT);
                }
            }
        }
    }

    /**
     * Called from the mode setters, from session id changes and from active-device changes. Any
     * exception inside is logged and swallowed, and the result is always true, so setters that
     * return it report success whatever happened.
     */
    private boolean configureAudioAlgorithms() {
        mRWLock.readLock().lock();
        try {
            // With no session, only the platform effects are stopped through stop(); the software
            // effect modes are left as they were.
            if (isActiveVoIPSession()) {
                mLogger.logI("configureAudioAlgorithms", "apply settings to device {0}", getActiveDevice());

			/*
			 * for each audio algorithm, we attempt to start/stop native and
			 * then correspondingly set the software too
			 */
                if (mAudioEffectNative != null && mAudioEffectSoftware != null) {
                    // The order is echo cancellation, gain control, noise suppression. Each step
                    // reads its mode from mConfig and the active device from the manager afresh.
                    applyEchoCancellation();
                    applyAutomaticGainControl();
                    applyNoiseSuppression();
                } else {
                    mLogger.logE("configureAudioAlgorithms", " effect is null: mAudioEffectNative={0} mAudioEffectSoftware={1}", mAudioEffectNative, mAudioEffectSoftware);
                }
            } else {
                mLogger.logD("configureAudioAlgorithms", "stop");
                if (mAudioEffectNative != null) {
                    mAudioEffectNative.stop();
                } else {
                    mLogger.logE("configureAudioAlgorithms", "mAudioEffectNative is null");
                }
            }
        } catch (Exception e) {
            mLogger.logE("configureAudioAlgorithms", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }

        return true;
    }

    /**
     * The Bluetooth headset check comes first, so it overrides platform support. The why text only
     * feeds the log line.
     */
    private AudioAlgorithm getDefaultAudioAlgorithm(AudioEffect effect) {

        AudioAlgorithm algorithm;
        String why;

        /*
         * a bluetooth headset is active: keep the effect off
         */
        if (getActiveDevice().getType() == AudioDevice.Type.BLUETOOTH_HEADSET) {
            algorithm = AudioAlgorithm.OFF;
            why = "bluetooth connected";
        }

		/* otherwise, check if native is supported on this platform */
        else if (mAudioEffectNative.deviceSupportsAudioEffects()) {
            algorithm = AudioAlgorithm.ANDROID;
            why = ">= Jelly Bean";
        }

        /*
         * otherwise, not supported on this platform so the default is software
         * algorithm
         */
        else {
            algorithm = AudioAlgorithm.SOFTWARE;
            why = "default";
        }

        mLogger.logI("getDefaultAudioAlgorithm", "({0}) = {1} ({2})", effect, algorithm, why);

        return algorithm;
    }

    private boolean isActiveVoIPSession() {
        boolean result = (mSessionId != -1);
        mLogger.logD("isActiveVoIPSession", "= {0}", result);
        return result;
    }

    /**
     * Passes the wideband flag to the device manager under the read lock, with the same null check
     * and logging as the public forwarding methods.
     */
    private void onCodecTypeChanged(boolean isWideBand) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.onCodecTypeChanged(isWideBand);
            } else {
                mLogger.logE("onCodecTypeChanged", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("onCodecTypeChanged", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    /**
     * Like the other forwarding methods, this holds the read lock for the call, logs instead of
     * throwing, and does nothing after shutdown because the manager is null then.
     */
    @Override
    public void addAudioDeviceListener(AudioDeviceListener l) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.addAudioDeviceListener(l);
            } else {
                mLogger.logE("addAudioDeviceListener", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("addAudioDeviceListener", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public AudioFilePlayer createAudioFilePlayer(Context context, AudioFilePlayerListener listener) {
        return new AudioFilePlayerImpl(context, mNativeMediaEngine, listener, mConfig.getToneFilePath());
    }

    @Override
    public AudioDevice getActiveDevice() {
        AudioDevice ret = null;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.getActiveDevice();
            } else {
                mLogger.logE("getActiveDevice", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("getActiveDevice", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    @Override
    public AutomaticGainControlConfiguration getAutomaticGainControlConfiguration() {
        // mConfig must hold a non-null gain configuration, because its fields are read for the log
        // line.
        AutomaticGainControlConfiguration ret = mConfig.getAutomaticGainControlConfiguration();
        mLogger.logD("getAutomaticGainControlConfiguration", "= limiterEnable:{0} targetLeveldBOv: {1} digitalCompressionGaindB: {2}",
                ret.isLimiterEnabled(), ret.getTargetLeveldBOv(), ret.getDigitalCompressionGaindB());
        return ret;
    }

    @Override
    public AutomaticGainControlMode getAutomaticGainControlMode() {
        // The mode getters read mConfig without the lock, so they keep working after shutdown,
        // which never clears mConfig.
        return mConfig.getTransmitAutomaticGainControlMode();
    }

    @Override
    public List<AudioDevice> getDevices() {
        // Returns null, not an empty list, after shutdown or when the manager throws.
        List<AudioDevice> ret = null;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.getDevices();
            } else {
                mLogger.logE("getDevices", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("getDevices", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    @Override
    public EchoCancellationMobileMode getEchoCancellationMobileMode() {
        return mConfig.getEchoCancellationMobileMode();
    }

    @Override
    public EchoCancellationMode getEchoCancellationMode() {
        return mConfig.getEchoCancellationMode();
    }

    @Override
    public AudioMode getMode() {
        AudioMode ret = null;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.getMode();
            } else {
                mLogger.logE("getMode", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("getMode", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    @Override
    public NoiseSuppressionMode getNoiseSuppressionMode() {
        return mConfig.getTransmitNoiseSuppressionMode();
    }

    @Override
    public AudioDevice getUserRequestedDevice() {
        AudioDevice ret = null;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.getUserRequestedDevice();
            } else {
                mLogger.logE("getUserRequestedDevice", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("getUserRequestedDevice", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    public VoIPConfigurationAudio getVoIPConfigurationAudio() {
        mLogger.logD("getVoIPConfigurationAudio", "= {0}", mConfig);
        return mConfig;
    }

    @Override
    public void onActiveDeviceChanged(AudioDevice device) {
        configureAudioAlgorithms();
        updateAudioDevice(device);
    }

    @Override
    public void onInitPlayback() {
        /* NOOP */
    }

    @Override
    public void onInitRecording() {
        /* NOOP */
    }

    @Override
    public void onStartPlayback(int generatorType) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.setPlaybackStateOn(true, generatorType);
            } else {
                mLogger.logE("onStartPlayback", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("onStartPlayback", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public void onStartRecording(int generatorType) {
        mRWLock.readLock().lock();
        try {
            setAudioSessionId(generatorType);
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.setRecordingStateOn(true, generatorType);
            } else {
                mLogger.logE("onStartRecording", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("onStartRecording", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public void onStopPlayback(int generatorType) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.setPlaybackStateOn(false, generatorType);
            } else {
                mLogger.logE("onStopPlayback", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("onStopPlayback", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public void onStopRecording(int generatorType) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.setRecordingStateOn(false, generatorType);
            } else {
                mLogger.logE("onStopRecording", "mAudioDeviceManager is null");
            }
            // Runs even when the manager is null, but is skipped if the manager call throws,
            // because the catch is outside it.
            setAudioSessionId(-1);
        } catch (Exception e) {
            mLogger.logE("onStopRecording", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public void registerRecordPlayStatusListener(AudioRecordPlayStatusListener listener) {
        mLogger.logD("registerRecordPlayStatusListener", "**does nothing**");
    }

    @Override
    public void removeAudioDeviceListener(AudioDeviceListener l) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.removeAudioDeviceListener(l);
            } else {
                mLogger.logE("removeAudioDeviceListener", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("removeAudioDeviceListener", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    /**
     * Any value other than -1 counts as an active session. The id reaches the platform effects
     * before reconfiguration, so configureAudioAlgorithms works on the new session.
     */
    public void setAudioSessionId(int session) {
        mRWLock.readLock().lock();
        try {
            mLogger.logD("setAudioSessionId", ": {0}", session);
            mSessionId = session;
            if (mAudioEffectNative != null) {
                mAudioEffectNative.setAudioSessionId(session);
            } else {
                mLogger.logE("setAudioSessionId", "mAudioEffectNative is null");
            }
            LogInfo();
            configureAudioAlgorithms();
        } catch (Exception e) {
            mLogger.logE("setAudioSessionId", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public boolean setAutomaticGainControlConfiguration(AutomaticGainControlConfiguration configuration) {
        mLogger.logI("setAutomaticGainControlConfiguration", ": limiterEnable: {0}, targetLeveldBOv: {1}, digitalCompressionGaindB: {2}", configuration.isLimiterEnabled(),
                configuration.getTargetLeveldBOv(), configuration.getDigitalCompressionGaindB());
        mConfig.setAutomaticGainControlConfiguration(configuration);
        return true;
    }

    @Override
    public boolean setAutomaticGainControlMode(AutomaticGainControlMode mode) {
        boolean ret = true;
        if (mode != mConfig.getTransmitAutomaticGainControlMode()) {
            mConfig.setTransmitAutomaticGainControlMode(mode);
            ret = configureAudioAlgorithms();
        }
        return ret;
    }

    @Override
    public boolean setEchoCancellationMobileMode(EchoCancellationMobileMode mode) {
        boolean ret = true;
        if (mode != mConfig.getEchoCancellationMobileMode()) {
            mConfig.setEchoCancellationMobileMode(mode);
            ret = configureAudioAlgorithms();
        }
        return ret;
    }

    @Override
    public boolean setEchoCancellationMode(EchoCancellationMode mode) {
        boolean ret = true;
        if (mode != mConfig.getEchoCancellationMode()) {
            mConfig.setEchoCancellationMode(mode);
            ret = configureAudioAlgorithms();
        }
        return ret;
    }

    @Override
    public void setMode(AudioMode mode) {
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.setMode(mode);
            } else {
                mLogger.logE("setMode", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("setMode", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
    }

    @Override
    public boolean setNoiseSuppressionMode(NoiseSuppressionMode mode) {
        boolean ret = true;
        if (mode != mConfig.getTransmitNoiseSuppressionMode()) {
            mConfig.setTransmitNoiseSuppressionMode(mode);
            ret = configureAudioAlgorithms();
        }
        return ret;
    }

    @Override
    public boolean setUserRequestedDevice(AudioDevice device) {
        boolean ret = false;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.setUserRequestedDevice(device);
            } else {
                mLogger.logE("setUserRequestedDevice", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("setUserRequestedDevice", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    @Override
    public boolean setYieldBluetoothOnPhoneCall(boolean bluetooth) {
        boolean ret = false;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.setYieldBluetoothOnPhoneCall(bluetooth);
            } else {
                mLogger.logE("setYieldBluetoothOnPhoneCall", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("setYieldBluetoothOnPhoneCall", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    /**
     * Takes the write lock, so it waits for every running read-locked call and blocks new ones. It
     * must not be called by a thread that already holds the read lock: ReentrantReadWriteLock
     * cannot upgrade a read lock to a write lock, so the call would hang.
     */
    public void shutdown() {
        mRWLock.writeLock().lock();
        mLogger.logI("shutdown", "");
        try {
            // The device manager, platform effects and software effects are shut down and nulled
            // in that order, so later calls hit the null checks and only log.
            if (mAudioDeviceManager != null) {
                mAudioDeviceManager.shutdown();
                mAudioDeviceManager = null;
            }
            if (mAudioEffectNative != null) {
                mAudioEffectNative.shutdown();
                mAudioEffectNative = null;
            }
            if (mAudioEffectSoftware != null) {
                mAudioEffectSoftware.shutdown();
                mAudioEffectSoftware = null;
            }

            mContext = null;
            // Called after all Java collaborators are released, while the write lock is still
            // held.
            destroy();
        } catch (Exception e) {
            mLogger.logE("shutdown", "Exception: {0}", e);
        } finally {
            mRWLock.writeLock().unlock();
        }
    }

    @Override
    public boolean yieldBluetooth() {
        boolean ret = false;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.yieldBluetooth();
            } else {
                mLogger.logE("yieldBluetooth", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("yieldBluetooth", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    private void updateAudioDevice(AudioDevice device) {
        // The native side receives the position of the type in AudioDevice.Type, so reordering
        // that enum changes what native code sees.
        int type = device.getType().ordinal();
        setAudioDevice(type);
    }

    /**
     * Combines the caller's mute with safe mute; mute and setSafeMute call it with the monitor
     * already held.
     */
    private synchronized void updateAudioMute() {
        setAudioMute(mAppMute || mSafeMute);
    }

    @Override
    public synchronized boolean isMuted() {
        mLogger.logD("isMuted", "= {0}", mAppMute);
        return mAppMute;
    }

    @Override
    public synchronized boolean isSpeakerMuted() {
        mLogger.logD("isSpeakerMuted", "= {0}", mSpeakerMute);
        return mSpeakerMute;
    }

    @Override
    public synchronized boolean mute(boolean mute) {
        mLogger.logI("mute", ": {0}", mute);
        mAppMute = mute;
        updateAudioMute();
        return true;
    }

    @Override
    public synchronized boolean muteSpeaker(boolean mute) {
        mLogger.logI("muteSpeaker", ": {0}", mute);
        mSpeakerMute = mute;
        setSpeakerMute(mSpeakerMute || mSafeMute);
        return true;
    }

    @Override
    public boolean isYieldBluetoothOnPhoneCall() {
        boolean ret = false;
        mRWLock.readLock().lock();
        try {
            if (mAudioDeviceManager != null) {
                ret = mAudioDeviceManager.isYieldBluetoothOnPhoneCall();
            } else {
                mLogger.logE("isYieldBluetoothOnPhoneCall", "mAudioDeviceManager is null");
            }
        } catch (Exception e) {
            mLogger.logE("isYieldBluetoothOnPhoneCall", "Exception: {0}", e);
        } finally {
            mRWLock.readLock().unlock();
        }
        return ret;
    }

    @Override
    public synchronized void setSafeMute(boolean safeMute) {
        mSafeMute = safeMute;
        /* make sure to always mute speaker during safe-mode */
        setSpeakerMute(mSafeMute || mSpeakerMute);
        updateAudioMute();
    }

    /**
     * Names the effect getDefaultAudioAlgorithm is deciding for; the value is used only in its log
     * line.
     */
    public enum AudioEffect {
        AUTOMATIC_GAIN_CONTROL,
        ECHO_CANCELLATION,
        NOISE_SUPPRESSION,
    }

    /*
     * Used internally to distinguish between algorithm and software algorithm
     */
    public enum AudioAlgorithm {
        /* the algorithm is off */
        OFF,
        /* the algorithm is software-driven (use "our" algorithm) */
        SOFTWARE,
        /* the algorithm is driven by the underlying operating system */
        ANDROID,
    }
}
