package com.jaltatia.clientservices.collaboration.whiteboard;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Shape;

import java.util.Collections;
import java.util.List;

/**
 *
 * Base class for drawing tool handlers responsible for sending shapes to server.
 * @param <T> DrawingView with custom ZoomableSharingView specified.
 *
 */
public abstract class BaseToolHandler<T extends View & ZoomableSharingView> implements DrawingHandler.ToolHandler {

    public BaseToolHandler(DrawingView<T> drawingView, DrawingView.DrawingListener drawingListener) {
        this.mDrawingView = drawingView;
        this.mDrawingListener = drawingListener;
    }

    @Override
    public void toolChanged(DrawingTool newDrawingTool) {
        // Do nothing by default.
    }

    @Override
    public void drawShape(List<Point> points, int shapeSize) {
        // Copies the list into an array because getActualViewTouchPoints takes an array; only the
        // local preview uses the clipped points.
        Point[] shapePoints = new Point[points.size()];
        points.toArray(shapePoints);
        List<Point> clippedShapePoints = mDrawingView.getActualViewTouchPoints(shapePoints);
        Drawable drawable = DrawableShapesFactory.createShapeDrawable(clippedShapePoints, isFilled(), isPicked(), getColor(), getWidth());
        // The first call sends the whole shape; later calls send only the newest point as an
        // update, so points must grow by appending.
        if (mSentShape == null) {
            sendShape(points);
        } else {
            // Assumes points is not empty, because get(size - 1) throws on an empty list.
            updateShape(points.get(points.size() - 1));
        }
        mDrawingView.draw(drawable);
    }

    @Override
    public void endDrawingShape(List<Point> points) {
        // An empty gesture sends nothing, and mSentShape stays null.
        if (points.size() > 0) {
            finishShape(points);
        }
    }

    public void sendShape(List<Point> points) {
        if (points.size() > 0) {
            // If the listener returns null, the next drawShape sends the shape again instead of
            // updating it.
            mSentShape = mDrawingListener.sendShape(points, isFilled(), isFinished(), getColor(), getWidth());
        }
    }

    public void updateShape(Point point) {
        mDrawingListener.updateShape(mSentShape, Collections.singletonList(point));
    }

    public void finishShape(List<Point> points) {
        if (mSentShape != null) {
            mDrawingListener.finishShape(mSentShape);
            // Clearing the field makes the next drawShape start a new shape rather than extend the
            // finished one.
            mSentShape = null;
        }
    }

    /**
     * Returns the color of the tool. Used by default implementation of drawShape method.
     * @return color of the tool
     */
    public Color getColor() {
        return mDrawingView.getDrawingColor();
    }

    /**
     * Returns the width of the tool. Used by default implementation of drawShape method.
     * @return width of the tool
     */
    public int getWidth() {
        return DrawingUtils.DEFAULT_LINE_WIDTH;
    }

    /**
     * Determines if the tool draws only shape's outline or whole shape. Used by default implementation of drawShape method.
     * @return true if the whole shape is filled
     */
    public boolean isFilled() {
        return false;
    }

    public boolean isPicked() {
        return false;
    }

    public boolean isFinished() {
        return true;
    }

    /**
     * DrawingView - required by subclasses for some drawing operations.
     */
    public DrawingView<T> mDrawingView;

    private Shape mSentShape;
    private DrawingView.DrawingListener mDrawingListener;
}
