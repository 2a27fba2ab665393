package com.jaltatia.clientservices.media.gui;

/***************************************************************************************************
 * <p>
 * The Plane class is an abstract class for displaying objects on a PlaneRenderer.
 * </p>
 **************************************************************************************************/
public abstract class Plane
    implements
        Positionable,
        Renderable,
        Touchable
{
    /**********************************************************************************************
     * The position and size of this Plane
     *********************************************************************************************/
    public float m_boundsAspectRatio = 1;
    /**
     * Coordinates are in surface pixels with y growing upward, as the y flips in subclasses show.
     */
    public int m_boundsX = 0;
    public int m_boundsY = 0;
    public int m_boundsWidth = 0;
    public int m_boundsHeight = 0;

    /**********************************************************************************************
     * The PlaneRenderer that displays this Plane
     *********************************************************************************************/
    public PlaneRenderer m_renderer = null;

    /**********************************************************************************************
     * <p>
     * <b>Gets the system time.</b>
     * </p>
     *
     * <p>
     * The time method divides the current system time in nanoseconds by one billion.
     * </p>
     *
     * @return The system time in seconds
     *********************************************************************************************/
    public static double time ()
    {
        // Grab the current system nanosecond time
        // Divide by one billion to get the time in seconds
        return (double) System.nanoTime() / 1000000000.0;
    }

    /**********************************************************************************************
     * <p>
     * <b>Checks if this Plane contains a point.</b>
     * </p>
     *
     * @param x The x coordinate of the point to check (in pixels)
     * @param y The y coordinate of the point to check (in pixels)
     *
     * @return <code>true</code> if this Plane contains the given point; <code>false</code>
     *         otherwise
     *********************************************************************************************/
    public boolean containsPoint (final float x, final float y)
    {
        // All four edges are inclusive, unlike the PIP's hit test, so a point on the far edge
        // counts as inside.
        return (m_boundsX <= x) && (x <= m_boundsX + m_boundsWidth) &&
            (m_boundsY <= y) && (y <= m_boundsY + m_boundsHeight);
    }

    /**********************************************************************************************
     * <p>
     * <b>Handles a resizing of this Plane.</b>
     * </p>
     *
     * <p>
     * The onBoundsChanged() method handles any changes when the size of this Plane changes.  See
     * the individual Plane subclasses for their behavior.
     * </p>
     *********************************************************************************************/
    public abstract void onBoundsChanged ();

    /**********************************************************************************************
     * <p>
     * <b>Handles the movement of this Plane.</b>
     * </p>
     *
     * <p>
     * The onPositionChanged() method handles any changes when the position of this Plane changes.
     * See the individual Plane subclasses for their behavior.
     * </p>
     *********************************************************************************************/
    public abstract void onPositionChanged ();

    /**********************************************************************************************
     * <p>
     * <b>Handles the addition of this Plane to a different PlaneRenderer.</b>
     * </p>
     *
     * <p>
     * The onRendererChanged() method handles any changes when this Plane's PlaneRenderer changes.
     * See the individual Plane subclasses for their behavior.
     * </p>
     *********************************************************************************************/
    public abstract void onRendererChanged ();

    /**********************************************************************************************
     * Not used for a Plane.
     *
     * @deprecated Not used for a Plane
     *********************************************************************************************/
    @Deprecated public void setVisibility (final boolean isVisible)
    {
        // Intentionally blank
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public synchronized void setBounds (final int x, final int y, final int width, final int height)
    {
        // Save the new aspect ratio
        m_boundsAspectRatio = (float) width / (float) height;

        // Save the new position and size
        m_boundsX = x;
        m_boundsY = y;
        m_boundsWidth = width;
        m_boundsHeight = height;

        // Notify the subclass of the new bounds
        onBoundsChanged();
    }

    /**********************************************************************************************
     * {@inheritDoc}
     *********************************************************************************************/
    public synchronized void setPosition (final int x, final int y)
    {
        // Save the new position
        m_boundsX = x;
        m_boundsY = y;

        // Notify the subclass of the new position
        onPositionChanged();
    }

    /**********************************************************************************************
     * <p>
     * <b>Sets the PlaneRenderer that displays this Plane.</b>
     * </p>
     *
     * @param renderer The PlaneRenderer to set
     *********************************************************************************************/
    public synchronized void setRenderer (final PlaneRenderer renderer)
    {
        // Save the new renderer
        m_renderer = renderer;

        // Notify the subclass of the new renderer
        onRendererChanged();
    }
}
