/*
 * Wraps a conversation owned by a native messaging library behind the Conversation interface, with
 * the native counterpart identified by the handle in mNativeStorage. Most public methods call
 * hasNativeConversation() first and forward to a matching private native method while the handle
 * is nonzero. Without a handle they throw IllegalStateException, except that several asynchronous
 * actions with a non-null completion handler report a MessagingException to that handler instead.
 * Events flow the other way through the private onMessagingConversation... methods, which turn
 * native arrays into lists and fan each event out to copy-on-write listener sets. The
 * composing-participants set also switches a native watch flag on with its first listener and off
 * when it empties, and dispose() releases the native side, with finalize() calling it as a
 * fallback.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataRetrievalWatcher;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.messaging.AddParticipantAddressesCompletionHandler;
import com.jaltatia.clientservices.messaging.ComposingParticipantsListener;
import com.jaltatia.clientservices.messaging.Conversation;
import com.jaltatia.clientservices.messaging.ConversationListener;
import com.jaltatia.clientservices.messaging.Message;
import com.jaltatia.clientservices.messaging.MessagingCompletionHandler;
import com.jaltatia.clientservices.messaging.MessagingError;
import com.jaltatia.clientservices.messaging.MessagingException;
import com.jaltatia.clientservices.messaging.MessagingParticipant;
import com.jaltatia.clientservices.messaging.enums.ConversationStatus;
import com.jaltatia.clientservices.messaging.enums.ConversationType;
import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;
import com.jaltatia.clientservices.messaging.enums.SensitivityLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Package-private, so only code in this package can construct it; implementing Disposable gives
 * owners an explicit dispose() in addition to the finalize() fallback below.
 */
class ConversationImpl implements Conversation, Disposable {
    /**
     * Used directly as the IllegalStateException message by the synchronous paths, and as the
     * provider message of a MessagingError with code UNKNOWN by the asynchronous paths.
     */
    private static final String INVALID_STATE_OF_CONVERSATION =
        "Invalid state of java ConversationImpl. Native object is destroyed.";

    /**
     * Simple class name used as the prefix of Log.e lines and of IllegalArgumentException messages
     * in this class.
     */
    @SuppressWarnings("unused")
    private static final String TAG = ConversationImpl.class.getSimpleName();
    /** Native initialization.
     */
    static {
        // Runs once when the class is initialized, before any instance exists or any callback can
        // reach Java. If it throws, the class is left in an erroneous state and no
        // ConversationImpl can be created.
        nativeInit();
    }

    /**
     * Handle of the native counterpart; zero means there is none, and hasNativeConversation()
     * tests exactly that. It is public and non-final, and no Java method in this class assigns it
     * a nonzero value.
     */
    @SuppressWarnings("unused")
    public long mNativeStorage = 0;

    /**
     * CopyOnWriteArraySet drops duplicate registrations, and each dispatch loop iterates over a
     * snapshot. A listener added or removed during a callback therefore causes no
     * ConcurrentModificationException and only affects later events.
     */
    private Set<ConversationListener> mListeners = new CopyOnWriteArraySet<ConversationListener>();
    /**
     * Kept apart from mListeners because the size of this set decides whether the native side
     * watches composing participants at all.
     */
    private Set<ComposingParticipantsListener> mComposingParticipantsListeners =
        new CopyOnWriteArraySet<ComposingParticipantsListener>();

    /**
     * Guards only the composing-listener add/remove paths, so a set change, the size check after
     * it and the native watch toggle run as one step. Without it, two threads adding at once could
     * each see size 2 after both adds, and the watch would never be switched on.
     */
    private Lock mLock = new ReentrantLock();
    /**
     * The handle starts at zero, so every guarded method throws or reports UNKNOWN until the
     * handle is set.
     */
    public ConversationImpl() {
    }

    /**
     * The single gate that all forwarding methods use; dispose() also relies on it to skip
     * deletion when there is nothing to delete.
     */
    public boolean hasNativeConversation() {
        return mNativeStorage != 0;
    }

    /**
     * A null handler means the error is dropped silently, with no log and no exception.
     */
    private void handleError(MessagingCompletionHandler completionHandler,
                             MessagingError messagingError) {
        if (completionHandler != null) {
            completionHandler.onError(new MessagingException(messagingError));
        }
    }

    /**
     * As with handleError, a null handler makes this a no-op.
     */
    private void handleSuccess(MessagingCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationActiveStatusChanged(boolean isActive) {
        // An exception thrown by a listener leaves this loop, so later listeners miss the event
        // and the exception returns to the native caller. The same holds for every dispatch loop
        // below.
        for (ConversationListener listener : mListeners) {
            listener.onConversationActiveStatusChanged(this, isActive);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationAddParticipantAddressesError(
        AddParticipantAddressesCompletionHandler completionHandler,
        MessagingError messagingError) {
        // With a null handler the failure is dropped; nothing is logged or thrown.
        if (completionHandler != null) {
            completionHandler.onError(new MessagingException(messagingError));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationAddParticipantAddressesSuccess(
        AddParticipantAddressesCompletionHandler completionHandler,
        MessagingParticipant[] invalidParticipants) {
        if (completionHandler != null) {
            // Arrays.asList wraps the array without copying, so the handler gets a fixed-size list
            // whose add or remove throws UnsupportedOperationException. A null array would throw
            // NullPointerException here, so the native side has to pass an empty array when no
            // address was invalid.
            completionHandler.onSuccess(Arrays.asList(invalidParticipants));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationCapabilitiesChanged() {
        for (ConversationListener listener : mListeners) {
            listener.onConversationCapabilitiesChanged(this);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationClosedStatusChanged(boolean isClosed) {
        for (ConversationListener listener : mListeners) {
            listener.onConversationClosedStatusChanged(this, isClosed);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationComposingParticipantsChanged(
        MessagingParticipant[] composingParticipants) {
        // Only the composing listeners are notified, and each one gets its own fixed-size list
        // backed by the same array. A set() made by one listener is therefore visible to the
        // listeners after it.
        for (ComposingParticipantsListener listener : mComposingParticipantsListeners) {
            listener.onConversationComposingParticipantsChanged(this,
                Arrays.asList(composingParticipants));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationLastAccessTimeChanged(Date lastAccessTime) {
        // The same Date instance goes to every listener, so a listener that mutates it changes
        // what later listeners see.
        for (ConversationListener listener : mListeners) {
            listener.onConversationLastAccessTimeChanged(this, lastAccessTime);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationLastUpdatedTimeChanged(Date lastUpdatedTime) {
        // Same dispatch as the access-time event, with the one Date instance shared by all
        // listeners.
        for (ConversationListener listener : mListeners) {
            listener.onConversationLastUpdatedTimeChanged(this, lastUpdatedTime);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationLatestEntryTimeChanged(Date latestEntryTime) {
        // The latest-entry time is forwarded unchanged; a null Date from native code reaches
        // listeners as null.
        for (ConversationListener listener : mListeners) {
            listener.onConversationLatestEntryTimeChanged(this, latestEntryTime);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationMessagesAdded(Message messages[]) {
        for (ConversationListener listener : mListeners) {
            // Each listener receives a fresh fixed-size view over the same Message array.
            listener.onConversationMessagesAdded(this, Arrays.asList(messages));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationMessagesRemoved(Message messages[]) {
        for (ConversationListener listener : mListeners) {
            // Mirrors the messages-added dispatch, but for removals; the list is again backed by
            // the native array.
            listener.onConversationMessagesRemoved(this, Arrays.asList(messages));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationMultiPartyStatusChanged(boolean isMultiParty) {
        for (ConversationListener listener : mListeners) {
            // The boolean flag is forwarded as-is with this conversation as the source.
            listener.onConversationMultiPartyStatusChanged(this, isMultiParty);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationParticipantsAdded(MessagingParticipant[] participants) {
        for (ConversationListener listener : mListeners) {
            // Each listener gets a fixed-size list over the participants array; a null array would
            // throw before the first listener is called.
            listener.onConversationParticipantsAdded(this,
                Arrays.asList(participants));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationParticipantsRemoved(MessagingParticipant[] participants) {
        for (ConversationListener listener : mListeners) {
            // Same wrapping as participants added, applied to the removal event.
            listener.onConversationParticipantsRemoved(this,
                Arrays.asList(participants));
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationPreviewTextChanged(String previewText) {
        for (ConversationListener listener : mListeners) {
            // The preview string is passed through unchanged, including null.
            listener.onConversationPreviewTextChanged(this, previewText);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationSensitivityChanged(SensitivityLevel sensitivityLevel) {
        for (ConversationListener listener : mListeners) {
            // The sensitivity enum from native code reaches listeners without any checking.
            listener.onConversationSensitivityChanged(this, sensitivityLevel);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationStatusChanged(ConversationStatus convStatus) {
        for (ConversationListener listener : mListeners) {
            // Status changes go to mListeners only, never to the composing listeners.
            listener.onConversationStatusChanged(this, convStatus);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationSubjectChanged(String subject) {
        for (ConversationListener listener : mListeners) {
            // The subject arrives unchanged here; the empty-string substitution happens only in
            // setSubject on the outgoing path.
            listener.onConversationSubjectChanged(this, subject);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationTotalAttachmentCountChanged(int totalAttachmentCount) {
        for (ConversationListener listener : mListeners) {
            // The count is forwarded without range checks, so listeners see whatever int the
            // native side sends.
            listener.onConversationTotalAttachmentCountChanged(this, totalAttachmentCount);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationTotalMessageCountChanged(int totalMessageCount) {
        for (ConversationListener listener : mListeners) {
            // Like the attachment count, the message count is passed through unvalidated.
            listener.onConversationTotalMessageCountChanged(this, totalMessageCount);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationTotalUnreadMessageCountChanged(
        int totalUnreadMessageCount) {
        for (ConversationListener listener : mListeners) {
            // The unread-message total goes to the listener method of the same name.
            listener.onConversationTotalUnreadMessageCountChanged(this, totalUnreadMessageCount);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationTotalUnviewedAttachmentCountChanged(
        int totalUnViewedAttachmentCount) {
        for (ConversationListener listener : mListeners) {
            // The native "unviewed" attachment event is delivered through the listener's
            // unread-attachment callback, so code listening for unread attachment counts receives
            // these values.
            listener.onConversationTotalUnreadAttachmentCountChanged(this,
                totalUnViewedAttachmentCount);
        }
    }

    // Function is called by native code so ignore private function warning

    @SuppressWarnings("unused")
    private void onMessagingConversationTypeChanged(ConversationType conversationType) {
        for (ConversationListener listener : mListeners) {
            // The new type is forwarded as-is; setType() is the outgoing counterpart.
            listener.onConversationTypeChanged(this, conversationType);
        }
    }

    @Override
    public void addComposingParticipantsListener(ComposingParticipantsListener listener) {
        // Held across both the set change and the native call, so the watch state and set size
        // cannot drift apart between threads.
        mLock.lock();
        try {
            // add() returns false for a listener that is already present, so a duplicate
            // registration never re-triggers the native watch. Example: adding A gives size 1 and
            // calls watch(true); adding B gives size 2 and does nothing; adding A again returns
            // false.
            if (mComposingParticipantsListeners.add(listener)) {
                if (mComposingParticipantsListeners.size() == 1) {
                    // Notify the native library only on the first registration
                    nativeWatchComposingParticipants(true);
                }
            }
        } finally {
            // Unlocking in finally keeps the lock usable even if the native watch call throws.
            mLock.unlock();
        }
    }

    @Override
    public void addListener(ConversationListener conversationListener) {
        // No lock is needed here because no native state depends on the size of this set;
        // duplicates are ignored by the set.
        mListeners.add(conversationListener);
    }

    @Override
    public void addParticipant(Contact contact,
                               AddParticipantAddressesCompletionHandler addParticipantAddressesCompletionHandler) {
        // A null contact is rejected through the handler with NO_PARTICIPANTS and never reaches
        // native code. This branch calls the handler unconditionally, so a caller passing a null
        // contact must also pass a non-null handler.
        if (contact == null) {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.NO_PARTICIPANTS);

            addParticipantAddressesCompletionHandler.onError(new MessagingException(messagingError));
            return;
        }
        // Unlike addParticipantAddresses, a missing native conversation here always throws, even
        // when a handler is supplied.
        if (hasNativeConversation()) {
            nativeAddParticipant(contact, addParticipantAddressesCompletionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);

            throw new IllegalStateException(messagingError.getProviderErrorMessage());
        }
    }

    @Override
    public void addParticipantAddresses(List<String> participantAddresses,
                                        AddParticipantAddressesCompletionHandler
                                            addParticipantAddressesCompletionHandler) {
        // A null list is treated as empty, so native code gets a zero-length array and never null.
        if (participantAddresses == null) {
            participantAddresses = new ArrayList<String>();
        }
        if (hasNativeConversation()) {
            // The presized array is filled in place by toArray, giving native code an array in the
            // list's order.
            nativeAddParticipantAddresses(participantAddresses.toArray(new
                String[participantAddresses.size()]),
                addParticipantAddressesCompletionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            // With no handler there is nowhere to report the failure, so it becomes an exception.
            // With a handler, the caller gets the UNKNOWN error asynchronously-style and nothing
            // is thrown. The same split is used by the other handler-taking actions below.
            if (addParticipantAddressesCompletionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                addParticipantAddressesCompletionHandler.onError(exception);
            }
        }
    }

    @Override
    public void clearLocalAttachmentData(MessagingCompletionHandler completionHandler) {
        // Follows the handler-or-throw pattern: forward when a handle exists, otherwise report
        // UNKNOWN to the handler, or throw if there is none.
        if (hasNativeConversation()) {
            nativeClearLocalAttachmentData(completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public Message createMessage() {
        // No handler is involved, so a missing native conversation can only be signalled by
        // throwing.
        if (hasNativeConversation()) {
            return nativeCreateMessage();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public void dispose() {
        // Skips nativeDelete when the handle is zero. Listener sets are not cleared here, so
        // registered listeners stay referenced by this object.
        if (hasNativeConversation()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Called by the garbage collector's finalizer thread, so nativeDelete may run on that
        // thread when dispose() was never called explicitly.
        dispose();
        super.finalize();
    }

    @Override
    public List<MessagingParticipant> getActiveParticipants() {
        if (hasNativeConversation()) {
            // The native array is wrapped rather than copied; callers get a fixed-size list, and
            // add or remove on it throws UnsupportedOperationException.
            return Arrays.asList(nativeGetActiveParticipants());
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getAddParticipantsCapability() {
        // Each Capability getter below uses the same guard, so asking for a capability on an
        // object without a handle throws instead of returning a "not allowed" value.
        if (hasNativeConversation()) {
            return nativeGetAddParticipantsCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public List<MessagingParticipant> getComposingParticipants() {
        if (hasNativeConversation()) {
            // Same wrapping as getActiveParticipants: a fixed-size list over the array returned by
            // native code.
            return Arrays.asList(nativeGetComposingParticipants());
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public ConversationType getConversationType() {
        // The value comes from native code on each call and is not cached in Java, so it can
        // differ from the last value seen by listeners.
        if (hasNativeConversation()) {
            return nativeGetConversationType();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getCreateMessageCapability() {
        if (hasNativeConversation()) {
            return nativeGetCreateMessageCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public String getId() {
        // Read from native code on each call, like every getter here; nothing is stored on the
        // Java side.
        if (hasNativeConversation()) {
            return nativeGetId();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getIsTypingCapability() {
        if (hasNativeConversation()) {
            return nativeGetIsTypingCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Date getLastAccessedTime() {
        // The Date comes straight from the native getter with no defensive copy in Java.
        if (hasNativeConversation()) {
            return nativeGetLastAccessedTime();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Date getLastEntryTime() {
        if (hasNativeConversation()) {
            return nativeGetLastEntryTime();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public MessagingParticipant getLastUpdatedByParticipant() {
        if (hasNativeConversation()) {
            // Returns whatever participant object the native getter produces, including null.
            return nativeGetLastUpdatedByParticipant();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Date getLastUpdatedTime() {
        if (hasNativeConversation()) {
            return nativeGetLastUpdatedTime();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getLeaveCapability() {
        if (hasNativeConversation()) {
            return nativeGetLeaveCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getMarkAllContentAsReadCapability() {
        if (hasNativeConversation()) {
            return nativeGetMarkAllContentAsReadCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getMessageDeliveryStateCapability() {
        if (hasNativeConversation()) {
            return nativeGetMessageDeliveryStateCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getMessageReadStateCapability() {
        if (hasNativeConversation()) {
            return nativeGetMessageReadStateCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getOlderContentCapability() {
        if (hasNativeConversation()) {
            return nativeGetOlderContentCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public List<MessagingParticipant> getParticipants() {
        if (hasNativeConversation()) {
            // Wraps the full participant array; getActiveParticipants uses a separate native call.
            return Arrays.asList(nativeGetParticipants());
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public String getPreviewText() {
        if (hasNativeConversation()) {
            return nativeGetPreviewText();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public String getProviderConversationId() {
        if (hasNativeConversation()) {
            return nativeGetProviderConversationId();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public MessagingProviderType getProviderType() {
        if (hasNativeConversation()) {
            return nativeGetProviderType();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getRemoveCapability() {
        if (hasNativeConversation()) {
            return nativeGetRemoveCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getRemoveParticipantCapability() {
        if (hasNativeConversation()) {
            return nativeGetRemoveParticipantCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getRemoveParticipantsCapability() {
        if (hasNativeConversation()) {
            return nativeGetRemoveParticipantsCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public SensitivityLevel getSensitivity() {
        if (hasNativeConversation()) {
            return nativeGetSensitivity();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getStartCapability() {
        if (hasNativeConversation()) {
            return nativeGetStartCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public ConversationStatus getStatus() {
        if (hasNativeConversation()) {
            return nativeGetStatus();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public String getSubject() {
        if (hasNativeConversation()) {
            return nativeGetSubject();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public int getTotalAttachmentCount() {
        if (hasNativeConversation()) {
            // Counts are native ints returned without adjustment; no clamping or range check is
            // applied here.
            return nativeGetTotalAttachmentCount();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public int getTotalMessageCount() {
        if (hasNativeConversation()) {
            return nativeGetTotalMessageCount();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public int getUnreadAttachmentCount() {
        if (hasNativeConversation()) {
            // Returns the native unread-attachment count, the polled counterpart of the
            // unviewed-attachment callback.
            return nativeGetUnreadAttachmentCount();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public int getUnreadMessageCount() {
        if (hasNativeConversation()) {
            return nativeGetUnreadMessageCount();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getUpdateLastAccessTimeCapability() {
        if (hasNativeConversation()) {
            return nativeGetUpdateLastAccessTimeCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getUpdateSensitivityCapability() {
        if (hasNativeConversation()) {
            return nativeGetUpdateSensitivityCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getUpdateSubjectCapability() {
        if (hasNativeConversation()) {
            return nativeGetUpdateSubjectCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public Capability getUpdateTypeCapability() {
        if (hasNativeConversation()) {
            return nativeGetUpdateTypeCapability();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean hasAttachments() {
        if (hasNativeConversation()) {
            // Boolean queries also throw without a handle, rather than reporting false.
            return nativeHasAttachments();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean hasUnreadAttachments() {
        if (hasNativeConversation()) {
            return nativeHasUnreadAttachments();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean hasUnreadMessages() {
        if (hasNativeConversation()) {
            return nativeHasUnreadMessages();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean hasUnreadMessagesSinceLastAccess() {
        if (hasNativeConversation()) {
            return nativeHasUnreadMessagesSinceLastAccess();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean isActive() {
        if (hasNativeConversation()) {
            // Polled counterpart of the active-status callback; both read from the native side.
            return nativeIsActive();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean isClosed() {
        if (hasNativeConversation()) {
            return nativeIsClosed();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean isMultiParty() {
        if (hasNativeConversation()) {
            return nativeIsMultiParty();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean isParticipantActive(MessagingParticipant participant) {
        // The argument check comes before the handle check, so a null participant raises
        // IllegalArgumentException even when there is no native conversation.
        if (participant == null) {
            throw new IllegalArgumentException(TAG +
                " - participant argument can't be null.");
        }
        if (hasNativeConversation()) {
            return nativeIsParticipantActive(participant);
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public boolean isPrivate() {
        if (hasNativeConversation()) {
            return nativeIsPrivate();
        }
        throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
    }

    @Override
    public void leave(MessagingCompletionHandler completionHandler) {
        // Handler-or-throw pattern: a missing handle with a null handler throws, and a non-null
        // handler receives UNKNOWN.
        if (hasNativeConversation()) {
            nativeLeave(completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void markAllContentAsRead(MessagingCompletionHandler completionHandler) {
        // Same pattern as leave; native code receives the handler and is responsible for
        // completing it.
        if (hasNativeConversation()) {
            nativeMarkAllContentAsRead(completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void removeComposingParticipantsListener(ComposingParticipantsListener listener) {
        mLock.lock();
        try {
            // remove() returns false for a listener that was never registered, so an extra removal
            // cannot switch the watch off early.
            if (mComposingParticipantsListeners.remove(listener)) {
                // Example: A and B are registered; removing A leaves size 1 and does nothing;
                // removing B empties the set and calls watch(false); removing B again returns
                // false and skips the native call.
                if (mComposingParticipantsListeners.isEmpty()) {
                    // Notify the native library only when no listeners remain
                    nativeWatchComposingParticipants(false);
                }
            }
        } finally {
            // Released in finally for the same reason as in addComposingParticipantsListener.
            mLock.unlock();
        }
    }

    @Override
    public void removeListener(ConversationListener conversationListener) {
        // Unknown listeners are ignored by the set; a dispatch already iterating a snapshot may
        // still call the removed listener once.
        mListeners.remove(conversationListener);
    }

    @Override
    public void removeMessage(Message aMessage, MessagingCompletionHandler completionHandler) {
        // A null message never throws: it is logged and reported as UNSUPPORTED to the handler, or
        // only logged when the handler is also null. The missing-handle path below does throw when
        // the handler is null.
        if (aMessage == null) {
            Log.e(TAG + ".removeMessage(): message is NULL");
            if (completionHandler == null) {
                Log.e(TAG + ".removeMessage(): completionHandler is NULL");
            } else {
                completionHandler.onError(new MessagingException(
                    new MessagingError(MessagingError.ErrorCode.UNSUPPORTED)));
            }
            return;
        }

        if (hasNativeConversation()) {
            // Both the message and the handler go to native code, which completes the handler.
            nativeRemoveMessage(aMessage, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void removeParticipant(MessagingParticipant participant,
                                  MessagingCompletionHandler completionHandler) {
        // Null is rejected synchronously instead of through the handler, unlike removeMessage.
        if (participant == null) {
            throw new IllegalArgumentException(TAG +
                " - participant argument can't be null.");
        }
        if (hasNativeConversation()) {
            nativeRemoveParticipant(participant, completionHandler);
        } else {
            // The handler is ignored on this path; a missing handle always throws.
            throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
        }
    }

    @Override
    public void removeParticipantAddresses(List<String> participantAddresses,
                                           MessagingCompletionHandler completionHandler) {
        // A null list is sent as an empty array, matching addParticipantAddresses.
        if (participantAddresses == null) {
            participantAddresses = new ArrayList<String>();
        }
        if (hasNativeConversation()) {
            // Converted the same way as in addParticipantAddresses so native code receives a
            // String array in list order.
            nativeRemoveParticipantAddresses(
                participantAddresses
                    .toArray(new String[participantAddresses.size()]),
                completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);

            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void retrieveMessages(DataRetrievalWatcher<Message> watcher) {
        // The watcher is the only channel for results, so null is rejected up front.
        if (watcher == null) {
            throw new IllegalArgumentException(TAG +
                " - watcher argument can't be null.");
        }
        // No handler exists to report failure, so a missing handle throws.
        if (hasNativeConversation()) {
            nativeRetrieveMessages(watcher);
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
        }
    }

    @Override
    public void retrieveMessagesAfter(DataRetrievalWatcher<Message> watcher,
                                      int numberOfMessagesToRetrieve, Message afterMessage) {
        // A count of zero passes the check; only negatives are rejected. When several checks fail,
        // the message names the count first: with count -1 and a null watcher, the text mentions
        // only the count.
        if (numberOfMessagesToRetrieve < 0 || watcher == null || afterMessage == null) {
            String errorReason = numberOfMessagesToRetrieve < 0 ? " - numberOfMessagesToRetrieve argument should be equals or great than zero." :
                " - watcher and afterMessage arguments can't be null.";
            throw new IllegalArgumentException(TAG + errorReason);
        }
        // Arguments are forwarded unchanged; anchoring on afterMessage is left to native code.
        if (hasNativeConversation()) {
            nativeRetrieveMessagesAfter(watcher, numberOfMessagesToRetrieve,
                afterMessage);
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
        }
    }

    @Override
    public void retrieveMessagesBefore(DataRetrievalWatcher<Message> watcher,
                                       int numberOfMessagesToRetrieve, Message beforeMessage) {
        // Same validation as retrieveMessagesAfter, with beforeMessage as the required anchor.
        if (numberOfMessagesToRetrieve < 0 || watcher == null
            || beforeMessage == null) {
            String errorReason = numberOfMessagesToRetrieve < 0 ? " - numberOfMessagesToRetrieve argument should be equal or greater than zero." :
                " - watcher and beforeMessage arguments can't be null.";
            throw new IllegalArgumentException(TAG + errorReason);
        }
        // Forwards to the native "before" retrieval with the validated arguments.
        if (hasNativeConversation()) {
            nativeRetrieveMessagesBefore(watcher, numberOfMessagesToRetrieve,
                beforeMessage);
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_CONVERSATION);
        }
    }

    @Override
    public void setLastAccessTime(MessagingCompletionHandler completionHandler) {
        // No time value is passed; only the completion handler crosses to native code.
        if (hasNativeConversation()) {
            nativeSetLastAccessTime(completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void setSensitivity(SensitivityLevel sensitivityLevel,
                               MessagingCompletionHandler completionHandler) {
        // Handled like a null message in removeMessage: logged, reported as UNSUPPORTED when a
        // handler exists, and never thrown.
        if (sensitivityLevel == null) {
            Log.e(TAG + ".setSensitivity(): sensitivityLevel is NULL");
            if (completionHandler == null) {
                Log.e(TAG + ".setSensitivity(): completionHandler is NULL");
            } else {
                completionHandler.onError(new MessagingException(
                    new MessagingError(MessagingError.ErrorCode.UNSUPPORTED)));
            }
            return;
        }

        if (hasNativeConversation()) {
            // The sensitivity level goes to native code unchanged along with the handler.
            nativeSetSensitivity(sensitivityLevel, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);

            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void setSubject(String subject, MessagingCompletionHandler completionHandler) {
        // Null is replaced with the empty string, so native code never receives a null subject.
        if (subject == null) {
            subject = "";
        }
        if (hasNativeConversation()) {
            // Forwards the normalised subject and the handler to native code.
            nativeSetSubject(subject, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void setType(ConversationType conversationType,
                        MessagingCompletionHandler completionHandler) {
        // A null type is logged and reported as UNSUPPORTED rather than thrown, matching
        // setSensitivity.
        if (conversationType == null) {
            Log.e(TAG + ".setType(): type is NULL");
            if (completionHandler == null) {
                Log.e(TAG + ".setType(): completionHandler is NULL");
            } else {
                completionHandler.onError(new MessagingException(
                    new MessagingError(MessagingError.ErrorCode.UNSUPPORTED)));
            }
            return;
        }
        if (hasNativeConversation()) {
            // Forwards the non-null type together with the handler.
            nativeSetType(conversationType, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);
            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    @Override
    public void start(MessagingCompletionHandler completionHandler) {
        // Handler-or-throw pattern, identical to leave and markAllContentAsRead.
        if (hasNativeConversation()) {
            nativeStart(completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(
                MessagingError.ErrorCode.UNKNOWN, INVALID_STATE_OF_CONVERSATION);

            MessagingException exception = new MessagingException(messagingError);

            if (completionHandler == null) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(exception);
            }
        }
    }

    /**
     * Initialization
     */
    private static native void nativeInit();

    /**
     * Deletes the native counterpart
     */
    private native void nativeDelete();

    /**
     * Add participant
     */
    private native void nativeAddParticipant(
        Contact contact,
        AddParticipantAddressesCompletionHandler completionHandler);

    /**
     * Add participant addresses
     */
    private native void nativeAddParticipantAddresses(
        String[] participantAddresses,
        AddParticipantAddressesCompletionHandler completionHandler);

    /**
     * Clears local attachment data for this conversation.
     */
    private native void nativeClearLocalAttachmentData(
        MessagingCompletionHandler completionHandler);

    /**
     * Called only from createMessage, after the handle check.
     */
    private native Message nativeCreateMessage();

    // Native get methods

    private native MessagingParticipant[] nativeGetActiveParticipants();

    /**
     * Like every native getter below, it is reached only through a public method that has already
     * checked the handle.
     */
    private native Capability nativeGetAddParticipantsCapability();

    /**
     * Returns an array that getComposingParticipants wraps as a fixed-size list.
     */
    private native MessagingParticipant[] nativeGetComposingParticipants();

    /**
     * Backs getConversationType; onMessagingConversationTypeChanged reports changes to this value.
     */
    private native ConversationType nativeGetConversationType();

    /**
     * Backs getCreateMessageCapability.
     */
    private native Capability nativeGetCreateMessageCapability();

    /**
     * Backs getId; getProviderConversationId uses a separate native call.
     */
    private native String nativeGetId();

    /**
     * Backs getIsTypingCapability.
     */
    private native Capability nativeGetIsTypingCapability();

    /**
     * Backs getLastAccessedTime; the Date is returned to the caller without a copy.
     */
    private native Date nativeGetLastAccessedTime();

    /**
     * Backs getLastEntryTime.
     */
    private native Date nativeGetLastEntryTime();

    /**
     * Backs getLastUpdatedByParticipant.
     */
    private native MessagingParticipant nativeGetLastUpdatedByParticipant();

    /**
     * Backs getLastUpdatedTime.
     */
    private native Date nativeGetLastUpdatedTime();

    /**
     * Backs getLeaveCapability.
     */
    private native Capability nativeGetLeaveCapability();

    /**
     * Backs getMarkAllContentAsReadCapability.
     */
    private native Capability nativeGetMarkAllContentAsReadCapability();

    /**
     * Backs getMessageDeliveryStateCapability.
     */
    private native Capability nativeGetMessageDeliveryStateCapability();

    /**
     * Backs getMessageReadStateCapability.
     */
    private native Capability nativeGetMessageReadStateCapability();

    /**
     * Backs getOlderContentCapability.
     */
    private native Capability nativeGetOlderContentCapability();

    /**
     * Returns the array that getParticipants wraps.
     */
    private native MessagingParticipant[] nativeGetParticipants();

    /**
     * Backs getPreviewText.
     */
    private native String nativeGetPreviewText();

    /**
     * Backs getProviderConversationId.
     */
    private native String nativeGetProviderConversationId();

    /**
     * Backs getProviderType.
     */
    private native MessagingProviderType nativeGetProviderType();

    /**
     * Backs getRemoveCapability.
     */
    private native Capability nativeGetRemoveCapability();

    /**
     * Backs getRemoveParticipantCapability, the single-participant variant.
     */
    private native Capability nativeGetRemoveParticipantCapability();

    /**
     * Backs getRemoveParticipantsCapability, the plural variant.
     */
    private native Capability nativeGetRemoveParticipantsCapability();

    /**
     * Backs getSensitivity.
     */
    private native SensitivityLevel nativeGetSensitivity();

    /**
     * Backs getStartCapability.
     */
    private native Capability nativeGetStartCapability();

    /**
     * Backs getStatus.
     */
    private native ConversationStatus nativeGetStatus();

    /**
     * Backs getSubject.
     */
    private native String nativeGetSubject();

    /**
     * Backs getTotalAttachmentCount.
     */
    private native int nativeGetTotalAttachmentCount();

    /**
     * Backs getTotalMessageCount.
     */
    private native int nativeGetTotalMessageCount();

    /**
     * Backs getUnreadAttachmentCount.
     */
    private native int nativeGetUnreadAttachmentCount();

    /**
     * Backs getUnreadMessageCount.
     */
    private native int nativeGetUnreadMessageCount();

    /**
     * Backs getUpdateLastAccessTimeCapability.
     */
    private native Capability nativeGetUpdateLastAccessTimeCapability();

    /**
     * Backs getUpdateSensitivityCapability.
     */
    private native Capability nativeGetUpdateSensitivityCapability();

    /**
     * Backs getUpdateSubjectCapability.
     */
    private native Capability nativeGetUpdateSubjectCapability();

    /**
     * Backs getUpdateTypeCapability.
     */
    private native Capability nativeGetUpdateTypeCapability();

    // Native has methods

    private native boolean nativeHasAttachments();

    /**
     * Backs hasUnreadAttachments.
     */
    private native boolean nativeHasUnreadAttachments();

    /**
     * Backs hasUnreadMessages.
     */
    private native boolean nativeHasUnreadMessages();

    /**
     * Backs hasUnreadMessagesSinceLastAccess.
     */
    private native boolean nativeHasUnreadMessagesSinceLastAccess();

    // Native is methods

    private native boolean nativeIsActive();

    /**
     * Backs isClosed.
     */
    private native boolean nativeIsClosed();

    /**
     * Backs isMultiParty.
     */
    private native boolean nativeIsMultiParty();

    /**
     * Reached only with a non-null participant, since isParticipantActive rejects null first.
     */
    private native boolean nativeIsParticipantActive(MessagingParticipant participant);

    /**
     * Backs isPrivate.
     */
    private native boolean nativeIsPrivate();

    /**
     * Leave the conversation.
     *
     * @param completionHandler Completion handler called when leaving the conversation has
     *                          completed.
     */
    private native void nativeLeave(MessagingCompletionHandler completionHandler);

    /**
     * Mark all content as read.
     */
    private native void nativeMarkAllContentAsRead(MessagingCompletionHandler completionHandler);

    /**
     * Remove message.
     */
    private native void nativeRemoveMessage(Message aMessage,
                                            MessagingCompletionHandler completionHandler);

    /**
     * Remove participant
     */
    private native void nativeRemoveParticipant(MessagingParticipant participant,
                                                MessagingCompletionHandler completionHandler);

    /**
     * Remove participant addresses
     */
    private native void nativeRemoveParticipantAddresses(
        String[] participantAddresses,
        MessagingCompletionHandler completionHandler);

    /**
     * Retrieve messages
     */
    private native void nativeRetrieveMessages(DataRetrievalWatcher<Message> watcher);

    /**
     * Retrieve messages after message
     */
    private native void nativeRetrieveMessagesAfter(DataRetrievalWatcher<Message> watcher,
                                                    int numberOfMessagesToRetrieve, Message afterMessage);

    /**
     * Retrieve messages before message
     */
    private native void nativeRetrieveMessagesBefore(DataRetrievalWatcher<Message> watcher,
                                                     int numberOfMessagesToRetrieve, Message beforeMessage);

    /**
     * Called only from setLastAccessTime, with the handler as its sole argument.
     */
    private native void nativeSetLastAccessTime(
        MessagingCompletionHandler completionHandler);

    /**
     * Set the sensitivity level of the conversation.
     */
    private native void nativeSetSensitivity(SensitivityLevel sensitivityLevel,
                                             MessagingCompletionHandler completionHandler);

    /**
     * Sets a new subject for this Conversation.
     */
    private native void nativeSetSubject(String subject,
                                         MessagingCompletionHandler completionHandler);

    /**
     * Sets the type of the conversation.
     */
    private native void nativeSetType(ConversationType conversationType,
                                      MessagingCompletionHandler completionHandler);

    /**
     * Start the conversation
     */
    private native void nativeStart(MessagingCompletionHandler completionHandler);

    /**
     * Called only from the composing-listener add and remove methods while mLock is held: true on
     * the change from zero to one listener, false on the change from one to zero.
     */
    private native void nativeWatchComposingParticipants(boolean doWatch);
}
