package com.jaltatia.clientservices.media;

/**
 * Listener of an {@link AudioFilePlayer}.
 */
public interface AudioFilePlayerListener {

}
