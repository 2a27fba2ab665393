package com.jaltatia.clientservices.call;

/**
 * Errors reported by call operations.
 */
public enum CallError {
    INTERNAL_ERROR,
    CALL_STATE_MISMATCH,
    PENDING_APPROVAL
}
