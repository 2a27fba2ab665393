package com.jaltatia.clientservices.common;

/**
 * Whether an operation is allowed now, and if not, why.
 */
public class Capability {

    private final CapabilityDenialReason mDenialReason;

    /** An allowed capability. */
    public Capability() {
        this(null);
    }

    /** A capability denied for the given reason (null means allowed). */
    public Capability(CapabilityDenialReason denialReason) {
        mDenialReason = denialReason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return mDenialReason == ((Capability) o).mDenialReason;
    }

    @Override
    public int hashCode() {
        return mDenialReason != null ? mDenialReason.hashCode() : 0;
    }
}
