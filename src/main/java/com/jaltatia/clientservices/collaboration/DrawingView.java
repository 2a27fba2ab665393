package com.jaltatia.clientservices.collaboration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Circle;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Shape;
import com.jaltatia.clientservices.collaboration.drawing.Text;
import com.jaltatia.clientservices.collaboration.whiteboard.DrawingHandler;
import com.jaltatia.clientservices.collaboration.whiteboard.DrawingTool;

import java.util.ArrayList;
import java.util.List;

/**
 * This view class serves as canvas to draw primitive shapes by dragging finger on screen.<br>
 * Implements interface (@link ZoomableSharingViewStateListener) used for calculations when image view change it's scale.<br>
 * Class used when starting screen share and/or sharing whiteboard.
 * 
 * @hide
 * 
 * 
 * @param <T>
 *            the generic type
 */
public class DrawingView<T extends View & ZoomableSharingView> extends View implements ZoomableSharingView.ZoomableSharingViewStateListener {

    static final public String TAG = DrawingView.class.getSimpleName();

    /**
     * Max click range for pick AbstractShape.
     */
    public static final int DEFAULT_CLICK_RANGE = 30;

    /**
     * This DrawingHandler is responsible for drawing shapes and send drawn shape via interface methods.
     */
    private final DrawingHandler mDrawingHandler;

    /**
     * This enum member field represents drawing tool which is selected in DrawingView.<b> Purpose of this is to store state about selected
     * drawing tool for delayed processing of selected shape.
     */
    private DrawingTool mDrawingTool = DrawingTool.MOVE;

    /**
     * Ratio of scaled canvas rectangle and scaled image rectangle.
     * 
     * @note used to fit scaled canvas into scaled image rectangle.
     * 
     */
    private float mContainerScale = 1f;

    /**
     * This member field represents picked shape which will be selected highlighted and prepared for moving.
     * 
     * @implSpec used in update shape algorithm and updating this shape
     */
    private AbstractShape mPickedShape;

    /**
     * This field holds current selected Color of drawing view.
     */
    private Color mDrawingColor = new Color(255, 0, 0, 1);

    /**
     * A list of touched points passed to DrawingHandler for drawing the current shape.
     */
    private final List<Point> mPoints;

    /**
     * This field holds reference to Drawable object drawn on top of the canvas.
     */
    private Drawable mDrawableShape;

    private final T mContainer;

    private final DrawingListener mDrawingListener;

    /**
     * Instantiates a new drawing view. Create constructor with initialize drawing handler and initialize method.
     * 
     * @param context
     *            the context from parent
     * @param container
     *            the container which implements ZoomableSharingView interface
     * @param listener
     *            the listener for collecting data for sending shape to others
     * @deprecated use {@link #DrawingView(Context,View,DrawingListener)} instead.
     */
    @Deprecated
    public DrawingView(Context context, ZoomableImageView container,
            DrawingListener listener) {
        super(context);
        // The cast is unchecked: the container is assumed to also be a View of type T, and a
        // mismatch would surface only where mContainer is used as T.
        mContainer = (T) container;
        mDrawingListener = listener;
        // Both constructors seed the container with a fresh whiteboard bitmap before any drawing,
        // so onTouch and drawShape can rely on getImageBitmap returning a bitmap.
        container.setImageBitmap(DrawableHelper.createWhiteboard(), true);
        mPoints = new ArrayList<>();
        // The handler is built after mPoints and the whiteboard bitmap exist, since it receives
        // this view and the container it will draw through.
        mDrawingHandler = new DrawingHandler<>(this, container, listener);
        init();
    }


    /**
     * Instantiates a new drawing view. Create constructor with initialize drawing handler and initialize method.
     * 
     * @param context
     *            the context from parent
     * @param container
     *            the container which implements ZoomableSharingView interface
     * @param listener
     *            the listener for collecting data for sending shape to others
     */
    public DrawingView(Context context, T container,
            DrawingListener listener) {
        super(context);
        mContainer = container;
        mDrawingListener = listener;
        container.setImageBitmap(DrawableHelper.createWhiteboard(), true);
        mPoints = new ArrayList<>();
        mDrawingHandler = new DrawingHandler<>(this, container, listener);
        init();
    }

    /**
     * Initialization method Call on constructor.
     */
    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundColor(android.graphics.Color.TRANSPARENT);
        setVisibility(View.VISIBLE);
    }

    /**
     * Method to check if code inside is being executed on main UI thread.
     * 
     * @return true, if is ui thread
     */
    private boolean isUIThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Method pick AbstractShape if AbstractShape rectangle include touch point on canvas else null. Drawing Tool "Move" and "Delete" use
     * this method for pick AbstractShape
     * 
     * @param x
     *            X coordinate of touch point on canvas screen.
     * @param y
     *            Y coordinate of touch point on canvas screen.
     * @param shapes
     *            all shapes is drawing on screen.
     * @return picked Shape
     */
    private AbstractShape pickAbstractShape(float x, float y, List<AbstractShape> shapes) {
        // Touch coordinates are converted to bitmap space first; shapes are hit-tested in bitmap
        // coordinates, not view coordinates.
        PointF actualBitmapTouch = mContainer.getActualBitmapTouch(new PointF(x, y));
        float scale = mContainer.getCurrentScale();
        float clickRange = DEFAULT_CLICK_RANGE;
        // Only scales in (0, 1] widen the range; at scale 0.5 the range becomes 60 bitmap pixels
        // so the on-screen target stays about 30 pixels. Zoomed in, the range stays 30.
        if (scale > 0 && scale <= 1) {
            // Enlarge click range when zoomed out.
            clickRange = clickRange / scale;
        }
        if (actualBitmapTouch != null) {
            // Shapes are tested in list order and the first own shape hit wins; other
            // participants' shapes are never returned, only reported through showSenderPopup, and
            // the scan continues past them.
            for (int i = 0; i < shapes.size(); i++) {

                AbstractShape shape = shapes.get(i);
                // In case shape was created by me.
                if (shape.isMine()) {
                    if (DrawableHelper.isTouchOnAbstractShape((int) actualBitmapTouch.x, (int) actualBitmapTouch.y, clickRange, shape)) {
                        return shape;
                    }
                }
                // In case shape was sent by some other participant.
                else {
                    if (DrawableHelper.isTouchOnAbstractShape((int) actualBitmapTouch.x, (int) actualBitmapTouch.y, clickRange, shape)) {
                        showSenderPopup((int) x, (int) y, shape);
                    }
                }
            }
        }
        // Returns null when the touch maps outside the bitmap or no own shape lies within range.
        return null;
    }

    /**
     * Method to detect if shape was long-pressed.
     * 
     * @return
     */
    private boolean shapeWasPicked() {
        return mPickedShape != null;
    }

    /**
     * Shows the sender of a shape drawn by another participant. Currently does nothing.
     * 
     * @param x
     *            user touch coordinate x
     * @param y
     *            user touch coordinate y
     * @param shape_sender
     *            Shape we want to show.
     */
    private void showSenderPopup(int x, int y, AbstractShape shape_sender) {
    }

    /**
     * Method to detect if "Move" or "Delete" tool is selected.
     * 
     * @return
     */
    private boolean toolThanMoveOrDeleteIsSelected() {
        return mDrawingTool == DrawingTool.MOVE || mDrawingTool == DrawingTool.DELETE;
    }

    /**
     * Method clears drawing view canvas bitmap.
     */
    public void clearView() {
        // Passing null makes onDraw skip the overlay; the container bitmap is left untouched.
        draw((Drawable) null);
    }

    /**
     * Method to draw only new Drawable.
     * 
     * @param drawable
     *            Drawable to draw.
     */
    public void draw(Drawable drawable) {
        mDrawableShape = drawable;
        invalidate();
    }

    /**
     * Method create empty bitmap and Canvas using DrawableHelper. When Canvas create, drawShape method is called for drawing all shapes in
     * shapes list variable. After that redrawn canvas bitmap is setup to image view parent. When is called invalidate().
     * 
     * @note Used for all shapes and text.
     * @param shapes
     *            list of shapes list from parent view
     */
    public void redrawAll(List<AbstractShape> shapes) {
        redrawAll(shapes, mPickedShape);
    }

    /**
     * Method create empty bitmap and Canvas using DrawableHelper. When Canvas create, drawShape method is called for drawing all shapes in
     * shapes list variable. After that redrawn canvas bitmap is setup to image view parent. When is called invalidate().
     * 
     * @param shapes
     *            list of shapes list from parent view
     * @param pickedShape
     *            picked shape for de/-selection
     */
    public void redrawAll(List<AbstractShape> shapes, AbstractShape pickedShape) {
        // Starts from a blank whiteboard each time, so every shape in the list is repainted and
        // nothing from the previous bitmap survives.
        Bitmap bitmap = DrawableHelper.createWhiteboard();
        Canvas canvas = new Canvas(bitmap);
        if (shapes != null) {
            for (AbstractShape shape : shapes) {
                // Selection is matched by id rather than identity, so a picked shape stays
                // highlighted even if the list holds a different instance of it.
                DrawableHelper.drawShape(canvas, shape, pickedShape != null && pickedShape.getId().equals(shape.getId()));
            }
        } else {
            // A null list leaves a blank bitmap and also drops the overlay drawable.
            mDrawableShape = null;
        }
        mContainer.setImageBitmap(bitmap, false);
        invalidate();
    }

    /**
     * Method to draw AbstractShape object to canvas bitmap. After that redrawn bitmap is passed into ImageView for draw. After setting
     * drawn bitmap, invalidate() method is called.
     * 
     * @param what
     *            shape to draw.
     */
    public void drawShape(AbstractShape what) {
        if (what != null) {
            Bitmap bitmap = mContainer.getImageBitmap();
            // Draws incrementally onto the existing container bitmap instead of rebuilding it, so
            // earlier shapes are kept.
            Canvas canvas = new Canvas(bitmap);
            DrawableHelper.drawShape(canvas, what, false);
            mContainer.setImageBitmap(bitmap, false);
            invalidate();
        }
    }

    /**
     * Method return copy list of points translated to zoomable image view coordinate system.
     * 
     * @param points
     *            list of points to copy and translates.
     * @return
     */
    public List<Point> getActualViewTouchPoints(List<Point> points) {
        // Copies into an array to reuse the varargs overload; the input list is not modified.
        return getActualViewTouchPoints(points.toArray(new Point[points.size()]));
    }

    public List<Point> getActualViewTouchPoints(Point... points) {
        List<Point> actualPoints = new ArrayList<Point>();
        int x, y;
        for (Point point : points) {
            // Points the container cannot map are dropped, so the result may be shorter than the
            // input.
            PointF actualPoint = mContainer.getActualDisplayTouch(point.getPointF());
            if (actualPoint != null) {
                // Dividing by the container scale undoes the scale applied in onDraw; with scale 2
                // a display point at x=200 becomes 100. mContainerScale is 1 until the first scale
                // callback, so points pass through unchanged before it.
                x = (int) (actualPoint.x / mContainerScale);
                y = (int) (actualPoint.y / mContainerScale);
                actualPoints.add(new Point(x, y));
            }
        }
        return actualPoints;
    }

    /*************************************************************************
     **************************** LISTENER METHODS ***************************
     *************************************************************************/

    @Override
    public void onScaleOrPositionChanged(float relativeScale, PointF newMid,
            RectF visibleRect) {
        // Stored scale is applied to the canvas on the next onDraw.
        mContainerScale = relativeScale;
        invalidate();
    }

    /**
     * On touch.
     * 
     * @param event
     *            the event
     * @return true, if successful
     */
    public boolean onTouch(MotionEvent event) {
        // Defaults to inside so touches are accepted when the container reports no image bounds.
        boolean mTouchInImageRect = true;
        if (mContainer.getImageBitmap() != null) {
            // Get touched finger index and coordinates of touched point.
            int pointerIndex = event.getActionIndex();
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            if (mContainer.getImageBoundsRect() != null) {
                // Check if finger is not touching canvas outside image area.
                mTouchInImageRect = mContainer.getImageBoundsRect().contains(x, y);
            }
            // If Move or Delete is selected, clear the collected points.
            if (toolThanMoveOrDeleteIsSelected()) {
                // Move and Delete do not accumulate a path; only the current point is kept for the
                // handler.
                mPoints.clear();
            }

            // Get action of finger
            int action = event.getAction();
            // If finger is MOVE/DOWN in canvas area
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && mTouchInImageRect) {
                // Create Point with touch coordinates of view
                PointF actualPoint = mContainer.getActualBitmapTouch(new Point((int) x, (int) y).getPointF());
                // Add created point to the point list
                if (actualPoint != null) {
                    // Points are stored in bitmap coordinates and accumulate across DOWN and MOVE
                    // until the gesture ends.
                    mPoints.add(new Point((int) actualPoint.x, (int) actualPoint.y));
                    mDrawingHandler.drawShape(mDrawingTool, mPoints, action);
                    invalidate();
                    // While a shape is picked, the touch is consumed regardless of the tool so the
                    // drag keeps reaching this view.
                    if (shapeWasPicked()) {
                        return true;
                    }
                }
            } else {
                // If finger was released or the gesture was canceled, or the touch left the image area
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || !mTouchInImageRect) {
                    mDrawingHandler.endDrawingShape(mDrawingTool, mPoints);

                    // Clear Picked shape instance.
                    mPickedShape = null;
                    mPoints.clear();
                }
            }
        }
        // With Move or Delete selected, unpicked touches are not consumed, leaving them to the
        // container for panning and zooming.
        return !toolThanMoveOrDeleteIsSelected();
    }

    /**
     * Long press.
     * 
     * @param x
     *            the x
     * @param y
     *            the y
     * @param shapes
     *            the shapes
     */
    public void onLongPress(float x, float y, List<AbstractShape> shapes) {
        // If tool is MOVE.
        if (mDrawingTool == DrawingTool.MOVE) {
            // Repaints immediately so the newly picked shape, or the cleared selection when
            // nothing was hit, is shown.
            mPickedShape = pickAbstractShape(x, y, shapes);
            redrawAll(shapes, mPickedShape);
        }
        // If tool is DELETE.
        else if (mDrawingTool == DrawingTool.DELETE) {
            // For Delete the picked shape is handed to the listener but not cleared here; it is
            // reset at the end of the gesture in onTouch.
            mPickedShape = pickAbstractShape(x, y, shapes);
            if (mPickedShape != null) {
                mDrawingListener.deleteShape(mPickedShape);
            }
        }
    }

    /**
     * Sets the drawing tool of new created shape. Method calls DrawingHandler object passing selected tool.
     * 
     * @param toolType
     *            the tool
     */
    public void setDrawingTool(DrawingTool toolType) {
        if (toolType == null) {
            // Rejects null before touching state, so the tool, handler and point list stay
            // consistent.
            throw new IllegalStateException(TAG + " DrawingTool argument can't be null.");
        }
        mDrawingTool = toolType;
        mDrawingHandler.toolChanged(toolType);
        // Points collected with the previous tool are discarded so they are not fed into a shape
        // of the new tool.
        mPoints.clear();
    }

    /**
     * Sets the drawing color.
     * 
     * @param color
     *            the new drawing color
     */
    public void setDrawingColor(Color color) {
        if (color == null) {
            throw new IllegalStateException(TAG + " Color argument can't be null.");
        }
        mDrawingColor = color;
    }

    /**
     * Gets the picked shape.
     * 
     * @return the picked shape
     */
    public AbstractShape getPickedShape() {
        return mPickedShape;
    }

    /**
     * Gets the drawing color.
     * 
     * @return the drawing color
     */
    public Color getDrawingColor() {
        return mDrawingColor;
    }

    /**
     * On draw.
     * 
     * @param canvas
     *            the canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Scales the overlay to match the container zoom; getActualViewTouchPoints divides by the
        // same factor.
        canvas.scale(mContainerScale, mContainerScale);
        if (mDrawableShape != null) {
            mDrawableShape.draw(canvas);
        } else {
            canvas.drawColor(android.graphics.Color.TRANSPARENT);
        }

    }

    /**
     * Overridden method from ZoomableSharingViewStateListener.
     */
    @Override
    public void onBitmapChanged(Bitmap newBitmap) {
        // Not in use.
    }

    /*************************************************************************
     ************************** OVERRIDDEN METHODS ***************************
     *************************************************************************/

    /**
     * Overridden so it can be called from any thread.
     */
    @Override
    public void invalidate() {
        // Works from any thread: on the main looper it invalidates directly, otherwise it posts
        // the request to the UI thread.
        if (isUIThread()) {
            super.invalidate();
        } else {
            super.postInvalidate();
        }
    }

    /*************************************************************************
     ******************************* INTERFACES ******************************
     *************************************************************************/

    /**
     * The listener interface for receiving drawing events.
     * 
     */
    public interface DrawingListener {

        /**
         * Send shape.
         * 
         * @param points
         *            the points of the shape
         * @param publicShape
         *            the public shape <br>
         *            <code>true</code> - share to all participants<br>
         *            <code>false</code> - share only to myself
         * @param filledShape
         *            the filled shape <br>
         *            <code>true</code> - filled shape<br>
         *            <code>false</code> - only solid line shape
         * @param color
         *            the color of shape
         * @param lineWidth
         *            the line width
         * @return the shape
         */
        public Shape sendShape(List<Point> points, boolean publicShape, boolean filledShape, Color color, int lineWidth);

        /**
         * Send text.
         * 
         * @param position
         *            the position
         * @param text
         *            the text
         * @param color
         *            the color
         * @param size
         *            the size
         * @return the text
         */
        public Text sendText(Point position, String text, Color color, int size);

        /**
         * Send circle.
         * 
         * @param position
         *            the position
         * @param boundary
         *            the boundary
         * @param publicShape
         *            the public shape
         * @param color
         *            the color
         * @param lineWidth
         *            the line width
         * @return the circle
         */
        public Circle sendCircle(Point position, Point boundary, boolean publicShape, Color color, int lineWidth);

        /**
         * Send shape update.
         * 
         * @param shape
         *            the shape
         */
        public void updateShape(AbstractShape shape);

        /**
         * Finish shape.
         * 
         * @param abstractShape
         */
        public void finishShape(AbstractShape abstractShape);

        /**
         * Get all shapes.
         * 
         * @return the all shapes
         */
        public List<AbstractShape> getShapes();

        /**
         * Delete shape.
         * 
         * @param shape
         *            the shape
         */
        public void deleteShape(AbstractShape shape);

        /**
         * Updates shape with new template.
         * 
         * @param shape
         *            shape to update
         * @param template
         *            template shape which contains final data
         */
        public void updateShape(AbstractShape shape, List<Point> template);

    }
}
