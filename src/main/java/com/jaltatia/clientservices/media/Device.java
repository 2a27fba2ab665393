package com.jaltatia.clientservices.media;

/**
 * Device-level services of the media engine.
 */
public interface Device {
}
