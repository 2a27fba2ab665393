package com.jaltatia.clientservices.collaboration;

/**
 * Represents an exception related to collaboration.
 *
 */
public class CollaborationException extends Exception {
    /**
     * Fixed serial version; changing it breaks deserialization of instances written before the
     * change.
     */
    private static final long serialVersionUID = 254012312312448L;

    private final CollaborationError mError;

    private final int mProtocolErrorCode;

    private final String mProtocolErrorReason;

    /**
     * Initializes the CollaborationException using the given <code>failure</code> object. The error, protocol error
     * code and protocol reason are taken from the <code>failure</code> object; the exception message is empty.
     *
     */
    public CollaborationException(CollaborationFailure failure) {
        // Throws NullPointerException if failure is null; callers that may pass null must check
        // first.
        this(failure.getFailureReason(), failure.getProtocolErrorCode(), failure.getProtocolReason());
    }

    /**
     * Returns the {@link com.jaltatia.clientservices.collaboration.CollaborationError CollaborationError}
     * associated with the exception.
     * @return the <code>{@link com.jaltatia.clientservices.collaboration.CollaborationError CollaborationError}</code> for this
     * <code>CollaborationException</code>.
     *
     */
    public CollaborationError getError() {
        return this.mError;
    }

    /**
     * Returns the protocol error code associated with the exception.
     *
     */
    public int getProtocolErrorCode() {
        return this.mProtocolErrorCode;
    }

    /**
     * Returns the protocol error reason associated with the exception.
     *
     */
    public String getProtocolErrorReason() {
        return this.mProtocolErrorReason;
    }

    /**
     * Creates a new <code>CollaborationException</code> for the given
     * <code>{@link com.jaltatia.clientservices.collaboration.CollaborationError} CollaborationError</code>
     * using an empty message. The protocol error code is 0 and the protocol reason is empty.
     *
     */
    public CollaborationException(CollaborationError error) {
        // Protocol code 0 and an empty reason mean no protocol detail is attached.
        this("", error, 0, "");
    }

    /**
     * Creates a new <code>CollaborationException</code> for the given
     * {@link com.jaltatia.clientservices.collaboration.CollaborationError} CollaborationError
     * using an empty message.
     *
     */
    public CollaborationException(CollaborationError error, int protocolErrorCode, String protocolErrorReason) {
        this("", error, protocolErrorCode, protocolErrorReason);
    }

    /**
     * Creates an CollaborationException using the given <code>failReason</code>,<code>CollaborationError</code> and
     * protocol error code and reason.
     *
     */
    public CollaborationException(String failReason, CollaborationError error, int protocolErrorCode,
            String protocolErrorReason) {
        // The message is failReason; the shorter constructors pass an empty string, so getMessage
        // is empty unless this one is used.
        super(failReason);
        this.mError = error;
        this.mProtocolErrorCode = protocolErrorCode;
        this.mProtocolErrorReason = protocolErrorReason;
    }
}
