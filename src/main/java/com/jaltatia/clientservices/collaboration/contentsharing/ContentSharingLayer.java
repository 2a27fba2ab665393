package com.jaltatia.clientservices.collaboration.contentsharing;

import com.jaltatia.clientservices.media.gui.Positionable;
import com.jaltatia.clientservices.media.gui.Renderable;

/**
 * Java layer of the renderer for the remote content sharing stream. This is
 * intended for use only from ContentSharingOpenGLRenderer to receive updates
 * from the native OpenGL layer with new surface details for the content sharing
 * stream.
 * 
 */
class ContentSharingLayer implements Positionable, Renderable {
    /**
     * Pointer to the native ContentSharingLayer object which holds the actual
     * implementation of the content sharing layer.
     */
    @SuppressWarnings("unused")
    private long mNativeStorage = 0;
    
    /**
     * Instance of the ContentSharingLayerListener which will receive events
     * from the native OpenGL layer.
     */
    private ContentSharingLayerListener mListener = null;
    
    /**
     * Create an instance of the native ContentSharingLayer object.
     */
    public ContentSharingLayer() {
        // JNI callbacks must be bound before the native object exists, because that object calls
        // back into onSizeChanged.
        nativeInitClass();
        createNativeObject();
    }
    
    /**
     * Callback method invoked from the native OpenGL layer when the size of
     * the content sharing surface has changed.
     * 
     * @param surfaceWidth
     * the width in pixels of the new surface
     * @param surfaceHeight
     * the height in pixels of the new surface
     */
    private void onSizeChanged(int surfaceWidth, int surfaceHeight) {
        // Size changes that arrive before a listener is set are dropped, not queued.
        if (mListener != null) {
            mListener.onContentSharingSizeChanged(surfaceWidth,
                    surfaceHeight);
        }
    }
    
    @Override
    public void finalize() throws Throwable {
        // The native object is freed only at garbage collection; there is no explicit release
        // method.
        nativeDelete();
        super.finalize();
    }
    
    /**
     * Set the object to be notified from the native OpenGL layer when the
     * content sharing frame has been resized.
     * 
     * @param listener
     * the listener to be notified by events from the native OpenGL
     * layer
     */
    public void setListener(ContentSharingLayerListener listener) {
        // Only one listener is held; a new call replaces the previous one, and null stops
        // notifications.
        mListener = listener;
    }
    
    /**
     * Instantiate an instance of the corresponding native implementation for
     * this ContentSharingLayer and attach the JNI callbacks to that native
     * implementation.
     */
    private native void createNativeObject();
    
    /**
     * Delete native resources.
     */
    private native void nativeDelete();
    
    /**
     * Initialize the JNI callbacks for the content sharing layer.
     */
    private static native void nativeInitClass();

    @Override
    public native void onDrawFrame(double time);
    
    @Override
    public native void onSurfaceChanged(int width, int height);
    
    @Override
    public native void onSurfaceCreated();
    
    @Override
    public native void setBounds(int left, int top, int right, int bottom);
    
    @Override
    public native void setPosition(int x, int y);
    
    public native boolean isBitmapSet();
    
    public native void refreshBitmap();
    
    public native void requestBitmap(long rendererId, ContentSharingImpl contentSharing);
    
    public native void requestCachedFrame(ContentSharingImpl contentSharing);
}
