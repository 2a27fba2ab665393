package com.jaltatia.clientservices.call.feature;

/**
 * This class contains information about a busy lamp field button.
 *
 */
public class BusyIndicator {

    /**
     * Every field is final, so an indicator is an immutable snapshot of one button. A new busy
     * state needs a new instance.
     */
    private final String mDestinationExtension;
    private final String mDestinationShortForm;
	private final String mDestinationLabel;
	private final boolean mIsBusy;
	private final int mButtonLocation;
	
	/**
	 * Constructs a BusyIndicator instance. 
	 * 
	 * @param destinationExtension The destination extension of the configured phone number.
	 * @param destinationShortForm The short form of the destination extension.
	 * @param destinationLabel The destination label to the configured phone number.
     * @param isBusy true if the destination phone number is active on a call.
     * @param buttonLocation The location in the button range supported by the switch.
	 */
	public BusyIndicator(String destinationExtension, String destinationShortForm, String destinationLabel, boolean isBusy, int buttonLocation) {
        mDestinationExtension = destinationExtension;
        mDestinationShortForm = destinationShortForm;
		mDestinationLabel = destinationLabel;
		mIsBusy = isBusy;
		mButtonLocation = buttonLocation;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison keeps equals symmetric with any subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}
		BusyIndicator other = (BusyIndicator) obj;
        // The extension, short form and label may be null; two null values compare as equal.
        if (other.mDestinationExtension == null ? mDestinationExtension != null : !other.mDestinationExtension.equals(mDestinationExtension)) {
            return false;
        }
        if (other.mDestinationShortForm == null ? mDestinationShortForm != null : !other.mDestinationShortForm.equals(mDestinationShortForm)) {
            return false;
        }
        if (other.mDestinationLabel == null ? mDestinationLabel != null : !other.mDestinationLabel.equals(mDestinationLabel)) {
			return false;
		}
		// The busy flag is part of equality. Two snapshots of the same button that differ only in
		// busy state are unequal.
		if (other.mIsBusy != mIsBusy) {
			return false;
		}
        // The button location is compared last, but it can be compared in any order because all
        // checks must pass.
        return other.mButtonLocation == mButtonLocation;
    }

    /**
	 * Returns the position of the Busy Indicator button.
	 * 
	 * @return The position of the Busy Indicator button.
	 */
	public int getButtonLocation() {
		return mButtonLocation;
	}

    /**
     * Returns the extension of the configured phone number to monitor.
     * 
     * @return The extension of the configured phone number to monitor.
     */
    public String getDestinationExtension() {
        return mDestinationExtension;
    }	
	
	/**
	 * Returns the current destination label.
	 * 
	 * @return The current destination label.
	 */
	public String getDestinationLabel() {
		return mDestinationLabel;
	}
	
    /**
     * Returns the short form of the destination extension of the configured phone number to monitor.
     * 
     * @return The short form of the destination extension of the configured phone number to monitor.
     */
    public String getDestinationShortForm() {
        return mDestinationShortForm;
    }   

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
        // Null strings contribute 0 here, matching the field order used in equals.
        result = prime * result + ((mDestinationExtension == null) ? 0 : mDestinationExtension.hashCode());
        result = prime * result + ((mDestinationShortForm == null) ? 0 : mDestinationShortForm.hashCode());
        result = prime * result + ((mDestinationLabel == null) ? 0 : mDestinationLabel.hashCode());
		// These are the same constants Boolean.hashCode uses, so the busy state affects the hash.
		result = prime * result + (mIsBusy ? 1231 : 1237);
        result = prime * result + (int) (mButtonLocation ^ (mButtonLocation >>> 32));
		return result;
	}
	
	/**
	 * Returns true if the destination phone number is active on a call.
	 * 
	 * @return true if the destination phone number is active on a call.
	 */
	public boolean isBusy() {
		return mIsBusy;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "BusyIndicator{" + 
				"mDestinationExtension=" + mDestinationExtension + 
                ", mDestinationShortForm=" + mDestinationShortForm +
                ", mDestinationLabel=" + mDestinationLabel +
				", mIsBusy=" + mIsBusy + 
                ", mButtonLocation=" + mButtonLocation +
				"}";
	}
}
