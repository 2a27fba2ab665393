package com.jaltatia.clientservices.media;

/**
 * Listener of the audio record and playback status.
 */
public interface AudioRecordPlayStatusListener {

}
