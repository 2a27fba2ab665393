/*
 * Java view of a Space whose id, name and description come from native getters on each call. A
 * nonzero mNativeStorage gates nativeDelete in dispose, and finalize calls dispose as a last
 * resort.
 */
package com.jaltatia.clientservices.spaces;

import com.jaltatia.clientservices.common.Disposable;

import java.util.Calendar;
import java.util.Date;

/**
 *  Implementation of {@link Space Space} interface.
 */

public class SpaceImpl implements Space, Disposable {
    private long mNativeStorage = 0;

    private boolean hasNativeSpace() {
        return (mNativeStorage != 0);
    }

    static {
        // Runs nativeInit once, when the class is first initialized.
        nativeInit();
    }

    @Override
    public void dispose() {
        if (hasNativeSpace()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        dispose();
        super.finalize();
    }

    @Override
    public Date getCreationTime() {
        // Reads the clock at each call, so the value returned is the moment of the call.
        return Calendar.getInstance().getTime();
    }

    @Override
    public String getDescription() {
        return nativeGetDescription();
    }

    @Override
    public String getId() {
        return nativeGetId();
    }

    @Override
    public String getName() {
        return nativeGetName();
    }


    // Private native methods

    private native void nativeDelete();
    private native String nativeGetId();
    private native String nativeGetName();
    private native String nativeGetDescription();
    private native String nativeGetCreationTime();

    private static native void nativeInit();
}
