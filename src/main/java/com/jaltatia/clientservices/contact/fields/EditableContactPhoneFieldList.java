/*
 * Fixes the multi-value field's element type to ContactPhoneField. All state and behaviour come
 * from EditableContactMultiValueField.
 */
package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * A locally editable list of contact phone number fields.
 */
public class EditableContactPhoneFieldList extends EditableContactMultiValueField<ContactPhoneField> {
    /**
     * Hands the list straight to the superclass, which keeps that same list object as the field's
     * values.
     */
    public EditableContactPhoneFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<ContactPhoneField> fields) {
        super(providerSourceType, capability, fields);
    }
}
