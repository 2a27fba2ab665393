package com.jaltatia.clientservices.messaging;

import java.io.Serializable;

/**
 * MessagingException is thrown by the Messaging API if any error occurs,
 * such as invalid parameters.
 *
 */

public class MessagingException extends Exception implements Serializable
{
    private final MessagingError mError;
    private final int mProtocolErrorCode;
    private final String mProtocolErrorReason;

    /**
     * Gets the exception error object.
     * @return MessagingError
     */
    public MessagingError getError()
    {
        return this.mError;
    }

    /**
     * Gets the exception protocol error code.
     * @return int
     */
    public int getProtocolErrorCode()
    {
        return this.mProtocolErrorCode;
    }

    public String getProtocolErrorReason()
    {
        return this.mProtocolErrorReason;
    }

    /**
     * The error must be non-null because it is dereferenced at once. Its provider message becomes
     * both the exception message and the protocol reason.
     */
    public MessagingException(MessagingError error)
    {
        this(error.getProviderErrorMessage(), error, error.getProtocolResponseCode(), error.getProviderErrorMessage());
    }

    public MessagingException(MessagingError error, int protocolErrorCode, String protocolErrorReason)
    {
        // The explicit code and reason replace those held in the error, but the exception message
        // still comes from the error.
        this(error.getProviderErrorMessage(), error, protocolErrorCode, protocolErrorReason);
    }

    public MessagingException(String aMessage, MessagingError aError, int aProtocolErrorCode, String aProtocolErrorReason)
    {
        super(aMessage);

        mError = aError;
        mProtocolErrorCode = aProtocolErrorCode;
        mProtocolErrorReason = aProtocolErrorReason;
    }
}
