/*
 * Wraps the system AudioManager taken from the given context. Each mode, Bluetooth SCO,
 * speakerphone, wired-headset, device-list and device-callback method forwards directly to it,
 * with no state of its own besides the manager. The context, the manager and a shared logger are
 * protected, so subclasses can reach them directly.
 */
package com.jaltatia.clientservices.media;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Wrapper of the system {@link AudioManager} used by the audio device managers.
 */
public class AndroidAudioManager {

    protected static final Logger mLog = Logger.getInstance(AndroidAudioManager.class);

    protected final Context mContext;

    protected final AudioManager mAudioManager;

    public AndroidAudioManager(Context context) {
        mContext = context;
        // Looked up once, at construction. If the context returns null here, every later
        // forwarding call fails with a NullPointerException.
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getMode() {
        return mAudioManager.getMode();
    }

    public void setMode(int mode) {
        mAudioManager.setMode(mode);
    }

    public boolean isBluetoothScoAvailableOffCall() {
        return mAudioManager.isBluetoothScoAvailableOffCall();
    }

    public boolean isBluetoothScoOn() {
        return mAudioManager.isBluetoothScoOn();
    }

    public void setBluetoothScoOn(boolean on) {
        mAudioManager.setBluetoothScoOn(on);
    }

    public void startBluetoothSco() {
        mAudioManager.startBluetoothSco();
    }

    public void stopBluetoothSco() {
        mAudioManager.stopBluetoothSco();
    }

    public boolean isSpeakerphoneOn() {
        return mAudioManager.isSpeakerphoneOn();
    }

    public void setSpeakerphoneOn(boolean on) {
        mAudioManager.setSpeakerphoneOn(on);
    }

    public boolean isWiredHeadsetOn() {
        return mAudioManager.isWiredHeadsetOn();
    }

    public AudioDeviceInfo[] getDevices(int flags) {
        return mAudioManager.getDevices(flags);
    }

    /** Whether calls are routed through the telecom framework; not on a plain Android device. */
    public boolean isTelecomModeEnabled() {
        // A fixed false in this class; no method here changes it.
        return false;
    }

    /**
     * The handler picks the thread on which the callbacks run. The same callback object must be
     * passed to unregisterAudioDeviceCallback to stop them.
     */
    public void registerAudioDeviceCallback(AudioDeviceCallback callback, Handler handler) {
        mAudioManager.registerAudioDeviceCallback(callback, handler);
    }

    public void unregisterAudioDeviceCallback(AudioDeviceCallback callback) {
        mAudioManager.unregisterAudioDeviceCallback(callback);
    }
}
