/*
 * Outcome of leaving a conversation: whether it was left, the conversation, and an error.
 */
package com.jaltatia.clientservices.messaging;

public interface LeaveConversationResponse {
    boolean getLeftStatus();
    Conversation getConversation();
    MessagingError getError();
}
