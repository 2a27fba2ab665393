package com.jaltatia.clientservices.collaboration.contentsharing;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.collaboration.RenderingBlock;
import com.jaltatia.clientservices.collaboration.drawing.Point;
import com.jaltatia.clientservices.collaboration.drawing.Size;
import com.jaltatia.clientservices.common.Disposable;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * ContentSharing API enabling a non-presenting participant to receive and view
 * content shared by the presenter.
 */
class ContentSharingImpl implements ContentSharing, Disposable {
    
    /**
     * Value indicating that shared desktop native object has not been created.
     */
    private static final String HAS_NO_NATIVE_CONTENT_SHARING_ERROR = "Native ContentSharing object is not created.";
    
    /**
     * Log's tag.
     */
    private static final String TAG = ContentSharingImpl.class.getSimpleName();
    
    /**
     * Pointer to native ContentSharing object.
     */
    @SuppressWarnings("unused")
    private long mNativeStorage = 0;
    
    /**
     * Set of the ContentSharingListener.
     */
    private Set<ContentSharingListener> mListeners = new CopyOnWriteArraySet<ContentSharingListener>();
    
    /**
     * An implementation of the content sharing Renderer.
     */
    private ContentSharingRenderer mRenderer;
    
    /**
     * An implementation of the content sharing OpenGL renderer.
     */
    private ContentSharingOpenGLRenderer mOpenGLRenderer;
    
    static {
        nativeInit();
    }

    public ContentSharingImpl() {
    }
    
    @Override
    public void addListener(ContentSharingListener listener) {
        // A renderer passed here is routed to the renderer slot instead of the listener set, so it
        // never gets generic listener calls twice.
        if (listener instanceof ContentSharingRenderer) {
            Log.e("Use setContentSharingRenderer to register renderer");
            setContentSharingRenderer((ContentSharingRenderer) listener);
        } else {
            mListeners.add(listener);
        }
    }
    
    @Override
    public void dispose() {
        // Guarded so a disposed or never-created peer is not deleted; finalize calls this too, so
        // it runs at least once at GC.
        if (hasNativeContentSharing() == true) {
            nativeDelete();
        }
    }
    
    @Override
    public void end() {
        if (hasNativeContentSharing() == true) {
            nativeEnd();
        } else {
            throw new IllegalStateException(
                    HAS_NO_NATIVE_CONTENT_SHARING_ERROR);
        }
    }
    
    @Override
    public void finalize() throws Throwable {
        // Shares the guarded cleanup with explicit dispose rather than calling nativeDelete
        // directly.
        dispose(); // Use dispose
        super.finalize();
    }
    
    @Override
    public Participant getCurrentPresenter() {
        if (hasNativeContentSharing() == true) {
            return nativeGetCurrentPresenter();
        } else {
            throw new IllegalStateException(
                    HAS_NO_NATIVE_CONTENT_SHARING_ERROR);
        }
    }
    
    @Override
    public boolean isPresenting() {
        /* TODO: isPresenting is not implemented and always returns false */
        return false;
    }
    
    @Override
    public void removeListener(ContentSharingListener listener) {
        // Renderers are removed through the renderer slot; this clears the registered renderer
        // only when it is the same object as the argument.
        if (listener instanceof ContentSharingRenderer) {
            Log.e(TAG
                    + ".removeListener() Use reset ContentSharingRenderer to unregister renderer");
            if (listener == mRenderer) {
                resetContentSharingRenderer();
            }
            
        } else {
            mListeners.remove(listener);
        }
    }
    
    @Override
    public void resetContentSharingRenderer() {
        if (mRenderer != null) {
            // The native registration is dropped first, then the id is set to -1 so the old
            // renderer object no longer holds a live id.
            nativeUnregisterRenderer(mRenderer.getRendererId());
            mRenderer.setRendererId(-1);
            mRenderer = null;
        } else {
            Log.e(TAG
                    + ".resetContentSharingRenderer() was called, but no renderer was registered");
        }
    }
    
    @Override
    public void resetOpenGLRenderer() {
        if (mOpenGLRenderer != null) {
            nativeUnregisterRenderer(mOpenGLRenderer.getRendererId());
            mOpenGLRenderer.setRendererId(-1);
            mOpenGLRenderer = null;
        } else {
            Log.e(TAG
                    + ".resetOpenGLRenderer() was called, but no renderer was registered");
        }
    }
    
    @Override
    public void setContentSharingRenderer(
            ContentSharingRenderer contentSharingRenderer) {
        // Only one ContentSharingRenderer is kept; a previous one is unregistered before the new
        // one takes its id.
        if (mRenderer != null) {
            Log.d(TAG
                    + ".setContentSharingRenderer() Unregistering Renderer");
            resetContentSharingRenderer();
        }
        mRenderer = contentSharingRenderer;
        // A null argument throws NullPointerException here, after any previous renderer has
        // already been reset.
        mRenderer.setRendererId(nativeRegisterRenderer());
        // Hands the new renderer the cached latest frame right away so it need not wait for the
        // next onFrameReceived; a null block means nothing is cached yet.
        RenderingBlock renderingBlock = nativeGetImage();
        if (renderingBlock != null) {
            Log.d(TAG
                    + ".setContentSharingRenderer() Registered Renderer");
            mRenderer.onSharingFrameReceived(renderingBlock);
        } else {
            Log.d(TAG
                    + ".setContentSharingRenderer() received null rendering block from cache.");
        }
    }
    
    @Override
    public void setOpenGLRenderer(
            ContentSharingOpenGLRenderer openGLRenderer) {
        // Any earlier OpenGL renderer is unregistered natively before being replaced.
        if (mOpenGLRenderer != null) {
            resetOpenGLRenderer();
        }
        mOpenGLRenderer = openGLRenderer;
        mOpenGLRenderer.setRendererId(nativeRegisterRenderer());
        // Load the cached frame straight away and ask for a render.
        mOpenGLRenderer.requestCachedFrame(this);
        mOpenGLRenderer.requestRender();
    }
    
    /**
     * Native callback indicating the end of the content sharing session.
     */
    private void onContentSharingEnded() {
        // Listeners are told first, then the plain renderer, then the OpenGL renderer; each
        // renderer is skipped when unset.
        for (ContentSharingListener l : mListeners) {
            l.onContentSharingEnded(this);
        }
        if (mRenderer != null) {
            mRenderer.onContentSharingEnded(this);
        }
        if (mOpenGLRenderer != null) {
            mOpenGLRenderer.onContentSharingEnded(this);
        }
    }
    
    /**
     * Native callback indicating this content sharing session has been paused.
     */
    private void onContentSharingPaused() {
        for (ContentSharingListener l : mListeners) {
            l.onContentSharingPaused(this);
        }
        if (mRenderer != null) {
            mRenderer.onContentSharingPaused(this);
        }
        if (mOpenGLRenderer != null) {
            mOpenGLRenderer.onContentSharingPaused(this);
        }
    }
    
    /**
     * Native callback indicating the resumption of the content sharing session.
     */
    private void onContentSharingResumed() {
        for (ContentSharingListener l : mListeners) {
            l.onContentSharingResumed(this);
        }
        if (mRenderer != null) {
            mRenderer.onContentSharingResumed(this);
        }
        if (mOpenGLRenderer != null) {
            mOpenGLRenderer.onContentSharingResumed(this);
        }
    }
    
    /**
     * Native callback indicating this content sharing session has started.
     * 
     * @param presenter
     * Presenting participant.
     */
    private void onContentSharingStarted(Participant presenter) {
        for (ContentSharingListener l : mListeners) {
            l.onContentSharingStarted(this, presenter);
        }
        if (mRenderer != null) {
            mRenderer.onContentSharingStarted(this, presenter);
        }
        if (mOpenGLRenderer != null) {
            mOpenGLRenderer.onContentSharingStarted(this, presenter);
        }
    }

    /**
     * Native callback for the cursor location in shared content.
     * 
     * @param cursorLocation
     * location of the cursor.
     */
    private void onCursorReceived(Point cursorLocation) {
        for (ContentSharingListener l : mListeners) {
            l.onCursorReceived(this, cursorLocation);
        }
        if (mRenderer != null) {
            mRenderer.onCursorReceived(this, cursorLocation);
        }
        if (mOpenGLRenderer != null) {
            mOpenGLRenderer.onCursorReceived(this, cursorLocation);
        }
    }
    
    /**
     * Callback from the native layer used to asynchronous notification when a
     * new content sharing frame received. This method is used for registered
     * ContentSharingRenderer.
     * 
     * @param size
     * size of the received frame.
     */
    private void onFrameReceived(final Size size) {
        for (ContentSharingListener l : mListeners) {
            l.onSharingFrameReceived(this, size);
        }
        // renderer
        if (mRenderer != null) {
            // Fetches the frame for this renderer's registered id, so the id set at registration
            // must still be valid.
            RenderingBlock renderingBlock = nativeGetImageToRender(mRenderer
                            .getRendererId());
            if (renderingBlock != null) {
                mRenderer.onSharingFrameReceived(renderingBlock);
                // clear the buffer once the renderer has received the frame.
                nativeClearDirectByteBuffer(renderingBlock.getByteBuffer());
            } else {
                Log.d(TAG
                        + ".onFrameReceived() received null rendering block from cache.");
            }
        } else if (mOpenGLRenderer != null) {
            mOpenGLRenderer.onSharingFrameReceived(this, size);
        }
    }
    
    /**
     * Native method used to clear the direct byte buffer. This should be
     * invoked when the content sharing frame has been copied out of the buffer.
     * 
     * @param byteBuffer
     * buffer to clear.
     */
    private native void nativeClearDirectByteBuffer(ByteBuffer byteBuffer);
    
    /**
     * Native method which is called to delete a native ContentSharing .
     */
    private native void nativeDelete();
    
    /**
     * Native method which ends the content sharing.
     */
    private native void nativeEnd();
    
    /**
     * Native method which returns a Participant object associated with the
     * native content sharing .
     * 
     * @return The native participant object.
     */
    private native Participant nativeGetCurrentPresenter();
    
    /**
     * Retrieve the contents of the current shared screen.
     * 
     * @return the contents of this screen share.
     */
    private native RenderingBlock nativeGetImage();
    
    /**
     * Native method to get an image for remote screen sharing display.
     * 
     * @return RenderingBlock
     */
    private native RenderingBlock nativeGetImageToRender(long rendererId);
    
    /**
     * Native method which initialise JNI callbacks.
     */
    private static native void nativeInit();
    
    /**
     * Native method to unregister android renderer.
     * 
     * @param rendererId
     * identifier of the renderer.
     */
    private native void nativeUnregisterRenderer(long rendererId);
    
    /**
     * Native method to register a android renderer.
     * 
     * @return long renderer Identifier
     */
    private native long nativeRegisterRenderer();
    
    /**
     * Returns true if a native ContentSharing object has been instantiated,
     * otherwise returns false.
     */
    private boolean hasNativeContentSharing() {
        // Zero means native code has not created the ContentSharing object.
        return mNativeStorage != 0;
    }
}
