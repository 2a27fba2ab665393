package com.jaltatia.clientservices.credentials;

/**
 * Answer to an authentication {@link Challenge}.
 */
public interface CredentialCompletionHandler {
}
