package com.jaltatia.clientservices.call.feature;

import android.text.TextUtils;

/**
 * Holds the settings for a CallFeatureCallPickupAlert call. Includes values used to determine alert
 * ring type and extended information to support the alert.
 */
public class CallPickupAlertParameters {
    /**
     * Feature type and pickup group name of the alert. Absence of a name is
     * represented by an empty String.
     */
    private final FeatureType mFeatureType;
    private final String mPickupGroupName;
    private final FeatureStatus mFeatureStatus;
    /**
     * The enhanced call pickup alert attributes.
     */
    private final String mCallingName;
    private final String mCallingNum;
    private final String mCalledName;
    private final String mCalledNum;

    private final boolean mEnhancedPickupAlertOn;
    private final boolean mPickupRingerOn;
    /**
     * Alert ring pattern and type.
     */
    private final RingPattern mPickupRingPattern;
    private final RingType mPickupRingType;

    /**
     * Creates an instance with undefined pickup ring pattern and pickup ringer type.
     */
    public CallPickupAlertParameters() {
        // Chains through the two-argument constructor. The result has feature type and status
        // UNDEFINED, an empty group name, empty calling and called values, the enhanced alert flag
        // set to false and the ringer flag set to true.
        this(RingPattern.UNDEFINED, RingType.UNDEFINED);
    }

    /**
     * Creates an instance with pickup ring pattern and pickup ringer type.
     * Enhanced pickup alert values are left empty.
     *
     * @param pickupRingPattern
     *            pickup alert ring pattern
     * @param pickupRingType
     *            pickup alert ringer type
     */
    public CallPickupAlertParameters(RingPattern pickupRingPattern, RingType pickupRingType) {
        // The enhanced alert flag is passed as false because the calling and called values are
        // empty. Instances built this way therefore report isEnhancedPickupAlertOn() as false, so
        // only the ring pattern and type are used.
        this(FeatureType.UNDEFINED, "", FeatureStatus.UNDEFINED,
                "", "", "", "",
                pickupRingPattern, pickupRingType, false, true);
       }

    /**
     * Creates an instance with the given feature values. Enhanced pickup alert values are left empty.
     *
     * @param featureType
     *            pickup alert feature type
     * @param pickupGroupName
     *            pickup group name
     * @param featureStatus
     *            status of the pickup alert feature
     * @param pickupRingPattern
     *            pickup alert ring pattern
     * @param pickupRingType
     *            pickup alert ringer type
     */
    public CallPickupAlertParameters(FeatureType featureType, String pickupGroupName, FeatureStatus featureStatus,
            RingPattern pickupRingPattern, RingType pickupRingType) {
        // Like the two-argument constructor, this leaves the calling and called values empty, so
        // it sets the enhanced alert flag to false and the ringer flag to true.
        this(featureType, pickupGroupName, featureStatus,
                "", "", "", "",
                pickupRingPattern, pickupRingType, false, true);
    }

    /**
     * Creates an instance with specified enhanced alert values.
     *
     * @param featureType
     *            pickup alert feature type
     * @param pickupGroupName
     *            pickup group name
     * @param featureStatus
     *            status of the pickup alert feature
     * @param callingName
     *            pickup alert calling name
     * @param callingNumber
     *            pickup alert calling number
     * @param calledName
     *            pickup alert called name
     * @param calledNumber
     *            pickup alert called number
     * @param pickupRingPattern
     *            pickup alert ring pattern
     * @param pickupRingType
     *            pickup alert ringer type
     * @param isEnhancedPickupAlertEnabled
     *            whether the enhanced pickup alert is on
     * @param isPickupRingerEnabled
     *            whether the ringer for the pickup alert is on
     */
    public CallPickupAlertParameters (
            FeatureType featureType, String pickupGroupName, FeatureStatus featureStatus,
            String callingName, String callingNumber,
            String calledName, String calledNumber,
            RingPattern pickupRingPattern, RingType pickupRingType,
            boolean isEnhancedPickupAlertEnabled, boolean isPickupRingerEnabled) {
        // Every argument is stored as given, with no checks. By this class's convention, an absent
        // name or number is an empty String rather than null.
        mFeatureType = featureType;
        mPickupGroupName = pickupGroupName;
        mFeatureStatus = featureStatus;
        mPickupRingPattern = pickupRingPattern;
        mPickupRingType = pickupRingType;
        mCallingName = callingName;
        mCallingNum = callingNumber;
        mCalledName = calledName;
        mCalledNum = calledNumber;
        mEnhancedPickupAlertOn = isEnhancedPickupAlertEnabled;
        mPickupRingerOn = isPickupRingerEnabled;
    }

    /**
     * Compares this object with the Object specified.
     * @param o the Object to compare with this object.
     * @return true if o is an instance of CallPickupAlertParameters and it has
     *          the same feature type and pickup group name
     *          as this instance of CallPickupAlertParameters; false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // Equality uses only the feature type and pickup group name. Status, ring pattern and
        // type, both flags, and the calling and called values are ignored, so two alerts for the
        // same group from different callers compare equal.
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match, rather than instanceof, keeps equals symmetric if a subclass adds
        // fields.
        if (getClass() != o.getClass()) {
            return false;
        }
        CallPickupAlertParameters other = (CallPickupAlertParameters) o;
        if (!mFeatureType.equals(other.getFeatureType())) {
            return false;
        }
        if (!mPickupGroupName.equals(other.getPickupGroupName())) {
            return false;
        }
        return true;
    }

    /**
     * Accesses the enhanced called name.
     *
     * @return enhanced called name
     */
    public String getCalledName() {
        return mCalledName;
    }

    /**
     * Accesses the enhanced called number.
     *
     * @return enhanced called number
     */
    public String getCalledNum() {
        return mCalledNum;
    }

    /**
     * Accesses the enhanced calling name.
     *
     * @return enhanced calling name
     */
    public String getCallingName() {
        return mCallingName;
    }

    /**
     * Accesses the enhanced calling number.
     *
     * @return enhanced calling number
     */
    public String getCallingNum() {
        return mCallingNum;
    }

    /**
     * Accesses the status of the Pickup Alert feature.
     *
     * @return status of the Pickup Alert feature.
     */
    public FeatureStatus getFeatureStatus() {
        return mFeatureStatus;
    }

    /**
     * Accesses the type of pickup alert.
     *
     * @return pickup alert type
     */
    public FeatureType getFeatureType() {
        return mFeatureType;
    }

    /**
     * Accesses the pickup group name for the pickup alert.
     *
     * @return pickup group name
     */
    public String getPickupGroupName() {
        return mPickupGroupName;
    }

    /**
     * Accesses the pickup alerting ring pattern value.
     *
     * @return pickup alert ring pattern
     */
    public RingPattern getPickupRingPattern() {
        return mPickupRingPattern;
    }

    /**
     * Accesses alert ringer type.
     *
     * @return pickup alert ringer type
     */
    public RingType getPickupRingType() {
        return mPickupRingType;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the group name feeds the hash. This stays consistent with equals, because equal
        // objects always share a group name. Any field added here must also be compared in equals.
        // A null name contributes 0, giving 31 * 1 + 0 = 31.
        result =
                prime * result
                        + ((mPickupGroupName == null)
                                ? 0
                                : mPickupGroupName.hashCode());
        return result;
    }

    /**
     * Accesses the enhanced call alert state. If <code>true</code> all the extended alert
     * parameters the values should be provided. Otherwise only ringer pattern and type should be
     * used.
     *
     * @return <code>true</code> if enhanced alert is on, otherwise returns <code>false</code>
     */
    public boolean isEnhancedPickupAlertOn() {
        return mEnhancedPickupAlertOn;
    }

    /**
     * Accesses the ringer.
     *
     * @return <code>true</code> if a ringer for this pickup alert is enabled, otherwise returns
     *         <code>false</code>
     */
    public boolean isPickupRingerOn() {
        return mPickupRingerOn;
    }

    /**
     * Returns a descriptive debugging string representing this
     * CallPickupAlertParameters Object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);

        sb.append("CallPickupAlertParameters {");
        sb.append(mFeatureType);
        sb.append(' ');
        sb.append(mFeatureStatus);
        // The group name is written only when it is non-empty. Every other field is always
        // written, and a null String field shows up as the text null.
        if (!TextUtils.isEmpty(mPickupGroupName)) {
            sb.append(" pickupgroup=\"");
            sb.append(mPickupGroupName);
            sb.append('\"');
        }
        // The remaining values follow in a fixed, unlabeled order: enhanced flag, ring pattern,
        // ring type, calling name, calling number, called name, called number, ringer flag.
        sb.append(' ');
        sb.append(mEnhancedPickupAlertOn);
        sb.append(' ');
        sb.append(mPickupRingPattern);
        sb.append(' ');
        sb.append(mPickupRingType);
        sb.append(' ');
        sb.append(mCallingName);
        sb.append(' ');
        sb.append(mCallingNum);
        sb.append(' ');
        sb.append(mCalledName);
        sb.append(' ');
        sb.append(mCalledNum);
        sb.append(' ');
        sb.append(mPickupRingerOn);
        sb.append('}');

        return sb.toString();
    }
}
