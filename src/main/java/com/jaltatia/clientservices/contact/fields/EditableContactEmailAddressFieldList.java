package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * This class represents a locally editable contact field that requires a List of email addresses.
 */
public class EditableContactEmailAddressFieldList extends EditableContactMultiValueField<EditableContactEmailAddressField> {

    /**
     * Constructs a contact email address field list with the given provider source type, capability and list of email addresses.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param fields The list of email addresses
     */
    public EditableContactEmailAddressFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<EditableContactEmailAddressField> fields) {
        super(providerSourceType, capability, fields);
    }
}
