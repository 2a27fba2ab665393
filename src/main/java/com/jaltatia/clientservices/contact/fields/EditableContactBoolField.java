package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a locally editable contact field that requires a boolean value.
 */
public class EditableContactBoolField extends ContactBoolField {
    private static final String TAG = EditableContactBoolField.class.getSimpleName();

    /**
     * Constructs this boolean contact field with the given provider source type, capability and value.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param value The boolean value
     */
    public EditableContactBoolField(ContactProviderSourceType providerSourceType, Capability capability, boolean value) {
        super(providerSourceType, capability, value);
    }

    /**
     * Sets the value of the boolean field.
     * @param value The boolean value
     */
    public void setValue(boolean value) {
        mValue = value;
        mIsEmpty = false;
    }
    
    /**
     * Constructs this boolean contact field
     */
    public EditableContactBoolField() {
        super();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Unlike the parent check, a read-only field never equals an editable one from this side.
        if (!(o instanceof EditableContactBoolField)) return false;
        if (!super.equals(o)) return false;

        ContactBoolField that = (EditableContactBoolField) o;

        if (mValue != that.mValue) return false;
        return mIsEmpty == that.mIsEmpty;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                '}';
    }
}
