/*
 * An Exception that carries, beside its message, a disconnect reason and a protocol error and
 * warning, each as a numeric code plus text. The constructor stores all five values in final
 * fields, and the getters return them unchanged, so an instance cannot change once built. It
 * reaches SharedControlServiceListener when a session disconnects.
 */
package com.jaltatia.clientservices.sharedcontrol;

/**
 * Reported when a shared control session fails or is disconnected.
 */
public class SharedControlException extends Exception {

    private final DisconnectReason mDisconnectReason;
    /**
     * Codes are stored as passed; nothing here checks that a code matches its text, and either
     * text may be null.
     */
    private final int mProtocolErrorCode;
    private final String mProtocolErrorReason;
    private final int mProtocolWarningCode;
    private final String mProtocolWarning;

    public SharedControlException(String message, DisconnectReason disconnectReason, int protocolErrorCode,
                                  String protocolErrorReason, int protocolWarningCode, String protocolWarning) {
        super(message);
        mDisconnectReason = disconnectReason;
        mProtocolErrorCode = protocolErrorCode;
        mProtocolErrorReason = protocolErrorReason;
        mProtocolWarningCode = protocolWarningCode;
        mProtocolWarning = protocolWarning;
    }

    public DisconnectReason getDisconnectReason() {
        return mDisconnectReason;
    }

    public int getProtocolErrorCode() {
        return mProtocolErrorCode;
    }

    public String getProtocolErrorReason() {
        return mProtocolErrorReason;
    }

    public int getProtocolWarningCode() {
        return mProtocolWarningCode;
    }

    public String getProtocolWarning() {
        return mProtocolWarning;
    }
}
