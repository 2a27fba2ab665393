/*
 * Result of a call operation; onError may receive null, as setCallMuted passes it.
 */
package com.jaltatia.clientservices.call;

public interface CallCompletionHandler {
    void onError(CallException callException);
    void onSuccess();

}
