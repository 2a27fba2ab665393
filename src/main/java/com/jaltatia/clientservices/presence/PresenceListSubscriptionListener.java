/*
 * Events of a PresenceListSubscription: started, start failed, stopped, and each Presence
 * received. The failure and stop callbacks carry a PresenceException.
 */
package com.jaltatia.clientservices.presence;

public interface PresenceListSubscriptionListener {
    void onPresenceListSubscriptionPresenceReceived(PresenceListSubscription presenceListSubscription, Presence presence);
    void onPresenceListSubscriptionStartFailed(PresenceListSubscription presenceListSubscription, PresenceException presenceException);
    void onPresenceListSubscriptionStarted(PresenceListSubscription presenceListSubscription);
    void onPresenceListSubscriptionStopped(PresenceListSubscription presenceListSubscription, PresenceException presenceException);

}
