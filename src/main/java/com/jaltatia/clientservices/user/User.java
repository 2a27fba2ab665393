/*
 * Keeps a registered flag and a listener set for a user whose start, stop and call service are
 * native methods. Each private callback first updates mRegistered when the event settles it, and
 * only then tells every listener in turn. A listener that calls isRegistered from inside a
 * callback therefore already sees the new state.
 */
package com.jaltatia.clientservices.user;

import com.jaltatia.clientservices.call.CallService;
import com.jaltatia.clientservices.common.SignalingServer;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A user created by the Client. {@link #start()} registers it with its signaling server and
 * {@link #stop()} unregisters it; the native SIP layer reports the progress through the callbacks
 * below, which keep the registration state and tell the listeners.
 */
public class User {

    private long mNativeStorage = 0;
    /**
     * volatile, so a value written on the thread that delivers a callback is seen by any thread
     * calling isRegistered, without a lock.
     */
    private volatile boolean mRegistered = false;
    /**
     * A CopyOnWriteArraySet ignores a duplicate add, and each loop iterates a snapshot. A listener
     * may therefore add or remove listeners during a callback without a
     * ConcurrentModificationException; one removed mid-loop still gets the current event.
     */
    private final CopyOnWriteArraySet<UserRegistrationListener> mRegistrationListeners =
            new CopyOnWriteArraySet<UserRegistrationListener>();

    public native CallService getCallService();

    public native void start();

    public native void stop();

    /** Whether the user is registered with its signaling server. */
    public boolean isRegistered() {
        return mRegistered;
    }

    public void addRegistrationListener(UserRegistrationListener listener) {
        mRegistrationListeners.add(listener);
    }

    public void removeRegistrationListener(UserRegistrationListener listener) {
        mRegistrationListeners.remove(listener);
    }

    /**
     * Progress events leave mRegistered unchanged.
     */
    private void onUserRegistrationInProgress(SignalingServer server) {
        for (UserRegistrationListener listener : mRegistrationListeners) {
            listener.onUserRegistrationInProgress(this, server);
        }
    }

    private void onUserRegistrationSuccessful(SignalingServer server) {
        mRegistered = true;
        for (UserRegistrationListener listener : mRegistrationListeners) {
            listener.onUserRegistrationSuccessful(this, server);
        }
    }

    private void onUserRegistrationFailed(SignalingServer server, Exception exception) {
        // A failure on this server clears the flag, even if an earlier registration had set it.
        mRegistered = false;
        for (UserRegistrationListener listener : mRegistrationListeners) {
            listener.onUserRegistrationFailed(this, server, exception);
        }
    }

    private void onUserUnregistrationInProgress(SignalingServer server) {
        for (UserRegistrationListener listener : mRegistrationListeners) {
            listener.onUserUnregistrationInProgress(this, server);
        }
    }

    private void onUserUnregistrationSuccessful(SignalingServer server) {
        mRegistered = false;
        for (UserRegistrationListener listener : mRegistrationListeners) {
            listener.onUserUnregistrationSuccessful(this, server);
        }
    }

    private void onUserUnregistrationComplete() {
        // Clears the flag again even if onUserUnregistrationSuccessful already did, so the user
        // ends unregistered either way.
        mRegistered = false;
        for (UserRegistrationListener listener : mRegistrationListeners) {
            listener.onUserUnregistrationComplete(this);
        }
    }
}
