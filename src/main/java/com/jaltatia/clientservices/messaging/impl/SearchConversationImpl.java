/*
 * Presents a search-result conversation by wrapping another Conversation, given once to the
 * constructor, and forwarding nearly every interface call to it unchanged. Each forwarding method
 * first checks that the wrapped reference is non-null and otherwise throws IllegalStateException
 * with one shared message, so no call reaches a null target. Only two operations, fetching search
 * messages and reading the unique id, bypass the wrapped object. They call native methods of this
 * instance instead and are guarded by hasNativeConversation(). The static initializer runs
 * nativeInit once when the class is initialized, so native setup comes before any native instance
 * call.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.messaging.AddParticipantAddressesCompletionHandler;
import com.jaltatia.clientservices.messaging.Conversation;
import com.jaltatia.clientservices.messaging.ConversationListener;
import com.jaltatia.clientservices.messaging.Message;
import com.jaltatia.clientservices.messaging.MessagingCompletionHandler;
import com.jaltatia.clientservices.messaging.MessagingParticipant;
import com.jaltatia.clientservices.messaging.SearchConversation;
import com.jaltatia.clientservices.messaging.enums.ConversationStatus;
import com.jaltatia.clientservices.messaging.enums.ConversationType;
import com.jaltatia.clientservices.messaging.enums.SensitivityLevel;

import java.util.Date;
import java.util.List;

/**
 * Implementation of search conversation type of Messaging Service
 */
class SearchConversationImpl extends ConversationImpl
        implements SearchConversation {
    /**
     * Simple class name, "SearchConversationImpl", used as the prefix of the argument-check
     * message in getSearchMessages; a null watcher there yields "SearchConversationImpl - watcher
     * argument can't be null.".
     */
    private static final String TAG
            = SearchConversationImpl.class.getSimpleName();

    /**
     * Shared by every guard in the class, whether the guard tests the wrapped reference or the
     * native handle, so the message alone does not tell which check failed.
     */
    private static final String INVALID_STATE_OF_SEARCH_CONVERSATION
            = "Invalid state of java SearchConversationImpl. "
                  + "Native object is destroyed.";

    /**
     * Target of all delegation, assigned only in the constructor, so whatever it holds then,
     * including null, it holds for the object's lifetime. When it is null, every forwarding method
     * throws, while getBaseConversation hands the null back.
     */
    private Conversation mConversation;

    /**
     * Constructor.
     *
     * @param conversation Basic messaging conversation.
     */
    public SearchConversationImpl (
                final Conversation conversation) {
        // No null check here: a null argument is accepted, and it surfaces later as
        // IllegalStateException from the first forwarding call rather than at construction.
        mConversation  = conversation;
    }

    @Override
    public void addListener(ConversationListener listener) {
        // Same guard as in every forwarding method below: the check runs before delegation, so a
        // missing target raises IllegalStateException instead of NullPointerException. The
        // listener itself is passed on unchecked, so a null listener is left to the wrapped
        // conversation.
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Listeners register on the wrapped conversation, so the events they get come from it;
        // removeListener forwards to the same object, which keeps adding and removing paired.
        mConversation.addListener(listener);
    }

    @Override
    public void addParticipantAddresses(List<String> addresses, AddParticipantAddressesCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Both the address list and the handler go through untouched; the outcome is reported
        // through the handler by the wrapped conversation, not by this class.
        mConversation.addParticipantAddresses(addresses, completionHandler);
    }

    @Override
    public void clearLocalAttachmentData(MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }
        mConversation.clearLocalAttachmentData(completionHandler);
    }

    @Override
    public Message createMessage() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // The new Message is returned exactly as the wrapped conversation builds it, with no
        // wrapping or extra setup here.
        return mConversation.createMessage();
    }

    @Override
    public List<MessagingParticipant> getActiveParticipants() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Participant lists are returned as the wrapped conversation produces them; this class
        // neither copies nor filters them.
        return mConversation.getActiveParticipants();
    }

    @Override
    public Capability getAddParticipantsCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Each Capability getter in this class reports the wrapped conversation's capability, so a
        // search conversation claims exactly the capabilities of its base.
        return mConversation.getAddParticipantsCapability();
    }

    @Override
    public Conversation getBaseConversation() {
        // Unlike the other accessors this one has no guard: with a null target it returns null
        // instead of throwing.
        return mConversation;
    }

    @Override
    public List<MessagingParticipant> getComposingParticipants() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getComposingParticipants();
    }

    @Override
    public ConversationType getConversationType() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // The type comes from the wrapped conversation, not from this search wrapper, so it
        // reflects whatever kind the base conversation reports.
        return mConversation.getConversationType();
    }

    @Override
    public Capability getCreateMessageCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getCreateMessageCapability();
    }

    @Override
    public String getId() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Identity here is the wrapped conversation's id; by contrast getUniqueId asks this
        // object's native side and uses a different guard.
        return mConversation.getId();
    }

    @Override
    public Capability getIsTypingCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getIsTypingCapability();
    }

    @Override
    public Date getLastAccessedTime() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Timestamps are returned as the same Date references the wrapped conversation gives;
        // nothing is copied or adjusted here.
        return mConversation.getLastAccessedTime();
    }

    @Override
    public Date getLastEntryTime() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getLastEntryTime();
    }

    @Override
    public MessagingParticipant getLastUpdatedByParticipant() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getLastUpdatedByParticipant();
    }

    @Override
    public Date getLastUpdatedTime() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getLastUpdatedTime();
    }

    @Override
    public Capability getLeaveCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getLeaveCapability();
    }

    @Override
    public Capability getMarkAllContentAsReadCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getMarkAllContentAsReadCapability();
    }

    @Override
    public Capability getMessageReadStateCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getMessageReadStateCapability();
    }

    @Override
    public Capability getOlderContentCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getOlderContentCapability();
    }

    @Override
    public List<MessagingParticipant> getParticipants() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getParticipants();
    }

    @Override
    public String getPreviewText() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getPreviewText();
    }

    @Override
    public String getProviderConversationId() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Forwarded unchanged; this wrapper adds no provider mapping of its own.
        return mConversation.getProviderConversationId();
    }


    @Override
    public Capability getRemoveCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getRemoveCapability();
    }

    @Override
    public Capability getRemoveParticipantsCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getRemoveParticipantsCapability();
    }

    @Override
    public void getSearchMessages(DataRetrievalWatcher<Message> listener) {
        // The argument is validated before the state, so with a null watcher and no native object
        // the caller gets IllegalArgumentException, not IllegalStateException.
        if (null == listener) {
            throw new IllegalArgumentException(TAG + " - " + "watcher argument "
                                                   + "can't be null.");
        } else if (!hasNativeConversation()) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Hands the watcher to this instance's native search fetch; the wrapped conversation takes
        // no part, so retrieveMessages is a separate path to the base conversation's messages.
        nativeGetSearchMessages(listener);
    }

    @Override
    public SensitivityLevel getSensitivity() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Sensitivity is read from the base conversation, so a change made through setSensitivity
        // is seen here on the next call.
        return mConversation.getSensitivity();
    }

    @Override
    public Capability getStartCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getStartCapability();
    }

    @Override
    public ConversationStatus getStatus() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getStatus();
    }

    @Override
    public String getSubject() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getSubject();
    }

    @Override
    public int getTotalAttachmentCount() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Counts are forwarded as ints with no caching, so each call reaches the wrapped
        // conversation again.
        return mConversation.getTotalAttachmentCount();
    }

    @Override
    public int getTotalMessageCount() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getTotalMessageCount();
    }

    @Override
    public String getUniqueId() {
        // Like getSearchMessages, this depends only on hasNativeConversation(). It can throw even
        // when mConversation is set, and it passes the guard even when mConversation is null.
        if (!hasNativeConversation()) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // The value comes from the native side of this wrapper, not from mConversation.getId(), so
        // the two ids are obtained independently.
        return nativeGetUniqueId();
    }


    @Override
    public int getUnreadAttachmentCount() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getUnreadAttachmentCount();
    }

    @Override
    public int getUnreadMessageCount() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getUnreadMessageCount();
    }

    @Override
    public Capability getUpdateLastAccessTimeCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getUpdateLastAccessTimeCapability();
    }

    @Override
    public Capability getUpdateSensitivityCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getUpdateSensitivityCapability();
    }

    @Override
    public Capability getUpdateSubjectCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getUpdateSubjectCapability();
    }

    @Override
    public Capability getUpdateTypeCapability() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.getUpdateTypeCapability();
    }

    @Override
    public boolean hasAttachments() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // The boolean queries that follow are forwarded the same way and evaluated wholly by the
        // wrapped conversation; the wrapper adds no logic of its own.
        return mConversation.hasAttachments();
    }

    @Override
    public boolean hasUnreadAttachments() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.hasUnreadAttachments();
    }

    @Override
    public boolean hasUnreadMessages() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.hasUnreadMessages();
    }

    @Override
    public boolean hasUnreadMessagesSinceLastAccess() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.hasUnreadMessagesSinceLastAccess();
    }

    @Override
    public boolean isActive() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.isActive();
    }

    @Override
    public boolean isClosed() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.isClosed();
    }

    @Override
    public boolean isMultiParty() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.isMultiParty();
    }

    @Override
    public boolean isParticipantActive(MessagingParticipant messagingParticipant) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // The participant is passed along unchecked; whether it is active, or even part of the
        // conversation, is decided by the wrapped object.
        return mConversation.isParticipantActive(messagingParticipant);
    }

    @Override
    public boolean isPrivate() {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        return mConversation.isPrivate();
    }

    @Override
    public void leave(MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Leaving acts on the base conversation itself, through the same object every other call
        // uses.
        mConversation.leave(completionHandler);
    }

    @Override
    public void markAllContentAsRead(MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        mConversation.markAllContentAsRead(completionHandler);
    }

    @Override
    public void removeListener(ConversationListener listener) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        mConversation.removeListener(listener);
    }

    @Override
    public void removeMessage(Message message, MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // The message is forwarded without checking that it came from this conversation; any
        // mismatch is reported by the wrapped object through the handler.
        mConversation.removeMessage(message, completionHandler);
    }

    @Override
    public void removeParticipantAddresses(List<String> addresses, MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        mConversation.removeParticipantAddresses(addresses, completionHandler);
    }

    @Override
    public void retrieveMessages(DataRetrievalWatcher<Message> listener) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Retrieves the base conversation's messages, which is distinct from getSearchMessages,
        // which goes through the native search side.
        mConversation.retrieveMessages(listener);
    }

    @Override
    public void retrieveMessagesAfter(DataRetrievalWatcher<Message> listener, int limit, Message startingMessage) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // limit and startingMessage are forwarded without range or null checks, so a zero or
        // negative limit or a null start is interpreted by the wrapped conversation.
        mConversation.retrieveMessagesAfter(listener, limit, startingMessage);
    }

    @Override
    public void retrieveMessagesBefore(DataRetrievalWatcher<Message> listener, int limit, Message startingMessage) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Mirror of retrieveMessagesAfter in the other direction, with the same unchecked
        // forwarding of limit and startingMessage.
        mConversation.retrieveMessagesBefore(listener, limit, startingMessage);
    }

    @Override
    public void setLastAccessTime(MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        mConversation.setLastAccessTime(completionHandler);
    }

    @Override
    public void setSensitivity(SensitivityLevel sensitivityLevel, MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Mutations go to the base conversation and report through the handler. The wrapper keeps
        // no copy of subject, type or sensitivity, so later getters read the values from that same
        // object.
        mConversation.setSensitivity(sensitivityLevel, completionHandler);
    }

    @Override
    public void setSubject(String subject, MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        mConversation.setSubject(subject, completionHandler);
    }

    @Override
    public void setType(ConversationType type, MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        mConversation.setType(type, completionHandler);
    }

    @Override
    public void start(MessagingCompletionHandler completionHandler) {
        if (null == mConversation) {
            throw new IllegalStateException(
                    INVALID_STATE_OF_SEARCH_CONVERSATION);
        }

        // Starting is delegated like the other actions; getStartCapability reports the matching
        // capability from the same wrapped conversation.
        mConversation.start(completionHandler);
    }


    // Native methods
    private static native void nativeInit();
    /**
     * Called only from getSearchMessages after both guards pass, so it never receives a null
     * watcher from this class.
     */
    private native void nativeGetSearchMessages(DataRetrievalWatcher<Message> listener);
    /**
     * Called only from getUniqueId, after the native-handle guard has passed.
     */
    private native String nativeGetUniqueId();


    // Static initialization
    static {
        // Runs once during class initialization, so it completes before any constructor or native
        // instance method of this class runs. An exception here fails class initialization, and
        // later uses of the class then get NoClassDefFoundError.
        nativeInit();
    }
}
