package com.jaltatia.clientservices.media.gui;

/**
 * Something drawn by a {@link PlaneRenderer} on its GL surface.
 */
public interface Renderable {
    void onDrawFrame(double time);

    void onSurfaceChanged(int width, int height);

    void onSurfaceCreated();
}
