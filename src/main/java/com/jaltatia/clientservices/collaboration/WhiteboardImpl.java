/*
 * Wraps a native whiteboard object whose handle is kept in mNativeStorage. Each operation, apart
 * from listener management and dispose, first checks that this handle is non-zero, throws if it is
 * not, and then hands the work to a matching native method. The private on... callbacks all follow
 * one pattern: they report the outcome to the given completion handler, if there is one, and then
 * to each registered listener. nativeInit runs once, from the static initializer, when the class
 * is loaded.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class WhiteboardImpl implements Whiteboard, Disposable {

    /**
     * One message is shared by every guard below, whichever exception type that guard throws.
     */
    private final static String HAS_NO_NATIVE_WHITEBOARD_ERROR = "Native whiteboard object is not created.";

    static {
        // Runs once when the class is loaded, before any constructor or native instance method can
        // run.
        WhiteboardImpl.nativeInit();
    }

    @SuppressWarnings("unused")
    public long mNativeStorage;

    /**
     * A copy-on-write set lets a listener add or remove listeners during a notification loop
     * without breaking the iteration. A listener that is added twice is stored only once.
     */
    private final Set<WhiteboardListener> mListeners;

    private final List<WhiteboardSurface> mSurfaces;

    /**
     * Only the Java collections are created here; no native object is created, so the guarded
     * methods throw until mNativeStorage becomes non-zero.
     */
    public WhiteboardImpl()
    {
        mSurfaces = new ArrayList<>();
        mListeners = new CopyOnWriteArraySet<>();
    }

    private boolean hasNativeWhiteboard() {
        return mNativeStorage != 0;
    }

    /**
     * The failure is converted into a CollaborationException that carries its reason, protocol
     * error code and protocol reason. If the handler is null, only the listeners are notified.
     */
    private void onWhiteboardEndFailed(CollaborationFailure failure, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onError(new CollaborationException(failure.getFailureReason(), failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardEndFailed(this, failure);
        }
    }

    /**
     * The completion handler is called before the listeners, so a caller's own callback runs
     * first.
     */
    private void onWhiteboardEnded(WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onSuccess();
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardEnded(this);
        }
    }

    private void onWhiteboardStartFailed(CollaborationFailure failure, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onError(new CollaborationException(failure.getFailureReason(), failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardStartFailed(this, failure);
        }
    }

    /**
     * The new surface and the participant are passed to the listeners but not to the completion
     * handler, which only learns of success.
     */
    private void onWhiteboardStarted(WhiteboardSurface surface, Participant participant, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onSuccess();
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardStarted(this, surface, participant);
        }
    }

    private void onWhiteboardSurfaceAddFailed(CollaborationFailure failure, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onError(new CollaborationException(failure.getFailureReason(), failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardSurfaceAddFailed(this, failure);
        }
    }

    private void onWhiteboardSurfaceAdded(WhiteboardSurface surface, Participant participant, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onSuccess();
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardSurfaceAdded(this, surface, participant);
        }
    }

    /**
     * Unlike the start and end failure callbacks, the surface failures for remove and set-active
     * also pass the surface involved to the listeners.
     */
    private void onWhiteboardSurfaceRemoveFailed(WhiteboardSurface surface, CollaborationFailure failure, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onError(new CollaborationException(failure.getFailureReason(), failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardSurfaceRemoveFailed(this, surface, failure);
        }
    }

    private void onWhiteboardSurfaceRemoved(WhiteboardSurface surface, Participant participant, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onSuccess();
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardSurfaceRemoved(this, surface, participant);
        }
    }

    private void onWhiteboardSurfaceSetActive(WhiteboardSurface surface, Participant participant, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onSuccess();
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardSurfaceSetActive(this, surface, participant);
        }
    }

    private void onWhiteboardSurfaceSetActiveFailed(WhiteboardSurface surface, CollaborationFailure failure, WhiteboardCompletionHandler when) {
        if (when != null) {
            when.onError(new CollaborationException(failure.getFailureReason(), failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }

        for (WhiteboardListener listener : this.mListeners) {
            listener.onWhiteboardSurfaceSetActiveFailed(this, surface, failure);
        }
    }

    @Override
    public void addListener(WhiteboardListener listener) {
        this.mListeners.add(listener);
    }

    @Override
    public void dispose() {
        // With a zero handle there is nothing to delete, so this call does nothing.
        if (this.hasNativeWhiteboard()) {
            this.nativeDelete();
        }
    }

    @Override
    public void end(WhiteboardCompletionHandler when) {
        // Throws IllegalStateException when no native object exists. The operation itself
        // completes through the handler passed to the native call.
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalStateException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        this.nativeEnd(when);
    }

    @Override
    public void finalize() throws Throwable {
        // Goes through dispose so the same zero-handle check applies when the object is
        // garbage-collected.
        this.dispose();
        super.finalize();
    }

    @Override
    public WhiteboardSurface getActiveSurface() {
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalStateException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        return this.nativeGetActiveSurface();
    }

    @Override
    public Capability getAddSurfaceCapability() {
        if (!this.hasNativeWhiteboard()) {
            // These two capability getters report a missing native object with
            // IllegalArgumentException. A caller that catches only IllegalStateException will not
            // catch it here.
            throw new IllegalArgumentException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        return this.nativeGetAddSurfaceCapability();
    }

    @Override
    public Capability getRemoveSurfaceCapability() {
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalArgumentException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        return this.nativeGetRemoveSurfaceCapability();
    }

    /**
     * The list comes straight from the native side and is returned without copying.
     */
    @Override
    public List<WhiteboardSurface> getSurfaces() {
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalStateException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        return this.nativeGetSurfaces();
    }

    @Override
    public void removeListener(WhiteboardListener listener) {
        this.mListeners.remove(listener);
    }

    /**
     * The surface is passed to the native side unchecked, so a null surface is not rejected here.
     */
    @Override
    public void removeSurface(WhiteboardSurface surface, WhiteboardCompletionHandler when) {
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalStateException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        this.nativeRemoveSurface(surface, when);
    }

    @Override
    public void requestNewSurface(WhiteboardCompletionHandler when) {
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalStateException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        this.nativeRequestNewSurface(when);
    }

    @Override
    public void start(WhiteboardCompletionHandler when) {
        if (!this.hasNativeWhiteboard()) {
            throw new IllegalStateException(WhiteboardImpl.HAS_NO_NATIVE_WHITEBOARD_ERROR);
        }
        this.nativeStart(when);
    }

    /**
     * The asynchronous operations take a completion handler, which may be null, as the null checks
     * in the on... callbacks allow. The getters return their results directly.
     */
    public native void nativeEnd(WhiteboardCompletionHandler arg1);

    public native WhiteboardSurface nativeGetActiveSurface();

    public native List<WhiteboardSurface> nativeGetSurfaces();

    public native void nativeRemoveSurface(WhiteboardSurface arg1, WhiteboardCompletionHandler arg2);

    public native void nativeRequestNewSurface(WhiteboardCompletionHandler arg1);

    public native void nativeStart(WhiteboardCompletionHandler arg1);

    /**
     * Delete, the capability getters and nativeInit are private, so outside code reaches them only
     * through dispose, the guarded getters and class loading.
     */
    private native void nativeDelete();

    private native Capability nativeGetAddSurfaceCapability();

    private native Capability nativeGetRemoveSurfaceCapability();

    private static native void nativeInit();
}
