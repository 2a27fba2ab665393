/*
 * Connects a conference held in native code to Java callers and listeners. All capability queries,
 * and requests such as recording, muting, locking or adding participants, are native methods that
 * take a completion handler. No Java method in this class calls the private callback methods; they
 * either settle such a handler or record a newly reported conference state. State callbacks write
 * the value into mDetails, mHandRaised or one of five DataSetImpl participant sets before telling
 * every registered ConferenceListener, so the plain getters return the last value reported.
 * Changes to the participant sets reach listeners through five inner collection listeners, and
 * each one attaches itself to its set while the object is being built.
 */
package com.jaltatia.clientservices.call.conference;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.call.CallCompletionHandler;
import com.jaltatia.clientservices.call.CallError;
import com.jaltatia.clientservices.call.CallException;
import com.jaltatia.clientservices.call.Chat;
import com.jaltatia.clientservices.call.CompletionHandlerWithResult;
import com.jaltatia.clientservices.call.ConferenceConnectionError;
import com.jaltatia.clientservices.call.MeetingMinutes;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.DataCollectionChangeListener;
import com.jaltatia.clientservices.common.DataCollectionChangeType;
import com.jaltatia.clientservices.common.DataSetImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Package-private, so only code in this package can name or construct it; all of its state starts
 * empty and is filled by the callbacks below.
 */
class ConferenceImpl implements Conference {
	private static final String TAG = "Conference";

	private Chat mChat;
	private ConferenceMobileLink mConferenceMobileLink;
	private MeetingMinutes mMeetingMinutes;
	/**
	 * A native-side value kept as a long. Zero means nothing is attached, and that is all
	 * hasNativeConference tests.
	 */
	private long mNativeStorage = 0;

	/**
	 * Cache of conference state, written by the state callbacks and read by the getters; until a
	 * callback runs, each getter returns the default held by a fresh ConferenceDetails.
	 */
	private ConferenceDetails mDetails = new ConferenceDetails();

	private int mSessionId = -1;

	/**
	 * Registered listeners. The copy-on-write set ignores a second add of the same listener, and
	 * each for-each loop below walks a snapshot, so a listener may add or remove listeners from
	 * inside a callback without a ConcurrentModificationException; such a change only shows in the
	 * next notification.
	 */
	private CopyOnWriteArraySet<ConferenceListener> mListeners = new CopyOnWriteArraySet<ConferenceListener>();
	/**
	 * These five sets must stay above the collection-listener fields. Field initializers run in
	 * textual order and each listener constructor registers itself on its set, so swapping the
	 * order would make that registration hit a null field.
	 */
	private DataSetImpl<ActiveParticipant> mActiveParticipants = new DataSetImpl<ActiveParticipant>();
	private DataSetImpl<ActiveParticipant> mActiveTalkers = new DataSetImpl<ActiveParticipant>();
	private DataSetImpl<ActiveParticipant> mRecentTalkers = new DataSetImpl<ActiveParticipant>();
	private DataSetImpl<PendingParticipant> mPendingParticipants = new DataSetImpl<PendingParticipant>();
	private DataSetImpl<DroppedParticipant> mDroppedParticipants = new DataSetImpl<DroppedParticipant>();
	/**
	 * Local hand state, false until the first hand-raised callback; only onConferenceHandRaised
	 * and onConferenceHandLowered change it.
	 */
	private boolean mHandRaised = false;

	/**
	 * Creating these fields is what wires each set to its forwarder, because each constructor
	 * registers itself; the final fields also keep every forwarder referenced for as long as this
	 * object lives.
	 */
	private final ActiveParticipantsCollectionListener mActiveParticipantsListener = new ActiveParticipantsCollectionListener();
	private final PendingParticipantsCollectionListener mPendingParticipantsListener = new PendingParticipantsCollectionListener();
	private final DroppedParticipantsCollectionListener mDroppedParticipantsListener = new DroppedParticipantsCollectionListener();
	private final ActiveTalkersCollectionListener mActiveTalkersListener = new ActiveTalkersCollectionListener();
	private final RecentTalkersCollectionListener mRecentTalkersListener = new RecentTalkersCollectionListener();

	static {
		// Runs once, when the class is initialized, before any instance exists or any instance
		// native method can be called.
		nativeInit();
	}

	@Override
	public Chat getInConferenceChat() {
		return mChat;
	}

	/**
	 * True only while mNativeStorage is nonzero; a fresh instance starts at zero and returns false
	 * until that field is set.
	 */
	public boolean hasNativeConference() {
		return mNativeStorage != 0;
	}

	@Override
	public void addListener(ConferenceListener listener) {
		mListeners.add(listener);
	}

	@Override
	public void removeListener(ConferenceListener listener) {
		// Removing a listener that was never added leaves the set unchanged.
		mListeners.remove(listener);
	}

	/**
	 * Wraps a bare CallError in a CallException for the handler; with a null handler the error is
	 * dropped without trace.
	 */
	private void reportError(CallCompletionHandler completionHandler, CallError error) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException(error));
		}
	}

	/**
	 * Capability queries are native and their answers are not cached in Java, so each call asks
	 * native code again.
	 */
	@Override
	public native Capability getModerateConferenceCapability();

	/**
	 * Native request. Like the other native requests here it takes a CallCompletionHandler, and
	 * every success or failure callback below settles such a handler only when it is non-null.
	 */
	@Override
	public native void endConference(CallCompletionHandler completionHandler);

	@Override
	public native Capability getEndConferenceCapability();

	@Override
	public native void signIn(String passcode, CallCompletionHandler completionHandler);

	@Override
	public native Capability getSignInCapability();

	@Override
	public native void requestToBecomeModerator(String moderatorPin, CallCompletionHandler completionHandler);

	@Override
	public native Capability getRequestToBecomeModeratorCapability();

	@Override
	public native void startRecording(CallCompletionHandler completionHandler);

	/**
	 * Overload that also passes a name and a description; getRecordingName and
	 * getRecordingDescription read these back from native code, not from mDetails.
	 */
	@Override
	public native void startRecording(String name, String description, CallCompletionHandler completionHandler);

	@Override
	public native Capability getStartRecordingCapability();

	@Override
	public native void stopRecording(CallCompletionHandler completionHandler);

	@Override
	public native Capability getStopRecordingCapability();

	@Override
	public native void pauseRecording(CallCompletionHandler completionHandler);

	@Override
	public native Capability getPauseRecordingCapability();

	@Override
	public native void resumeRecording(CallCompletionHandler completionHandler);

	@Override
	public native Capability getResumeRecordingCapability();

	/**
	 * Reads the status cached by onConferenceRecordingStatusChanged. ON and PAUSED are separate
	 * values, so while paused this returns false and isRecordingPaused returns true.
	 */
	@Override
	public boolean isRecordingActive() {
		return (mDetails.mRecordingStatus == ConferenceRecordingStatus.ON);
	}

	@Override
	public boolean isRecordingPaused() {
		return (mDetails.mRecordingStatus == ConferenceRecordingStatus.PAUSED);
	}

	@Override
	public native String getRecordingName();

	@Override
	public native Capability getAssignRecordingNameCapability();

	@Override
	public native String getRecordingDescription();

	/**
	 * minutes is handed to native code as given, with no check in Java; getMeetingEndTime changes
	 * only when onConferenceEndTimeChanged runs.
	 */
	@Override
	public native void extendMeeting(int minutes, CallCompletionHandler completionHandler);

	@Override
	public native Capability getExtendMeetingCapability();

	@Override
	public native void raiseHand(CallCompletionHandler completionHandler);

	@Override
	public native Capability getRaiseHandCapability();

	@Override
	public native void lowerHand(CallCompletionHandler completionHandler);

	@Override
	public native Capability getLowerHandCapability();

	@Override
	public native void muteAllParticipants(CallCompletionHandler completionHandler);

	@Override
	public native Capability getMuteAllParticipantsCapability();

	@Override
	public native void unmuteAllParticipants(CallCompletionHandler completionHandler);

	@Override
	public native Capability getUnmuteAllParticipantsCapability();

	@Override
	public native void addTerminal(String terminalAddress, CallCompletionHandler completionHandler);

	@Override
	public native Capability getAddTerminalIPAddressViaDialoutCapability();

	@Override
	public native void addParticipant(String participantAddress, CallCompletionHandler completionHandler);

	@Override
	public native Capability getAddParticipantViaDialoutCapability();

	@Override
	public native void addParticipantFromCall(Call activeCall, CallCompletionHandler completionHandler);

	/**
	 * The only capability query that takes an argument, so its answer can differ for each call
	 * passed in.
	 */
	@Override
	public native Capability getAddParticipantFromCallCapability(Call activeCall);

	@Override
	public native void removeParticipant(ActiveParticipant participant, CallCompletionHandler completionHandler);

	@Override
	public native Capability getRemoveSelectParticipantCapability();

	@Override
	public native void removeLastParticipant(CallCompletionHandler completionHandler);

	@Override
	public native Capability getRemoveLastParticipantCapability();

	/**
	 * The four floats are forwarded unchanged, with no range check on the Java side.
	 */
	@Override
	public native void pinVideo(float xDisplacement, float yDisplacement, float width, float heigth, CallCompletionHandler completionHandler);

	@Override
	public native Capability getVideoPinCapability();

	@Override
	public native void setVideoLayout(VideoLayout videoLayout, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateVideoLayoutCapability();

	@Override
	public native void setVideoAllowed(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateVideoAllowedStatusCapability();

	@Override
	public native void setContinuation(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateContinuationStatusCapability();

	@Override
	public native void setEntryExitTone(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateEntryExitToneStatusCapability();

	@Override
	public native void setLectureMode(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateLectureModeStatusCapability();

	@Override
	public native void setLocked(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateLockStatusCapability();

	/**
	 * No Java field caches this setting; areMultiplePresentersAllowed asks native code each time.
	 */
	@Override
	public native void setMultiplePresentersAllowed(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getUpdateMultiplePresentersCapability();

	/**
	 * The only request here whose handler carries a result; the dial-in success callback below
	 * passes it a String.
	 */
	@Override
	public native void retrieveDialInInformation(CompletionHandlerWithResult<String> completionHandler);

	@Override
	public native Capability getRetrieveDialInInformationCapability();

	@Override
	public native Capability getInConferenceChatCapability();

	@Override
	public native Capability getUpdateVideoSelfSeeCapability();

	@Override
	public native Capability getUpdateDisplayVideoParticipantNameCapability();

	@Override
	public native void setVideoSelfSee(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native void setDisplayVideoParticipantName(boolean allow, CallCompletionHandler completionHandler);

	@Override
	public native Capability getRetrieveParticipantListCapability();

	@Override
	public native Capability getActiveTalkerCapability();

	/**
	 * The locked-conference callbacks below settle a handler in one of three ways: plain success,
	 * a PENDING_APPROVAL error, or a failure with status details.
	 */
	@Override
	public native void sendRequestToEnterLockedConference(CallCompletionHandler completionHandler);

	@Override
	public native Capability getAcceptDenyPendingParticipantCapability();

	@Override
	public ConferenceMobileLink getMobileLink() {
		return mConferenceMobileLink;
	}

	@Override
	public MeetingMinutes getMeetingMinutes() {
		return mMeetingMinutes;
	}

	@Override
	public ConferenceSlideViewer getContentSlideViewer() {
		// Always null; this class holds no slide viewer, whatever getContentSlideViewerCapability
		// reports.
		return null;
	}

	@Override
	public native Capability getContentSlideViewerCapability();

	@Override
	public native Capability getMobileLinkCapability();

	@Override
	public native Capability getMeetingMinutesCapability();

	/**
	 * The passcode, external-admission and locked-entry callbacks below only notify listeners and
	 * store nothing, so these native checks are the way to read the current answer.
	 */
	@Override
	public native boolean isPermissionRequiredToEnterLockedConference();

	@Override
	public native boolean isPasscodeRequiredToEnterConference();

	@Override
	public native boolean isPinRequiredToBecomeModerator();

	@Override
	public native boolean isExternalAdmissionRequiredToEnterConference();

	@Override
	public native void sendPasscode(String passcode, CallCompletionHandler completionHandler);

	@Override
	public native boolean areMultiplePresentersAllowed();

	@Override
	public String getCollaborationURI() {
		return mDetails.mWebConferenceURI;
	}

	/**
	 * Cached by onConferenceStreamingStatusChanged.
	 */
	@Override
	public ConferenceStreamingStatus getStreamingStatus() {
		return mDetails.mStreamingStatus;
	}

	@Override
	public String getStreamingURI() {
		return mDetails.mConferenceStreamingURI;
	}

	/**
	 * Returns the array that onConferenceAvailableVideoLayoutsChanged copied into mDetails, as is,
	 * with no further copy made here.
	 */
	@Override
	public VideoLayout[] getSupportedVideoLayoutList() {
		return mDetails.mAvailableVideoLayouts;
	}

	@Override
	public VideoLayout getCurrentVideoLayout() {
		return mDetails.mCurrentVideoLayout;
	}

	@Override
	public boolean isVideoAllowed() {
		return mDetails.mIsVideoAllowed;
	}

	@Override
	public boolean isContinuationActive() {
		return mDetails.mIsContinuationActive;
	}

	@Override
	public boolean isEntryExitToneActive() {
		return mDetails.mIsEntryExitToneActive;
	}

	@Override
	public boolean isLectureModeActive() {
		return mDetails.mIsLectureModeActive;
	}

	@Override
	public boolean isLocked() {
		return mDetails.mIsLocked;
	}

	/**
	 * Each participant getter returns getSnapshot of its own set; in this class those sets change
	 * only through the participant and talker callbacks below.
	 */
	@Override
	public List<ActiveParticipant> getParticipants() {
		return mActiveParticipants.getSnapshot();
	}

	@Override
	public List<ActiveParticipant> getActiveTalkers() {
		return mActiveTalkers.getSnapshot();
	}

	@Override
	public List<ActiveParticipant> getRecentTalkers() {
		return mRecentTalkers.getSnapshot();
	}

	@Override
	public List<PendingParticipant> getPendingParticipants() {
		return mPendingParticipants.getSnapshot();
	}

	@Override
	public List<DroppedParticipant> getDroppedParticipants() {
		return mDroppedParticipants.getSnapshot();
	}

	@Override
	public String getSubject() {
		return mDetails.mConferenceSubject;
	}

	@Override
	public ConferenceEncryptionStatus getEncryptionStatus() {
		return mDetails.mEncryptionStatus;
	}

	@Override
	public boolean isHandRaised() {
		return mHandRaised;
	}

	@Override
	public boolean isVideoSelfSeeActive() {
		return mDetails.mIsVideoSelfSeeActive;
	}

	@Override
	public boolean isVideoParticipantNameDisplayActive() {
		return mDetails.mIsVideoParticipantNameDisplayActive;
	}

	/**
	 * Returns the Date instance stored by onConferenceEndTimeChanged, the same object and not a
	 * copy.
	 */
	@Override
	public Date getMeetingEndTime() {
		return mDetails.m_MeetingEndTime;
	}

	/**
	 * True from onConferenceWaitingToStart until onConferenceStarted; false on a fresh instance.
	 */
	@Override
	public boolean isConferenceWaitingToStart() {
		return mDetails.mIsConferenceWaitingToStart;
	}

	@Override
	public boolean isActiveSpeakerVideoAlwaysDisplayed() {
		return mDetails.mIsAlwaysDisplayActiveSpeakerVideoActive;
	}

	@Override
	public String getBrandName() {
		return mDetails.mConferenceBrandName;
	}

	@Override
	public boolean isEventConference() {
		return mDetails.mIsEventConference;
	}

	private native static void nativeInit();

	/**
	 * Inner, not static, because it reads the outer sets and listeners. It forwards every change
	 * in the active-participant set to all ConferenceListeners, with the outer ConferenceImpl as
	 * source; the source argument it receives is ignored.
	 */
	public class ActiveParticipantsCollectionListener implements DataCollectionChangeListener<ActiveParticipant> {
		/**
		 * Runs during field initialization of the outer object, which is why the set it registers
		 * on must already be assigned.
		 */
		public ActiveParticipantsCollectionListener() {
			mActiveParticipants.addDataCollectionChangeListener(this);
		}

		@Override
		public void onCollectionChanged(Object source, DataCollectionChangeType reason, List<ActiveParticipant> items) {
			for (ConferenceListener l : mListeners) {
				l.onConferenceParticipantsChanged(ConferenceImpl.this, reason, items);
			}
		}
	}

	/**
	 * Same forwarding pattern for the dropped-participant set, mapped to
	 * onConferenceDroppedParticipantsChanged.
	 */
	public class DroppedParticipantsCollectionListener implements DataCollectionChangeListener<DroppedParticipant> {
		public DroppedParticipantsCollectionListener() {
			mDroppedParticipants.addDataCollectionChangeListener(this);
		}

		@Override
		public void onCollectionChanged(Object source, DataCollectionChangeType reason, List<DroppedParticipant> items) {
			for (ConferenceListener l : mListeners) {
				l.onConferenceDroppedParticipantsChanged(ConferenceImpl.this, reason, items);
			}
		}
	}

	/**
	 * Same forwarding pattern for the pending-participant set, so accept and deny outcomes reach
	 * listeners only when onConferencePendingParticipantRemoved changes the set.
	 */
	public class PendingParticipantsCollectionListener implements DataCollectionChangeListener<PendingParticipant> {
		public PendingParticipantsCollectionListener() {
			mPendingParticipants.addDataCollectionChangeListener(this);
		}

		@Override
		public void onCollectionChanged(Object source, DataCollectionChangeType reason, List<PendingParticipant> items) {
			for (ConferenceListener l : mListeners) {
				l.onConferencePendingParticipantsChanged(ConferenceImpl.this, reason, items);
			}
		}
	}

	/**
	 * Shares its element type with the recent-talker forwarder but is bound to mActiveTalkers and
	 * calls a different listener method, so the two lists are reported apart.
	 */
	public class ActiveTalkersCollectionListener implements DataCollectionChangeListener<ActiveParticipant> {
		public ActiveTalkersCollectionListener() {
			mActiveTalkers.addDataCollectionChangeListener(this);
		}

		@Override
		public void onCollectionChanged(Object source, DataCollectionChangeType reason, List<ActiveParticipant> items) {
			for (ConferenceListener l : mListeners) {
				l.onConferenceActiveTalkersChanged(ConferenceImpl.this, reason, items);
			}
		}
	}

	/**
	 * Forwarder for mRecentTalkers; onConferenceRecentTalkersChanged can trigger it twice in one
	 * update, once for the batch removal and once for the add.
	 */
	public class RecentTalkersCollectionListener implements DataCollectionChangeListener<ActiveParticipant> {
		public RecentTalkersCollectionListener() {
			mRecentTalkers.addDataCollectionChangeListener(this);
		}

		@Override
		public void onCollectionChanged(Object source, DataCollectionChangeType reason, List<ActiveParticipant> items) {
			for (ConferenceListener l : mListeners) {
				l.onConferenceRecentTalkersChanged(ConferenceImpl.this, reason, items);
			}
		}
	}

	/**
	 * Stores the layout before notifying, so a listener that calls getCurrentVideoLayout inside
	 * the callback already sees the new value; every state callback below keeps this same
	 * store-then-notify order.
	 */
	private void onConferenceVideoLayoutChanged(VideoLayout video_layout) {
		mDetails.mCurrentVideoLayout = video_layout;
		for (ConferenceListener l : mListeners) {
			l.onConferenceVideoLayoutChanged(this, video_layout);
		}
	}

	/**
	 * A null handler is allowed and means nothing is reported; every success callback in this
	 * class follows this pattern.
	 */
	private void onConferenceVideoLayoutChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	/**
	 * Builds a CallException from the message, the CallError, the numeric status code and the
	 * reason text. error must be non-null, because error.toString() is called while the message is
	 * built; every failure callback below shares this rule.
	 */
	private void onConferenceVideoLayoutChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing video layout has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Writes mIsVideoAllowed, which isVideoAllowed returns.
	 */
	private void onConferenceVideoStatusChanged(final boolean allowed) {
		mDetails.mIsVideoAllowed = allowed;
		for (ConferenceListener l : mListeners) {
			l.onConferenceVideoStatusChanged(this, allowed);
		}
	}

	private void onConferenceVideoStatusChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceVideoStatusChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing conference video status has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Writes mIsContinuationActive before notifying, so isContinuationActive matches what
	 * listeners are told.
	 */
	private void onConferenceContinuationStatusChanged(final boolean allowed) {
		mDetails.mIsContinuationActive = allowed;
		for (ConferenceListener l : mListeners) {
			l.onConferenceContinuationStatusChanged(this, allowed);
		}
	}

	private void onConferenceContinuationStatusChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceContinuationStatusChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing conference continutation status has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Writes mIsEntryExitToneActive, read back by isEntryExitToneActive.
	 */
	private void onConferenceEntryExitToneStatusChanged(final boolean allowed) {
		mDetails.mIsEntryExitToneActive = allowed;
		for (ConferenceListener l : mListeners) {
			l.onConferenceEntryExitToneStatusChanged(this, allowed);
		}
	}

	private void onConferenceEntryExitToneStatusChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceEntryExitToneStatusChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing entry/exit tone status has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Writes mIsLectureModeActive, read back by isLectureModeActive.
	 */
	private void onConferenceLectureModeStatusChanged(final boolean allowed) {
		mDetails.mIsLectureModeActive = allowed;
		for (ConferenceListener l : mListeners) {
			l.onConferenceLectureModeStatusChanged(this, allowed);
		}
	}

	private void onConferenceLectureModeStatusChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceLectureModeStatusChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing lecture mode status has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Writes mIsLocked, read back by isLocked.
	 */
	private void onConferenceLockStatusChanged(boolean status) {
		mDetails.mIsLocked = status;
		for (ConferenceListener l : mListeners) {
			l.onConferenceLockStatusChanged(this, status);
		}
	}

	private void onConferenceLockStatusChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceLockStatusChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing conference lock status has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Unlike the other settings, this class has no state callback for multiple presenters, so
	 * nothing in mDetails changes here or on failure.
	 */
	private void onConferenceMultiplePresentersModeStatusChangeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceMultiplePresentersModeStatusChangeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Changing presenter mode status has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * A null array is ignored; otherwise the whole batch goes to addToDataSet in a single call.
	 */
	private void onConferenceParticipantsAdded(ActiveParticipantImpl[] participants) {
		if (null != participants) {
			mActiveParticipants.addToDataSet(participants);
		}
	}

	/**
	 * Single-participant form; like every participant callback here, it ignores null.
	 */
	private void onConferenceParticipantAdded(ActiveParticipantImpl participant) {
		if (null != participant) {
			mActiveParticipants.addToDataSet(participant);
		}
	}

	/**
	 * Removes one element from the active set; which stored element counts as the same participant
	 * is decided by DataSetImpl.
	 */
	private void onConferenceParticipantRemoved(ActiveParticipantImpl participant) {
		if (null != participant) {
			mActiveParticipants.removeFromDataSet(participant);
		}
	}

	/**
	 * Replaces the stored element through updateElementInDataSet rather than a remove followed by
	 * an add.
	 */
	private void onConferenceParticipantUpdated(ActiveParticipantImpl participant) {
		if (null != participant) {
			mActiveParticipants.updateElementInDataSet(participant);
		}
	}

	/**
	 * A pending participant enters the set here and leaves it only through
	 * onConferencePendingParticipantRemoved; the accept and deny callbacks just settle handlers.
	 */
	private void onConferencePendingParticipant(PendingParticipantImpl participant) {
		if (null != participant) {
			mPendingParticipants.addToDataSet(participant);
		}
	}

	private void onConferencePendingParticipantAcceptSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferencePendingParticipantAcceptFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Allowing access to pending participant has failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferencePendingParticipantDenySuccessful(CallCompletionHandler completionHandler)
	{
		if (completionHandler != null)
			completionHandler.onSuccess();
	}

	private void onConferencePendingParticipantDenyFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler)
	{
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Denying access to pending participant has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Records a dropped participant; it stays in the set until
	 * onConferenceDroppedParticipantRemoved receives a matching element.
	 */
	private void onConferenceDroppedParticipantAdded(DroppedParticipantImpl participant) {
		if (null != participant) {
			mDroppedParticipants.addToDataSet(participant);
		}
	}

	private void onConferenceDroppedParticipantRemoved(DroppedParticipantImpl participant) {
		if (null != participant) {
			mDroppedParticipants.removeFromDataSet(participant);
		}
	}

	private void onConferencePendingParticipantRemoved(PendingParticipantImpl participant) {
		if (null != participant) {
			mPendingParticipants.removeFromDataSet(participant);
		}
	}

	/**
	 * Only notifies; service availability is not cached, so there is no getter for it.
	 */
	private void onConferenceServiceAvailable() {
		for (ConferenceListener l : mListeners) {
			l.onConferenceServiceAvailable(this);
		}
	}

	private void onConferenceServiceUnavailable(ConferenceConnectionError conference_service_status) {
		for (ConferenceListener l : mListeners) {
			l.onConferenceServiceUnavailable(this, conference_service_status);
		}
	}

	/**
	 * Copies the incoming array, so later changes to the caller's array do not reach mDetails;
	 * listeners still receive the caller's own array. A null array throws NullPointerException at
	 * .length before any state changes.
	 */
	private void onConferenceAvailableVideoLayoutsChanged(VideoLayout[] available_video_layouts) {
		mDetails.mAvailableVideoLayouts = new VideoLayout[available_video_layouts.length];
		System.arraycopy(available_video_layouts, 0, mDetails.mAvailableVideoLayouts, 0, available_video_layouts.length);
		for (ConferenceListener l : mListeners) {
			l.onConferenceAvailableVideoLayoutsChanged(this, available_video_layouts);
		}
	}

	private void onConferencePasscodeRequired(boolean required) {
		for (ConferenceListener l : mListeners) {
			l.onConferencePasscodeRequired(this, required);
		}
	}

	private void onConferenceExternalAdmissionStatusChanged(boolean required) {
		for (ConferenceListener l : mListeners) {
			l.onConferenceExternalAdmissionStatusChanged(this, required);
		}
	}

	private void onConferencePermissionToEnterLockedConferenceRequired() {
		for (ConferenceListener l : mListeners) {
			l.onConferencePermissionToEnterLockedConferenceRequired(this);
		}
	}

	/**
	 * Writes mConferenceSubject, read back by getSubject.
	 */
	private void onConferenceSubjectChanged(final String subject) {
		mDetails.mConferenceSubject = subject;
		for (ConferenceListener l : mListeners) {
			l.onConferenceSubjectChanged(this, subject);
		}
	}

	private void onConferenceEncryptionStatusChanged(final ConferenceEncryptionStatus status) {
		mDetails.mEncryptionStatus = status;
		for (ConferenceListener l : mListeners) {
			l.onConferenceEncryptionStatusChanged(this, status);
		}
	}

	/**
	 * Makes mRecentTalkers match talkers without clearing it: members missing from the new array
	 * are removed in one batch, then the whole array is added. Example: the set holds {A, B, C}
	 * and talkers is [B, D]; A and C are removed, then [B, D] goes to addToDataSet, so B is passed
	 * again and DataSetImpl decides how that is handled. An empty array removes every member; a
	 * null array throws NullPointerException in the first loop.
	 */
	private void onConferenceRecentTalkersChanged(ActiveParticipantImpl[] talkers) {
		List<ActiveParticipant> toRemove = new ArrayList<ActiveParticipant>();
		List<ActiveParticipantImpl> toRemain = new ArrayList<ActiveParticipantImpl>();

		for (ActiveParticipantImpl p : talkers) {
			toRemain.add(p);
		}

		// List.contains compares with equals, so the participant objects' equals decides who
		// stays. Removal waits until after the loop, so the set is not changed while it is being
		// iterated.
		for (ActiveParticipant p : mRecentTalkers) {
			if (!toRemain.contains(p)) {
				toRemove.add(p);
			}
		}

		if (!toRemove.isEmpty()) {
			// Typed as ActiveParticipantImpl[]; in this class every element of this set came from
			// addToDataSet with ActiveParticipantImpl values, so filling the array does not raise
			// ArrayStoreException.
			ActiveParticipantImpl[] rmv = new ActiveParticipantImpl[toRemove.size()];
			toRemove.toArray(rmv);

			mRecentTalkers.removeFromDataSet(rmv);
		}

		mRecentTalkers.addToDataSet(talkers);
	}

	/**
	 * Same reconcile-then-add steps as for recent talkers, applied to mActiveTalkers; the example
	 * there holds here too.
	 */
	private void onConferenceActiveTalkersChanged(ActiveParticipantImpl[] talkers) {
		List<ActiveParticipant> toRemove = new ArrayList<ActiveParticipant>();
		List<ActiveParticipantImpl> toRemain = new ArrayList<ActiveParticipantImpl>();

		for (ActiveParticipantImpl p : talkers) {
			toRemain.add(p);
		}

		// Current members are read through toArray, which yields Object values, so each one is
		// cast back before it is queued for removal.
		for (Object p : mActiveTalkers.toArray()) {
			if (!toRemain.contains(p)) {
				toRemove.add((ActiveParticipant) p);
			}
		}

		if (!toRemove.isEmpty()) {
			ActiveParticipantImpl[] rmv = new ActiveParticipantImpl[toRemove.size()];
			toRemove.toArray(rmv);

			mActiveTalkers.removeFromDataSet(rmv);
		}

		mActiveTalkers.addToDataSet(talkers);
	}

	/**
	 * Marks the end time as specified even when endTime is null, and stores the given Date as is.
	 */
	private void onConferenceEndTimeChanged(Date endTime) {
		mDetails.mIsMeetingEndTimeSpecified = true;
		mDetails.m_MeetingEndTime = endTime;

		for (ConferenceListener l : mListeners) {
			l.onConferenceEndTimeChanged(this, endTime);
		}
	}

	/**
	 * Only settles the handler; no moderator flag is stored in this class.
	 */
	private void onConferenceBecomeModeratorSuccessful(CallCompletionHandler completionHandler)
	{
		if (completionHandler != null)
			completionHandler.onSuccess();
	}

	private void onConferenceBecomeModeratorFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler)
	{
		if (completionHandler != null)
			completionHandler.onError(new CallException("Becoming moderator has failed: " + error.toString(), error, status_code, reason));
	}

	/**
	 * Writes mStreamingStatus, read back by getStreamingStatus.
	 */
	private void onConferenceStreamingStatusChanged(final ConferenceStreamingStatus status) {
		mDetails.mStreamingStatus = status;
		for (ConferenceListener l : mListeners) {
			l.onConferenceStreamingStatusChanged(this, status);
		}
	}

	/**
	 * The only writer of mRecordingStatus, which isRecordingActive and isRecordingPaused compare
	 * against.
	 */
	private void onConferenceRecordingStatusChanged(final ConferenceRecordingStatus status) {
		mDetails.mRecordingStatus = status;
		for (ConferenceListener l : mListeners) {
			l.onConferenceRecordingStatusChanged(this, status);
		}
	}

	private void onConferenceAddTerminalSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	/**
	 * Same CallException shape as the other failures; the message prefix is the only thing that
	 * tells an add-terminal failure from the others.
	 */
	private void onConferenceAddTerminalFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Add terminal failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferenceAddParticipantSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceAddParticipantFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Add participant failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferenceRemoveParticipantSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceRemoveParticipantFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Remove participant failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferenceSendPasscodeSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceSendPasscodeFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Send conference passcode has failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void OnConferenceSignInSuccessful(CallCompletionHandler completionHandler) {
		if(completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void OnConferenceSignInFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("SignIn has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Hands dial_in_info to the handler unchanged.
	 */
	private void OnConferenceRetrieveDialInInformationSuccessful(CompletionHandlerWithResult<String> completionHandler, String dial_in_info) {
		if (completionHandler != null) {
			completionHandler.onSuccess(dial_in_info);
		}
	}

	private void OnConferenceRetrieveDialInInformationFailed(CallError error, int status_code, String reason, CompletionHandlerWithResult<String> completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Retrieve dialing information has failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void OnConferencePinVideoSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void OnConferencePinVideoFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Pinv Video has failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferenceExtendMeetingFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Extend meeting failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferenceExtendMeetingSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	/**
	 * Writes mIsVideoParticipantNameDisplayActive, read by isVideoParticipantNameDisplayActive.
	 */
	private void onConferenceDisplayVideoParticipantNameChanged(boolean enabled) {
		mDetails.mIsVideoParticipantNameDisplayActive = enabled;
		for (ConferenceListener l : mListeners) {
			l.onConferenceDisplayVideoParticipantNameChanged(this, enabled);
		}
	}

	/**
	 * Writes mIsVideoSelfSeeActive, read by isVideoSelfSeeActive.
	 */
	private void onConferenceVideoSelfSeeChanged(boolean enabled) {
		mDetails.mIsVideoSelfSeeActive = enabled;
		for (ConferenceListener l : mListeners) {
			l.onConferenceVideoSelfSeeChanged(this, enabled);
		}
	}

	/**
	 * Only settles the handler; isHandRaised still returns the old value until
	 * onConferenceHandRaised runs.
	 */
	private void onConferenceRaiseHandSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceRaiseHandFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Raising hand has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Likewise leaves mHandRaised alone; onConferenceHandLowered clears it.
	 */
	private void onConferenceLowerHandSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceLowerHandFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Lowering hand has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Mute-all success touches no participant state; per-participant changes arrive only through
	 * onConferenceParticipantUpdated.
	 */
	private void onConferenceMuteAllSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceMuteAllFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Muting all participants has failed: " + error.toString(), error, status_code, reason));
		}
	}

	private void onConferenceUnmuteAllSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	private void onConferenceUnmuteAllFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException("Unmuting all participants has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Sets two flags. mIsPinRequiredToBecomeModerator is set here, and onConferenceStarted leaves
	 * it set.
	 */
	private void onConferenceWaitingToStart() {
		mDetails.mIsPinRequiredToBecomeModerator = true;
		mDetails.mIsConferenceWaitingToStart = true;
		for (ConferenceListener l : mListeners) {
			l.onConferenceWaitingToStart(this);
		}
	}

	/**
	 * Clears only the waiting flag, so isConferenceWaitingToStart turns false.
	 */
	private void onConferenceStarted() {
		mDetails.mIsConferenceWaitingToStart = false;
		for (ConferenceListener l : mListeners) {
			l.onConferenceStarted(this);
		}
	}

	/**
	 * Stores before notifying, so isHandRaised is already true inside the listener callback.
	 */
	private void onConferenceHandRaised() {
		mHandRaised = true;
		for (ConferenceListener l : mListeners) {
			l.onConferenceHandRaised(this);
		}
	}

	private void onConferenceHandLowered() {
		mHandRaised = false;
		for (ConferenceListener l : mListeners) {
			l.onConferenceHandLowered(this);
		}
	}

	private void onConferenceRequestToEnterLockedConferenceSuccessful(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onSuccess();
		}
	}

	/**
	 * Pending approval is reported through onError with CallError.PENDING_APPROVAL, so a handler
	 * has to check the error value to tell waiting from failure.
	 */
	private void onConferenceRequestToEnterLockedConferencePending(CallCompletionHandler completionHandler) {
		if (completionHandler != null) {
			completionHandler.onError(new CallException(CallError.PENDING_APPROVAL));
		}
	}

	/**
	 * Failure form of the locked-conference entry request; it uses the same CallException shape as
	 * the other failures.
	 */
	private void onConferenceRequestToEnterLockedConferenceFailed(CallError error, int status_code, String reason, CallCompletionHandler completionHandler) {
			if (completionHandler != null) {
				completionHandler.onError(new CallException("Send request to enter locked conference has failed: " + error.toString(), error, status_code, reason));
		}
	}

	/**
	 * Carries no new values; the capability getters are native and uncached, so listeners read
	 * fresh answers by calling them again.
	 */
	private void onConferenceCapabilitiesChanged() {
		for (ConferenceListener l : mListeners) {
			l.onConferenceCapabilitiesChanged(this);
		}
	}

	/**
	 * Writes mIsEventConference, read back by isEventConference.
	 */
	private void onEventConferenceStatusChanged(boolean status) {
		mDetails.mIsEventConference = status;
		for (ConferenceListener l : mListeners) {
			l.onEventConferenceStatusChanged(this, status);
		}
	}

	/**
	 * Writes mConferenceBrandName, read back by getBrandName; null is stored as given.
	 */
	private void onConferenceBrandNameChanged(String brandName) {
		mDetails.mConferenceBrandName = brandName;
		for (ConferenceListener l : mListeners) {
			l.onConferenceBrandNameChanged(this, brandName);
		}
	}

	/**
	 * Writes mIsAlwaysDisplayActiveSpeakerVideoActive, read back by
	 * isActiveSpeakerVideoAlwaysDisplayed.
	 */
	private void onConferenceAlwaysDisplayActiveSpeakerVideoChanged(boolean active) {
		mDetails.mIsAlwaysDisplayActiveSpeakerVideoActive = active;
		for (ConferenceListener l : mListeners) {
			l.onConferenceAlwaysDisplayActiveSpeakerVideoChanged(this, active);
		}
	}
}
