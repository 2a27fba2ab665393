/*
 * Change callbacks for a Conversation. Each passes the conversation and the new value: a flag, a
 * Date, a count, an enum value, a string, or a list of added or removed messages or participants.
 * onConversationCapabilitiesChanged carries no value, so the listener reads the capabilities from
 * the conversation itself.
 */
package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.messaging.enums.ConversationStatus;
import com.jaltatia.clientservices.messaging.enums.ConversationType;
import com.jaltatia.clientservices.messaging.enums.SensitivityLevel;
import java.util.Date;
import java.util.List;

public interface ConversationListener {
    void onConversationActiveStatusChanged(Conversation conversation, boolean isActive);
    void onConversationCapabilitiesChanged(Conversation conversation);
    void onConversationClosedStatusChanged(Conversation conversation, boolean isClosed);
    void onConversationLastAccessTimeChanged(Conversation conversation, Date date);
    void onConversationLastUpdatedTimeChanged(Conversation conversation, Date date);
    void onConversationLatestEntryTimeChanged(Conversation conversation, Date date);
    /**
     * One call can report several messages at once, passed as a list.
     */
    void onConversationMessagesAdded(Conversation conversation, List<Message> list);
    void onConversationMessagesRemoved(Conversation conversation, List<Message> list);
    void onConversationMultiPartyStatusChanged(Conversation conversation, boolean isMultiParty);
    void onConversationParticipantsAdded(Conversation conversation, List<MessagingParticipant> list);
    void onConversationParticipantsRemoved(Conversation conversation, List<MessagingParticipant> list);
    void onConversationPreviewTextChanged(Conversation conversation, String string);
    /**
     * SensitivityLevel, ConversationStatus and ConversationType values come from the enums in
     * messaging.enums.
     */
    void onConversationSensitivityChanged(Conversation conversation, SensitivityLevel sensitivityLevel);
    void onConversationStatusChanged(Conversation conversation, ConversationStatus conversationStatus);
    void onConversationSubjectChanged(Conversation conversation, String string);
    /**
     * The four count callbacks pass the total as an int.
     */
    void onConversationTotalAttachmentCountChanged(Conversation conversation, int count);
    void onConversationTotalMessageCountChanged(Conversation conversation, int count);
    void onConversationTotalUnreadAttachmentCountChanged(Conversation conversation, int count);
    void onConversationTotalUnreadMessageCountChanged(Conversation conversation, int count);
    void onConversationTypeChanged(Conversation conversation, ConversationType conversationType);

}
