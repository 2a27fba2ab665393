package com.jaltatia.clientservices.call.feature;

import com.jaltatia.clientservices.common.Capability;

import java.util.ArrayList;
import java.util.List;

/**
 * Every accessor is native and reads state held on the JNI side through mNativeStorage, so the
 * Java fields declared here are never read by the methods shown.
 */
class TeamButtonImpl implements TeamButton {

	private String mLabel;
	private String mOwnerExtension;
	private ForwardingOverride mForwardingOverride;
	private String mForwardingDestination;
	private boolean mIsForwardingEnabled;
	private boolean mIsBusy;
	private int mDelayInterval;
	private boolean mIsSilentIfActive;
	private boolean mIsPickupByGoingOffHook;
	private RingType mPickupRingType;
	private List<TeamButtonIncomingCall> mIncomingCalls = new ArrayList<TeamButtonIncomingCall>();
	/**
	 * Zero means no native counterpart exists; a nonzero value makes finalize call nativeDelete
	 * exactly once for this object.
	 */
	private long mNativeStorage=0;

	/**
	 * Construct a new TeamButtonImpl.
	 */
	public TeamButtonImpl() {}

	/**
	 * Indicates if this team button instance was constructed as a team button object from
	 * the JNI layers.
	 */
	private boolean hasNativeTeamButton() {
		return mNativeStorage != 0;
	}

	/**
	 * Implementation for equals for this team button instance.
	 */
	public boolean equals(Object other) {
		// First check for object equality.
		if ( this == other ) {
			return true;
		}

		// Check for object type mismatch (or null)
		if ( other == null || getClass() != other.getClass() ) {
			return false;
		}

		TeamButtonImpl otherTB = (TeamButtonImpl) other;

		// The rest of these tests check each of the values of this team button instance with
		// the same values on the other team button instance.
		if ( !otherTB.getLabel().equals(getLabel())) {
			return false;
		}
		if ( !otherTB.getOwnerExtension().equals(getOwnerExtension())) {
			return false;
		}
		// Strings and incoming-call lists are compared by reference here, so two buttons holding
		// equal but separate values are not equal.
		if ( otherTB.getForwardingDestination() != getForwardingDestination()) {
			return false;
		}
		if ( otherTB.getForwardingOverride() != getForwardingOverride()) {
			return false;
		}
		if ( otherTB.isForwardingEnabled() != isForwardingEnabled()) {
			return false;
		}
		if ( otherTB.isBusy() != isBusy()) {
			return false;
		}
		if ( otherTB.isPickupByGoingOffHookEnabled() != isPickupByGoingOffHookEnabled()) {
			return false;
		}
		if ( otherTB.isSilentIfActive() != isSilentIfActive()) {
			return false;
		}
		if ( otherTB.getDelayInterval() != getDelayInterval()) {
			return false;
		}
		if ( otherTB.getPickupRingType() != getPickupRingType()) {
			return false;
		}
		// Two Java wrappers over different native objects are never equal, even when every
		// reported value matches.
		if ( otherTB.mNativeStorage != mNativeStorage ) {
			return false;
		}
		if ( otherTB.getTeamButtonIncomingCalls() != getTeamButtonIncomingCalls()) {
			return false;
		}

		// If all the checks pass, the other team button instance matches this one.
		return true;
	}
	
	native private void nativeDelete();
	
	/**
	 * Native memory is released only when the garbage collector finalizes this wrapper, so its
	 * lifetime follows Java reachability.
	 */
	@Override
	public void finalize() throws Throwable {
		
		// Additional cleanup if this team button object was constructed in JNI.
		if ( hasNativeTeamButton() ){
			// Invoke the native delete method for the team button.
			nativeDelete();
		}
		
		// Invoke the base class's finalize method.
		super.finalize();
	}

	/**
	 * Construct a hash code for this team button.  All of the storage data is used to construct this
	 * value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;

		// The sum is kept in a long and cast to int at the end, so the result is the low 32 bits
		// of the full product chain.
		long intermediateResult = 1;

		intermediateResult = prime *  intermediateResult + ((getLabel() == null) ? 0 : getLabel().hashCode());
		intermediateResult = prime *  intermediateResult + ((getOwnerExtension() == null) ? 0 : getOwnerExtension().hashCode());
		intermediateResult = prime *  intermediateResult + ((getForwardingDestination() == null) ? 0 : getForwardingDestination().hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		intermediateResult = prime *  intermediateResult + (isBusy() ? 1231 : 1237);
		intermediateResult = prime * intermediateResult + (isForwardingEnabled() ? 1231 : 1237);
		intermediateResult = prime * intermediateResult + (isPickupByGoingOffHookEnabled() ? 1231 : 1237);
		intermediateResult = prime * intermediateResult + (isSilentIfActive() ? 1231 : 1237);
		// For an int, the shift count 32 is masked to 0, so this expression is value XOR value,
		// which is always 0; the delay interval never affects the hash.
		intermediateResult = prime * intermediateResult	+ (int) (getDelayInterval() ^ (getDelayInterval() >>> 32));
		intermediateResult = prime * intermediateResult + ((getForwardingOverride() == null) ? 0 : getForwardingOverride().hashCode());
		intermediateResult = prime * intermediateResult + ((getPickupRingType() == null) ? 0 : getPickupRingType().hashCode());
		// Folds the 64-bit native handle into 32 bits, the same way Long.hashCode does.
		intermediateResult = prime * intermediateResult + (int) (mNativeStorage ^ (mNativeStorage >>> 32));
		intermediateResult = prime * intermediateResult + ((getTeamButtonIncomingCalls() == null) ? 0 : getTeamButtonIncomingCalls().hashCode());

		return (int)intermediateResult;
	}

	/**
	 * Provide a String representation for this team member.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Speed dial and pickup capabilities and the incoming call list are left out of this text.
		builder.append( "TeamButtonImpl{");
		builder.append( "Label=" ).append( getLabel());
		builder.append( ", OwnerExtension=" ).append( getOwnerExtension());
		builder.append( ", ForwardingOverride=" ).append( getForwardingOverride() );
		builder.append( ", ForwardingDestination=" ).append( getForwardingDestination() );
		builder.append( ", IsForwardingEnabled=" ).append( isForwardingEnabled() );
		builder.append( ", IsBusy=" ).append( isBusy() );
		builder.append( ", IsPickupByGoingOffHookEnabled=" ).append( isPickupByGoingOffHookEnabled() );
		builder.append( ", IsSilentIfActive=" ).append( isSilentIfActive() );
		builder.append( ", DelayInterval=" ).append( getDelayInterval() );
		builder.append( ", PickupRingType=" ).append( getPickupRingType() );
		builder.append( "}" );

		return builder.toString();
	}

	@Override
	public native String getLabel();

	@Override
	public native String getOwnerExtension();

	@Override
	public native Capability getSpeedDialCapability();

	@Override
	public native Capability getPickupCapability();

	@Override
	public native boolean isBusy();

	@Override
	public native boolean isForwardingEnabled();

	/**
	 * Returns the different incoming ringers received at this TeamButton. The first incoming 
	 * ring defines the call to be answered by going off-hook.
	 * @return A List of TeamButtonIncomingCall instances for this button.  The return value will never be
	 * null, but it may be empty.
	 */
	@Override
	public native List<TeamButtonIncomingCall> getTeamButtonIncomingCalls();

	@Override
	public native int getDelayInterval();

	@Override
	public native boolean isPickupByGoingOffHookEnabled();

	@Override
	public native boolean isSilentIfActive();

	@Override
	public native ForwardingOverride getForwardingOverride();

	@Override
	public native String getForwardingDestination();

	@Override
	public native RingType getPickupRingType();

	@Override
	public native void setPersonalizedLabel(String personalizeLabelValue, FeatureLabelCompletionHandler handler);

	@Override
	public native void speedDial(boolean active, FeatureCompletionHandler handler);
}
