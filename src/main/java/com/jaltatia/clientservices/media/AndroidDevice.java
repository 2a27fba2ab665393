package com.jaltatia.clientservices.media;

/**
 * Android implementation of {@link Device}, bound to the native media engine instance.
 */
class AndroidDevice implements Device {

    private long mNativeMediaEngine;

    AndroidDevice(long nativeMediaEngine) {
        mNativeMediaEngine = nativeMediaEngine;
    }

    public synchronized void shutdown() {
        mNativeMediaEngine = 0;
    }
}
