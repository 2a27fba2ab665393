/*
 * Previews a filled or outlined ellipse between the first and latest touch of a gesture, and sends
 * it to the listener as a circle when the shape is finished. The preview uses points mapped
 * through getActualViewTouchPoints, while the sent circle uses the raw touch points.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.List;

/*pacakge*/
class EllipseToolHandler<T extends View & ZoomableSharingView> extends BaseToolHandler<T> {

    private final DrawingView.DrawingListener mDrawingListener;

    /**
     * Fixed at construction; DrawingHandler keeps one filled and one outlined instance.
     */
    private boolean mIsFilled;

    public EllipseToolHandler(DrawingView<T> drawingView, DrawingView.DrawingListener drawingListener, boolean filled) {
        super(drawingView, drawingListener);
        mDrawingListener = drawingListener;
        mIsFilled = filled;
    }

    @Override
    public void drawShape(List<Point> members, int historySize) {
        // Only the first and last members matter, and with a single member both are the same
        // point. The list must not be empty.
        Point startTouch = members.get(0);
        Point currentTouch = members.get(members.size() - 1);

        List<Point> points = mDrawingView.getActualViewTouchPoints(startTouch, currentTouch);
        Drawable drawable = DrawableShapesFactory.createCircleDrawable(points.get(0), points.get(1), isFilled(), isPicked(), getColor(), getWidth());
        mDrawingView.draw(drawable);
    }

    @Override
    public void finishShape(List<Point> members) {
        Point startTouch = members.get(0);
        Point currentTouch = members.get(members.size() - 1);
        
        if(startTouch != null && currentTouch != null){
            mDrawingListener.sendCircle(startTouch,currentTouch, isFilled(), getColor(), getWidth());
        }
    }

    @Override
    public boolean isFilled() {
        return mIsFilled;
    }
}
