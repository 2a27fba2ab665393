/*
 * A completion handler type for updating contacts; it declares no methods.
 */
package com.jaltatia.clientservices.contact;

public interface UpdateContactCompletionHandler {


}
