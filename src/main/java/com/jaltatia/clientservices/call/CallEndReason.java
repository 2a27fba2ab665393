package com.jaltatia.clientservices.call;

/**
 * Why a call ended, as given to {@code CallListener.onCallEnded}.
 */
public enum CallEndReason {
    CALL_ENDED_LOCALLY,
    CALL_ENDED_REMOTELY
}
