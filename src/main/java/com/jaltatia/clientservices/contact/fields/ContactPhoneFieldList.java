package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * This class represents a contact field that requires a List of phone numbers.
 */
public class ContactPhoneFieldList extends ContactMultiValueField<ContactPhoneField> {

    /**
     * Constructs a contact phone field list with the given provider source type, capability and list of phone numbers.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param fields The list of phone numbers
     */
    public ContactPhoneFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<ContactPhoneField> fields) {
        super(providerSourceType, capability, fields);
    }
}
