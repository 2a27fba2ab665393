package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a locally editable contact field that requires an instant message (IM) address.
 */
public class EditableContactIMAddressField extends ContactIMAddressField {
    private static final String TAG = EditableContactIMAddressField.class.getSimpleName();

    /**
     * Constructs an IM contact field with the given provider source type, capability, im address, type and subType.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param imAddress The IM address
     * @param imType The type associated with the IM address
     * @param subType The subtype associated with the IM address
     */
    public EditableContactIMAddressField(ContactProviderSourceType providerSourceType, Capability capability, String imAddress, String imType, String subType) {
        super(providerSourceType, capability, imAddress, imType, subType);
    }

    /**
     * Sets the IM address.
     * @param imAddress The IM address
     */
    public void setIMAddress(String imAddress) {
        mIMAddress = imAddress;
    }

    /**
     * Sets the address type.
     * @param type The IM address type
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * Sets the IM address subtype.
     * @param subType The IM address subtype
     */
    public void setSubType(String subType) {
        mSubType = subType;
    }
    
    /**
     * Constructs an IM contact field
     */
    public EditableContactIMAddressField() {
        super();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A read-only field never equals an editable one from this side; the rest of the check is
        // the parent's.
        if (!(o instanceof EditableContactIMAddressField)) return false;
        return super.equals(o);
    }

    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                '}';
    }
}
