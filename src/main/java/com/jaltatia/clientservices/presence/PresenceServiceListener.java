/*
 * Events of a PresenceService: it becomes available or unavailable, a publish succeeds or fails
 * (failure comes with a string), or its self presence is received.
 */
package com.jaltatia.clientservices.presence;

public interface PresenceServiceListener {
    void onPresencePublishFailed(PresenceService presenceService, Presence presence, String string);
    void onPresencePublishSuccessful(PresenceService presenceService, Presence presence);
    void onPresenceServiceAvailable(PresenceService presenceService);
    void onPresenceServiceUnavailable(PresenceService presenceService);
    void onSelfPresenceReceived(PresenceService presenceService, Presence presence);

}
