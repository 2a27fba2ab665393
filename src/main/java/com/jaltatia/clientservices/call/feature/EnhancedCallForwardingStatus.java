package com.jaltatia.clientservices.call.feature;

/**
 * This class stores the "Enhanced Call Forwarding" status which is defined as a set of individual call forwarding status objects for the
 * unconditional, busy, and no-reply variants of Call Forwarding.
 */
public class EnhancedCallForwardingStatus {

    private final CallForwardingStatus mUnconditionalCallForwardingStatus;
    private final CallForwardingStatus mBusyCallForwardingStatus;
    private final CallForwardingStatus mNoReplyCallForwardingStatus;

    /**
     * Default constructor
     */
    public EnhancedCallForwardingStatus() {
        // Each variant gets its own new CallForwardingStatus, so a default instance never holds
        // null. That lets equals and hashCode call into all three fields without checks.
        mUnconditionalCallForwardingStatus = new CallForwardingStatus();
        mBusyCallForwardingStatus = new CallForwardingStatus();
        mNoReplyCallForwardingStatus = new CallForwardingStatus();
    }

    /**
     * Creates an instance from the individual call forwarding status objects.
     * The call owner URI is not stored.
     */
    public EnhancedCallForwardingStatus(String callOwnerUri,
                                        CallForwardingStatus busyCallForwardingStatus,
                                        CallForwardingStatus noReplyCallForwardingStatus,
                                        CallForwardingStatus unconditionalCallForwardingStatus) {
        // All three statuses must be non-null, because equals and hashCode call methods on them
        // directly.
        mBusyCallForwardingStatus = busyCallForwardingStatus;
        mNoReplyCallForwardingStatus = noReplyCallForwardingStatus;
        mUnconditionalCallForwardingStatus = unconditionalCallForwardingStatus;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final EnhancedCallForwardingStatus other = (EnhancedCallForwardingStatus) object;
        // Two instances are equal only when all three variants are equal by
        // CallForwardingStatus.equals.
        if (! mUnconditionalCallForwardingStatus.equals(other.mUnconditionalCallForwardingStatus)) {
            return false;
        }
        if (! mBusyCallForwardingStatus.equals(other.mBusyCallForwardingStatus)) {
            return false;
        }
        if (! mNoReplyCallForwardingStatus.equals(other.mNoReplyCallForwardingStatus)) {
            return false;
        }
        return true;
    }

    /**
     * Accesses the CallForwardingStatus for busy.
     *
     * @return CallForwardingStatus object for busy call forwarding.
     */
    public CallForwardingStatus getBusyCallForwardingStatus() {
        return mBusyCallForwardingStatus;
    }

    /**
     * Accesses the CallForwardingStatus for no-reply.
     *
     * @return CallForwardingStatus object for no-reply call forwarding.
     */
    public CallForwardingStatus getNoReplyCallForwardingStatus() {
        return mNoReplyCallForwardingStatus;
    }

    /**
     * Accesses the CallForwardingStatus for unconditional.
     *
     * @return CallForwardingStatus object for unconditional call forwarding.
     */
    public CallForwardingStatus getUnconditionalCallForwardingStatus() {
        return mUnconditionalCallForwardingStatus;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final int prime = 31;
        // The three variants are combined in the same order equals checks them, using the
        // multiply-by-31 scheme. Keep hashCode and equals covering the same fields.
        result = result * prime + mUnconditionalCallForwardingStatus.hashCode();
        result = result * prime + mBusyCallForwardingStatus.hashCode();
        result = result * prime + mNoReplyCallForwardingStatus.hashCode();
        return result;
    }


    /**
     * @return a String representation of EnhancedCallForwardingStatus.
     */
    @Override
    public String toString() {
        // The capacity is only an initial size hint; the builder grows if the three nested strings
        // are longer.
        StringBuilder builder = new StringBuilder(128 + 200);
        builder.append("EnhancedCallForwardingStatus {");
        builder.append("UnconditionalCallForwardingStatus=");
        builder.append(mUnconditionalCallForwardingStatus);
        builder.append(", ");
        builder.append("BusyCallForwardingStatus=");
        builder.append(mBusyCallForwardingStatus);
        builder.append(", ");
        builder.append("NoReplyCallForwardingStatus=");
        builder.append(mNoReplyCallForwardingStatus);
        builder.append('}');
        return builder.toString();
    }
}
