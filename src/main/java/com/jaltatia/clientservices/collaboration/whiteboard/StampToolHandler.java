/*
 * Places a fixed-size, always filled stamp at the latest touch point. It previews the stamp while
 * the gesture lasts and sends it to the listener when finished. The gesture does not change the
 * stamp's size; only its position follows the touch.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.ArrayList;
import java.util.List;

/*pacakge*/
class StampToolHandler<T extends View & ZoomableSharingView> extends BaseToolHandler<T> implements DrawingHandler.ToolHandler {

    /**
     * Horizontal length of the stamp to the left of the touch point, in touch-point units.
     */
    private static final int STAMP_WIDTH = 44;
    private static final int STAMP_HALF_OF_HEIGHT = 10;
    private final DrawingView.DrawingListener mDrawingListener;

    public StampToolHandler(final DrawingView<T> drawingView, final DrawingView.DrawingListener drawingListener) {
        super(drawingView, drawingListener);
        mDrawingListener = drawingListener;
    }

    private List<Point> getStampPoints(final Point currentTouch) {
        List<Point> stampPoints = new ArrayList<>(6);
        // Builds a closed five-sided outline whose tip is the touch point. Its body, 44 wide and
        // 20 tall, lies to the left and narrows over the last 10 units. Example: touch (100, 50)
        // gives (56,40), (90,40), (100,50), (90,60), (56,60), (56,40).
        stampPoints.add(new Point(currentTouch.getX() - STAMP_WIDTH, currentTouch.getY() - STAMP_HALF_OF_HEIGHT));
        stampPoints.add(new Point(currentTouch.getX() - STAMP_HALF_OF_HEIGHT, currentTouch.getY() - STAMP_HALF_OF_HEIGHT));
        stampPoints.add(new Point(currentTouch.getX(), currentTouch.getY()));
        stampPoints.add(new Point(currentTouch.getX() - STAMP_HALF_OF_HEIGHT, currentTouch.getY() + STAMP_HALF_OF_HEIGHT));
        stampPoints.add(new Point(currentTouch.getX() - STAMP_WIDTH, currentTouch.getY() + STAMP_HALF_OF_HEIGHT));
        stampPoints.add(new Point(currentTouch.getX() - STAMP_WIDTH, currentTouch.getY() - STAMP_HALF_OF_HEIGHT));
        return stampPoints;
    }

    @Override
    public void drawShape(final List<Point> members, int historySize) {
        if (members.size() > 0) {
            final Point currentTouch = members.get(members.size() - 1);
            final List<Point> stampPoints = getStampPoints(currentTouch);
            final List<Point> actualPoints = mDrawingView.getActualViewTouchPoints(stampPoints);
            final Drawable drawable = DrawableShapesFactory.createShapeDrawable(actualPoints, isFilled(), isPicked(), getColor(), getWidth());
            mDrawingView.draw(drawable);
        }
    }

    @Override
    public void finishShape(final List<Point> members) {
        // Expects a non-empty list. Only the last touch is used, so earlier points of the gesture
        // have no effect on the sent stamp.
        final Point currentTouch = members.get(members.size() - 1);
        final List<Point> stampPoints = getStampPoints(currentTouch);
        mDrawingListener.sendShape(stampPoints, isFilled(), isFinished(), getColor(), getWidth());
    }

    @Override
    public boolean isFilled() {
        return true;
    }
}
