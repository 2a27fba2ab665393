package com.jaltatia.clientservices.call.feature;

import com.jaltatia.clientservices.common.Capability;

import java.util.List;

/**
 * The TeamButton interface specifies the state and available actions for a team button.
 * 
 *
 */
public interface TeamButton {


	/**
	 * Returns this button's label text
	 * @return The string representing the label for this button.  This may be <code>null</code> for a
	 * registered user where there is "no label assigned".
	 */
	public String getLabel();

	/**
	 * Returns this button's owner's extension.
	 * @return The string representing the owner's extension of this button.  This may be <code>null</code>
	 * when speed dialing using short code.
	 */
	public String getOwnerExtension();

	/**
	 * Returns the speed dial capability for this button. 
	 * @return An enumeration value indicating whether this button can be speed dialed or not.
	 */
	public Capability getSpeedDialCapability();

	/**
	 * Returns the current pickup capability for this button. 
	 * @return An enumeration value indicating whether this button can be picked up or not.
	 */
	public Capability getPickupCapability();

	/**
	 * Returns if this member is busy or not
	 * @return <code>true</code> if this member is busy, else <code>false</code> if it is available
	 */
	public boolean isBusy();
	
	/**
	 * Returns status of call forwarding for this button
	 * @return <code>true</code> if forward is enabled, else <code>false</code> if not
	 */
	public boolean isForwardingEnabled();
	
	/**
	 * Returns the delay ringer value
	 * @return The time interval (0-8) after which incoming call will be
	 * delayed (3NR seconds). A value of 0 indicates no delay ringer
	 */
	@Deprecated
	public int getDelayInterval();
	

	/**
	 * Get the pickup ring type for incoming calls to this button.
	 * @return the type of the ring used to signal incoming calls.
	 */
	public RingType getPickupRingType();

	/**
	 * Get the pickup by going off-hook enable value
	 * @return <code>true</code> if pickup by going off-hook is enabled, else <code>false</code>
	 */
	public boolean isPickupByGoingOffHookEnabled();

	/**
	 * Get the silent if active value
	 * @return <code>true</code> indicates that multiple call rings are supressed 
	 * if another team member has just received an incoming call, else <code>false</code>
	 */
	public boolean isSilentIfActive();

	/**
	 * Get the current forwarding override
	 * @return a value indicating the status of do not disturb
	 */
	public ForwardingOverride getForwardingOverride();

	/**
	 * Get the current forwarding destination
	 * @return forwarding destination
	 */
	public String getForwardingDestination();
	

	/**
	 * Returns the different incoming ringers received at this TeamButton. The first incoming 
	 * ring defines the call to be answered by going off-hook.
	 * @return A List of TeamButtonIncomingCall instances for this button.  The return value will never be
	 * null, but it may be empty.
	 */
	public List<TeamButtonIncomingCall> getTeamButtonIncomingCalls();

	/**
	 * Sets the personalized label for this button.
	 *
	 * <p>
	 * This method will perform an asynchronous update, with results reported using
	 *  {@link FeatureLabelCompletionHandler}.  If the label string is not <code>null</code>, then
	 *   the value will be converted to a string to be used server side.
	 * @param personalizedLabelValue The updated personalized label for this button
	 * @param handler The {@link FeatureLabelCompletionHandler} that will handle the completion
	 *        of this asynchronous operation
	 */
	public void setPersonalizedLabel(String personalizedLabelValue, FeatureLabelCompletionHandler handler );

	
	/**
	 * Invoke speed dial on this TeamButton
	 * @param active <code>true</code> Start the call (go off-hook), <code>false</code> TAC active (PBX dialing (stutter tone))
	 * @param handler The {@link FeatureCompletionHandler}  that will handle the completion
	 *        of this asynchronous operation.
	 */
	public void speedDial(boolean active, FeatureCompletionHandler handler ) ;
	

}
