package com.jaltatia.clientservices.call.feature;

/**
 * Describes one call ringing at a team button; instances come from
 * TeamButton.getTeamButtonIncomingCalls.
 */
public interface TeamButtonIncomingCall {

	/**
	 *  Returns the calling party name. 
	 * @return the calling party name or null if none.
	 */
	public String getCallingName();
	
	/**
	 * Returns the calling number of this incoming ringer, which is the number of 
	 the calling party.
	 * @return the calling number or null if none.
	 */
	public String getCallingNumber();
	
	/**
	 * Returns the called name of the incoming ring(destination name of this ring). 
	 * @return the called name or null if none.
	 */
	public String getCalledName();
	
	/**
	 * Returns the called number of the incoming ring (destination number of this ring). 
	 * @return the called number or null if none.
	 */
	public String getCalledNumber();
	
	/**
	 * Returns the delay interval of this incoming ringer if the ringer is delayed.
	 * The values 0 .. 8 r the delay value in seconds.
	 * @return the delay interval of this incoming ringer.
	 */
	public int getDelayInterval();
	
	/**
	 * Returns the unique identifier for this ringer
	 * @return an unique identifier for this ringer.
	 */
	public int getUniqueId();
	
	/**
	 * Initiates a pickup of the call represented by this incoming team button ringer
	 * @param handler is the handler object to report asynch events on the pickup.
	 */
	public void pickup(FeatureCompletionHandler handler);
	
}
