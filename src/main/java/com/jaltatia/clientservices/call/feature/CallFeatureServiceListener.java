package com.jaltatia.clientservices.call.feature;

import java.util.List;

/**
 * The object can implement this interface and register with the CallFeatureService to get the 
 * following notifications:
 * 
 * Availability of the Feature - feature is enabled or disabled for the user 
 * Change of the status of the Feature - feature is enabled (on) or disabled (off) for the user 
 *  
 */
public interface CallFeatureServiceListener {

	/**
	 * This method is notifying about available features. This list means that these features can be 
	 * used by a user (it does not mean that these features are currently enabled - use
	 * <function>FeatureStatusParameters</function> to get the status of the feature).
	 * The <function>availableFeatures</function> is a List of all currently available
	 * <function>FeatureType</function>s that service supports.
	 *	 
	 * @param service
	 *			  instance of the CallFeatureService 
	 * @param availableFeatures
	 *            the List of available feature types
	 */
	public void onAvailableFeatures(CallFeatureService service, List<FeatureType> availableFeatures);
	
	/**
	 *  This method is used to notify that the availability of a feature has changed.This notification
	 *  comes in case if a feature was added or removed from the list of features available for a user.
	 *
	 * @param service
	 *            instance of the CallFeatureService 
	 */
	public void onFeatureListChanged(CallFeatureService service);
	
	/**
	 * This method is used to notify that a FeatureType has changed its capability. 
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param type
	 *            the FeatureType that has a capability change
	 */
	public void onFeatureCapabilityChanged(CallFeatureService service, FeatureType type);
	
	/**
	 * This method is used to notify that a feature status has changed.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param parameters
	 *            parameters related to the modified feature
	 */
	public void onFeatureStatusChanged(CallFeatureService service, FeatureStatusParameters parameters);

	/**
	 * This method is used to notify about incoming call for phone's team button.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param teamButton
	 *            the TeamButton instance that represents team button
	 * @param incomingCall
	 *            the incoming call on the team button
	 */
	public void onIncomingTeamButtonCallAdded(CallFeatureService service, TeamButton teamButton, TeamButtonIncomingCall incomingCall);

	/**
	 * This method is used to notify about removing incoming call for phone's team button.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param teamButton
	 *            the TeamButton instance that represents team button
	 * @param incomingCall
	 *            the removed incoming call
	 */
	public void onIncomingTeamButtonCallRemoved(CallFeatureService service, TeamButton teamButton, TeamButtonIncomingCall incomingCall);
	
	/**
	 * This method is used to notify about forwarding status changed for phone's team button.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param teamButton
	 *            the TeamButton instance that represents team button
	 */
	public void onTeamButtonForwardingStatusChanged(CallFeatureService service, TeamButton teamButton);

	/**
	 * This method is used to notify about busy status changed for phone's team button.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param teamButton
	 *            the TeamButton instance that represents team button
	 */
	public void onTeamButtonBusyStatusChanged(CallFeatureService service, TeamButton teamButton);

	/**
	 * This method is used to notify about team buttons changed for phone.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 */
	public void onTeamButtonsChanged(CallFeatureService service);

	/**
	 * This method is used to notify about call pickup alert status changed for phone.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param callPickupAlertParameters
	 *            parameters of call pickup alert, including current status (on or off)
	 */
	public void onCallPickupAlertStatusChanged(CallFeatureService service, CallPickupAlertParameters callPickupAlertParameters);
	
	/**
	 * This method is used to notify about status of the CallFeatureService.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 */
	public void onCallFeatureServiceAvailable(CallFeatureService service);

	/**
	 *  This method is used to notify about status of the CallFeatureService.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 */
	public void onCallFeatureServiceUnavailable(CallFeatureService service);
	
	/**
	 * This method is used to notify about status of the send all calls feature.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param isEnabled
	 *            <true> if send all calls is enabled
	 *            <false> if send all calls is disabled
	 * @param featureNumber 
	 *            Feature number for which status is reported
	 */
	public void onSendAllCallsStatusChanged(CallFeatureService service, boolean isEnabled, String featureNumber);
	
	/**
	 *  This method is used to notify about status of the Call Forwarding feature. 
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param isEnabled
	 *            *true* if feature is enabled
	 *            *false* if feature is disabled
	 * @param internalForwardingNumber
	 *            The number to redirect internal calls.
	 * @param externalForwardingNumber
	 *            The number to redirect external calls.
	 */
	public void onCallForwardingStatusChanged(CallFeatureService service, boolean isEnabled, String internalForwardingNumber, String externalForwardingNumber);

	/**
	 *  This method is used to notify about status of the Call Forwarding Busy No Answer feature.
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param isEnabled
	 *            *true* if feature is enabled
	 *            *false* if feature is disabled
	 * @param internalForwardingNumber
	 *            The number to redirect internal calls.
	 * @param externalForwardingNumber
	 *            The number to redirect external calls.
	 */
    public void onCallForwardingBusyNoAnswerStatusChanged(CallFeatureService service, boolean isEnabled, String internalForwardingNumber,
            String externalForwardingNumber);

	/**
	 *  This method is used to notify about status of the Malicious Call Trace feature. 
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param isActivated
	 *            *true* if feature is activated  
	 *            *false* if feature is deactivated
	 */
	public void onMaliciousCallTraceStatusChanged(CallFeatureService service, boolean isActivated);
	
	/**
	 *  This method is used to notify about status of the EC500 feature. 
	 * 
	 * @param service
	 *            instance of the CallFeatureService 
	 * @param isEnabled
	 *            *true* if feature is enabled
	 *            *false* if feature is disabled	             
	 */
	public void onEC500StatusChanged(CallFeatureService service, boolean isEnabled);
	
    /**
     *  This method is used to notify about status of the Enhanced Call Forwarding feature.
     * 
     * @param service
     *            Instance of the CallFeatureService 
     * @param destination
     *            Enhanced Call Forwarding destination
     * @param status
     *            New status of the Enhanced Call forwarding.
     */
	public void onEnhancedCallForwardingStatusChanged(CallFeatureService service,
			String destination, EnhancedCallForwardingStatus status);
	
	/**
	 * This method is used to report the status of a list of features.
	 *
	 * @param service
	 *            instance of the CallFeatureService
	 * @param featureStatusList
	 *            status parameters of the features
	 */
	public void onFeatureStatus(CallFeatureService service,
			List<FeatureStatusParameters> featureStatusList);
	
	
	/**
	 * This method is used to notify about status of the Auto Callback feature.
	 *
	 * @param service
	 *            instance of the CallFeatureService
	 * @param isEnabled
	 *            *true* if feature is enabled
	 *            *false* if feature is disabled
	 */
	public void onAutoCallbackStatusChanged(CallFeatureService service, boolean isEnabled);

	/**
	 * This method is used to notify that a busy indicator has changed.
	 *
	 * @param service
	 *            instance of the CallFeatureService
	 * @param indicator
	 *            the changed BusyIndicator
	 */
	public void onBusyIndicatorChanged(CallFeatureService service, BusyIndicator indicator);
	
}
