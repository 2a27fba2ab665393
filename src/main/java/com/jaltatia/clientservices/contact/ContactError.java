package com.jaltatia.clientservices.contact;

/**
 * Values in this enum may be used to indicate the nature of a Contact
 * Operation error
 * 
 */
public enum ContactError
{

    /**
     * Provider failed for unknown reason
     */
    PROVIDER_FAIL_UNKNOWN_REASON,

    /**
     * Backend source is not connected
     */
    PROVIDER_BACKEND_SOURCE_NOT_CONNECTABLE,

    /**
     * Authentication failed
     */
    PROVIDER_AUTHENTICATION_FAILED,

    /**
     * Certificate Error
     */
    PROVIDER_CERTIFICATE_ERROR,

    /**
     * No Identity Certificate
     */
    PROVIDER_IDENTITY_NO_CERTIFICATE,

    /**
     * Identity Bad Certificate
     */
    PROVIDER_IDENTITY_BAD_CERTIFICATE,

    /**
     * Unsupported Certificate
     */
    PROVIDER_IDENTITY_UNSUPPORTED_CERTIFICATE,

    /**
     * Revoked Certificate
     */
    PROVIDER_IDENTITY_REVOKED_CERTIFICATE,

    /**
     * Expired Certificate
     */
    PROVIDER_IDENTITY_EXPIRED_CERTIFICATE,

    /**
     * Unknown Certification Authority
     */
    PROVIDER_IDENTITY_UNKNOWN_CA,

    /**
     * Invalid Identity certificate error
     */
    PROVIDER_INVALID_IDENTITY_CERTIFICATE,

    /**
     * Not able to establish secure connection
     */
    PROVIDER_SECURE_CONNECTION_FAILED,

    /**
     * Not able fetch the results within configured interval.
     */
    PROVIDER_REQUEST_TIMEOUT,

    /**
     * Picture is not available.
     */
    PROVIDER_PICTURE_NOT_AVAILABLE,

    /**
     * Provider failed due to invalid contactID
     */
    PROVIDER_CONTACT_ID_INVALID,

    /**
     * Provider failed since database is corrupted or not accessible
     */
    PROVIDER_DATABASE_ERROR,

    /**
     * Duplicate Contact.
     */
    PROVIDER_DUPLICATE_CONTACT,

    /**
     * User is not the IM user
     */
    PROVIDER_CONTACT_NOT_IM_USER,

    /**
     * Indicates addresses are null
     */
    PROVIDER_CONTACT_ADDRESS_NULL,

    /**
     * Contact doesnot exist
     */
    PROVIDER_INVALID_CONTACT,

    /**
     * Invalid parameter or NULL parameter passed
     */
    PROVIDER_REQUIRED_DATA_MISSING,

    /**
     * Invalid search parameter in request.
     */
    PROVIDER_INVALID_VALUE,

    /**
     * Provider failed due to database error
     */
    PROVIDER_DATABASE_NOT_ACCESSIBLE,

    /**
     * Internal Error
     */
    PROVIDER_INTERNAL_ERROR,

    /**
     * Contact Does Not Exist
     */
    PROVIDER_CONTACT_DOES_NOT_EXIST,

    /**
     * Contact No Profile.
     */
    PROVIDER_CONTACT_NOPROFILE,

    /**
     * Configuration Mismatch
     */
    PROVIDER_CONFIGURATION_MISMATCH,

    /**
     * Operation retried by provider
     */
    PROVIDER_RETRY,

    /**
     * Backend source does not support deleting of contacts
     */
    PROVIDER_DELETE_CONTACT_NOT_SUPPORTED,

    /**
     * Backend source does not support adding of contacts
     */
    PROVIDER_ADD_CONTACT_NOT_SUPPORTED,

    /**
     * Backend source does not support updating of contacts
     */
    PROVIDER_UPDATE_CONTACT_NOT_SUPPORTED,

    /**
     * Backend source does not support retrieving pictures
     */
    PROVIDER_RETRIEVE_PICTURE_NOT_SUPPORTED,

    /**
     * Provider failed due to provider type doesn't match
     */
    PROVIDER_NOT_MATCH,

    /**
     * Contact unable to be found at the source
     */
    NOT_FOUND,

    /**
     * Provider failed due to MD5 digest mismatch
     */
    PROVIDER_DIGEST_MISMATCH,

    /**
     * Operation In progress
     */
    OPERATION_INPROGRESS,

    /**
     * Request Cancelled
     */
    PROVIDER_REQUEST_CANCELLED,

    /**
     * Error in Configuration.
     */
    PROVIDER_CONFIGURATION_ERROR,

    /**
     * Credential Provider not provided
     */
    PROVIDER_CREDENTIAL_PROVIDER_NOT_PROVIDED,

    /**
     * Error in startup due to internal failure
     */
    PROVIDER_STARTUP_ABORTED,

    /**
     * Access to source denied
     */
    PROVIDER_ACCESS_DENIED,

    /**
     * Proxy connection settings are missing or invalid
     */
    PROVIDER_PROXY_CONNECTION_ERROR,

    /**
     * Proxy authentication error
     */
    PROVIDER_PROXY_AUTHENTICATION_ERROR,

    /**
     * The maximum number of groups has been reached
     */
    GROUP_LIMIT_EXCEEDED,

    /**
     * A group with the specified name already exists.
     */
    GROUP_ALREADY_EXISTS,

    /**
     * The maximum number of contacts in a group has been reached
     */
    GROUP_CONTACTS_LIMIT_EXCEEDED,

    /**
     * Source does not support creating groups
     */
    GROUP_CREATE_NOT_SUPPORTED,

    /**
     * Source does not support deleting groups
     */
    GROUP_DELETE_NOT_SUPPORTED,

    /**
     * Source does not support rename groups
     */
    GROUP_RENAME_NOT_SUPPORTED,

    /**
     * The group name is invalid
     */
    GROUP_NAME_INVALID,

    /**
     * The group was not found
     */
    GROUP_NOT_FOUND,

    /**
     * Source does not support adding contacts to groups
     */
    GROUP_ADD_CONTACTS_NOT_SUPPORTED,

    /**
     * Source does not support removing contacts from groups
     */
    GROUP_REMOVE_CONTACTS_NOT_SUPPORTED,

    /**
     * Name exceeds max length
     */
    GROUP_NAME_EXCEEDS_MAX_LENGTH,

    /**
     * Contains invalid characters
     */
    INVALID_CHARACTERS_IN_GROUP_NAME
}
