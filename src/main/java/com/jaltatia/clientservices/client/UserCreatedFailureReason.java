package com.jaltatia.clientservices.client;

/**
 * Enumeration that holds the reason for a failure while creating an
 * {@link User} object.
 *
 *
 * @see User
 */
public enum UserCreatedFailureReason {
    /** The {@link Client} has an invalid state to create a new user */
    CLIENT_SHUT_DOWN,
    /** The SIP user has specified a SIP user id which is already in use */
    SIP_USER_ID_ALREADY_EXISTS,
    /** The SIP user has specified an invalid user ID */
    SIP_INVALID_USER_ID,
    /** The user's AddressOfRecord is not a valid SIP URI. */
    SIP_INVALID_USER_ADDRESS_OF_RECORD,
    /** The specified user domain name for the SIP user is invalid. */
    SIP_INVALID_DOMAIN,
    /** The SIP user has not specified any SIP server. */
    SIP_SERVER_LIST_EMPTY,
    /**
     * The SIP user has specified an invalid user id or server value.
     */
    SIP_INVALID_SERVER,
    /**
     * The {@link CredentialProvider} in the {@link UserConfiguration} object is
     * not an instance of {@link CustomizableCredentialProvider}
     */
    SIP_INVALID_CREDENTIAL_PROVIDER,
    /**
     * The data directory specified in the Client object can not be access or
     * created.
     */
    INVALID_DATA_DIRECTORY,
    /** The HTTP user has specified the same user ID for two HTTP services. */
    HTTP_USER_ID_ALREADY_EXISTS,
    /** The HTTP user has specified an invalid user ID. */
    HTTP_INVALID_USER_ID,
    /**
     * The {@link CredentialProvider} in the {@link UserConfiguration} object
     * does not have necessary credential for making Http request to Jaltatia
     * Aura. It could be no credential is provided, or the credential is invalid
     * in format.
     */
    HTTP_INVALID_CREDENTIAL_PROVIDER,
    /**
     * Connection policy configuration is not supported by client.
     */
    UNSUPPORTED_CONNECTION_POLICY,
    /**
     * Session refresh interval is beyond supported limit.
     */
    INVALID_SESSION_REFRESH_INTERVAL
}
