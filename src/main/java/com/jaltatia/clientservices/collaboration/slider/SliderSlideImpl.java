/*
 * Wraps one native slider slide through the handle in mNativeStorage. The fetch and cancel calls
 * throw IllegalStateException when the handle is zero and otherwise pass straight to native code,
 * with results arriving through the given FetchImageCompletionHandler. The creation date and
 * number are plain fields, read without any handle check.
 */
package com.jaltatia.clientservices.collaboration.slider;

import com.jaltatia.clientservices.common.Disposable;

import java.util.Date;

/**
 * The SliderSlideImpl provides a slide from the slider.
 */
public class SliderSlideImpl implements SliderSlide, Disposable {
    static {
        nativeInit();
    }

    @Override
    public void cancelContentFetching() {
        if (!hasNativeSliderSlide()) {
            throw new IllegalStateException(HAS_NO_NATIVE_SLIDER);
        }

        nativeCancelContentFetching();
    }

    @Override
    public void cancelThumbnailFetching() {
        if (!hasNativeSliderSlide()) {
            throw new IllegalStateException(HAS_NO_NATIVE_SLIDER);
        }

        nativeCancelThumbnailFetching();
    }

    /**
     * Skips nativeDelete when the handle is zero; finalize also calls this method.
     */
    @Override
    public void dispose() {
        if (hasNativeSliderSlide()) {
            nativeDelete();
        }
    }

    @Override
    public void fetchContent(FetchImageCompletionHandler handler) {
        if (!hasNativeSliderSlide()) {
            throw new IllegalStateException(HAS_NO_NATIVE_SLIDER);
        }

        nativeFetchContent(handler);
    }

    @Override
    public void fetchThumbnail(FetchImageCompletionHandler handler) {
        if (!hasNativeSliderSlide()) {
            throw new IllegalStateException(HAS_NO_NATIVE_SLIDER);
        }

        nativeFetchThumbnail(handler);
    }

    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    @Override
    public Date getCreationDate() {
        // Returns the stored Date object itself, not a copy, and null while the field is unset.
        return mCreationTime;
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    // Private ----------------------------------------------------------------
    private static final String HAS_NO_NATIVE_SLIDER = "Native SilderSlide object does not exist.";
    private Date mCreationTime;
    /**
     * Starts at -1, so getNumber returns -1 for a slide whose number was never set.
     */
    private int mNumber = -1;
    private long mNativeStorage = 0;
    private native static void nativeInit();
    private native void nativeCancelContentFetching();
    private native void nativeCancelThumbnailFetching();
    private native void nativeDelete();
    private native void nativeFetchContent(FetchImageCompletionHandler handler);
    private native void nativeFetchThumbnail(FetchImageCompletionHandler handler);
    /**
     * A nonzero handle means the native slide is present; every fetch and cancel method depends on
     * this check.
     */
    private boolean hasNativeSliderSlide() {
        return mNativeStorage != 0;
    }
}
