package com.jaltatia.clientservices.call.feature;

/**
 * The fields are populated from outside this class, because no constructor or setter here assigns
 * them; only pickup is native.
 */
class TeamButtonIncomingCallImpl implements TeamButtonIncomingCall {

	private String mCallingName;
	private String mCallingNumber;
	private String mCalledName;
	private String mCalledNumber;
	private int mDelayedRinger;
	private int mUniqueId;
	/**
	 * Zero means this object has no native counterpart.
	 */
	private long mNativeStorage = 0;
	

	/**
	 * @return the callingName
	 */
	@Override
	public String getCallingName() {
		return mCallingName;
	}

	/**
	 * @return the callingNumber
	 */
	@Override
	public String getCallingNumber() {
		return mCallingNumber;
	}

	/**
	 * @return the calledName
	 */
	@Override
	public String getCalledName() {
		return mCalledName;
	}

	/**
	 * @return the calledNumber
	 */
	@Override
	public String getCalledNumber() {
		return mCalledNumber;
	}

	@Override
	public int getUniqueId() {
		return mUniqueId;
	}
	
	public TeamButtonIncomingCallImpl() {
	}

	
	/**
	 * Implementation for equals for this team button incoming call instance.
	 */
	@Override
	public boolean equals(Object other) {
		// First check for object equality.
		if ( this == other ) {
			return true;
		}

		// Check for object type mismatch (or null)
		if ( other == null || getClass() != other.getClass() ) {
			return false;
		}

		TeamButtonIncomingCallImpl otherTBI = (TeamButtonIncomingCallImpl) other;

		// The rest of these tests check each of the values of this incoming call instance with
		// the same values on the other incoming call instance.
		if ( otherTBI.mCallingName == null ? mCallingName != null : !otherTBI.mCallingName.equals(mCallingName)) {
			return false;
		}
		if ( otherTBI.mCallingNumber == null ? mCallingNumber != null : !otherTBI.mCallingNumber.equals(mCallingNumber)) {
			return false;
		}
		// Called name and number are compared by value, so equal strings held in different
		// objects keep the calls equal.
		if ( otherTBI.mCalledName == null ? mCalledName != null : !otherTBI.mCalledName.equals(mCalledName)) {
			return false;
		}
		if ( otherTBI.mCalledNumber == null ? mCalledNumber != null : !otherTBI.mCalledNumber.equals(mCalledNumber)) {
			return false;
		}

		// Delay interval and native storage are not compared, and hashCode leaves them out too, so
		// equal objects still hash equally.
		if ( otherTBI.mUniqueId != mUniqueId ) {
			return false;
		}

		// If all the checks pass, the other incoming call instance matches this one.
		return true;
	}

	/**
	 * Construct a hash code for this incoming call.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		long intermediateResult = 1;

		intermediateResult = prime *  intermediateResult + ((mCallingName == null) ? 0 : mCallingName.hashCode());
		intermediateResult = prime * intermediateResult + ((mCallingNumber == null) ? 0 : mCallingNumber.hashCode());
		intermediateResult = prime * intermediateResult + ((mCalledName == null) ? 0 : mCalledName.hashCode());
		intermediateResult = prime * intermediateResult + ((mCalledNumber == null) ? 0 : mCalledNumber.hashCode());
		// For an int, the shift count 32 is masked to 0, so this expression is id XOR id, which is
		// always 0 and drops the unique ID from the hash.
		intermediateResult = prime * intermediateResult	+ (int) (mUniqueId ^ (mUniqueId >>> 32));

		return (int) intermediateResult;
	}

	/**
	 * Provide a String representation for this incoming call.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append( "TeamButtonIncomingCallImpl{");
		builder.append( "mCallingName=" ).append( mCallingName);
		builder.append( ", mCallingNumber=" ).append( mCallingNumber );
		builder.append( ", mCalledName=" ).append( mCalledName );
		builder.append( ", mCalledNumber=" ).append( mCalledNumber );
		builder.append( ", mUniqueId=" ).append( mUniqueId );
		builder.append( "}" );

		return builder.toString();
	}

	@Override
	public int getDelayInterval() {
		// The value comes from mDelayedRinger; the interface documents 0 to 8 as delay seconds.
		return mDelayedRinger;
	}
	
	@Override
	public native void pickup(FeatureCompletionHandler handler);
}
