/*
 * Renders a Plane on a GLSurfaceView. Each frame clears the surface to opaque black, then hands
 * the current plane the time from Plane.time(). Renderables get onSurfaceCreated and
 * onSurfaceChanged calls. Those added after the surface exists wait in m_pending and are set up at
 * the start of the next frame. The object's lock guards both lists, the created flag and the
 * stored size.
 */
package com.jaltatia.clientservices.media.gui;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL renderer of a {@link PlaneViewGroup}. It draws the root {@link Plane} each frame; the planes
 * draw their own layers. Renderables added by the planes get the surface created and changed
 * calls so they can set up their GL resources.
 */
public class PlaneRenderer implements GLSurfaceView.Renderer {

    private final CopyOnWriteArrayList<Renderable> m_renderables = new CopyOnWriteArrayList<Renderable>();
    private final CopyOnWriteArrayList<Renderable> m_pending = new CopyOnWriteArrayList<Renderable>();
    private volatile Plane m_plane = null;
    private boolean m_surfaceCreated = false;
    private int m_width = 0;
    private int m_height = 0;

    public void addRenderable(Renderable renderable) {
        if (renderable == null) {
            return;
        }
        synchronized (this) {
            // addIfAbsent drops duplicates. Before the surface exists nothing is queued, because
            // onSurfaceCreated sets up every listed renderable.
            if (m_renderables.addIfAbsent(renderable) && m_surfaceCreated) {
                m_pending.add(renderable);
            }
        }
    }

    public void setPlane(Plane plane) {
        m_plane = plane;
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        m_surfaceCreated = true;
        // The loop below covers queued renderables too, so the queue is emptied first to avoid
        // setting them up twice.
        m_pending.clear();
        for (Renderable renderable : m_renderables) {
            renderable.onSurfaceCreated();
        }
    }

    @Override
    public synchronized void onSurfaceChanged(GL10 gl, int width, int height) {
        m_width = width;
        m_height = height;
        GLES20.glViewport(0, 0, width, height);
        for (Renderable renderable : m_renderables) {
            // Queued renderables are skipped here, because onDrawFrame gives them both calls with
            // the size stored above.
            if (!m_pending.contains(renderable)) {
                renderable.onSurfaceChanged(width, height);
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            for (Renderable renderable : m_pending) {
                renderable.onSurfaceCreated();
                renderable.onSurfaceChanged(m_width, m_height);
            }
            m_pending.clear();
        }
        // The volatile field is read only once, so a setPlane(null) between the check and the call
        // cannot null the plane.
        Plane plane = m_plane;
        if (plane != null) {
            plane.onDrawFrame(Plane.time());
        }
    }
}
