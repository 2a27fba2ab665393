package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.messaging.enums.MessageDeliveryState;
import com.jaltatia.clientservices.messaging.enums.MessageImportance;
import com.jaltatia.clientservices.messaging.enums.MessageReadState;
import com.jaltatia.clientservices.messaging.enums.MessageStatus;

import java.util.Date;

/**
 * Message listener interface.
 */
public interface MessageListener
{
    /**
     * Called when the message body is changed from remote.
     * @param message Message instance
     * @param body String
     */
    void onMessageBodyChanged(Message message, String body);

    /**
     * Called when the message read flag was changed.
     * @param message Message instance
     * @param isRead boolean
     * @exclude
     */
    void onMessageReadStatusChanged(Message message, boolean isRead);

    /**
     * Called when the message read state changed.
     * @param message Message instance
     * @param messageReadState MessageReadState
     */
    void onMessageReadStateChanged(Message message, MessageReadState messageReadState);

    /**
     * Called when the message that this message replies to is changed.
     * @param message Message instance
     * @param inReplyTo Message
     * @exclude
     */
    void onMessageInReplyToChanged(Message message, Message inReplyTo);

    /**
     * Called when message was coalesced with previously received message.
     * Note: This API is deprecated.
     * @param message Message instance
     * @param isCoalesced A boolean value representing the coalesced status: true - message is coalesced, false - message is not coalesced
     * @exclude
     */
    @Deprecated
    void onMessageCoalescedStatusChanged(Message message, boolean isCoalesced);

    /**
     * Called when the message importance was changed from remote.
     * @param message Message instance
     * @param messageImportance MessageImportance
     */
    void onMessageImportanceChanged(Message message, MessageImportance messageImportance);

    /**
     * Called when the message last modified date was changed from remote.
     * @param message Message instance
     * @param lastModifiedDate Date
     */
    void onMessageLastModifiedDateChanged(Message message, Date lastModifiedDate);

    /**
     * Called when the message has unread attachments.
     * @param message Message instance
     * @param hasUnreadAttachment A boolean value representing the has unread attachment status: true - message has unread attachment, false - message does not have unread attachment
     * @exclude
     */
    void onMessageHasUnreadAttachmentStatusChanged(Message message, boolean hasUnreadAttachment);

    /**
     * Called when the message has attachment.
     * @param message Message instance
     * @param hasAttachment A boolean value representing the has attachment status: true - message has attachment, false - message does not have attachment
     * @exclude
     */
    void onMessageHasAttachmentStatusChanged(Message message, boolean hasAttachment);

    /**
     * Called when the message is no forward.
     * @param message Message instance
     * @param noForward A boolean value representing the no forward status: true - message cannot be forwarded, false - message can be forwarded
     * @exclude
     */
    void onMessageDoNotForwardStatusChanged(Message message, boolean noForward);

    /**
     * Called when the message delivery state changed.
     * @param message Message instance
     * @param messageDeliveryState MessageDeliveryState
     */
    void onMessageDeliveryStateChanged(Message message, MessageDeliveryState messageDeliveryState);

    /**
     * Called when the message status changed.
     * @param message Message instance
     * @param messageStatus MessageStatus
     * @exclude
     */
    void onMessageStatusChanged(Message message, MessageStatus messageStatus);

    /**
     * Called when Messaging Capability is changed, which can occur when update to the local message parameters has
     * occurred, such as isRead.
     *
     */
    void onMessageCapabilitiesChanged(Message message);
}
