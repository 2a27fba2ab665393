package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a contact field that requires a double value.
 */
public class ContactDoubleField extends ContactField {
    private static final String TAG = ContactDoubleField.class.getSimpleName();

    /**
     * Read directly by the subclass setters, which keep it in step with mIsEmpty.
     */
    public double mValue;

    /** Flag to indicate whether this field is 'empty' or not */
    public boolean mIsEmpty;

    /**
     * Constructs a double contact field with the given provider source type, double value and capability.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param value The value to assign to this field
     */
    public ContactDoubleField(ContactProviderSourceType providerSourceType, Capability capability, double value) {
        super(providerSourceType, capability);
        mValue = value;
        mIsEmpty = false;
    }

    /**
     * Gets the value of the double field.
     * @return The double value
     */
    public double getValue() {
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
     * Constructs a double contact field
     */
    public ContactDoubleField() {
        super();
        mValue = 0;
        mIsEmpty = true;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactDoubleField)) return false;
        if (!super.equals(o)) return false;

        ContactDoubleField that = (ContactDoubleField) o;

        // Uses primitive comparison, so 0.0 and -0.0 compare equal here.
        if (mValue != that.mValue) return false;
        return mIsEmpty == that.mIsEmpty;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Boxed Double hashing mixes in the value's bit pattern rather than a truncated integer.
        result = 31 * result + (Double.valueOf(mValue == 0.0 ? 0.0 : mValue).hashCode());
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
