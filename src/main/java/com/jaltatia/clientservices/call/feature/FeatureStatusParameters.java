package com.jaltatia.clientservices.call.feature;

import android.text.TextUtils;

/**
 * Holds the parameters associated with a {@link FeatureStatus}. The parameters include the name of the feature, its button-index and associated feature-specific data.
 */
public class FeatureStatusParameters {
    private final FeatureType mFeature;
	/** identifies the location of the feature button */
    private final int mButtonLocation; 
    private final FeatureStatus mStatus;
    /** the extension number where the feature is invoked */
    private final String mOwnerExtension;
    private final String mDestination;
    private final String mDestinationShortForm;
    private final String mDestinationLabel;
    private final String mFeatureLabel;
    private final boolean mIsDestinationExtensionEditable;
    private final EnhancedCallForwardingStatus mEnhancedCallForwardingStatus;
    private final int mHuntGroupNumber;
    private final boolean mIsFeatureLabelEditable;

    /**
     * Creates feature parameters for an undefined feature with an undefined status.
     */
    public FeatureStatusParameters() {
        // Button location 0, with UNDEFINED feature and status; the chained constructor supplies
        // every other value.
        this(0, FeatureType.UNDEFINED, FeatureStatus.UNDEFINED);
    }
    
    /**
     * Creates feature parameters for possible feature types specified in {@link FeatureType}.
     * 
     * @param buttonLocation identifies the location of a feature button
     * @param feature
     *            feature type {@link FeatureType}
     * @param status
     *            status of the feature {@link FeatureStatus}
     */
    public FeatureStatusParameters(int buttonLocation, FeatureType feature, FeatureStatus status) {
        // Strings default to empty and the destination is not editable. There is no enhanced
        // forwarding status, the hunt group is 0, and the feature label is editable.
        this(buttonLocation, feature, status, "", "", "", "", false,null, 0, true);

    }

    /**
     * Creates feature parameters for possible feature types specified in {@link FeatureType}.
     * 
     * @param feature
     *            feature type {@link FeatureType}
     * @param status
     *            status of the feature {@link FeatureStatus}
     * @param destination
     *            destination for feature
     * @param destinationShortForm
     *            destination short form for feature
     * @param destinationLabel
     *            destination label for feature, also used as the feature label
     * @param destinationEditable
     *            whether the destination represented by the feature is editable
     * @param isFeatureLabelEditable
     *              True if feature label can be edited
     */
    public FeatureStatusParameters(
            int buttonLocation, FeatureType feature, FeatureStatus status,
            String ownerExtension, String destination,
            String destinationShortForm, String destinationLabel,
            boolean destinationEditable, EnhancedCallForwardingStatus enhancedCallForwardingStatus, int huntGroupNumber, boolean isFeatureLabelEditable) {
        mButtonLocation = buttonLocation;
        mFeature = feature;
        mStatus = status;
        mOwnerExtension = ownerExtension;
        mDestination = destination;
        mDestinationShortForm = destinationShortForm;
        mDestinationLabel = destinationLabel;
        // The feature label is always a copy of the destination label, since no constructor takes
        // a separate label. getFeatureLabel() and the deprecated getDestinationLabel() therefore
        // return the same value.
        mFeatureLabel = destinationLabel;
        mIsDestinationExtensionEditable = destinationEditable;
        mEnhancedCallForwardingStatus = enhancedCallForwardingStatus;
        mHuntGroupNumber = huntGroupNumber;
        mIsFeatureLabelEditable = isFeatureLabelEditable;
    }

    /** 
     * Compares this object with the Object specified
     * 
     * @param object the Object to compare with this object.
     * @return true if object is an instance of FeatureStatusParameters and it has the same feature type, status, destination,
     *         owner extension, hunt group number, editable flags and enhanced call forwarding status as this instance; false otherwise.
     */
    @Override
    public boolean equals(Object object) {
        // Button location, destination short form and both labels take no part in equality. The
        // same feature, status and destination at two different button locations therefore
        // compares equal.
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final FeatureStatusParameters other = (FeatureStatusParameters) object;

        // Feature type and status are compared by reference with !=, not with equals().
        if (mFeature != other.mFeature) {
            return false;
        }

        if (mStatus != other.mStatus) {
            return false;
        }

        // Null-safe String comparison: two nulls are equal, while a null on only one side is
        // unequal. Owner extension and the enhanced status below follow the same rule.
        if (mDestination != null ? !mDestination.equals(other.mDestination) : other.mDestination != null) {
            return false;
        }

        if (mOwnerExtension != null ? !mOwnerExtension.equals(other.mOwnerExtension) : other.mOwnerExtension != null) {
            return false;
        }
        
        if (mHuntGroupNumber != other.mHuntGroupNumber){
        	return false;
        }
        
        if (mIsDestinationExtensionEditable != other.mIsDestinationExtensionEditable){
        	return false;
        }
        
        if (mIsFeatureLabelEditable != other.mIsFeatureLabelEditable) {
        	return false;
        }
        
        if (mEnhancedCallForwardingStatus != null ? !mEnhancedCallForwardingStatus.equals(other.mEnhancedCallForwardingStatus)
        		: other.mEnhancedCallForwardingStatus != null) {
        	return false;
        }

        return true;
    }

	/** Returns the button location provided to this Feature.
	 * 
	 * @return Button index.
	 */
	public int getButtonLocation() {
		return mButtonLocation;
	}

	/**
     * Accesses the destination for feature.
     * <p>
     * Specifics for the format are defined by the specific feature.
     * 
     * @return destination for feature
     */
    public String getDestination() {
        return mDestination;
    }

    /**
     * Accesses the destination label for feature.
     * <p>
     * A human readable string that can be used to display the destination to the user.
     * <p>
     * Use getFeatureLabel() instead.
     * 
     * @return destination label for feature
     */
    @Deprecated
    public String getDestinationLabel() {
        return mDestinationLabel;
    }

    /**
     * Accesses the destination short form.
     * <p>
     * A human readable string that can be used to display the destination compactly to the user.
     * 
     * @return destination short form
     */
    public String getDestinationShortForm() {
        return mDestinationShortForm;
    }

    /**
     * Accesses the value of the EnhancedCallForwardingStatus.
     *
     * @return the value of the EnhancedCallForwardingStatus
     */
    public EnhancedCallForwardingStatus getEnhancedCallForwardingStatus() {
        return mEnhancedCallForwardingStatus;
    }

    /**
     * Accesses the feature represented by these parameters.
     * 
     * @return feature type represented by these parameters
     */
    public FeatureType getFeature() {
        return mFeature;
    }

    /**
     * Accesses the feature label for feature.
     * <p>
     *     A human readable string that can be used to display
     *     the feature summary or the destination assisting the
     *     feature to the user.
     * 
     * @return Feature label for the feature defined by {@link #getFeature()}
     */
    public String getFeatureLabel() {
        return mFeatureLabel;
    }

    /**
     * Accesses the hunt group number
     * @return hunt group number
     */
    public int getHuntGroupNumber() {
    	return mHuntGroupNumber;
    }
	
    /**
     * Accesses the extension number which is the owner of the assigned Feature.
     * 
     * @return the extension string.
     */
    public String getOwnerExtension() {
        return mOwnerExtension;
    }

	/**
     * Accesses the status of this feature.
     * 
     * @return status of this feature.
     */
    public FeatureStatus getStatus() {
        return mStatus;
    }

    /**
     * Returns a hash code value for the object.
     * 
     */
    @Override
    public int hashCode() {

        int result = 0;
        final int prime = 31;

        // The hash uses exactly the fields that equals compares, keeping equal objects at equal
        // hashes. A field added to one of the two must be added to the other. The feature must be
        // non-null here, while a null status is guarded and contributes 0.
        result = result * prime + mFeature.hashCode();
        result = result * prime + (mStatus == null ? 0 : mStatus.hashCode());
        result = result * prime + ((mDestination == null) ? 0 : mDestination.hashCode());
        result = (int) (result * prime + ((mOwnerExtension == null) ? 0 : mOwnerExtension.hashCode()));
        result = result * prime + (mEnhancedCallForwardingStatus == null ? 0 : mEnhancedCallForwardingStatus.hashCode());
        result = result * prime + (int) (mHuntGroupNumber ^ (mHuntGroupNumber >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode() gives for true and false.
        result = result * prime + (mIsDestinationExtensionEditable ? 1231 : 1237);
        result = result * prime + (mIsFeatureLabelEditable ? 1231 : 1237);
        
        return result;

    }

    /**
     * Returns if the extension number of the feature destination is editable.
     *  
     * @return true if the destination of feature is editable
     */
    public boolean isDestinationExtensionEditable() {
    	return mIsDestinationExtensionEditable;
    }

    /**
     * @return True if the feature label can be edited
     */
    public boolean isFeatureLabelEditable() {
        return mIsFeatureLabelEditable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        
        StringBuilder sb = new StringBuilder(128);

        sb.append("FeatureStatusParameters {");
        // Each field starts on its own line with a leading space. Optional strings are written
        // only when they are non-empty.
        sb.append("\n Feature: ");
        sb.append(mFeature);
		sb.append("\n ButtonLocation: ");
        sb.append(mButtonLocation);
        sb.append(' ');
        sb.append("\n Status: ");
        sb.append(mStatus);
        if (!TextUtils.isEmpty(mOwnerExtension)) {
        	sb.append("\n ownerExtension: ");
        	sb.append(mOwnerExtension);
        }
        if (!TextUtils.isEmpty(mDestination)) {
            sb.append("\n destination: ");
            sb.append(mDestination);
        }
        if (!TextUtils.isEmpty(mDestinationShortForm)) {
            sb.append("\n destinationShortForm: ");
            sb.append(mDestinationShortForm);
        }
        if (!TextUtils.isEmpty(mDestinationLabel)) {
            sb.append("\n destinationLabel: ");
            sb.append(mDestinationLabel);
        }
        if (!TextUtils.isEmpty(mFeatureLabel)) {
            sb.append("\n featureLabel: ");
            sb.append(mFeatureLabel);
        }
        // The destination-editable flag is always written, as is the label-editable flag further
        // down, even when false.
        sb.append("\n destinationEditable: ");
        sb.append(mIsDestinationExtensionEditable);
        // The hunt group is written only when positive, so 0 and negative numbers are left out.
        if(mHuntGroupNumber > 0) {
        	sb.append("\n Hunt Group Number: ");
        	sb.append(mHuntGroupNumber);
        }
        // Only the presence of an enhanced forwarding status is shown, not its contents.
        if (mEnhancedCallForwardingStatus != null) {
        	sb.append("\n Enhanced Call Forwarding Status available ");
        }
        sb.append("\n Feature Label Editable: ");
        sb.append(mIsFeatureLabelEditable);
        sb.append('}');
 
        return sb.toString();
    }
}
