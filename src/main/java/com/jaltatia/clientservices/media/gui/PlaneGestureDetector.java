package com.jaltatia.clientservices.media.gui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/***************************************************************************************************
 * <p>
 * The PlaneGestureDetector class is a detector for recognizing gestures on a Plane.
 * </p>
 **************************************************************************************************/
public class PlaneGestureDetector
    implements
        GestureDetector.OnGestureListener,
        Touchable
{
    /**********************************************************************************************
     * The detector for recognizing the PlaneGesture
     *********************************************************************************************/
    public final GestureDetector detector;

    /**********************************************************************************************
     * The listener for handling the PlaneGesture
     *********************************************************************************************/
    public final PlaneGestureListener listener;

    public class ScrollingInfo
    {
        /**
         * These fields hold copies owned by this object, and they must be recycled exactly once.
         */
        public MotionEvent event1;
        public MotionEvent event2;

        /**********************************************************************************************
         * <p>
         * <b>Create the scrolling information and obtains copies of the MotionEvents for later use.</b>
         * </p>
         *
         * @param e1 The first MotionEvent
         * @param e2 The second MotionEvent
         *********************************************************************************************/
        public ScrollingInfo (MotionEvent e1, MotionEvent e2)
        {
            // The detector's events may be recycled after the callback, so copies are kept for use
            // after the gesture ends.
            event1 = MotionEvent.obtain(e1);
            event2 = MotionEvent.obtain(e2);
        }

        public void recycle ()
        {
            event1.recycle();
            event2.recycle();
        }

        public void update (MotionEvent e2)
        {
            // Replace the copy of the latest event
            event2.recycle();
            // The first event stays the same for the whole scroll, and only the latest event is
            // replaced.
            event2 = MotionEvent.obtain(e2);
        }
    }

    /**
     * The field is volatile so that a thread reading it sees the latest scroll state.
     */
    public volatile ScrollingInfo scrollingInfo;

    /**********************************************************************************************
     * <p>
     * <b>Creates a new PlaneGestureDetector using the given Context and listener.</b>
     * </p>
     *********************************************************************************************/
    public PlaneGestureDetector (Context context, PlaneGestureListener listener)
    {
        detector = new GestureDetector(context, this);
        // Double-tap and confirmed single-tap callbacks go straight to the listener, not through
        // this class.
        detector.setOnDoubleTapListener(listener);
        this.listener = listener;
    }

    /**********************************************************************************************
     * <p>
     * <b>Reports whether long press gestures may be returned.</b>
     * </p>
     *
     * @return <code>true</code> if long press gestures will be returned; <code>false</code>
     *         otherwise.
     *
     * @see #setIsLongpressEnabled(boolean)
     *********************************************************************************************/
    public boolean isLongpressEnabled ()
    {
        return detector.isLongpressEnabled();
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public boolean onDown (MotionEvent e)
    {
        return listener.onDown(e);
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        boolean result = listener.onFling(e1, e2, velocityX, velocityY);

        // A fling consumed by the listener ends the scroll, so onScrollEnded is not sent on the
        // following up event.
        if (result && scrollingInfo != null)
        {
            scrollingInfo.recycle();
            scrollingInfo = null;
        }

        return result;
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public void onLongPress (MotionEvent e)
    {
        listener.onLongPress(e);
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        if (scrollingInfo == null)
        {
            // The first scroll callback of a gesture creates the copies, and later ones only
            // update the latest event.
            scrollingInfo = new ScrollingInfo(e1, e2);
        }
        else
        {
            scrollingInfo.update(e2);
        }

        return listener.onScroll(e1, e2, distanceX, distanceY);
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public void onShowPress (MotionEvent e)
    {
        listener.onShowPress(e);
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public boolean onSingleTapUp (MotionEvent e)
    {
        return listener.onSingleTapUp(e);
    }

    /**********************************************************************************************
     * <p>
     * <b>Handles a touch event for recognizing gestures on this Plane.</b>
     * </p>
     *
     * <p>
     * The onTouchEvent() method handles a touch event and tracks a valid PlaneGesture.
     * </p>
     *
     * @param timeStamp       The time stamp of the touch event
     * @param motionEvent     The touch event to handle
     * @param surfaceHeight   The height of the surface in pixels
     *
     * @return <code>true</code> if this Touchable is tracking the gesture; <code>false</code>
     *         otherwise
     *********************************************************************************************/
    public boolean onTouchEvent (double timeStamp, MotionEvent motionEvent, int surfaceHeight)
    {
        boolean result;

        // Flip the event's Y value for the detector, then restore it
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // GestureDetector expects y to grow downward, but callers pass surface coordinates with y
        // growing upward, so y is flipped.
        motionEvent.setLocation(x, surfaceHeight - y);
        result = detector.onTouchEvent(motionEvent);
        // The event is restored because the caller still uses it after this call.
        motionEvent.setLocation(x, y);

        if (scrollingInfo != null)
        {
            int action = motionEvent.getActionMasked();
            if (action == MotionEvent.ACTION_UP)
            {
                // onScrollEnded receives the copies, which are recycled right after it returns, so
                // the listener must not keep them.
                listener.onScrollEnded(scrollingInfo.event1, scrollingInfo.event2);
                scrollingInfo.recycle();
                scrollingInfo = null;
            }
            else if (action == MotionEvent.ACTION_CANCEL)
            {
                // A cancelled scroll is dropped without calling onScrollEnded.
                scrollingInfo.recycle();
                scrollingInfo = null;
            }
        }

        // Report whether the detector accepted the event
        return result;
    }

    /**********************************************************************************************
     * <p>
     * <b>Enables or disables the gesture detector from recognizing long press gestures.</b>
     * </p>
     *
     * @param isLongpressEnabled <code>true</code> to enable long press support; <code>false</code>
     *                           otherwise.
     *
     * @see #isLongpressEnabled()
     *********************************************************************************************/
    public void setIsLongpressEnabled (boolean isLongpressEnabled)
    {
        detector.setIsLongpressEnabled(isLongpressEnabled);
    }
}
