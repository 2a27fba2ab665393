package com.jaltatia.clientservices.media;

/**
 * Playback and recording state of the media engine's audio streams.
 */
public interface AudioStateListener {
    void onInitPlayback();
    void onInitRecording();
    void onStartPlayback(int generatorType);
    void onStartRecording(int generatorType);
    void onStopPlayback(int generatorType);
    void onStopRecording(int generatorType);

}
