package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.messaging.enums.ConversationStatus;
import com.jaltatia.clientservices.messaging.enums.ConversationType;
import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;
import com.jaltatia.clientservices.messaging.enums.SensitivityLevel;

import java.util.Date;
import java.util.List;

/**
 * A logical aggregation of messages sent between a group of participants.
 * Note that this interface is not thread safe.
 *
 */
public interface Conversation
{
    /**
     * Gets the provider type.
     * @return MessagingProviderType
     */
    MessagingProviderType getProviderType();

    /**
     * Gets the conversation id.
     * <br>
     * The format of this ID is opaque to ClientSDK and its guaranteed uniqueness is NOT enforced.
     * @return A String that uniquely (preferred but not enforced) identifies this conversation.
     */
    String getId();

    /**
     * Gets the provider conversation identifier.
     *
     * @return provider conversation identifier
     * @exclude
     */
    String getProviderConversationId();

    /**
     * Gets a subject.
     * @return subject
     */
    String getSubject();

    /**
     * Sets the subject.<br>
     * You must specify a STRING. Invoking the method with a null value
     * clears out the existing subject and results in undefined behavior.
     * <br>
     * Set subject is non-blocking and executes on the application thread when complete.
     * API calls on the same conversation instance while the request is on-going may throw to the application.
     *
     * @param subject the subject value
     * @param completion CompletionHandler
     */
    void setSubject(String subject, MessagingCompletionHandler completion);

    /**
     * Gets a type.
     * @return type
     */
    ConversationType getConversationType();

    /**
     * Sets a type.
     * <br>
     * As thread is constructed it's type is dependent on the number of participants. But this can
     * be changed later on and this method allows the user to do that.
     * <br>
     * For example if thread is one on one conversation it's type will be ONE_TO_ONE,
     * once user tries to add the third participant in the conversation type will automatically be
     * set to MULTI_PARTY. To change the type to PRIVATE_GROUP user should call setType API.
     *
     * Set type is non-blocking and executes on the application thread when complete.
     * API calls on the same conversation instance while the request is on-going may throw to the application.
     *
     * @param type the type value
     * @param completion CompletionHandler
     */
    void setType(ConversationType type, MessagingCompletionHandler completion);

    /**
     * Gets the number of messages in this conversation.
     * @return int
     */
    int getTotalMessageCount();

    /**
     * Gets the number of unread messages in this conversation.
     * @return int
     */
    int getUnreadMessageCount();

    /**
     * Tells whether the current user has unread messages in this conversation.
     * @return boolean
     */
    boolean hasUnreadMessages();

    /**
     * Tells whether a conversation has unread messages since the last time this conversation was accessed by the current user.
     * @return boolean
     */
    boolean hasUnreadMessagesSinceLastAccess();

    /**
     * Tells whether any message in this conversation  has attachments.
     * @return boolean
     * @exclude
     */
    boolean hasAttachments();

    /**
     * Tells whether any message in this conversation has unread attachments.
     * @return boolean
     * @exclude
     */
    boolean hasUnreadAttachments();

    /**
     * Sets the sensitivity level.
     *
     * @param level SensitivityLevel to set
     * @param completion CompletionHandler
     * @exclude
     */
    void setSensitivity(SensitivityLevel level, MessagingCompletionHandler completion);

    /**
     * Gets the sensitivity level of the conversation.
     * @return SensitivityLevel
     * @exclude
     */
    SensitivityLevel getSensitivity();

    /**
     * Tells whether a conversation is marked as private.
     *
     * @return boolean
     */
    boolean isPrivate();

    /**
     * Tells whether a conversation is marked as multi-party.
     *
     * @return boolean
     */
    boolean isMultiParty();

    /**
     * Gets the number of attachments in the conversation.<br>
     *
     * @return int
     * @exclude
     */
    int getTotalAttachmentCount();

    /**
     * Gets the number of unread attachments in the conversation.<br>
     *
     * @return int
     * @exclude
     */
    int getUnreadAttachmentCount();

    /**
     * Marks all messages as read in a conversation.
     *
     * Mark all messages as read is non-blocking and executes on the application thread when complete.
     * API calls on the same conversation instance while the request is on-going may throw to the application.
     *
     *
     * @param completion CompletionHandler
     * @exclude
     */
    void markAllContentAsRead(MessagingCompletionHandler completion);

    /**
     * Gets the last updated time of a conversation.
     * @return Date
     */
    Date getLastUpdatedTime();

    /**
     * Gets the last updated by participant information.
     * @return MessagingParticipant
     * @exclude
     */
    MessagingParticipant getLastUpdatedByParticipant();

    /**
     * Gets the conversation status.
     * @return ConversationStatus
     */
    ConversationStatus getStatus();

    /**
     * Starts a conversation. 
     * The conversation can be started only when its status is NEW,
     * otherwise completion will be called with INVALID_STATE error.
     * If this operation fails, the error description (string) returned by the completion
     * will provide additional details.
     * <br>
     * A conversation sometimes needs to be started on the server. For example, asking the server
     * for attachment thumbnails require starting a conversation on the server since the server
     * manages attachment data. Until a conversation is started, the thumbnails (or other attachment data like URLs)
     * will not be available for the message attachments. 
     * <br><br>
     * Attempting to start a conversation while it is in STARTING or STARTED state has no effect
     * and completion is called immediately with no error. Conversation must be in either NEW or STARTED state in order to do anything with it. If not,
     * error completion is run with an appropriate error code. As soon as conversation is started,
     * it is switched to the ACTIVE state.
     * <br><br>
     * Start is non-blocking and executes on the application thread when complete. 
     *
     * @param completion CompletionHandler
     */
    void start(MessagingCompletionHandler completion);

    /**
     * Gets all the participants for this conversation, including owner.
     * @return List
     */
    List<MessagingParticipant> getParticipants();

    /**
     * Tells whether a participant is active in the conversation.
     * @return boolean
     */
    boolean isParticipantActive(MessagingParticipant participant);

    /**
     * Gets participants who are actively composing a message at the moment.
     * @return List
     * @exclude
     */
    List<MessagingParticipant> getComposingParticipants();

    /**
     * Adds a participant to the conversation.
     *
     * Add participant is non-blocking and executes on the application thread when complete.
     * API calls on the same conversation instance while the request is on-going may throw to the application.
     *
     * @param participant Contact to add
     * @param completion AddParticipantAddressesCompletionHandler
     */
    void addParticipant(Contact participant, AddParticipantAddressesCompletionHandler completion);

    /**
     * Adds a list of participants to the conversation.<br>
     *<br>
     *
     * @param participantAddresses List of addresses to be added.
     * @param completion AddParticipantAddressesCompletionHandler
     */
    void addParticipantAddresses(List<String> participantAddresses, AddParticipantAddressesCompletionHandler completion);

    /**
     * Removes a participant from the conversation.<br>
     * <br>
     * @param participant participant to be removed
     * @param completion  CompletionHandler
     * @exclude
     */
    void removeParticipant(MessagingParticipant participant, MessagingCompletionHandler completion);

    /**
     * Removes a list of participants from the conversation.<br>
     * <br>
     *
     * @param participantAddresses:  List of Addresses to be removed.
     * @param completion  CompletionHandler
     * @exclude
     */
    void removeParticipantAddresses(List<String> participantAddresses, MessagingCompletionHandler completion);

    /**
     * Leaves the conversation.<br>
     * <br>
     * @param completion  CompletionHandler
     * @exclude
     */
    void leave(MessagingCompletionHandler completion);

    /**
     * <p> Return the capabilities related to creation of the message </p>
     * @return Capability
     */
    Capability getCreateMessageCapability();

    /**
     * <p> Return the capabilities related to indicating it is typing within the conversation </p>
     * @return Capability
     */
    Capability getIsTypingCapability();

    /**
     * <p> Return the capabilities related to start conversation, by adding it to message
     * 			engine and attempts of connecting it to the messaging providers or relays </p>
     * @return Capability
     */
    Capability getStartCapability();

    /**
     * <p> Return the capabilities related to remove conversation- it removes conversation from
     * 			the message engine </p>
     * @return Capability
     */
    Capability getRemoveCapability();

    /**
     * <p> Return the capabilities related to leaving the conversation </p>
     * @return Capability
     */
    Capability getLeaveCapability();

    /**
     * <p> Return the capabilities related to add participants to the conversation </p>
     * @return Capability
     */
    Capability getAddParticipantsCapability();

    /**
     * <p> Return the capabilities related to remove participants from the conversation </p>
     * @return Capability
     */
    Capability getRemoveParticipantsCapability();

    /**
     * <p> Return the capabilities related to remove a particular participant from the conversation </p>
     * @return Capability
     */
    Capability getRemoveParticipantCapability();

    /**
     * <p> Return the capabilities related to update the conversation subject </p>
     * @return Capability
     */
    Capability getUpdateSubjectCapability();

    /**
     * <p> Return the capabilities related to update the conversation sensitivity </p>
     * @return Capability
     */
    Capability getUpdateSensitivityCapability();

    /**
     * <p> Return the capabilities related to update the conversation last access time </p>
     * @return Capability
     */
    Capability getUpdateLastAccessTimeCapability();

    /**
     * <p> Return the capabilities related to update the conversation type </p>
     * @return Capability
     */
    Capability getUpdateTypeCapability();

    /**
     * <p> Return the capabilities related to retrieving text messages of older content </p>
     * @return Capability
     */
    Capability getOlderContentCapability();

    /**
     * <p> Return the capabilities related to indicating reading of all the messages present
     * 			in the conversation </p>
     * @return Capability
     */
    Capability getMarkAllContentAsReadCapability();

    /**
     * <p> Return the capabilities related to indicate the messages delivery state within the messages
     * 			associated with the conversation </p>
     * @return Capability
     */
    Capability getMessageDeliveryStateCapability();

    /**
     * <p> Return the capabilities related to indicate the messages read state within the messages
     * 			present in the conversation </p>
     * @return Capabilities
     */
    Capability getMessageReadStateCapability();

    /**
     * Gets the preview text of the conversation.
     * @return String
     * @exclude
     */
    String getPreviewText();

    /**
     * Gets the time of the last accessed message in the conversation.
     * @return Date
     */
    Date getLastAccessedTime();

    /**
     * Gets the date/time of the last message that was received in the conversation.
     * @return Date
     */
    Date getLastEntryTime();

    /**
     * Gets the active participants in the conversation.
     * @return List
     * @exclude
     */
    List<MessagingParticipant> getActiveParticipants();

    /**
     * Sets the last accessed time to the current time.
     *
     * Set last access time is non-blocking and executes on the application thread when complete.
     * API calls on the same conversation instance while the request is on-going may throw to the application.
     *
     * @param completion CompletionHandler
     */
    void setLastAccessTime(MessagingCompletionHandler completion);

    /**
     * Creates the new message of this conversation.
     *
     * @return Message instance
  **/
    Message createMessage();

    /**
     * Retrieves messages.<br>
     * Retrieve() is non-blocking and executes on the application thread when complete.
     * API calls on the same conversation instance while the request is on-going may throw to the application.
     * @param watcher DataRetrievalWatcher
     */
    void retrieveMessages(DataRetrievalWatcher<Message> watcher);

    /**
     * Retrieves messages that occur after a given message.
     * @param watcher DataRetrievalWatcher
     * @param numResults int
     * @param afterMessage Message
     * @exclude
     */
    void retrieveMessagesAfter(DataRetrievalWatcher<Message> watcher, int numResults, Message afterMessage);

    /**
     * Retrieves messages that occur before a given message.
     *
     * @param watcher DataRetrievalWatcher
     * @param numResults int
     * @param beforeMessage Message
     * @exclude
     */
    void retrieveMessagesBefore(DataRetrievalWatcher<Message> watcher, int numResults, Message beforeMessage);

    /**
     * Adds a ConversationListener to this conversation.<br>
     *
     * @param aListener Application-defined ConversationListener instance to add
     */
    void addListener(ConversationListener aListener);

    /**
     * Removes a ConversationListener from this conversation.<br>
     *
     * @param aListener Application-defined ConversationListener instance to remove
     */
    void removeListener(ConversationListener aListener);

    /**
     * Adds a ComposingParticipantsListener to this conversation.<br>
     * ComposingParticipantsListener is used to about indicate participants who are composing.
     *
     * @param aListener Application-defined ComposingParticipantsListener instance to add
     * @exclude
     */
    void addComposingParticipantsListener(ComposingParticipantsListener aListener);

    /**
     * Removes a ComposingParticipantsListener from this conversation.<br>
     *
     * @param aListener Application-defined ComposingParticipantsListener instance to remove
     * @exclude
     */
    void removeComposingParticipantsListener(ComposingParticipantsListener aListener);

    /**
     * Tells if this conversation is locked for updates.
     *
     * @return boolean
     * @exclude
     */
    boolean isClosed();

    /**
     * Tells if this conversation is active and not closed.
     *
     * @return boolean
     * @exclude
     */
    boolean isActive();

    /**
     * Clears the locally stored attachment data of this conversation.
     *
     * @param completion CompletionHandler
     * @exclude
     */
    void clearLocalAttachmentData(MessagingCompletionHandler completion);

    /**
     * Removes a message from a conversation.
     *
     * @param aMessage Message instance
     * @param completionHandler MessagingCompletionHandler instance to provide notifications of a result of the delete message request
     */
    void removeMessage(Message aMessage, MessagingCompletionHandler completionHandler);
}
