/*
 * Records why a collaboration operation failed: a CollaborationError plus a protocol error code
 * and reason text. The fields are final, set once by the constructor and read back through
 * getters, for example by CollaborationException(CollaborationFailure).
 */
package com.jaltatia.clientservices.collaboration;

/**
 * Represents collaboration failure.
 *
 */
public class CollaborationFailure {
    private final String mProtocolReason;

    private final int mProtocolErrorCode;

    private final CollaborationError mFailureReason;

    /**
     * The CollaborationFailure constructor.
     *
     */
    public CollaborationFailure(String protocolReason, int protocolErrorCode, CollaborationError failureReason) {
        this.mProtocolReason = protocolReason;
        this.mProtocolErrorCode = protocolErrorCode;
        this.mFailureReason = failureReason;
    }

    /**
     * Gets the failure reason.
     *
     * @return CollaborationError
     *
     */
    public CollaborationError getFailureReason() {
        return this.mFailureReason;
    }

    /**
     * Gets the protocol error code.
     *
     * @return Protocol error code.
     *
     */
    public int getProtocolErrorCode() {
        return this.mProtocolErrorCode;
    }

    /**
     * Gets the protocol error reason.
     *
     * @return Protocol error reason.
     *
     */
    public String getProtocolReason() {
        return this.mProtocolReason;
    }

    @Override
    public String toString() {
        // Builds a header line, three labelled lines and a closing bracket, starting at capacity
        // 128 and growing as needed. A null reason or error prints as "null". For reason "busy"
        // and code 5, the middle lines read "  ProtocolReason: busy" and "  ProtocolErrorCode: 5".
        StringBuilder ret = new StringBuilder(128);

        ret.append("[CollaborationFailure:\n")
           .append("  ProtocolReason: ")
           .append(this.mProtocolReason).append("\n")
           .append("  ProtocolErrorCode: ")
           .append(this.mProtocolErrorCode).append("\n")
           .append("  FailureReason: ")
           .append(this.mFailureReason).append("\n")
           .append("]");
        return ret.toString();
    }
}
