package com.jaltatia.clientservices.collaboration;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

/**
 * A view showing a shared bitmap that the user can zoom and pan. Touch points can be converted
 * between display coordinates and bitmap coordinates.
 */
public interface ZoomableSharingView {

    /** Listener of the taps on the view, in display coordinates. */
    interface ZoomableSharingViewActionListener {
        void onSingleTap(float x, float y);

        void onLongPress(float x, float y);
    }

    /** Listener of the changes of the shown bitmap and of its scale or position. */
    interface ZoomableSharingViewStateListener {
        void onBitmapChanged(Bitmap bitmap);

        void onScaleOrPositionChanged(float scale, PointF positionDelta, RectF visibleScreenRect);
    }

    void setImageBitmap(Bitmap bitmap, boolean resetLayout);

    Bitmap getImageBitmap();

    PointF getActualBitmapTouch(PointF displayTouchPoint);

    PointF getActualDisplayTouch(PointF bitmapTouchPoint);

    float getCurrentScale();

    Matrix getCurrentMatrix();

    RectF getImageBoundsRect();

    void addActionListener(ZoomableSharingViewActionListener listener);

    void removeActionListener(ZoomableSharingViewActionListener listener);

    void addStateListener(ZoomableSharingViewStateListener listener);

    void removeStateListener(ZoomableSharingViewStateListener listener);

    void addOnTouchListener(View.OnTouchListener listener);
}
