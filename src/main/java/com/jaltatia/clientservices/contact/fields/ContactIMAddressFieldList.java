package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * This class represents a contact field that requires a List of IM addresses.
 */
public class ContactIMAddressFieldList extends ContactMultiValueField<ContactIMAddressField> {

    /**
     * Constructs a contact IM address field list with the given provider source type, capability and list of IM addresses.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param fields The list of IM addresses
     */
    public ContactIMAddressFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<ContactIMAddressField> fields) {
        super(providerSourceType, capability, fields);
    }
}
