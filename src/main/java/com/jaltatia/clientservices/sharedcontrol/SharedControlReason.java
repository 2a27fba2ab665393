/*
 * Carries why a shared control session ended or failed: a disconnect reason plus protocol error
 * and warning codes and texts. Nothing here assigns the fields, so the getters return null or 0
 * unless the object is filled elsewhere.
 */
package com.jaltatia.clientservices.sharedcontrol;

class SharedControlReason {

    private DisconnectReason mDisconnectReason;
    private int mProtocolErrorCode;
    private String mProtocolReason;
    private int mProtocolWarningCode;
    private String mProtocolWarning;

    public SharedControlReason() {
        super();
    }

    public DisconnectReason getDisconnectReason() {
        return mDisconnectReason;
    }

    public int getProtocolErrorCode() {
        return mProtocolErrorCode;
    }

    public String getProtocolReason() {
        return mProtocolReason;
    }
    public String getProtocolWarning() {
        return mProtocolWarning;
    }
    public int getProtocolWarningCode() {
        return mProtocolWarningCode;
    }
}
