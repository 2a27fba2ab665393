package com.jaltatia.clientservices.call.feature;

/**
 * Class containing information about current Call Forwarding state.
 */
public class CallForwardingStatus {
    /**
     * All fields are final and set once in a constructor, so a snapshot never changes after it is
     * created and can be shared between threads.
     */
    private final boolean mInternalForwardEnabled;
    private final String mDestinationForInternalForwardCalls;
    private final boolean mExternalForwardEnabled;
    private final String mDestinationForExternalForwardCalls;

    /**
     * Call this to create snapshot of the current Call Forwarding status.
     * 
     * @param internalForwardEnabled
     *            <true> to forward internal calls, <false> to not forward internal calls
     * @param destinationForInternalForwardCalls
     *            destination to forward internal calls in case <function>internalForwardEnabled</function> is <true>
     * @param externalForwardEnabled
     *            <true> to forward external calls, <false> to not forward external calls
     * @param destinationForExternalForwardCalls
     *            destination to forward external calls in case <function>externalForwardEnabled</function> is
     *            <true>
     */
    public CallForwardingStatus(boolean internalForwardEnabled,
                    String destinationForInternalForwardCalls,
                    boolean externalForwardEnabled,
                    String destinationForExternalForwardCalls) {
        mInternalForwardEnabled = internalForwardEnabled;
        mDestinationForInternalForwardCalls = destinationForInternalForwardCalls;
        mExternalForwardEnabled = externalForwardEnabled;
        mDestinationForExternalForwardCalls = destinationForExternalForwardCalls;
    }

    /**
     * Creates a status with forwarding disabled and empty destinations.
     */
    public CallForwardingStatus() {
        // Empty strings, not null, so getters on a default status never return null.
        mInternalForwardEnabled = false;
        mDestinationForInternalForwardCalls = "";
        mExternalForwardEnabled = false;
        mDestinationForExternalForwardCalls = "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a subclass instance never equals a plain
        // CallForwardingStatus. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        CallForwardingStatus that = (CallForwardingStatus) o;

        if (mInternalForwardEnabled != that.mInternalForwardEnabled) return false;
        if (mExternalForwardEnabled != that.mExternalForwardEnabled) return false;
        // Null-safe comparison: two null destinations are equal, while a null and a non-null
        // destination are not.
        if (mDestinationForInternalForwardCalls != null ? !mDestinationForInternalForwardCalls.equals(that.mDestinationForInternalForwardCalls) : that.mDestinationForInternalForwardCalls != null)
            return false;
        return !(mDestinationForExternalForwardCalls != null ? !mDestinationForExternalForwardCalls.equals(that.mDestinationForExternalForwardCalls) : that.mDestinationForExternalForwardCalls != null);

    }

    /**
     * Returns destination to forward external calls.
     * 
     * @return destination to forward external calls
     */
    public String getDestinationForExternalCalls() {
        return mDestinationForExternalForwardCalls;
    }

    /**
     * Returns destination to forward internal calls.
     * 
     * @return destination to forward internal calls
     */
    public String getDestinationForInternalCalls() {
        return mDestinationForInternalForwardCalls;
    }

    @Override
    public int hashCode() {
        int result = (mInternalForwardEnabled ? 1 : 0);
        result = 31 * result + (mDestinationForInternalForwardCalls != null ? mDestinationForInternalForwardCalls.hashCode() : 0);
        result = 31 * result + (mExternalForwardEnabled ? 1 : 0);
        result = 31 * result + (mDestinationForExternalForwardCalls != null ? mDestinationForExternalForwardCalls.hashCode() : 0);
        return result;
    }

    /**
     * Returns whether <b>external</b> Call Forwarding is enabled.
     * 
     * @return <true> if Call Forwarding is enabled for <b>external</b> calls, <false> if not
     */
    public boolean isEnabledForExternalCalls() {
        return mExternalForwardEnabled;
    }

    /**
     * Returns whether <b>internal</b> Call Forwarding is enabled.
     * 
     * @return <true> if Call Forwarding is enabled for <b>internal</b> calls, <false> if not
     */
    public boolean isEnabledForInternalCalls() {
        return mInternalForwardEnabled;
    }

    @Override
    public String toString() {
        return "CallForwardingStatus{" + "InternalForwardEnabled="
                                       + mInternalForwardEnabled + ", "
                + "DestinationForInternalForwardCalls='" + mDestinationForInternalForwardCalls + "', "
                + "ExternalForwardEnabled=" + mExternalForwardEnabled + ", "
                + "DestinationForExternalForwardCalls='" + mDestinationForExternalForwardCalls + "'"
                + "}";
    }
}
