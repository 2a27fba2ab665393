/*
 * Checked exception holding the error kind, the Presence involved, and two cancel reasons, each
 * stored as a code plus a text. Every field is final and set only by the full constructor, so an
 * instance never changes after it is built.
 */
package com.jaltatia.clientservices.presence;

/**
 * Reported when a presence operation or subscription fails. It carries the presence involved,
 * if any, and the reasons the server or the local side cancelled the subscription.
 */
public class PresenceException extends Exception {

    private final PresenceError mError;
    private final Presence mPresence;
    private final int mCancelReason;
    private final String mCancelReasonText;
    private final int mCancelLocalSubscriptionReason;
    private final String mCancelLocalSubscriptionReasonText;

    public PresenceException(PresenceError error, Presence presence) {
        // Short form: the message is String.valueOf(error), which is "null" for a null error, and
        // both cancel reasons get code 0 with empty text.
        this(String.valueOf(error), error, presence, 0, "", 0, "");
    }

    public PresenceException(String message, PresenceError error, Presence presence, int cancelReason,
                             String cancelReasonText, int cancelLocalSubscriptionReason,
                             String cancelLocalSubscriptionReasonText) {
        // The message goes to Exception and is what getMessage returns; no cause is set.
        super(message);
        mError = error;
        mPresence = presence;
        mCancelReason = cancelReason;
        mCancelReasonText = cancelReasonText;
        mCancelLocalSubscriptionReason = cancelLocalSubscriptionReason;
        mCancelLocalSubscriptionReasonText = cancelLocalSubscriptionReasonText;
    }

    public PresenceError getError() {
        return mError;
    }

    public Presence getPresence() {
        return mPresence;
    }

    public int getCancelReason() {
        return mCancelReason;
    }

    public String getCancelReasonText() {
        return mCancelReasonText;
    }

    public int getCancelLocalSubscriptionReason() {
        return mCancelLocalSubscriptionReason;
    }

    public String getCancelLocalSubscriptionReasonText() {
        return mCancelLocalSubscriptionReasonText;
    }
}
