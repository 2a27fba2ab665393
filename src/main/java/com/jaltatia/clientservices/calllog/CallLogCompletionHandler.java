/*
 * Callback with success and error notifications that take no arguments at all.
 */
package com.jaltatia.clientservices.calllog;

public interface CallLogCompletionHandler {
    void onError();
    void onSuccess();

}
