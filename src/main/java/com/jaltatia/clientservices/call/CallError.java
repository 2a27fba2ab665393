package com.jaltatia.clientservices.call;

/**
 * Errors reported by call operations.
 */
public enum CallError {
    INTERNAL_ERROR,
    CALL_STATE_MISMATCH,
    PENDING_APPROVAL,
    /** The far end was not found (SIP 404). */
    NOT_FOUND,
    /** The far end is busy (SIP 486). */
    BUSY,
    /** The far end declined the call (SIP 603). */
    REJECTED
}
