package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * This class represents a contact field that requires a List of values.
 * @param <T> Any subclass of type ContactField
 */
public class ContactMultiValueField<T extends ContactField> extends ContactField implements BaseContactMultiValueField<T> {

    /**
     * The List of values of type T associated with this field.
     */
    public List<T> mFields;

    /**
     * Constructs a ContactMultiValueField object with the given provider source type, capability, and list of values.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param fields The list of values associated with this field
     */
    public ContactMultiValueField(ContactProviderSourceType providerSourceType, Capability capability, List<T> fields) {
        super(providerSourceType, capability);
        // The list is stored as given, not copied.
        mFields = fields;
    }

    /**
     * Gets the list of values associated with this field.
     * @return The List of values
     */
    public List<T> getValues() {
        return mFields;
    }
    
    /**
     * Constructs a ContactMultiValueField object
     */
    public ContactMultiValueField() {
        super();
    }
}
