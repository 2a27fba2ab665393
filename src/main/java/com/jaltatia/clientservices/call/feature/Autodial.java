package com.jaltatia.clientservices.call.feature;

/**
 * 
 * This class contains information about an autodial button.
 *
 */
public class Autodial {
	
    /**
     * Fixed at construction, so an instance always refers to the same button even after its
     * destination changes.
     */
    private final int mButtonLocation;
    /**
     * Label and extension are mutable through the setters, so equals and hashCode change when they
     * are set.
     */
    private String mDestinationLabel;
	private String mDestinationExtension;
    /**
     * Fixed at construction. Nothing in this class checks it before setDestinationExtension runs.
     */
    private final boolean mIsDestinationExtensionEditable;

	/**
	 * Constructs an Autodial instance. 
	 * 
	 * @param buttonLocation The location in the button range supported by the switch.
	 * @param destinationLabel The destination label to the location.
	 * @param destinationExtension The destination extension to autodial to.
	 * @param isDestinationExtensionEditable true if the destinationExtension field may be set by the user. 
	 */
	public Autodial(int buttonLocation, String destinationLabel, String destinationExtension, boolean isDestinationExtensionEditable) {
		mButtonLocation = buttonLocation;
		mDestinationLabel = destinationLabel;
		mDestinationExtension = destinationExtension;
        mIsDestinationExtensionEditable = isDestinationExtensionEditable;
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
		// Comparing exact classes rather than using instanceof keeps equals symmetric if a
		// subclass is ever compared with this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Autodial other = (Autodial) obj;
        if (other.mButtonLocation!= mButtonLocation) {
            return false;
        }
        // The label and extension may be null on either instance, so they are compared
        // without dereferencing a null value.
        if (mDestinationLabel == null ? other.mDestinationLabel != null : !mDestinationLabel.equals(other.mDestinationLabel)) {
		    return false;
		}
        if (mDestinationExtension == null ? other.mDestinationExtension != null : !mDestinationExtension.equals(other.mDestinationExtension)) {
			return false;
		}
        if (other.mIsDestinationExtensionEditable != mIsDestinationExtensionEditable) {
        	return false;
        }
		return true;
	}
	
	/**
	 * Returns the position of the autodial button.
	 * 
	 * @return The position of the autodial button.
	 */
	public int getButtonLocation() {
		return mButtonLocation;
	}
	
	/**
	 * Returns the current destination number to dial when this button is pressed.
	 * 
	 * @return The current destination number to dial when this button is pressed.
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

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (mButtonLocation ^ (mButtonLocation >>> 32));
		// A null string contributes 0, the same as an empty-string-free default, so null fields do
		// not stop hashing.
		result = prime * result + ((mDestinationLabel == null) ? 0 : mDestinationLabel.hashCode());
		result = prime * result + ((mDestinationExtension == null) ? 0 : mDestinationExtension.hashCode());
		// These are the same constants Boolean.hashCode uses for true and false.
		result = prime * result + (mIsDestinationExtensionEditable ? 1231 : 1237);
		return result;
	}
	
    /**
	 * Returns the state of the destinationExtension field being editable.
	 * 
	 * @return The state of the destinationExtension field being editable.
	 */
	public boolean isDestinationExtensionEditable() {
		return mIsDestinationExtensionEditable;
	}
	
	/**
	 * Sets the destination extension that this button uses to dial.
	 * @param destination The new destination extension.
	 */
	public void setDestinationExtension(String destination) {
		// Changing the extension changes the hash code, so do not call this while the instance is
		// a key in a hash-based collection.
		mDestinationExtension = destination;
	}
	
	/**
	 * Sets the label used by this autodial button.
	 * @param destinationLabel new label of the button.
	 */
	public void setDestinationLabel(String destinationLabel) {
		// Same rule as the extension setter: the label takes part in equals and hashCode.
		mDestinationLabel = destinationLabel;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "Autodial{" + 
				"mButtonLocation=" + mButtonLocation + 
		        "mDestinationLabel=" + mDestinationLabel + 
				", mDestinationExtension=" + mDestinationExtension + 
				", mIsDestinationExtensionEditable=" + mIsDestinationExtensionEditable + 
				"}";
	}
}
