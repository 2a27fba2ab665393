package com.jaltatia.clientservices.media;

/**
 * Android implementation of {@link VideoInterface}, bound to the native media engine instance.
 */
class AndroidVideoInterface implements VideoInterface {

    private long mNativeMediaEngine;

    AndroidVideoInterface(long nativeMediaEngine) {
        mNativeMediaEngine = nativeMediaEngine;
    }

    public synchronized void shutdown() {
        mNativeMediaEngine = 0;
    }
}
