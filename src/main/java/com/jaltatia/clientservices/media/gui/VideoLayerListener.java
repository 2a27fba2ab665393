package com.jaltatia.clientservices.media.gui;

/**
 * Listener of a video layer.
 */
public interface VideoLayerListener {
    /** Called when the size of the video frames shown by the layer changes. */
    void onVideoFrameSizeChanged(int videoWidth, int videoHeight);

}
