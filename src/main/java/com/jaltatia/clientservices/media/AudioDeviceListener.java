package com.jaltatia.clientservices.media;

import java.util.List;

/**
 * Listener of the audio devices: the active device, the device list and device errors.
 */
public interface AudioDeviceListener {
    void onAudioDeviceChanged(AudioDevice device);
    void onAudioDeviceListChanged(List<AudioDevice> devices, boolean activeDeviceChanged);
    void onAudioDeviceError(AudioDeviceError error);

}
