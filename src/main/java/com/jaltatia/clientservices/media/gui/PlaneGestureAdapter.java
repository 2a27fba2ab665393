/*
 * Do-nothing PlaneGestureListener: every callback that returns a boolean returns false, so no
 * gesture counts as handled, and the void callbacks do nothing. Subclasses override only the
 * callbacks they need.
 */
package com.jaltatia.clientservices.media.gui;

import android.view.MotionEvent;

/**
 * A {@link PlaneGestureListener} that handles no gesture; subclasses override the ones they need.
 */
public class PlaneGestureAdapter implements PlaneGestureListener {
    @Override public boolean onDown(MotionEvent e) { return false; }
    @Override public void onShowPress(MotionEvent e) { }
    @Override public boolean onSingleTapUp(MotionEvent e) { return false; }
    @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }
    @Override public void onLongPress(MotionEvent e) { }
    @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }
    @Override public boolean onSingleTapConfirmed(MotionEvent e) { return false; }
    @Override public boolean onDoubleTap(MotionEvent e) { return false; }
    @Override public boolean onDoubleTapEvent(MotionEvent e) { return false; }
    /**
     * onScrollEnded comes from PlaneGestureListener, not GestureDetector, and also does nothing
     * here.
     */
    @Override public void onScrollEnded(MotionEvent e1, MotionEvent e2) { }
}
