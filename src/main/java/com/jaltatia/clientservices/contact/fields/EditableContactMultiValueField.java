package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

import java.util.List;

/**
 * Base type of the locally editable contact fields holding several values.
 */
public class EditableContactMultiValueField<T extends ContactField> extends EditableContactField implements BaseContactMultiValueField<T> {

    public List<T> mFields;

    public EditableContactMultiValueField(ContactProviderSourceType providerSourceType, Capability capability, List<T> fields) {
        super(providerSourceType, capability);
        // The list is stored as given, not copied, so edits to it edit the field.
        mFields = fields;
    }

    @Override
    public List<T> getValues() {
        return mFields;
    }
}
