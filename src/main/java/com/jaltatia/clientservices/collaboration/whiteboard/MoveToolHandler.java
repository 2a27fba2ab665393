/*
 * Drags a shape the user owns across the whiteboard. drawShape grabs the picked shape once a touch
 * lands within a radius of it, then adds each movement to the shape's translation and redraws all
 * shapes. endDrawingShape sends a moved shape to the listener and resets mFirstTouch, mPickedShape
 * and isShapeMoved, which carry the grab between calls.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.view.View;

import com.jaltatia.clientservices.collaboration.DrawableHelper;
import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.List;

/*pacakge*/
class MoveToolHandler<T extends View & ZoomableSharingView> implements DrawingHandler.ToolHandler {

    private final DrawingView             mDrawingView;
    private Point            mFirstTouch;
    private DrawingView.DrawingListener mDrawingListener;
    private T                       mContainer;
    private AbstractShape mPickedShape;
    private boolean isShapeMoved;

    public MoveToolHandler(DrawingView drawingView, T container,DrawingView.DrawingListener drawingListener) {
        mDrawingView = drawingView;
        mContainer = container;
        mDrawingListener = drawingListener;
    }

    private void updateShape(Point currentPoint) {
        final Point previousTranslation = mPickedShape.getTranslation();

        // The delta is measured from the previous touch, not from the gesture start, because
        // mFirstTouch moves forward below. Example: translation (10, 5), previous touch (100, 100)
        // and current touch (110, 95) give translation (20, 0).
        int x = currentPoint.getX() - mFirstTouch.getX();
        int y = currentPoint.getY() - mFirstTouch.getY();

        mPickedShape.setTranslation(new Point(previousTranslation.getX() + x, previousTranslation.getY() + y));
        mFirstTouch = currentPoint;

        mDrawingView.redrawAll(mDrawingListener.getShapes());
    }

    @Override
    public void drawShape(List<Point> members, int historySize) {
        if (members.size() <= 0) {
            return;
        }

        final Point currentTouch = members.get(members.size() - 1);
        final float currentScale = mContainer.getCurrentScale();

        // Fetched again on every update; historySize is not used by this handler.
        mPickedShape = mDrawingView.getPickedShape();
        if (mPickedShape == null) {
            return ;
        }

        // the touch radius grows when the view is zoomed out
        float touchRadius;
        // Example: scale 0.5 gives a radius of 60, and scale 2 keeps 30. A scale of 0 or below
        // also keeps 30, which avoids dividing by zero.
        if(currentScale > 0 && currentScale <= 1){
            touchRadius = 30.0F / currentScale;
        }else{
            touchRadius = 30.0F;
        }

        // Once isShapeMoved is set the hit test is skipped, so a fast drag that leaves the hit
        // radius still moves the shape.
        if (mPickedShape.isMine() && !isShapeMoved &&  DrawableHelper.isTouchOnAbstractShape(currentTouch.getX(), currentTouch.getY(), touchRadius, mPickedShape)){
            mFirstTouch = currentTouch;
            isShapeMoved = true;
        }

        if (isShapeMoved) {
            updateShape(currentTouch);
        }
    }

    @Override
    public void endDrawingShape(List<Point> members) {
        if (mPickedShape != null) {
            if (isShapeMoved) {
                mDrawingListener.updateShape(mPickedShape);
            }

            isShapeMoved = false;
            mPickedShape = null;
            mFirstTouch = null;
        }

        // Cleared even when nothing was picked, so the next gesture starts with an empty point
        // list.
        members.clear();
    }

    @Override
    public void toolChanged(DrawingTool newToolChoice) {
        // do nothing
    }
}
