/*
 * Routes whiteboard touch input to one handler per drawing tool. The constructor fills an EnumMap
 * keyed by DrawingTool, and every entry is bound to the same DrawingView and DrawingListener.
 * Several tools share a handler class and differ only by a width, fill flag or font size.
 * drawShape and endDrawingShape forward to the entry for the given tool, while toolChanged goes to
 * every entry. Handlers keep gesture state between calls, so a gesture arrives as drawShape calls
 * followed by endDrawingShape for the same tool.
 */
package com.jaltatia.clientservices.collaboration.whiteboard;

import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.ZoomableImageView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.DrawingUtils;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import android.view.View;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for handling drawing on given view.
 *
 * @see com.jaltatia.clientservices.collaboration.DrawingView.DrawingListener
 */
public class DrawingHandler<T extends View & ZoomableSharingView> {
    private static final String TAG = DrawingHandler.class.getSimpleName();

    private final DrawingView<T>          mDrawingView;
    private final T                       mContainer;
    private final DrawingView.DrawingListener mDrawingListener;
    /**
     * EnumMap iterates in enum declaration order, so toolChanged reaches the handlers in that
     * order whatever the insertion order below.
     */
    private final Map<DrawingTool, ToolHandler> mDrawingHandlers = new EnumMap<>(DrawingTool.class);

    public DrawingHandler(DrawingView<T> drawingView, T container, DrawingView.DrawingListener drawingListener) {
        mDrawingView = drawingView;
        mContainer = container;
        mDrawingListener = drawingListener;
        // Each handler is created once here and reused for every gesture, so per-gesture state
        // must be reset by the handlers themselves.
        initDrawingHandlers();
    }
    
    private void initDrawingHandlers(){
        // Only the move handler gets the container, from which it reads the current zoom scale.
        mDrawingHandlers.put(DrawingTool.MOVE, new MoveToolHandler<T>(mDrawingView, mContainer, mDrawingListener));

        mDrawingHandlers.put(DrawingTool.PEN, new PenToolHandler<T>(mDrawingView, mDrawingListener, DrawingTool.PEN));
        mDrawingHandlers.put(DrawingTool.MARKER, new PenToolHandler<T>(mDrawingView, mDrawingListener, DrawingTool.MARKER));

        mDrawingHandlers.put(DrawingTool.LINE_SMALL, new LineToolHandler<T>(mDrawingView, mDrawingListener, DrawingUtils.LineWidth.SMALL));
        mDrawingHandlers.put(DrawingTool.LINE_MEDIUM, new LineToolHandler<T>(mDrawingView, mDrawingListener, DrawingUtils.LineWidth.MEDIUM));
        mDrawingHandlers.put(DrawingTool.LINE_BIG, new LineToolHandler<T>(mDrawingView, mDrawingListener, DrawingUtils.LineWidth.BIG));

        mDrawingHandlers.put(DrawingTool.RECTANGLE, new RectangleToolHandler<T>(mDrawingView, mDrawingListener, false));
        mDrawingHandlers.put(DrawingTool.RECTANGLE_FILLED, new RectangleToolHandler<T>(mDrawingView, mDrawingListener, true));

        mDrawingHandlers.put(DrawingTool.ELLIPSE, new EllipseToolHandler<T>(mDrawingView, mDrawingListener, false));
        mDrawingHandlers.put(DrawingTool.ELLIPSE_FILLED, new EllipseToolHandler<T>(mDrawingView, mDrawingListener, true));

        mDrawingHandlers.put(DrawingTool.STAMP, new StampToolHandler<T>(mDrawingView, mDrawingListener));

        mDrawingHandlers.put(DrawingTool.TEXT_SMALL, new TextToolHandler<T>(mDrawingView, mDrawingListener, DrawingUtils.FontSize.SMALL));
        mDrawingHandlers.put(DrawingTool.TEXT_MEDIUM, new TextToolHandler<T>(mDrawingView, mDrawingListener, DrawingUtils.FontSize.MEDIUM));
        mDrawingHandlers.put(DrawingTool.TEXT_BIG, new TextToolHandler<T>(mDrawingView, mDrawingListener, DrawingUtils.FontSize.BIG));

        mDrawingHandlers.put(DrawingTool.DELETE, new DeleteToolHandler());
    }

    /**
     * Draws a shape on the view.
     *
     * @param drawingTool the one that is currently used to draw
     * @param members     list of all points that need to be considered
     */
    public void drawShape(DrawingTool drawingTool, List<Point> members, int historySize) {
        // Only tools put in initDrawingHandlers have an entry, and get returns null for any other
        // value. historySize is passed on unchanged, and TextToolHandler reads it as a MotionEvent
        // action.
        ToolHandler toolHandler = mDrawingHandlers.get(drawingTool);
        toolHandler.drawShape(members, historySize);
    }

    public void endDrawingShape(DrawingTool drawingTool, List<Point> members) {
        ToolHandler toolHandler = mDrawingHandlers.get(drawingTool);
        toolHandler.endDrawingShape(members);
    }

    public void toolChanged(DrawingTool drawingTool) {
        // Every handler hears every change: TextToolHandler commits its open text entry, and
        // MoveToolHandler ignores it.
        for (ToolHandler toolHandler : mDrawingHandlers.values()) {
            toolHandler.toolChanged(drawingTool);
        }
    }

    /**
     * @deprecated This is for backward compatibility of implementation using <code>ZoomableImageView</code>.
     */
    @Deprecated
    public DrawingHandler(DrawingView drawingView, ZoomableImageView container, DrawingView.DrawingListener drawingListener) {
        mDrawingView = drawingView;
        // The generic cast is unchecked; the container reaches MoveToolHandler, which calls
        // getCurrentScale on it.
        mContainer = (T)container;
        mDrawingListener = drawingListener;
        initDrawingHandlers();
    }

    /**
     * drawShape receives the gesture's points so far, endDrawingShape the final list, and
     * toolChanged the newly selected tool. Implementations may clear the passed list, as
     * MoveToolHandler and TextToolHandler do.
     */
    public interface ToolHandler {
        /**
         * Draws the shape appropriate for this handler's drawing tool.
         *
         * @param member list of all points that need to be considered
         */
        void drawShape(List<Point> member, int historySize);

        void endDrawingShape(List<Point> member);

        void toolChanged(DrawingTool newToolChoice);
    }
}
