/*
 * Wraps a native call object, reached through the handle in mNativeStorage, behind the Call
 * interface. Commands and queries go to native methods when hasNativeCall holds; otherwise they
 * fall back to cached fields, default values or immediate errors. Most getters copy the native
 * value into a public field before returning it, so the fields keep the last values seen.
 * Asynchronous requests such as hold, join or mute store their completion handler in a
 * per-operation field that also marks the request as busy, so an overlapping request is rejected
 * with CALL_STATE_MISMATCH. The private on* methods update fields, notify the listeners in
 * mListeners and complete, then clear, any pending handler, while the call-ended event runs
 * dispose to snapshot details and release the native call.
 */
package com.jaltatia.clientservices.call;

import com.jaltatia.clientservices.agent.UserToUserInformation;
import com.jaltatia.clientservices.call.conference.Conference;
import com.jaltatia.clientservices.call.conference.Participant;
import com.jaltatia.clientservices.call.feature.RingType;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.CapabilityDenialReason;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The implementation class for Call interface.
 */
class CallImpl implements Call {
	private static final String TAG = "Call";

    /**
     * Most of these public fields are caches: a getter or an event method writes them, and the
     * getters return them unchanged whenever mNativeStorage is 0.
     */
    public CallType                    mCallType;
    /**
     * -1 means the id has not been fetched yet; getCallId fetches it from native only while it is
     * still -1.
     */
    public int                         mSessionId          = -1;
    public String                      mRemoteNumber;
    public String                      mRemoteAddress;
    public String                      mRemoteDisplayName;
    public String                      mLineAppearanceOwnerAddress;
    public String                      mSubject;
    /**
     * Returned as is by getAlertType, which never asks native for it.
     */
    public AlertType                   mAlertType          = AlertType.UNSPECIFIED;
    public AllowedVideoDirection       mAllowedVideoDireciton = AllowedVideoDirection.SEND_RECEIVE;
    public CallPrecedenceLevel         mPrecedenceLevel    = CallPrecedenceLevel.NOT_SPECIFIED;
    public CallPreemptionReason        mPreemptionReason   = CallPreemptionReason.NONE;
    public boolean                     mIsPresentationOnlyMode;
    /**
     * Both times come from native timestamps and stay 0 until the established, joined or held
     * event arrives; they are also 0 if that event comes while no native call is attached.
     */
    public long                        mStartTimeMillis    = 0;
    public long                        mHoldStartTimeMillis = 0;
    /**
     * updateVideoChannels replaces this list as a whole instead of editing it in place, so a list
     * obtained earlier from getVideoChannels keeps the old channels. The copy-on-write type lets
     * readers iterate it while removeVideoFromList changes it.
     */
    public List<VideoChannel>          mVideoChannels      = new CopyOnWriteArrayList<VideoChannel>();
    public CallState                   mState;
    public CallForwardingInformation   mCallForwardInfo;
    public Participant                 mRemoteParticipant;
	public boolean					   mIsIncoming         = false;
	public boolean					   mIsIgnored          = false;
    public boolean                     mIsConference       = false;
    public boolean                     mIsCallerIdentityPrivate = false;
    public boolean                     mIsRemote           = false;
    public boolean                     mIsServiceAvailable = true;
	public boolean					   mMissed             = false;
	public boolean					   mAudioMuted         = false;
	public boolean					   mSpeakerSilenced    = false;
	public boolean                     mAnswered           = false;
	public boolean                     mIsEmergencyCall    = false;
    /**
     * Set when the call was preempted and the preemption completion is still pending;
     * while set, dispose() does not delete the native call.
     */
    public boolean					   mHasPendingCallPreemptionCompletion = false;

    /**
     * Stays 0 until getLineAppearanceId runs with a native call attached.
     */
    public int                         mLineAppearanceId   = 0;
    public RingType                    mRingType           = RingType.UNDEFINED;
    public int			               mAbbreviatedDelayedRingCycles = 0;
	/**
	 * Null means not fetched yet: getExtraProperties loads it lazily, and both writers store an
	 * unmodifiable view under the locks declared below.
	 */
	public Map<String,String>          mExtraProperties    = null;
    public int                         mJaltatiaLineID          = 0;

    /**
     * Set of listeners that will be notified of changes in the state of this call.
     */
	public CopyOnWriteArraySet<CallListener> mListeners = new CopyOnWriteArraySet<CallListener>();

    /**
     * A handler to notify the client about the transfer call completion.
     */
	public TransferCompletionHandler mTransferHandler;
    /**
     * Shared no-op handler stored when a transfer is requested with a null handler. It still fills
     * mTransferHandler, so the transfer counts as pending until the success or failure event
     * clears the field.
     */
    private static TransferCompletionHandler defaultTransferCompletionHandler = new TransferCompletionHandler() {
        @Override
        public void onError(Exception e) {
        }

        @Override
        public void onProgressUpdate(TransferProgressCode progressCode) {
        }

        @Override
        public void onSuccess() {
        }
    };

    /**
     * One field per asynchronous request. Non-null means the request was sent to native and no
     * result has arrived yet. The matching success or failure event calls the handler once and
     * sets the field back to null, which allows the next request of that kind.
     */
    public CallCompletionHandler mJoinHandler;
    public CallCompletionHandler mHoldHandler;
    public CallCompletionHandler mUnholdHandler;
    public CallCompletionHandler mMuteAudioHandler;
    public CallCompletionHandler mSilenceSpeakerHandler;
    public CallCompletionHandler mDenyHandler;
    public CallCompletionHandler mAcceptVideoHandler;
    public CallCompletionHandler mDenyVideoHandler;
    public CallCompletionHandler mSetVideoModeHandler;
    public CallCompletionHandler mSetReceiveVideoResolutionPreferencesHandler;
    public CallCompletionHandler mSetVideoResolutionPreferenceHandler;
    /**
     * No-op handler stored in place of a null caller handler, so isOperationInProgress still sees
     * the request as pending and the result events have something to call.
     */
    private static CallCompletionHandler defaultCallCompletionHandler = new CallCompletionHandler() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(CallException callException) {
        }
    };

    /**
     * These locks guard only mExtraProperties. The write lock covers the lazy load and
     * replacement, and the read lock covers the return.
     */
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final Lock readLock = readWriteLock.readLock();
    private final Lock writeLock = readWriteLock.writeLock();

    public Conference mConference;

    /**
     * Native handle. Zero means no native call is attached, and hasNativeCall tests exactly this.
     */
    private long mNativeStorage = 0;

    /**
     * Direction is fixed here; isIncoming returns this value without asking native.
     */
    public CallImpl(boolean isIncoming) {
        mIsIncoming = isIncoming;
    }

    /**
     * Gets information about call.
     */
    private void getCallDetails() {
        // With a native call attached, each of these getters stores its native value in the
        // matching field. The return values are not used; only those field updates matter.
        getRemoteAddress();
        isCallerIdentityPrivate ();
        isRemote();
        isServiceAvailable();
        isMissed();
        getRemoteDisplayName();
        getLineAppearanceOwnerAddress();
        getLineAppearanceId();
        getSubject();
        getState();
    }

    /**
     * Gets the timestamp at which the call was established.
     * 
     * @return The timestamp at which the call was established
     */
    private long getCallEstablishedTimeStamp() {
        // Returns 0 without a native call, and onCallEstablished and onCallJoined then store that
        // 0 as mStartTimeMillis.
        if (hasNativeCall()) {
            return nativeGetCallEstablishedTimeStamp();
        } else {
            return 0;
        }

    }
    private native long nativeGetCallEstablishedTimeStamp();

    /**
     * Gets the timestamp at which the call was held.
     * 
     * @return The timestamp at which the call was held
     */
    private long getCallHeldTimeStamp() {
        // Returns 0 without a native call, and onCallHeld then stores that 0 as
        // mHoldStartTimeMillis.
        if (hasNativeCall()) {
            return nativeGetCallHeldTimeStamp();
        } else {
            return 0;
        }
    }
    private native long nativeGetCallHeldTimeStamp();
    
	/**
	 * Most native-backed methods check this first and use cached fields, defaults or errors when
	 * it is false.
	 */
	private boolean hasNativeCall() {
        return mNativeStorage != 0;
    }

    /**
     * Failure events follow one pattern. If a request is pending, its handler gets a CallException
     * that carries the CallError plus the native error code and description. The field is then
     * cleared so a new request can start. With no pending request nothing happens, and listeners
     * are not told.
     */
    private void onCallAcceptVideoFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mAcceptVideoHandler != null) {
            mAcceptVideoHandler.onError(new CallException("Call accept video failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mAcceptVideoHandler = null;
        }
    }

    /**
     * The add-collaboration handler arrives as an argument instead of from a field, so there is no
     * busy state to clear here, and a null handler simply drops the result.
     */
    private void onCallAddCollaborationFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription, CallCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onError(new CallException("Add collaboration failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
        }
    }

    private void onCallAddCollaborationSuccessful(CallCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onSuccess();
        }
    }

    /**
     * Stores the direction before notifying, so a listener that calls getAllowedVideoDirection
     * already sees the new value.
     */
    private void onCallAllowedVideoDirectionChanged(AllowedVideoDirection allowedVideoDireciton) {
        mAllowedVideoDireciton = allowedVideoDireciton;
        for (CallListener listener: mListeners) {
            listener.onCallAllowedVideoDirectionChanged(this, allowedVideoDireciton);
        }
    }
    
	/**
	 * Hands the details to the handler that came with the event; a null handler drops them.
	 */
	private void onCallAudioDetailsAvailable(AudioDetails audioDetails, AudioDetailsCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onCompleted(audioDetails);
        }
    }
    
    /**
     * Mute failures carry no native error details, so the exception uses code 0 and an empty
     * description. The mute argument is not read.
     */
    private void onCallAudioMuteFailed(boolean mute, CallError error) {
        if (mMuteAudioHandler != null) {
            mMuteAudioHandler.onError(new CallException("Call mute audio failed: " + error.toString(), error, 0, ""));
            mMuteAudioHandler = null;
        }
    }

    /**
     * Listeners hear the new status first. After that, the pending mute request, if any, succeeds
     * and its field is cleared so muteAudio can be called again.
     */
    private void onCallAudioMuteStatusChanged(boolean muted) {
        for (CallListener listener: mListeners) {
            listener.onCallAudioMuteStatusChanged(this, muted);
        }
        if (mMuteAudioHandler != null) {
            mMuteAudioHandler.onSuccess();
            mMuteAudioHandler = null;
        }
	}

    /**
     * Carries no data. Listeners re-query capabilities such as getHoldCapability, which ask native
     * on every call instead of caching.
     */
    private void onCallCapabilitiesChanged() {
        for (CallListener listener: mListeners) {
            listener.onCallCapabilitiesChanged(this);
        }
    }

    /**
     * Caches the flag before notifying, so isConference returns the same value the listeners
     * receive, even after the native call is gone.
     */
    private void onCallConferenceStatusChanged(boolean isConference) {
        mIsConference = isConference;
        for (CallListener listener: mListeners) {
            listener.onCallConferenceStatusChanged(this, mIsConference);
        }
    }

    private void onCallDenialFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mDenyHandler != null) {
            mDenyHandler.onError(new CallException("Call deny failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mDenyHandler = null;
        }
    }

    /**
     * Listeners learn of the denial before the pending deny handler succeeds. Both run in this one
     * invocation, in that order.
     */
    private void onCallDenied() {
        for (CallListener listener: mListeners) {
            listener.onCallDenied(this);
        }
        if (mDenyHandler != null) {
            mDenyHandler.onSuccess();
            mDenyHandler = null;
        }
    }
    
    private void onCallDenyVideoFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mDenyVideoHandler != null) {
            mDenyVideoHandler.onError(new CallException("Call deny video failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mDenyVideoHandler = null;
        }
    }

    private void onCallDigitCollectionCompleted() {
        for (CallListener listener: mListeners) {
            listener.onCallDigitCollectionCompleted(this);
        }
    }
    
    private void onCallDigitCollectionPlayDialTone() {
        for (CallListener listener: mListeners) {
            listener.onCallDigitCollectionPlayDialTone(this);
        }
    }

    /**
     * Listeners run before dispose, so during onCallEnded the getters can still read from native.
     * dispose then caches the details and, unless preemption completion is pending, deletes the
     * native call.
     */
    private void onCallEnded(CallEndReason callEndReason) {
        for (CallListener listener: mListeners) {
            listener.onCallEnded(this, callEndReason);
        }
        dispose();
    }

    /**
     * The established time is taken and the details are refreshed before listeners run. As a
     * result, getEstablishedTimeMillis and the getters return current data inside
     * onCallEstablished.
     */
    private void onCallEstablished() {
        mStartTimeMillis = getCallEstablishedTimeStamp();
        getCallDetails();
        for (CallListener listener: mListeners) {
            listener.onCallEstablished(this);
        }
	}

    /**
     * The passed map is wrapped, not copied, while the write lock is held. Listeners receive the
     * field as read after the lock is released.
     */
    private void onCallExtraPropertiesChanged(HashMap<String,
                                                        String> extraProperties) {
        writeLock.lock();
        try {
            mExtraProperties = Collections.unmodifiableMap(extraProperties);
        }
        finally {
            writeLock.unlock();
        }

        for (CallListener listener: mListeners) {
            listener.onCallExtraPropertiesChanged(this, mExtraProperties);
        }
    }

    /**
     * A call failure has no pending handler, so one exception is built and the same instance goes
     * to every listener.
     */
    private void onCallFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        CallException e = new CallException("Call failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription);
        for (CallListener listener: mListeners) {
            listener.onCallFailed(this, e);
        }
	}
	
    /**
     * The held time is recorded before listeners run, and the pending hold request then succeeds.
     * A hold started by the far end arrives through onCallHeldRemotely instead, which touches
     * neither the time nor the handler.
     */
    private void onCallHeld() {
        mHoldStartTimeMillis = getCallHeldTimeStamp();
        for (CallListener listener: mListeners) {
            listener.onCallHeld(this);
        }
        if (mHoldHandler != null) {
            mHoldHandler.onSuccess();
            mHoldHandler = null;
        }
    }
    
    private void onCallHeldRemotely() {
        for (CallListener listener: mListeners) {
            listener.onCallHeldRemotely(this);
        }
    }
    
    /**
     * Same failure pattern as accept video: the pending hold handler, if any, gets the error, and
     * the field is cleared.
     */
    private void onCallHoldFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mHoldHandler != null) {
            mHoldHandler.onError(new CallException("Call hold failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mHoldHandler = null;
        }
    }

    private void onCallIgnored() {
        for (CallListener listener: mListeners) {
            listener.onCallIgnored(this);
        }
    }

    /**
     * Listeners receive the accepted channel first. After that, the acceptVideo request, if
     * pending, succeeds and is cleared.
     */
    private void onCallIncomingVideoAddRequestAccepted(VideoChannel targetChannel) {
        for (CallListener listener: mListeners) {
            listener.onCallIncomingVideoAddRequestAccepted(this, targetChannel);
        }
        if (mAcceptVideoHandler != null) {
            mAcceptVideoHandler.onSuccess();
            mAcceptVideoHandler = null;
        }
	}
			
	private void onCallIncomingVideoAddRequestDenied() {
        for (CallListener listener: mListeners) {
            listener.onCallIncomingVideoAddRequestDenied(this);
        }
        if (mDenyVideoHandler != null) {
            mDenyVideoHandler.onSuccess();
            mDenyVideoHandler = null;
        }
    }

    /**
     * Only notifies. acceptVideo or denyVideo is the response, and their own events complete those
     * requests.
     */
    private void onCallIncomingVideoAddRequestReceived() {
        for (CallListener listener: mListeners) {
            listener.onCallIncomingVideoAddRequestReceived(this);
        }
    }

    private void onCallIncomingVideoAddRequestTimedout() {
        for (CallListener listener: mListeners) {
            listener.onCallIncomingVideoAddRequestTimedOut(this);
        }
    }

    private void onCallJoinFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mJoinHandler != null) {
            mJoinHandler.onError(new CallException("Call join failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mJoinHandler = null;
        }
    }

    /**
     * Does the same refresh as onCallEstablished, for a joined call, and then completes and clears
     * the pending join request.
     */
    private void onCallJoined() {
        mStartTimeMillis = getCallEstablishedTimeStamp();
        getCallDetails();
        for (CallListener listener: mListeners) {
            listener.onCallJoined(this);
        }
        if (mJoinHandler != null) {
            mJoinHandler.onSuccess();
            mJoinHandler = null;
        }
    }

    private void onCallLongHoldTimeExpired() {
        for (CallListener listener: mListeners) {
            listener.onCallLongHoldTimeExpired(this);
        }
    }

    private void onCallParticipantMatchedContactsChanged() {
        for (CallListener listener: mListeners) {
            listener.onCallParticipantMatchedContactsChanged(this);
        }
    }

    /**
     * The level is stored before notifying, so getPrecedenceLevel, which never asks native,
     * matches what listeners receive.
     */
    private void onCallPrecedenceLevelChanged(CallPrecedenceLevel precedenceLevel) {
        mPrecedenceLevel = precedenceLevel;
        for (CallListener listener: mListeners) {
            listener.onCallPrecedenceLevelChanged(this, precedenceLevel);
        }
    }

    /**
     * Both values are stored before listeners run. While the pending flag is true, a later dispose
     * keeps the native call, until onCompleteCallPreemptionSuccess clears the flag.
     */
    private void onCallPreempted(final CallPreemptionReason reason, boolean hasPendingCompleteCallPreemption) {
        mHasPendingCallPreemptionCompletion = hasPendingCompleteCallPreemption;
        mPreemptionReason = reason;
        for (CallListener listener: mListeners) {
            listener.onCallPreempted(this, reason, hasPendingCompleteCallPreemption);
        }
    }

    private void onCallQueued() {
        for (CallListener listener: mListeners) {
            listener.onCallQueued(this);
        }
    }

    /**
     * Completes whichever receive-preference setter is pending, because the deprecated and the
     * multi-stream setters share one handler field. The preference list is not read.
     */
    private void onCallReceiveVideoResolutionPreferencesSet(
            List<VideoResolutionPreferenceForMultiVideoStreaming> videoResolutionPreferences) {
        if (mSetReceiveVideoResolutionPreferencesHandler != null) {
            mSetReceiveVideoResolutionPreferencesHandler.onSuccess();
            mSetReceiveVideoResolutionPreferencesHandler = null;
        }
	}
	
    private void onCallRedirected() {
        for (CallListener listener: mListeners) {
            listener.onCallRedirected(this);
        }
    }

    /**
     * Both fields are updated before listeners run, so the getters agree with the event arguments
     * when no native call is attached.
     */
    private void onCallRemoteAddressChanged(String remoteAddress, String remoteName) {
        mRemoteDisplayName = remoteName;
        mRemoteAddress = remoteAddress;
        for (CallListener listener: mListeners) {
            listener.onCallRemoteAddressChanged(this, mRemoteAddress, mRemoteDisplayName);
        }
    }

    private void onCallRemoteAlerting(boolean remoteAlerting) {
        for (CallListener listener: mListeners) {
            listener.onCallRemoteAlerting(this, remoteAlerting);
        }
    }

    /**
     * Kept in the field, so isServiceAvailable still reports the last state once no native call
     * remains.
     */
    private void onCallServiceAvailable() {
        mIsServiceAvailable = true;
        for (CallListener listener: mListeners) {
            listener.onCallServiceAvailable(this);
        }
    }

    private void onCallServiceUnavailable() {
        mIsServiceAvailable = false;
        for (CallListener listener: mListeners) {
            listener.onCallServiceUnavailable(this);
        }
    }
    
	/**
	 * Uses the CallError-only constructor, so no native code or description travels with this
	 * failure.
	 */
	private void onCallSetReceiveVideoResolutionPreferencesFailed(List<VideoResolutionPreferenceForMultiVideoStreaming> videoResolutionPreferences, CallError error) {
        if (mSetReceiveVideoResolutionPreferencesHandler != null) {
            mSetReceiveVideoResolutionPreferencesHandler.onError(new CallException(error));
            mSetReceiveVideoResolutionPreferencesHandler = null;
        }
    }
	
    private void onCallSetVideoModeFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mSetVideoModeHandler != null) {
            mSetVideoModeHandler.onError(new CallException("Set video mode failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mSetVideoModeHandler = null;
        }
	}

    /**
     * Same as the receive-preference failure: a plain CallError exception, with the requested
     * preference not read.
     */
    private void onCallSetVideoResolutionPreferenceFailed(
            VideoResolutionPreferenceForMainVideoStreaming videoResolutionPreference,
            CallError error) {
        if (mSetVideoResolutionPreferenceHandler != null) {
            mSetVideoResolutionPreferenceHandler.onError(new CallException(error));
            mSetVideoResolutionPreferenceHandler = null;
        }
	}
	
    /**
     * Like mute failures, this uses code 0 and an empty description; the mute argument is not
     * read.
     */
    private void onCallSpeakerSilenceFailed(boolean mute, CallError error) {
        if (mSilenceSpeakerHandler != null) {
            mSilenceSpeakerHandler.onError(new CallException("Call speaker silence failed: " + error.toString(), error, 0, ""));
            mSilenceSpeakerHandler = null;
        }
    }

    /**
     * Listeners first, then the pending silenceSpeaker request succeeds and its field is cleared.
     */
    private void onCallSpeakerSilenceStatusChanged(boolean silenced) {
        for (CallListener listener: mListeners) {
            listener.onCallSpeakerSilenceStatusChanged(this, silenced);
        }
        if (mSilenceSpeakerHandler != null) {
            mSilenceSpeakerHandler.onSuccess();
            mSilenceSpeakerHandler = null;
        }
    }

    private void onCallStarted() {
        for (CallListener listener: mListeners) {
            listener.onCallStarted(this);
        }
	}

    /**
     * A failed transfer clears mTransferHandler, which unblocks all three transfer methods.
     */
    private void onCallTransferFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mTransferHandler != null) {
            mTransferHandler.onError(new CallException("Transfer failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mTransferHandler = null;
        }
	}

    /**
     * Progress updates leave mTransferHandler set, so later progress and the final success or
     * failure still reach the same handler.
     */
    private void onCallTransferProgressUpdate(TransferProgressCode transferProgressCode) {
        if (mTransferHandler != null) {
            mTransferHandler.onProgressUpdate(transferProgressCode);
        }
    }

    private void onCallTransferSuccessful() {
        if (mTransferHandler != null) {
            mTransferHandler.onSuccess();
            mTransferHandler = null;
        }
    }

    private void onCallUnheld() {
        for (CallListener listener: mListeners) {
            listener.onCallUnheld(this);
        }
        if (mUnholdHandler != null) {
            mUnholdHandler.onSuccess();
            mUnholdHandler = null;
        }
    }
    
    private void onCallUnheldRemotely() {
        for (CallListener listener: mListeners) {
            listener.onCallUnheldRemotely(this);
        }
    }
    
    private void onCallUnholdFailed(CallError error, int jaltatiaError, String jaltatiaErrorDescription) {
        if (mUnholdHandler != null) {
            mUnholdHandler.onError(new CallException("Call unhold failed: " + error.toString(), error, jaltatiaError, jaltatiaErrorDescription));
            mUnholdHandler = null;
        }
	}

    /**
     * The stored list is replaced before listeners run, so getVideoChannels inside a listener
     * returns the new channels. Each listener gets its own fixed-size list view over the event
     * array, not the stored copy.
     */
    private void onCallVideoChannelsUpdated(VideoChannel[] videoChannels) {
        updateVideoChannels(videoChannels);
        for (CallListener listener : mListeners
                ) {
            listener.onCallVideoChannelsUpdated(this, Arrays.asList(videoChannels));
        }
    }

    private void onCallVideoDetailsAvailable(List<VideoDetails> videoDetails, VideoDetailsCompletionHandler completionHandler) {
        if (completionHandler != null) {
            completionHandler.onCompleted(videoDetails);
        }
    }
    
	/**
	 * Completes and clears the pending setVideoMode request; the reported mode is not read.
	 */
	private void onCallVideoModeSet(VideoMode videoMode) {
        if (mSetVideoModeHandler != null) {
            mSetVideoModeHandler.onSuccess();
            mSetVideoModeHandler = null;
        }
	}
			
	private void onCallVideoResolutionPreferenceSet(
			VideoResolutionPreferenceForMainVideoStreaming videoResolutionPreference) {
		if (mSetVideoResolutionPreferenceHandler != null) {
            mSetVideoResolutionPreferenceHandler.onSuccess();
            mSetVideoResolutionPreferenceHandler = null;
        }
	}

	/**
	 * Declared native directly, so unlike most getters this one has no hasNativeCall check and
	 * caches nothing.
	 */
	@Override
	public native VideoMode getVideoMode();
	
	@Override
	public native SupervisorCallType getSupervisorCallType();

	@Override
	public native String getCallerInformation();

    /**
     * Without a native call, the failure goes to listeners at once instead of through an event,
     * with INTERNAL_ERROR and no native error code.
     */
    @Override
	public void accept() {
        if (hasNativeCall()) {
            nativeAccept();
        } else {
		    CallException e = new CallException(CallError.INTERNAL_ERROR);
		    for (CallListener listener : mListeners) {
			    listener.onCallFailed(this, e);
		    }
        }
	}
    private native void nativeAccept();

    /**
     * Rejects the request with CALL_STATE_MISMATCH while an earlier acceptVideo is pending.
     * Otherwise it stores the handler, or the no-op default, and only then starts the native
     * request. Without a native call the caller gets INTERNAL_ERROR and nothing is stored.
     */
    @Override
	public void acceptVideo(VideoMode videoMode, CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mAcceptVideoHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mAcceptVideoHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeAcceptVideo(videoMode);
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
    private native void nativeAcceptVideo(VideoMode videoMode) throws NullPointerException;

    /**
     * The handler goes straight to native and is not stored, so overlapping requests are not
     * rejected. Without a native call nothing happens and the handler is not called.
     */
    @Override
    public void addCollaboration(CallCompletionHandler completionHandler) {
        if (hasNativeCall()) {
            nativeAddCollaboration(completionHandler);
        }
    }
    private native void nativeAddCollaboration(CallCompletionHandler completionHandler);

    /**
     * The copy-on-write set ignores a second add of the same listener. Notification loops iterate
     * a snapshot, so a listener can add or remove listeners during a callback without disturbing
     * the loop in progress.
     */
    @Override
    public void addListener(CallListener listener) {
        mListeners.add(listener);
    }

	/**
	 * The digit is sent as its ordinal, so reordering the AddressDigit constants changes the
	 * number native receives.
	 */
	@Override
	public void addRemoteAddressDigit(AddressDigit digit) {
        if (hasNativeCall()) {
            nativeAddRemoteAddressDigit(digit.ordinal());
        }
	}
	private native void nativeAddRemoteAddressDigit(int digit);

    /**
     * Not cached: the value is asked from native on each call, and it is false without a native
     * call.
     */
    @Override
	public boolean canAutoAnswer() {
        if (hasNativeCall()) {
		    return nativeCanAutoAnswer();
        }
        else {
            return false;
        }
	}
	private native boolean nativeCanAutoAnswer();

    /**
     * The reason is sent as its ordinal, so reordering the CallDenialReason constants changes what
     * native receives. Without a native call, this reports CALL_STATE_MISMATCH rather than
     * INTERNAL_ERROR.
     */
    @Override
	public void deny(CallDenialReason reason, CallCompletionHandler completionHandler) {

        if (isOperationInProgress(mDenyHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mDenyHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeDeny(reason.ordinal());
        } else {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
		}
	}
	private native void nativeDeny(int reason);

    /**
     * Without a native call, nothing is stored and the handler is not called.
     */
    @Override
	public void denyVideo(CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mDenyVideoHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }
        if (hasNativeCall()) {
            mDenyVideoHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeDenyVideo();
        }
	}
	private native void nativeDenyVideo();

    /**
     * Runs every caching getter while the native call may still exist, so after the call is gone
     * the fields hold the final remote address, names, state, mute flags and the other details.
     * getCallDetails repeats some of these reads, which only rewrites the same fields.
     */
    public void dispose() {
        getCallType();
        isPresentationOnlyMode();

        getRemoteAddress();
        getRemoteDisplayName();
        getLineAppearanceOwnerAddress();
        getLineAppearanceId();

        getRemoteNumber();
        getCallDetails();
        isAudioMuted();
        isSpeakerSilenced();

        // Native deletion waits while preemption completion is pending.
        // onCompleteCallPreemptionSuccess clears the flag and calls dispose again to finish the
        // deletion.
        if (mHasPendingCallPreemptionCompletion == false) {
            nativeDelete();
        }
    }

    /**
     * Without a native call, listeners get onCallEnded with CALL_ENDED_LOCALLY right away, but
     * dispose is not run on this path.
     */
    @Override
	public void end() {
        if (hasNativeCall()) {
            nativeEnd();
        } else {
			for (CallListener listener: mListeners) {
				listener.onCallEnded(this, CallEndReason.CALL_ENDED_LOCALLY);
			}
        }
	}
	private native void nativeEnd();
    private native void nativeDelete();

    @Override
	public native String getRemoteDialedNumber();

    /**
     * Refresh-and-cache getter: with a native call it overwrites the field from native; without
     * one it returns the last stored value, 0 if none was ever read.
     */
    @Override
    public int getAbbreviatedDelayedRingCycles() {
        if (hasNativeCall()) {
            mAbbreviatedDelayedRingCycles = nativeGetAbbreviatedDelayedRingCycles();
        }
		return mAbbreviatedDelayedRingCycles;
	}
	private native int nativeGetAbbreviatedDelayedRingCycles();

    /**
     * Capability queries are not cached. Each call asks native, and without a native call the
     * result is a new Capability denied with INVALID_STATE.
     */
    @Override
	public Capability getAddCollaborationCapability() {
        if (hasNativeCall()) {
            return nativeGetAddCollaborationCapability();
        } else {
			return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetAddCollaborationCapability();

    @Override
	public AlertType getAlertType() {
		return mAlertType;
	}

    @Override
	public AllowedVideoDirection getAllowedVideoDirection() {
        return mAllowedVideoDireciton;
    }

    /**
     * Example: mSessionId is -1 and native returns 42, so 42 is stored and returned. Later calls
     * skip native and return 42, even after the native call is gone. With no native call before
     * the first fetch, the result is -1.
     */
    @Override
	public int getCallId() {
		if (mSessionId == -1 && hasNativeCall()) {
			mSessionId = nativeGetCallId();
		}
		return mSessionId;
	}
	private native int nativeGetCallId();

    @Override
	public CallType getCallType() {
        if (hasNativeCall()) {
            mCallType = nativeGetCallType();
        }
		return mCallType;
	}
	private native CallType nativeGetCallType();

    @Override
	public Conference getConference() {
		return mConference;
	}

    @Override
	public long getEstablishedTimeMillis() {
		return mStartTimeMillis;
	}

    @Override
	public Map<String, String> getExtraProperties() {
        // Holding the write lock makes the null check and the load one step, so two threads cannot
        // both fetch. The native map must be non-null, because unmodifiableMap rejects null with
        // NullPointerException.
        writeLock.lock();
        try {
            if (mExtraProperties == null) {
                mExtraProperties = Collections.unmodifiableMap(nativeGetExtraProperties());
            }
        }
        finally {
            writeLock.unlock();
        }

        // The read lock lets several readers return the current view at once while a writer is
        // excluded. The returned map cannot be modified through it.
        readLock.lock();
        try {
            return mExtraProperties;
        }
        finally {
            readLock.unlock();
        }

    }
    private native HashMap<String, String> nativeGetExtraProperties();

    /**
     * Refreshes the forwarding details from native when attached; otherwise returns the last
     * fetched value, null if it was never fetched.
     */
    @Override
	public CallForwardingInformation getForwardingInformation() {
        if (hasNativeCall()) {
            mCallForwardInfo = nativeGetCallForwardInformation();
        }
		return mCallForwardInfo;
	}
	private native CallForwardingInformation nativeGetCallForwardInformation();

    @Override
    public long getHeldTimeMillis() {
        return mHoldStartTimeMillis;
    }

    @Override
	public Capability getHoldCapability() {
		if (hasNativeCall()) {
            return nativeGetHoldCapability();
        } else {
            return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetHoldCapability();

    /**
     * Without a native call, incoming video is reported as UNSUPPORTED.
     */
    @Override
	public Call.IncomingVideoStatus getIncomingVideoStatus() {
        if (hasNativeCall()) {
            return nativeIncomingVideoStatus();
        } else {
            return Call.IncomingVideoStatus.UNSUPPORTED;
        }
	}    	
	private native Call.IncomingVideoStatus nativeIncomingVideoStatus();

    @Override
	public Capability getJoinCapability() {
        if (hasNativeCall()) {
            return nativeGetJoinCapability();
        } else {
		    return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetJoinCapability();

    @Override
	public int getLineAppearanceId() {
        if (hasNativeCall()) {
            mLineAppearanceId = nativeGetLineAppearanceId();
        }
		return mLineAppearanceId;
	}
	private native int nativeGetLineAppearanceId();

    @Override
	public String getLineAppearanceOwnerAddress() {
        if (hasNativeCall()) {
            mLineAppearanceOwnerAddress = nativeGetLineAppearanceOwnerAddress();
        }
		return mLineAppearanceOwnerAddress;
	}
	private native String nativeGetLineAppearanceOwnerAddress();

    /**
     * Returned as is; no method here updates the ring type from native.
     */
    @Override
	public RingType getLineAppearanceRingType() {
		return mRingType;
	}

    @Override
	public native Capability getMuteCapability();
	private native Capability nativeGetMultipleVideoChannelsCapability();

    @Override
	public CallPrecedenceLevel getPrecedenceLevel() {
		return mPrecedenceLevel;
	}

    @Override
	public CallPreemptionReason getPreemptionReason() {
		return mPreemptionReason;
	}

    @Override
	public String getRemoteAddress() {
        if (hasNativeCall()) {
            mRemoteAddress = nativeGetRemoteAddress();
        }
		return mRemoteAddress;
	}
	private native String nativeGetRemoteAddress();

    @Override
	public String getRemoteDisplayName() {
        if (hasNativeCall()) {
            mRemoteDisplayName = nativeGetRemoteName();
        }
		return mRemoteDisplayName;
	}
	private native String nativeGetRemoteName();

    @Override
	public String getRemoteNumber() {
        if (hasNativeCall()) {
            mRemoteNumber = nativeGetRemoteNumber();
        }
		return mRemoteNumber;
	}
	private native String nativeGetRemoteNumber();

    @Override
	public Participant getRemoteParticipant() {
		if (hasNativeCall()) {
            mRemoteParticipant = nativeGetRemoteParticipant();
        }
		return mRemoteParticipant;
	}
	private native Participant nativeGetRemoteParticipant();

    @Override
	public Capability getSendDTMFCapability() {
        if (hasNativeCall()) {
            return nativeGetSendDTMFCapability();
        } else {
		    return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetSendDTMFCapability();

    @Override
	public native Capability getSilenceSpeakerCapability();

    /**
     * The state is refreshed from native when attached; after the native call is gone it stays at
     * the value cached by the last read, for example the one taken in dispose.
     */
    @Override
	public CallState getState() {
        if (hasNativeCall()) {
            mState = nativeGetState();
        }
		return mState;
	}
	private native CallState nativeGetState();

    @Override
	public String getSubject() {
        if (hasNativeCall()) {
            mSubject = nativeGetSubject();
        }
		return mSubject;
	}
	private native String nativeGetSubject();

    @Override
	public Capability getTransferCapability() {
        if (hasNativeCall()) {
            return nativeGetTransferCapability();
        } else {
		    return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetTransferCapability();

    /**
     * Both calls must be native-backed CallImpl instances. Any other Call implementation gets
     * INVALID_STATE even when this call has a native object.
     */
    @Override
	public Capability getTransferToCapability(Call dest) {
        if (hasNativeCall() && dest instanceof CallImpl) {
            return nativeGetTransferToCapability((CallImpl) dest);
        } else {
		    return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetTransferToCapability(CallImpl dest);

    @Override
	public Capability getTransferToVoicemailCapability() {
        if (hasNativeCall()) {
            return nativeGetTransferToVoicemailCapability();
        } else {
		    return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetTransferToVoicemailCapability();

    @Override
	public native UserToUserInformation getUserToUserInformation();

    @Override
	public Capability getUnholdCapability() {
		if (hasNativeCall()) {
            return nativeGetUnholdCapability();
        } else {
		    return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}

    @Override
	public native Capability getUnmuteCapability();
	
    @Override
	public native Capability getUnsilenceSpeakerCapability();

    @Override
	public Capability getUpdateVideoModeCapability() {
        if (hasNativeCall()) {
            return nativeGetUpdateVideoModeCapability();
        } else {
            return new Capability(CapabilityDenialReason.INVALID_STATE);
        }
	}
	private native Capability nativeGetUnholdCapability();
	private native Capability nativeGetUpdateVideoModeCapability();

	/**
	 * Returns the current list object itself; after the next channel update this reference no
	 * longer reflects newer channels.
	 */
	@Override
	public List<VideoChannel> getVideoChannels() {
		return mVideoChannels;
	}

    /**
     * Null without a native call; nothing is cached.
     */
    public VideoDetails getVideoDetails(VideoChannel channel) {
        return hasNativeCall() ? nativeGetVideoDetails(channel) : null;
    }
    private native VideoDetails nativeGetVideoDetails(VideoChannel channel);

    @Override
	public native String getVectorDirectoryNumberName();
	
    /**
     * Example: hold(h1) stores h1 and starts nativeHold. If hold(h2) comes before the result, h2
     * gets CALL_STATE_MISMATCH. When onCallHeld arrives, listeners run, h1 succeeds and the field
     * becomes null, so a later hold is accepted again.
     */
    @Override
	public void hold(CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mHoldHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }


        if (hasNativeCall()) {
            mHoldHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeHold();
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
	private native void nativeHold();

    /**
     * Without a native call this does nothing, and no listener or handler is told.
     */
    @Override
	public void ignore() {
        if (hasNativeCall()) {
            nativeIgnore();
        }
	}
	private native void nativeIgnore();

    @Override
    public boolean isAnswered() {
        if (hasNativeCall()) {
            mAnswered = nativeIsAnswered();
        }
        return mAnswered;
    }
    private native boolean nativeIsAnswered();

    @Override
	public boolean isAudioMuted() {
        if (hasNativeCall()) {
           mAudioMuted = nativeIsAudioMuted();
        }
		return mAudioMuted;
	}
	private native boolean nativeIsAudioMuted();

    /**
     * Not cached: the value is asked from native each time, and it is false without a native call.
     */
    @Override
	public boolean isAutoAnswerEnabled() {
        return hasNativeCall() ? nativeIsAnswerModeAuto() : false;
    }
    private native boolean nativeIsAnswerModeAuto();

    @Override
    public boolean isCallerIdentityPrivate() {
        if (hasNativeCall()) {
            mIsCallerIdentityPrivate = nativeIsCallerIdentityPrivate();
        }
		return mIsCallerIdentityPrivate;
	}
	private native boolean nativeIsCallerIdentityPrivate();

    @Override
	public boolean isConference() {
        if (hasNativeCall()) {
            mIsConference = nativeIsConference();
        }
		return mIsConference;
    }
	private native boolean nativeIsConference();

    @Override
    public boolean isEmergencyCall() {
        if (hasNativeCall()) {
            mIsEmergencyCall = nativeIsEmergencyCall();
        }
        return mIsEmergencyCall;
    }
    private native boolean nativeIsEmergencyCall();

    @Override
    public boolean isIgnored() {
        if (hasNativeCall()) {
            mIsIgnored = nativeIsIgnored();
        }
        return mIsIgnored;
    }
    private native boolean nativeIsIgnored();

    /**
     * Fixed at construction; native is never asked for it.
     */
    @Override
    public boolean isIncoming() {
        return mIsIncoming;
    }

    @Override
	public boolean isMissed() {
		if(hasNativeCall()) {
            mMissed = nativeIsMissed();
        }
		return mMissed;
	}
	private native boolean nativeIsMissed();

    @Override
	public native boolean isPickupCall();

    @Override
	public boolean isPresentationOnlyMode() {
        if (hasNativeCall()) {
            mIsPresentationOnlyMode = nativeIsPresentationOnlyMode();
        }
		return mIsPresentationOnlyMode;
	}
	private native boolean nativeIsPresentationOnlyMode();

    @Override
	public boolean isRemote() {
        if (hasNativeCall()) {
            mIsRemote = nativeIsRemote();
        }
		return mIsRemote;
	}
	private native boolean nativeIsRemote();

    @Override
	public boolean isRonaOrRoofRedirection() {
        return hasNativeCall() ? nativeIsRonaOrRoofRedirection() : false;
    }
    private native boolean nativeIsRonaOrRoofRedirection();


    @Override
    public boolean isServiceAvailable() {
        if (hasNativeCall()) {
            mIsServiceAvailable = nativeIsServiceAvailable();
        }
        return mIsServiceAvailable;
    }
    private native boolean nativeIsServiceAvailable();

    @Override
    public boolean isServiceObserving() {
        return hasNativeCall() ? nativeIsServiceObserving() : false;
    }
    private native boolean nativeIsServiceObserving();

    @Override
	public boolean isSpeakerSilenced() {
        if (hasNativeCall()) {
            mSpeakerSilenced = nativeIsSpeakerSilenced();
        }
		return mSpeakerSilenced;
	}
	private native boolean nativeIsSpeakerSilenced();

    @Override
	public native boolean isTeamButtonCall();

    @Override
	public native boolean isVideoActive();

    /**
     * Same request shape as hold: reject while mJoinHandler is set, otherwise store the handler
     * and start the join. onCallJoined or onCallJoinFailed clears the field.
     */
    @Override
	public void join(CallCompletionHandler completionHandler) {

        if (isOperationInProgress(mJoinHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }
        if (hasNativeCall()) {
            mJoinHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeJoin();
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
	private native void nativeJoin();

    /**
     * muted is the requested state. The pending handler succeeds on the next mute-status event,
     * whatever that status is, or fails through onCallAudioMuteFailed.
     */
    @Override
	public void muteAudio(boolean muted, CallCompletionHandler completionHandler) {

        if (isOperationInProgress(mMuteAudioHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }
        if (hasNativeCall()) {
            mMuteAudioHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeMuteAudio(muted);
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
	private native void nativeMuteAudio(boolean mute) throws NullPointerException;

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    @Override
    public void removeListener(CallListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The DTMF type is sent as its ordinal, so the order of the DTMFType constants decides the
     * digit code native receives.
     */
    @Override
	public void sendDTMF(DTMFType type) {
        nativeSendDigit(type.ordinal());
	}
	private native void nativeSendDigit(int digit);

    /**
     * Shares mSetReceiveVideoResolutionPreferencesHandler with the multi-stream variant, so a
     * pending request through either method blocks the other. The list must be non-null because
     * its size is read.
     */
    @Override
	@Deprecated
	public void setReceiveVideoResolutionPreferences(List<VideoResolutionPreference> videoResolutionPreferences, CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mSetReceiveVideoResolutionPreferencesHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mSetReceiveVideoResolutionPreferencesHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            // toArray fills the exactly sized array in list order; an empty list sends a
            // zero-length array.
            VideoResolutionPreference[] videoResolutionPreferencesArray = new VideoResolutionPreference[videoResolutionPreferences.size()];
            videoResolutionPreferences.toArray(videoResolutionPreferencesArray);
            nativeSetReceiveVideoResolutionPreferencesDeprecated(videoResolutionPreferencesArray);
        }
        else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}

	private native void nativeSetReceiveVideoResolutionPreferencesDeprecated(VideoResolutionPreference[] videoResolutionPreferences);

    /**
     * Same flow as the deprecated variant, but with multi-stream preference objects sent through a
     * different native method.
     */
    @Override
    public void setReceiveVideoResolutionPreferencesForMultiVideoStreaming(List<VideoResolutionPreferenceForMultiVideoStreaming> videoResolutionPreferences, CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mSetReceiveVideoResolutionPreferencesHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mSetReceiveVideoResolutionPreferencesHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            VideoResolutionPreferenceForMultiVideoStreaming[] videoResolutionPreferencesArray = new VideoResolutionPreferenceForMultiVideoStreaming[videoResolutionPreferences.size()];
            videoResolutionPreferences.toArray(videoResolutionPreferencesArray);
            nativeSetReceiveVideoResolutionPreferences(videoResolutionPreferencesArray);
        }
        else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
    }

    private native void nativeSetReceiveVideoResolutionPreferences(VideoResolutionPreferenceForMultiVideoStreaming[] videoResolutionPreferences);

    
	/**
	 * Native is updated first and the field second, and both happen only with a native call.
	 * Without one, the address is dropped and the field keeps its old value.
	 */
	@Override
	public void setRemoteAddress(String remoteAddress) {
        if (hasNativeCall()) {
		    nativeSetRemoteAddress(remoteAddress);
            mRemoteAddress = remoteAddress;
        }
	}
	private native void nativeSetRemoteAddress(String remoteAddress);

    /**
     * Only the local field changes. A later getSubject with a native call attached overwrites it
     * with the native subject.
     */
    @Override
	public void setSubject(String subject) {
		mSubject = subject;
	}

    /**
     * Rejects the request while a previous setVideoMode is pending. onCallVideoModeSet or
     * onCallSetVideoModeFailed completes it and clears the field.
     */
    @Override
	public void setVideoMode(VideoMode videoMode, CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mSetVideoModeHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mSetVideoModeHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeSetVideoMode(videoMode);
        }
        else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
	private native void nativeSetVideoMode(VideoMode videoMode) throws NullPointerException;


    /**
     * Uses its own handler field, separate from the receive-preference setters, so one of each can
     * be pending at the same time.
     */
    @Override
    public void setVideoResolutionPreferenceForMainVideoStreaming(VideoResolutionPreferenceForMainVideoStreaming videoResolutionPreference, CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mSetVideoResolutionPreferenceHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }
        if (hasNativeCall()) {
            mSetVideoResolutionPreferenceHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeSetVideoResolutionPreference(videoResolutionPreference);
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
    }
    private native void nativeSetVideoResolutionPreference(VideoResolutionPreferenceForMainVideoStreaming videoResolutionPreference);

    @Override
	public native boolean isAutomaticCallDistributionCall();
    
	/**
	 * silence is the requested state. Any speaker-silence status event completes the request, and
	 * onCallSpeakerSilenceFailed reports failure.
	 */
	@Override
	public void silenceSpeaker(boolean silence, CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mSilenceSpeakerHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mSilenceSpeakerHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeSilenceSpeaker(silence);
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
	private native void nativeSilenceSpeaker(boolean silence) throws NullPointerException;

    /**
     * Without a native call, listeners get onCallFailed with INTERNAL_ERROR at once.
     */
    @Override
	public void start() {
        if (hasNativeCall()) {
            nativeStart();
        } else {
            CallException e = new CallException(CallError.INTERNAL_ERROR);
            for (CallListener listener : mListeners) {
                listener.onCallFailed(this, e);
            }
        }
	}
	private native void nativeStart();

    /**
     * Delegates with lineactive set to true.
     */
    @Override
	public void transfer(String dest, TransferCompletionHandler completionHandler) {
		transfer(dest, true, completionHandler);
	}

    /**
     * Delegates with lineactive set to true.
     */
    @Override
	public void transferToVoicemail(String dest, TransferCompletionHandler completionHandler) {
		transferToVoicemail(dest, true, completionHandler);
	}

    /**
     * Same request shape as hold, using mUnholdHandler; onCallUnheld or onCallUnholdFailed clears
     * it.
     */
    @Override
	public void unhold(CallCompletionHandler completionHandler) {
        if (isOperationInProgress(mUnholdHandler)) {
            reportError(completionHandler, CallError.CALL_STATE_MISMATCH);
            return;
        }

        if (hasNativeCall()) {
            mUnholdHandler = completionHandler != null ? completionHandler : defaultCallCompletionHandler;
            nativeUnhold();
        } else {
            reportError(completionHandler, CallError.INTERNAL_ERROR);
        }
	}
	private native void nativeUnhold();

    @Override
	public native void readAudioDetails(AudioDetailsCompletionHandler completionHandler);

    @Override
	public native void readVideoDetails(VideoDetailsCompletionHandler completionHandler);

    /**
     * Unattended, voicemail and attended transfers share mTransferHandler, so any pending transfer
     * blocks a new one. The rejection is reported only if a handler was passed, and without a
     * native call a null handler hears nothing.
     */
    @Override
	public void transfer(String dest, boolean lineactive, TransferCompletionHandler completionHandler) {
        if (mTransferHandler != null) {
            if (completionHandler != null) {
                completionHandler.onError(new CallException(CallError.CALL_STATE_MISMATCH));
            }
            return;
		}
		
        if (hasNativeCall()) {
            mTransferHandler = completionHandler != null ? completionHandler : defaultTransferCompletionHandler;
            nativeUnattendedTransfer(dest, lineactive);
        } else if (completionHandler != null) {
            completionHandler.onError(new CallException(CallError.INTERNAL_ERROR));
        }
	}

    /**
     * Same guard and storage as the unattended transfer, but it asks native to transfer to
     * voicemail.
     */
    @Override
	public void transferToVoicemail(String dest, boolean lineactive, TransferCompletionHandler completionHandler) {
        if (mTransferHandler != null) {
            if (completionHandler != null) {
                completionHandler.onError(new CallException(CallError.CALL_STATE_MISMATCH));
            }
            return;
		}
		
        if (hasNativeCall()) {
            mTransferHandler = completionHandler != null ? completionHandler : defaultTransferCompletionHandler;
            nativeTransferToVoicemail(dest, lineactive);
        } else if (completionHandler != null) {
            completionHandler.onError(new CallException(CallError.INTERNAL_ERROR));
        }
	}

    /**
     * A denial without a reason is sent as BUSY.
     */
    @Override
	public void deny(CallCompletionHandler completionHandler) {
        deny(CallDenialReason.BUSY, completionHandler);
	}

	/**
	 * Errors for a null handler are dropped; these immediate errors carry no native error code.
	 */
	private void reportError(CallCompletionHandler completionHandler, CallError callError) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException(callError));
		}
	}
    /**
     * Attended transfer to a consultation call, under the same shared-handler guard as the other
     * transfers.
     */
    @Override
	public void transfer(Call consulcall, TransferCompletionHandler completionHandler) {
        if (mTransferHandler != null) {
            if (completionHandler != null) {
                completionHandler.onError(new CallException(CallError.CALL_STATE_MISMATCH));
            }
            return;
		}
		
        if (hasNativeCall()) {
            mTransferHandler = completionHandler != null ? completionHandler : defaultTransferCompletionHandler;
            nativeAttendedTransfer(consulcall);
        } else if (completionHandler != null) {
            completionHandler.onError(new CallException(CallError.INTERNAL_ERROR));
        }

	}
	private native void nativeUnattendedTransfer(String destAddr, boolean lineactive);
	private native void nativeAttendedTransfer(Call consulcall) throws NullPointerException;
	private native void nativeTransferToVoicemail(String destAddr, boolean lineactive);

    /**
     * Callers pass the stored field, not the new handler, so non-null means an earlier request of
     * that kind is still pending.
     */
    private boolean isOperationInProgress(CallCompletionHandler completionHandler) {
        return completionHandler != null ? true : false ;
    }

    /**
     * This replaces the list with a new CopyOnWriteArrayList holding the given channels.
     * getVideoChannels then returns that list.
     */
    private void updateVideoChannels(VideoChannel[] videoChannels) {
        // The CopyOnWriteArrayList constructor copies the elements, so later writes into the event
        // array do not change mVideoChannels.
        mVideoChannels = new CopyOnWriteArrayList<VideoChannel>(Arrays.asList(videoChannels));
    }

    /**
     * Removes the first channel that equals the given one; if none matches, the list is unchanged.
     */
    private void removeVideoFromList(VideoChannel channel) {
        if (mVideoChannels.contains(channel)) {
            mVideoChannels.remove(channel);
        }
	}

    /**
     * The flag must be cleared before dispose runs, because dispose skips nativeDelete while it is
     * true.
     */
    private void onCompleteCallPreemptionSuccess() {
        mHasPendingCallPreemptionCompletion = false;
        dispose();
    }

}
