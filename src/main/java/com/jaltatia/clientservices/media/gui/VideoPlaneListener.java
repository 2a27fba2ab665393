/*
 * Callbacks from a video plane: single and double tap, long press, a drag between two points, and
 * its size.
 */
package com.jaltatia.clientservices.media.gui;

import android.graphics.Point;

public interface VideoPlaneListener {
    void onVideoPlaneDoubleTap(Point point);
    void onVideoPlaneDragAndDrop(Point point1, Point point2);
    void onVideoPlaneLongPress();
    void onVideoPlaneSingleTap();
    void onVideoPlaneSize(int width, int height);

}
