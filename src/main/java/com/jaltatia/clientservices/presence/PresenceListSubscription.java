/*
 * Subscription to the presence of a list of addresses. Addresses are added or removed, and start
 * and stop control the subscription.
 */
package com.jaltatia.clientservices.presence;

public interface PresenceListSubscription {
    void addAddress(String presenceAddress);
    void addListener(PresenceListSubscriptionListener listener);
    void removeListener(PresenceListSubscriptionListener listener);
    void removeAddress(String presenceAddress);
    void start();
    void stop();
}
