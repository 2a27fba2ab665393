/*
 * Interface with no methods, so any class can implement it without defining anything.
 */
package com.jaltatia.clientservices.call;

public interface SendMessageCompletionHandler {


}
