package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.messaging.Attachment;
import com.jaltatia.clientservices.messaging.Message;
import com.jaltatia.clientservices.messaging.MessageCompletionHandler;
import com.jaltatia.clientservices.messaging.MessageDeliveryDetails;
import com.jaltatia.clientservices.messaging.MessageDeliveryDetailsCompletionHandler;
import com.jaltatia.clientservices.messaging.MessageListener;
import com.jaltatia.clientservices.messaging.MessagingCompletionHandler;
import com.jaltatia.clientservices.messaging.MessagingError;
import com.jaltatia.clientservices.messaging.MessagingException;
import com.jaltatia.clientservices.messaging.MessagingParticipant;
import com.jaltatia.clientservices.messaging.enums.MessageDeliveryState;
import com.jaltatia.clientservices.messaging.enums.MessageImportance;
import com.jaltatia.clientservices.messaging.enums.MessageReadState;
import com.jaltatia.clientservices.messaging.enums.MessageStatus;
import com.jaltatia.clientservices.messaging.enums.MessageType;
import com.jaltatia.clientservices.messaging.enums.MessagingProviderType;
import com.jaltatia.clientservices.messaging.enums.MessagingReasonType;
import com.jaltatia.clientservices.messaging.enums.SensitivityLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Message class.
 *
 * Allows to manipulate some properties of the Message and add subscribers that will be notified about the changes in the Message.
 */
class MessageImpl implements Message, Disposable {
    private static final String TAG = "MessageImpl";
    private static final String INVALID_STATE_OF_MESSAGE = "Invalid state of java MessageImpl. Native object is destroyed.";

    /** Pointer to native object of messaging message. **/
    public long mNativeStorage = 0;
    /** Set of listeners to notify. **/
    private Set<MessageListener> mListeners = new CopyOnWriteArraySet<MessageListener>();
    /** Map of attachments that associated with this message. */
    private HashMap<String, Attachment> mAttachmentMap = null;

    static {
        // This runs once, when the class loads, so the native IDs are ready before any instance
        // method or callback uses them.
        nativeInit();
    }

    /**
     * Initializes JNI IDs
     */
    private static native void nativeInit();


    /**
     * Creates a new instance of MessageImpl.
     */
    public MessageImpl() {
        //Nothing to do here. Native object will be initialized from JNI.
    }

    /**
     * A null handler is skipped, so the error is dropped instead of causing a
     * NullPointerException.
     */
    private void handleError(MessagingCompletionHandler completionHandler,
                             MessagingError error) {
        if (completionHandler != null) {
            completionHandler.onError(new MessagingException(error));
        }
    }

    /**
     * A null handler is skipped, so success is not reported.
     */
    private void handleSuccess(MessagingCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    /**
     * A null handler is skipped, so the error is dropped.
     */
    private void handleGetDeliveryDetailsError(MessageDeliveryDetailsCompletionHandler completionHandler,
                                               MessagingError error) {
        if (completionHandler != null) {
            completionHandler.onError(new MessagingException(error));
        }
    }

    /**
     * A null handler is skipped, so the delivery details are dropped.
     */
    private void handleGetDeliveryDetailsSuccess(MessageDeliveryDetails deliveryDetails,
                                                 MessageDeliveryDetailsCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess(deliveryDetails);
        }
    }

    /**
     * Sets new state of the Message delivery state.
     * This method can be called from JNI layer.
     * @param newState new delivery state.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageDeliveryStateChanged(MessageDeliveryState newState) {
        // Listeners run synchronously on the thread that makes the native callback, so a slow
        // listener delays the others.
        for (MessageListener listener : mListeners) {
            listener.onMessageDeliveryStateChanged(this, newState);
        }
    }

    /**
     * Set the hasUnreadAttachment flag of the Message.
     * This method can be called from JNI layer.
     * @param hasUnreadAttachment true if message has unread attachments.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageHasUnviewedAttachmentStatusChanged(boolean hasUnreadAttachment) {
        for (MessageListener listener : mListeners) {
            listener.onMessageHasUnreadAttachmentStatusChanged(this, hasUnreadAttachment);
        }
    }
    
    /**
     * Sets the body text of the Message.
     * This method can be called from JNI layer.
     * @param newBody new body text of the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageBodyChanged(String newBody) {
        for (MessageListener listener : mListeners) {
            listener.onMessageBodyChanged(this, newBody);
        }
    }

    /**
     * Sets the operation capabilities for the Message.
     * This method can be called from JNI layer.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageCapabilitiesChanged() {
        for (MessageListener listener : mListeners) {
            listener.onMessageCapabilitiesChanged(this);
        }
    }

    /**
     * Sets the doNotForward setting for the Message.
     * This method can be called from JNI layer.
     * @param newSetting new doNotForward setting for the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageDoNotForwardStatusChanged(boolean newSetting) {
        for (MessageListener listener : mListeners) {
            listener.onMessageDoNotForwardStatusChanged(this, newSetting);
        }
    }

    /**
     * Set the hasAttachment flag of the Message.
     * This method can be called from JNI layer.
     * @param status true if message has attachments.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageHasAttachmentStatusChanged(boolean status) {
        for (MessageListener listener : mListeners) {
            listener.onMessageHasAttachmentStatusChanged(this, status);
        }
    }

    /**
     * Set the importance of the Message.
     * This method can be called from JNI layer.
     * @param newImportance new importance for the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageImportanceChanged(MessageImportance newImportance) {
        for (MessageListener listener : mListeners) {
            listener.onMessageImportanceChanged(this, newImportance);
        }
    }

    /**
     * Sets the inReplyTo setting on Message instance.
     * This method can be called from JNI layer.
     * @param inReplyTo new inReplyTo setting.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageInReplyToChanged(Message inReplyTo) {
        for (MessageListener listener : mListeners) {
            listener.onMessageInReplyToChanged(this, inReplyTo);
        }
    }

    /**
     * Set the coalesced flag of the Message.
     * This method can be called from JNI layer.
     * @param isCoalesced new coalesced status for the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageIsCoalescedStatusChanged(boolean isCoalesced) {
        for (MessageListener listener : mListeners) {
            listener.onMessageCoalescedStatusChanged(this, isCoalesced);
        }
    }

    /**
     * Sets the isRead setting for the Message.
     * This method can be called from JNI layer.
     * @param newIsReadStatus new read status for the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageIsReadStatusChanged(boolean newIsReadStatus) {
        for (MessageListener listener : mListeners) {
            listener.onMessageReadStatusChanged(this, newIsReadStatus);
        }
    }

    /**
     * Sets the last modification date for the Message instance.
     * This method can be called from JNI layer.
     * @param lastModifiedDate new last modification date for the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageLastModifiedDateChanged(Date lastModifiedDate) {
        for (MessageListener listener : mListeners) {
            listener.onMessageLastModifiedDateChanged(this, lastModifiedDate);
        }
    }

    /**
     * Sets read state of the Messaging Message.
     * This method can be called from JNI layer.
     * @param newReadState - new read state of the Message instance.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageReadStateChanged(MessageReadState newReadState) {
        for (MessageListener listener : mListeners) {
            listener.onMessageReadStateChanged(this, newReadState);
        }
    }
    
    /**
     * Sets new state of the Messaging Message.
     * This method can be called from JNI layer.
     * @param newStatus new status of the Message.
     */
    @SuppressWarnings("unused")
    private void onMessagingMessageResourceStatusChanged(MessageStatus newStatus) {
        for (MessageListener listener : mListeners) {
            listener.onMessageStatusChanged(this, newStatus);
        }
    }

    /**
     * Adds a subscriber that will observe for changes in the Message.
     * @param listener the listener to be added.
     */
    @Override
    public void addListener(MessageListener listener) {
        // Adding a listener that is already registered has no effect, so each listener gets each
        // event once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Creates a new instance of the Attachment on the Messaging Message.
     *
     * @return the new instance of the Attachment.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Attachment createAttachment() throws IllegalStateException {
        // Every synchronous accessor below follows the same rule: a zero mNativeStorage means no
        // native message is attached, and the call throws IllegalStateException instead of
        // reaching native code.
        if (hasNativeMessage()) {
            return nativeCreateAttachment();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Release all the native resources of the instance.
     */
    @Override
    public void dispose() {
        // The guard makes dispose a no-op on an instance that has no native message.
        if (hasNativeMessage()) {
            nativeDelete();
        }
    }

    /**
     * Finalizes the instance.
     */
    @Override
    public void finalize() throws Throwable {
        // Collection releases the native message through the same guarded path as an explicit
        // dispose. The superclass finalizer still runs afterwards.
        dispose();
        super.finalize();
    }

    /**
     * A list of messaging participants that were added to the conversation as part of this message.
     * @return the list of messaging participants.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public List<MessagingParticipant> getAddedParticipants() throws IllegalStateException {
        if (hasNativeMessage()) {
            // Arrays.asList gives a fixed-size view over the native array; add or remove on the
            // returned list throws UnsupportedOperationException.
            return Arrays.asList(nativeGetAddedParticipants());
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the Attachments list that associated with the Message instance.
     * @return the list of attachments.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public List<Attachment> getAttachments() throws IllegalStateException {
        if (hasNativeMessage()) {
            Attachment[] nativeAttachments = nativeGetAttachments();
            // check if there are no attachments associated with the Message
            if (0 == nativeAttachments.length) {
                // When the array is empty, mAttachmentMap is left unchanged, so entries seen in
                // earlier calls stay cached. A fresh mutable list is returned each time.
                return new ArrayList<Attachment>();
            } else {
                // map of already known attachments, where Key is Attachments ID
                if (null == mAttachmentMap) {
                    mAttachmentMap = new HashMap<String, Attachment>();
                }
                HashMap<String, Attachment> newAttachmentMap = new HashMap<String, Attachment>();
                // If the native array holds two attachments with the same ID, the later one
                // replaces the earlier in the map, so the returned list can be shorter than the
                // native array.
                for (Attachment nativeAttachment : nativeAttachments) {
                    String nativeAttachmentId = nativeAttachment.getId();
                    // reuse the existing Attachment instance for an already known ID
                    Attachment messageAttachment = mAttachmentMap.get(nativeAttachmentId);
                    if (messageAttachment != null) {
                        nativeAttachment = messageAttachment;
                    } // else the new attachment is used
                    newAttachmentMap.put(nativeAttachmentId, nativeAttachment);
                }
                // Replacing the whole map, instead of adding to it, drops attachments whose IDs no
                // longer come back from native code, so they are not reused later.
                mAttachmentMap = newAttachmentMap;
                // The order follows HashMap iteration, not the order of the native array. The copy
                // keeps callers from changing the cached map.
                return new ArrayList<Attachment>(mAttachmentMap.values());
            }
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the body of the message.
     * @return the body of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public String getBody() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetBody();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the conversation ID of the conversation the message is a part of.
     * @return the conversation ID of the conversation the message is a part of.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public String getConversationId() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetConversationId();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the create attachment capability of this message.
     * @return the create attachment capability of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getCreateAttachmentCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetCreateAttachmentCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the current message participant delivery details associated with the message.
     * @param completionHandler callback with the results.
     */
    @Override
    public void getDeliveryDetails(MessageDeliveryDetailsCompletionHandler completionHandler)
    {
        // When attached, the result always comes back through the handler, never as a return
        // value.
        if (hasNativeMessage())
            nativeGetDeliveryDetails(completionHandler);
        else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // With no handler there is nowhere to report the error, so it is thrown. With a
            // handler the failure is reported only through onError and the call returns normally.
            if (null == completionHandler) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
            }
        }
    }

    /**
     * Gets the delivery details capability of this message.
     * @return the delivery details capability of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getDeliveryDetailsCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetDeliveryDetailsCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the delivery state for the message.
     * @return the delivery state for the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessageDeliveryState getDeliveryState() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetDeliveryState();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the original sender of this message.
     * @return the original sender of this message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessagingParticipant getFromParticipant() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetFromParticipant();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the html body that might be included with a message.
     * @return the html body that might be included with the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public String getHtmlBody() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetHtmlBody();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the Messages Unique Identity that is used within the instance of the Messaging API.
     * @return the message Id.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public String getId() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetId();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the importance setting of the message.
     * @return the importance setting of the message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessageImportance getImportance() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetImportance();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the Message instance that this message is replying to asynchronously.
     * @param completionHandler callback with the results.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public void getInReplyTo(MessageCompletionHandler completionHandler) throws IllegalStateException {
        // Unlike getDeliveryDetails, this asynchronous call throws when detached, even if a
        // handler is given; the handler is not called on that path.
        if (hasNativeMessage()) {
            nativeGetInReplyTo(completionHandler);
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * The MessagingParticipant instance indicates which Messaging Participant originated (initiated) the conversation.
     * @return the MessagingParticipant instance indicating which MessagingParticipant originated the conversation.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessagingParticipant getInitiatorParticipant() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetInitiatorParticipant();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the last modified date of the message.
     * @return the last modification date of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Date getLastModifiedDate() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetLastModifiedDate();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the mark as read capability of the message.
     * @return the mark as read capability of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getMarkAsReadCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetMarkAsReadCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the unique id of the message as provided by the provider.
     * @return the unique id as provided by the provider.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public String getProviderMessageId() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetProviderMessageId();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the {@link com.jaltatia.clientservices.messaging.enums.MessagingProviderType} of the message.
     * @return provider type @see MessagingProviderType
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessagingProviderType getProviderType() throws IllegalStateException
    {
        if (hasNativeMessage()) {
            return nativeGetProviderType();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the {@link com.jaltatia.clientservices.messaging.enums.MessageReadState} of the message.
     * @return message read state @see MessageReadState
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessageReadState getReadState() throws IllegalStateException
    {
        if (hasNativeMessage())
        {
            // On success the method returns here, so reaching the throw below means no native
            // message is attached.
            return nativeGetReadState();
        }
        throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
    }

    /**
     * Gets the {@link com.jaltatia.clientservices.messaging.enums.MessagingReasonType} of the message.
     * @return MessagingReasonType @see MessagingReasonType
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object
     */
    @Override
    public MessagingReasonType getReason() throws IllegalStateException
    {
        if (hasNativeMessage())
        {
            // On success the method returns here, so reaching the throw below means no native
            // message is attached.
            return nativeGetReason();
        }
        throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
    }

    /**
     * Gets the received date of the message.
     * @return the received date of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Date getReceivedDate() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetReceivedDate();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * A list of messaging participants that were intended to receive this message.
     * @return the list of messaging participants.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public List<MessagingParticipant> getRecipients() throws IllegalStateException {
        if (hasNativeMessage()) {
            // This is a fixed-size list backed by the native array, the same as the other
            // participant getters.
            return Arrays.asList(nativeGetRecipients());
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the delete message capability of this message.
     * @return the delete message capability.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getRemoveCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetRemoveCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * A list of participants that were removed from the conversation via this message.
     * @return the list of messaging participants.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public List<MessagingParticipant> getRemovedParticipants() throws IllegalStateException {
        if (hasNativeMessage()) {
            // This is a fixed-size list backed by the native array; structural changes throw
            // UnsupportedOperationException.
            return Arrays.asList(nativeGetRemovedParticipants());
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the send message capability of this message.
     * @return the send message capability.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getSendCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetSendCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the sensitivity setting of the message.
     * @return the sensitivity setting.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public SensitivityLevel getSensitivity() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetSensitivity();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the status of the message.
     * @return the status of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessageStatus getStatus() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetStatus();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the subject of the message.
     * @return the subject of the message.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public String getSubject() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetSubject();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the message type.
     * @return the message type.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public MessageType getType() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetType();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the update body capability of this message.
     * @return the update body capability of this message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getUpdateBodyCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetUpdateBodyCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the update doNotForward capability of this message.
     * @return the update doNotForward capability of this message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getUpdateDoNotForwardCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetUpdateDoNotForwardCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the update importance capability of this message.
     * @return the update importance capability of this message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getUpdateImportanceCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetUpdateImportanceCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Gets the update in reply to capability of this message.
     * @return the update in reply to capability of this message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public Capability getUpdateInReplyToCapability() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeGetUpdateInReplyToCapability();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the message has one or more file attachments.
     * @return true if there are attached files.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean hasAttachment() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeHasAttachment();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the message has an Html version of the body.
     * @return true if an Html body string can be obtained.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean hasHtmlBody() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeHasHtmlBody();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the Message is in reply to another Message.
     * @return true when message is in reply to other message.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean hasInReplyTo() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeHasInReplyTo();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Check on NULL of natively created object.
     * @return flag indicates that native object is not null
     */
    public boolean hasNativeMessage() {
        // Zero is the only value treated as detached; any other value counts as attached.
        return mNativeStorage != 0;
    }

    /**
     * Checks if there are one or more unviewed attachments.
     * @return true if there are one or more unviewed attachments.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean hasUnreadAttachment() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeHasUnreadAttachment();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the message is coalesced.
     * @return true when message is coalesced.
     * @throws java.lang.IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean isCoalesced() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeIsCoalesced();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the message has do not forward set.
     * @return true if do not forward is set.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean isDoNotForward() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeIsDoNotForward();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the message is from me.
     * @return true if the message is from me.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean isFromMe() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeIsFromMe();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks if the message is a private message.
     * @return true if message is private.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean isPrivate() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeIsPrivate();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Checks the read status indication of the message.
     * @return true if the message is read.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public boolean isRead() throws IllegalStateException {
        if (hasNativeMessage()) {
            return nativeIsRead();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Marks the message as read.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public void markAsRead() throws IllegalStateException {
        if (hasNativeMessage()) {
            nativeMarkAsRead();
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Removes an attachment from the Messaging Message.
     * @param attachment The Attachment instance to be removed.
     * @param completionHandler Completion handler for this operation. If error occurs the onError method of this handler will be called.
     */
    @Override
    public void removeAttachment(Attachment attachment, MessagingCompletionHandler completionHandler) {
        if (hasNativeMessage()) {
            nativeRemoveAttachment(attachment, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // Same rule as the other asynchronous calls: a null handler turns the detached-state
            // error into an IllegalStateException, and otherwise the error goes to onError.
            if (null == completionHandler) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
            }
        }
    }

    /**
     * Removes a subscriber.
     * @param listener the listener to be removed.
     */
    @Override
    public void removeListener(MessageListener listener) {
        // Removing a listener that was never added has no effect and does not throw.
        if (mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    /**
     * Reports that the user is typing or no longer typing.
     * @param isTyping the typing status of the user.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public void reportTyping(boolean isTyping) throws IllegalStateException {
        if (hasNativeMessage()) {
            nativeReportTyping(isTyping);
        } else {
            throw new IllegalStateException(INVALID_STATE_OF_MESSAGE);
        }
    }

    /**
     * Sends the message.
     * @param completionHandler Completion handler for this operation. If error occurs the onError method of this handler will be called.
     */
    @Override
    public void send(MessagingCompletionHandler completionHandler) {
        if (hasNativeMessage()) {
            nativeSend(completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // When there is no handler, the detached-state error is thrown. Otherwise it is
            // delivered to onError, and nothing is sent.
            if (null == completionHandler){
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
            }
        }
    }

    /**
     * Sets the body and reports typing as an atomic operation.
     * @param body body associated with the message.
     * @param completionHandler Completion handler for this operation. If error occurs the onError method of this handler will be called.
     * @return A reference number associated with this request.
     * @throws IllegalStateException if Message is invalid state and not attached to the Native Message object.
     */
    @Override
    public int setBodyAndReportTyping(String body, MessagingCompletionHandler completionHandler) throws IllegalStateException {
        if (hasNativeMessage()) {
            // The reference number comes back from native code unchanged.
            return nativeSetBodyAndReportTyping(body, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // A null handler makes this call throw. Otherwise the error is reported to onError and
            // the method returns 0 as the reference number.
            if (null == completionHandler) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
                // The value 0 is returned only on this failure path, where no request was issued.
                return 0;
            }
        }
    }

    /**
     * Marks the message to be forwarded to other users or not.
     * @param doNotForward To not forward or not.
     * @param completionHandler Completion handler for this operation. If error occurs the onError method of this handler will be called.
     */
    @Override
    public void setDoNotForward(boolean doNotForward, MessagingCompletionHandler completionHandler) {
        if (hasNativeMessage()) {
            nativeSetDoNotForward(doNotForward, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // When there is no handler, the detached-state error is thrown; otherwise it is passed
            // to onError.
            if (null == completionHandler){
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
            }
        }
    }

    /**
     * Sets importance of the message.
     * @param importance the importance to set for the message.
     * @param completionHandler Completion handler for this operation. If error occurs the onError method of this handler will be called.
     */
    @Override
    public void setImportance(MessageImportance importance, MessagingCompletionHandler completionHandler) {
        if (hasNativeMessage()) {
            nativeSetImportance(importance, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // When there is no handler, the detached-state error is thrown; otherwise it is passed
            // to onError.
            if (null == completionHandler){
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
            }
        }
    }
    
    /**
     * Sets the Message that this Message is in reply to.
     * @param inReplyTo the Message this Message is in reply to.
     * @param completionHandler Completion handler for this operation. If error occurs the onError method of this handler will be called.
     */
    @Override
    public void setInReplyTo (Message inReplyTo, MessagingCompletionHandler completionHandler) {
        if (hasNativeMessage()) {
            nativeSetInReplyTo(inReplyTo, completionHandler);
        } else {
            MessagingError messagingError = new MessagingError(MessagingError.ErrorCode.UNKNOWN,
                    INVALID_STATE_OF_MESSAGE);
            MessagingException messagingException = new MessagingException(messagingError);
            // When there is no handler, the detached-state error is thrown; otherwise it is passed
            // to onError.
            if (null == completionHandler) {
                throw new IllegalStateException(messagingError.getProviderErrorMessage());
            } else {
                completionHandler.onError(messagingException);
            }
        }
    }
    
    /**
     * Native implementation of the create new instance of an attachment for the message.
     * @return new instance of the Attachment.
     */
    private native Attachment nativeCreateAttachment();
    /**
     * Native Message implementation of the delete message operation.
     */
    private native void nativeDelete();

    /**
     * Native implementation of the getAddedParticipants method for a get message instance.
     * @return new instance of messaging participant list
     */
    private native MessagingParticipant[] nativeGetAddedParticipants();
    /**
     * Native implementation of the getAttachments method of the Message object.
     * @return new instance of messaging attachments.
     */
    private native Attachment[] nativeGetAttachments();
    /**
     * Native implementation of the getBody method for a get message instance.
     * @return String representation of the message's body.
     */
    private native String nativeGetBody();

    /**
     * Native implementation of the getConversationId method for a get message instance.
     * @return String representation of the conversation ID of the conversation this message is a part of.
     */
    private native String nativeGetConversationId();

    /**
     * Native implementation of the getCreateAttachmentCapability method for a get message instance.
     * @return the Capability instance that indicates the operation capability
     */
    private native Capability nativeGetCreateAttachmentCapability();

    /**
     * Native implementation of the getDeliveryDetails method for a get message instance.
     * @param completionHandler callback with the results
     */
    private native void nativeGetDeliveryDetails(MessageDeliveryDetailsCompletionHandler completionHandler);

    /**
     * Native implementation of the getDeliveryDetailsCapability method for a get message instance.
     * @return the Capability instance that indicates the operation capability
     */
    private native Capability nativeGetDeliveryDetailsCapability();

    /**
     * Native implementation of the getDeliveryState method for a get message instance.
     * @return the MessageDeliveryState representation of the Message instance delivery state.
     */
    private native MessageDeliveryState nativeGetDeliveryState();
    /**
     * Native implementation of the getFromParticipant method for a get message instance.
     * @return new instance of messaging participant.
     */
    private native MessagingParticipant nativeGetFromParticipant();
    /**
     * Native implementation of the getHtmlBody method for a get message instance.
     * @return html representation of the body inside the message object.
     */
    private native String nativeGetHtmlBody();
    /**
     * Native implementation of the getId method for a get message instance.
     * @return Messaging's MessageId that is used within instance of Messaging API.
     */
    private native String nativeGetId();
    /**
     * Native implementation of the getImportance method for a get message instance.
     * @return the MessageImportance representation of the Message instance importance.
     */
    private native com.jaltatia.clientservices.messaging.enums.MessageImportance nativeGetImportance();
    /**
     * Native implementation of the getInReplyTo method for a get message instance
     * @param completionHandler callback with the results
     */
    private native void nativeGetInReplyTo(MessageCompletionHandler completionHandler);
    /**
     * Native implementation of the getInitiatorParticipant method for a get message instance.
     * @return the messaging participant instance that indicates what an instance of MessagingParticipant originated the conversation.
     */
    private native MessagingParticipant nativeGetInitiatorParticipant();
    /**
     * Native implementation of the getLastModifiedDate method for a get message instance.
     * @return the date instant when the Messages was last modified.
     */
    private native Date nativeGetLastModifiedDate();
    /**
     * Native implementation of the getMarkAsReadCapability method for a get message instance.
     * @return the Capability instance that indicates method operation capability.
     */
    private native Capability nativeGetMarkAsReadCapability();
    /**
     * Native implementation of the getProviderMessageId method for a get message instance.
     * @return the unique id of the message as provided by the provider.
     */
    private native String nativeGetProviderMessageId();
    /**
     * Native implementation of the getProviderType method for a get message instance.
     * @return the {@link com.jaltatia.clientservices.messaging.enums.MessagingProviderType} of the message.
     */
    private native MessagingProviderType nativeGetProviderType();
    /**
     * Native implementation of the getReadState method for a get message instance.
     * @return the {@link com.jaltatia.clientservices.messaging.enums.MessageReadState} of the message.
     */
    private native MessageReadState nativeGetReadState();
    /**
     * Native implementation of the getReason method for a get message instance.
     * @return the MessagingReasonType of the message.
     */
    private native MessagingReasonType nativeGetReason();
    /**
     * Native implementation of the getReceivedDate method for a get message instance.
     * @return the date instant when the Message was received.
     */
    private native Date nativeGetReceivedDate();
    /**
     * Native implementation of the getRecipients method for a get message instance.
     * @return array of messaging participant recipients.
     */
    private native MessagingParticipant[] nativeGetRecipients();
    /**
     * Native implementation of the getRemoveCapability method for a get message instance.
     * @return the Capability instance that indicates method operation capability.
     */
    private native Capability nativeGetRemoveCapability();
    /**
     * Native implementation of the getRemovedParticipants method for a get message instance.
     * @return messaging participant objects.
     */
    private native MessagingParticipant[] nativeGetRemovedParticipants();
    /**
     * Native implementation of the getSendCapability method for a get message instance.
     * @return the Capability instance that indicates Messages Send method operation capability.
     */
    private native Capability nativeGetSendCapability();
    /**
     * Native implementation of the getSensitivity method for a get message instance.
     * @return the SensitivityLevel instance that indicates Message sensitivity level.
     */
    private native SensitivityLevel nativeGetSensitivity();
    /**
     * Native implementation of the getStatus method for a get message instance.
     * @return the MessageStatus instance that indicates Messages Status.
     */
    private native MessageStatus nativeGetStatus();
    /**
     * Native implementation of the getSubject method for a get message instance.
     * @return the String representation of the Messages Subject.
     */
    private native String nativeGetSubject();
    /**
     * Native implementation of the getType method for a get message instance.
     * @return the MessageType instance that indicates Messages Type.
     */
    private native MessageType nativeGetType();
    /**
     * Native implementation of the getUpdateBodyCapability method for a get message instance.
     * @return the Capability instance that indicates Messages Update Body Capability.
     */
    private native Capability nativeGetUpdateBodyCapability();
    /**
     * Native implementation of the getUpdateDoNotForwardCapability method for a get message instance.
     * @return the Capability instance that indicates Messages Update Do Not Forward Capability.
     */
    private native Capability nativeGetUpdateDoNotForwardCapability();
    /**
     * Native implementation of the getUpdateImportanceCapability method for a get message instance.
     * @return the Capability instance that indicates Messages Update Importance Capability.
     */
    private native Capability nativeGetUpdateImportanceCapability();
    /**
     * Native implementation of the getUpdateInReplyToCapability method for a get message instance.
     * @return the Capability instance that indicates Messages Update In Reply To Capability.
     */
    private native Capability nativeGetUpdateInReplyToCapability();
    /**
     * Native implementation of the hasAttachment method for a get message instance.
     * @return true indicates message has an attachment and false indicates that message has not attachment.
     */
    private native boolean nativeHasAttachment();
    /**
     * Native implementation of the hasHtmlBody method for a get message instance.
     * @return true indicates message has an HTML body and false indicates that message has not HTML body.
     */
    private native boolean nativeHasHtmlBody();
    /**
     * Native implementation of the hasInReplyTo method for a get message instance.
     * @return true if the Message is in reply to another Message.
     */
    private native boolean nativeHasInReplyTo();
    /**
     * Native implementation of the hasUnreadAttachment method for a get message instance.
     * @return true indicates message has one or more unviewed attachments.
     */
    private native boolean nativeHasUnreadAttachment();

    /**
     * Native implementation of the isCoalesced method for a get message instance.
     * @return true indicates that message is coalesced.
     */
    private native boolean nativeIsCoalesced();

    /**
     * Native implementation of the isDoNotForward method for a get message instance.
     * @return true indicates message has do not forward set.
     */
    private native boolean nativeIsDoNotForward();

    /**
     * Native implementation of the isFromMe method for a get message instance.
     * @return true indicates that message is from me.
     */
    private native boolean nativeIsFromMe();

    /**
     * Native implementation of the isPrivate method for a get message instance.
     * @return true indicates that message is private.
     */
    private native boolean nativeIsPrivate();

    /**
     * Native implementation of the isRead method for a get message instance.
     * @return true indicates that message has status - read.
     */
    private native boolean nativeIsRead();

    /**
     * Native implementation of the marks message as read.
     */
    private native void nativeMarkAsRead();
    /**
     * Native implementation of the removeAttachment method for a send / change message instance.
     * @param attachment attachment that will be removed Attachment object.
     * @param completionHandler callback with the results
     */
    private native void nativeRemoveAttachment(Attachment attachment, MessagingCompletionHandler completionHandler);
    /**
     * Native implementation of the reportTyping method for a send / change message instance.
     * @param isTyping boolean indicating user's typing status.
     */
    private native void nativeReportTyping(boolean isTyping);
    /**
     * Native implementation of the send message instance.
     * @param completionHandler callback with the results
     */
    private native void nativeSend(MessagingCompletionHandler completionHandler);
    /**
     * Native implementation of the setBodyAndReportTyping method for a send / change message instance.
     * @param body text of the message's body as a String object.
     * @param completionHandler callback with the results
     * @return A reference number associated with this request.
     */
    private native int nativeSetBodyAndReportTyping(String body, MessagingCompletionHandler completionHandler);
    /**
     * Native implementation of the setDoNotForward method for a send / change message instance.
     * @param newSetting boolean value contains new setting of the Message instance do not forward flag.
     * @param completionHandler callback with the results
     */
    private native void nativeSetDoNotForward(boolean newSetting, MessagingCompletionHandler completionHandler);
    /**
     * Native implementation of the setImportance method for a send / change message instance. 
     * @param importance Messaging Importance of the Messages instance.
     * @param completionHandler callback with the results
     */
    private native void nativeSetImportance(MessageImportance importance, MessagingCompletionHandler completionHandler);
    /**
     * Native implementation of the setInReplyTo method for the message.
     * @param inReplyTo the message to reply
     * @param completionHandler callback with the results
     */
    private native void nativeSetInReplyTo(Message inReplyTo, MessagingCompletionHandler completionHandler);
}
