package com.jaltatia.clientservices.media.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;

/***************************************************************************************************
 * <p>
 * The BitmapPlane class is a plane for displaying a bitmap image. It holds a single BitmapLayer
 * for displaying the bitmap.
 * </p>
 *
 * <p>
 * To display a new bitmap, invoke the setBitmap() method of the BitmapPlane; when done with the
 * BitmapPlane, invoke its destroy() method.
 * </p>
 **************************************************************************************************/
public class BitmapPlane extends Plane
    implements
        Destroyable
{
    /**
     * The BitmapLayer object that displays the bitmap
     */
    private BitmapLayer m_bitmapLayer = new BitmapLayer();

    /**
     * The width of the bitmap
     */
    private int m_bitmapWidth = 0;

    /**
     * The height of the bitmap
     */
    private int m_bitmapHeight = 0;

    /**
     * The coordinates for aligning the BitmapLayer within the bounds of the BitmapPlane when the
     * size of the BitmapLayer is smaller than the size of the BitmapPlane
     */
    private int m_gravity = Gravity.START | Gravity.TOP;

    /**
     * The listener for notifying the application of BitmapPlane events
     */
    public BitmapPlaneListener m_bitmapPlaneListener;

    /**
     * <p>
     * <b>Destroys this BitmapPlane.</b>
     * </p>
     *
     * <p>
     * The destroy () method destroys and releases the resources held by this BitmapPlane.  You
     * cannot reference this BitmapPlane after you have called its destroy() method.
     * </p>
     **********************************************************************************************/
    public void destroy()
    {
        // Only the layer is released. The listener and gesture detector stay referenced until this
        // plane is dropped.
        m_bitmapLayer.destroy();
    }

    /**********************************************************************************************
     * <p>
     * <b>Gets the bitmap layer for this BitmapPlane.</b>
     * </p>
     *
     * @return A reference to the BitmapLayer associated with this BitmapPlane
     *********************************************************************************************/
    public BitmapLayer getBitmapLayer()
    {
        // Returns the live layer, not a copy, so changes made through it affect what this plane
        // draws.
        return m_bitmapLayer;
    }

    /**
     * The Touchable that is tracking the current touch, if any
     */
    private Touchable m_touchable = null;

    /**
     * The detector for recognizing gestures on the BitmapPlane
     */
    private PlaneGestureDetector m_planeGestureDetector;

    /**
     * The listener for acting on recognized PlaneGestures
     */
    private PlaneGestureListener m_planeGestureListener = new PlaneGestureAdapter() {
        /*
         * (non-Javadoc)
         * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTap(android.view.MotionEvent)
         */
        @Override public boolean onDoubleTap (MotionEvent e)
        {
            // The listener is optional and may be cleared at any time, so each callback checks for
            // null first.
            if (m_bitmapPlaneListener != null)
            {
                m_bitmapPlaneListener.onBitmapPlaneDoubleTap();
            }

            // Returning true marks the double tap as handled even when no listener is set.
            return true;
        }

        /*
         * (non-Javadoc)
         * @see android.view.GestureDetector.OnGestureListener#onLongPress(android.view.MotionEvent)
         */
        @Override public void onLongPress (MotionEvent e)
        {
            // A long press is still recognized without a listener; it is just not reported.
            if (m_bitmapPlaneListener != null)
            {
                m_bitmapPlaneListener.onBitmapPlaneLongPress();
            }
        }

        /*
         * (non-Javadoc)
         * @see android.view.GestureDetector.OnDoubleTapListener#onSingleTapConfirmed(android.view.MotionEvent)
         */
        @Override public boolean onSingleTapConfirmed (MotionEvent e)
        {
            if (m_bitmapPlaneListener != null)
            {
                m_bitmapPlaneListener.onBitmapPlaneSingleTap();
            }

            // Returning true consumes the confirmed single tap whether or not anyone listens.
            return true;
        }

        /*
         * (non-Javadoc)
         * @see android.view.GestureDetector.OnGestureListener#onDown(android.view.MotionEvent)
         */
        @Override public boolean onDown (MotionEvent e)
        {
            // Always accept the gesture
            return true;
        }
    };

    /**********************************************************************************************
     * {@inheritDoc}
     *
     * <br>
     * <br>
     * The new bounds will be calculated by updating the bounds of the BitmapLayer
     *********************************************************************************************/
    public synchronized void onBoundsChanged ()
    {
        // The bitmap's placement depends on the plane's size, so a resize must recompute the layer
        // bounds.
        setBitmapLayerBounds();
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public synchronized void onDrawFrame (double timeStamp)
    {
        // Drawing is delegated entirely to the layer. This plane adds no drawing of its own.
        m_bitmapLayer.onDrawFrame(timeStamp);
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *
     * <br>
     * <br>
     * The new position will be calculated by updating the bounds of the BitmapLayer
     *********************************************************************************************/
    public synchronized void onPositionChanged ()
    {
        // Moving the plane moves the bitmap with it because the layer bounds are absolute, not
        // relative to the plane.
        setBitmapLayerBounds();
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *
     * <br>
     * <br>
     * This BitmapPlane will be added to the new PlaneRenderer as a Renderable.
     *********************************************************************************************/
    public synchronized void onRendererChanged ()
    {
        // A null renderer means the plane was detached, so nothing is added.
        if (m_renderer != null)
        {
            m_renderer.addRenderable(this);
        }
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public synchronized void onSurfaceChanged (int width, int height)
    {
        // The layer must see surface changes to keep its GL state matching the surface size.
        m_bitmapLayer.onSurfaceChanged(width, height);
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public synchronized void onSurfaceCreated ()
    {
        // The layer must recreate its GL resources whenever a new surface is created.
        m_bitmapLayer.onSurfaceCreated();
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *
     * <br/>
     * <br/>
     * A touch that the {@link PlaneGestureDetector} accepts on its down event is tracked by that
     * detector until the touch ends.
     *********************************************************************************************/
    public boolean onTouchEvent (double timeStamp, MotionEvent e, int surfaceHeight)
    {
        // Run the event through the gesture detector first
        // If we accept the event, then continue tracking until we are let go

        boolean trackingTouch = false;

        // The masked action ignores the pointer index bits, so a secondary pointer down is not
        // treated as ACTION_DOWN.
        int action = e.getActionMasked();
        // Only a first-finger down chooses who tracks the touch. Every later event goes to that
        // choice.
        if (action == MotionEvent.ACTION_DOWN)
        {
            // Run the event through to the gesture detector
            if (m_planeGestureDetector != null)
            {
                // Without a Context there is no detector, and touches on this plane are never
                // tracked.
                if (m_planeGestureDetector.onTouchEvent(timeStamp, e, surfaceHeight))
                {
                    trackingTouch = true;
                    m_touchable = m_planeGestureDetector;
                }
            }

            if (!trackingTouch)
            {
                // Clearing here stops a touchable from a previous gesture from receiving the
                // events of this one.
                m_touchable = null;
            }
        }
        else
        {
            // Continue tracking only if we found a touchable
            if ((m_touchable != null) && m_touchable.onTouchEvent(timeStamp, e, surfaceHeight))
            {
                // Once a touchable has been chosen on the down event, its own answer decides
                // whether tracking continues.
                trackingTouch = true;
            }
        }

        // False tells the caller this plane is not tracking the touch, so the event can be offered
        // elsewhere.
        return trackingTouch;
    }

    /**********************************************************************************************
     * <p>
     * <b>Creates a new BitmapPlane without gesture detection.</b>
     * </p>
     *********************************************************************************************/
    public BitmapPlane ()
    {
    }

    /**********************************************************************************************
     * <p>
     * <b>Creates a new BitmapPlane.</b>
     * </p>
     *
     * @param context The Context used for the gesture detector
     *********************************************************************************************/
    public BitmapPlane (final Context context)
    {
        // The gesture detector needs a Context. This is the only way to enable gestures on a
        // BitmapPlane.
        m_planeGestureDetector = new PlaneGestureDetector(context, m_planeGestureListener);
    }

    /**********************************************************************************************
     * <p>
     * <b>Sets the bitmap for displaying on this BitmapPlane.</b>
     * </p>
     *
     * <p>
     * The setBitmap() method displays the given Bitmap image on this BitmapPlane.
     * </p>
     *
     * @param bitmap The bitmap to display
     *
     * @see Bitmap
     ********************************************************************************************/
    public synchronized void setBitmap (final Bitmap bitmap)
    {
        // A null bitmap keeps the previous width and height, so the layer keeps the old placement
        // size.
        if (bitmap != null)
        {
            m_bitmapWidth = bitmap.getWidth();
            m_bitmapHeight = bitmap.getHeight();
        }

        // The layer receives the bitmap before the bounds are recomputed from the new size.
        m_bitmapLayer.setBitmap(bitmap);
        setBitmapLayerBounds();
    }

    /**********************************************************************************************
     * <p>
     * <b>Sets the bounds for the BitmapLayer.</b>
     * </p>
     *
     * <p>
     * The setBitmapLayerBounds() modifies the position of the BitmapLayer according to the gravity
     * before calling the BitmapLayer's setBounds() method.
     * </p>
     *********************************************************************************************/
    public synchronized void setBitmapLayerBounds ()
    {
        // Gravity.apply works in top-down coordinates, so the plane is modelled here as a
        // rectangle with its origin at 0,0.
        Rect bounds = new Rect(0, 0, m_boundsWidth, m_boundsHeight);
        Rect outRect = new Rect();

        // Update the bounds of the bitmap layer
        Gravity.apply(m_gravity, m_bitmapWidth, m_bitmapHeight, bounds, outRect);
        // The y value is flipped from top-down to bottom-up. Example: plane height 100, bitmap
        // height 40, TOP gravity gives outRect.bottom 40, so y = m_boundsY + 60 and the bitmap
        // sits at the top.
        m_bitmapLayer.setBounds(m_boundsX + outRect.left, m_boundsY + m_boundsHeight - outRect.bottom,
            outRect.width(), outRect.height());
    }

    /**********************************************************************************************
     * <p>
     * <b>Sets the listener for BitmapPlane events.</b>
     * </p>
     *
     * <p>
     * The setBitmapPlaneListener() method registers a BitmapPlaneListener with this BitmapPlane.
     * The BitmapPlaneListener will be notified of all relevant BitmapPlane events.
     * </p>
     *
     * @param bitmapPlaneListener The listener to set
     *********************************************************************************************/
    public synchronized void setBitmapPlaneListener (final BitmapPlaneListener bitmapPlaneListener)
    {
        // Replacing the listener takes effect on the next gesture callback. Null turns
        // notifications off.
        m_bitmapPlaneListener = bitmapPlaneListener;
    }

    /**********************************************************************************************
     * <p>
     * <b>Sets the gravity for aligning the BitmapLayer within the BitmapPlane's bounds.</b>
     * </p>
     *
     * <p>
     * The setGravity() method sets the position within the BitmapPlane where the BitmapLayer will
     * be rendered when its width or height is less than that of the BitmapPlane.  This method
     * accepts the values from the {@link android.view.Gravity} class.
     * </p>
     *
     * <p>
     * The default gravity setting is Gravity.START | Gravity.TOP.
     * </p>
     *
     * @param gravity The gravity to set
     *
     * @see Gravity
     *********************************************************************************************/
    public synchronized void setGravity (final int gravity)
    {
        // Gravity takes effect immediately, because the layer is repositioned right after the
        // value is saved.
        m_gravity = gravity;
        setBitmapLayerBounds();
    }
}
