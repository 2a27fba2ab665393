package com.jaltatia.clientservices.call.feature;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.common.Capability;

import java.util.List;

/**
 * The Call Feature Service is responsible for managing telephony features.
 */
public interface CallFeatureService {


    /**
     * Returns the capability of this service for the given feature type.
     * 
     * @param featureType feature type for which capability should be obtained
     * @return the capability
     */
    Capability getFeatureCapability(FeatureType featureType);
    
    /**
     * Returns <code>true</code> if the given feature type can be invoked; otherwise
     * returns <code>false</code>.
     * 
     * @param featureType feature type to test
     * @return <code>true</code> if the given feature type can be invoked
     */
    boolean canInvokeFeature(FeatureType featureType);

    /**
     * Returns <code>true</code> if the given feature type is currently available for use; otherwise
     * returns <code>false</code>.
     * 
     * @param featureType feature type to check for availability
     * @return <code>true</code> if the given feature type is available
     */
    boolean isFeatureAvailable(FeatureType featureType);

    /**
     * Returns whether the service is available.
     * 
     * @return <code>true</code> if the service is available
     */
    boolean isServiceAvailable();

    /**
     * Returns the list of available features with their status.
     * 
     * @return the list of available features
     */
    List<FeatureStatusParameters> getAvailableFeatures();

    /**
     * Adds the given CallFeatureServiceListener.
     * 
     * @param listener CallFeatureServiceListener to add
     */
    void addListener(CallFeatureServiceListener listener);

    /**
     * Removes the given CallFeatureServiceListener.
     * 
     * @param listener The CallFeatureServiceListener to remove
     */
    void removeListener(CallFeatureServiceListener listener);

   
    /**
     * Invokes the feature specified by the provided {@link FeatureType} with no invocation
     * parameters. The given {@link FeatureCompletionHandler} is used for informing the caller of
     * the operation result.
     * 
     * @param featureType The feature type to be invoked
     * @param successHandler the handler for the feature invocation
     */
    void invokeFeature(FeatureType featureType, FeatureCompletionHandler successHandler);
              
    /**
     * Invokes the feature specified by the provided {@link FeatureType} with the given
     * invocation parameters. The given {@link FeatureCompletionHandler} is used for informing
     * the caller of the operation result.
     * 
     * @param type The feature type to be invoked
     * @param parameters the parameters required by the feature
     * @param successHandler the handler for the feature invocation
     */
    void invokeFeature(FeatureType type, FeatureInvocationParameters parameters,
            FeatureCompletionHandler successHandler);
         
    /**
     * Sets a personalized label for the feature described by the given parameters.
     * 
     * @param label the label to set
     * @param parameters the parameters that identify the feature
     * @param successHandler the handler for the result of setting the label
     */
    void setPersonalizedLabelForFeature(String label, FeatureParameters parameters,
            FeatureLabelCompletionHandler successHandler);
            
    
     // Begin feature specific APIs

    /**
     * Get the status of a specific feature.
     * 
     * @param featureType the feature type in question
     * @param extension the extension with which this feature is associated
     * @return the instance of {@link FeatureStatusParameters} with its current status
     */
    @Deprecated
    FeatureStatusParameters getFeatureStatus(FeatureType featureType, String extension);
     
    /**
     * Get the status of a specific feature passed in the
     * {@link FeatureParameters}
     * 
     * @param parameters
     *            the parameters that help pinpoint the feature in question
     * @return the instance of {@link FeatureStatusParameters} with its current
     *         status.
     */
    FeatureStatusParameters getFeatureStatusForFeatureParams(FeatureParameters parameters);
    
     //CALL Forwarding API
     /**
      * Sets Call Forwarding on or off with the provided forwarding extension.
      * 
      * @param status
      *            true to enable Call Forwarding, false to disable.
      * @param forwardingExtension
      *            The extension call should be forwarded to.
      * @param resultsHandler
      *            the handler for the attempt of setting call forwarding
      */
     void setCallForwardingEnabled(boolean status, String forwardingExtension,
             FeatureCompletionHandler resultsHandler);

     /**
      * Sets Call Forwarding on or off for the given extension with the provided forwarding extension.
      * 
      * @param extension the extension for which Call Forwarding is set
      * @param status true to enable Call Forwarding, false to disable.
      * @param forwardingExtension The extension call should be forwarded to.
      * @param resultsHandler the handler for the attempt of setting call forwarding
      */
     void setCallForwardingEnabled(String extension, boolean status, String forwardingExtension,
             FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the forwarding destination.
      * 
      * @return forwarding destination.
      */
     String getCallForwardingDestination();

     /**
      * Returns the forwarding destination for the given extension.
      * 
      * @param extension the extension to query
      * @return forwarding destination.
      */
     String getCallForwardingDestination(String extension);
     
     
     /**
      * Returns a boolean on whether Call Forwarding is currently enabled or not.
      * 
      * @return true if Call Forwarding is currently enabled.
      */
     boolean isCallForwardingEnabled();

     /**
      * Returns a boolean on whether Call Forwarding is currently enabled for the given extension.
      * 
      * @param extension the extension to query
      * @return true if Call Forwarding is currently enabled.
      */
     boolean isCallForwardingEnabled(String extension);

     /**
      * Returns the capability of the Call Forwarding service.
      * 
      * @return The capability of the Call Forwarding service.
      */
     Capability getCallForwardingCapability();

     /**
      * Returns the capability of the Call Forwarding service for the given extension.
      * 
      * @param extension the extension to query
      * @return The capability of the Call Forwarding service.
      */
     Capability getCallForwardingCapability(String extension);

     
     //CALL Forwarding Busy No Answer API
     /**
      * Sets Call Forwarding Busy No Answer on or off with the provided forwarding extension.
      * 
      * @param status true to enable Call Forwarding Busy No Answer, false to disable.
      * @param forwardingExtension The extension call should be forwarded to.
      * @param resultsHandler handler for the results of trying to enable this.
      */
     void setCallForwardingBusyNoAnswerEnabled(boolean status, String forwardingExtension,
             FeatureCompletionHandler resultsHandler);

     /**
      * Sets Call Forwarding Busy No Answer on or off for the given extension with the provided
      * forwarding extension.
      * 
      * @param extension the extension for which the feature is set
      * @param status true to enable Call Forwarding Busy No Answer, false to disable.
      * @param forwardingExtension The extension call should be forwarded to.
      * @param resultsHandler handler for the results of trying to enable this.
      */
     void setCallForwardingBusyNoAnswerEnabled(String extension, boolean status, String forwardingExtension,
             FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the forwarding busy no answer destination.
      * @return the forwarding busy no answer destination.
      */
     String getCallForwardingBusyNoAnswerDestination();

     /**
      * Returns the forwarding busy no answer destination for the given extension.
      * @param extension the extension to query
      * @return the forwarding busy no answer destination.
      */
     String getCallForwardingBusyNoAnswerDestination(String extension);
     
     
     /**
      * returns a boolean on whether Call Forwarding Busy No Answer is currently enabled or not.
      * @return true if Call Forwarding Busy No Answer is currently enabled.
      */
     boolean isCallForwardingBusyNoAnswerEnabled();

     /**
      * returns a boolean on whether Call Forwarding Busy No Answer is currently enabled for the given extension.
      * @param extension the extension to query
      * @return true if Call Forwarding Busy No Answer is currently enabled.
      */
     boolean isCallForwardingBusyNoAnswerEnabled(String extension);
     
     /**
      * Returns the capability of the Call Forwarding Busy No Answer service.
      * @return the capability of the Call Forwarding Busy No Answer feature.
      */
     Capability getCallForwardingBusyNoAnswerCapability();

     /**
      * Returns the capability of the Call Forwarding Busy No Answer service for the given extension.
      * @param extension the extension to query
      * @return the capability of the Call Forwarding Busy No Answer feature.
      */
     Capability getCallForwardingBusyNoAnswerCapability(String extension);
     
     // SEND ALL CALLS APIs
     /**
      * sets the Send All Calls feature on or off.
      * @param status true or false for on or off.
      * @param resultsHandler handler for the results of trying to enable this.
      */
     void setSendAllCallsEnabled(boolean status, FeatureCompletionHandler resultsHandler);

     /**
      * sets the Send All Calls feature on or off for the given extension.
      * @param extension the extension for which the feature is set
      * @param status true or false for on or off.
      * @param resultsHandler handler for the results of trying to enable this.
      */
     void setSendAllCallsEnabled(String extension, boolean status, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns a boolean on whether the Send All call feature is currently enabled.
      * 
      * @return true if the Send All Calls feature is currently enabled.
      */
     boolean isSendAllCallsEnabled();

     /**
      * Returns a boolean on whether the Send All call feature is currently enabled for the given extension.
      * 
      * @param extension the extension to query
      * @return true if the Send All Calls feature is currently enabled.
      */
     boolean isSendAllCallsEnabled(String extension);
     
     /**
      * Returns the capability of the Send All Calls service.
      * @return the capability of the Send All Calls feature.
      */
     Capability getSendAllCallsCapability();

     /**
      * Returns the capability of the Send All Calls service for the given extension.
      * @param extension the extension to query
      * @return the capability of the Send All Calls feature.
      */
     Capability getSendAllCallsCapability(String extension);

     
     // BUSY LAMP FIELD

     /**
      * Returns the List of Busy Indicator instances.
      * 
      * @return the List of Busy Indicator instances.
      */
     List<BusyIndicator> getAvailableBusyIndicators();
     
     // CALL PICKUP
     
     /**
      * Performs Group Call Pickup.
      * 
      * @param completionHandler
      *            for the results of trying to perform group call pickup.
      */
     void groupCallPickup(FeatureCompletionHandler completionHandler);
     
     /**
      * Performs Extended Group Call Pickup with the specified pickup group.
      * 
      * @param pickupGroup
      *            Pickup Group number of the Extended Group you want to pickup calls from.
      * @param completionHandler
      *            for the results of trying to perform extended group call pickup.
      */
     void extendedGroupCallPickup(int pickupGroup, FeatureCompletionHandler completionHandler);
     
     /**
      * Performs a Directed Call Pickup on the provided extension.
      * 
      * @param myExtension
      *            The extension to pick up from.
      * @param completionHandler
      *            for the results of trying to perform directed call pickup.
      */
     void directedCallPickup(String myExtension, FeatureCompletionHandler completionHandler);
     
     /**
      * Returns the Group Call Pickup capability.
      * 
      * @return The Group Call Pickup capability.
      */
     Capability getGroupCallPickupCapability();
     
     /**
      * Returns the Directed Call Pickup capability.
      * 
      * @return The Directed Call Pickup capability.
      */
     Capability getDirectedCallPickupCapability();
     
     /**
      * Returns the Extended Group Call Pickup capability.
      * 
      * @return The Extended Group Call Pickup capability.
      */
     Capability getExtendedGroupCallPickupCapability();
     
     // MALICIOUS CALL TRACING
     
     /**
      * Activates Malicious Call Tracing.
      * 
      * @param completionHandler
      *            for the results of trying to activate malicious call tracing.
      */
     void activateMaliciousCallTrace(FeatureCompletionHandler completionHandler);
     
     /**
      * Returns whether Malicious Call Tracing is currently active.
      * @return true if malicious call tracing is active, false otherwise
      */
     boolean isMaliciousCallTraceActive();
     
     /**
      * Returns the capability of the Malicious Call Tracing feature.
      * @return the capability of the Malicious Call Tracing feature.
      */
     Capability getMaliciousCallTraceCapability();
     
     // AUTOCALLBACK APIs
     
     /**
      * Toggles the AutoCallback feature on a user's phone.
      * 
      * @param enabled true to turn AutoCallback on, false to turn it off
      * @param completionHandler for the results of trying to enable AutoCallback.
      */
     void setAutoCallbackEnabled(boolean enabled, FeatureCompletionHandler completionHandler);
     
     /**
      * Gets the enabled status of AutoCallback.
      * @return whether AutoCallback is enabled on a user's phone.
      */
     boolean isAutoCallbackEnabled();

     /**
      * Gets the capability of the AutoCallback feature.
      * @return the capability of the AutoCallback feature.
      */
     Capability getAutoCallbackCapability();
     
     // ENHANCED CALL FORWARDING
     
     /**
      * Gets the status of the Enhanced Call Forwarding feature.
      * 
      * @return the status of the feature.
      * 
      */
     EnhancedCallForwardingStatus getEnhancedCallForwardingStatus();

     /**
      * Gets the status of the Enhanced Call Forwarding feature for the given extension.
      * 
      * @param extension the extension to query
      * @return the status of the feature.
      */
     EnhancedCallForwardingStatus getEnhancedCallForwardingStatus(String extension);
     
     /**
      * Requests that enhanced call forwarding be set to a new status.
      *
      * @param newStatus the new EC Forwarding Status to set. 
      * @param resultsHandler handler for the attempt of updating the status.
      */
     void setEnhancedCallForwardingStatus(EnhancedCallForwardingStatus newStatus,
             FeatureCompletionHandler resultsHandler);

     /**
      * Requests that enhanced call forwarding be set to a new status for the given extension.
      *
      * @param extension the extension for which the status is set
      * @param newStatus the new EC Forwarding Status to set. 
      * @param resultsHandler handler for the attempt of updating the status.
      */
     void setEnhancedCallForwardingStatus(String extension, EnhancedCallForwardingStatus newStatus,
             FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Enhanced Call Forwarding service.
      *
      * @return The capability of the Enhanced Call Forwarding service.
      */
     Capability getEnhancedCallForwardingCapability();

     /**
      * Returns the capability of the Enhanced Call Forwarding service for the given extension.
      *
      * @param extension the extension to query
      * @return The capability of the Enhanced Call Forwarding service.
      */
     Capability getEnhancedCallForwardingCapability(String extension);
     
     
     // EXTEND-TO-CELL FEATURE
     
     
     /**
      * Gets the status of the EC500 feature.
      * @return if the feature is active or not.
      */
     boolean isEC500Enabled();
     
     /**
      * Requests EC500 to be set to a new state.
      * @param newState the new State to set to.  If true, 
      *                    will activate.  Else will deactivate.
      * @param resultsHandler handler for the results of trying to change the state
      */
     void setEC500Enabled(boolean newState, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the EC500 service.
      * @return The capability of the EC500 service.
      */
     Capability getEC500Capability();
     
     
     // PARK CALL FEATURE

     /**
      * Parks a call.
      * @param resultsHandler Handler for the results of trying to park a call.
      */
     void parkCall(FeatureCompletionHandler resultsHandler);
     
     /**
      * Unparks a call that is parked at the given extension.
      * @param parkingExtension extension at which a call is parked. 
      * @param resultsHandler Handler for the results of trying to unpark a call.
      */
     void unparkCall(String parkingExtension, FeatureCompletionHandler resultsHandler);
     
     /**
      * Unparks a call that is parked.
      * @param resultsHandler Handler for the results of trying to unpark a call.
      */
     void unparkCall(FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Park Call service.
      * @return The capability of the Park Call service.
      */
     Capability getParkCallCapability();
     
     /**
      * Returns the capability of the Unpark Call service.
      * @return The capability of the Unpark Call service.
      */
     Capability getUnparkCallCapability();
     
     
     // PRIORITY CALL
     
     /**
      * Attempts to place a priority call with the given dial string.
      * @param dialString The phone number to which the priority call will be placed.
      * @param resultsHandler handler for the results of trying to make the call.
      */
     void priorityCall(String dialString, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Priority Call service.
      * @return The capability of the Priority Call service.
      */
     Capability getPriorityCallCapability();
   
     
     // BLOCK CALLING PARTY NUMBER
     
     /**
      * Activates Block Calling Party Number feature.
      * @param phoneNumber the phone number assigned.
      * @param resultsHandler the handler for the results of the request.
      */
     void blockCallingPartyNumber(String phoneNumber, FeatureCompletionHandler resultsHandler);

     /**
      * Deactivates Block Calling Party Number feature.
      * @param phoneNumber the phone number assigned.
      * @param resultsHandler the handler for the results of the request.
      */
     void unblockCallingPartyNumber(String phoneNumber, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Block Calling Party Number service.
      * @return The capability of the Block Calling Party Number service.
      */
     Capability getBlockCallingPartyNumberCapability();
     
     /**
      * Returns the capability of the Unblock Calling Party Number service.
      * @return The capability of the Unblock Calling Party Number service.
      */
     Capability getUnblockCallingPartyNumberCapability();
    
     // CANCEL CALL PRIORITY
     
     /**
      * Requests completing call preemption for a call that was previously preempted.
      * @param call The call to complete preemption of
      * @param resultsHandler the handler for the results of the request
      */
     void completeCallPreemption(Call call, FeatureCompletionHandler resultsHandler);
     
     // EXTEND CALL FEATURE
     
     /** Extends a call.
      * @param resultsHandler handler for the results of trying to extend a call
      */
     void extendCall(FeatureCompletionHandler resultsHandler); 
     
     /** Cancels the current Extend Call feature.
      * @param resultsHandler handler for the results of trying to cancel an extend call
      */
     void cancelExtendCall(FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Extend Call service.
      * @return The capability of the Extend Call service.
      */
     Capability getExtendCallCapability();
    

     // NO HOLD CONFERENCE
     
     /**
      * Makes a No Hold Conference call using the provided phone number
      * @param number the number to make the call to
      * @param resultsHandler handler for the results of trying to make a no hold conference
      */
     void makeNoHoldConference(String number, FeatureCompletionHandler resultsHandler);
     
     /**
      * Cancels the ongoing No Hold Conference.
      * @param resultsHandler the handler for the request
      */
     void cancelNoHoldConference(FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the No Hold Conference capability.
      * @return the No Hold Conference capability.
      */
     Capability getNoHoldConferenceCapability();
     
     /**
      * Returns the cancel No Hold Conference capability.
      * @return the Cancel No Hold Conference capability.
      */
     Capability getNoHoldConferenceCancelCapability();
     
     /**
      * Returns the destination of the currently ongoing no hold conference.
      * @return the destination of the currently ongoing no hold conference.
      */
     String getNoHoldConferenceDestination();

     
     // WHISPER PAGE
     
     /**
      * Invokes a Whisper Page on the extension specified.
      * @param extension the extension to which the local extension will make a Whisper Page 
      * @param resultsHandler the handler for the results of trying to invoke the whisper page
      */
     void whisperPage(String extension, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Whisper Page feature.
      * @return the capability of the Whisper Page feature.
      */
     Capability getWhisperPageCapability();
     
     // HUNT GROUP BUSY
     
     /**
      * Set the state of a Hunt Group Busy Position on or off.
      * @param status the status to set the position to
      * @param position the position to set the status for.
      * @param resultsHandler handler for the Hunt Group Busy results.
      */
     void setHuntGroupBusyPositionEnabled(boolean status, int position, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the list of available Hunt Group Busy Positions.
      * @return the list of available Hunt Group Busy Positions
      */
     List<FeatureStatusParameters> getAvailableHuntGroupBusyPositionFeatures();
     
     /**
      * Returns the Hunt Group Busy position capability.
      * @param position the position requested.
      * @return the capability of the Hunt Group Busy position at the given position.
      */
     Capability getHuntGroupBusyPositionCapability(int position);
     
     
     
     // CALL EXCLUSION
     
     
     /**
      * Sets Exclusion on or off.
      * @param status true to enable exclusion. False to disable it.
      * @param resultsHandler handler for the results of setting exclusion status
      */
     void setExclusionEnabled(boolean status, FeatureCompletionHandler resultsHandler);
     
     /**
      * Returns the capability of the Call Exclusion service.
      * @return the capability of the Call Exclusion service.
      */
     Capability getExclusionCapability();
    
     
     // AUTODIAL
     
     /**
      * Returns the current list of configured Autodials on the system.
      * @return a list of Autodial instances representing button settings for Autodial.
      */
     List<Autodial> getAvailableAutodials();
     
     /**
      * Updates the destination of a particular Autodial button, and reports the result to the completion handler.
      * @param autodial the instance of Autodial with information about the change you wish to make.
      * @param handler for the results of updating the autodial
      */
     void updateAutodial(Autodial autodial, UpdateAutodialCompletionHandler handler);
     
     
     // TEAM BUTTONS
     
     /**
      * Returns the list of available team buttons.
      * @return the list of available team button configurations.
      */
     List<TeamButton> getTeamButtons();  
     
     // End feature specific APIs
    
}
