/*
 * Immutable holder pairing an address query with the addresses found valid for it, set once in the
 * constructor.
 */
package com.jaltatia.clientservices.messaging.impl;

import com.jaltatia.clientservices.messaging.AddressValidationResponse;

import java.util.Arrays;
import java.util.List;

/**
 * This class is the implementation class instance for {@link AddressValidationResponse}
 */
class AddressValidationResponseImpl implements AddressValidationResponse {

    private final List<String> mValidAddresses;
    private final String mQuery;

    public AddressValidationResponseImpl(String query, String[] validAddresses) {
        mQuery = query;
        // Arrays.asList wraps the array without copying, giving a fixed-size list; a null array
        // throws NullPointerException.
        mValidAddresses = Arrays.asList(validAddresses);
    }

    @Override
    public String getQuery() {
        return mQuery;
    }

    @Override
    public List<String> getValidAddresses() {
        return mValidAddresses;
    }
}
