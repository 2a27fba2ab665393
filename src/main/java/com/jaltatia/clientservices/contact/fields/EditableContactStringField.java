/*
 * A contact string field whose inherited value can be replaced after construction through
 * setValue.
 */
package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * A locally editable contact string field.
 */
public class EditableContactStringField extends ContactStringField {

    public EditableContactStringField(ContactProviderSourceType providerSourceType, Capability capability, String value) {
        super(providerSourceType, capability, value);
    }

    /**
     * Overwrites the inherited value in place; no check is made on the new value, and null is
     * stored as given.
     */
    public void setValue(String value) {
        mValue = value;
    }
}
