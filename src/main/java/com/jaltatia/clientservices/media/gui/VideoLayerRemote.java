package com.jaltatia.clientservices.media.gui;

/**
 * Layer showing the remote video within its bounds. It is the {@link VideoSink} a remote
 * {@link VideoSource} delivers to; frames are drawn by the native media engine, which is not part
 * of this build. The engine reports the frame size through {@link #onVideoFrameSizeChanged}.
 */
public class VideoLayerRemote extends VideoSink implements Renderable, Positionable {

    private VideoLayerListener m_listener = null;
    private int m_x, m_y, m_width, m_height;
    private int m_frameWidth = 0;
    private int m_frameHeight = 0;

    public synchronized void setListener(VideoLayerListener listener) {
        m_listener = listener;
    }

    /** Called with the size of the incoming frames; the listener hears of changes. */
    public void onVideoFrameSizeChanged(int width, int height) {
        VideoLayerListener listener;
        synchronized (this) {
            if (width == m_frameWidth && height == m_frameHeight) {
                return;
            }
            m_frameWidth = width;
            m_frameHeight = height;
            listener = m_listener;
        }
        if (listener != null) {
            listener.onVideoFrameSizeChanged(width, height);
        }
    }

    @Override
    public synchronized void setBounds(int x, int y, int width, int height) {
        m_x = x;
        m_y = y;
        m_width = width;
        m_height = height;
    }

    @Override
    public synchronized void setPosition(int x, int y) {
        m_x = x;
        m_y = y;
    }

    @Override
    public void onDrawFrame(double time) {
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public synchronized void destroy() {
        m_listener = null;
        super.destroy();
    }
}
