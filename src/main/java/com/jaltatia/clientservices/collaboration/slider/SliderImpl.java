/*
 * Wraps a native slider object whose handle is kept in mNativeStorage. Once the handle is nonzero,
 * getSlides fetches the list from native code, and dispose, also called from finalize, releases
 * it. Slide add and remove events enter through the public on... methods and are passed unchanged
 * to each registered listener.
 */
package com.jaltatia.clientservices.collaboration.slider;

import com.jaltatia.clientservices.common.Disposable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The SliderImpl provides access to slides which participants could see
 * when slider is active.
 */
public class SliderImpl implements Slider, Disposable {
    static {
        nativeInit();
    }

    @Override
    public void dispose() {
        if (hasNativeSlider()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    @Override
    public void addListener(SliderListener listener) {
        mListeners.add(listener);
    }

    @Override
    public List<SliderSlide> getSlides() {
        // A zero handle means there is no native object, so the call fails fast with
        // IllegalStateException instead of reaching native code.
        if (!hasNativeSlider()) {
            throw new IllegalStateException(HAS_NO_NATIVE_SLIDER);
        }

        return nativeGetSlides();
    }

    @Override
    public void removeListener(SliderListener listener) {
        mListeners.remove(listener);
    }

    // Private ----------------------------------------------------------------
    private static final String HAS_NO_NATIVE_SLIDER = "Native Slider object does not exist.";
    /**
     * Notification loops iterate a snapshot of this copy-on-write set, so a listener may remove
     * itself during a callback.
     */
    private final Set<SliderListener> mListeners = new CopyOnWriteArraySet<>();
    private long mNativeStorage = 0;
    private native static void nativeInit();
    private native void nativeDelete();
    private native List<SliderSlide> nativeGetSlides();
    private boolean hasNativeSlider() {
        return mNativeStorage != 0;
    }

    // ------------------------------------------------------------------------
    // Route slider events to listeners
    public void onSliderSlidesAdded(List<SliderSlide> slides) {
        // The same list object is passed to each listener in turn.
        for (SliderListener listener : mListeners) {
            listener.onSlidesAdded(slides);
        }
    }

    public void onSliderSlidesRemoved(List<SliderSlide> slides) {
        for (SliderListener listener : mListeners) {
            listener.onSlidesRemoved(slides);
        }
    }
}
