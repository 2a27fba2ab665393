package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * This class represents a contact field that requires a List of Strings.
 */
public class ContactStringFieldList extends ContactMultiValueField<ContactStringField> {

    /**
     * Constructs a contact String field list with the given provider source type, capability and list of values.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param fields The list of values
     */
    public ContactStringFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<ContactStringField> fields) {
        super(providerSourceType, capability, fields);
    }
}
