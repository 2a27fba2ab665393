package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a contact field that requires a boolean value.
 */
public class ContactBoolField extends ContactField {
    private static final String TAG = ContactBoolField.class.getSimpleName();

    /**
     * Read directly by the subclass setters, which keep it in step with mIsEmpty.
     */
    public boolean mValue;

    /** Flag to indicate whether this field is 'empty' or not */
    public boolean mIsEmpty;

    /**
     * Constructs a boolean contact field with the given provider source type, boolean value and capability.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param value The value to assign to this field
     */
    public ContactBoolField(ContactProviderSourceType providerSourceType, Capability capability, boolean value) {
        super(providerSourceType, capability);
        mValue = value;
        mIsEmpty = false;
    }

    /**
     * Gets the value of the boolean field.
     * @return The boolean value
     */
    public boolean getValue() {
        return mValue;
    }

    /**
     * Checks whether this field contains a value or not.
     * @return Boolean indicating whether field is empty or not. <code>True</code> indicates this field holds no value, <code>False</code> indicates that a value exists for this field.
     */
    public boolean isEmpty() {
        return mIsEmpty;
    }
    
    /**
     * Constructs a boolean contact field
     */
    public ContactBoolField() {
        super();
        mValue = false;
        mIsEmpty = true;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Editable subclasses also pass this check, so a plain field and an editable one with the
        // same state compare equal.
        if (!(o instanceof ContactBoolField)) return false;
        if (!super.equals(o)) return false;

        ContactBoolField that = (ContactBoolField) o;

        // Two empty fields compare equal only if their stored values also match.
        if (mValue != that.mValue) return false;
        return mIsEmpty == that.mIsEmpty;
    }
    
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Booleans add 1 or 0 at each step, matching the fields compared in equals.
        result = 31 * result + (mValue ? 1 : 0);
        result = 31 * result + (mIsEmpty ? 1 : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                ", mValue=" + mValue +
                ", mIsEmpty=" + mIsEmpty +
                '}';
    }
}
