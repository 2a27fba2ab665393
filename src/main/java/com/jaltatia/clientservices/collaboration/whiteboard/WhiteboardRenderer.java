package com.jaltatia.clientservices.collaboration.whiteboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.collaboration.CollaborationException;
import com.jaltatia.clientservices.collaboration.CollaborationFailure;
import com.jaltatia.clientservices.collaboration.DrawableHelper;
import com.jaltatia.clientservices.collaboration.DrawingView;
import com.jaltatia.clientservices.collaboration.Whiteboard;
import com.jaltatia.clientservices.collaboration.WhiteboardCompletionHandler;
import com.jaltatia.clientservices.collaboration.WhiteboardListener;
import com.jaltatia.clientservices.collaboration.WhiteboardSurface;
import com.jaltatia.clientservices.collaboration.WhiteboardSurfaceListener;
import com.jaltatia.clientservices.collaboration.ZoomableImageView;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.AbstractShape;
import com.jaltatia.clientservices.collaboration.drawing.Circle;
import com.jaltatia.clientservices.collaboration.drawing.Color;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Shape;
import com.jaltatia.clientservices.collaboration.drawing.Text;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Whiteboard renderer responsible for rendering Whiteboard drawing into provided drawing and sharing
 * views and notifying Whiteboard state, messages.
 */
public class WhiteboardRenderer<T extends View & ZoomableSharingView> implements ZoomableSharingView.ZoomableSharingViewActionListener, View.OnTouchListener {
    /**
     * The TAG
     */
    private static final String TAG = WhiteboardRenderer.class.getSimpleName();
    private static final String VIEWS_ARE_NOT_INITIALIZED = " views are not properly initialized.";
    /**
     * Active whiteboard surface
     */
    private WhiteboardSurface          mActiveSurface;
    /**
     * Sharing container and drawing views
     */
    private WeakReference<T>     mContainerWeak      = new WeakReference<>(null);
    private WeakReference<DrawingView> mDrawingViewWeak    = new WeakReference<DrawingView>(null);
    /**
     * Whiteboard is up and started
     */
    private boolean              mIsWhiteboardStarted = false;
    /**
     * Whiteboard reference
     */
    private Whiteboard mWhiteboard;

    /**
     * One shared handler that ignores both results; calls passing it rely on the surface and
     * whiteboard listener callbacks for success or failure instead.
     */
    private final WhiteboardCompletionHandler EMPTY_COMPLETION_HANDLER = new WhiteboardCompletionHandler() {

        @Override
        public void onError(CollaborationException e) {
        }

        @Override
        public void onSuccess() {
        }
    };
    /**
     * Registered listeners
     */
    private final Set<RendererPrivateListener> mListeners                          = new CopyOnWriteArraySet<RendererPrivateListener>();
    /**
     * Surfaces list
     */
    private       List<WhiteboardSurface>      mSurfaces;
    /**
     * List of current shapes
     */
    private       List<AbstractShape>          mShapes;
    /**
     * Drawing listener
     */
    private       DrawingView.DrawingListener  mDrawingListener;

    private final WhiteboardSurfaceListener mWhiteboardSurfaceListener;
    private final WhiteboardListener        mWhiteboardListener;

    public WhiteboardRenderer() {
        mSurfaces = new ArrayList<WhiteboardSurface>();
        mShapes = new ArrayList<AbstractShape>();
        mDrawingListener = new RendererDrawingListener();

        mWhiteboardSurfaceListener = new RendererWhiteboardSurfaceListener();
        mWhiteboardListener = new RendererWhiteboardListener();
    }

    /**
     * Register private whiteboard renderer listener.
     *
     * @param listener Listener to be registered.
     */
    public void addListener(final RendererPrivateListener listener) {
        Log.d(TAG + ".addListener()");
        mListeners.add(listener);
    }

    /**
     * Clear active surface drawing.
     */
    public void clearWhiteboard() {
        WhiteboardSurface surface = getActiveWhiteboardSurface();
        if (surface != null) {
            surface.clearContent(EMPTY_COMPLETION_HANDLER);
        }
    }

    /**
     * Retrieve current active whiteboard surface.
     *
     * @return Active whiteboard surface.
     */
    public WhiteboardSurface getActiveWhiteboardSurface() {
        return mActiveSurface;
    }

    /**
     * Retrieve Drawing listener that handles
     * all shape model related methods.
     *
     * @return DrawingListener
     */
    public DrawingView.DrawingListener getDrawingListener() {
        return mDrawingListener;
    }

    /**
     * Retrieve Whiteboard Listener. This listener
     * allows syncronization of whiteboard model with whiteboard renderer state.
     *
     * @return WhiteboardListener
     */
    public WhiteboardListener getWhiteboardListener() {
        return mWhiteboardListener;
    }

    /**
     * Retrieve drawing surfaces.
     *
     * @return List of surfaces.
     */
    public List<WhiteboardSurface> getWhiteboardSurfaces() {
        return mSurfaces;
    }

    /**
     * Check if whiteboard renderer is initialized and ready
     * for usage. It can be initialized only with using drawing and sharing container views.
     *
     * @return True if initialized, false otherwise.
     */
    @Deprecated
    public boolean isInitialized() {
        return mContainerWeak.get() != null && mDrawingViewWeak.get() != null;
    }

    /**
     * Check if whiteboard session is active.
     *
     * @return True if session is up, false otherwise.
     */
    public boolean isWhiteboardStarted() {
        return mIsWhiteboardStarted;
    }

    @Override
    public void onLongPress(float x, float y) {
        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            strongViewReferenceHolder.mDrawingView.onLongPress(x, y, mShapes);
        }
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        boolean onTouch = true;
        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        // Touches are passed to the drawing view only when views exist and a surface is active;
        // otherwise the event is reported as consumed, so the view underneath never gets it.
        if (strongViewReferenceHolder != null && mActiveSurface != null) {
            onTouch = strongViewReferenceHolder.mDrawingView.onTouch(event);
        }

        return onTouch;
    }

    /**
     * Unregister listener from renderer.
     *
     * @param listener Listener to be unregistered/
     */
    public void removeListener(final RendererPrivateListener listener) {
        Log.d(TAG + ".removeListener()");
        mListeners.remove(listener);
    }

    /**
     * Remove shared surface.
     *
     * @param surface Surface to be removed.
     * @throws IllegalArgumentException Passed argument is null or whiteboard is null.
     */
    public void removeWhiteboardSurface(WhiteboardSurface surface) {
        if (surface == null || mWhiteboard == null) {
            // One exception covers both cases; the message names a missing whiteboard first, even
            // if the surface is null as well.
            throw new IllegalArgumentException(TAG + (mWhiteboard == null ? " whiteboard session is ended or was not started."
                    : " WhiteboardSurface argument can't be null."));
        }

        if (mSurfaces.contains(surface)) {
            mWhiteboard.removeSurface(surface, EMPTY_COMPLETION_HANDLER);
        } else {
            Log.d(TAG + " - Trying to remove last whiteboard surface. Can't be done.");
        }
    }

    public void requestNewSurface() {
        if (mWhiteboard != null) {
            mWhiteboard.requestNewSurface(EMPTY_COMPLETION_HANDLER);
        }
    }

    /**
     * Set active surface. Active surface is showed in a container view.
     *
     * @param surface Surface to be set active.
     * @throws IllegalArgumentException - Passed surface is null.
     */
    public void setActiveWhiteboardSurface(WhiteboardSurface surface) {
        if (surface == null) {
            throw new IllegalArgumentException(TAG + " WhiteboardSurface can't be null.");
        }

        // The renderer is switched locally before the request is sent, so the view shows the
        // surface at once whatever the outcome of setAsActive; the shared empty handler ignores
        // that outcome.
        setAsActiveSurface(surface);
        // Now when renderer is prepared we set surface as active.
        surface.setAsActive(EMPTY_COMPLETION_HANDLER);
    }

    /**
     * Set color selected from Color Picker Palette
     *
     * @param color Color to be set.
     * @throws IllegalArgumentException - Passed color is null.
     */
    public void setDrawingColor(com.jaltatia.clientservices.collaboration.drawing.Color color) {
        if (color == null) {
            throw new IllegalArgumentException(TAG + " Color argument can't be null.");
        }

        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            strongViewReferenceHolder.mDrawingView.setDrawingColor(color);
        } else {
            throw new IllegalStateException(TAG + VIEWS_ARE_NOT_INITIALIZED);
        }
    }

    /**
     * Set drawing tool for whiteboard.
     *
     * @param tool Drawing tool to be set.
     * @throws IllegalArgumentException Drawing tool is null.
     */
    public void setDrawingTool(DrawingTool tool) {
        if (tool == null) {
            throw new IllegalArgumentException(TAG + " DrawingTool argument can't be null.");
        }

        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            strongViewReferenceHolder.mDrawingView.setDrawingTool(tool);
        } else {
            throw new IllegalStateException(TAG + VIEWS_ARE_NOT_INITIALIZED);
        }
    }

    /**
     * Set DrawingView to be used for whiteboard drawing.
     *
     * @param view View to be used for drawing.
     * @throws IllegalArgumentException Provided DrawingView is null.
     */
    public void setDrawingView(DrawingView view) {
        if (view == null) {
            throw new IllegalArgumentException(TAG + " DrawingView can't be null.");
        }
        mDrawingViewWeak = new WeakReference<DrawingView>(view);
    }

    /**
     * Set ZoomableSharingView to be used for sharing content
     * from {@link com.jaltatia.clientservices.collaboration.WhiteboardSurface} and initialize renderer.
     * Only after all needed views are set we can use renderer.
     *
     * @param view View to be used for rendering.
     * @throws IllegalArgumentException Provided view is null.
     */
    public void setSharingView(T view) {
        if (view == null) {
            throw new IllegalArgumentException(TAG + " SharingView can't be null.");
        }
        mContainerWeak = new WeakReference<T>(view);
    }

    /**
     * @param view View to be used for rendering.
     * @deprecated Use {@link #setSharingView} instead of this.
     */
    @Deprecated
    public void setZoomableImageView(ZoomableImageView view) {
        if (view == null) {
            throw new IllegalArgumentException(TAG + " ZoomableImageView can't be null.");
        }
        // The unchecked cast is needed because the deprecated setter takes a ZoomableImageView
        // rather than T; if that view is not a T, a ClassCastException is raised only when the
        // container is first read as T.
        mContainerWeak = (WeakReference<T>) new WeakReference<ZoomableImageView>(view);
    }

    /**
     * Show content from the active surface into rendering container.
     */
    public void showActiveWhiteboardSurface() {
        setAsActiveSurface();
    }

    /**
     * Stop whiteboard session.
     */
    public void stopWhiteboardSharing() {
        if (mWhiteboard != null) {
            mWhiteboard.end(EMPTY_COMPLETION_HANDLER);
        }
    }

    /**
     * Set all needed params for whiteboard rendering.
     */
    private void setAsActiveSurface() {
        if (mActiveSurface != null) {
            setAsActiveSurface(mActiveSurface);
        }
    }

    /**
     * Set all needed params for whiteboard rendering based on desired WhiteboardSurface
     *
     * @param surface Surface to be shown as active.
     */
    private void setAsActiveSurface(WhiteboardSurface surface) {
        // The listener is detached from the previous surface before switching, so events from an
        // inactive surface never reach the renderer; this runs even when the views are missing.
        if (mActiveSurface != null) {
            mActiveSurface.removeListener(mWhiteboardSurfaceListener);
        }
        // The active surface is recorded even when the views are not yet set, so a later
        // showActiveWhiteboardSurface can finish the setup once both views are available.
        mActiveSurface = surface;
        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            // Clearing the drawing view first keeps shapes of the previous surface from staying
            // visible under the new surface's shapes.
            strongViewReferenceHolder.mDrawingView.draw((Drawable) null);
            // The surface is removed by id and appended, so the list holds one entry per surface
            // id and the active one ends up last.
            removeSurfaceAndAdd(mActiveSurface);

            mActiveSurface.addListener(mWhiteboardSurfaceListener);
            // The renderer's shape list becomes the surface's own list, so later add, remove and
            // clear calls act on whatever getShapes returned.
            mShapes = mActiveSurface.getShapes();
            strongViewReferenceHolder.mDrawingView.redrawAll(mShapes);
        }
    }

    @Override
    public void onSingleTap(float x, float y) {
    }

    /**
     * Add shape to shape list and redraw whiteboard drawing.
     *
     * @param shape Shape to be added.
     */
    private void addAndRedraw(AbstractShape shape) {
        if (mShapes != null) {
            mShapes.add(shape);
            drawShapeOnBitmap(shape);
        }
    }

    /**
     * Clear whiteboard drawing.
     */
    private void clearAndRedraw() {
        // This has no null check: it needs mShapes to be non-null, which holds as long as the
        // surface's getShapes never returned null.
        mShapes.clear();
        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            // Passing null asks the drawing view to redraw with no shapes, since the model was
            // just emptied.
            strongViewReferenceHolder.mDrawingView.redrawAll(null);
        }
    }

    /**
     * Draw only selected shape on whiteboard drawing.
     *
     * @param shape Shape to be drawn.
     */
    private void drawShapeOnBitmap(AbstractShape shape) {

        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            // The shape is painted straight onto the container's current bitmap, and invalidate
            // then asks the view to show the change; this needs getImageBitmap to return a mutable
            // bitmap, because a Canvas cannot wrap an immutable one.
            Bitmap bmp = strongViewReferenceHolder.mContainer.getImageBitmap();
            Canvas canvas = new Canvas(bmp);
            DrawableHelper.drawShape(canvas, shape, false);
            strongViewReferenceHolder.mContainer.invalidate();
        }
    }

    /**
     * Return Circle position on whiteboard drawing.
     *
     * @param circle Circle from which position is retrieved.
     * @return Point representation of circle position.
     */
    private Point getCirclePosition(Circle circle) {
        Point cp = circle.getTopLeft();
        Point ctp = circle.getTranslation();
        // Position is top-left plus translation, e.g. top-left (10, 20) moved by (5, -3) gives
        // (15, 17).
        Point p = new Point(cp.getX() + ctp.getX(), cp.getY() + ctp.getY());
        return p;
    }

    /**
     * Return Shape position on whiteboard drawing.
     *
     * @param shape Shape from which position is retrieved.
     * @return Point representation of shape position.
     */
    private Point getShapePosition(Shape shape) {
        Point p;
        Point sp = shape.getTranslation();
        // A translation counts only when a coordinate is positive; a shape moved only toward
        // negative coordinates reports its untranslated first point.
        if (sp.getX() > 0 || sp.getY() > 0) {
            // Both branches read element 0, so the point list must not be empty; showPopup checks
            // this before calling.
            Point tp = shape.getShapeTranslatedPoints().get(0);
            p = new Point(tp.getX(), tp.getY());
        } else {
            Point shp = shape.getShapePoints().get(0);
            p = new Point(shp.getX(), shp.getY());
        }

        return p;
    }

    /**
     * Return Text position on whiteboard drawing.
     *
     * @param text Text from which position is retrieved.
     * @return Point representation of text position.
     */
    private Point getTextPosition(Text text) {
        Point cp = text.getPosition();
        Point ctp = text.getTranslation();
        // Same sum as for circles: position (100, 40) moved by (0, 10) gives (100, 50).
        Point p = new Point(cp.getX() + ctp.getX(), cp.getY() + ctp.getY());
        return p;
    }

    /**
     * Invalidate sharing and drawing views.
     */
    private void invalidateViews() {
        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            strongViewReferenceHolder.mContainer.invalidate();
            strongViewReferenceHolder.mDrawingView.invalidate();
        }
    }

    /**
     * Check if renderer has all needed params set for whiteboard rendering.
     *
     * @return Holder with strong view references if renderer is properly initialized, null otherwise.
     */
    private StrongViewReferenceHolder isInitializedInternal() {
        // Both weak references are read once into strong fields so the views cannot be collected
        // between the null check and their use by the caller; callers must use the returned holder
        // rather than re-reading the weak references.
        StrongViewReferenceHolder views = new StrongViewReferenceHolder(mContainerWeak.get(), mDrawingViewWeak.get());
        if (views.isInitialized()) {
            return views;
        }
        return null;
    }

    /**
     * Check if shape is on a shape list. Current shape list is renderer shape model.
     * That list contains all shapes that can be modified.
     *
     * @param shape Shape to be checked.
     * @return True if shape is not on a shape list, false otherwise.
     */
    private boolean isNotOnShapeList(AbstractShape shape) {
        // Shapes are matched by id, not by identity, so a different instance of the same shape
        // counts as present.
        for (AbstractShape s : mShapes) {
            if (s.getId().equals(shape.getId())) {
                return false;
            }
        }

        return true;
    }

    private boolean needToShowPopup(Shape shape) {
        // True for an unfinished shape that has points but is not yet in the model, for a finished
        // shape that was moved, or for a finished shape not in the model.
        return ((!shape.isFinished() && isNotOnShapeList(shape) && !shape.getShapePoints().isEmpty()) || (shape.isFinished() && DrawableHelper.shapeWasMoved(shape)) || (shape.isFinished() && isNotOnShapeList(shape)));
    }

    /**
     * Redraw all shapes from a shape list. Current shape list is renderer shape model.
     * That list contains all shapes that can be modified.
     */
    private void redraw() {
        if (mShapes == null) {
            return;
        }

        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            strongViewReferenceHolder.mDrawingView.redrawAll(mShapes);
        }
    }

    /**
     * Remove shape from a shape list. Current shape list is renderer shape model.
     * That list contains all shapes that can be modified.
     *
     * @param shape Shape to be removed.
     */
    private void remove(AbstractShape shape) {
        Iterator<AbstractShape> shapeIterator = mShapes.iterator();
        while (shapeIterator.hasNext()) {
            AbstractShape shp = shapeIterator.next();
            // Only the first shape with a matching id is removed, which is enough while ids are
            // unique in the list.
            if (shape.getId().equals(shp.getId())) {
                shapeIterator.remove();
                break;
            }
        }
    }

    /**
     * Remove shape from a shape list and redraw others. Current shape list is renderer shape model.
     * That list contains all shapes that can be modified.
     *
     * @param shape Shape to be removed.
     */
    private void removeAndRedraw(AbstractShape shape) {
        if (mShapes != null && !mShapes.isEmpty()) {
            // This removal uses equals rather than id matching, so a different instance with the
            // same id is removed only if AbstractShape equality says so.
            mShapes.remove(shape);
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                strongViewReferenceHolder.mDrawingView.redrawAll(mShapes);
            }
        }
    }

    /**
     * Remove whiteboard surface.
     *
     * @param surface Surface to be removed.
     */
    private void removeSurface(WhiteboardSurface surface) {
        Iterator<WhiteboardSurface> iterator = mSurfaces.iterator();
        while (iterator.hasNext()) {
            WhiteboardSurface sur = iterator.next();
            // Matching by surface id lets a new instance of a surface replace the stored one; its
            // listener is detached before removal.
            if (sur.getSurfaceId().equals(surface.getSurfaceId())) {
                sur.removeListener(mWhiteboardSurfaceListener);
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Remove and add whiteboard surface to a surface list.
     *
     * @param surface Surface to be removed.
     */
    private void removeSurfaceAndAdd(WhiteboardSurface surface) {
        removeSurface(surface);
        mSurfaces.add(surface);
    }

    /**
     * Locate whiteboard element on the drawing view.
     * Positions are computed, but no tooltip is shown.
     *
     * @param shp Shape to be located.
     */
    private void showPopup(AbstractShape shp) {
        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            int[] containerPos = new int[2];
            strongViewReferenceHolder.mDrawingView.getLocationOnScreen(containerPos);
            if (shp instanceof Shape) {
                Shape shape = (Shape) shp;
                if (!shape.getShapePoints().isEmpty() && needToShowPopup(shape)) {
                    getShapePosition(shape);
                }
            } else if (shp instanceof Circle) {
                getCirclePosition((Circle) shp);
            } else if (shp instanceof Text) {
                getTextPosition((Text) shp);
            }
        }
    }

    /**
     * Redraw shape.
     *
     * @param shape Shape that will be redrawn.
     */
    private void updateAndRedraw(AbstractShape shape) {
        if (mShapes == null) {
            return;
        }

        StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
        if (strongViewReferenceHolder != null) {
            // Circles and text trigger a full redraw, while other shapes are drawn on their own
            // onto the current drawing.
            if (shape instanceof Circle || shape instanceof Text) {
                strongViewReferenceHolder.mDrawingView.redrawAll(mShapes);
            } else {
                strongViewReferenceHolder.mDrawingView.drawShape(shape);
            }
        }
    }

    /**
     * Whiteboard renderer private listener.
     */
    public interface RendererPrivateListener {
        /**
         * Notify that whiteboard session is ended and provide Whiteboard model.
         *
         * @param whiteboard Ended Whiteboard.
         */
        public void onWhiteboardEnded(Whiteboard whiteboard);

        /**
         * Notify that whiteboard session was started.
         *
         * @param whiteboard     Started Whiteboard.
         * @param activeSurface  Active surface set in this session.
         */
        public void onWhiteboardStarted(Whiteboard whiteboard, WhiteboardSurface activeSurface);
    }

    /**
     * Render and whiteboard model synchronizer.
     * Updates modifications on render model.
     * Used internally by renderer.
     */
    public class RendererDrawingListener implements DrawingView.DrawingListener {

        private RendererDrawingListener() {
        }

        @Override
        public void deleteShape(AbstractShape shape) {
            // These calls reach mActiveSurface with no null check, so the drawing view must only
            // use this listener while a surface is active; onTouch enforces that for touch input.
            mActiveSurface.deleteShape(shape, EMPTY_COMPLETION_HANDLER);
        }

        @Override
        public void finishShape(final AbstractShape shape) {
            mActiveSurface.finishShape(shape, new WhiteboardCompletionHandler() {
                @Override
                public void onSuccess() {
                    Log.d(TAG + ".finishShape()");
                    Log.d(getClass().getSimpleName() + ".onSuccess()");
                    // On success the finished shape is redrawn; on error only the views are
                    // refreshed, and the local model is left as it was.
                    updateAndRedraw(shape);
                }

                @Override
                public void onError(CollaborationException ex) {
                    Log.d(TAG + ".finishShape()");
                    Log.d(getClass().getSimpleName() + ".onError()");

                    WhiteboardRenderer.this.invalidateViews();
                }
            });
        }

        @Override
        public List<AbstractShape> getShapes() {
            return mShapes;
        }

        @Override
        public Circle sendCircle(Point topLeft, Point bottomRight, boolean filled, Color color, int thickness) {
            return mActiveSurface.addCircle(topLeft, bottomRight, filled, color, thickness, EMPTY_COMPLETION_HANDLER);
        }

        @Override
        public Shape sendShape(List<Point> points, boolean finished, boolean filled, Color color, int thickness) {
            return mActiveSurface.addShape(points, finished, filled, color, thickness, EMPTY_COMPLETION_HANDLER);
        }

        @Override
        public Text sendText(Point position, String text, Color color, int size) {
            return mActiveSurface.addText(position, text, color, size, EMPTY_COMPLETION_HANDLER);
        }

        @Override
        public void updateShape(AbstractShape shape) {
            updateShape(shape, null);
        }

        @Override
        public void updateShape(AbstractShape shape, List<Point> points) {
            // New points are applied only to Shape instances; other shape kinds are sent as they
            // are.
            if (shape instanceof Shape && points != null) {
                ((Shape) shape).updatePoints(points);
            }
            mActiveSurface.updateShape(shape, EMPTY_COMPLETION_HANDLER);
        }
    }

    /**
     * Class that handles every internal {@link com.jaltatia.clientservices.collaboration.WhiteboardSurface}
     * listener response.
     */
    public class RendererWhiteboardSurfaceListener implements WhiteboardSurfaceListener {

        private RendererWhiteboardSurfaceListener() {
        }

        @Override
        public void onEndDrawShape(WhiteboardSurface surface, AbstractShape shape) {
            Log.d(TAG + ".onEndDrawShape()");
            updateAndRedraw(shape);
        }

        @Override
        public void onShapeAddFailed(WhiteboardSurface whiteboardSurface, AbstractShape shape, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onShapeAddFailed()");

            // A shape the server rejected is taken out of the model, and the in-progress drawing
            // is cleared so it does not stay on screen.
            removeAndRedraw(shape);
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                invalidateViews();
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onShapeAddSuccess(WhiteboardSurface whiteboardSurface, AbstractShape shape) {
            Log.d(TAG + ".onShapeAddSuccess()");

            addAndRedraw(shape);
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onShapeAdded(WhiteboardSurface whiteboardSurface, AbstractShape shape) {
            Log.d(TAG + ".onShapeAdded()");

            // Shapes added by others go through the same path as locally confirmed ones, so both
            // end up in the model and on the bitmap.
            addAndRedraw(shape);
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                showPopup(shape);
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onShapeDeleteFailed(WhiteboardSurface whiteboardSurface, AbstractShape shape, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onShapeDeleteFailed()");

            invalidateViews();
        }

        @Override
        public void onShapeDeleteSuccess(WhiteboardSurface whiteboardSurface, AbstractShape shape) {
            Log.d(TAG + ".onShapeDeleteSuccess()");
            removeAndRedraw(shape);
        }

        @Override
        public void onShapeDeleted(WhiteboardSurface whiteboardSurface, AbstractShape shape) {
            Log.d(TAG + ".onShape()");
            removeAndRedraw(shape);
        }

        @Override
        public void onShapeMoved(WhiteboardSurface surface, AbstractShape shape) {
            Log.d(TAG + ".onShapeMoved()");
            redraw();
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {

                showPopup(shape);
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onShapeUpdateFailed(WhiteboardSurface whiteboardSurface, AbstractShape shape, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onShapeUpdateFailed()");

            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                invalidateViews();
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onShapeUpdateSuccess(WhiteboardSurface whiteboardSurface, AbstractShape shape) {
            Log.d(TAG + ".onShapeUpdateSuccess()");

            updateAndRedraw(shape);
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onShapeUpdated(WhiteboardSurface whiteboardSurface, AbstractShape shape) {
            Log.d(TAG + ".onShapeUpdated()");
            updateAndRedraw(shape);
            StrongViewReferenceHolder strongViewReferenceHolder = isInitializedInternal();
            if (strongViewReferenceHolder != null) {
                showPopup(shape);
                strongViewReferenceHolder.mDrawingView.clearView();
            }
        }

        @Override
        public void onSurfaceClearFailed(WhiteboardSurface whiteboardSurface, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onSurfaceClearFailed()");
            invalidateViews();
        }

        @Override
        public void onSurfaceClearSuccess(WhiteboardSurface whiteboardSurface) {
            Log.d(TAG + ".onSurfaceClearSuccess()");
            clearAndRedraw();
        }

        @Override
        public void onSurfaceCleared(WhiteboardSurface whiteboardSurface) {
            Log.d(TAG + ".onSurfaceCleared()");
            clearAndRedraw();
        }
    }

    /**
     * Class that handles every internal {@link com.jaltatia.clientservices.collaboration.Whiteboard}
     * listener response.
     */
    public class RendererWhiteboardListener implements WhiteboardListener {

        private final String TAG = WhiteboardRenderer.TAG + "." + RendererWhiteboardListener.class.getSimpleName();

        private RendererWhiteboardListener() {
        }

        private String DumpParticipantId(Participant participant) {
            String output = "[Participant id: " + participant.getParticipantId() + "]";
            return output;
        }

        @Override
        public void onWhiteboardEndFailed(final Whiteboard whiteboard, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onWhiteboardEndFailed()");
        }

        @Override
        public void onWhiteboardEnded(final Whiteboard whiteboard) {
            Log.d(TAG + ".onWhiteboardEnded()");

            mIsWhiteboardStarted = false;

            // State is reset before listeners are notified, so they already see the renderer as
            // stopped; the views stay set for a later session.
            mShapes.clear();
            mSurfaces.clear();
            mWhiteboard = null;
            mActiveSurface = null;
            for (final RendererPrivateListener listener : mListeners) {
                listener.onWhiteboardEnded(whiteboard);
            }
        }

        @Override
        public void onWhiteboardStartFailed(final Whiteboard whiteboard, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onWhiteboardStartFailed()");
        }

        @Override
        public void onWhiteboardStarted(final Whiteboard whiteboard, final WhiteboardSurface activeSurface, final Participant starterParticipant) {
            Log.d(TAG + ".onWhiteboardStarted(): " + DumpParticipantId(starterParticipant));

            mIsWhiteboardStarted = true;

            mWhiteboard = whiteboard;
            // The list is refilled from the whiteboard's own surfaces; setAsActiveSurface then
            // moves the active one to the end.
            mSurfaces.clear();
            mSurfaces.addAll(whiteboard.getSurfaces());
            // This runs before listeners hear of the start, so the active surface and its shapes
            // are in place when they react.
            setAsActiveSurface(activeSurface);

            for (final RendererPrivateListener listener : mListeners) {
                listener.onWhiteboardStarted(whiteboard, activeSurface);
            }
        }

        @Override
        public void onWhiteboardSurfaceAddFailed(Whiteboard whiteboard, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onWhiteboardSurfaceAddFailed()");
        }

        @Override
        public void onWhiteboardSurfaceAdded(Whiteboard whiteboard, WhiteboardSurface surface, Participant participant) {
            Log.d(TAG + ".onWhiteboardSurfaceAdded(): " + DumpParticipantId(participant));

            // A newly added surface, from any participant, becomes the shown surface at once.
            setAsActiveSurface(surface);
        }

        @Override
        public void onWhiteboardSurfaceRemoveFailed(Whiteboard whiteboard, WhiteboardSurface surface, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onWhiteboardSurfaceRemoveFailed()");
        }

        @Override
        public void onWhiteboardSurfaceRemoved(Whiteboard whiteboard, WhiteboardSurface whiteboardSurface, Participant participant) {
            Log.d(TAG + ".onWhiteboardSurfaceRemoved()");

            // Only a surface present in the list is removed by this callback;
            // removeWhiteboardSurface likewise refuses to send a removal for a surface
            // not in the list.
            if (mSurfaces.indexOf(whiteboardSurface) >= 0) {
                removeSurface(whiteboardSurface);
            }
        }

        @Override
        public void onWhiteboardSurfaceSetActive(Whiteboard whiteboard, WhiteboardSurface surface, Participant participant) {
            Log.d(TAG + ".onWhiteboardSurfaceSetActive(): " + DumpParticipantId(participant));

            setAsActiveSurface(surface);
        }

        @Override
        public void onWhiteboardSurfaceSetActiveFailed(Whiteboard whiteboard, WhiteboardSurface surface, CollaborationFailure collaborationFailure) {
            Log.d(TAG + ".onWhiteboardSurfaceSetActiveFailed()");
        }

    }

    /**
     * Helper class for null checking when renderer is initialized using known views (drawing view, sharing view container)
     */
    public class StrongViewReferenceHolder {

        /**
         * These fields are strong references taken at construction; a holder should not be kept
         * beyond the call that got it, or it keeps the views alive.
         */
        public T mContainer;
        public DrawingView mDrawingView;

        public StrongViewReferenceHolder(T zoomableImageView, DrawingView dv) {
            mContainer = zoomableImageView;
            mDrawingView = dv;
        }

        public boolean isInitialized() {
            return mContainer != null && mDrawingView != null;
        }
    }
}
