/*
 * Draws free-hand strokes for the pen and marker tools, leaving the stroke itself to
 * BaseToolHandler. It changes the values the base reads: the width, which is small for PEN and big
 * otherwise; the color alpha, which is fixed for MARKER; and a finished flag that is false while
 * drawing and true once the gesture ends.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import android.view.View;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.util.List;

/*pacakge*/
class PenToolHandler<T extends View & ZoomableSharingView> extends BaseToolHandler<T> implements DrawingHandler.ToolHandler {

    private static final int ALPHA_CHANNEL_FOR_MARKER = 158;

    private final int mLineWidth;
    private boolean mFinished;
    private DrawingTool mDrawingTool;

    public PenToolHandler(DrawingView<T> drawingView, DrawingView.DrawingListener drawingListener, DrawingTool drawingTool) {
        super(drawingView, drawingListener);
        mDrawingTool = drawingTool;
        // Any tool other than PEN gets the big thickness, and DrawingHandler builds this class
        // only for PEN and MARKER.
        if(drawingTool == DrawingTool.PEN) {
            mLineWidth = DrawingUtils.getLineThickness(DrawingUtils.LineWidth.SMALL);
        } else {
            mLineWidth = DrawingUtils.getLineThickness(DrawingUtils.LineWidth.BIG);
        }
    }

    @Override
    public void drawShape(List<Point> members, int historySize) {
        mFinished = false;
        super.drawShape(members, historySize);
    }

    @Override
    public void endDrawingShape(List<Point> members) {
        // Set before calling super, so isFinished() already reports true while the base class
        // handles the end of the gesture.
        mFinished = true;
        super.endDrawingShape(members);
    }

    @Override
    public Color getColor() {
        Color color = super.getColor();
        int alphaChannelValue = color.getAlpha();
        if (mDrawingTool.equals(DrawingTool.MARKER)) {
            // Only the alpha is replaced; red, green and blue stay as chosen, and a new Color is
            // built on each call.
            alphaChannelValue = ALPHA_CHANNEL_FOR_MARKER;
        }

        return new Color(alphaChannelValue, color.getRed(), color.getGreen(), color.getBlue());
    }

    @Override
    public int getWidth() {
        return mLineWidth;
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

}
