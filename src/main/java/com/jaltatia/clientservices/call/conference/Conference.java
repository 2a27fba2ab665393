package com.jaltatia.clientservices.call.conference;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.call.CallCompletionHandler;
import com.jaltatia.clientservices.call.Chat;
import com.jaltatia.clientservices.call.CompletionHandlerWithResult;
import com.jaltatia.clientservices.call.MeetingMinutes;
import com.jaltatia.clientservices.common.Capability;

import java.util.Date;
import java.util.List;

/**
 * Class representing a Conference 
 */
public interface Conference 
{
    /**
     *  Adds a Conference event listener. <br><br>
     *  @param listener the ConferenceListener 
     *  @return void
     */
    public void addListener( ConferenceListener listener );
    
    /**
     *  Adds a participant to the conference. <br><br>
     *  NOTE: This method requires ConferenceCapability.ADD_PARTICIPANT_VIA_DIALOUT.
     *  @param target contact address of the target to dial out
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void addParticipant( String target, CallCompletionHandler completionHandler );
    
    /**
     *  Adds a participant by converting a call to the conference. <br><br>
     *  NOTE: This method has additional capability requirements.
     *  @param call the Call to attach to the conference
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
	void addParticipantFromCall( Call call, CallCompletionHandler completionHandler );
	
    /**
     *  Adds a participant to the conference via the user defined terminal groups. <br><br>
     *  NOTE: This method requires ConferenceCapability.ADD_TERMINAL_IP_ADDRESS_VIA_DIALOUT.
     *  @param terminalAddress address of the terminal to be added
     *  @param completionHandler completion handler for result notification. If this is null,
     *  events will be sent only to the ConferenceListener.
     *  @return void
     */    
    public void addTerminal(String terminalAddress, CallCompletionHandler completionHandler);

    /**
     *  Terminate a conference. <br><br>
     *  NOTE: This method requires ConferenceCapability.END_CONFERENCE.
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void endConference( CallCompletionHandler completionHandler );

    /**
     *  Increases the updated meeting duration time after the meeting start.
     *  @param timeDuration the extension time, in minutes.
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
	void extendMeeting(int timeDuration, CallCompletionHandler completionHandler);
	
	
    /**
     * Get an array of active talkers. <br><br>
     * NOTE: If NO active talker is found or active talker information is not
     * supported or not applicable, then the returned array should be treated
     * as empty.
     * @return an array of active talkers, or empty if not applicable
     */
    public List<ActiveParticipant> getActiveTalkers();
    
    
    /**
     * Returns the collaboration URI for this conference. <br><br>
     * @return the collaboration URI for this conference
     */    
    String getCollaborationURI();
    
    
    /**
     * Get the slide viewer for the conference. <br><br>
     * @return the slide viewer or null if same is not present.
     */    
    ConferenceSlideViewer getContentSlideViewer();

    
    /**
     * Get the dropped participant list. <br><br>
     * @return the dropped participant list
     */    
    List<DroppedParticipant> getDroppedParticipants();
    
    /**
     * Get the encryption status for the conference. <br><br>
     * @return the encryption status of the conference. May be UNKNOWN if status can't be determined.
     */
    ConferenceEncryptionStatus getEncryptionStatus();

    /**
     * Get the chat for the conference <br><br>
     * @return the chat for the conference
     */ 
    public Chat getInConferenceChat();
    
    /**
     * Get meeting end time <br><br>
     * @return The meeting end time. Null if not found.  
     */ 
	Date getMeetingEndTime();

    /**
     * Get the meeting minutes for the conference <br><br>
     * @return the meeting minutes for the conference
     */ 
	public MeetingMinutes getMeetingMinutes();

    /**
     * Get the mobile Link instance for the conference <br><br>
     * @return the mobile Link instance
     */ 
	ConferenceMobileLink getMobileLink();
	
	
    /**
     * Get the participant list. <br><br>
     * @return the participant list
     */    
    public List<ActiveParticipant> getParticipants();
    
    
    /**
     * Get the list of pending participants. 
     * Pending participants are shown waiting to join the call.
     * <br><br>
     * @return a list of PendingParticipant, or an empty list if there are currently no pending participants 
     */
    public List<PendingParticipant> getPendingParticipants();

    
    /**
     * Get an array of recent talkers. <br><br>
     * NOTE: If NO recent talker is found or recent talker information is not
     * supported or not applicable, then the returned array should be treated
     * as empty.
     * @return an array of recent talkers, or empty if not applicable
     */
    public List<ActiveParticipant> getRecentTalkers();

    /**
     * Get the recording name for the conference. <br><br>
     * @return the recording name for the conference
     */
    String getRecordingName();
    
    /**
     * Get the recording description for the conference. <br><br>
     * @return the recording description for the conference
     */
    String getRecordingDescription();
        
    /** 
     *  Retrieve the dial in information from the server. <br><br>
     *  @param completionhandler completion handler for result notification.
     *  @return void.
     */
    public void retrieveDialInInformation(CompletionHandlerWithResult<String> completionhandler);

    /**
     * Get the stream URI for the conference. <br><br>
     * @return the stream URI for the conference
     */
    String getStreamingURI();
            
    /**
     * Get the streaming status of the conference. <br><br>
     * @return ConferenceStreamingStatus.
     */
    ConferenceStreamingStatus getStreamingStatus();

    /**
     * Get the subject of the conference. <br><br>
     * @return the subject line for the conference
     */
    String getSubject();
    
    /**
     * Get the available list of VideoLayout. <br><br>
     * @return VideoLayout[] array of available layouts.
     */ 
    VideoLayout[] getSupportedVideoLayoutList();
        
    /**
     * Get whether the conference is waiting to start or not. To
     * start a conference, you must first become the moderator.<br><br>
     * @return true if the conference is waiting to start, false otherwise
     */
    public boolean isConferenceWaitingToStart();

    /**
     * Get the current VideoLayout. <br><br>
     * @return the VideoLayout enum values.
     */ 
    public VideoLayout getCurrentVideoLayout();
       
    
    /**
     * Get brand name of the conference. <br><br>
     * @return the brand name of the conference. May be null 
     */
    String getBrandName();
    
    /** 
     *  Hand lower notification. <br><br>
     *  NOTE: This method requires ConferenceCapability.LOWER_HAND.
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void lowerHand( CallCompletionHandler completionHandler );


    /** 
     *  Mute all participants' raw audio except for the doing-the-action participant.
     *  <br><br>
     *  NOTE: This method requires ConferenceCapability.MUTE_ALL_PARTICIPANTS or
     *  ConferenceCapability.UNMUTE_ALL_PARTICIPANTS.
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void muteAllParticipants( CallCompletionHandler completionHandler );

    /** 
     *  Pause an active recording.<br>br>
     *  NOTE: This method requires ConferenceCapability.PAUSE_RECORDING.
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void pauseRecording( CallCompletionHandler completionHandler );

    /**
     *  Pins video. <br><br>
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void pinVideo( float x, float y, float width, float height, CallCompletionHandler completionHandler );
    
    /** 
     *  Remove last added, pending or active, participant. <br><br>
     *  NOTE: This method requires ConferenceCapability.REMOVE_LAST_PARTICIPANT.
     *  @param completionHandler completion handler for result notification.
     *  @return void.
     */
    public void removeLastParticipant( CallCompletionHandler completionHandler );

    /** 
     *  Removes a previously added conference listener.
     *  @param listener the ConferenceListener to remove
     *  @return void
     */
    public void removeListener( ConferenceListener listener );

    /** 
     *  Removes an active participant from conference. <br><br>
     *  NOTE: This method requires ConferenceCapability.REMOVE_SELECTED_PARTICIPANT.
     *  @param participant the selected participant 
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void removeParticipant( ActiveParticipant participant, CallCompletionHandler completionHandler );
    
    /** 
     *  Raise a hand. <br><br>
     *  NOTE: This method requires ConferenceCapability.RAISE_HAND.
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void raiseHand( CallCompletionHandler completionHandler );
    
    /**
     *  Request to become moderator of the conference. <br><br>
     *  NOTE: This method requires ConferenceCapability.REQUEST_TO_BECOME_MODERATOR.
     *  @param passcode the passcode
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void requestToBecomeModerator( String passcode, CallCompletionHandler completionHandler );

    /** 
     *  Resume an active recording.<br>br>
     *  NOTE: This method requires ConferenceCapability.RESUME_RECORDING.
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void resumeRecording( CallCompletionHandler completionHandler );
    
    /**
     *  Send passcode for a password protected conference.
     *  @param passcode the passcode
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void sendPasscode( String passcode, CallCompletionHandler completionHandler );
    
    /**
     *  If conference is locked and sign-In Capability is available you will be 
     *   blocked in locked state. Send request so that moderator can decide for the 
     *   acceptance of the request.
     * <br><br>
     *  NOTE: This method requires ConferenceCapability.SIGN_IN.
     *          
     *  @param completionHandler completion handler for result notification
     */
    public void sendRequestToEnterLockedConference( CallCompletionHandler completionHandler);

    /** 
     *  Set the continuation status. <br><br>
     *  NOTE: This method requires ConferenceCapability.SET_CONTINUATION_STATUS.
     *  @param enable enable or disable the status
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void setContinuation( boolean enable, CallCompletionHandler completionHandler );

    /**
     *  Set whether video participant names are displayed. <br><br>
     *  @param enable enable or disable the status
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void setDisplayVideoParticipantName( boolean enable, CallCompletionHandler completionHandler );
    
    /** 
     *  Set the entry-exit tone status. <br><br>
     *  NOTE: This method requires ConferenceCapability.SET_ENTRY_EXIT_TONE_STATUS.
     *  @param enable enable or disable the status
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void setEntryExitTone( boolean enable, CallCompletionHandler completionHandler );


    /** 
     *  Set lecture mode status. <br><br>
     *  NOTE: This method requires ConferenceCapability.SET_LECTURE_MODE_STATUS.
     *  @param enable enable or disable the status
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void setLectureMode( boolean enable, CallCompletionHandler completionHandler );

    /** 
     *  Set the conference lock status. <br><br>
     *  NOTE: This method requires ConferenceCapability.SET_LOCK_STATUS.
     *  @param lock lock or unlock the conference
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void setLocked( boolean lock, CallCompletionHandler completionHandler );
    
    /**
     *  Switches the conference to the selected VideoLayout. <br><br>
     *  NOTE: This method requires ConferenceCapability.UPDATE_VIDEO_LAYOUT.
     *  @param layout the VideoLayout to switch to
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void setVideoLayout( VideoLayout layout, CallCompletionHandler completionHandler );

    /**
     *  Set the video self-see status. <br><br>
     *  @param enable enable or disable the status
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void setVideoSelfSee( boolean enable, CallCompletionHandler completionHandler );

    /** 
     *  Unmute all participants' raw audio except for the doing-the-action participant.
     *  <br><br>
     *  NOTE: This method requires ConferenceCapability.MUTE_ALL_PARTICIPANTS or
     *  ConferenceCapability.UNMUTE_ALL_PARTICIPANTS.
     *  @param completionHandler completion handler for result notification.
     *  @return void
     */
    public void unmuteAllParticipants( CallCompletionHandler completionHandler );

    /** 
     *  Start audio/video recording. The recording name will be autogenerated. <br><br>
     *  NOTE: This method requires ConferenceCapability.START_RECORDING.
     *  @param completionHandler completion handler for result notification.
     *  @return void.
     */
    public void startRecording( CallCompletionHandler completionHandler );

    /** 
     *  Start audio/video recording with the selected name and desciption. <br><br>
     *  NOTE: This method requires ConferenceCapability.START_RECORDING.
     *  @param recordingName the name of the recording
     *  @param recordingDescription the description of the recording
     *  @param completionHandler completion handler for result notification.
     *  @return void.
     */
    public void startRecording( String recordingName, String recordingDescription, CallCompletionHandler completionHandler );

    /** 
     *  Stop an active recording.<br>br>
     *  NOTE: This method requires ConferenceCapability.STOP_RECORDING.
     *  @param completionHandler completion handler for result notification
     *  @return void
     */
    public void stopRecording( CallCompletionHandler completionHandler );

    /**
     *  Set or reset video allowed status.<br><br>
     *  Can be called by  the conference moderator to control whether 
     *  video usage is allowed or not.<br><br>
     *  NOTE: This method requires ConferenceCapability.SET_VIDEO_ALLOWED_STATUS.
     *  @param videoAllowed controls whether video usage for security purpose is allowed
     *  @param completionHandler completion handler for result notification 
     *  @return void
     */
    public void setVideoAllowed( boolean videoAllowed, CallCompletionHandler completionHandler );

    /**
     *  Sign in as a conference participant.  
     *  <br><br>
     *  NOTE: This method requires ConferenceCapability.SIGN_IN.
     *  @param name a sign in name to use
     *  @param completionHandler completion handler for result notification
     */
    public void signIn( String name, CallCompletionHandler completionHandler );
	
	/**
     * Gets the current capabilities of the conference
     * 
     * @return capability to signIn
     */
    Capability getSignInCapability();
    
    /**
     * Gets the current capabilities of the conference
     * 
     * @param call call to add a participant from
     * @return capability to addParticipantFromCall
     */
    Capability getAddParticipantFromCallCapability(Call call);
		
    /**
     * Gets the current capabilities of the conference
     * 
     * @return capability to raiseHand
     */
    Capability getRaiseHandCapability();
    
    /**
     * Gets the current capabilities of the conference
     * 
     * @return capability to lowerHand
     */
    Capability getLowerHandCapability();
    
    /**
     * Capability for the recording name, which startRecording can take along with a description.
     */
    Capability getAssignRecordingNameCapability();
    
    /**
     * Reports whether startRecording is allowed. Both overloads name
     * ConferenceCapability.START_RECORDING as their requirement.
     */
    Capability getStartRecordingCapability();
    
    /**
     * Reports whether stopRecording is allowed, per its ConferenceCapability.STOP_RECORDING
     * requirement.
     */
    Capability getStopRecordingCapability();

    /**
     * Reports whether pauseRecording is allowed, per its ConferenceCapability.PAUSE_RECORDING
     * requirement.
     */
    Capability getPauseRecordingCapability();

    /**
     * Reports whether resumeRecording is allowed, per its ConferenceCapability.RESUME_RECORDING
     * requirement.
     */
    Capability getResumeRecordingCapability();
    
    /**
     * Capability for getMeetingMinutes.
     */
    Capability getMeetingMinutesCapability();
    
    /**
     * Capability for retrieveDialInInformation, whose result arrives through its completion
     * handler.
     */
    Capability getRetrieveDialInInformationCapability();
    
    /**
     * Gets the current capabilities of the conference
     * 
     * @return capability to removeParticipant
     */
    Capability getRemoveSelectParticipantCapability();
    
    /**
     * Gets the current capabilities of the conference
     * 
     * @return capability to removeLastParticipant
     */
    Capability getRemoveLastParticipantCapability();
    
    /**
     * Reports whether addParticipant may dial out, per its
     * ConferenceCapability.ADD_PARTICIPANT_VIA_DIALOUT requirement.
     */
    Capability getAddParticipantViaDialoutCapability();
    
    /**
     * Reports whether addTerminal is allowed, per its
     * ConferenceCapability.ADD_TERMINAL_IP_ADDRESS_VIA_DIALOUT requirement.
     */
    Capability getAddTerminalIPAddressViaDialoutCapability();
    
    /**
     * Capability for accepting or denying the participants listed by getPendingParticipants.
     */
    Capability getAcceptDenyPendingParticipantCapability();
    
    /**
     * Capability for moderating the conference. A conference waiting to start needs a moderator
     * before it can begin.
     */
    Capability getModerateConferenceCapability();
    
    /**
     * Reports whether requestToBecomeModerator is allowed, per its
     * ConferenceCapability.REQUEST_TO_BECOME_MODERATOR requirement.
     */
    Capability getRequestToBecomeModeratorCapability();
    
    /**
     * muteAllParticipants is documented to accept either this capability or the unmute-all one.
     */
    Capability getMuteAllParticipantsCapability();
    
    /**
     * unmuteAllParticipants is documented to accept either this capability or the mute-all one.
     */
    Capability getUnmuteAllParticipantsCapability();
    
    /**
     * Capability for retrieving the list returned by getParticipants.
     */
    Capability getRetrieveParticipantListCapability();
    
    /**
     * Reports whether endConference is allowed, per its ConferenceCapability.END_CONFERENCE
     * requirement.
     */
    Capability getEndConferenceCapability();

    /**
     * Capability for extendMeeting, whose duration is given in minutes.
     */
    Capability getExtendMeetingCapability();

    /**
     * Capability for getContentSlideViewer, which may return null when no viewer is present.
     */
    Capability getContentSlideViewerCapability();
        
    /**
     * Capability for setDisplayVideoParticipantName.
     */
    Capability getUpdateDisplayVideoParticipantNameCapability();
    
    /**
     * Capability for setVideoSelfSee.
     */
    Capability getUpdateVideoSelfSeeCapability();
    
    /**
     * Reports whether setVideoLayout is allowed, per its ConferenceCapability.UPDATE_VIDEO_LAYOUT
     * requirement.
     */
    Capability getUpdateVideoLayoutCapability();
    
    /**
     * Capability for setMultiplePresentersAllowed.
     */
    Capability getUpdateMultiplePresentersCapability();
    
    /**
     * Reports whether setContinuation is allowed, per its
     * ConferenceCapability.SET_CONTINUATION_STATUS requirement.
     */
    Capability getUpdateContinuationStatusCapability();
    
    /**
     * Reports whether setVideoAllowed is allowed, per its
     * ConferenceCapability.SET_VIDEO_ALLOWED_STATUS requirement.
     */
    Capability getUpdateVideoAllowedStatusCapability();
    
    /**
     * Reports whether setLocked is allowed, per its ConferenceCapability.SET_LOCK_STATUS
     * requirement.
     */
    Capability getUpdateLockStatusCapability();
    
    /**
     * Reports whether setEntryExitTone is allowed, per its
     * ConferenceCapability.SET_ENTRY_EXIT_TONE_STATUS requirement.
     */
    Capability getUpdateEntryExitToneStatusCapability();
    
    /**
     * Reports whether setLectureMode is allowed, per its
     * ConferenceCapability.SET_LECTURE_MODE_STATUS requirement.
     */
    Capability getUpdateLectureModeStatusCapability();
    
	/**
     * Gets the current capabilities of the conference
     * 
     * @return capability to pinVideo
     */
    public Capability getVideoPinCapability( );
    
	/**
	 * Get capability for audience QA mechanisms in conference 
	 */
	Capability getInConferenceChatCapability();
			
	/**
	 * Current state changed through setMultiplePresentersAllowed.
	 */
	public boolean areMultiplePresentersAllowed( );
	
	/**
	 * The result is reported through the completion handler. The state read by
	 * areMultiplePresentersAllowed is not changed here directly.
	 */
	public void setMultiplePresentersAllowed( boolean bAllowMultiplePresenters, CallCompletionHandler completionHandler );

	/**
	 * When this is not available, getActiveTalkers should be treated as returning an empty list.
	 */
	public Capability getActiveTalkerCapability( );

    /**
     * Hand state driven by raiseHand and lowerHand.
     */
    public boolean isHandRaised();

    /**
     * Recording state driven by startRecording and stopRecording.
     */
    public boolean isRecordingActive( );

    /**
     * Pause state driven by pauseRecording and resumeRecording. It only makes sense while
     * recording is active.
     */
    public boolean isRecordingPaused( );

    /**
     * When true, entry goes through sendPasscode.
     */
    public boolean isPasscodeRequiredToEnterConference( );

    /**
     * Lock state changed through setLocked.
     */
    public boolean isLocked( );

    /**
     * When true, entry to a locked conference goes through sendRequestToEnterLockedConference, and
     * the moderator decides.
     */
    public boolean isPermissionRequiredToEnterLockedConference( );

    /**
     * When true, requestToBecomeModerator needs its passcode argument.
     */
    public boolean isPinRequiredToBecomeModerator( );

    /**
     * State changed through setLectureMode.
     */
    public boolean isLectureModeActive( );

    /**
     * State changed through setContinuation.
     */
    public boolean isContinuationActive( );

    /**
     * State changed by the moderator through setVideoAllowed.
     */
    public boolean isVideoAllowed( );

    /**
     * Read-only flag with no matching setter in this interface.
     */
    public boolean isExternalAdmissionRequiredToEnterConference( );

    /**
     * State changed through setEntryExitTone.
     */
    public boolean isEntryExitToneActive( );

    /**
     * Read-only flag with no matching setter in this interface.
     */
    public boolean isEventConference( );

    /**
     * Read-only flag with no matching setter in this interface.
     */
    public boolean isActiveSpeakerVideoAlwaysDisplayed( );

    /**
     * State changed through setDisplayVideoParticipantName.
     */
    public boolean isVideoParticipantNameDisplayActive();

    /**
     * State changed through setVideoSelfSee.
     */
    public boolean isVideoSelfSeeActive();
    
    /**
     * Capability for getMobileLink.
     */
    public Capability getMobileLinkCapability();
}
