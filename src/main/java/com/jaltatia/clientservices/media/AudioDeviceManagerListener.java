/*
 * Receives changes of the active audio device and safe-mute settings.
 */
package com.jaltatia.clientservices.media;

public interface AudioDeviceManagerListener {
    void onActiveDeviceChanged(AudioDevice audioDevice);
    void setSafeMute(boolean safeMute);

}
