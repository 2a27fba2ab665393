package com.jaltatia.clientservices.call.feature;

import android.text.TextUtils;

/**
 * This class represents the invocation of the feature based on {@link FeatureType}
 * and extension number. {@link FeatureType} tells the invoked feature and extension number
 * identifies the extension on which the feature is invoked.
 */
public class FeatureInvocation {

    private final FeatureType mFeature;
    private final String      mOwnerExtension;

    /**
     * Creates an undefined feature with an empty extension
     */
    public FeatureInvocation() {
        // Chains to the one-argument constructor, so the extension ends up as the empty String
        // rather than null.
        this(FeatureType.UNDEFINED);
    }

    /**
     * Creates a feature with an undefined extension
     * @param feature the {@link FeatureType} to use for the activation. 
     */
    public FeatureInvocation(FeatureType feature) {
        this(feature, "");
    }

    /**
     * Creates a new instance of FeatureInvocation for the type of Feature and extension number.
     *
     * @param feature
     *            feature identifier
     * @param ownerExtension
     *            extension number that the invocation will be done on
     */
    public FeatureInvocation(FeatureType feature, String ownerExtension) {
        mFeature = feature;
        mOwnerExtension = ownerExtension;
    }

    /**
     * Compares this object with the Object specified
     * 
     * @param object the Object to compare with this object.
     * @return true if object is an instance of FeatureInvocation and has the same feature type
     *           and owner extension as this instance of FeatureInvocation; false otherwise.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final FeatureInvocation other = (FeatureInvocation) object;
        // Feature types are compared by reference with !=, not with equals().
        if (mFeature != other.mFeature) {
            return false;
        }

        // Null-safe comparison: two null extensions are equal, while a null on only one side is
        // unequal.
        if (mOwnerExtension != null ? !mOwnerExtension.equals(other.mOwnerExtension) : other.mOwnerExtension != null) {
            return false;
        }

        return true;
    }

    /**
     * Accesses the {@link FeatureType} of the invoked feature
     * @return returns {@link FeatureType} of the invoked feature
     */
    public FeatureType getFeature() {
         return mFeature;
    }

    /**
     * Accesses the extension number on which the invocation of the assigned Feature will be done.
     *
     * @return the extension number that this request should be issued for.
     */
    public String getOwnerExtension() {
        return mOwnerExtension;
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public int hashCode() {
        int result = 0;
        final int prime = 31;
        // Hashes the same two fields that equals compares, so equal invocations hash alike. The
        // feature must be non-null here, because its hashCode is called directly. A null extension
        // contributes 0.
        result = prime * result + mFeature.hashCode();
        result = prime * result  + ((mOwnerExtension == null)
                ? 0
                : mOwnerExtension.hashCode());
        return result;
    }

    /**
     * Returns a descriptive debugging string representing this FeatureInvocation Object.
     *
     * @return String representation of the object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);

        sb.append("FeatureInvocation {");
        sb.append(mFeature);
        // The extension is written only when it is non-empty, so an invocation without one prints
        // as just the feature.
        if (!TextUtils.isEmpty(mOwnerExtension)) {
            sb.append(" ownerExtension=\"");
            sb.append(mOwnerExtension);
            sb.append('\"');
        }
        sb.append('}');

        return sb.toString();
    }
}
