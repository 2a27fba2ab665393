package com.jaltatia.clientservices.media;

/**
 * Player of an audio file (such as the tone file) through the media engine.
 */
public interface AudioFilePlayer {
}
