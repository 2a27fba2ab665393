package com.jaltatia.clientservices.contact.fields;

import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.contact.ContactProviderSourceType;

/**
 * This class represents a contact field that requires a phone number.
 */
public class ContactPhoneField extends ContactField {

    private static final String TAG = ContactPhoneField.class.getSimpleName();

    public String mPhoneNumber;

    public String mLabel1;
    public String mLabel2;

    public String mCategory;

    public ContactPhoneNumberType mType;

    /**
     * Speed dial and default are plain flags, false unless passed in.
     */
    public boolean mIsSpeedDialEnabled;

    public boolean mIsDefault;

    /**
     * Constructs a contact phone field with the given provider source type, capability, phone number, labels, category, type, and properties.
     * @param providerSourceType The source provider type
     * @param capability The contact field capability
     * @param phoneNumber The phone number
     * @param label1 First label of this type of phone field
     * @param label2 Second label of this type of phone field
     * @param category The call category for this phone number
     * @param type The type of phone number this field represents
     * @param isSpeedDialEnabled Indicates whether this phone number can be used for speed dialing
     * @param isDefault Indicates whether this is the default phone number
     */
    public ContactPhoneField(ContactProviderSourceType providerSourceType, Capability capability, String phoneNumber, String label1, String label2, String category, 
            ContactPhoneNumberType type, boolean isSpeedDialEnabled, boolean isDefault) {
        super(providerSourceType, capability);

        mPhoneNumber = phoneNumber;
        mLabel1 = label1;
        mLabel2 = label2;
        mCategory = category;
        mType = type;
        mIsSpeedDialEnabled = isSpeedDialEnabled;
        mIsDefault = isDefault;
    }

    /**
     * Gets the phone number.
     * @return The phone number
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Gets the first label.
     * @return The first label
     */
    public String getLabel1() {
        return mLabel1;
    }

    /**
     * Gets the second label.
     * @return The second label
     */
    public String getLabel2() {
        return mLabel2;
    }

    /**
     * Gets the category.
     * @return The category
     */
    public String getCategory() {
        return mCategory;
    }

    /**
     * Gets the type of phone number.
     * @return The type of phone number
     */
    public ContactPhoneNumberType getType() {
        return mType;
    }

    /**
     * Checks whether the phone number can be used for speed dialing.
     * @return Boolean indicating whether the phone number can be used for speed dialing. <code>True</code> indicates that it can be used for speed dialing and <code>False</code> indicates that it cannot be used for speed dialing.
     */
    public boolean isSpeedDialEnabled() {
        return mIsSpeedDialEnabled;
    }

    /**
     * Gets the flag for default.
     * @return The default flag for this phone number
     */
    public boolean isDefault() {
        return mIsDefault;
    }
    
    /**
     * Constructs a contact phone field
     */
    public ContactPhoneField() {
        // Number, labels and category stay null; only the type defaults to OTHER.
        super();
        mType = ContactPhoneNumberType.OTHER;
        mIsSpeedDialEnabled = false;
        mIsDefault = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactPhoneField)) return false;
        if (!super.equals(o)) return false;

        ContactPhoneField that = (ContactPhoneField) o;

        // Compares the cheap primitive flags before the string members.
        if (mIsSpeedDialEnabled != that.mIsSpeedDialEnabled) return false;
        if (mIsDefault      != that.mIsDefault) return false;
        // Each string is compared with null-safe equality, so null matches only null.
        if (mPhoneNumber    != null ? !mPhoneNumber.equals(that.mPhoneNumber) : that.mPhoneNumber != null) return false;
        if (mLabel1         != null ? !mLabel1.equals(that.mLabel1) : that.mLabel1 != null) return false;
        if (mLabel2         != null ? !mLabel2.equals(that.mLabel2) : that.mLabel2 != null) return false;
        if (mCategory       != null ? !mCategory.equals(that.mCategory) : that.mCategory != null) return false;
        // Enum constants are singletons, so reference comparison is enough.
        return mType == that.mType;
    }

    @Override
    public int hashCode() {
        // Hashes the same members that equals compares, so equal fields share a hash code.
        int result = super.hashCode();
        result = 31 * result + (mPhoneNumber != null? mPhoneNumber.hashCode() : 0);
        result = 31 * result + (mLabel1      != null? mLabel1.hashCode()      : 0);
        result = 31 * result + (mLabel2      != null? mLabel2.hashCode()      : 0);
        result = 31 * result + (mCategory    != null? mCategory.hashCode()    : 0);
        // A null type adds 0, matching how equals treats two null types as equal.
        result = 31 * result + (mType        != null? mType.hashCode()        : 0);
        // Booleans add 1 or 0 at each step.
        result = 31 * result + (mIsSpeedDialEnabled ? 1 : 0);
        result = 31 * result + (mIsDefault ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return TAG + "{" +
                super.toString() +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mLabel1='" + mLabel1 + '\'' +
                ", mLabel2='" + mLabel2 + '\'' +
                ", mCategory='" + mCategory + '\'' +
                ", mType=" + mType +
                ", mIsSpeedDialEnabled=" + mIsSpeedDialEnabled +
                ", mIsDefault=" + mIsDefault +
                '}';
    }
}
