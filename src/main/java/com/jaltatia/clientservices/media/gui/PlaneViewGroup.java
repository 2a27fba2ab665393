/*
 * Hosts a full-size GLSurfaceView with a PlaneRenderer and keeps the shown Plane attached to that
 * renderer and sized to the view. The surface draws only when dirty, so every frame comes from
 * requestRender. Between onStart and onStop, run reposts itself to keep a steady rate. Touches
 * that the plane consumes also request a frame.
 */
package com.jaltatia.clientservices.media.gui;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * View group showing a {@link Plane} on a GL surface. The plane fills the view; touches go to the
 * plane. Frames are drawn at the set frame rate, or only on {@link #requestRender()} when the
 * frame rate is 0.
 */
public class PlaneViewGroup extends FrameLayout implements Destroyable, Runnable {

    private static final int DEFAULT_FRAME_RATE = 30;

    private final GLSurfaceView m_surfaceView;
    private final PlaneRenderer m_renderer = new PlaneRenderer();
    private Plane m_plane = null;
    private int m_frameRate = DEFAULT_FRAME_RATE;
    private boolean m_started = false;

    public PlaneViewGroup(Context context) {
        this(context, null);
    }

    public PlaneViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaneViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        m_surfaceView = new GLSurfaceView(context);
        m_surfaceView.setEGLContextClientVersion(2);
        m_surfaceView.setRenderer(m_renderer);
        m_surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        addView(m_surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the given plane (null shows none). */
    public synchronized void setPlane(Plane plane) {
        if (m_plane == plane) {
            return;
        }
        if (m_plane != null) {
            // The old plane loses the renderer before the new one gets it, so only one plane holds
            // it at a time.
            m_plane.setRenderer(null);
        }
        m_plane = plane;
        m_renderer.setPlane(plane);
        if (plane != null) {
            plane.setRenderer(m_renderer);
            // Before layout the size is 0 by 0; onSizeChanged sets the real bounds later.
            plane.setBounds(0, 0, getWidth(), getHeight());
        }
        requestRender();
    }

    public synchronized void onStart() {
        m_started = true;
        m_surfaceView.onResume();
        // Removing the callback first keeps a repeated onStart from running two frame loops.
        removeCallbacks(this);
        post(this);
    }

    public synchronized void onStop() {
        m_started = false;
        removeCallbacks(this);
        m_surfaceView.onPause();
    }

    public synchronized void requestRender() {
        m_surfaceView.requestRender();
    }

    public void setFrameRate(int frameRate) {
        // A negative rate becomes 0, which stops the repost in run.
        m_frameRate = Math.max(0, frameRate);
    }

    /** Draws a frame and schedules the next one while started with a frame rate above 0. */
    @Override
    public void run() {
        int frameRate;
        synchronized (this) {
            if (!m_started) {
                return;
            }
            frameRate = m_frameRate;
            requestRender();
        }
        if (frameRate > 0) {
            // The delay uses integer division: a rate of 30 gives 33 ms, and a rate above 1000
            // gives 0. If the rate is 0 at this point, the loop ends, and only onStart restarts
            // it, even if a rate is set later.
            postDelayed(this, 1000 / frameRate);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        synchronized (this) {
            if (m_plane != null) {
                m_plane.setBounds(0, 0, w, h);
            }
        }
        requestRender();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Plane plane;
        synchronized (this) {
            plane = m_plane;
        }
        // The plane is read under the lock but called outside it. The view height is passed as the
        // surface height.
        boolean consumed = plane != null && plane.onTouchEvent(Plane.time(), event, getHeight());
        if (consumed) {
            requestRender();
        }
        return consumed || super.onTouchEvent(event);
    }

    @Override
    public synchronized void destroy() {
        // Stopping first ends the frame loop and pauses the surface before the plane is detached.
        onStop();
        setPlane(null);
    }
}
