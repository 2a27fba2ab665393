/*
 * Holds the Java side of one conference participant, with state split between native queries and
 * cached fields. Role assignment, mute, hand, video block, video pin and camera control are native
 * methods that take a CallCompletionHandler. Private handlers named ...Successful and ...Failed
 * resolve such a handler, either with onSuccess or with a CallException. Separate private event
 * handlers first update the cached status and role fields and then notify every registered
 * ActiveParticipantListener, so a listener that reads the getters sees the new value. Equality
 * rests only on the participant ID.
 */
package com.jaltatia.clientservices.call.conference;

import com.jaltatia.clientservices.call.CallCompletionHandler;
import com.jaltatia.clientservices.call.CallError;
import com.jaltatia.clientservices.call.CallException;
import com.jaltatia.clientservices.common.Capability;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Implementation of the ActiveParticipant interface.
 */
class ActiveParticipantImpl extends ParticipantImpl implements ActiveParticipant
{
	// // Constructors
	
	/**
	 * Constructor
	 */
	public ActiveParticipantImpl()
	{
		super( );
		// Only the connection status gets a starting value here; audio and video statuses stay
		// null until their first status-change event, so getAudioStatus and getVideoStatus can
		// return null.
		mConnectionStatus = ParticipantConnectionStatus.UNKNOWN;
	}

	
	// // Methods


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#assignAsLecturer(com.jaltatia.clientservices.call.CallCompletionHandler)
	 */
	public native void assignAsLecturer( CallCompletionHandler completionHandler );


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#assignAsModerator(com.jaltatia.clientservices.call.CallCompletionHandler)
	 */
	public native void assignAsModerator( CallCompletionHandler completionHandler );


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#assignAsPresenter(com.jaltatia.clientservices.call.CallCompletionHandler)
	 */
	@Override
	public native void assignAsPresenter( CallCompletionHandler completionHandler );
	

	/**
	 * Returns the cached flag that onParticipantCameraRemoteControlSupportChanged inverts; it is
	 * false until the first such event. The native getCameraRemoteControlCapability is a separate
	 * query and does not read this field.
	 */
	public boolean IsCameraRemoteControllable()
	{
		return mIsCameraRemoteControllable;
	}


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getAssignAsLecturerCapability()
	 */
	@Override
	public native Capability getAssignAsLecturerCapability();


	/* (non-Javadoc)
	* @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getAssignAsModeratorCapability()
	*/
	@Override
	public native Capability getAssignAsModeratorCapability();


	/* (non-Javadoc)
 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getAssignAsPresenterCapability()
 */
	@Override
	public native Capability getAssignAsPresenterCapability();

	@Override
	public native Capability getBlockVideoCapability( );

	@Override
	public native Capability getCameraRemoteControlCapability( );

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.Participant#getEntryTime()
	 */
	@Override
	public native Date getEntryTime();


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.Participant#getHandLoweredTime()
	 */
	@Override
	public native Date getHandLoweredTime();


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.Participant#getHandRaisedTime()
	 */
	@Override
	public native Date getHandRaisedTime( );

	/**
	 * Like the other native getters, this is computed in native code on each call rather than read
	 * from a field of this class.
	 */
	@Override
	public native Capability getInConferencePrivateChatCapability( );
	/**
	 * Cached value written by onParticipantAudioStatusChanged; it is null before the first audio
	 * event.
	 */
	@Override
	public ParticipantMediaStatus getAudioStatus()
	{
		return mAudioStatus;
	}

	/**
	 * Reads UNKNOWN from construction until onParticipantConnectionStatusChanged stores a reported
	 * value.
	 */
	@Override
	public ParticipantConnectionStatus getConnectionStatus()
	{
		return mConnectionStatus;
	}

	@Override
	public native Date getLastSpokenTime( );

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getLowerHandAndUnmuteAudioCapability()
	 */
	@Override
	public native Capability getLowerHandAndUnmuteAudioCapability( );

	@Override
	public native Capability getLowerHandCapability( );
	
	@Override
	public native Capability getMuteAudioCapability( );

	/**
	 * Cached value written by onParticipantVideoStatusChanged; it is null before the first video
	 * event.
	 */
	@Override
	public ParticipantMediaStatus getVideoStatus()
	{
		return mVideoStatus;
	}

	@Override
	public native Capability getUnassignAsLecturerCapability( );


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getUnassignAsPresenterCapability()
	 */
	@Override
	public native Capability getUnassignAsPresenterCapability( );


	@Override
	public native Capability getUnblockVideoCapability( );

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getUnmuteAudioCapability()
	 */
	@Override
	public native Capability getUnmuteAudioCapability( );


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#getVideoPinCapability()
	 */
	@Override
	public native Capability getVideoPinCapability( );


	@Override
	public native boolean isAudioMutedByServer( );

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isActiveAudioParticipant()
	 */
	@Override
	public boolean isActiveAudioParticipant()
	{
		// True for any audio status other than NO_MEDIA, as derived in
		// onParticipantAudioStatusChanged; false before the first audio event.
		return mIsActiveAudioParticipant;
	}

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isActiveVideoParticipant()
	 */
	@Override
	public boolean isActiveVideoParticipant()
	{
		// True for any video status other than NO_MEDIA, as derived in
		// onParticipantVideoStatusChanged.
		return mIsActiveVideoParticipant;
	}

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isApplicationSharingActive()
	 */
	@Override
	public boolean isApplicationSharingActive()
	{
		// Set only by onParticipantApplicationSharingStatusChanged within this class; the field is
		// public, so direct writes bypass listener notification.
		return mIsApplicationSharingActive;
	}

	/**
	 * No hand-raised field is cached, so hand state comes from native code each time.
	 */
	@Override
	public native boolean isHandRaised();


	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isLecturer()
	 */
	@Override
	public boolean isLecturer()
	{
		// Changes only in onParticipantSetAsLecturer and onParticipantUnsetAsLecturer. The
		// ...Successful completion handlers do not touch it, so a completed request alone does not
		// update this value.
		return mIsLecturer;
	}
	
	
	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isModerator()
	 */
	@Override
	public boolean isModerator()
	{
		// Changes only in the moderator set and unset events, not when an assignment request
		// completes.
		return mIsModerator;
	}
	
	
	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isPresenter()
	 */
	@Override
	public boolean isPresenter()
	{
		// Changes only in the presenter set and unset events, not when an assignment request
		// completes.
		return mIsPresenter;
	}

	@Override
	public boolean isRestrictedParticipant()
	{
		return mIsRestrictedParticipant;
	}

	
	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#isVideoBlockedByServer()
	 */
	@Override
	public boolean isVideoBlockedByServer()
	{
		// Derived in onParticipantVideoStatusChanged from the video status; the blockVideo and
		// unblockVideo completion handlers leave it unchanged.
		return mIsVideoBlocked;
	}

	@Override
	public native void lowerHand(boolean muteAudio, CallCompletionHandler completionHandler );

	@Override
	public native void mute(CallCompletionHandler completionHandler );

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#pinVideo(float, float, com.jaltatia.clientservices.call.CallCompletionHandler)
	 */
	@Override
	public native void pinVideo( float horizontalFieldOfView, float verticalFieldOfView, CallCompletionHandler completionHandler );

	@Override
	public native void unassignAsLecturer(CallCompletionHandler completionHandler );

	@Override
	public native void unassignAsModerator(CallCompletionHandler completionHandler );

	/* (non-Javadoc)
	 * @see com.jaltatia.clientservices.call.conference.ActiveParticipant#unassignAsPresenter(com.jaltatia.clientservices.call.CallCompletionHandler)
	 */
	@Override
	public native void unassignAsPresenter(CallCompletionHandler completionHandler);


	@Override
	public native void blockVideo(CallCompletionHandler completionHandler );

	@Override
	public native void unblockVideo( CallCompletionHandler completionHandler);

	@Override
	public native void unmute( CallCompletionHandler completionHandler );

	@Override
	public native void controlRemoteCamera(CameraControl controlCommands, CallCompletionHandler completionHandler);

	/**
	 * Registers the listener with the parent's listener store as well as the local set, so both
	 * base-class events and the active-participant events below reach it. The CopyOnWriteArraySet
	 * ignores a listener that is added twice.
	 */
	@Override
	public void addListener( ActiveParticipantListener listener )
	{
		super.addListener( listener );
		mListeners.add( listener );
	}
	
	
	/**
	 * Mirrors addListener so the listener leaves both stores; removing it from only one would keep
	 * it receiving one kind of event.
	 */
	@Override
	public void removeListener( ActiveParticipantListener listener )
	{
		super.removeListener( listener );
		mListeners.remove( listener );
	}


	@Override
	public boolean wasPreviouslyNotVisibleInParticipantList()
	{
		return mWasPreviouslyNotVisibleInParticipantList;

	}


	/**
	 * Two participants are equal only when they are the same object, or when they share the exact
	 * class and have equal non-null participant IDs. If either ID is null the result is false,
	 * even when both IDs are null.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;

		if(obj == null)
			return false;

		// Uses getClass rather than instanceof, so a subclass instance never equals an
		// ActiveParticipantImpl that has the same ID.
		if(this.getClass() != obj.getClass())
			return false;

		// we use the id to determine equality
		if(mParticipantId == null)
		{
			return false;
		}
		
		// The cast cannot fail because the class check above already matched; only
		// getParticipantId is read from the other object.
		Participant other = (ActiveParticipant) obj;
		if( other.getParticipantId() == null )
		{
			return false;
		}

		if(mParticipantId.equals(other.getParticipantId()))
			return true;
		else
			return false;
	}


	// // Private methods

	private void onParticipantApplicationSharingStatusChanged( boolean bIsActive )
	{

		// Stored before the loop so listeners that call isApplicationSharingActive see the new
		// value.
		mIsApplicationSharingActive = bIsActive;
		// The CopyOnWriteArraySet is iterated over a snapshot, so a listener that adds or removes
		// listeners inside its callback does not disturb this loop.
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantApplicantSharingStatusChanged(this);
		}
	}


	private void onParticipantAudioStatusChanged( ParticipantMediaStatus audioStatus )
	{
		// For example, NO_MEDIA gives false and SEND_ONLY gives true; every status other than
		// NO_MEDIA counts as active audio.
		boolean isActiveAudioParticipant = (audioStatus != ParticipantMediaStatus.NO_MEDIA);
		mIsActiveAudioParticipant = isActiveAudioParticipant;
		mAudioStatus = audioStatus;
	
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantAudioStatusChanged(this, audioStatus);
		}
	}


	/**
	 * A null completion handler drops the failure without a trace. Otherwise the failure is
	 * wrapped in a CallException that carries the error, status code and status text. The error
	 * must be non-null, because its toString builds the message.
	 */
	private void onParticipantBlockVideoFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Blocking participant's video has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	/**
	 * Only resolves the caller's completion handler; it changes no cached field and notifies no
	 * listener.
	 */
	private void onParticipantBlockVideoSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}

	private void onParticipantCameraRemoteControlSupportChanged()
	{
		// The event carries no value, so the flag is inverted. It starts false, so the first event
		// makes it true, and each later event flips it again.
		mIsCameraRemoteControllable = !mIsCameraRemoteControllable;
		for (ActiveParticipantListener listener : mListeners) {
			listener.onParticipantCameraRemoteControlSupportChanged(this);
		}
	}


	private void onParticipantConnectionStatusChanged( ParticipantConnectionStatus connectionStatus )
	{
		mConnectionStatus = connectionStatus;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantConnectionStatusChanged( this, connectionStatus );
		}
	}


	/**
	 * No field is updated here; hand state is read natively, so this handler only fans the event
	 * out to listeners.
	 */
	private void onParticipantHandLowered()
	{

		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantHandLowered( this );
		}
	}


	private void onParticipantHandRaised()
	{

		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantHandRaised( this );
		}
	}


	/**
	 * Same pattern as onParticipantBlockVideoFailed: a null handler drops the error, otherwise the
	 * handler receives a CallException.
	 */
	private void onParticipantLowerHandFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Lowering participant's hand has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantLowerHandSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	private void onParticipantMuteAudioFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Muting participant has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantMuteAudioSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	private void onParticipantPinVideoFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Unsetting participant as presenter has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantPinVideoSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}

	private void onParticipantRemoteCameraControlFailed(com.jaltatia.clientservices.call.CallError callError, int statusCode, String statusText, CallCompletionHandler completionHandler) {
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Remote camera control has failed: " + callError.toString(), callError, statusCode, statusText );
			completionHandler.onError( ex );
		}				
	}

	private void onParticipantRemoteCameraControlSuccessful(CallCompletionHandler completionHandler) {
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}				
	}


	/**
	 * Sets the flag before notifying. This event, not onParticipantSetAsLecturerSuccessful, is
	 * what makes isLecturer return true.
	 */
	private void onParticipantSetAsLecturer()
	{
		mIsLecturer = true;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantSetAsLecturer( this );
		}
	}


	private void onParticipantSetAsLecturerFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Setting participant as lecturer has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantSetAsLecturerSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	/**
	 * Sets the moderator flag before notifying, so listeners see isModerator return true.
	 */
	private void onParticipantSetAsModerator()
	{
		mIsModerator = true;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantSetAsModerator( this );
		}
	}



	private void onParticipantSetAsModeratorFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Setting participant as moderator has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantSetAsModeratorSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	/**
	 * Sets the presenter flag before notifying, so listeners see isPresenter return true.
	 */
	private void onParticipantSetAsPresenter()
	{
		mIsPresenter = true;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantSetAsPresenter(this);
		}
	}


	private void onParticipantSetAsPresenterFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Setting participant as presenter has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantSetAsPresenterSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	private void onParticipantUnblockVideoFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Unblocking participant's video has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantUnblockVideoSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	private void onParticipantUnmuteAudioFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Unmuting participant has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantUnmuteAudioSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	/**
	 * Clears the lecturer flag before notifying; this is the only path in the class that makes
	 * isLecturer false again.
	 */
	private void onParticipantUnsetAsLecturer()
	{
		mIsLecturer = false;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantUnsetAsLecturer(this);
		}
	}


	private void onParticipantUnsetAsLecturerFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Unsetting participant as lecturer has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantUnsetAsLecturerSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	/**
	 * Clears the moderator flag before listeners run.
	 */
	private void onParticipantUnsetAsModerator()
	{
		mIsModerator = false;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantUnsetAsModerator(this);
		}
	}
	

	private void onParticipantUnsetAsModeratorFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Unsetting participant as moderator has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantUnsetAsModeratorSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	/**
	 * Clears the presenter flag before listeners run.
	 */
	private void onParticipantUnsetAsPresenter()
	{
		mIsPresenter = false;
		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantUnsetAsPresenter(this);
		}
	}


	private void onParticipantUnsetAsPresenterFailed( CallError error, int statusCode, String statusText, final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			CallException  ex = new CallException( "Unsetting participant as presenter has failed: " + error.toString(), error, statusCode, statusText );
			completionHandler.onError( ex );
		}		
	}


	private void onParticipantUnsetAsPresenterSuccessful(  final CallCompletionHandler completionHandler )
	{
		if ( completionHandler != null )
		{
			completionHandler.onSuccess();
		}		
	}


	private void onParticipantVideoStatusChanged( ParticipantMediaStatus videoStatus )
	{
		// Traced: NO_MEDIA gives active false and blocked false; SEND_RECEIVE or SEND_ONLY give
		// active true and blocked false; any other status gives active true and blocked true.
		boolean isActiveVideoParticipant = (videoStatus != ParticipantMediaStatus.NO_MEDIA);
		mIsActiveVideoParticipant = isActiveVideoParticipant;
		// video is considered blocked when the participant has video but cannot send it
		mIsVideoBlocked = (isActiveVideoParticipant == true &&
				videoStatus != ParticipantMediaStatus.SEND_RECEIVE &&
				videoStatus != ParticipantMediaStatus.SEND_ONLY);

		// The status is written after both derived flags and before any listener runs, so all
		// three getters agree during callbacks.
		mVideoStatus = videoStatus;

		for( ActiveParticipantListener listener : mListeners )
		{
			listener.onParticipantVideoStatusChanged(this, videoStatus);
		}
	}
	
	
	// // Private variables
	
	/**
	 * List of listeners to receive event notifications.
	 * 
	 */
	private Set<ActiveParticipantListener> mListeners = 
			new CopyOnWriteArraySet<ActiveParticipantListener>();

	/**
	 * Participant audio connection status
	 */
	private ParticipantMediaStatus mAudioStatus;
	
	/**
	 * Participant connection status.
	 */
	private ParticipantConnectionStatus mConnectionStatus;
	
	/**
	 * Participant has an audio stream, audio and/or video muted.
	 */
	public boolean mIsActiveAudioParticipant;
	
	/**
	 * Participant can send video.
	 */
	public boolean mIsActiveVideoParticipant;
	
	/**
	 * Participant is receiving application content (screen sharing).
	 */
	public boolean mIsApplicationSharingActive;
	
	/**
	 * Participant is assigned as the attendant lecturer.
	 */
	private boolean mIsLecturer;
	
	/**
	 * Participant is assigned as the moderator.
	 */
	private boolean mIsModerator;
	
	/**
	 * Participant is assigned as the presenter.
	 */
	private boolean mIsPresenter;


	/**
	 * Starts false and is only ever inverted, never assigned a definite value.
	 */
	private boolean mIsCameraRemoteControllable;


	
	/**
	 * Participant restriction.
	 */
	private boolean mIsRestrictedParticipant;

	/**
	 * Backs wasPreviouslyNotVisibleInParticipantList and holds the Java default false.
	 */
	private boolean mWasPreviouslyNotVisibleInParticipantList;

	
	/**
	 * System has blocked the participant from sending video.
	 */
	private boolean mIsVideoBlocked;

    /**
     * Participant video status
     */
    private ParticipantMediaStatus mVideoStatus;
}
