package com.jaltatia.clientservices.media.gui;

import android.view.MotionEvent;

/**
 * Something that handles touch events; returns true when the event was consumed.
 */
public interface Touchable {
    boolean onTouchEvent(double timeStamp, MotionEvent event, int surfaceHeight);
}
