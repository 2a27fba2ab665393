/*
 * Holds the current conference state as public fields: boolean switches, strings, statuses, the
 * meeting end time and the video layouts. The constructor gives the layout, recording and
 * encryption fields defined starting values so they are non-null from the start. The strings, the
 * end date and the streaming status stay null, and the booleans stay false.
 */
package com.jaltatia.clientservices.call.conference;

import java.util.Date;

class ConferenceDetails
{
	public ConferenceDetails( )
	{
		mCurrentVideoLayout = VideoLayout.NONE;
		// The available list starts with a single NONE entry, so it is non-empty and contains the
		// current layout.
		mAvailableVideoLayouts = new VideoLayout[] { VideoLayout.NONE };
		mRecordingStatus = ConferenceRecordingStatus.OFF;
		mEncryptionStatus = ConferenceEncryptionStatus.UNKNOWN;
	}
	
	// List of boolean flags
	public boolean mIsMeetingEndTimeSpecified;
	
	public boolean mIsLocked;
	
	public boolean mIsPinRequiredToBecomeModerator;
	
	public boolean mIsVideoAllowed;
	
	public boolean mSlidesAvailable;
	
	public boolean mIsLectureModeActive;
	
	public boolean mIsModeratorPasscodeNeeded;
		
	public boolean mIsEntryExitToneActive;

	public boolean mIsEventConference;
	
	// Encryption details
	public ConferenceEncryptionStatus mEncryptionStatus;
	
	// MeetingEnd time
	public Date m_MeetingEndTime;
	
	// Conference Videolayout
	public VideoLayout mCurrentVideoLayout;
	
	// Available Videolayouts
	public VideoLayout[] mAvailableVideoLayouts;
	
	public boolean mIsConferenceWaitingToStart;
	
	public String mConferenceBrandName;
	
	public String mWebConferenceURI;
	
	public ConferenceRecordingStatus mRecordingStatus;
	
	public String mConferenceStreamingURI;
	
	/**
	 * Unlike the recording and encryption statuses, this starts null.
	 */
	public ConferenceStreamingStatus mStreamingStatus;
	
	public boolean mIsMultiplePresentersSupportActive;

	public boolean mIsVideoSelfSeeActive;

	public boolean mIsVideoParticipantNameDisplayActive;

	public boolean mIsContinuationActive;

	public String mConferenceSubject;

	public boolean mIsAlwaysDisplayActiveSpeakerVideoActive;

	public int mActiveSpeakerVideoPosition = 0;

}
