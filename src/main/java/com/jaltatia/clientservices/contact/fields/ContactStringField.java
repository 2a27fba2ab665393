package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a contact field that requires a String value.
 */
public class ContactStringField extends ContactField {
    private static final String TAG = ContactStringField.class.getSimpleName();

    /**
     * Null when built with the no-argument constructor; there is no separate empty flag as the
     * bool and double fields have.
     */
    public String mValue;

    /**
     * Constructs a String contact field with the given provider source type, String value and capability.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param value The value to assign to this field
     */
    public ContactStringField(ContactProviderSourceType providerSourceType, Capability capability, String value) {
        super(providerSourceType, capability);
        mValue = value;
    }

    /**
     * Gets the value of the String field.
     * @return The String value
     */
    public String getValue() {
        return mValue;
    }
    
    /**
     * Constructs a String contact field
     */
    public ContactStringField() {
        super();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactStringField)) return false;
        if (!super.equals(o)) return false;

        ContactStringField that = (ContactStringField) o;

        // Null-safe: two null values compare equal, and a null never equals a non-null value.
        return !(mValue != null ? !mValue.equals(that.mValue) : that.mValue != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null value adds 0 to the hash.
        result = 31 * result + (mValue != null ? mValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                ", mValue='" + mValue + '\'' +
                '}';
    }
}
