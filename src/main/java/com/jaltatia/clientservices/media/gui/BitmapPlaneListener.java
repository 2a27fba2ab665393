/*
 * Callbacks for single tap, double tap and long press gestures.
 */
package com.jaltatia.clientservices.media.gui;

public interface BitmapPlaneListener {
    void onBitmapPlaneDoubleTap();
    void onBitmapPlaneLongPress();
    void onBitmapPlaneSingleTap();

}
