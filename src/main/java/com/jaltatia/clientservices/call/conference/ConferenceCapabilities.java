/*
 * Holds the conference permission flags as plain data, one public boolean per capability, with no
 * logic. After the empty constructor every flag is false. Code that fills the object writes the
 * fields directly, and readers take them as they stand.
 */
package com.jaltatia.clientservices.call.conference;

class ConferenceCapabilities
{
	@SuppressWarnings("unused")
	public boolean mCanAcceptDenyPendingParticipant;

	@SuppressWarnings("unused")
	public boolean mCanAddParticipantViaDialout;
	
	@SuppressWarnings("unused")
	public boolean mCanAddTerminalIPAddressViaDialout;
	
	@SuppressWarnings("unused")
	public boolean mCanModerateConference;
	
	/**
	 * One flag covers both mute-all and unmute-all.
	 */
	@SuppressWarnings("unused")
	public boolean mCanMuteUnmuteAllParticipants;
	
	@SuppressWarnings("unused")
	public boolean mCanRemoveLastParticipant;
	
	@SuppressWarnings("unused")
	public boolean mCanRetrieveParticipantList;
	
	@SuppressWarnings("unused")
	public boolean mCanSetContinuationStatus;
	
	@SuppressWarnings("unused")
	public boolean mCanSetEntryExitToneStatus;
	
	@SuppressWarnings("unused")
	public boolean mCanSetLectureModeStatus;
	
	@SuppressWarnings("unused")
	public boolean mCanSetLockStatus;

	@SuppressWarnings("unused")
	public boolean mCanSetVideoAllowedStatus;
	
	@SuppressWarnings("unused")
	public boolean mCanSetVideoLayout;

	/**
	 * The only field without the unused-warning suppression; one flag covers recording status as a
	 * whole.
	 */
	public boolean mCanSetRecordingStatus;
	
	@SuppressWarnings("unused")
	public boolean mCanSupportMultiplePresenters;
	
	@SuppressWarnings("unused")
	public boolean mCanSupportRaiseLowerHand;
	
	@SuppressWarnings("unused")
	public boolean mSupportsInConferenceChat;
	
	@SuppressWarnings("unused")
	public boolean mSupportsMeetingMinutes;

	/**
	 * Does nothing, so Java defaults leave every flag false.
	 */
	public ConferenceCapabilities()
	{
	}

}
