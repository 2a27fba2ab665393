// Stand-in for the LinkedME deep-link SDK (com.microquation.linkedme, not served): only the members the
// code calls; it keeps whether the current deep link has been handled.
package com.microquation.linkedme.android;

public class LinkedME {
    private static final LinkedME INSTANCE = new LinkedME();

    private boolean handleStatus;

    public static LinkedME getInstance() {
        return INSTANCE;
    }

    public boolean isHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(boolean handleStatus) {
        this.handleStatus = handleStatus;
    }
}
