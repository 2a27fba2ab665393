package com.jaltatia.clientservices.media.gui;

/**
 * Base of the Java objects backed by a native media object. The media engine library is not part
 * of this build, so the native peer is a plain handle that {@link #destroy()} clears.
 */
public class NativeObject implements Destroyable {

    /** Handle of the native peer; 0 when there is none. */
    protected long m_nativeObject = 0;

    @Override
    public void destroy() {
        m_nativeObject = 0;
    }
}
