package com.jaltatia.clientservices.call.feature;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.common.Capability;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

class CallFeatureServiceImpl implements CallFeatureService {

	/**
	 * Simple constructor for construct the wrapper shell class
	 */
	public CallFeatureServiceImpl() {

	}

	/** Checks whether we have a native storage or not.
	 * 
	 * @return true - we have native storage, false - otherwise.
	 */
	private boolean hasNativeInterface() {
		// A zero handle means no native peer is bound to this wrapper. invokeFeature relies on
		// this check to fail through the handler instead of entering native code.
		if (mNativeStorage == 0){
			return false;	
		}
		return true;
	}
	
	/***********************************************************************************************
	 * CallFeatureService interface implementation
	 **********************************************************************************************/
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#addListener(com.jaltatia.clientservices.call.feature.
	 * CallFeatureServiceListener)
	 */
	/** {@inheritDoc} */
	@Override	
	public void addListener(CallFeatureServiceListener listener){
		mListeners.add(listener);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jaltatia.clientservices.call.feature.CallFeatureService#removeListener(com.jaltatia.clientservices.call.feature.
	 * CallFeatureServiceListener)
	 */
	/** {@inheritDoc} */
	@Override	
	public void removeListener(CallFeatureServiceListener listener){
		mListeners.remove(listener);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#canInvokeFeature(FeatureType)
	 */
	/** {@inheritDoc} */
	@Override	
	public native boolean canInvokeFeature(FeatureType type);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#invokeFeature(FeatureType,
	 * FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */
    @Override
    public void invokeFeature(FeatureType type, FeatureCompletionHandler handler) {
        // Without a native peer the request is rejected through the handler with
        // FeatureError.INTERNAL, on the caller's thread, before returning. No native call is made
        // in that case.
        if(hasNativeInterface()){
            nativeInvokeFeature(type, handler);
        }else{
            // With a null handler this failure is dropped silently, because reportError ignores
            // null handlers.
            reportError(handler, FeatureError.INTERNAL);
        }
    }

	private native void nativeInvokeFeature(FeatureType type, FeatureCompletionHandler handler);

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#invokeFeature(com.jaltatia.clientservices.call.feature.
     * FeatureType, com.jaltatia.clientservices.call.feature.FeatureInvocationParameters, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */
	@Override	
    public void invokeFeature(FeatureType type, FeatureInvocationParameters parameters, FeatureCompletionHandler handler) {
        // Same guard as the parameterless overload: without a native peer the handler receives
        // FeatureError.INTERNAL and the parameters are never examined.
        if(hasNativeInterface()){
            nativeInvokeFeatureWithParams(type, parameters, handler);
        }else{
            reportError(handler, FeatureError.INTERNAL);
        }
    }

    private native void nativeInvokeFeatureWithParams(FeatureType type, FeatureInvocationParameters parameters, FeatureCompletionHandler handler);
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isCallForwardingEnabled()
	 */
	/** {@inheritDoc} */	
	@Override
	public boolean isCallForwardingEnabled() {
		// Passing a null feature number selects the default forwarding feature. Every no-argument
		// overload below delegates in the same way, so the two variants of each call stay
		// consistent.
		return isCallForwardingEnabled(null);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isCallForwardingEnabled(String)
	 */
	/** {@inheritDoc} */
	@Override
	public native boolean isCallForwardingEnabled(String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getCallForwardingDestination()
	 */
	/** {@inheritDoc} */	
	@Override	
	public String getCallForwardingDestination() {
        return getCallForwardingDestination(null);
    }

    @Override
    public native String getCallForwardingDestination(String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jaltatia.clientservices.call.feature.CallFeatureService#setCallForwardingEnabled(boolean, String,
	 * FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public void setCallForwardingEnabled(boolean enabled, String destination,
			FeatureCompletionHandler handler) {
		// Delegates with a null feature number. Success or failure is reported later through the
		// handler, not by the return of this call.
		setCallForwardingEnabled(null, enabled, destination, handler);
	}
	
    @Override
    public native void setCallForwardingEnabled(String featureNumber, boolean enabled,
            String destination, FeatureCompletionHandler handler);
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getCallForwardingCapability()
	 */
	/** {@inheritDoc} */	
	@Override
	public Capability getCallForwardingCapability() {
		return getCallForwardingCapability(null);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getCallForwardingCapability(String)
	 */
	/** {@inheritDoc} */	
	@Override	
    	public native Capability getCallForwardingCapability(String featureNumber);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isCallForwardingBusyNoAnswerEnabled()
	 */
	/** {@inheritDoc} */	
	@Override	
	public boolean isCallForwardingBusyNoAnswerEnabled() {
		return isCallForwardingBusyNoAnswerEnabled(null);
	}
		
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isCallForwardingBusyNoAnswerEnabled(String)
	 */
	/** {@inheritDoc} */
	@Override
	public native boolean isCallForwardingBusyNoAnswerEnabled(String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getCallForwardingBusyNoAnswerDestination()
	 */
	/** {@inheritDoc} */	
	@Override	
	public String getCallForwardingBusyNoAnswerDestination() {
		return getCallForwardingBusyNoAnswerDestination(null);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getCallForwardingBusyNoAnswerDestination(String)
	 */
	/** {@inheritDoc} */	
    @Override	
    public native String getCallForwardingBusyNoAnswerDestination(String featureNumber);
	
    /**
     * This function will return in the case when featureNumber is NULL 
     * information related to CallForwardingBusyNoAnswer.
     * 
     * Fectch CallForwardingBusyNoAnswer capability returns whether or not call forwarding busy/no answer is supported by
     * the CallFeatureService and user account.
     * 
     * @return Capability instance.
     */
	@Override	
    public Capability getCallForwardingBusyNoAnswerCapability() {
        return getCallForwardingBusyNoAnswerCapability(null);
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getCallForwardingBusyNoAnswerCapability(String)
	 */
	/** {@inheritDoc} */	
	@Override	
    public native Capability getCallForwardingBusyNoAnswerCapability(String featureNumber);
	
	/**
	 * This method is used to enable/disable call forwarding busy/no answer.
	 * This method actually calls 
	 * <function>setCallForwardingBusyNoAnswerEnabled(null, enable, number, handler)</function>  method.
	 *
	 * @param enable enable/disable call forwarding busy/no answer.
	 * @param number the number of the person to forward calls to.
	 * @param handler Handler to process success and error completion information of 
	 * 		  <function>setCallForwardingBusyNoAnswerEnabled</function> operation.
	 */
	@Override
	public void setCallForwardingBusyNoAnswerEnabled(boolean enable, String number,
			FeatureCompletionHandler handler) {
		// Same null feature number convention as the plain call forwarding setter.
		setCallForwardingBusyNoAnswerEnabled(null, enable, number, handler);
	}
	
	/**
	 * Enables/disables Call Forwarding Busy/NoAnswer and sets the forwarding destination
	 * for internal and external calls with the same number.
	 * 
	 * @param featureNumber 
	 *		Feature number	 
	 * @param enabled 
	 *		<true> to enable Call Forwarding for busy no answer
	 * 		<false> to disable Call Forwarding for busy no answer
	 * @param number 
	 *		Number of the person to forward calls to for both internal and external calls
	 * @param handler 
	 *		Called upon completion of the Call Forwarding Busy No Answer operation.  
	 *      This handler defines what to be executed when Call Forwarding 
	 *      Busy No Answer operation succeeds or fails.  	   
	 */  
    @Override
    public native void setCallForwardingBusyNoAnswerEnabled(String featureNumber,
            boolean enabled, String number, FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getSendAllCallsCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
    public Capability getSendAllCallsCapability() {
        return getSendAllCallsCapability(null);
    }

    @Override
    public native Capability getSendAllCallsCapability(String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isSendAllCallsEnabled()
	 */
	/** {@inheritDoc} */	
	@Override	
	public boolean isSendAllCallsEnabled() {
		return isSendAllCallsEnabled(null);
	}

	@Override
	public native boolean isSendAllCallsEnabled(String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setSendAllCallsEnabled(boolean, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public void setSendAllCallsEnabled(boolean enabled, FeatureCompletionHandler handler) {
		setSendAllCallsEnabled(null, enabled, handler);
	}

	@Override
	public native void setSendAllCallsEnabled(String featureNumber, boolean enabled, FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getAvailableHuntGroupBusyPositionFeatures()
	 */
	/** {@inheritDoc} */	
	@Override
	public native List<FeatureStatusParameters> getAvailableHuntGroupBusyPositionFeatures();
		
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getHuntGroupBusyPositionCapability(int)
	 */
	/** {@inheritDoc} */	
	@Override
	public native Capability getHuntGroupBusyPositionCapability(int group);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setHuntGroupBusyPositionEnabled(boolean, int, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void setHuntGroupBusyPositionEnabled(boolean enabled, int group,
			FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#unparkCall(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
    public void unparkCall(FeatureCompletionHandler handler) {
        // A null uri is passed through to the native unpark call, which then works without an
        // explicit target.
        unparkCall(null, handler);
    }

	@Override
	public native void unparkCall(String uri, FeatureCompletionHandler handler);
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getUnparkCallCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getUnparkCallCapability();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#parkCall(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void parkCall(FeatureCompletionHandler handler);


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getParkCallCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getParkCallCapability();

	/**
	 * Retrieves a list of BusyIndicator instances available for the user.  
	 * 
	 * Changes of a busy indicator are reported via
	 *   {@link CallFeatureServiceListener#onBusyIndicatorChanged(CallFeatureService, BusyIndicator)}.
	 *
	 * @return a list of BusyIndicator instances.
	 *         
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getAvailableBusyIndicators()
	 * @see BusyIndicator
	 */
	@Override	
	public native List<BusyIndicator> getAvailableBusyIndicators();
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getEnhancedCallForwardingCapability()
	 */
	/** {@inheritDoc} */	
	@Override
    public Capability getEnhancedCallForwardingCapability() {
        return getEnhancedCallForwardingCapability(null);
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getEnhancedCallForwardingCapability(String)
	 */
	/** {@inheritDoc} */	
	@Override
    public native Capability getEnhancedCallForwardingCapability(String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getEnhancedCallForwardingStatus()
	 */
	/** {@inheritDoc} */	
	@Override	
    public EnhancedCallForwardingStatus getEnhancedCallForwardingStatus() {
        return getEnhancedCallForwardingStatus(null);
    }
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getEnhancedCallForwardingStatus(String)
	 */
	/** {@inheritDoc} */	
    @Override	
    public native EnhancedCallForwardingStatus getEnhancedCallForwardingStatus(String featureNumber);
    
    /**
     * This function will return in the case when featureNumber is NULL 
     * information related to Enhanced Call Forwarding.
     * 
     * Enables/disables Enhanced Call Forwarding.
     * 
     * @param status
     *            {@link EnhancedCallForwardingStatus} to be set
     * @param handler
     *            Called upon completion of the Enhanced Call Forwarding operation. This handler defines what to be
     *            executed when Enhanced Call Forwarding succeeds or fails.
     */
	@Override	
    public void setEnhancedCallForwardingStatus(EnhancedCallForwardingStatus status,
            FeatureCompletionHandler handler) {
        setEnhancedCallForwardingStatus(null, status, handler);
    }
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setEnhancedCallForwardingStatus(String, EnhancedCallForwardingStatus, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
    @Override
    public native void setEnhancedCallForwardingStatus(String featureNumber,
            EnhancedCallForwardingStatus status, FeatureCompletionHandler handler);

  
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getBlockCallingPartyNumberCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getBlockCallingPartyNumberCapability();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getUnblockCallingPartyNumberCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getUnblockCallingPartyNumberCapability();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#blockCallingPartyNumber(String, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void blockCallingPartyNumber(String phoneNumber,
			FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#unblockCallingPartyNumber(String, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void unblockCallingPartyNumber(String phoneNumber,
			FeatureCompletionHandler handler);


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getExclusionCapability()
	 */
	/** {@inheritDoc} */	
	@Override
    public native Capability getExclusionCapability();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setExclusionEnabled(boolean, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void setExclusionEnabled(boolean enabled, FeatureCompletionHandler handler);

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getAutoCallbackCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getAutoCallbackCapability();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isAutoCallbackEnabled()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native boolean isAutoCallbackEnabled();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setAutoCallbackEnabled(boolean, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void setAutoCallbackEnabled(boolean enabled, FeatureCompletionHandler handler);


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#whisperPage(java.lang.String, com.jaltatia.clientservices.call.feature.FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void whisperPage(String phoneNumber, FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getWhisperPageCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getWhisperPageCapability();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getDirectedCallPickupCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getDirectedCallPickupCapability();
	
	/*
     * (non-Javadoc)
     * 
     * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getGroupCallPickupCapability()
     */
	/** {@inheritDoc} */	
	@Override	
    public native Capability getGroupCallPickupCapability();

	/*
     * (non-Javadoc)
     * 
     * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getExtendedGroupCallPickupCapability()
     */
	/** {@inheritDoc} */	
    @Override
    public native Capability getExtendedGroupCallPickupCapability();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jaltatia.clientservices.call.feature.CallFeatureService#directedCallPickup(String, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void directedCallPickup(String phoneNumber, FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#groupCallPickup(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void groupCallPickup(FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#extendedGroupCallPickup(int, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void extendedGroupCallPickup(int ccdNumber,
			FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getMaliciousCallTraceCapability()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getMaliciousCallTraceCapability();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#activateMaliciousCallTrace(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void activateMaliciousCallTrace(FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isMaliciousCallTraceActive()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native boolean isMaliciousCallTraceActive();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getEC500Capability()
	 */
	/** {@inheritDoc} */	
	@Override
	public native Capability getEC500Capability();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isEC500Enabled()
	 */
	/** {@inheritDoc} */	
	@Override
	public native boolean isEC500Enabled();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setEC500Enabled(boolean, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void setEC500Enabled(boolean enabled, FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getNoHoldConferenceCapability()
	 */
	/** {@inheritDoc} */	
	@Override
	public native Capability getNoHoldConferenceCapability();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getNoHoldConferenceDestination()
	 */
	/** {@inheritDoc} */	
	@Override
	public native String getNoHoldConferenceDestination();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jaltatia.clientservices.call.feature.CallFeatureService#makeNoHoldConference(String,
	 * FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void makeNoHoldConference(String destination, FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getNoHoldConferenceCancelCapability()
	 */
	/** {@inheritDoc} */	
	@Override
    public native Capability getNoHoldConferenceCancelCapability();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#cancelNoHoldConference(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void cancelNoHoldConference(FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getPriorityCallCapability()
	 */
	/** {@inheritDoc} */	
	@Override
	public native Capability getPriorityCallCapability();
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#priorityCall(String, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void priorityCall(String destination, FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getExtendCallCapability()
	 */
	/** {@inheritDoc} */	
	@Override
	public native Capability getExtendCallCapability();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#cancelExtendCall(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void cancelExtendCall(FeatureCompletionHandler handler);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#extendCall(FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void extendCall(FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getTeamButtons()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native List<TeamButton> getTeamButtons();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#completeCallPreemption(Call, FeatureCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native void completeCallPreemption(Call priorityCall, FeatureCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getAvailableFeatures()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native List<FeatureStatusParameters> getAvailableFeatures();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getFeatureCapability(FeatureType)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native Capability getFeatureCapability(FeatureType type);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getFeatureStatus(FeatureType, String)
	 */
	/** {@inheritDoc} */	
    @Override
    public native FeatureStatusParameters getFeatureStatus(FeatureType type, String featureNumber);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getFeatureStatusForFeatureParams(FeatureParameters)
	 */
	/** {@inheritDoc} */	
    @Override	
    public native FeatureStatusParameters getFeatureStatusForFeatureParams(FeatureParameters featureParams);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isFeatureAvailable(FeatureType)
	 */
	/** {@inheritDoc} */	
	@Override	
	public native boolean isFeatureAvailable(FeatureType type);
	
	/*
	 * (non-Javadoc)
     * 
     * @see com.jaltatia.clientservices.call.feature.CallFeatureService#isServiceAvailable()
     */
	/* {@inheritDoc} */ 
    @Override
    public native boolean isServiceAvailable();
    
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#getAvailableAutodials()
	 */
	/** {@inheritDoc} */	
	@Override	
	public native List<Autodial> getAvailableAutodials();
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#updateAutodial(Autodial, UpdateAutodialCompletionHandler)
	 */
	/** {@inheritDoc} */	
	@Override
	public native void updateAutodial(Autodial autodial, UpdateAutodialCompletionHandler handler);
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jaltatia.clientservices.call.feature.CallFeatureService#setPersonalizedLabelForFeature(String, FeatureParameters, FeatureLabelCompletionHandler)
	 */
	/** {@inheritDoc} */	
    @Override
    public native void setPersonalizedLabelForFeature(String label,
            FeatureParameters featureParams, FeatureLabelCompletionHandler handler);


	/**
	 * Releases the native side. The Java class never calls it itself.
	 */
	private native void dispose();

	/***********************************************************************************************
	 * Private methods used by CallFeatureServiceImpl
	 **********************************************************************************************/

	private void onFeatureListChanged() {
		// Listeners are called in turn on the notifying thread, with no exception handling. A
		// listener that throws stops delivery to those after it.
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onFeatureListChanged(this);
		}
	}

	private void onFeatureCapabilityChanged(FeatureType type) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onFeatureCapabilityChanged(this, type);
		}
	}

	private void onFeatureStatusChanged(FeatureStatusParameters parameters) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onFeatureStatusChanged(this, parameters);
		}
	}

	/**
	 * The invocation argument is not used. Only the handler is notified, and a null handler makes
	 * this call do nothing.
	 */
	private void onFeatureInvocationSuccess(FeatureInvocation invocation,
			FeatureCompletionHandler handler) {
		if (handler != null) {
			handler.onSuccess();
		}
	}

	private void onSetPersonalizedLabelSuccess(FeatureLabelCompletionHandler handler) {
	    if (handler != null){
	        handler.onSuccess();
	    }

    }


	private void onUpdateAutodialSuccess(UpdateAutodialCompletionHandler handler) {
		if (handler != null) {
			handler.onSuccess();
		}

	}

	/**
	 * The summary message is built from error.toString(), so error must be non-null whenever a
	 * handler is present. A null errorString or warningString is appended as the text "null".
	 */
	private void onFeatureInvocationFailed(FeatureType feature, String number,
			FeatureError error, int errorCode, String errorString, int warningCode,
			String warningString, FeatureCompletionHandler handler) {
		if (handler != null) {
			// Besides the summary text, the raw error and warning codes and strings are kept on
			// the exception so the handler can inspect them separately.
			FeatureException exception = new FeatureException("Feature failed: " + error.toString()
					+ " Error:" + errorString + " Warning:" + warningString, error, errorCode,
					errorString, warningCode, warningString);
			handler.onError(exception);
		}
	}
	
    private void onSetPersonalizedLabelFailure(FeatureLabelError error,
                                         FeatureLabelCompletionHandler handler) {
        if (handler != null) {
            UpdateFeatureLabelException exception = new UpdateFeatureLabelException(
                    "Set personalized label failed : " + error.toString(), error);
            handler.onError(exception);
        }
    }



	private void onUpdateAutodialFailure(AutodialError error, UpdateAutodialCompletionHandler handler) {
	        if (handler != null) {
	            UpdateAutodialException exception = new UpdateAutodialException(
				"Update autodial failed: " + error.toString(),
                error);
	            handler.onError(exception);
	        }		
	}

	/**
	 * Carries only the error enum, with no codes or strings. This is used for failures detected on
	 * the Java side before any native call.
	 */
	private void reportError(FeatureCompletionHandler handler, FeatureError error) {
		if (handler != null) {
			FeatureException exception = new FeatureException(error);
			handler.onError(exception);
		}
	}

	private void onCompleteCallPreemptionSuccess(FeatureCompletionHandler handler) {
		if (handler != null) {
			handler.onSuccess();
		}
	}

	/**
	 * Same construction as a feature invocation failure, but with its own message prefix so
	 * preemption failures can be told apart in logs.
	 */
	private void onCompleteCallPreemptionFailure(FeatureError error, int errorCode,
			String errorString, int warningCode, String warningString,
			FeatureCompletionHandler handler) {
		if (handler != null) {
			FeatureException exception = new FeatureException("Complete call preemption failed: "
					+ error.toString() + " Error:" + errorString + " Warning:" + warningString,
					error, errorCode, errorString, warningCode, warningString);
			handler.onError(exception);
		}
	}

	private void onTeamButtonsChanged() {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onTeamButtonsChanged(this);
		}
	}

	private void onTeamButtonForwardingStatusChanged(TeamButton teamButton) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onTeamButtonForwardingStatusChanged(this, teamButton);
		}
	}

	private void onTeamButtonBusyStatusChanged(TeamButton teamButton) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onTeamButtonBusyStatusChanged(this, teamButton);
		}
	}


	private void onIncomingTeamButtonCallAdded(TeamButton teamButton, TeamButtonIncomingCall incomingCall) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onIncomingTeamButtonCallAdded(this, teamButton, incomingCall);
		}
	}

	private void onIncomingTeamButtonCallRemoved(TeamButton teamButton, TeamButtonIncomingCall incomingCall) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onIncomingTeamButtonCallRemoved(this, teamButton, incomingCall);
		}
		
	}


	private void onCallPickupAlertStatusChanged(CallPickupAlertParameters callPickupAlertParameters) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onCallPickupAlertStatusChanged(this, callPickupAlertParameters);
		}

	}
	
	private void onSendAllCallsStatusChanged(boolean isEnabled, String featureNumber) {
	    for (CallFeatureServiceListener listener : mListeners) {
	        listener.onSendAllCallsStatusChanged(this, isEnabled, featureNumber);
	    }
	    
	}

    private void onCallForwardingStatusChanged(boolean isEnabled, String internalDestination,
                                               String externalDestination) {
        for (CallFeatureServiceListener listener : mListeners) {
            listener.onCallForwardingStatusChanged(this, isEnabled, internalDestination, externalDestination);
        }
        
    }

    private void onCallForwardingBusyNoAnswerStatusChanged (boolean isEnabled, String internalDestination,
                                               String externalDestination) {
        for (CallFeatureServiceListener listener : mListeners) {
            listener.onCallForwardingBusyNoAnswerStatusChanged(this, isEnabled, internalDestination, externalDestination);
        }
    }
    
    private void onAutoCallbackStatusChanged(boolean isEnabled) {
        for (CallFeatureServiceListener listener : mListeners) {
            listener.onAutoCallbackStatusChanged(this, isEnabled);
        }
    }
    
	private void onCallFeatureServiceAvailable() {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onCallFeatureServiceAvailable(this);
		}

	}
	
	private void onCallFeatureServiceUnavailable() {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onCallFeatureServiceUnavailable(this);
		}

	}
	
	private void onMaliciousCallTraceStatusChanged(boolean isActivated) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onMaliciousCallTraceStatusChanged(this, isActivated);
		}
	}
	
	private void onEC500StatusChanged(boolean isEnabled) {
		for (CallFeatureServiceListener listener : mListeners) {
			listener.onEC500StatusChanged(this, isEnabled);
		}
	}
	
	/**
	 * isEnabled is received but not forwarded. Listeners get only the destination and the status
	 * object.
	 */
	private void onEnhancedCallForwardingStatusChanged(boolean isEnabled, String destination, EnhancedCallForwardingStatus status) {
	    for (CallFeatureServiceListener listener : mListeners) {
	        listener.onEnhancedCallForwardingStatusChanged(this, destination, status);
	    }
	}
	
	private void onBusyIndicatorChanged(BusyIndicator indicator) {
	    for (CallFeatureServiceListener listener : mListeners) {
	        listener.onBusyIndicatorChanged(this, indicator);
	    }
	}
	/***********************************************************************************************
	 * Private variables used by CallFeatureServiceImpl
	 **********************************************************************************************/

	private long mNativeStorage = 0;

	/**
	 * Copy-on-write set: each dispatch loop iterates a snapshot, so listeners may add or remove
	 * themselves from within a callback without a ConcurrentModificationException. A listener
	 * removed during a dispatch can still receive that one event. Every add or remove copies the
	 * whole array, which suits rarely changing, often read listener lists.
	 */
	private CopyOnWriteArraySet<CallFeatureServiceListener> mListeners = new CopyOnWriteArraySet<CallFeatureServiceListener>();

}
