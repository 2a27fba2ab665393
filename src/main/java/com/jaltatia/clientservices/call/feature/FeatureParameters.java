package com.jaltatia.clientservices.call.feature;

/**
 * This class identifies a feature by its type,
 * owner extension and hunt group number
 */
public class FeatureParameters {

	/**
	 * Unlike the other fields this has no initial value, so getFeatureType() returns null until
	 * setFeatureType() is called.
	 */
	private FeatureType mFeature;
	
    /** the extension number where the feature is invoked */
    private String mOwnerExtension = "";
    private int mHuntGroupNumber = 0;

    public FeatureType getFeatureType() {
		return mFeature;
	}

	public int getHuntGroupNumber() {
		return mHuntGroupNumber;
	}

	public String getOwnerExtension() {
		return mOwnerExtension;
	}

	public void setFeatureType(FeatureType feature) {
		this.mFeature = feature;
	}

	public void setHuntGroupNumber(int mHuntGroupNumber) {
		this.mHuntGroupNumber = mHuntGroupNumber;
	}

	public void setOwnerExtension(String mOwnerExtension) {
		this.mOwnerExtension = mOwnerExtension;
	}

}
