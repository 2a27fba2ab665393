/*
 * Holds one audio and one video settings object, both created with the configuration. The getters
 * return those same live objects, so changes made through them are seen by every holder.
 */
package com.jaltatia.clientservices.media;

/**
 * Audio and video settings of the media engine.
 */
public class MediaConfiguration {

    private final VoIPConfigurationAudio mVoIPConfigurationAudio = new VoIPConfigurationAudio();
    private final VoIPConfigurationVideo mVoIPConfigurationVideo = new VoIPConfigurationVideo();

    public VoIPConfigurationAudio getVoIPConfigurationAudio() {
        return mVoIPConfigurationAudio;
    }

    public VoIPConfigurationVideo getVoIPConfigurationVideo() {
        return mVoIPConfigurationVideo;
    }
}
