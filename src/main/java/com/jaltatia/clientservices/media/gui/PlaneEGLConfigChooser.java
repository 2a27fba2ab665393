/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView by trying exact channel sizes in a
 * fixed order of preference, falling back to the ES 1.x renderable type only as the last step. A
 * static initializer probes the default display once, at class load, to decide whether any ES 2.0
 * configuration exists, and getEGLContextClientVersion reports that as 2 or 1. Each attempt goes
 * through the private chooseConfig, which returns the first matching configuration or null.
 */
package com.jaltatia.clientservices.media.gui;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class PlaneEGLConfigChooser
    implements
        GLSurfaceView.EGLConfigChooser
{
    private static final int EGL_OPENGL_ES_BIT = 0x0001;
    private static final int EGL_OPENGL_ES2_BIT = 0x0004;

    /**
     * Written only by the static block, so every instance reports the same version.
     */
    private static int EGLContextClientVersion;

    static
    {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        int[] version = new int[2];
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, version);

        // Probe for OpenGL ES 2.0 support with a minimal R4-G4-B4 configuration
        int[] attribList = getAttribList(4, 4, 4, 0, EGL_OPENGL_ES2_BIT);
        int[] matching = new int[1];
        // With a null config array and size 0, this call only writes the number of matches into
        // matching[0].
        egl.eglChooseConfig(display, attribList, null, 0, matching);

        // If there are no configurations found for ES 2.0, use ES 1.1
        EGLContextClientVersion = matching[0] <= 0 ? 1 : 2;
    }

    public EGLConfig chooseConfig (final EGL10 egl, final EGLDisplay display)
    {
        // Prefer a R8-G8-B8 configuration without alpha
        EGLConfig eglConfig = chooseConfig(egl, display, 8, 8, 8, 0, EGL_OPENGL_ES2_BIT);
        if (eglConfig == null)
        {
            // Otherwise try a R8-G8-B8-A8 configuration
            eglConfig = chooseConfig(egl, display, 8, 8, 8, 8, EGL_OPENGL_ES2_BIT);
            if (eglConfig == null)
            {
                // We really want to use a R5-G6-B5 configuration
                eglConfig = chooseConfig(egl, display, 5, 6, 5, 0, EGL_OPENGL_ES2_BIT);
                if (eglConfig == null)
                {
                    // We really want to use a R5-G6-B5 configuration for ES 1.1
                    eglConfig = chooseConfig(egl, display, 5, 6, 5, 0, EGL_OPENGL_ES_BIT);
                }
            }
        }

        // Null if none of the four attempts found an exact match.
        return eglConfig;
    }

    /**
     * Returns 2 when the ES 2.0 probe found at least one configuration, otherwise 1.
     */
    public int getEGLContextClientVersion ()
    {
        return EGLContextClientVersion;
    }

    private EGLConfig chooseConfig (final EGL10 egl, final EGLDisplay display, final int redSize,
        final int greenSize, final int blueSize, final int alphaSize, int renderableType)
    {
        int[] egl_attributes = getAttribList(redSize, greenSize, blueSize, alphaSize, renderableType);

        int[] num_config = new int[1];
        // First pass only counts the matches, so the array below can be sized exactly before the
        // second pass fills it.
        egl.eglChooseConfig(display, egl_attributes, null, 0, num_config);
        int numConfigs = num_config[0];

        EGLConfig[] configs = new EGLConfig[numConfigs];
        egl.eglChooseConfig(display, egl_attributes, configs, numConfigs, num_config);

        int[] value = new int[1];

        // eglChooseConfig treats channel sizes as minimums, so the list can hold larger formats;
        // for example, a request for 8-8-8-0 also returns 8-8-8-8 configurations, which this loop
        // rejects because their alpha size is 8, not 0.
        for (int i = 0; i < numConfigs; i++)
        {
            EGLConfig config = configs[i];

            if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_RED_SIZE, value) &&
                (value[0] == redSize))
            {
                if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_GREEN_SIZE, value) &&
                    (value[0] == greenSize))
                {
                    if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_BLUE_SIZE, value) &&
                        (value[0] == blueSize))
                    {
                        if (egl.eglGetConfigAttrib(display, config, EGL10.EGL_ALPHA_SIZE, value) &&
                            (value[0] == alphaSize))
                        {
                            return config;
                        }
                    }
                }
            }
        }

        return null;
    }

    private static int[] getAttribList (int redSize, int greenSize, int blueSize, int alphaSize,
        int renderableType)
    {
        // Key/value pairs ended by EGL_NONE, the layout eglChooseConfig expects.
        return new int[] {
            EGL10.EGL_RED_SIZE, redSize,
            EGL10.EGL_GREEN_SIZE, greenSize,
            EGL10.EGL_BLUE_SIZE, blueSize,
            EGL10.EGL_ALPHA_SIZE, alphaSize,
            EGL10.EGL_RENDERABLE_TYPE, renderableType,
            EGL10.EGL_NONE
        };
    }
}
