package com.jaltatia.clientservices.media;

/**
 * Platform media driver handed to the audio interface; none is used on plain Android devices.
 */
public class AndroidMediaDriver {
}
