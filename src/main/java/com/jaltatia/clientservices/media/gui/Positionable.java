package com.jaltatia.clientservices.media.gui;

/**
 * Something with bounds and a position on the surface, in surface pixels.
 */
public interface Positionable {
    void setBounds(int x, int y, int width, int height);

    void setPosition(int x, int y);
}
