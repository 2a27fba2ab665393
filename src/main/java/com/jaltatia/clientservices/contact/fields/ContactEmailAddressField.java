package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a contact field that requires an email address type of value.
 */
public class ContactEmailAddressField extends ContactField {
    private static final String TAG = ContactEmailAddressField.class.getSimpleName();
    
    /**
     * May be null when built with the no-argument constructor.
     */
    public String mAddress;
    
    /**
     * Defaults to OTHER in the no-argument constructor; the editable setter maps null back to
     * OTHER.
     */
    public ContactEmailAddressType mType;
    
    public String mLabel;

    /**
     * Constructs an email address contact field with the given provider source type, email address, type and label.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param address The email address to assign to this field
     * @param type The type of email address this field represents
     * @param label The label of this type of field
     */
    public ContactEmailAddressField(ContactProviderSourceType providerSourceType, Capability capability, String address, ContactEmailAddressType type, String label) {
        super(providerSourceType, capability);
        mAddress = address;
        mType = type;
        mLabel = label;
    }

    /**
     * Gets the email address.
     * @return The email address
     */
    public String getAddress() {
        return mAddress;
    }

    /**
     * Gets the type of email address.
     * @return The type of email address
     */
    public ContactEmailAddressType getType() {
        return mType;
    }

    /**
     * Gets the label of the email address type.
     * @return The label of the email address type
     */
    public String getLabel() {
        return mLabel;
    }
    
    /**
     * Constructs an email address contact field
     */
    public ContactEmailAddressField() {
        // The address and label stay null; only the type gets a default.
        super();
        mType = ContactEmailAddressType.OTHER;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactEmailAddressField)) return false;
        if (!super.equals(o)) return false;

        ContactEmailAddressField that = (ContactEmailAddressField) o;

        // Equality uses only the capability and the address; type and label are ignored, so two
        // entries differing only in label are equal.
        return !(mAddress != null ? !mAddress.equals(that.mAddress) : that.mAddress != null);
    }
    
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes the same members that equals compares, so equal fields share a hash code.
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // The type is left out of this text.
        return TAG + "{" +
                super.toString() +
                ", mAddress='" + mAddress + '\'' +
                ", mLabel=" + mLabel +
                '}';
    }
}
