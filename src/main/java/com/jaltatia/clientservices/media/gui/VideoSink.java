package com.jaltatia.clientservices.media.gui;

/**
 * Receiver of video frames from a {@link VideoSource}.
 */
public class VideoSink extends NativeObject {
}
