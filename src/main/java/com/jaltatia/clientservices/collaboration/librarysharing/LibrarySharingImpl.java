/*
 * Bridges a native library-sharing object to Java through the handle in mNativeStorage, which
 * marks whether that object exists. The sharing operations check the handle first and throw
 * IllegalStateException when it is zero. Listeners live in a copy-on-write set, and the private
 * on... methods pass each event to every registered listener with this instance as the source.
 * Release goes through dispose, which finalize also calls.
 */
package com.jaltatia.clientservices.collaboration.librarysharing;

import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.common.Disposable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The LibrarySharingImpl provides access to slides which participants could see
 *  when LibrarySharing is active.
 */
class LibrarySharingImpl implements LibrarySharing, Disposable {
    static {
        // Runs once when the class is loaded, before any instance exists.
        nativeInit();
    }

    public LibrarySharingImpl() {
    }

    @Override
    public void dispose() {
        // Guarded so nativeDelete is only called while a handle is set; dispose itself does not
        // write mNativeStorage.
        if (hasNativeLibrarySharing()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    @Override
    public void addListener(LibrarySharingListener listener) {
        mListeners.add(listener);
    }

    @Override
    public Slide getActiveSlide() {
        if (hasNativeLibrarySharing() == false) {
            throw new IllegalStateException(INVALID_STATE_OF_LIBRARY_SHARING);
        }
        // Once the state check passes, the result is null.
        return null;
    }

    @Override
    public List<Slide> getSlides() {
        if (hasNativeLibrarySharing() == false) {
            throw new IllegalStateException(INVALID_STATE_OF_LIBRARY_SHARING);
        }
        return null;
    }

    @Override
    public void removeListener(LibrarySharingListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void sharePage(LibraryDocument libraryDocumentToUse,
                          int exclusivePageNumberToUse,
                          LibrarySharingCompletionHandler completionHandler) {
        // After the state check the method returns without reading its arguments or calling
        // completionHandler.
        if (hasNativeLibrarySharing() == false) {
            throw new IllegalStateException(INVALID_STATE_OF_LIBRARY_SHARING);
        }
    }

    @Override
    public void stopSharing(LibrarySharingCompletionHandler completionHandler) {
        if (hasNativeLibrarySharing() == false) {
            throw new IllegalStateException(INVALID_STATE_OF_LIBRARY_SHARING);
        }
    }

    // Private
    private static final String INVALID_STATE_OF_LIBRARY_SHARING =
            "Invalid state of java LibrarySharing. Native object is destroyed.";
    /**
     * Copy-on-write keeps adds and removes made by a listener during a notification from
     * disturbing the loop, which iterates a snapshot; a listener added twice is stored once.
     */
    private Set<LibrarySharingListener> mListeners = new CopyOnWriteArraySet<>();
    private native static void nativeInit();
    private native void nativeDelete();
    private boolean hasNativeLibrarySharing() {
        return mNativeStorage != 0;
    }

    /**
     * Each loop passes this instance, so a listener registered on several instances can tell which
     * one fired.
     */
    private void onLibrarySharingEnded() {
        for (LibrarySharingListener listener : mListeners) {
            listener.onLibrarySharingEnded(this);
        }
    }

    private void onLibrarySharingStarted() {
        for (LibrarySharingListener listener : mListeners) {
            listener.onLibrarySharingStarted(this);
        }
    }

    private void onLibrarySlideShared(Slide slide,
                                      Participant sharedBy) {
        for (LibrarySharingListener listener : mListeners) {
            listener.onSlideShared(this, slide, sharedBy);
        }
    }

    // Private
    private long mNativeStorage = 0;
}
