/*
 * Client-wide callbacks for shutdown, user creation and removal, and identity certificate
 * enrollment failures, which come with a code and two messages.
 */
package com.jaltatia.clientservices.client;

import com.jaltatia.clientservices.user.User;

public interface ClientListener {
    void onClientShutdown(Client client);
    void onClientUserCreated(Client client, User user);
    void onClientUserRemoved(Client client, User user);
    void onIdentityCertificateEnrollmentFailed(Client client, int errorCode, String errorMessage, String causeMessage);

}
