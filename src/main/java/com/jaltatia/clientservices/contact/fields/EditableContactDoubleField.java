package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a locally editable contact field that requires a double value.
 */
public class EditableContactDoubleField extends ContactDoubleField {
    private static final String TAG = EditableContactDoubleField.class.getSimpleName();

    /**
     * Constructs this double contact field with the given provider source type, capability and value.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param value The double value
     */
    public EditableContactDoubleField(ContactProviderSourceType providerSourceType, Capability capability, double value) {
        super(providerSourceType, capability, value);
    }

    /**
     * Sets the value of the double field.
     * @param value The double value
     */
    public void setValue(double value) {
        mValue = value;
        mIsEmpty = false;
    }
    
    /**
     * Constructs this double contact field
     */
    public EditableContactDoubleField() {
        super();
    }
    
    /**
     * Sets a flag to indicate whether this field is 'empty' or not
     * @param isEmpty Boolean indicating whether this field is 'empty'
     */
    public void setIsEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Unlike the parent check, a read-only field never equals an editable one from this side.
        if (!(o instanceof EditableContactDoubleField)) return false;
        if (!super.equals(o)) return false;

        ContactDoubleField that = (EditableContactDoubleField) o;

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
