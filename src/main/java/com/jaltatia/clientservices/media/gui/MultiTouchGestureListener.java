/*
 * Callbacks for raw multi-touch input, each stamped with a time: down, move, up and cancel of a
 * touch, start, change and end of a pinch scale, and a transfer offset.
 */
package com.jaltatia.clientservices.media.gui;

public interface MultiTouchGestureListener {
    void onTouchCancel (double timeStamp);
    boolean onTouchDown (double timeStamp, float x, float y);
    void onTouchMove (double timeStamp, float x, float y);
    void onTouchScaleBegan (double timeStamp);
    void onTouchScaleChanged (double timeStamp, float scaleFactor);
    void onTouchScaleEnded (double timeStamp);
    void onTouchTransfer (double timeStamp, float dx, float dy);
    void onTouchUp (double timeStamp, float x, float y);


}
