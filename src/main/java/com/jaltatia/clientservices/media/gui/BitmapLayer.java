package com.jaltatia.clientservices.media.gui;

import android.graphics.Bitmap;

/**
 * Layer showing a bitmap within its bounds. Drawing belongs to the native GL renderer of the media
 * engine, which is not part of this build; the layer keeps the bitmap and geometry it is given.
 */
public class BitmapLayer implements Renderable, Positionable, Destroyable {

    private Bitmap m_bitmap = null;
    private int m_x, m_y, m_width, m_height;

    public synchronized void setBitmap(Bitmap bitmap) {
        m_bitmap = bitmap;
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
        m_bitmap = null;
    }
}
