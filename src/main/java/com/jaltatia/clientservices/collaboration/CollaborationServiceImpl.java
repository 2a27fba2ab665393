/*
 * Wraps a native collaboration service object and exposes it through CollaborationService and
 * Disposable. Each public operation that reaches native code first checks that the native object
 * exists, and throws IllegalStateException if it does not. Native code reports creation outcomes
 * and removals by calling the private callback methods. Those callbacks notify the per-request
 * completion handler first and then every registered listener.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.common.Disposable;

import java.net.URI;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class CollaborationServiceImpl implements CollaborationService, Disposable {
    /**
     * Holds the handle to the native counterpart, where zero means no native object exists. Every
     * instance-level native call in this class is guarded by a nonzero check on this field.
     */
    public long mNativeStorage = 0;

    /**
     * A copy-on-write set ignores duplicate registrations. Callbacks iterate over a snapshot, so a
     * listener may add or remove listeners while it is being notified.
     */
    private final Set<CollaborationServiceListener> mListeners = new CopyOnWriteArraySet<CollaborationServiceListener>();

    private static final String HAS_NO_NATIVE_COLLABORATION_SERVICE = "Native collaboration service object was not created.";
    
    
    static {
        // Runs once when the class loads, before any instance can call its native methods.
        nativeInit();
    }

    public CollaborationServiceImpl() {
    }
    
    @Override
    public Collaboration createCollaboration(String domain, String callID, String password, String localeID, CreateCollaborationCompletionHandler handler) {
        if (hasNativeCollaborationService() == false) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION_SERVICE);
        }
        
        // The collaboration is returned directly, and the outcome is also delivered through the
        // handler by the creation callbacks below.
        return nativeCreateStandaloneCollaboration(domain, callID, password, localeID, handler);
    }

    @Override
    public Collaboration createCollaborationForCall(Call call, CreateCollaborationCompletionHandler handler) {
        if (hasNativeCollaborationService() == false) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION_SERVICE);
        }
        
        return nativeCreateCollaborationForCall(call, handler);
    }

    @Override
    public boolean hasActiveCollaboration() {
        // The && short-circuits, so the native query is never made once the handle is zero, and
        // the method answers false.
        return hasNativeCollaborationService() && nativeHasActiveCollaboration();
    }
    
    @Override
    public void addListener(CollaborationServiceListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(CollaborationServiceListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void dispose() {
        // Without a native object there is nothing to release, so disposing an instance that has
        // none does nothing.
        if (hasNativeCollaborationService())
            nativeDelete();
    }
    
    // Called from native
    @SuppressWarnings("unused")
    private void onCollaborationServiceCollaborationInternalCreationFailed(CollaborationFailure collaborationFailure) {
        // Unlike the other failure callback, no completion handler is involved here, and listeners
        // receive the failure details directly.
        for (CollaborationServiceListener listener : mListeners) {
            listener.onCollaborationServiceCollaborationCreationFailed(this, collaborationFailure);
        }
    }
    
    // Called from native
    @SuppressWarnings("unused")
    private void onCollaborationServiceCollaborationCreationFailed(CollaborationFailure collaborationFailure, CreateCollaborationCompletionHandler completionHandler) {
        // The handler may be null. When it is set, it gets an exception built from the failure
        // reason, the protocol error code and the protocol reason, before any listener is told.
        if (completionHandler != null) {
            completionHandler.onError(new CollaborationException(collaborationFailure.getFailureReason(), collaborationFailure.getProtocolErrorCode(), collaborationFailure.getProtocolReason()));
        }
        // Listeners are notified only that creation failed, not why.
        for (CollaborationServiceListener listener : mListeners) {
            listener.onCollaborationServiceCollaborationCreationFailed(this);
        }
    }

    // Called from native
    @SuppressWarnings("unused")
    private void onCollaborationServiceCollaborationCreationSucceeded(Collaboration collaboration, CreateCollaborationCompletionHandler handler) {
        // The handler runs before the listeners, so a caller's own completion logic sees the new
        // collaboration first.
        if (handler != null) {
            handler.onSuccess(collaboration);
        }
        for (CollaborationServiceListener listener : mListeners) {
            listener.onCollaborationServiceCollaborationCreationSucceeded(this, collaboration);
        }
    }

    // Called from native
    @SuppressWarnings("unused")
    private void onCollaborationServiceCollaborationRemoved(Collaboration collaboration) {
        for (CollaborationServiceListener listener : mListeners) {
            listener.onCollaborationServiceCollaborationRemoved(this, collaboration);
        }
    }   
    
    private boolean hasNativeCollaborationService() {
        return mNativeStorage != 0;
    }
      
    // JNI Methods
    private static native void nativeInit();
    private native void nativeDelete();
    private native Collaboration nativeCreateStandaloneCollaboration(String domain, String callID, String password, String localeID, CreateCollaborationCompletionHandler handler);
    private native Collaboration nativeCreateCollaborationForCall(Call call, CreateCollaborationCompletionHandler handler);   
    private native boolean nativeHasActiveCollaboration();

    @Override
    public void createCollaboration(URI collaborationURI, CreateCollaborationCompletionHandler handler) {
        if (!hasNativeCollaborationService()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION_SERVICE);
        }
        
        // A null URI throws NullPointerException here, and nothing is returned; the result arrives
        // only through the handler.
        nativeCreateStandaloneCollaborationFromURI(collaborationURI.toString(), handler);
    }
        
    private native void nativeCreateStandaloneCollaborationFromURI(String collaborationURI, CreateCollaborationCompletionHandler handler);
}
