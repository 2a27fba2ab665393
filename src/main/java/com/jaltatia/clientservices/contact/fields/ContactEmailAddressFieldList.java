package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * This class represents a contact field that requires a List of email addresses.
 */
public class ContactEmailAddressFieldList extends ContactMultiValueField<ContactEmailAddressField> {

    /**
     * Constructs a contact email address field list with the given provider source type, capability and list of email addresses.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param fields The list of email addresses
     */
    public ContactEmailAddressFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<ContactEmailAddressField> fields) {
        super(providerSourceType, capability, fields);
    }
}
