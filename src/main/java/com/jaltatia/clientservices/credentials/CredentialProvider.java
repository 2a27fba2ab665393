package com.jaltatia.clientservices.credentials;

/**
 * Supplies the credentials a server asks for.
 */
public interface CredentialProvider {
    void onAuthenticationChallenge(Challenge challenge, CredentialCompletionHandler completionHandler);
    void onAuthenticationChallengeCancelled(Challenge challenge);
    void onCredentialAccepted(Challenge challenge);
    /** Whether credentials may be sent before the server challenges. */
    boolean supportsPreEmptiveChallenge();
}
