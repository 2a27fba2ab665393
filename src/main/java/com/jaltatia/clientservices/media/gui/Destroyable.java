package com.jaltatia.clientservices.media.gui;

/**
 * Something holding resources that must be released by {@link #destroy()}.
 */
public interface Destroyable {
    void destroy();
}
