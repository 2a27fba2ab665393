/*
 * Bridges native shared control operations to Java callers. Activate and deactivate are native,
 * and their results come back through the private on* methods. Each of those methods passes the
 * event to every registered listener and then, when one was given, to the per-request completion
 * handler. Session setup failures reach only the handler. Disconnects reach both, and the
 * disconnect reason decides whether the handler succeeds or fails.
 */
package com.jaltatia.clientservices.sharedcontrol;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

class SharedControlServiceImpl implements SharedControlService {
    private long mNativeStorage = 0;
    /**
     * CopyOnWriteArraySet ignores duplicate listeners, and each dispatch loop iterates a snapshot.
     * A listener can therefore add or remove listeners during a callback without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArraySet<SharedControlServiceListener> mListeners = new CopyOnWriteArraySet<>();

    public SharedControlServiceImpl() {}

    private SharedControlException createSharedControlException(SharedControlReason reason) {
        // The message is "Shared control failed: " followed by the disconnect reason's toString,
        // and all five reason values are copied into the exception. A null reason, or a null
        // disconnect reason, throws NullPointerException here.
        return new SharedControlException("Shared control failed: " + reason.getDisconnectReason().toString(),
                        reason.getDisconnectReason(),
                        reason.getProtocolErrorCode(),
                        reason.getProtocolReason(),
                        reason.getProtocolWarningCode(),
                        reason.getProtocolWarning());
    }

    @Override
    public void addListener(SharedControlServiceListener listener) {
        mListeners.add(listener);
    }

    /**
     * Disposes of this SharedControlService's native resources. This object is unusable after
     * calling this method.
     */
    private native void dispose();

    @Override
    public native void activateSharedControl(ControllableEndpoint endpoint,
                                             SharedControlActionCompletionHandler completionHandler);

    @Override
    public native void deactivateSharedControl(SharedControlActionCompletionHandler completionHandler);


    @Override
    public void removeListener(SharedControlServiceListener listener) {
        mListeners.remove(listener);
    }

    private void onControllableEndpointsAvailable(List<ControllableEndpoint> controllableEndpoints) {
        for (SharedControlServiceListener listener : mListeners) {
            listener.onControllableEndpointsAvailable(controllableEndpoints);
        }
    }

    private void onControllableEndpointsListUpdated(List<ControllableEndpoint> controllableEndpoints) {
        for (SharedControlServiceListener listener : mListeners) {
            listener.onControllableEndpointsListUpdated(controllableEndpoints);
        }
    }

    private void onControllableEndpointsUnavailable() {
        for (SharedControlServiceListener listener : mListeners) {
            listener.onControllableEndpointsUnavailable();
        }
    }

    /**
     * Listeners are told first, then the optional completion handler is told it succeeded.
     */
    private void onSharedControlSessionConnected(ControllableEndpoint endpoint, SharedControlActionCompletionHandler completionHandler) {
        for (SharedControlServiceListener listener : mListeners) {
            listener.onSharedControlSessionConnected(endpoint);
        }
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    private void onSharedControlSessionDisconnected(ControllableEndpoint endpoint,
                                    SharedControlReason reason,
                                    SharedControlActionCompletionHandler completionHandler) {
         // One exception instance is built and shared by every listener and the handler.
         SharedControlException sce = createSharedControlException(reason);
        for (SharedControlServiceListener listener : mListeners) {
            listener.onSharedControlSessionDisconnected(endpoint, sce);
        }
        if (completionHandler != null) {
            // LOCALLY_DISCONNECTED counts as success for the handler, so it gets onSuccess. Any
            // other disconnect reason gets onError with the same exception the listeners received.
            if (reason.getDisconnectReason() == DisconnectReason.LOCALLY_DISCONNECTED) {
                completionHandler.onSuccess();
            } else {
                completionHandler.onError(sce);
            }
        }
    }

    /**
     * Only the completion handler hears of a setup failure; listeners are not notified.
     */
    private void onSharedControlSessionSetupFailed(ControllableEndpoint endpoint, SharedControlReason reason, SharedControlActionCompletionHandler completionHandler ) {
        if (completionHandler != null) {
            completionHandler.onError(createSharedControlException(reason));
        }
    }
}
