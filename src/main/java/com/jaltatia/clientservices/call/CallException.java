package com.jaltatia.clientservices.call;

/**
 * CallException is reported by the Call API when a call operation fails. It carries the
 * {@link CallError}, the protocol error code and the protocol reason text.
 */
public class CallException extends Exception {

    private final CallError mError;

    private final int mProtocolErrorCode;

    private final String mProtocolErrorReason;

    public CallException(CallError error) {
        this(String.valueOf(error), error, 0, "");
    }

    public CallException(String message, CallError error, int protocolErrorCode, String protocolErrorReason) {
        super(message);
        mError = error;
        mProtocolErrorCode = protocolErrorCode;
        mProtocolErrorReason = protocolErrorReason;
    }

    public CallError getError() {
        return mError;
    }

    public int getProtocolErrorCode() {
        return mProtocolErrorCode;
    }

    public String getProtocolErrorReason() {
        return mProtocolErrorReason;
    }
}
