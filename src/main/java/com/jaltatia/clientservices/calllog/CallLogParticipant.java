package com.jaltatia.clientservices.calllog;

import com.jaltatia.clientservices.contact.Contact;

import java.util.Date;

/**
 * All values here are read-only. Participants are built with
 * CallLogService.createCallLogRemoteParticipant and handed over as the participants list when a
 * call log item is created.
 */
public interface CallLogParticipant {

	/**
	 * Gets the display name of the called party, could be null if not available 
	 * @return The display name of the called party, could be null if not available 
	 */
	public String getDisplayName();

	/**
	 * Gets the remote address of the called party, could be null if not available 
	 * @return The remote address of the called party, could be null if not available 
	 */
	public String getRemoteAddress();

	/**
	 * Gets the remote number of the called party, could be null if not available 
	 * @return The remote number of the called party, could be null if not available 
	 */
	public String getRemoteNumber();
	
	/**
	 * Gets the entrance time of the remote participant into the call/conference
	 * @return The entrance time of the remote participant into the call/conference
	 */
	public Date getEnterTime();
	
	/**
	 * Gets the exit time of the remote participant from the call/conference
	 * @return The exit time of the remote participant from the call/conference   
	 */
	public Date getLeaveTime();
	
	/**
	 * Indicates if the remote participant is a restricted participant (wouldn't join the conference when it's locked).
	 * @return <code>true</code> if the participant is restricted, <code>false</code> otherwise
	 * 
	 */
	public boolean isRestrictedParticipant();
	
	/**
	 * Indicates if the remote participant is the moderator of the conference
	 * @return <code>true</code> if the participant is the moderator, <code>false</code> otherwise
	 * 
	 */
	public boolean isModerator();
	
	/**
	 * Get the matching contact if one is found.  This may be <code>null</code> if the contact cannot be resolved
	 * by the server.
	 * 
	 * @return the matching contact for this entity.  This value can be <code>null</code> if an associated
	 *  contact could not be found.
	 */
	public Contact getMatchingContact();

	/**
	 * Gets the source type for this participant.
	 *
	 * @return The CallLogAddressSourceType indicating the source type for the participant.
	 */
	public CallLogAddressSourceType getSourceType();
}
