package com.jaltatia.clientservices.media.capture;

/**
 * Failure of the video capture (camera) layer.
 */
public class VideoCaptureException extends Exception {

    public VideoCaptureException(String message) {
        super(message);
    }

    public VideoCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
