/*
 * Callback passing a conversation and the list of its composing participants.
 */
package com.jaltatia.clientservices.messaging;

import java.util.List;

public interface ComposingParticipantsListener {
    void onConversationComposingParticipantsChanged(Conversation conversation, List<MessagingParticipant> list);

}
