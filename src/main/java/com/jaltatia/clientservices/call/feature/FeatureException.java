package com.jaltatia.clientservices.call.feature;

/**
 * A specialized <code>Exception</code> thrown when there is failure to perform a certain feature operation.
 * 
 * <p>
 * This <code>Exception</code> contains details that help identify and fix the problem, as well as
 * the <code>FeatureError</code> that describes the error that occurred.
 */
public class FeatureException extends Exception {
    /**
     * Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2289857234800477200L;
    private final FeatureError mError;
    private final int mProtocolErrorCode;
    private final String mProtocolErrorReason;
    private final int mProtocolWarningCode;
    private final String mProtocolWarning;

    /**
     * Creates a new FeatureException with the specified error type
     * 
     * @param error A FeatureError describing the type of exception that occurred
     */
    public FeatureException(FeatureError error) {
        // No protocol details are known here. The message and both protocol strings are left
        // empty, and both codes are 0, which marks that no protocol code was supplied.
        this("", error, 0, "", 0, "");
    }

    /**
     * Accesses the FeatureError for the FeatureException
     * 
     * @return A FeatureError describing the type of exception that occurred
     */
    public FeatureError getError() {
        return mError;
    }

    /**
     * Accesses the protocol error code
     * 
     * @return A protocol specific error code (SIP protocol for example)
     */
    public int getProtocolErrorCode() {
        return mProtocolErrorCode;
    }

    /**
     * Accesses the protocol error reason
     * 
     * @return The protocol error reason
     */
    public String getProtocolErrorReason() {
        return mProtocolErrorReason;
    }

    /**
     * Accesses the protocol warning
     * 
     * @return The protocol warning
     */
    public String getProtocolWarning() {
        return mProtocolWarning;
    }

    /**
     * Accesses the protocol warning code
     * 
     * @return A protocol specific warning code (SIP protocol for example)
     */
    public int getProtocolWarningCode() {
        return mProtocolWarningCode;
    }
    
    /**
     * Creates a new FeatureException with the specified errorString and errorType
     * @param errorString  A human-readable string describing the exception
     * @param errorType A {@link FeatureError} describing the type of exception that occurred
     * @param protocolErrorCode Protocol error code
     * @param protocolErrorReason Protocol error reason
     * @param protocolWarningCode Protocol warning code
     * @param protocolWarning Protocol warning
     */
    public FeatureException(String errorString, FeatureError errorType, int protocolErrorCode, String protocolErrorReason, int protocolWarningCode, String protocolWarning) {
        // The message goes to Exception, so getMessage() returns errorString. The protocol codes
        // and texts are kept separately and are not part of that message.
        super(errorString);
        mError = errorType;

        mProtocolErrorCode = protocolErrorCode;
        mProtocolErrorReason = protocolErrorReason;
        mProtocolWarningCode = protocolWarningCode;
        mProtocolWarning = protocolWarning;
    }
}
