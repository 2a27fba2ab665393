/*
 * A checked exception for failed agent operations. It pairs the message with an AgentError, the
 * protocol error code and the protocol reason text, all fixed at construction and exposed only
 * through getters.
 */
package com.jaltatia.clientservices.agent;

/**
 * Reported when an agent operation fails.
 */
public class AgentException extends Exception {

    private final AgentError mError;
    private final int mProtocolErrorCode;
    private final String mProtocolErrorReason;

    public AgentException(String message, AgentError error, int protocolErrorCode, String protocolErrorReason) {
        super(message);
        mError = error;
        mProtocolErrorCode = protocolErrorCode;
        mProtocolErrorReason = protocolErrorReason;
    }

    public AgentError getError() {
        return mError;
    }

    public int getProtocolErrorCode() {
        return mProtocolErrorCode;
    }

    public String getProtocolErrorReason() {
        return mProtocolErrorReason;
    }
}
