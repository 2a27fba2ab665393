/*
 * Java side of a collaboration session that hands nearly every operation to native methods over
 * JNI, guarded by mNativeStorage. When mNativeStorage is zero, most queries fall back to a default
 * (an INVALID_STATE capability, false, -1, 0 or null). In that case the feature getters and
 * pause/resume throw IllegalStateException, and start, end and getParticipants do nothing.
 * Outcomes return through private callback methods. These first complete the per-call handler, if
 * one was given, and then notify each listener in one shared copy-on-write set. The static
 * initializer runs nativeInit once, and dispose, also reached from finalize, releases the native
 * object.
 */
package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.call.Chat;
import com.jaltatia.clientservices.call.MeetingMinutes;
import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.collaboration.contentsharing.ContentSharing;
import com.jaltatia.clientservices.collaboration.librarysharing.LibraryManager;
import com.jaltatia.clientservices.collaboration.librarysharing.LibrarySharing;
import com.jaltatia.clientservices.collaboration.slider.Slider;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.CapabilityDenialReason;
import com.jaltatia.clientservices.common.Disposable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Package-private, so code outside this package works with it through the Collaboration interface
 * and releases it through Disposable.
 */
class CollaborationImpl implements Collaboration, Disposable {

    /**
     * Message shared by every IllegalStateException this class throws when no native object is
     * bound.
     */
    private final static String HAS_NO_NATIVE_COLLABORATION =  "Native collaboration object does not exist.";

    /* ******************************************************************
     * Fields
     * ****************************************************************** */

    /**
     * @hide
     *
     */
    public long mNativeStorage = 0;

    /* ******************************************************************
     * Listeners
     * ****************************************************************** */
    private final Set<CollaborationListener> mListeners = new CopyOnWriteArraySet<CollaborationListener>();

    /* ******************************************************************
     * Objects
     * ****************************************************************** */
    private ContentSharing mContentSharing = null;
    /**
     * These feature fields start null and are returned as they stand by the matching getters, but
     * only after the bound check passes.
     */
    private Chat mChat = null;
    private Whiteboard mWhiteboard = null;
    private MeetingMinutes mMeetingMinutes = null;
    private LibrarySharing mLibrarySharing = null;
    private Slider mSlider = null;

    /* ******************************************************************
     * Public Methods
     * ****************************************************************** */

    public CollaborationImpl() {}

    /**
     * The set ignores duplicates, so adding the same listener twice still gives one notification
     * per event, and a single remove unregisters it.
     */
    public void addListener(CollaborationListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(CollaborationListener listener) {
        mListeners.remove(listener);
    }

    /**
     * With no native object this returns without ever calling the handler. Otherwise the result
     * arrives later through onCollaborationStartSucceeded or onCollaborationStartFailed.
     */
    public void start(CollaborationCompletionHandler handler) {
        if (hasNativeCollaboration()) {
            this.nativeStart(handler);
        }
    }

    public void end(CollaborationCompletionHandler handler) {
        if (hasNativeCollaboration()) {
            this.nativeEnd(handler);
        }
    }

    /**
     * A null handler skips the native call entirely. With a handler but no native object, the
     * handler receives a FAILED exception at once, on the caller's thread.
     */
    public void readCollaborationDetails(CollaborationReadDetailsCompletionHandler handler) {
        if (handler != null) {
            if (hasNativeCollaboration()) {
                this.nativeReadCollaborationDetails(handler);
            } else {
                handler.onError(new CollaborationException(CollaborationError.FAILED));
            }
        }
    }

    /**
     * Each capability getter follows this pattern: ask native code when bound, otherwise build a
     * fresh Capability denied with INVALID_STATE.
     */
    public Capability getContentSharingCapability() {
        return hasNativeCollaboration() ? nativeGetContentSharingCapability() :
            new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    public Capability getChatCapability() {
        return hasNativeCollaboration() ? nativeGetChatCapability() :
        	new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    public Capability getNetworkLibraryCapability() {
        return hasNativeCollaboration() ? nativeGetNetworkLibraryCapability() :
        	new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    public Capability getLibrarySharingCapability() {
        return hasNativeCollaboration() ? nativeGetLibrarySharingCapability() :
        	new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    public Capability getWhiteboardCapability() {
        return hasNativeCollaboration() ? nativeGetWhiteboardCapability() :
        	new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    public Capability getMeetingMinutesCapability() {
        return hasNativeCollaboration() ? nativeGetMeetingMinutesCapability() :
        	new Capability(CapabilityDenialReason.INVALID_STATE);
    }
    public Capability getReceivingSharingControlCapability() {
        return hasNativeCollaboration() ? nativeGetReceivingSharingControlCapability() :
            new Capability(CapabilityDenialReason.INVALID_STATE);
    }
    public Capability getRetrieveParticipantListCapability() {
        return hasNativeCollaboration() ? nativeGetRetrieveParticipantListCapability() :
            new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    public Capability getSliderCapability() {
        return hasNativeCollaboration() ? nativeGetSliderCapability() :
            new Capability(CapabilityDenialReason.INVALID_STATE);
    }

    /**
     * Fills the seven fields of CollaborationCapabilities by calling each getter in turn. Each
     * value is a separate query, and when unbound every field becomes an INVALID_STATE denial.
     */
    public CollaborationCapabilities getCapabilities() {
        CollaborationCapabilities caps = new CollaborationCapabilities();
        caps.mChatCapability = getChatCapability();
        caps.mMeetingMinutesCapability = getMeetingMinutesCapability();
        caps.mContentSharingCapability = getContentSharingCapability();
        caps.mNetworkLibraryCapability = getNetworkLibraryCapability();
        caps.mLibrarySharingCapability = getLibrarySharingCapability();
        caps.mWhiteboardCapability = getWhiteboardCapability();
        caps.mRetrieveParticipantListCapability = getRetrieveParticipantListCapability();
        return caps;
    }

    /**
     * The handler is passed to native code as given, even null. With no native object, no callback
     * ever follows.
     */
    public void getParticipants(ParticipantsCompletionHandler handler) {
        if (hasNativeCollaboration()) {
            this.nativeGetParticipants(handler);
        }
    }

    /**
     * An unbound instance reports not initialized without touching native code.
     */
    public boolean isCollaborationInitialized() {
        return hasNativeCollaboration() ? nativeInitialized() : false;
    }

    public boolean isReceivingSharingPaused() {
        return hasNativeCollaboration() ? nativeIsReceivingSharingPaused() : false;
    }
    /**
     * Unlike start and end, pause and resume fail loudly with IllegalStateException when no native
     * object is bound.
     */
    public void pauseReceivingSharing(ReceivingSharingControlCompletionHandler handler) {
        if (hasNativeCollaboration()) {
            this.nativePauseReceivingSharing(handler);
        }
        else {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
    }
    public void resumeReceivingSharing(ReceivingSharingControlCompletionHandler handler) {
        if (hasNativeCollaboration()) {
            this.nativeResumeReceivingSharing(handler);
        }
        else {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
    }

    /**
     * The unbound sentinel here is -1, while getCallId uses 0, so callers must check a different
     * value for each.
     */
    public int getCollaborationId() {
        return hasNativeCollaboration() ? nativeGetCollaborationId() : -1;
    }

    public int getCallId() {
        return hasNativeCollaboration() ? nativeGetCallId() : 0;
    }

    /**
     * Throws when unbound instead of returning null. When bound, it returns the stored field,
     * which may itself be null.
     */
    public Whiteboard getWhiteboard() {
        if (!hasNativeCollaboration()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
        return this.mWhiteboard;
    }

    public LibrarySharing getLibrarySharing() {
        if (!hasNativeCollaboration()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
        return this.mLibrarySharing;
    }

    /**
     * Unlike the other feature getters, this returns null rather than throwing when unbound. When
     * bound, it is fetched from native code on each call, not cached.
     */
    public LibraryManager getLibraryManager() {
        return hasNativeCollaboration() ? nativeGetLibraryManager() : null;
    }
    
    public ContentSharing getContentSharing() {
        if (!hasNativeCollaboration()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
        return this.mContentSharing;
    }

    public Slider getSlider() {
        if (!hasNativeCollaboration()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
        return this.mSlider;
    }

    public Chat getChat() {
        if (!hasNativeCollaboration()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
        return this.mChat;
    }

    public MeetingMinutes getMeetingMinutes() {
        if (!hasNativeCollaboration()) {
            throw new IllegalStateException(HAS_NO_NATIVE_COLLABORATION);
        }
        return this.mMeetingMinutes;
    }

    /**
     * The privilege and eject checks all default to false when no native object is bound.
     */
    public boolean hasModeratorPrivilege() {
        return hasNativeCollaboration() ? nativeHasModeratorPrivilege() : false;
    }

    public boolean hasPresenterPrivilege() {
        return hasNativeCollaboration() ? nativeHasPresenterPrivilege() : false;
    }

    public boolean isEjected() {
        return hasNativeCollaboration() ? nativeIsParticipantEjected() : false;
    }
    /* ******************************************************************
     * Native Methods
     * ****************************************************************** */

    /** The starting point of JNI interface, called from the static initializer */
    private static native void nativeInit();

    private native void nativeDelete();
    private native void nativeStart(CollaborationCompletionHandler handler);
    private native void nativeEnd(CollaborationCompletionHandler handler);
    private native void nativeReadCollaborationDetails(CollaborationReadDetailsCompletionHandler handler);

    private native Capability nativeGetContentSharingCapability();
    private native Capability nativeGetChatCapability();
    private native Capability nativeGetNetworkLibraryCapability();
    private native Capability nativeGetLibrarySharingCapability();
    private native Capability nativeGetWhiteboardCapability();
    private native Capability nativeGetMeetingMinutesCapability();
    private native Capability nativeGetReceivingSharingControlCapability();
    private native Capability nativeGetRetrieveParticipantListCapability();
    private native Capability nativeGetSliderCapability();
    private native boolean nativeInitialized();
    private native boolean nativeIsReceivingSharingPaused();
    private native void nativePauseReceivingSharing(ReceivingSharingControlCompletionHandler handler);
    private native void nativeResumeReceivingSharing(ReceivingSharingControlCompletionHandler handler);
    private native int nativeGetCollaborationId();
    private native int nativeGetCallId();

    private native LibraryManager nativeGetLibraryManager();
    
    private native void nativeGetParticipants(ParticipantsCompletionHandler handler);
    private native boolean nativeHasModeratorPrivilege();
    private native boolean nativeHasPresenterPrivilege();
    private native boolean nativeIsParticipantEjected();

    /* @hide */
    @Override
    public native CollaborationRenderType getCollaborationRenderType();

    /* ******************************************************************
     * Native Callbacks
     * ****************************************************************** */
    /**
     * @hide
     *
     */
    private void onCollaborationInitialized() {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener that adds or removes
        // listeners inside the callback affects only later events and causes no
        // ConcurrentModificationException.
        for (CollaborationListener l : mListeners) {
            l.onCollaborationInitialized(this);
        }
    }

    /**
     * @hide
     *
     */
    private void onCollaborationCapabilitiesChanged() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationCapabilitiesChanged(this);
        }
    }

    /**
     * Only the handler hears of this failure; listeners are not notified, unlike start and end
     * failures.
     */
    private void onCollaborationGetParticipantsFailed(CollaborationFailure failure, ParticipantsCompletionHandler handler) {
        if (handler != null) {
            handler.onError(new CollaborationException(failure.getFailureReason(),
                    failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }
    }

    private void onCollaborationGetParticipantsSucceeded(List<Participant> result,
            ParticipantsCompletionHandler handler) {
        // The handler is skipped for a null list, but listeners are always told, even
        // with null.
        if (handler != null && result != null) {
            handler.onParticipantsResult(result);
        }
        for (CollaborationListener listener : mListeners) {
            listener.onCollaborationGetParticipantsResult(this, result);
        }
    }

    /**
     * The error reaches the handler only when both handler and failure are non-null; otherwise it
     * is dropped, and no listener is told.
     */
    private void onCollaborationReadDetailsFailed(CollaborationFailure failure, CollaborationReadDetailsCompletionHandler handler) {
        if (handler != null  && failure != null) {
            handler.onError(new CollaborationException(failure));
        }
    }

    /**
     * A success with a null result is dropped silently, and read results are never sent to
     * listeners.
     */
    private void onCollaborationReadDetailsSucceeded(CollaborationDetails result, CollaborationReadDetailsCompletionHandler handler) {
        if (handler != null && result != null) {
            handler.onSuccess(result);
        }
    }

    /**
     * @hide
     *
     */
    private void onCollaborationServiceAvailable() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationServiceAvailable(this);
        }
    }

    /**
     * @hide
     *
     */
    private void onCollaborationServiceUnavailable() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationServiceUnavailable(this);
        }
    }

    /**
     * @hide
     *
     */
    private void onCollaborationNearEndByEject() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationNearEndByEject(this);
        }
    }

    /**
     * The handler is completed before listeners run. The exception built from failure copies its
     * error, code and reason with an empty message, while listeners receive the raw failure
     * object.
     */
    private void onCollaborationStartFailed(CollaborationFailure failure, CollaborationCompletionHandler handler) {
        if (handler != null) {
            handler.onError(new CollaborationException(failure));
        }
        for (CollaborationListener listener : mListeners) {
            listener.onCollaborationStartFailed(this, failure);
        }
    }

    /**
     * This three-argument constructor yields the same error, code, reason and empty message as the
     * CollaborationException(failure) form used for start failures.
     */
    private void onCollaborationEndFailed(CollaborationFailure failure, CollaborationCompletionHandler handler) {
        if (handler != null) {
            handler.onError(new CollaborationException(failure.getFailureReason(),
                    failure.getProtocolErrorCode(), failure.getProtocolReason()));
        }
        for (CollaborationListener listener : mListeners) {
            listener.onCollaborationEndFailed(this, failure);
        }
    }

    /**
     * Collaboration started callback.
     *
     * @hide
     *
     */
    private void onCollaborationStarted() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationStarted(this);
        }
    }

    /**
     * Collaboration ended callback.
     *
     * @hide
     *
     */
    private void onCollaborationEnded() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationEnded(this);
        }
    }

    /**
     * Collaboration moderator privilege changed callback.
     *
     * @hide
     *
     */
    private void onCollaborationModeratorPrivilageChanged() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationModeratorPrivilegeChanged(this);
        }
    }

    /**
     * Collaboration presenter privilege changed callback.
     *
     * @hide
     *
     */
    private void onCollaborationPresenterPrivilageChanged() {
        for (CollaborationListener l : mListeners) {
            l.onCollaborationPresenterPrivilegeChanged(this);
        }
    }

    /**
     * The handler's onSuccess runs before any listener hears onCollaborationStartSucceeded. The
     * end-success callback below keeps the same order.
     */
    private void onCollaborationStartSucceeded(CollaborationCompletionHandler handler) {
        if (handler != null) {
            handler.onSuccess();
        }
        for (CollaborationListener listener : mListeners) {
            listener.onCollaborationStartSucceeded(this);
        }
    }

    private void onCollaborationEndSucceeded(CollaborationCompletionHandler handler) {
        if (handler != null) {
            handler.onSuccess();
        }
        for (CollaborationListener listener : mListeners) {
            listener.onCollaborationEndSucceeded(this);
        }
    }

    static {
        // Runs once when the class is initialized, so nativeInit has finished before any instance
        // or native method can be used.
        nativeInit();
    }

    /**
     * Every guard in the class goes through this check: zero means unbound, and any other value,
     * such as 1, counts as bound.
     */
    private boolean hasNativeCollaboration(){
        return (mNativeStorage != 0) ? true : false;
    }

    /**
     * Does nothing when mNativeStorage is zero; otherwise it calls nativeDelete to release the
     * native object.
     */
    public void dispose() {
        if (hasNativeCollaboration()) {
            nativeDelete();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Runs dispose first and then the superclass finalizer, so an instance that was never
        // disposed still calls nativeDelete when collected.
        dispose();
        super.finalize();
    }
}
