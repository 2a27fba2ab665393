package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This is the base type for every locally editable contact field.
 */
public class EditableContactField extends ContactField implements BaseContactField  {
    private static final String TAG = EditableContactField.class.getSimpleName();

    /**
     * Constructs an EditableContactField object with the given provider source type and capability.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     */
    public EditableContactField(ContactProviderSourceType providerSourceType, Capability capability) {
        super(providerSourceType, capability);
    }

    /**
     * Sets the capability of this field.
     * @param capability The field capability
     */
    public void setCapability(Capability capability) {
        mCapability = capability;
    }
    
    /**
     * Constructs an EditableContactField object
     */
    public EditableContactField() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires both sides to be editable, then defers to the capability check in the parent.
        if (!(o instanceof EditableContactField)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same rule as the parent, so equal fields still share a hash code.
        return mCapability != null ? mCapability.hashCode() : 0;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                "mCapability=" + mCapability +
                '}';
    }
}
