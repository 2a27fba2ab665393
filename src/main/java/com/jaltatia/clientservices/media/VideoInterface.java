package com.jaltatia.clientservices.media;

/**
 * Video services of the media engine.
 */
public interface VideoInterface {
}
