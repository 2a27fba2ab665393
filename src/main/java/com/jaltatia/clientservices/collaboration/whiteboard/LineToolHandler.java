/*
 * Previews a straight line from the first to the latest touch of a gesture and, on finish, sends
 * those two points to the listener as a shape. The width comes from the LineWidth given at
 * construction, which is how the small, medium and big line tools differ. Fill, pick state, color
 * and the finished flag come from BaseToolHandler.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.ArrayList;
import java.util.List;

/*pacakge*/
class LineToolHandler<T extends View & ZoomableSharingView> extends BaseToolHandler<T> implements DrawingHandler.ToolHandler {

    private final DrawingView.DrawingListener mDrawingListener;
    private DrawingUtils.LineWidth        mLineWidth;

    public LineToolHandler(final DrawingView<T> drawingView, final DrawingView.DrawingListener drawingListener, final DrawingUtils.LineWidth lineWidth){
        super(drawingView, drawingListener);
        mDrawingListener = drawingListener;
        mLineWidth = lineWidth;
    }

    @Override
    public void drawShape(final List<Point> members, int historySize) {
        final Point startTouch = members.get(0);
        final Point currentTouch = members.get(members.size() - 1);

        // Points between the ends of the stroke are dropped; only the first and last form the
        // line.
        List<Point> points = new ArrayList<>();
        points.add(startTouch);
        points.add(currentTouch);

        // Mapped to view coordinates for the on-screen preview only; finishShape sends the
        // unmapped points.
        List<Point> actualPoints = mDrawingView.getActualViewTouchPoints(points);
        final Drawable drawable = DrawableShapesFactory.createShapeDrawable(actualPoints, isFilled(), isPicked(), getColor(), getWidth());
        mDrawingView.draw(drawable);
    }

    @Override
    public void finishShape(final List<Point> members) {
        final Point startTouch = members.get(0);
        final Point currentTouch = members.get(members.size() - 1);

        List<Point> points = new ArrayList<>();
        points.add(startTouch);
        points.add(currentTouch);
        mDrawingListener.sendShape(points, isFilled(), isFinished(), getColor(), getWidth());
    }

    @Override
    public int getWidth() {
        // Converts the size class to a thickness through DrawingUtils on each call.
        return DrawingUtils.getLineThickness(mLineWidth);
    }
}
