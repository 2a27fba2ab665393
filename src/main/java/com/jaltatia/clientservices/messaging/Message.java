package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.messaging.enums.MessageDeliveryState;
import com.jaltatia.clientservices.messaging.enums.MessageImportance;
import com.jaltatia.clientservices.messaging.enums.MessageReadState;
import com.jaltatia.clientservices.messaging.enums.MessageStatus;
import com.jaltatia.clientservices.messaging.enums.MessageType;
import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;
import com.jaltatia.clientservices.messaging.enums.MessagingReasonType;
import com.jaltatia.clientservices.messaging.enums.SensitivityLevel;

import java.util.Date;
import java.util.List;

/**
 * Message interface
 */
public interface Message
{
    /**
     * Each capability getter reports whether the operation it is named after is currently allowed
     * on this message. For example, send capability covers send() and mark-as-read capability
     * covers markAsRead(). The values can change while the message exists, and
     * MessageListener.onMessageCapabilitiesChanged signals when they should be read again, such as
     * after isRead changes. Check the matching capability before calling an operation rather than
     * relying on an earlier result.
     */
    Capability getCreateAttachmentCapability();
    /**
     * Governs send(); re-check it after the body, attachments or status change.
     */
    Capability getSendCapability();
    /**
     * Governs removing this message, which Conversation.removeMessage performs.
     */
    Capability getRemoveCapability();
    /**
     * Governs setBodyAndReportTyping().
     */
    Capability getUpdateBodyCapability();
    /**
     * Governs markAsRead(); it may stop allowing the call once the message is read.
     */
    Capability getMarkAsReadCapability();
    /**
     * Governs setInReplyTo().
     */
    Capability getUpdateInReplyToCapability();
    /**
     * Governs setDoNotForward().
     */
    Capability getUpdateDoNotForwardCapability();
    /**
     * Governs setImportance().
     */
    Capability getUpdateImportanceCapability();
    /**
     * Governs getDeliveryDetails(); when it is not allowed, per-recipient states should not be
     * expected.
     */
    Capability getDeliveryDetailsCapability();

    /**
     * Gets the provider type.
     * @return MessagingProviderType
     */
    MessagingProviderType getProviderType();

    /**
     * Gets the message id.
     * @return String
     */
    String getId();

    /**
     * Gets the provider's id.
     * @return String
     */
    String getProviderMessageId();

    /**
     * Gets the message subject.
     * @return String
     */
    String getSubject();

    /**
     * Gets the message body.
     * @return String
     */
    String getBody();

    /**
     * Tells if a message has rich content.
     * @return boolean
     */
    boolean hasHtmlBody();

    /**
     * Gets the message rich content.
     * @return String
     */
    String getHtmlBody();

    /**
     * Sets if the message should not be forwarded.
     *
     * @param doNotForward To prevent message forwarding. A TRUE value indicates that the message should not be forwarded.
     * @param completion MessagingCompletionHandler
     */
    void setDoNotForward(boolean doNotForward, MessagingCompletionHandler completion);

    /**
     * Tells if a message is unable to be forwarded. A TRUE value means that the message cannot be forwarded.
     * @return boolean
     */
    boolean isDoNotForward();

    /**
     * Gets the message date.
     * @return Date
     */
    Date getReceivedDate();

    /**
     * Gets the last modified date.
     * @return date
     */
    Date getLastModifiedDate();

    /**
     * Gets the reason (warnings, if any) of the message.
	 *
     * @return reason type
     * @exclude
     */
    MessagingReasonType getReason();

    /**
     * Gets the message importance.
     * @return MessageImportance
     */
    MessageImportance getImportance();

    /**
     * Sets a message importance.
     *
     * @param importance MessageImportance to set
     * @param completion MessagingCompletionHandler
     */
    void setImportance(MessageImportance importance, MessagingCompletionHandler completion);

    /**
     * Gets the message conversation id.
     * @return String
     */
    String getConversationId();

    /**
     * Gets the message type.
     * @return MessageType
     */
    MessageType getType();

    /**
     * Gets the from participant.
     * @return MessagingParticipant
     */
    MessagingParticipant getFromParticipant();

    /**
     * Gets a list of added participants.
     * @return List
     * @exclude
     */
    List<MessagingParticipant> getAddedParticipants();

    /**
     * Gets a list of removed participants.
     * @return List
     * @exclude
     */
    List<MessagingParticipant> getRemovedParticipants();

    /**
     * Gets a list of recipients.
     * @return List
     */
    List<MessagingParticipant> getRecipients();

    /**
     * Gets the sensitivity level of the message.
     * @return SensitivityLevel
     * @exclude
     */
    SensitivityLevel getSensitivity();

    /**
     * Gets the initiator participant.
     * @return MessagingParticipant
     * @exclude
     */
    MessagingParticipant getInitiatorParticipant();

    /**
     * Tells whether a message is marked as private.
     * @return boolean
     */
    boolean isPrivate();

    /**
     * Tells whether a message has attachments.
     * @return boolean
     */
    boolean hasAttachment();

    /**
     * Tells if a message has unread attachments.
     * @return boolean
     * @exclude
     */
    boolean hasUnreadAttachment();

    /**
     * Gets a list of attachment instances.
     * @return List
     * @exclude
     */
    List<Attachment> getAttachments();

    /**
     * Tells whether a message has been read.
     * @return boolean
     */
    boolean isRead();

    /**
     * Gets the read status of a message.<br>
     * @return MessageReadState
     * @exclude
     */
    MessageReadState getReadState();

    /**
     * Gets the delivery status of a message.
     * Delivery state indicates whether the message has been delivered to all participants.
     * @return MessageDeliveryState
     * @exclude
     */
    MessageDeliveryState getDeliveryState();

    /**
     * Marks a message as read.
     */
    void markAsRead();

    /**
     * Removes a specified attachment from this message.
     *
     * @param attachment Attachment to remove
     * @param completion MessagingCompletionHandler completion handler
     * @exclude
     */
    void removeAttachment(Attachment attachment, MessagingCompletionHandler completion);

    /**
     * Adds a MessageListener to this message.<br>
     *
     * @param aListener Application-defined MessageListener instance to add
     */
    void addListener(MessageListener aListener);

    /**
     * Removes a MessageListener from this message.<br>
     *
     * @param aListener Application-defined MessageListener instance to remove
     */
    void removeListener(MessageListener aListener);

    /**
     * Sets a body for the message.
     *
     * @param body A body instance to set
     * @param completion MessagingCompletionHandler
     * @return int
     */
    int setBodyAndReportTyping(String body, MessagingCompletionHandler completion);

    /**
     * Creates an attachment from this message.<br>
     * <br>
     * All attachments present in this call are local only.<br>
     * This call may require that the conversation be started for full capability.
     * @return Attachment created
     */
    Attachment createAttachment();

    /**
     * Sets a message that this instance is replying to.
     *
     * @param message Message that this replying to
     * @param completion MessagingCompletionHandler
     * @exclude
     */
    void setInReplyTo(Message message, MessagingCompletionHandler completion);

    /**
     * Gets the message that this is replying to.
     *
     * @param completion MessageCompletionHandler
     * @exclude
     */
    void getInReplyTo(MessageCompletionHandler completion);

    /**
     * Tells whether this message is replying to another message.
     *
     * @return boolean
     */
    boolean hasInReplyTo();

    /**
     * Tells whether this message is from me.
     *
     * @return boolean
     * @exclude
     */
    boolean isFromMe();

    /**
     * Sends a message.
     *
     * @param completion MessagingCompletionHandler
     */
    void send(MessagingCompletionHandler completion);

    /**
     * Gets the status of this instance.
     * @return MessageStatus
     * @exclude
     */
    MessageStatus getStatus();

    /**
     * Tells if this message instance coalesced with a previous instance of the message
     * Note: This API is deprecated.
     *
     * @return boolean
     */
    @Deprecated
    boolean isCoalesced();

    /**
     * Sends a typing indication status for the provided conversation and message.
     *
     * @param typing
     * @exclude
     */
    void reportTyping(boolean typing);

    /**
     * Gets the delivery details of a message.
     * <p>
     *     Delivery details will contain both information describing both the overall delivery and read states.
     *     Additionally, details obtained from each recipient (if any) are available.
     * </p>
     * @param completion MessageDeliveryDetailsCompletionHandler
     * @exclude
     */
    void getDeliveryDetails(MessageDeliveryDetailsCompletionHandler completion);
}
