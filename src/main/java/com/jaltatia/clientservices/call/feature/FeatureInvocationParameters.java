package com.jaltatia.clientservices.call.feature;

import android.text.TextUtils;

/**
 * <p>
 * Holds the settings for a feature invocation.
 * </p>
 */
public class FeatureInvocationParameters {
    /**
     * Every String field starts as empty rather than null. equals relies on this, since it calls
     * equals() on them directly.
     */
    private FeatureAction mAction = FeatureAction.UNDEFINED;
    private String mDestination = "";
    private String mExtension = "";

    /**
     * -1 marks that no pickup number is set; toString prints the number only when it is zero or
     * greater.
     */
    private int mPickupNumber = -1;

    /** the extension number which is the owner of the feature */
    private String mOwnerExtension = "";

    /**
     * null means no enhanced forwarding status is set; equals, hashCode and toString all allow for
     * that.
     */
    private EnhancedCallForwardingStatus mEnhancedCallForwardingStatus = null;

    /**
     * 0 marks no hunt group; toString prints it only when it is positive.
     */
    private int mHuntGroupNumber=0;
	
    /**
     * Compares this object with the Object specified
     * 
     * @param object the Object to compare with this object.
     * @return true if object is an instance of FeatureInvocationParameters and all of its
     *           values are the same as in this instance; false otherwise.
     */
    @Override
    public boolean equals(Object object) {
    	// Every field takes part in equality. Because all fields have setters, changing one after
    	// the object is placed in a hash-based collection leaves it stored under a stale hash.
    	if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final FeatureInvocationParameters other = (FeatureInvocationParameters) object;

        if (mPickupNumber != other.mPickupNumber) {
            return false;
        }

        if (mAction != other.mAction) {
            return false;
        }

        // Destination, extension and owner extension must be non-null when equals runs, since
        // equals() is called on them directly.
        if (!mDestination.equals(other.mDestination)) {
            return false;
        }

        if (!mExtension.equals(other.mExtension)) {
            return false;
        }
 
 
        if (!mOwnerExtension.equals(other.mOwnerExtension))  {
            return false;
        }

        if(mHuntGroupNumber != other.mHuntGroupNumber){
            return false;
        }
        
        // Null-safe comparison: two null statuses are equal, while null against a set status is
        // unequal.
        if (mEnhancedCallForwardingStatus != null ? !mEnhancedCallForwardingStatus.equals(other.mEnhancedCallForwardingStatus)
                : other.mEnhancedCallForwardingStatus != null) {
            return false;
        }

        return true;
    }
	
	/**
	 * Gets the action that the feature should take.
	 * @return action
	 */
	public FeatureAction getAction() {
		return mAction;
	}

	/**
	 * Gets the destination for the feature.
	 * @return destination
	 */
	public String getDestination() {
		return mDestination;
	}

	/**
	 * Accesses the EnhancedCallForwardingStatus value.
	 *
	 * @return the EnhancedCallForwardingStatus value
	 */
	public EnhancedCallForwardingStatus getEnhancedCallForwardingStatus() {
	    return mEnhancedCallForwardingStatus;
	}

	/**
	 * Gets the extension that this feature invocation is for.
	 * @return extension
	 */
	public String getExtension() {
		return mExtension;
	}

	/**
	 * Gets the hunt group number for the feature.
	 * @return huntGroup number
	 */
	public int getHuntGroupNumber() {
		return mHuntGroupNumber;
	}

    /**
     * Accesses the extension number which is the owner of the assigned Feature.
     *
     * @see #setOwnerExtension(String)
     * @return the extension string.
     */
    public String getOwnerExtension() {
        return mOwnerExtension;
    }

    /**
	 * Gets the pickup number for the feature.
	 * @return pickupNumber
	 */
	public int getPickupNumber() {
		return mPickupNumber;
	}

	
	
    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        int result = 0;
        final int prime = 31;
 
        // The hash covers the same fields that equals compares, and each null String or status
        // contributes 0. The action must be non-null here.
        result = result * prime + mAction.hashCode();
        result = result * prime + ((mDestination == null) ? 0 : mDestination.hashCode());
        result = result * prime + ((mExtension == null) ? 0 : mExtension.hashCode());
        result = result * prime + (int) (mPickupNumber ^ (mPickupNumber >>> 32));
        result = result * prime + (int) ((mOwnerExtension == null) ? 0 : mOwnerExtension.hashCode());
        result = result * prime + (int) ((mEnhancedCallForwardingStatus == null) ? 0 : mEnhancedCallForwardingStatus.hashCode());
        result = result * prime + (int) (mHuntGroupNumber ^ (mHuntGroupNumber >>> 32));
         
        return result;
    }
    

    /**
	 * Sets the action that the related feature should take.
	 * @param action
	 */
	public void setAction(FeatureAction action) {
		mAction = action;
	}
	

	/**
	 * Sets the destination for the feature invocation.
	 * @param destination
	 */
	public void setDestination(String destination) {
		mDestination = destination;
	}
	
	/**
	 * Sets the value of the EnhancedCallForwardingStatus.
	 *
	 * @param status
	 *            the EnhancedCallForwardingStatus to set
	 */
	public void setEnhancedCallForwardingStatus(EnhancedCallForwardingStatus status) {
	    mEnhancedCallForwardingStatus = status;
	}

	/**
	 * Sets the extension that this feature invocation is for.
	 * @param extension
	 */
	public void setExtension(String extension) {
		mExtension = extension;
	}
	
    /**
     * Sets the hunt group number
     * @param huntGroupNumber
     */
    public void setHuntGroupNumber(int huntGroupNumber){
        this.mHuntGroupNumber = huntGroupNumber;
    }

    /**
     * Sets the extension number which is the owner of the assigned Feature.
     *
     * @param ownerextension
     */
    public void setOwnerExtension(String ownerextension) {
        mOwnerExtension = ownerextension;
    }
	
	/**
	 * Sets the pickup number for the feature.
	 * @param pickupNumber
	 */
	public void setPickupNumber(int pickupNumber) {
		mPickupNumber = pickupNumber;
	}

    /**
     * @return a formatted string
     */
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder(128);

        sb.append("FeatureInvocationParameters {");
        sb.append(mAction);
        if (!TextUtils.isEmpty(mDestination)) {
            sb.append(" destination=\"");
            sb.append(mDestination);
            sb.append('\"');
        }
        if (!TextUtils.isEmpty(mExtension)) {
            sb.append(" extension=\"");
            sb.append(mExtension);
            sb.append('\"');
        }
        if(mPickupNumber >= 0 )
        {
            sb.append(" pickupNumber=");
            sb.append(mPickupNumber);
        }
        if (!TextUtils.isEmpty(mOwnerExtension)) {
            sb.append(" ownerExtension=\"");
            sb.append(mOwnerExtension);
            sb.append('\"');
        }
        // Only the presence of an enhanced forwarding status is shown, not its contents.
        if (mEnhancedCallForwardingStatus != null) {
            sb.append(" Enhanced Call Forwarding Status to set");
        }
        if(mHuntGroupNumber > 0)
        {
            sb.append(" huntGroupNumber=\"");
            sb.append(mHuntGroupNumber);
            sb.append('\"');
        }
 
        return sb.toString();
    }
}
