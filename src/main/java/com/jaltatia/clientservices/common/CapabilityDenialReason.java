package com.jaltatia.clientservices.common;

/**
 * Why a {@link Capability} is denied.
 */
public enum CapabilityDenialReason {
    INVALID_STATE
}
