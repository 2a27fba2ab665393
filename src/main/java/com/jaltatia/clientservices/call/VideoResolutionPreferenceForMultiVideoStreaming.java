package com.jaltatia.clientservices.call;

/**
 * Empty public class that has only the implicit no-argument constructor.
 */
public class VideoResolutionPreferenceForMultiVideoStreaming {
}
