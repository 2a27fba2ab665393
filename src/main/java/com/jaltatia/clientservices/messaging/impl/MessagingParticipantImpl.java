package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.call.SendMessageCompletionHandler;
import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.call.conference.ParticipantListener;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.contact.MatchedContactsWithMatchLevel;
import com.jaltatia.clientservices.messaging.MessagingError;
import com.jaltatia.clientservices.messaging.MessagingException;
import com.jaltatia.clientservices.messaging.MessagingParticipant;
import com.jaltatia.clientservices.messaging.MessagingParticipantPhoneNumber;
import com.jaltatia.clientservices.messaging.MessagingParticipantRetrievePictureCompletionHandler;
import com.jaltatia.clientservices.messaging.enums.DisplayOrder;
import com.jaltatia.clientservices.messaging.enums.MessagingParticipantSourceType;
import com.jaltatia.clientservices.messaging.enums.Modality;
import com.jaltatia.clientservices.messaging.enums.ParticipantType;

import java.util.List;
import java.util.Set;

/**
 * Messaging participant implementation backed by a native object and a wrapped participant.
 */
class MessagingParticipantImpl implements MessagingParticipant, Disposable {

    /**
     * Shared message for every accessor that needs the native object and finds the handle cleared.
     */
    private static final String INVALID_STATE_OF_PARTICIPANT =
                "Invalid state of java MessagingParticipantImpl. Native object is destroyed.";

    /**
     * The native storage for MessagingParticipant.
     */
    public long mNativeStorage;

    /**
     * Associated participant.
     */
    public Participant mParticipant;

    /**
     * Constructor
     *
     * @param participant initializing participant
     */
    public MessagingParticipantImpl(Participant participant) {
        super();
        // Zero means there is no native object; hasNativeMessagingParticipant relies on this
        // value, so the handle must be reset to zero whenever the native side is released.
        mNativeStorage = 0L;

        // Address, contact matching, listener, id and chat calls go to this participant and need
        // no native object; a null value here makes those calls throw NullPointerException.
        mParticipant = participant;
    }

    /**
     * Handle error.
     *
     * @param completionHandler completion handler
     * @param error the error
     */
    private void handleError(MessagingParticipantRetrievePictureCompletionHandler completionHandler,
                             MessagingError error) {
        // A null handler is allowed, and the result is then dropped.
        if (null != completionHandler) {
            completionHandler.onError(new MessagingException(error));
        }
    }

    /**
     * Handle success.
     *
     * @param completionHandler completion handler
     * @param data the picture
     */
    private void handleSuccess(MessagingParticipantRetrievePictureCompletionHandler completionHandler,
                               byte[] data) {
        if (null != completionHandler) {
            completionHandler.onSuccess(data);
        }
    }

    /**
     * Initialize class metadata.
     */
    private static native void nativeInit();

    /**
     * Whether native messaging participant exists.
     *
     * @return true if native messaging participant exists
     */
    private boolean hasNativeMessagingParticipant() {
        // Every native-backed accessor checks this first so it throws instead of calling into a
        // freed or never-created native object.
        return mNativeStorage != 0;
    }

    /**
     * Delete the native MessagingParticipant.
     */
    private native void nativeDelete();

    /**
     * Get native display order.
     *
     * @return display order
     */
    private native DisplayOrder nativeGetDisplayOrder();

    /**
     * Get native first name.
     *
     * @return participant first name
     */
    private native String nativeGetFirstName();

    /**
     * Get native last name
     *
     * @return participant last name
     */
    private native String nativeGetLastName();

    /**
     * Get the supported native modalities of this participant.
     *
     * @return The set of native modalities
     */
    private native Set<Modality> nativeGetModalities();

    /**
     * Get a list of native phone numbers associated with this participant.
     *
     * @return The list of native phone numbers
     */
    private native List<MessagingParticipantPhoneNumber> nativeGetPhoneNumbers();

    /**
     * Get native source type.
     *
     * @return source type
     */
    private native MessagingParticipantSourceType nativeGetSourceType();

    /**
     * Get the native participant type.
     *
     * @return Native participant type
     */
    private native ParticipantType nativeGetType();

    /**
     * Whether a native picture has been set on the MessagingParticipant.
     *
     * @return true if picture is set
     */
    private native boolean nativeHasPicture();

    /**
     * Add listener
     *
     * @param participantListener ParticipantListener
     */
    @Override
    public void addListener(ParticipantListener participantListener) {

        mParticipant.addListener(participantListener);
    }

    /**
     * Dispose
     */
    @Override
    public void dispose() {

        // The guard makes a second dispose, or the one run from finalize after an explicit
        // dispose, skip nativeDelete, provided the native delete clears the handle.
        if (hasNativeMessagingParticipant()) {
            nativeDelete();
        }
    }

    /**
     * Finalize
     * @throws Throwable
     *            A possible Throwable.
     */
    @Override
    public void finalize() throws Throwable {
        // Finalization releases native memory only as a fallback; dispose runs first so the native
        // object is freed before the superclass finalizer.
        dispose();
        super.finalize();
    }

    /**
     * Get participant's contact address if available.
     *
     * @return address
     */
    @Override
    public String getAddress() {

        return mParticipant.getAddress();
    }

    /**
     * Get all possible contact matches.
     *
     * @return all possible contacts that match the MessagingParticipant.
     */
    @Override
    public MatchedContactsWithMatchLevel getAllPossibleContactMatches() {

        return mParticipant.getAllPossibleContactMatches();
    }

    /**
     * Get best possible contact match if available.
     *
     * @return best matched contact
     */
    @Override
    public Contact getBestContactMatch() {

        return mParticipant.getBestContactMatch();
    }

    /**
     * Get participant's display name.
     *
     * @return display name
     */
    @Override
    public String getDisplayName() {

        return mParticipant.getDisplayName();
    }

    /**
     * Get participant's display name order.
     *
     * @return
     *      Display name order or null if display name order is not available
     */
    @Override
    public DisplayOrder getDisplayOrder() {
        // Each native getter below uses the same guard, so calling it after dispose or before the
        // handle is set throws IllegalStateException rather than returning null.
        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetDisplayOrder();
    }

    /**
     * Get participant's first name.
     *
     * @return
     *      First name or null if first name is not available
     */
    @Override
    public String getFirstName() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetFirstName();
    }

    /**
     * Get participant's last name.
     *
     * @return
     *      Last name or null if last name is not available
     */
    @Override
    public String getLastName() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetLastName();
    }

    /**
     * Gets the supported modalities of this participant.
     *
     * @return The set of modalities
     */
    @Override
    public Set<Modality> getModalities() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetModalities();
    }

    /**
     * Gets the participant id if assigned.
     *
     * @return The participant id or null if not assigned.
     */
    @Override
    public String getParticipantId() {

        return mParticipant.getParticipantId();
    }

    /**
     * Get a list of phone numbers associated with this participant.
     *
     * @return The list of phone numbers
     */
    @Override
    public List<MessagingParticipantPhoneNumber> getPhoneNumbers() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetPhoneNumbers();
    }

    /**
     * Get source type of the participant.
     *
     * @return
     *      Source type or null if the source type of participant is not available.
     */
    @Override
    public MessagingParticipantSourceType getSourceType() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetSourceType();
    }

    /**
     * Get participant type.
     *
     * @return
     *      Participant type or null if participant type is not available
     */
    @Override
    public ParticipantType getType() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeGetType();
    }

    /**
     * Check if the participants picture is available.
     *
     * @return true if picture is available
     */
    @Override
    public boolean hasPicture() {

        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        return nativeHasPicture();
    }

    /**
     *  Convenience method for checking if this Participant represents the local user of
     *  this device.
     *
     *  @return true if this participant represents the local user, false otherwise.
     */
    @Override
    public boolean isLocalUser() {
        return mParticipant.isLocalUser();
    }

    /**
     * Remove listener
     *
     * @param participantListener ParticipantListener
     */
    @Override
    public void removeListener(ParticipantListener participantListener) {
        mParticipant.removeListener(participantListener);
    }

    /**
     * The handler goes to native code and the outcome comes back asynchronously; the private
     * handleSuccess and handleError helpers, which skip a null handler, are the likely return
     * paths.
     */
    private native void nativeRetrievePicture(
            MessagingParticipantRetrievePictureCompletionHandler completionHandler);

    /**
     * Retrieve the picture associated with this participant asynchronously.
     *
     * @param handler Completion handler that is called upon completion of
     *                the operation.
     */
    @Override
    public void retrievePicture(MessagingParticipantRetrievePictureCompletionHandler handler) {

        // The state check runs before the call, so a missing native object throws at once and the
        // handler is never invoked.
        if (!hasNativeMessagingParticipant()) {
            throw new IllegalStateException(INVALID_STATE_OF_PARTICIPANT);
        }

        nativeRetrievePicture(handler);
    }

    /**
     * Sends private chat message to this <code>participant</code>.
     * @param message the {@link String} to be send
     * @param handler the {@link SendMessageCompletionHandler callback}
     */
    @Override
    public void sendPrivateChatMessage(String message, SendMessageCompletionHandler handler) {
        mParticipant.sendPrivateChatMessage(message, handler);
    }

    static {
        // Runs once when the class loads, before any instance exists, so native class metadata is
        // ready before the first native call.
        MessagingParticipantImpl.nativeInit();
    }
}
