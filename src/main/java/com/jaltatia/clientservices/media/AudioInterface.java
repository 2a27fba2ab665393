/*
 * Audio control for the media engine. It covers device choice and device listeners, the modes for
 * gain control, echo cancellation and noise suppression, the device audio mode, Bluetooth
 * yielding, and microphone and speaker mute. Most settings come as a getter paired with a setter.
 * Every setter except setMode returns a boolean. createAudioFilePlayer builds a player for an
 * audio file that reports to the given listener.
 */
package com.jaltatia.clientservices.media;

import android.content.Context;

import java.util.List;

/**
 * Audio control of the media engine: devices, audio processing modes and mute.
 */
public interface AudioInterface {
    boolean setDscp(int dscp);
    void addAudioDeviceListener(AudioDeviceListener l);
    void removeAudioDeviceListener(AudioDeviceListener l);
    AudioFilePlayer createAudioFilePlayer(Context context, AudioFilePlayerListener listener);
    AudioDevice getActiveDevice();
    List<AudioDevice> getDevices();
    AudioDevice getUserRequestedDevice();
    boolean setUserRequestedDevice(AudioDevice device);
    AutomaticGainControlConfiguration getAutomaticGainControlConfiguration();
    boolean setAutomaticGainControlConfiguration(AutomaticGainControlConfiguration configuration);
    AutomaticGainControlMode getAutomaticGainControlMode();
    boolean setAutomaticGainControlMode(AutomaticGainControlMode mode);
    EchoCancellationMobileMode getEchoCancellationMobileMode();
    boolean setEchoCancellationMobileMode(EchoCancellationMobileMode mode);
    EchoCancellationMode getEchoCancellationMode();
    boolean setEchoCancellationMode(EchoCancellationMode mode);
    NoiseSuppressionMode getNoiseSuppressionMode();
    boolean setNoiseSuppressionMode(NoiseSuppressionMode mode);
    AudioMode getMode();
    /**
     * AudioMode carries an AudioManager mode value; AudioMode.fromInt maps any value it does not
     * know back to NORMAL.
     */
    void setMode(AudioMode mode);
    void registerRecordPlayStatusListener(AudioRecordPlayStatusListener listener);
    boolean isYieldBluetoothOnPhoneCall();
    boolean setYieldBluetoothOnPhoneCall(boolean yield);
    boolean yieldBluetooth();
    boolean isMuted();
    boolean mute(boolean mute);
    boolean isSpeakerMuted();
    boolean muteSpeaker(boolean mute);
}
