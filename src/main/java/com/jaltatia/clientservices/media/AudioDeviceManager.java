/*
 * Base for audio device managers. It keeps the listener set and passes device-change, list-change
 * and error events to every listener. Subclasses supply the active and user-requested devices, the
 * audio mode, Bluetooth yielding, shutdown, and the codec, playback and recording state.
 * Subclasses report changes by calling the protected on-methods, which notify the listeners
 * synchronously on the caller's thread.
 */
package com.jaltatia.clientservices.media;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Manages the audio devices of calls and tells its {@link AudioDeviceListener}s of changes.
 */
public abstract class AudioDeviceManager {

    /**
     * A copy-on-write set, so duplicates collapse. A listener added or removed during a
     * notification does not disturb the loop already in progress, which sees the set as it was
     * when the loop began.
     */
    private final CopyOnWriteArraySet<AudioDeviceListener> mAudioDeviceListeners = new CopyOnWriteArraySet<AudioDeviceListener>();

    public void addAudioDeviceListener(AudioDeviceListener listener) {
        // Null is dropped here, so the notification loops never call through a null listener.
        if (listener != null) {
            mAudioDeviceListeners.add(listener);
        }
    }

    public void removeAudioDeviceListener(AudioDeviceListener listener) {
        mAudioDeviceListeners.remove(listener);
    }

    protected void onAudioDeviceChanged(AudioDevice device) {
        for (AudioDeviceListener listener : mAudioDeviceListeners) {
            listener.onAudioDeviceChanged(device);
        }
    }

    protected void onAudioDeviceListChanged(List<AudioDevice> devices, boolean activeDeviceChanged) {
        for (AudioDeviceListener listener : mAudioDeviceListeners) {
            listener.onAudioDeviceListChanged(devices, activeDeviceChanged);
        }
    }

    protected void onAudioDeviceError(AudioDeviceError error) {
        for (AudioDeviceListener listener : mAudioDeviceListeners) {
            listener.onAudioDeviceError(error);
        }
    }

    public abstract AudioDevice getActiveDevice();

    public abstract List<AudioDevice> getDevices();

    public abstract AudioMode getMode();

    public abstract void setMode(AudioMode mode);

    public abstract AudioDevice getUserRequestedDevice();

    public abstract boolean setUserRequestedDevice(AudioDevice requestedDevice);

    public abstract boolean isYieldBluetoothOnPhoneCall();

    public abstract boolean setYieldBluetoothOnPhoneCall(boolean yield);

    public abstract boolean yieldBluetooth();

    public abstract boolean shutdown();

    public abstract void onCodecTypeChanged(boolean opusCodec);

    public abstract void setPlaybackStateOn(boolean playbackStateOn, int playbackRate);

    public abstract void setRecordingStateOn(boolean recordingStateOn, int sampleRate);
}
