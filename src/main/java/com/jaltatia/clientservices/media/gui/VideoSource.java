package com.jaltatia.clientservices.media.gui;

/**
 * Producer of video frames; the frames go to the {@link VideoSink} set on it.
 */
public class VideoSource extends NativeObject {

    private VideoSink m_videoSink = null;

    public synchronized void setVideoSink(VideoSink videoSink) {
        m_videoSink = videoSink;
    }

    @Override
    public synchronized void destroy() {
        m_videoSink = null;
        super.destroy();
    }
}
