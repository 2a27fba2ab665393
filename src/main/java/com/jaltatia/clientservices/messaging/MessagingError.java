package com.jaltatia.clientservices.messaging;

/**
 * The MessagingError class represents a complex error object consisting of an enum
 * ErrorCode as well as a supplemental protocol-specific errorCode annotating the
 * condition further.
 *
 */

public class MessagingError
{
    /**
     * An enumerated error code.
     */
    public enum ErrorCode
    {
        UNKNOWN,
        UNSUPPORTED,
        CANCELLED,
        INVALID_STATE,
        INTERNAL_ERROR,
        TIMEOUT,
        RETRY_LIMIT_EXCEEDED,
        INVALID_RESPONSE,
        AUTHENTICATION_ERROR,
        CERTIFICATE_ERROR,
        IDENTITY_NO_CERTIFICATE,
        IDENTITY_BAD_CERTIFICATE,
        IDENTITY_UNSUPPORTED_CERTIFICATE,
        IDENTITY_REVOKED_CERTIFICATE,
        IDENTITY_EXPIRED_CERTIFICATE,
        IDENTITY_UNKNOWN_CA,
        SECURE_CONNECTION_FAILED,
        CONNECTION_ERROR,
        SERVER_ERROR,
        NO_PARTICIPANTS,
        ATTACHMENT_NOT_FOUND,
        PARTICIPANT_ADDRESS_INVALID,
        MESSAGE_NOT_FOUND,
        BODY_LENGTH_EXCEEDED,
        SUBJECT_LENGTH_EXCEEDED,
        ATTACHMENT_SIZE_EXCEEDED,
        THUMBNAIL_SIZE_EXCEEDED,
        FAILED_TO_OPEN_DESTINATION_FILE,
        FAILED_TO_OPEN_FILE_TO_ATTACH,
        WRONG_ATTACHMENT_PATH,
        UNSUPPORTED_MEDIA_TYPE_FOR_ATTACHMENT_THUMBNAIL,
        MAX_NUMBER_OF_ATTACHMENTS_LIMIT_EXCEEDED,
        EMPTY_MESSAGE,
        INVALID_IDENTITY_CERTIFICATE,
        EMPTY_ATTACHMENT,
        CONVERSATION_ALREADY_EXISTS,
        PROXY_CONNECTION_ERROR,
        PROXY_AUTHENTICATION_ERROR,
        CONVERSATION_NOT_FOUND,
        PARTICIPANTS_MISMATCH,
        FORCED_LOGOUT,
        HTML_BODY_LENGTH_EXCEEDED
    };

    /**
     * All fields are final, so an error object never changes after construction.
     */
    private final ErrorCode mErrorCode;
    private final int mProtocolResponseCode;
    private final String mProviderErrorMessage;

    /**
     * Constructor.
     */
    public MessagingError()
    {
        // The no-argument form yields UNKNOWN, protocol code 0 and an empty provider message.
        this(ErrorCode.UNKNOWN);
    }

    /**
     * Gets an error code.
     * @return ErrorCode
     */
    public ErrorCode getError()
    {
        return mErrorCode;
    }

    /**
     * Gets the protocol-specific response code.
     * @return int
     */
    public int getProtocolResponseCode()
    {
        return mProtocolResponseCode;
    }

    /**
     * Gets the provider error message.
     * @return String
     */
    public String getProviderErrorMessage()
    {
        return mProviderErrorMessage;
    }

    /**
     * Constructor.
     * @param aErrorCode ErrorCode to set
     */
    public MessagingError(ErrorCode aErrorCode)
    {
        // An empty string rather than null is passed along, so errors built this way never return
        // null from getProviderErrorMessage.
        this(aErrorCode, "");
    }

    /**
     * Constructor.
     * @param aErrorCode ErrorCode to set
     * @param errorMessage Provider error message
     */
    public MessagingError(ErrorCode aErrorCode, String errorMessage)
    {
        // Protocol response code defaults to 0 when none is supplied.
        this(aErrorCode, 0, errorMessage);
    }

    /**
     * Constructor.
     * @param errorCode ErrorCode to set
     * @param protocolResponseCode Protocol-specific error code
     * @param providerErrorMessage Provider error message
     */
    public MessagingError(ErrorCode errorCode, int protocolResponseCode, String providerErrorMessage)
    {
        // Values are stored as given with no null checks, so a null code or message from this
        // constructor reaches the getters unchanged.
        mErrorCode = errorCode;
        mProtocolResponseCode = protocolResponseCode;
        mProviderErrorMessage = providerErrorMessage;
    }
}
