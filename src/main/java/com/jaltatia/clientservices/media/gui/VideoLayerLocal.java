package com.jaltatia.clientservices.media.gui;

/**
 * Layer showing the local camera preview within its bounds, with an optional border. While hidden
 * the layer fades out over the given duration and the bitmap layer set on it stands in for the
 * video. Frames are drawn by the native media engine, which is not part of this build; the engine
 * reports the frame size through {@link #onVideoFrameSizeChanged}.
 */
public class VideoLayerLocal extends VideoSink implements Renderable, Positionable {

    private VideoLayerListener m_listener = null;
    private BitmapLayer m_bitmapLayer = null;
    private int m_x, m_y, m_width, m_height;
    private float m_borderWidth = 0;
    private final int[] m_borderColor = new int[] {0, 0, 0, 0};
    private boolean m_hidden = false;
    private double m_fadeDuration = 0;
    private double m_fadeStart = 0;
    private int m_frameWidth = 0;
    private int m_frameHeight = 0;

    public synchronized void setListener(VideoLayerListener listener) {
        m_listener = listener;
    }

    public synchronized void setBitmapLayer(BitmapLayer bitmapLayer) {
        m_bitmapLayer = bitmapLayer;
    }

    public synchronized void setBorderWidth(float width) {
        m_borderWidth = width;
    }

    public synchronized void setBorderColor(int red, int green, int blue, int alpha) {
        m_borderColor[0] = red;
        m_borderColor[1] = green;
        m_borderColor[2] = blue;
        m_borderColor[3] = alpha;
    }

    /** Hides or shows the video, fading over {@code duration} seconds from {@code now}. */
    public synchronized void setHidden(boolean hidden, double duration, double now) {
        m_hidden = hidden;
        m_fadeDuration = duration;
        m_fadeStart = now;
    }

    /** Called with the size of the captured frames; the listener hears of changes. */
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
        if (m_bitmapLayer != null) {
            m_bitmapLayer.setBounds(x, y, width, height);
        }
    }

    @Override
    public synchronized void setPosition(int x, int y) {
        m_x = x;
        m_y = y;
        if (m_bitmapLayer != null) {
            m_bitmapLayer.setPosition(x, y);
        }
    }

    @Override
    public synchronized void onDrawFrame(double time) {
        if (m_hidden && m_bitmapLayer != null) {
            m_bitmapLayer.onDrawFrame(time);
        }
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
        m_bitmapLayer = null;
        super.destroy();
    }
}
