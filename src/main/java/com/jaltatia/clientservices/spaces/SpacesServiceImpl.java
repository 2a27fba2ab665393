/*
 * Java front for a native spaces service: availability and self-data come from native methods.
 * Listeners are kept in a CopyOnWriteArraySet so registration can run alongside dispatch, and the
 * public onSpacesService* methods notify each listener, passing this service. Native work runs
 * only while mNativeStorage is nonzero.
 */
package com.jaltatia.clientservices.spaces;

import com.jaltatia.clientservices.common.Disposable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SpacesServiceImpl implements  SpacesService, Disposable {
    private long mNativeStorage = 0;

    private boolean hasNativeService() {
        return (mNativeStorage != 0);
    }
    /**
     * Same test as hasNativeService; dispose uses this one.
     */
    private boolean hasNativeSpacesService() {
        return (mNativeStorage != 0);
    }
    private final Set<SpacesServiceListener> mListeners =
                               new CopyOnWriteArraySet<SpacesServiceListener>();

    static {
        // Runs nativeInit once, at class initialization.
        nativeInit();
    }

    @Override
    public void addListener(SpacesServiceListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void dispose() {
        if(hasNativeSpacesService()) {
            nativeDelete();
        }
    }

    @Override
    public boolean isServiceAvailable() {
        // With mNativeStorage at 0, this answers false without calling into native code.
        return hasNativeService() ? isNativeServiceAvailable() : false;
    }

    public void onSpacesServiceAvailable(){
        // Iterates a snapshot, so a listener may unregister itself during the callback.
        for (SpacesServiceListener spacesServiceListener : mListeners) {
            spacesServiceListener.onSpacesServiceAvailable(this);
        }

    }
    public void onSpacesServiceUnavailable(){
        for (SpacesServiceListener spacesServiceListener : mListeners) {
            spacesServiceListener.onSpacesServiceUnavailable(this);
        }
    }

    @Override
    public void removeListener(SpacesServiceListener listener) {
        mListeners.remove(listener);

    }

    // native calls
    private native void nativeDelete();
    private native boolean isNativeServiceAvailable();
    @Override
    public native SpaceParticipant getSelfData();

    private static native void nativeInit();

}
