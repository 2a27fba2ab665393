/*
 * Answer to an address validation: the query and the valid addresses.
 */
package com.jaltatia.clientservices.messaging;

import java.util.List;

public interface AddressValidationResponse {
    String getQuery();
    List<String> getValidAddresses();
}
