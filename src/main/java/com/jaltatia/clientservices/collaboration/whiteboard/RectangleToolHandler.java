/*
 * Previews an axis-aligned rectangle spanned by the first and latest touch of a gesture, filled or
 * outlined, and sends its corner path to the listener on finish. Both paths build the same point
 * list, and only the preview is mapped through getActualViewTouchPoints.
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
class RectangleToolHandler<T extends View & ZoomableSharingView> extends BaseToolHandler<T> implements DrawingHandler.ToolHandler {

    private final DrawingView.DrawingListener mDrawingListener;
    private boolean mFilled;

    public RectangleToolHandler(final DrawingView<T> drawingView, final DrawingView.DrawingListener drawingListener, boolean isFilled){
        super(drawingView, drawingListener);
        mDrawingListener = drawingListener;
        mFilled = isFilled;
    }

    private List<Point> getRectanglePoints(final List<Point> members) {
        final Point startTouch = members.get(0);
        final Point currentTouch = members.get(members.size() - 1);

        // Builds six points: the four corners in order, back to the start, then the second corner
        // again, so the outline retraces its first edge. Example: start (10, 20) and current (50,
        // 80) give (10,20), (50,20), (50,80), (10,80), (10,20), (50,20).
        List<Point> rectanglePoints = new ArrayList<>(6);
        rectanglePoints.add(new Point(startTouch.getX(), startTouch.getY()));
        rectanglePoints.add(new Point(currentTouch.getX(), startTouch.getY()));
        rectanglePoints.add(new Point(currentTouch.getX(), currentTouch.getY()));
        rectanglePoints.add(new Point(startTouch.getX(), currentTouch.getY()));
        rectanglePoints.add(new Point(startTouch.getX(), startTouch.getY()));
        rectanglePoints.add(new Point(currentTouch.getX(), startTouch.getY()));

        return rectanglePoints;
    }

    @Override
    public void drawShape(final List<Point> members, int historySize) {
        // A single point spans no rectangle, so nothing is drawn until the list holds two members.
        if (members.size() > 1) {
            final List<Point> rectanglePoints = getRectanglePoints(members);
            final List<Point> actualPoints = mDrawingView.getActualViewTouchPoints(rectanglePoints);
            final Drawable drawable = DrawableShapesFactory.createShapeDrawable(actualPoints, isFilled(), isPicked(), getColor(), getWidth());
            mDrawingView.draw(drawable);
        }
    }

    @Override
    public void finishShape(final List<Point> members) {
        // Uses the same guard as drawShape, so a gesture with one point sends nothing.
        if (members.size() > 1) {
            List<Point> rectanglePoints = getRectanglePoints(members);
            mDrawingListener.sendShape(rectanglePoints, isFilled(), isFinished(), getColor(), getWidth());
        }
    }

    @Override
    public boolean isFilled() {
        return mFilled;
    }

}
