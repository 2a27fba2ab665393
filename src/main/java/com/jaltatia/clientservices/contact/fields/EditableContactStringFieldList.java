/*
 * Fixes the multi-value field's element type to EditableContactStringField. All state and
 * behaviour come from EditableContactMultiValueField.
 */
package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * A locally editable list of contact string fields.
 */
public class EditableContactStringFieldList extends EditableContactMultiValueField<EditableContactStringField> {
    /**
     * Hands the list straight to the superclass, which keeps that same list object as the field's
     * values.
     */
    public EditableContactStringFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<EditableContactStringField> fields) {
        super(providerSourceType, capability, fields);
    }
}
