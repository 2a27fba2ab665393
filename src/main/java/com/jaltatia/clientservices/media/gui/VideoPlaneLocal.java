package com.jaltatia.clientservices.media.gui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.jaltatia.clientservices.media.Logger;

/**
 *  Class used to show local video.
 */
public class VideoPlaneLocal extends PipPlane {

    private static final Logger mLog = Logger.getInstance(VideoPlaneLocal.class);

    // Layers
    public BitmapLayer m_localBitmapLayer;
    public VideoLayerLocal m_localVideoLayer;
    public BitmapPlane m_localBitmapPlane;

    // Plane for the big window area
    private Plane m_plane;

    private Touchable m_touchable;

    // Posts video layer callbacks to the main UI thread
    public Handler m_mainHandler;

    public VideoLayerListener m_localVideoLayerListener;

    // Local video width to height ratio
    public float m_localVideoAspectRatio;

    public boolean m_localVideoHidden;

    public float m_displayDensity;

    public boolean m_runningOnTablet;

    // Absolute PiP width; zero means it is derived from the bounds
    public int m_pipAbsWidth;

    public VideoPlaneLocal(Context context)
    {
        super();
        m_touchable = null;

        m_localVideoLayer = null;

        m_mainHandler = new Handler(Looper.getMainLooper());

        m_localVideoLayerListener = new VideoLayerListener() {

            public void onVideoFrameSizeChanged(final int width, final int height)
            {
                m_mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mLog.logD("m_mainHandler.run", ": onVideoFrameSizeChanged({0}, {1})", width, height);

                        // Runs on the main thread, since frame size callbacks can arrive from any
                        // thread.
                        setLocalVideoSize(width, height);
                    }
                });
            }
        };

        m_localVideoHidden = true;
        m_localVideoAspectRatio = 1.7777778f;

        m_runningOnTablet = false;
        m_pipAbsWidth = 0;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        m_displayDensity = dm.density;
    }

    /**
     * Sets whether we're running on a tablet or not, used to calculate the size of the local video replacement view
     */
    public void setRunningOnTablet(boolean runningOnTablet)
    {
    	m_runningOnTablet = runningOnTablet;
    }

    /**
     * Sets the width for the Picture in Picture replacement view
     *
     * @param pipAbsWidth
     *            Picture in Picture replacement view width
     */
    public void setPipAbsWidth(int pipAbsWidth)
    {
    	m_pipAbsWidth = pipAbsWidth;
    }

    /**
     * Sets the plane that is drawn over the full bounds
     *
     * @param plane
     *            Plane to draw over the full bounds
     */
    public synchronized void setPlane(Plane plane) {

        if(plane != null)
        {
            plane.setRenderer(m_renderer);

            if((m_boundsWidth > 0) && (m_boundsHeight > 0))
            {
                plane.setBounds(m_boundsX, m_boundsY, m_boundsWidth, m_boundsHeight);
            }
        }

        m_plane = plane;

    }

    /**
     * Sets a replacement bitmap plane for use for Picture in Picture
     *
     * @param bitmapPlane
     *            BitmapPlane local bitmap plane to set
     */
    public synchronized void setLocalBitmapPlane(BitmapPlane bitmapPlane) {

    	m_localBitmapPlane = bitmapPlane;

        // The renderer and video layer get the layer inside the plane, not the plane itself; a
        // null plane clears it on both.
        m_localBitmapLayer = (bitmapPlane != null) ? bitmapPlane.getBitmapLayer() : null;

        if (m_renderer != null) {
            m_renderer.addRenderable(m_localBitmapLayer);
        }

        if (m_localVideoLayer != null) {
            m_localVideoLayer.setBitmapLayer(m_localBitmapLayer);
        }

        updateBitmapPlaneBounds();

    }

    /**
     * Sets the local video layer shown as Picture in Picture
     *
     * @param videoLayer
     *            VideoLayerLocal local video layer
     */

    public synchronized void setLocalVideoLayer(VideoLayerLocal videoLayer) {

        // Detach the listener from the old layer so its frame size changes no longer resize this
        // PiP.
        if (m_localVideoLayer != null) {
            m_localVideoLayer.setListener(null);
        }

        if (videoLayer != null) {

            if (m_renderer != null) {
                m_renderer.addRenderable(videoLayer);
            }

            videoLayer.setListener(m_localVideoLayerListener);
            videoLayer.setBitmapLayer(m_localBitmapLayer);

        }

        m_localVideoLayer = videoLayer;

        // setPip must come before updatePipBounds so the bounds apply to the new layer.
        setPip(m_localVideoLayer);

        updatePipBounds();
    }

    /**
     * Hides the local video layer with the default fade duration
     *
     * @param hidden
     *            boolean
     */
    public synchronized void setLocalVideoHidden(boolean hidden) {
        // Default fade lasts 0.5, in the units of Plane.time().
        setLocalVideoHidden(hidden, 0.5);
    }

    /**
     * Hides the local video layer with defined fade duration
     *
     * @param hidden
     *            boolean
     * @param d
     *            fade duration
     */
    public synchronized void setLocalVideoHidden(boolean hidden, double d) {

        m_localVideoHidden = hidden;

        if (m_localVideoLayer != null) {
            // The flag is stored even without a layer, and touch handling reads it.
            m_localVideoLayer.setHidden(hidden, d, Plane.time());
        }
    }

    /**
     * Sets the size of the local video content for Picture in Picture
     *
     * @param width
     *            Width of the content.
     * @param height
     *            Height of the content.
     */
    public synchronized void setLocalVideoSize(int width, int height) {

        // A zero height gives an infinite or NaN ratio; the callers here pass frame sizes straight
        // through.
        m_localVideoAspectRatio = (float)width / (float)height;

        setPipBounds();

        updatePipBounds();

    }
    public synchronized void setPipBounds() {

        int pipWidth;
        int pipCorner;

        if (m_runningOnTablet)
        {
        	// Tablet PiP width is a fifth of the bounds width but never below 128, e.g. bounds
        	// width 1280 gives 256 and width 500 gives 128.
        	pipWidth = Math.max(128, m_boundsWidth / 5);
            // Corner scale grows linearly from 0 at bounds width 256 to 1 at 624 and is clamped to
            // 0..1, so corners range from 4 to 16.
            float scale = Math.max(0, Math.min(1, (float)(m_boundsWidth - 256) / 368.0f));
            pipCorner = Math.round(scale * 12) + 4;
        }
        else
        {
        	pipWidth = (m_pipAbsWidth > 0) ? m_pipAbsWidth : (m_boundsWidth / 3);
        	// With an absolute width set, the same value also caps the height, so the PiP fits in
        	// a square of that size.
        	int pipAbsHeight = ((m_pipAbsWidth > 0) ? m_pipAbsWidth : (m_boundsHeight / 3));

        	// limit the height to pipAbsHeight, keeping the aspect ratio
        	if (Math.round((float)pipWidth / m_localVideoAspectRatio) > pipAbsHeight)
        	{
        		pipWidth = Math.round((float)pipAbsHeight * m_localVideoAspectRatio);
        	}

            pipCorner = 16;
        }

        // The PiP is sized by width only, with the same width passed for both size values, and the
        // margin adds 4 to the corner size.
        setPipSize(m_localVideoAspectRatio, pipWidth, pipWidth, 4 + pipCorner);
        setPipPosition();

    }

    /**
     * Updates the PiP bounds and the bitmap plane bounds.
     */
    @Override
    public synchronized void updatePipBounds() {

        super.updatePipBounds();

        // The bitmap plane follows the PiP size, so it must update after the parent recomputes
        // m_pipWidth and m_pipHeight.
        updateBitmapPlaneBounds();
    }

    /**
     * Updates the bitmap plane bounds to match the PiP size.
     */
    public synchronized void updateBitmapPlaneBounds() {
        if(m_localBitmapPlane != null)
        {
            m_localBitmapPlane.setBounds(0, 0, m_pipWidth, m_pipHeight);
        }

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onBoundsChanged() {

        if (m_plane != null) {
            m_plane.setBounds(m_boundsX, m_boundsY, m_boundsWidth, m_boundsHeight);
        }

        setPipBounds();

        updatePipBounds();

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onDrawFrame(double d) {

        // The animation advances before any layer draws, so this frame uses the current PiP
        // geometry.
        updatePipAnimation(d);

        if (m_plane != null) {
            m_plane.onDrawFrame(d);
        }

        if (m_localVideoLayer != null) {
            m_localVideoLayer.onDrawFrame(d);
        }

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onPositionChanged() {

        if (m_plane != null) {
            m_plane.setPosition(m_boundsX, m_boundsY);
        }

        setPipPosition();

        updatePipPosition();

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onRendererChanged() {

        if (m_plane != null) {
            m_plane.setRenderer(m_renderer);
        }
        if (m_renderer != null) {
            m_renderer.addRenderable(m_localVideoLayer);
            m_renderer.addRenderable(m_localBitmapLayer);
        }

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onSurfaceChanged(int width, int height) {

    }

    /** {@inheritDoc} */
    @Override
    public synchronized void onSurfaceCreated() {

    }

    /** {@inheritDoc} */
    @Override
    public boolean onTouchEvent(double d, MotionEvent event, int pointerIndex) {

        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {

            // A hidden PiP takes no touches; the touch falls through to the full bounds plane.
            if (!m_localVideoHidden) {

                // The PiP is checked before the full bounds plane because it is drawn over it.
                m_touchable = onPipTouchEvent(d, event, pointerIndex);

                if (m_touchable != null) {
                    return true;
                }
            }

            if (m_plane != null && m_plane.onTouchEvent(d, event, pointerIndex)) {
                m_touchable = m_plane;
                return true;
            }
            else {
                m_touchable = null;
                return false;
            }

        }
        else {

            // Moves and ups go only to the target chosen on ACTION_DOWN; with no target they are
            // not consumed.
            if (m_touchable != null && m_touchable.onTouchEvent(d, event, pointerIndex)) {
                return true;
            }
            else {
                return false;
            }
        }

    }

}
