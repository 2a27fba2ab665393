/*
 * Completion handler type that declares no methods, so implementing it requires nothing.
 */
package com.jaltatia.clientservices.messaging;

public interface MessageCompletionHandler {


}
