// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): only the members the
// code calls; it keeps whether the current deep link has been handled.
package com.microquation.linkedme.android;

import android.content.Context;

public class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();

    private boolean handleStatus;
    private boolean debug;
    private boolean immediate = true;

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    /** Initialises the SDK for the application; no deep-link service is reached here. */
    public static LinkedME getInstance(Context context) {
        return INSTANCE;
    }

    public LinkedME setDebug() {
        debug = true;
        return this;
    }

    /** Whether a deep link is opened as soon as it arrives, or waits until the app asks for it. */
    public void setImmediate(boolean immediate) {
        this.immediate = immediate;
    }

    public boolean isImmediate() {
        return immediate;
    }

    /** Forgets the deep link of the current session. */
    public void clearSessionParams() {
        handleStatus = false;
    }

    public boolean isHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(boolean handleStatus) {
        this.handleStatus = handleStatus;
    }
}
