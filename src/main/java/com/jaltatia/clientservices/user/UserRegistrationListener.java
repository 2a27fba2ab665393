/*
 * Callbacks for each step of a User registering and unregistering with its signaling servers. They
 * cover per-server progress, success and failure, an outcome across all servers, and the payload
 * returned in a registration response.
 */
package com.jaltatia.clientservices.user;

import com.jaltatia.clientservices.common.MessageBodyPart;
import com.jaltatia.clientservices.common.SignalingServer;

import java.util.List;

/**
 * Listener of the registration of a {@link User} with its signaling servers.
 */
public interface UserRegistrationListener {
    /**
     * Every method receives the User it concerns, so one listener can serve several users.
     */
    void onUserRegistrationInProgress(User user, SignalingServer server);
    void onUserRegistrationSuccessful(User user, SignalingServer server);
    void onUserRegistrationFailed(User user, SignalingServer server, Exception exception);
    void onUserAllRegistrationsSuccessful(User user);
    void onUserAllRegistrationsFailed(User user, boolean willRetry);
    void onUserUnregistrationInProgress(User user, SignalingServer server);
    void onUserUnregistrationSuccessful(User user, SignalingServer server);
    void onUserUnregistrationFailed(User user, SignalingServer server, Exception exception);
    void onUserUnregistrationComplete(User user);
    void onRegistrationResponsePayloadReceived(User user, List<MessageBodyPart> payload, SignalingServer server);
}
