/*
 * Immutable per-conversation result of a leave request: whether leaving succeeded, the error value
 * and the conversation it refers to, all fixed in the constructor and returned unchanged by the
 * getters.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.messaging.Conversation;
import com.jaltatia.clientservices.messaging.LeaveConversationResponse;
import com.jaltatia.clientservices.messaging.MessagingError;

/**
 * Result of leaving a single Conversation.
 */
class LeaveConversationResponseImpl implements LeaveConversationResponse{

    private final boolean mLeftStatus;
    private final MessagingError mMessagingError;
    private final Conversation mConversation;

    /**
     * Arguments are stored as given with no null checks, so getError and getConversation return
     * null if null was passed.
     */
    public LeaveConversationResponseImpl(boolean leftStatus, MessagingError messagingError, Conversation conversation) {
        mLeftStatus = leftStatus;
        mMessagingError = messagingError;
        mConversation = conversation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getLeftStatus() {
        return mLeftStatus;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Conversation getConversation() {
        return mConversation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MessagingError getError() {
        return mMessagingError;
    }
}
