package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;
import com.jaltatia.clientservices.messaging.enums.RefreshType;

import java.util.List;

/**
 * Messaging service interface
 */
public interface MessagingService {

    /**
     * Determines if the Messaging Service is available.
     *
     * @return true if the Messaging service is available. False otherwise.
     *
     * @see MessagingServiceListener#onMessagingServiceAvailable(MessagingService)
     * @see MessagingServiceListener#onMessagingServiceUnavailable(MessagingService)
     */
    boolean isServiceAvailable();

    /**
     * Determines if the given Messaging provider is available.
     *
     * @param messagingProviderType the Messaging provider
     * @return true if the Messaging provider is available. False otherwise.
     *
     * @see MessagingServiceListener#onMessagingProviderAvailable(MessagingService, MessagingProviderType)
     * @see MessagingServiceListener#onMessagingProviderUnavailable(MessagingService, MessagingProviderType)
     */
    boolean isServiceAvailable(MessagingProviderType messagingProviderType);

    /**
     * Returns the self address for the Messaging Service.
     *
     * @return the self address
     */
    String getSelfAddress();

    /**
     * Get the routable domains for the Messaging service.
     *
     * @return the list of routable domains for the service.
     * @see MessagingService#addListener(MessagingServiceListener)
     * @see MessagingServiceListener#onRoutableDomainsChanged(MessagingService, java.util.List)
     */
    List<String> getRoutableDomains();

    /**
     * Returns the current Messaging limits.
     *
     * @return the current Messaging limits
     * @see MessagingService#addListener(MessagingServiceListener)
     * @see MessagingServiceListener#onMessagingLimitsChanged(MessagingService, MessagingLimits)
     */
    MessagingLimits getMessagingLimits();

    /**
     * Add a MessagingService listener.
     *
     * @param listener
     */
    void addListener(MessagingServiceListener listener);

    /**
     * Remove a MessagingService listener
     *
     * @param listener
     * @see MessagingService#addListener(MessagingServiceListener)
     */
    void removeListener(MessagingServiceListener listener);

    /**
     * Indicates the current capability of being able to create a Conversation.
     *
     * @return Capability object
     *
     * @see MessagingService#addListener(MessagingServiceListener)
     * @see MessagingServiceListener#onMessagingServiceCapabilitiesChanged(MessagingService)
     */
    Capability getCreateConversationCapability();

    /**
     * Creates a Conversation.
     *
     * @return Conversation object
     *
     * @see MessagingService#getCreateConversationCapability()
     */
    Conversation createConversation();

    /**
     * Indicates the current capability of being able to create a Conversation for the given
     * Messaging provider.
     *
     * @param messagingProviderType the Messaging provider
     * @return Capability object
     *
     * @see MessagingService#addListener(MessagingServiceListener)
     * @see MessagingServiceListener#onMessagingProviderCapabilitiesChanged(MessagingService, MessagingProviderType)
     */
    Capability getCreateConversationCapability(MessagingProviderType messagingProviderType);

    /**
     * Creates a Conversation for the given Messaging provider.
     *
     * @param messagingProviderType the type of Messaging provider
     * @return Conversation object
     *
     * @see MessagingService#getCreateConversationCapability(MessagingProviderType)
     */
    Conversation createConversation(MessagingProviderType messagingProviderType);

    /**
     * Indicates the current capability of updating the refresh mode.
     *
     * @return Capability object
     *
     * @see MessagingService#setRefreshMode(RefreshType, MessagingCompletionHandler)
     */
    Capability getUpdateRefreshModeCapability();

    /**
     * Indicates the current capability of updating the refresh mode for the given Messaging provider.
     *
     * @param messagingProviderType the Messaging provider
     * @return Capability object
     *
     * @see MessagingService#setRefreshMode(RefreshType, MessagingCompletionHandler)
     */
    Capability getUpdateRefreshModeCapability(MessagingProviderType messagingProviderType);

    /**
     * Refreshes the state of the Messaging Service.
     *
     * @param completionHandler the MessagingCompletionHandler that receives the result
     */
    void refresh(MessagingCompletionHandler completionHandler);

    /**
     * Refreshes the state of the given Messaging provider.
     *
     * @param completionHandler the MessagingCompletionHandler that receives the result
     * @param messagingProviderType the Messaging provider to refresh
     */
    void refresh(MessagingCompletionHandler completionHandler, MessagingProviderType messagingProviderType);

    /**
     * Set the refresh mode.
     *
     * @param refreshType the RefreshType indicating the refresh mode.
     * @param completionHandler the MessagingCompletionHandler
     *
     * @see MessagingService#getUpdateRefreshModeCapability()
     * @see RefreshType
     */
    void setRefreshMode(RefreshType refreshType, MessagingCompletionHandler completionHandler);

    /**
     * Clears the locally stored Messaging data.
     *
     * @param handler the MessagingCompletionHandler that receives the Messaging call results
     *
     * @see MessagingCompletionHandler
     * @see #getClearLocalDataCapability()
     */
    void clearAllLocalData(MessagingCompletionHandler handler);

    /**
     * Clears the locally stored Messaging data of the specified Messaging provider.
     *
     * @param handler the MessagingCompletionHandler that receives the Messaging call results
     * @param messagingProviderType the MessagingProviderType that indicates the Messaging provider
     *                              from which the local data will be cleared
     *
     * @see MessagingCompletionHandler
     * @see MessagingProviderType
     * @see #getClearLocalDataCapability(MessagingProviderType)
     */
    void clearAllLocalData(MessagingCompletionHandler handler, MessagingProviderType messagingProviderType);

    /**
     * Marks the given Messages as read.
     *
     * @param messages the list of Messages to mark as read
     */
    void markMessagesAsRead(List<Message> messages);

    /**
     * Returns the current Messaging limits given the specified Messaging provider.
     *
     * @param messagingProviderType the type of the Messaging provider
     * @return messaging limits
     *
     * @see MessagingService#getMessagingLimits()
     * @see MessagingProviderType
     */
    MessagingLimits getMessagingLimits(MessagingProviderType messagingProviderType);

    /**
     * Indicates the current capability of searching Conversations.
     *
     * @return Capability object
     *
     * @see #searchConversations(DataRetrievalWatcher, MessagingQuery)
     */
    Capability getSearchConversationCapability();

    /**
     * Indicates the current capability of searching Conversations for the given Messaging provider.
     *
     * @param messagingProviderType the Messaging provider
     * @return Capability object
     *
     * @see #searchConversations(DataRetrievalWatcher, MessagingQuery)
     */
    Capability getSearchConversationCapability(MessagingProviderType messagingProviderType);

    /**
     * Searches Conversations.
     *
     * @param dataRetrievalWatcher the DataRetrievalWatcher to be notified when the search completes
     * @param query the MessagingQuery that defines the search.
     *
     * @see MessagingQuery
     * @see SearchConversation
     */
    void searchConversations(DataRetrievalWatcher<SearchConversation> dataRetrievalWatcher, MessagingQuery query);

    /**
     * Retrieves the active Conversations. This is an asynchronous call.
     *
     * @param dataRetrievalWatcher the DataRetrievalWatcher to be notified when the retrieval completes
     *
     * @see #addListener(MessagingServiceListener)
     * @see DataRetrievalWatcher
     */
    void retrieveActiveConversations(DataRetrievalWatcher<Conversation> dataRetrievalWatcher);

    /**
     * Retrieves the active Conversations that include the given Contact. This is an asynchronous call.
     *
     * @param dataRetrieval DataRetrievalWatcher that gets notified when the Retrieval completes
     * @param contact Contact that's a Participant of the retrieved Conversation.
     *
     * @see #addListener(MessagingServiceListener)
     * @see DataRetrievalWatcher
     */
    void retrieveActiveConversationsForContact(DataRetrievalWatcher<Conversation> dataRetrieval, Contact contact);

    /**
     * Retrieve unread Conversation count.
     *
     * @return the number of unread Conversations
     */
    int getNumberOfConversationsWithUnreadContent();

    /**
     * Retrieve the count of Conversations with unread content since the last access time.
     *
     * @return the number of unread Conversations since the last access time
     */
    int getNumberOfConversationsWithUnreadContentSinceLastAccessChanged();

    /**
     * Indicates the current capability of retrieving Conversations.
     *
     * @return Capability object
     */
    Capability getRetrieveConversationCapability();

    /**
     * Indicates the current capability of retrieving Conversations for the given Messaging provider.
     *
     * @param messagingProviderType the type of the Messaging provider
     *
     * @return Capability
     */
    Capability getRetrieveConversationCapability(MessagingProviderType messagingProviderType);

    /**
     * Leave all Conversations. This is an asynchronous method, and the given watcher will be
     * invoked upon completion.
     *
     * @param dataRetrievalWatcher the DataRetrievalWatcher completion handler
     *
     * @see DataRetrievalWatcher
     * @see LeaveConversationResponse
     */
    void leaveAllConversations(DataRetrievalWatcher<LeaveConversationResponse> dataRetrievalWatcher);

    /**
     * Leave the given Conversations. This is an asynchronous method, and the given watcher will be
     * invoked upon completion.
     *
     * @param dataRetrievalWatcher the DataRetrievalWatcher completion handler
     * @param conversations the Conversations that will be left.
     *
     * @see DataRetrievalWatcher
     * @see LeaveConversationResponse
     */
    void leaveConversations(DataRetrievalWatcher<LeaveConversationResponse> dataRetrievalWatcher,
                            List<Conversation> conversations);

    /**
     * Indicates the current capability of validating Participant addresses.
     *
     * @return Capability object
     */
    Capability getValidateParticipantAddressesCapability();

    /**
     * Indicates the current capability of validating Participant addresses for the given
     * Messaging provider.
     *
     * @param messagingProviderType the Messaging provider
     * @return Capability object
     */
    Capability getValidateParticipantAddressesCapability(MessagingProviderType messagingProviderType);

    /**
     * Validates the given addresses. This is an asynchronous method.
     *
     * @param watcher DataRetrievalWatcher that gets notified when the validation completes
     * @param addresses List of String addresses that will be validated.
     *
     * @see DataRetrievalWatcher
     * @see #getValidateParticipantAddressesCapability()
     */
    void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> watcher, List<String> addresses);

    /**
     * Validates the given addresses for the given Messaging provider. This is an asynchronous method.
     *
     * @param watcher DataRetrievalWatcher that gets notified when the validation completes
     * @param addresses List of String addresses that will be validated.
     * @param messagingProviderType the type of Messaging provider for which we want to validate addresses
     *
     * @see DataRetrievalWatcher
     * @see #getValidateParticipantAddressesCapability(MessagingProviderType)
     */
    void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> watcher,
                                   List<String> addresses, MessagingProviderType messagingProviderType);

    /**
     * Validates the addresses of the given Contact. This is an asynchronous method.
     *
     * @param watcher DataRetrievalWatcher that gets notified when the validation completes
     * @param contact Contact whose address will be validated.
     *
     * @see DataRetrievalWatcher
     * @see MessagingService#getValidateParticipantAddressesCapability()
     */
    void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> watcher, Contact contact);

    /**
     * Validates the addresses of the given Contact for the given Messaging provider. This is an
     * asynchronous method.
     *
     * @param watcher DataRetrievalWatcher that gets notified when the validation completes
     * @param contact Contact whose address will be validated.
     * @param messagingProviderType the type of Messaging provider for which we want to validate addresses
     *
     * @see DataRetrievalWatcher
     * @see MessagingService#getValidateParticipantAddressesCapability(MessagingProviderType)
     */
    void validateAddresses(DataRetrievalWatcher<AddressValidationResponse> watcher,
                                   Contact contact, MessagingProviderType messagingProviderType);

    /**
     * Indicates the current capability of clearing the locally stored Messaging data.
     *
     * @return Capability object
     *
     * @see #clearAllLocalData(MessagingCompletionHandler)
     */
    Capability getClearLocalDataCapability();

    /**
     * Indicates the current capability of clearing the locally stored Messaging data for the
     * given Messaging provider.
     *
     * @param messagingProviderType the Messaging provider
     * @return Capability object
     *
     * @see #clearAllLocalData(MessagingCompletionHandler, MessagingProviderType)
     */
    Capability getClearLocalDataCapability(MessagingProviderType messagingProviderType);

    /**
     * Indicates whether message delivery and read state monitoring is supported.
     *
     * @return true if monitoring of message delivery and read states is supported,
     *         false otherwise
     */
    boolean isMessageDeliveryReadStateMonitoringSupported();

    /**
     * Indicates a capability to monitor a message's delivery and read state.
     * @return a {@link Capability}
     */
    Capability getMessageDeliveryReadStateMonitoringCapability();

    /**
     * Indicates a capability to monitor a message's delivery and read state for a selected Messaging provider.
     * @param messagingProviderType the Messaging provider type
     * @return a {@link Capability}
     */
    Capability getMessageDeliveryReadStateMonitoringCapability(MessagingProviderType messagingProviderType);

    /**
     * Indicates whether the last access time is updated automatically.
     *
     * @return a {@link Capability}
     */
    Capability getAutomaticallyUpdateLastAccessTimeCapability();

    /**
     * Indicates whether the last access time is updated automatically for the given Messaging provider.
     *
     * @param messagingProviderType the Messaging provider type
     * @return a {@link Capability}
     */
    Capability getAutomaticallyUpdateLastAccessTimeCapability(MessagingProviderType messagingProviderType);

    /**
     * Returns the rich content (HTML) capability.
     *
     * @return capability
     */
    Capability getHtmlCapability();

    /**
     * Returns the rich content (HTML) capability for the selected Messaging provider.
     *
     * @param messagingProviderType the Messaging Provider Type
     * @return a {@link Capability}
     */
    Capability getHtmlCapability(MessagingProviderType messagingProviderType);

    /**
     * Indicates a capability to report that messages have been read.
     *
     * @return capability
     */
    Capability getMessageReadReportingCapability();

    /**
     * Indicates a capability to report that messages have been read for the selected Messaging provider.
     *
     * @param messagingProviderType the Messaging Provider Type
     * @return a {@link Capability}
     */
    Capability getMessageReadReportingCapability(MessagingProviderType messagingProviderType);

    /**
     * Indicates whether reporting that messages have been read is supported.
     *
     * @return true if supported, false otherwise
     */
    boolean isMessageReadReportingSupported();

    /**
     * Indicates a capability to remove the given Conversation.
     *
     * @return a {@link Capability}
     */
    Capability getRemoveConversationCapability(Conversation conversation);

    /**
     * Indicates a capability to remove the given Conversation for the given Messaging provider.
     *
     * @return a {@link Capability}
     */
    Capability getRemoveConversationCapability(Conversation conversation, MessagingProviderType type);

    /**
     * Removes the given Conversation.
     *
     * @param conversation the Conversation to remove
     * @param handler the completion handler to notify the result
     */
    void removeConversation(Conversation conversation, MessagingCompletionHandler handler);

    /**
     * Retrieves a Conversation for the specified provider, by referring to its provider-specific
     * identifier.
     *
     * @param providerType the Messaging provider type
     * @param providerId the Conversation provider identifier specific to the Messaging provider
     * @param completionHandler the completion handler to notify the result
     */
    void getConversationForProviderId(MessagingProviderType providerType, String providerId, ConversationCompletionHandler completionHandler);

    /**
     * Returns the self address for a given Messaging provider.
     * @param mp - A Messaging provider
     *
     * @return the self address
     */
    String getSelfAddress(MessagingProviderType mp);

    /**
     * Get the routable domains for a given Messaging provider.
     *
     * @param mp - A Messaging provider
     * @return the list of routable domains associated with the given {@link MessagingProviderType}
     */
    List<String> getRoutableDomains(MessagingProviderType mp);

    /**
     * Gives the number of Conversations with unread content since the last access time for a
     * Messaging provider.
     *
     * @param mp - The Messaging provider type
     * @return the number of unread Conversations since the last access time for the Messaging provider
     */
    int getNumberOfConversationsWithUnreadContentSinceLastAccessChanged(MessagingProviderType mp);

    /**
     * Gives the number of Conversations with unread content for a Messaging provider.
     * @param mp - The Messaging provider type
     * @return the number of unread Conversations for the Messaging provider
     */
    int getNumberOfConversationsWithUnreadContent(MessagingProviderType mp);

    /**
     * Return the current refresh mode
     *
     * @return RefreshType - The current refresh mode
     */
    RefreshType getRefreshMode();
}
