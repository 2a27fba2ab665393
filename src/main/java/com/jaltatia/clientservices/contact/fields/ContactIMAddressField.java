package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a contact field that requires an instant message (IM) address.
 */
public class ContactIMAddressField extends ContactField {
    private static final String TAG = ContactIMAddressField.class.getSimpleName();

    /**
     * These three members stay null when built with the no-argument constructor.
     */
    public String mIMAddress;
    /**
     * Free-form text, unlike the enum types used by email and phone fields.
     */
    public String mType;
    public String mSubType;

    /**
     * Constructs an IM contact field with the given provider source type, capability, im address, type and subType.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param imAddress The IM address
     * @param imType The type associated with the IM address
     * @param subType The subtype associated with the IM address
     */
    public ContactIMAddressField(ContactProviderSourceType providerSourceType, Capability capability, String imAddress, String imType, String subType) {
        super(providerSourceType, capability);
        mIMAddress = imAddress;
        mType = imType;
        mSubType = subType;
    }

    /**
     * Gets the IM address.
     * @return The IM address
     */
    public String getIMAddress() {
        return mIMAddress;
    }

    /**
     * Gets the type associated with the IM address.
     * @return The IM address type
     */
    public String getType() {
        return mType;
    }

    /**
     * Gets the subtype associated with the IM address.
     * @return The IM address subtype
     */
    public String getSubType() {
        return mSubType;
    }
    
    /**
     * Constructs an IM contact field
     */
    public ContactIMAddressField() {
        super();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactIMAddressField)) return false;
        if (!super.equals(o)) return false;

        ContactIMAddressField that = (ContactIMAddressField) o;

        // Each member is compared with null-safe equality, so null matches only null.
        if (mIMAddress != null ? !mIMAddress.equals(that.mIMAddress) : that.mIMAddress != null) return false;
        if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;
        // Equality covers capability, address, type and subtype; the provider source type is not
        // compared.
        return !(mSubType != null ? !mSubType.equals(that.mSubType) : that.mSubType != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes the same members that equals compares, in the same order, so equal fields share a
        // hash code.
        result = 31 * result + (mIMAddress != null ? mIMAddress.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mSubType != null ? mSubType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                ", mIMAddress='" + mIMAddress + '\'' +
                ", mType='" + mType + '\'' +
                ", mSubType='" + mSubType + '\'' +
                '}';
    }
}
