package com.jaltatia.clientservices.client;

/**
 * Reported when the {@link Client} fails to create a user.
 */
public class UserCreatedException extends Exception {

    private final UserCreatedFailureReason mFailureReason;

    public UserCreatedException(UserCreatedFailureReason failureReason) {
        super(String.valueOf(failureReason));
        mFailureReason = failureReason;
    }

    public UserCreatedFailureReason getFailureReason() {
        return mFailureReason;
    }
}
