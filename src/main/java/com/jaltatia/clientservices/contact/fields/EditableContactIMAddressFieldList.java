/*
 * Fixes the multi-value field's element type to EditableContactIMAddressField. All state and
 * behaviour come from EditableContactMultiValueField.
 */
package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * A locally editable list of contact IM address fields.
 */
public class EditableContactIMAddressFieldList extends EditableContactMultiValueField<EditableContactIMAddressField> {
    /**
     * Hands the list straight to the superclass, which keeps that same list object as the field's
     * values.
     */
    public EditableContactIMAddressFieldList(ContactProviderSourceType providerSourceType, Capability capability, List<EditableContactIMAddressField> fields) {
        super(providerSourceType, capability, fields);
    }
}
