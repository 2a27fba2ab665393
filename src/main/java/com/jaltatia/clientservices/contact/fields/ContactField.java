package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This is the base type for every contact field.
 */
public class ContactField implements BaseContactField {
    private static final String TAG = ContactField.class.getSimpleName();

    /** The capability associated with the specific contact field */
    public Capability mCapability;

    /** A Constant value indicating from which provider source this field has originated */
    public ContactProviderSourceType mContactProviderSourceType;

    /**
     * Gets the capability associated with this field.
     * @return The associated field capability
     */
    public Capability getCapability() {
        return mCapability;
    }

    /**
     * Gets the source provider type
     * @return The source provider type
     */
    public ContactProviderSourceType getContactProviderSourceType() {
        return mContactProviderSourceType;
    }

    public void setContactProviderSourceType(ContactProviderSourceType contactProviderSourceType) {
        mContactProviderSourceType = contactProviderSourceType;
    }

    public ContactField() {
        // Gives every default-built field a non-null capability and an OTHER source.
        mCapability = new Capability();
        mContactProviderSourceType = ContactProviderSourceType.OTHER;
    }

    /**
     * Either argument may be null; equals and hashCode handle a null capability.
     */
    public ContactField(ContactProviderSourceType providerSourceType, Capability capability) {
        mContactProviderSourceType = providerSourceType;
        mCapability = capability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactField)) return false;

        ContactField that = (ContactField) o;

        // Two fields with null capabilities compare equal; a null and a non-null one never do.
        return !(mCapability != null ? !mCapability.equals(that.mCapability) : that.mCapability != null);
    }

    @Override
    public int hashCode() {
        return mCapability != null ? mCapability.hashCode() : 0;
    }

    /**
     * The provider source type is left out of this text.
     */
    @Override
    public String toString() {
        return TAG + "{" +
                "mCapability=" + mCapability +
                '}';
    }
}
