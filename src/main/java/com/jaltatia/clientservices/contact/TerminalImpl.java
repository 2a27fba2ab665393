/*
 * Java view of a native terminal record, reached through the mNativeStorage handle that is
 * assigned after construction. Name and phone number are fetched from native code on first request
 * and then cached. dispose releases the native object only when a handle is present.
 */
package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.contact.fields.ContactStringField;

public class TerminalImpl implements Terminal, Disposable {
    // Android JNI.
    public long mNativeStorage = 0;

    private ContactStringField mTerminalName = null;
    private ContactStringField mTerminalNumber = null;

    private static native void nativeInit();

    private native ContactStringField nativeGetTerminalName();

    private native ContactStringField nativeGetTerminalNumber();

    private native void nativeFinalize();

    private native void nativeDelete();

    static {
        nativeInit();
    }

    public TerminalImpl() { // default constructor, nativeStorage must be set later on this object
    }

    private boolean hasNativeTerminal() {
        return mNativeStorage != 0;
    }

    // Dispose calls onto the native layer.
    @Override
    public void dispose() {
        // A zero handle makes dispose do nothing.
        if (hasNativeTerminal()) {
            nativeDelete();
        }
    }

    /**
     * Without a handle, no native call is made and null is returned. A null native result is not
     * cached, so the next call tries again.
     */
    @Override
    public String getName() {
        // Load the name on demand
        if (mNativeStorage != 0 && mTerminalName == null) {
            mTerminalName = nativeGetTerminalName();
        }
        return mTerminalName != null ? mTerminalName.getValue() : null;
    }

    @Override
    public String getPhoneNumber() {
        // Load the number on demand
        if (mNativeStorage != 0 && mTerminalNumber == null) {
            mTerminalNumber = nativeGetTerminalNumber();
        }

        return mTerminalNumber != null ? mTerminalNumber.getValue() : null;
    }
}
