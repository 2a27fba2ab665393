package com.jaltatia.clientservices.media.capture;

/**
 * Result of switching the camera in use (see {@link VideoCaptureController#useVideoCamera}).
 */
public interface VideoCaptureCompletionHandler {
    void onSuccess();

    void onError(VideoCaptureException exception);

}
