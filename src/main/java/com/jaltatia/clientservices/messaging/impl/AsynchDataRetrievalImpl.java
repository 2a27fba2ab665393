/*
 * Java handle for cancelling an asynchronous call in progress; cancel and dispose reach native
 * code only while mNativeStorage is nonzero, and finalize runs dispose as a last release.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.messaging.AsynchDataProgress;

/**
 * Progress monitor for an asynchronous method call.
 */
public class AsynchDataRetrievalImpl implements AsynchDataProgress, Disposable {

    /**
     * Zero means there is no native counterpart, so cancel and dispose do nothing.
     */
    private long mNativeStorage = 0;

    static {
        nativeInit();
    }

    private boolean hasNativeAsynchDataRetrieval() {
        return mNativeStorage != 0;
    }

    @Override
    public void cancel() {
        if (hasNativeAsynchDataRetrieval()) {
            nativeCancel();
        }
    }

    @Override
    public void dispose() {
        if (hasNativeAsynchDataRetrieval()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    private native static void nativeInit();

    private native void nativeCancel();

    private native void nativeDelete();
}
