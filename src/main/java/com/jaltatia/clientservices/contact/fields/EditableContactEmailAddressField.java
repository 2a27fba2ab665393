package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a locally editable contact field that requires an email address type of value.
 */
public class EditableContactEmailAddressField extends ContactEmailAddressField {
    private static final String TAG = EditableContactEmailAddressField.class.getSimpleName();

    /**
     * Constructs an email address contact field with the given provider source type, capability, email address, email type and label.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param address The email address
     * @param type The type of email address this field represents
     * @param label The label of this type of email address field
     */
    public EditableContactEmailAddressField(ContactProviderSourceType providerSourceType, Capability capability, String address, ContactEmailAddressType type, String label) {
        super(providerSourceType, capability, address, type, label);
    }

    /**
     * Sets the email address type.
     * @param type The email address type
     */
    public void setType(ContactEmailAddressType type) {

        if (type == null) {
            mType = ContactEmailAddressType.OTHER;
        } else {
            mType = type;
        }
    }

    /**
     * Sets the email address label.
     * @param label The email address label
     */
    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * Sets the email address value.
     * @param address The email address
     */
    public void setAddress(String address) {
        mAddress = address;
    }
    
    /**
     * Constructs an email address contact field
     */
    public EditableContactEmailAddressField() {
        super();
    }

    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A read-only field never equals an editable one from this side.
        if (!(o instanceof EditableContactEmailAddressField)) return false;
        if (!super.equals(o)) return false;

        ContactEmailAddressField that = (EditableContactEmailAddressField) o;

        return !(mAddress != null ? !mAddress.equals(that.mAddress) : that.mAddress != null);
    }
    
    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                '}';
    }
}
