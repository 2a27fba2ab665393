/*
 * Reports how a shared control action ended: onSuccess, or onError with the exception.
 */
package com.jaltatia.clientservices.sharedcontrol;

public interface SharedControlActionCompletionHandler {
    void onError(SharedControlException sharedControlException);
    void onSuccess();

}
