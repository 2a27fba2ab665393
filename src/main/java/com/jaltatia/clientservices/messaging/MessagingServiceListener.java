package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;

import java.util.List;

/**
 * Messaging service listener interface.
 */
public interface MessagingServiceListener {

    /**
     * When a Messaging provider becomes available, this method will be called.
     *
     * @param messagingService the Messaging service generating this event
     * @param messagingProviderType the Messaging provider that has become available
     *
     * @see MessagingService#isServiceAvailable(MessagingProviderType)
     */
    void onMessagingProviderAvailable(MessagingService messagingService, MessagingProviderType messagingProviderType);

    /**
     * When a Messaging provider becomes unavailable, this method will be called.
     *
     * @param messagingService the Messaging service generating this event
     * @param messagingProviderType the Messaging provider that has become unavailable
     *
     * @see MessagingService#isServiceAvailable(MessagingProviderType)
     */
    void onMessagingProviderUnavailable(MessagingService messagingService, MessagingProviderType messagingProviderType);

    /**
     * When the Messaging service becomes available, this method will be called.
     *
     * @param messagingService the Messaging service generating this event
     *
     * @see MessagingService#isServiceAvailable()
     */
    void onMessagingServiceAvailable(MessagingService messagingService);

    /**
     * When the Messaging service becomes unavailable, this method will be called.
     *
     * @param messagingService the Messaging service generating this event
     *
     * @see MessagingService#isServiceAvailable()
     */
    void onMessagingServiceUnavailable(MessagingService messagingService);

    /**
     * Indicates that the Contacts matched by the Messaging service have changed.
     *
     * @param messagingService the Messaging service generating this event
     */
    void onMessagingServiceMatchedContactsChanged(MessagingService messagingService);

    /**
     * Indicates that the number of Conversations with unread content has changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param unreadConversationsCount the number of unread conversations
     */
    void onNumberOfConversationsWithUnreadContentChanged(MessagingService messagingService, int unreadConversationsCount);

    /**
     * Indicates that the number of Conversations with unread content since the last access time has changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param unreadConversationsCount the number of unread conversations
     */
    void onNumberOfConversationsWithUnreadContentSinceLastAccessChanged(MessagingService messagingService, int unreadConversationsCount);

    /**
     * Indicates that the routable domains have changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param routableDomains the new list of routable domains
     *
     * @see MessagingService#getRoutableDomains()
     */
    void onRoutableDomainsChanged(MessagingService messagingService, List<String> routableDomains);

    /**
     * Indicates that the capabilities of the Messaging service have changed.
     *
     * @param messagingService the Messaging service generating this event
     */
    void onMessagingServiceCapabilitiesChanged(MessagingService messagingService);

    /**
     * Indicates that a Messaging provider has failed.
     *
     * @param messagingService the Messaging service generating this event
     * @param error the reason for the failure
     * @param messagingProviderType the failed Messaging provider
     */
    void onMessagingProviderFailed(MessagingService messagingService, MessagingError error, MessagingProviderType messagingProviderType);

    /**
     * Indicates that the Messaging service has failed.
     *
     * @param messagingService the Messaging service generating this event
     * @param exception the reason for the failure.
     */
    void onMessagingServiceFailed(MessagingService messagingService, MessagingException exception);

    /**
     * Indicates that the number of Conversations with unread content for the given Messaging provider has
     * changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param unreadConversationsCount the number of unread conversations
     * @param messagingProviderType the type of Messaging provider
     *
     * @see MessagingProviderType
     */
    void onMessagingProviderNumberOfConversationsWithUnreadContentChanged(MessagingService messagingService, int unreadConversationsCount, MessagingProviderType messagingProviderType);

    /**
     * Indicates that the number of Conversations with unread content since the last access time
     * for the given Messaging provider has changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param unreadConversationsCount the number of unread conversations
     * @param messagingProviderType the type of Messaging provider
     *
     * @see MessagingProviderType
     */
    void onMessagingProviderNumberOfConversationsWithUnreadContentSinceLastAccessChanged(MessagingService messagingService, int unreadConversationsCount, MessagingProviderType messagingProviderType);

    /**
     * Indicates that the routable domains for a given Messaging provider have changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param routableDomains the new list of routable domains
     * @param messagingProviderType the type of Messaging provider
     *
     * @see MessagingService#getRoutableDomains(MessagingProviderType)
     */
    void onMessagingProviderRoutableDomainsChanged(MessagingService messagingService, List<String> routableDomains, MessagingProviderType messagingProviderType);

    /**
     * Indicates that the capabilities of a given Messaging provider have changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param messagingProviderType the type of Messaging provider
     */
    void onMessagingProviderCapabilitiesChanged(MessagingService messagingService, MessagingProviderType messagingProviderType);

    /**
     * Indicates that the Messaging limits have changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param messagingLimits the new Messaging limits
     *
     * @see MessagingService#getMessagingLimits()
     */
    void onMessagingLimitsChanged(MessagingService messagingService, MessagingLimits messagingLimits);

    /**
     * Indicates that the limits for a given Messaging provider have changed.
     *
     * @param messagingService the Messaging service generating this event
     * @param messagingLimits the Messaging limits for the type of Messaging provider
     * @param messagingProviderType the type of Messaging provider whose limits have changed
     *
     * @see MessagingService#getMessagingLimits(MessagingProviderType)
     */
    void onMessagingProviderLimitsChanged(MessagingService messagingService, MessagingLimits messagingLimits, MessagingProviderType messagingProviderType);
}
