package com.jaltatia.clientservices.media.gui;

import android.graphics.Point;
import android.view.MotionEvent;

/***************************************************************************************************
 * <p>
 * The PipPlane class is a plane for displaying a picture-in-picture.  It holds another
 * Positionable.
 * </p>
 **************************************************************************************************/
public abstract class PipPlane extends Plane
{
    /**********************************************************************************************
     * The running animation of the picture-in-picture, if any
     *********************************************************************************************/
    public PipAnimation m_pipAnimation = null;

    /**********************************************************************************************
     * The current position of the picture-in-picture Positionable
     *********************************************************************************************/
    public int m_pipX = 0;
    /**
     * The position is in plane pixel coordinates with y growing upward. The minimum y is the
     * bottom (SW/SE) edge.
     */
    public int m_pipY = 0;

    /**********************************************************************************************
     * The aspect ratio to maintain
     *********************************************************************************************/
    public float m_pipAspectRatio = 16.0f/9.0f;

    /**********************************************************************************************
     * The minimum and maximum widths of the picture-in-picture Positionable
     *********************************************************************************************/
    public int m_pipMinWidth = 256;
    /**
     * Minimum and maximum width are equal by default, so the PIP cannot be resized until
     * setPipSize(aspect, min, max, margin) widens the range.
     */
    public int m_pipMaxWidth = 256;
    /**
     * Integer.MAX_VALUE means no pinch has happened yet. setPipSize then clamps it down to the
     * maximum width.
     */
    public int m_pipPrefWidth = Integer.MAX_VALUE;
    public int m_pipWidth = 256;
    /**
     * 144 is 256 divided by the 16:9 ratio, the height setPipSize(int) would compute for the
     * default width.
     */
    public int m_pipHeight = 144;

    /**********************************************************************************************
     * The size of the margin around the picture-in-picture Positionable
     *********************************************************************************************/
    public int m_pipMargin = 20;

    /**********************************************************************************************
     * The insets of the top and bottom of this PipPlane where the picture-in-picture cannot go
     *********************************************************************************************/
    public int m_pipInsetTop = 0;
    public int m_pipInsetBottom = 0;

    /**
     * The duration is in seconds, in the same units as Plane.time().
     */
    public final double m_pipAnimationDuration = 0.5;

    public enum Corner { NW, NE, SE, SW }

    /**
     * A PipPlane can nest another PipPlane here, and touch routing checks the nested one first.
     */
    private Positionable m_pip = null;

    /**
     * SE is the bottom-right corner, because y grows upward.
     */
    private Corner m_pipCorner = Corner.SE;

    private MultiTouchGestureDetector m_pipGestureDetector;

    private MultiTouchGestureListener m_pipGestureListener = new MultiTouchGestureListener() {

        // The grab point is the offset of the finger from the PIP's lower-left corner, so dragging
        // does not jump to the finger.
        private int m_pipDownX;
        private int m_pipDownY;

        private int m_pipScaleX;
        private int m_pipScaleY;
        // Scale-start values are fixed for the whole pinch, so each scale factor applies to the
        // original size rather than compounding.
        private int m_pipScaleWidth;

        private VelocityDetector m_velocityDetector = new VelocityDetector();

        // On cancel the PIP snaps to a corner from where it is now, with no throw velocity.
        @Override
        public void onTouchCancel (double timeStamp)
        {
            // Animate the move
            animatePipPosition(timeStamp, m_pipX, m_pipY, 0, 0);
        }

        @Override
        public boolean onTouchDown (double timeStamp, float x, float y)
        {
            // Truncation to int means fractional touch coordinates are rounded toward zero.
            int pixelX = (int) x;
            int pixelY = (int) y;

            // Return false if we do not track the touch, does not intersect the PIP
            if ((pixelX < m_pipX) ||
                (m_pipX + m_pipWidth <= pixelX) ||
                (pixelY < m_pipY) ||
                (m_pipY + m_pipHeight <= pixelY))
            {
                // The right and top edges are exclusive, so a touch exactly at x + width misses
                // the PIP.
                return false;
            }

            // Save the coordinates of this event for moving the PIP later
            m_pipDownX = pixelX - m_pipX;
            m_pipDownY = pixelY - m_pipY;

            // Accept the event and reset anything in progress
            m_velocityDetector.onTouchDown(timeStamp, x, y);
            // Grabbing the PIP stops any animation that is still running, so the finger takes over
            // from that position.
            cancelPipAnimation();

            return true;
        }

        @Override
        public void onTouchMove (double timeStamp, float x, float y)
        {
            // Notify the velocity detector of the move
            m_velocityDetector.onTouchMove(timeStamp, x, y);

            // Move the picture-in-picture
            int newPipX = (int) x - m_pipDownX;
            int newPipY = (int) y - m_pipDownY;
            // Dragging is clamped to the margins but does not snap. Snapping only happens on
            // release.
            dragPipPosition(newPipX, newPipY);
        }

        @Override
        public void onTouchScaleBegan (double timeStamp)
        {
            // Save the coordinates for this event for scaling the picture-in-picture later
            m_pipScaleX = m_pipDownX;
            m_pipScaleY = m_pipDownY;
            // The width is saved before any scaling so sizeRatio can be measured against it.
            m_pipScaleWidth = m_pipWidth;
        }

        @Override
        public void onTouchScaleChanged (double timeStamp, float scaleFactor)
        {
            // Scale the picture-in-picture
            setPipSize(Math.round(m_pipScaleWidth * scaleFactor));

            // Calculate how much the picture-in-picture has been scaled
            m_pipPrefWidth = m_pipWidth;
            // The ratio uses the clamped width, so the grab point follows the actual size.
            // Example: 256 scaled to 384 gives 1.5, and a grab at 100,50 becomes 150,75.
            float sizeRatio = (float) m_pipPrefWidth / (float) m_pipScaleWidth;

            // Scale the grab point appropriately
            m_pipDownX = Math.round(sizeRatio * m_pipScaleX);
            // Scaling the grab point keeps the same relative spot of the PIP under the fingers.
            m_pipDownY = Math.round(sizeRatio * m_pipScaleY);

            // Update the bounds of the picture-in-picture
            updatePipBounds();
        }

        @Override
        public void onTouchScaleEnded (double timeStamp)
        {}

        @Override
        public void onTouchTransfer (double timeStamp, float dx, float dy)
        {
            // Update the grab point as the two fingers pan together
            m_pipDownX += dx;
            // The compound assignment narrows the float sum back to int, dropping the fractions of
            // each step.
            m_pipDownY += dy;

            // Notify the velocity detector of the transfer
            m_velocityDetector.onTouchTransfer(timeStamp, dx, dy);
        }

        @Override
        public void onTouchUp (double timeStamp, float x, float y)
        {
            // Notify the velocity detector of the up
            m_velocityDetector.onTouchUp(timeStamp, x, y);

            // Move the picture-in-picture
            int newPipX = (int) x - m_pipDownX;
            // The release position uses the grab offset, like a move, before the throw velocity is
            // added.
            int newPipY = (int) y - m_pipDownY;

            // Get the velocity of the throw
            int velocityX = (int) m_velocityDetector.getVelocityX();
            // Velocity fractions are dropped before the animation computes the throw distance.
            int velocityY = (int) m_velocityDetector.getVelocityY();

            // Animate the move
            animatePipPosition(timeStamp, newPipX, newPipY, velocityX, velocityY);
        }
    };

    /**********************************************************************************************
     * <p>
     * <b>Creates a new PipPlane.</b>
     * </p>
     *********************************************************************************************/
    public PipPlane()
    {
        // The detector is created once and kept for the plane's lifetime.
        m_pipGestureDetector = new MultiTouchGestureDetector(m_pipGestureListener);
    }

    /**********************************************************************************************
     * <p>
     * <b>Calculates the maximum x value of the picture-in-picture's position.</b>
     * </p>
     *
     * @return The maximum x value of the picture-in-picture's position.
     *********************************************************************************************/
    private int getPipMaxX ()
    {
        // The upper x limit keeps the right margin clear.
        return m_boundsX + m_boundsWidth - m_pipWidth - m_pipMargin;
    }

    /**********************************************************************************************
     * <p>
     * <b>Calculates the maximum y value of the picture-in-picture's position.</b>
     * </p>
     *
     * @return The maximum y value of the picture-in-picture's position.
     *********************************************************************************************/
    private int getPipMaxY ()
    {
        // The upper y limit is the top edge, so the top inset is subtracted here.
        return m_boundsY + m_boundsHeight - m_pipHeight - m_pipMargin - m_pipInsetTop;
    }

    /**********************************************************************************************
     * <p>
     * <b>Calculates the x value of the best horizontal middle position for the picture-in-picture
     * when it is released.</b>
     * </p>
     *
     * @return The x value of the best horizontal middle position for the picture-in-picture when
     *         it is released
     *********************************************************************************************/
    private int getPipMidX ()
    {
        // Integer division rounds toward zero. The midpoint divides left corners from right ones.
        return m_boundsX + (m_boundsWidth - m_pipWidth) / 2;
    }

    /**********************************************************************************************
     * <p>
     * <b>Calculates the y value of the best vertical middle position for the picture-in-picture
     * when it is released.</b>
     * </p>
     *
     * @return The y value of the best vertical middle position for the picture-in-picture when it
     *         is released.
     *********************************************************************************************/
    private int getPipMidY ()
    {
        // The vertical midpoint is shifted by half the difference between the insets, so the free
        // band is split evenly.
        return m_boundsY + (m_boundsHeight - m_pipHeight - m_pipInsetTop + m_pipInsetBottom) / 2;
    }

    /**********************************************************************************************
     * <p>
     * <b>Calculates the minimum x value of the picture-in-picture's position.</b>
     * </p>
     *
     * @return The minimum x value of the picture-in-picture's position.
     *********************************************************************************************/
    private int getPipMinX ()
    {
        // The lower x limit is the left margin.
        return m_boundsX + m_pipMargin;
    }

    /**********************************************************************************************
     * <p>
     * <b>Calculates the minimum y value of the picture-in-picture's position.</b>
     * </p>
     *
     * @return The minimum y value of the picture-in-picture's position.
     *********************************************************************************************/
    private int getPipMinY ()
    {
        // The lower y limit is the bottom edge, above the bottom inset.
        return m_boundsY + m_pipMargin + m_pipInsetBottom;
    }

    /**
     * The PIP is thrown from the release point, clamped to the margins, and then snapped to the
     * nearest corner. All three points are handed to the animation.
     */
    public synchronized void animatePipPosition (double timeStamp, int pipX, int pipY,
        float velocityX, float velocityY)
    {
        // Get the minimum and maximum values of the picture-in-picture position
        int minX = getPipMinX();
        int minY = getPipMinY();
        int maxX = getPipMaxX();
        int maxY = getPipMaxY();

        // Adjust the velocity so we hit the edge in m_pipAnimationDuration seconds
        velocityX *= m_pipAnimationDuration;
        velocityY *= m_pipAnimationDuration;

        float absVX = Math.abs(velocityX);
        float absVY = Math.abs(velocityY);

        // Adjust one of the velocities so it is not too high
        if (absVX > absVY)
        {
            // Maintain the direction of the velocity, but reduce the magnitude so it is
            // less than the maximum distance
            float distance = (float) (maxX - minX);
            if (distance < absVX)
            {
                // Example: a 600 px span with a 1000 px throw gives scale 0.6, so a 1000,200 throw
                // becomes 600,120.
                float scale = distance / absVX;
                velocityX *= scale;
                velocityY *= scale;
            }
        }
        else
        {
            // Maintain the direction of the velocity, but reduce the magnitude so it is
            // less than the maximum distance
            float distance = (float) (maxY - minY);
            if (distance < absVY)
            {
                float scale = distance / absVY;
                velocityX *= scale;
                velocityY *= scale;
            }
        }

        // The start is the current position, which may differ from the release point because the
        // finger has moved.
        Point pipStart = new Point(m_pipX, m_pipY);

        // Adjust the PIP position if it is too far in any direction
        pipX = Math.max(minX, Math.min(pipX + (int) velocityX, maxX));
        // Even after scaling, the throw end is clamped to stay inside the margins and insets.
        pipY = Math.max(minY, Math.min(pipY + (int) velocityY, maxY));

        Point pipEnd = new Point(pipX, pipY);

        // Set the PIP corner for the release point
        setPipCorner(pipX, pipY);

        // Determine the end position determined from being snapped to a corner
        setPipPosition();
        Point pipFinish = new Point(m_pipX, m_pipY);

        // Create the PIP animation
        m_pipAnimation = new PipAnimation(m_pipAnimationDuration, timeStamp, pipStart, pipEnd,
            pipFinish);
    }

    public synchronized void cancelPipAnimation ()
    {
        // Stop the animation
        m_pipAnimation = null;
    }

    public synchronized void dragPipPosition (int pipX, int pipY)
    {
        // Get the minimum and maximum values of the picture-in-picture position
        int minX = getPipMinX();
        int minY = getPipMinY();
        int maxX = getPipMaxX();
        int maxY = getPipMaxY();

        // Set the PIP position and constrain it to the view bounds
        m_pipX = Math.max(minX, Math.min(pipX, maxX));
        // The clamp keeps the PIP inside the margins and insets while it is dragged.
        m_pipY = Math.max(minY, Math.min(pipY, maxY));

        // Update the PIP position
        updatePipPosition();
    }

    public synchronized Corner getPipCorner ()
    {
        return m_pipCorner;
    }

    /**********************************************************************************************
     * <p>
     * <b>Handles a touch event for the picture-in-picutre, only.</b>
     * </p>
     *
     * <p>
     * The onPipTouchEvent method handles a touch event then returns the object does track the
     * touch.  This method only handles the touch event for the picture-in-picture Positionable, and
     * it does not handle the touch event for other parts of this Plane.
     * </p>
     *
     * @param timeStamp     The time stamp of the touch event
     * @param e             The touch event to handle
     * @param surfaceHeight The height of the surface in pixels
     *
     * @return The Touchable object tracking the touch; <code>null</code> otherwise
     *********************************************************************************************/
    public Touchable onPipTouchEvent (double timeStamp, MotionEvent e, int surfaceHeight)
    {
        // Run the event through the gesture detector
        Touchable touchable = null;
        // Without a pip nothing is tracked, so this method returns null.
        if (m_pip != null)
        {
            // Run the event through a nested PipPlane first
            if (m_pip instanceof PipPlane)
            {
                // The innermost nested PIP gets the first chance at the touch.
                touchable = ((PipPlane) m_pip).onPipTouchEvent(timeStamp, e, surfaceHeight);
            }

            if (touchable == null)
            {
                // The detector is asked even for touches outside the PIP. Its onTouchDown rejects
                // those.
                if (m_pipGestureDetector.onTouchEvent(timeStamp, e, surfaceHeight))
                {
                    touchable = m_pipGestureDetector;
                }
            }
        }

        return touchable;
    }

    public synchronized void setPip (Positionable pip)
    {
        m_pip = pip;
    }

    /**
     * Choosing the corner directly snaps the PIP with no animation, and any running animation is
     * cancelled.
     */
    public synchronized void setPipCorner (Corner corner)
    {
        // Only change if the corner has changed
        if (m_pipCorner != corner)
        {
            // Set the PIP corner then update the position and size
            m_pipCorner = corner;
            setPipPosition();

            updatePipPosition();
        }
    }

    /**
     * This overload only records the corner. The caller must still call setPipPosition.
     */
    public synchronized void setPipCorner (int pipX, int pipY)
    {
        // Set whether the PIP should be on the left side of the EGL view
        boolean leftSide = pipX < getPipMidX();

        // Set whether the PIP should be on the bottom half of the EGL view
        boolean bottomHalf = pipY < getPipMidY();

        // Set the appropriate corner for this PIP
        if (bottomHalf)
        {
            m_pipCorner = leftSide ? Corner.SW : Corner.SE;
        }
        else
        {
            m_pipCorner = leftSide ? Corner.NW : Corner.NE;
        }
    }

    public synchronized void setPipInsetBottom (int insetBottom)
    {
        // Only change if the PipInsetBottom has changed
        if (m_pipInsetBottom != insetBottom)
        {
            m_pipInsetBottom = insetBottom;

            // Reset the PIP position
            if ((m_pipCorner == Corner.SE) || (m_pipCorner == Corner.SW))
            {
                setPipPosition();
                updatePipPosition();
            }
        }
    }

    public synchronized void setPipInsetTop (int insetTop)
    {
        // Only change if the PipInsetTop has changed
        if (m_pipInsetTop != insetTop)
        {
            m_pipInsetTop = insetTop;

            // Reset the PIP position
            if ((m_pipCorner == Corner.NE) || (m_pipCorner == Corner.NW))
            {
                setPipPosition();
                updatePipPosition();
            }
        }
    }

    /**
     * This computes the corner position but does not move the pip. Callers follow it with
     * updatePipPosition or an animation.
     */
    public synchronized void setPipPosition ()
    {
        // Any position changes cancel the animation
        m_pipAnimation = null;

        // Calculate the minimum x and y positions, which correspond to the SW corner
        m_pipX = getPipMinX();
        m_pipY = getPipMinY();

        // Adjust the x position to the E corners
        if ((m_pipCorner == Corner.NE) || (m_pipCorner == Corner.SE))
        {
            m_pipX = getPipMaxX();
        }

        // Adjust the y position to the N corners
        if ((m_pipCorner == Corner.NE) || (m_pipCorner == Corner.NW))
        {
            m_pipY = getPipMaxY();
        }
    }

    /**
     * This neither moves nor redraws the PIP. Callers must update the position and bounds
     * afterwards.
     */
    public synchronized void setPipSize (float aspectRatio, int minWidth, int maxWidth,
        int margin)
    {
        // Set the size values
        m_pipAspectRatio = aspectRatio;
        m_pipMinWidth = minWidth;
        m_pipMaxWidth = maxWidth;
        m_pipMargin = margin;

        // Set the picture-in-picture size to the preferred size
        setPipSize(m_pipPrefWidth);
    }

    /**********************************************************************************************
     * <p>
     * <b>Update the PIP's position when it is being animated after a throw.</b>
     * </p>
     *
     * @param timeStamp The time stamp for the animation
     *********************************************************************************************/
    public synchronized void updatePipAnimation (double timeStamp)
    {
        // Update the PIP position if we are animating
        if (m_pipAnimation != null)
        {
            // Animate the picture-in-picture
            Point position = m_pipAnimation.getPosition(timeStamp);
            m_pipX = position.x;
            m_pipY = position.y;

            // Check if the animation has finished
            if (m_pipAnimation.isComplete())
            {
                m_pipAnimation = null;
            }

            // Update the PIP position and size
            updatePipPosition();
        }
    }

    public synchronized void updatePipBounds ()
    {
        // Update the size of the picture-in-picture preview
        if (m_pip != null)
        {
            // setBounds sends both size and position, while updatePipPosition sends position only.
            m_pip.setBounds(m_pipX, m_pipY, m_pipWidth, m_pipHeight);
        }
    }

    public synchronized void updatePipPosition ()
    {
        // Update the position of the picture-in-picture preview
        if (m_pip != null)
        {
            m_pip.setPosition(m_pipX, m_pipY);
        }
    }

    public synchronized void setPipSize (int width)
    {
        // Constrain the width of the PIP
        m_pipWidth = Math.max(m_pipMinWidth, Math.min(m_pipMaxWidth, width));

        // Calculate the height and round to the nearest whole number
        m_pipHeight = Math.round(m_pipWidth / m_pipAspectRatio);
    }
}
