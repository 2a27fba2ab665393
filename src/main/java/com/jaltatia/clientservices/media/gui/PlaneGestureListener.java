package com.jaltatia.clientservices.media.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listener for the gestures a {@link PlaneGestureDetector} recognizes on a Plane.
 */
public interface PlaneGestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /** Called when a scroll ends, with the first and the last event of the scroll. */
    void onScrollEnded(MotionEvent e1, MotionEvent e2);

}
