/*
 * Java side of a contact whose data lives in a native object reached through JNI. That object is
 * identified by the handle in mNativeStorage, which is assigned after construction. Most field
 * getters fetch a field object from native code on first call and keep it in a member, so later
 * calls return that same instance. The can-add, savable, extended-details and video checks instead
 * ask native code on every call, and fall back to false (or null for video) while the handle is 0.
 * Equality, hashing and toString all rest on the cached unique matching address.
 */
package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;
import com.jaltatia.clientservices.contact.fields.ContactField;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;
import com.jaltatia.clientservices.contact.fields.EditableContactBoolField;
import com.jaltatia.clientservices.contact.fields.EditableContactDoubleField;
import com.jaltatia.clientservices.contact.fields.EditableContactEmailAddressFieldList;
import com.jaltatia.clientservices.contact.fields.EditableContactIMAddressFieldList;
import com.jaltatia.clientservices.contact.fields.EditableContactPhoneFieldList;
import com.jaltatia.clientservices.contact.fields.EditableContactStringField;
import com.jaltatia.clientservices.contact.fields.EditableContactStringFieldList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Package-private, and built only through the no-arg constructor, with the native handle filled in
 * from outside afterwards.
 */
class EditableContactImpl implements EditableContact {
    // Android JNI.
    public long mNativeStorage = 0;

    /**
     * Simple class name, used only as the prefix in toString.
     */
    private final static String TAG = EditableContactImpl.class.getSimpleName();

    // Lists native completion handlers required for this object
    private final List<Object> mCompletionHandlerList = new ArrayList<Object>();

    // Cached variables
    private String mUniqueAddressForMatching = null;

    // Native cached variables
    private long mNContactCorrelationId = 0;
    /**
     * Each of these cache fields starts null and is filled by its getter the first time native
     * code returns a non-null value. A null result is not stored, so that getter asks native code
     * again on its next call.
     */
    private EditableContactStringField mNativeLastName = null;
    private EditableContactStringField mNativeFirstName = null;
    private EditableContactStringField mNativeDisplayName = null;
    private EditableContactStringField mASCIILastName = null;
    private EditableContactStringField mASCIIFirstName = null;
    private EditableContactStringField mASCIIDisplayName = null;
    private EditableContactStringField mASCIIAlias = null;
    private EditableContactStringField mNativeAlias = null;
    private EditableContactStringField mLocation = null;
    private EditableContactStringField mStreetAddress = null;
    private EditableContactStringField mCity = null;
    private EditableContactStringField mState = null;
    private EditableContactStringField mCountry = null;
    private EditableContactStringField mPostalCode = null;
    private EditableContactStringField mCompany = null;
    private EditableContactStringField mDepartment = null;
    private EditableContactStringField mTitle = null;
    private EditableContactStringField mManager = null;
    private EditableContactStringField mLanguage = null;
    /**
     * The list fields follow the same rule. Once cached, a getter hands back the same list object
     * every time, so changes made through it are seen by later callers of that getter.
     */
    private EditableContactEmailAddressFieldList mEmailAddresses = null;
    private EditableContactPhoneFieldList mPhoneNumbers = null;
    private EditableContactIMAddressFieldList mIMAddresses = null;
    private EditableContactBoolField mIsBuddy = null;
    private EditableContactBoolField mIsVIP = null;
    private EditableContactBoolField mIsFavorite = null;
    private EditableContactStringField mNotes = null;
    private EditableContactDoubleField mRank = null;
    private EditableContactStringFieldList mCustom1 = null;
    private EditableContactStringFieldList mCustom2 = null;
    private EditableContactStringFieldList mCustom3 = null;

    /**
     * Called once, from the static initializer when the class is loaded.
     */
    private static native void nativeInit();
    /**
     * Invoked from finalize, unconditionally.
     */
    private native void nativeFinalize();
    private native boolean nativeIsContactSavable();
    /**
     * Its result is never stored in a field, unlike the buddy, VIP and favorite flags.
     */
    private native EditableContactBoolField nativeIsVideoCapable();
    private native boolean nativeIsExtendedContactDetailsAvailable();

    static {
        // Static initialization completes before any constructor or instance method of this class
        // can run, so nativeInit always precedes every native instance call.
        nativeInit();
    }

    /**
     * Leaves mNativeStorage at 0. Until it is assigned, the guarded checks return false and
     * isVideoCapable returns null.
     */
    public EditableContactImpl() { // default constructor, nativeStorage must be set later on this object
    }

    /**
     * A zero handle means no native object is attached, and every guarded method below tests this
     * before calling into native code.
     */
    private boolean hasNativeEditableContact() {
        return mNativeStorage != 0;
    }

    /**
     * Returns native code's answer for the given type, or false without a handle. The type
     * argument is passed through as given.
     */
    @Override
    public boolean canAddEmailAddress(ContactEmailAddressType emailAddressType) {
        if(hasNativeEditableContact()) {
            return nativeCanAddEmailAddressFromType(emailAddressType);
        }
        return false;
    }
    private native boolean nativeCanAddEmailAddressFromType(ContactEmailAddressType emailAddressType);

    /**
     * Variant of the check above with no type argument and the same false fallback.
     */
    @Override
    public boolean canAddEmailAddress() {
        if(hasNativeEditableContact()) {
            return nativeCanAddEmailAddress();
        }
        return false;
    }
    private native boolean nativeCanAddEmailAddress();

    /**
     * Same guard pattern: false without a handle, otherwise native code decides.
     */
    @Override
    public boolean canAddIMAddress() {
        if(hasNativeEditableContact()) {
            return nativeCanAddIMAddress();
        }
        return false;
    }
    private native boolean nativeCanAddIMAddress();

    /**
     * The phone number type goes to native code as given. Without a handle the answer is false
     * whatever the type.
     */
    @Override
    public boolean canAddPhoneNumber(ContactPhoneNumberType phoneNumberType) {
        if(hasNativeEditableContact()) {
            return nativeCanAddPhoneNumber(phoneNumberType);
        }
        return false;
    }
    private native boolean nativeCanAddPhoneNumber(ContactPhoneNumberType phoneNumberType);

    /**
     * Equality depends only on getUniqueAddressForMatching; no other field is compared. Calling it
     * fills the address cache of both objects as a side effect.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof EditableContactImpl))
            return false;

        EditableContactImpl ec = (EditableContactImpl) obj;

        // Null-safe comparison of the two addresses. For example, null against null passes, null
        // against "a" fails, and "a" against "a" passes.
        if(this.getUniqueAddressForMatching() != null ? !this.getUniqueAddressForMatching()
                .equals(ec
                .getUniqueAddressForMatching()) : ec.getUniqueAddressForMatching() != null) {
            return false;
        }

        return true;
    }

    /**
     * Native cleanup runs first and then the inherited finalize. It runs even when mNativeStorage
     * is 0.
     */
    @Override
    public void finalize() throws Throwable {
        nativeFinalize();
        super.finalize();
    }

    /**
     * No handle check and no caching here: each call goes straight to native code.
     */
    @Override
    public Set<ContactSourceType> getContactSources() {
        return getNativeContactSources();
    }

    private native Set<ContactSourceType> getNativeContactSources();

    @Override
    public Map<String, ContactField> getExtraFields() {
        // No extra fields are provided; always an empty map
        return new HashMap<String, ContactField>();
    }

    /**
     * Like getContactSources, each call reads from native code and nothing is cached on the Java
     * side.
     */
    @Override
    public byte[] getPictureData() {
        return getNativePictureData();
    }

    private native byte[] getNativePictureData();

    /**
     * Cached after the first non-null native result. Because equals, hashCode and toString all go
     * through this method, any of them can trigger the native lookup on first use.
     */
    @Override
    public String getUniqueAddressForMatching() {
        if (mUniqueAddressForMatching == null) {
            mUniqueAddressForMatching = getNativeUniqueAddressForMatching();
        }
        return mUniqueAddressForMatching;
    }

    private native String getNativeUniqueAddressForMatching();

    /**
     * No handle guard and no cache; each call asks native code.
     */
    @Override
    public boolean hasPicture() {
        return hasNativePicture();
    }

    private native boolean hasNativePicture();

    /**
     * Consistent with equals: a null address hashes to 0, and equal addresses give equal hash
     * codes, since both methods depend only on that string.
     */
    @Override
    public int hashCode() {
        return getUniqueAddressForMatching() != null ? getUniqueAddressForMatching().hashCode() : 0;
    }

    /**
     * False without a handle, otherwise native code decides.
     */
    @Override
    public boolean isContactSavable() {
        if(hasNativeEditableContact()) {
            return nativeIsContactSavable();
        }
        return false;
    }

    /**
     * Same guard as isContactSavable.
     */
    @Override
    public boolean isExtendedContactDetailsAvailable() {
        if(hasNativeEditableContact()) {
            return nativeIsExtendedContactDetailsAvailable();
        }
        return false;
    }

    /**
     * Non-null handlers are added to mCompletionHandlerList, so this object holds a reference to
     * each handler it passes to native code. A null handler is still forwarded to native code, but
     * it is not stored.
     */
    @Override
    public void retrievePicture(ContactCompletionHandler completion) {
        if(completion != null) {
            mCompletionHandlerList.add(completion);
        }
        nativeRetrievePicture(completion);
    }

    private native void nativeRetrievePicture(ContactCompletionHandler onCompletionExtend);

    @Override
    public native void removePictureFromCache();

    /**
     * With no native address this yields "EditableContactImpl{mUniqueAddressForMatching=null}". It
     * may trigger the native address lookup.
     */
    @Override
    public String toString() {
        return TAG + "{"
                + "mUniqueAddressForMatching=" + getUniqueAddressForMatching() + "}";
    }

    /**
     * Representative of the lazy getters that follow: load from native code on first call, cache a
     * non-null result, and return the cached object afterwards.
     */
    @Override
    public EditableContactStringField getASCIIAlias() {
        if (mASCIIAlias == null) {
            mASCIIAlias = getNativeASCIIAlias();
        }
        return mASCIIAlias;
    }

    private native EditableContactStringField getNativeASCIIAlias();

    @Override
    public EditableContactStringField getASCIIDisplayName() {
        if (mASCIIDisplayName == null) {
            mASCIIDisplayName = getNativeASCIIDisplayName();
        }
        return mASCIIDisplayName;
    }

    private native EditableContactStringField getNativeASCIIDisplayName();

    @Override
    public EditableContactStringField getASCIIFirstName() {
        if (mASCIIFirstName == null) {
            mASCIIFirstName = getNativeASCIIFirstName();
        }
        return mASCIIFirstName;
    }

    private native EditableContactStringField getNativeASCIIFirstName();

    @Override
    public EditableContactStringField getASCIILastName() {
        if (mASCIILastName == null) {
            mASCIILastName = getNativeASCIILastName();
        }
        return mASCIILastName;
    }

    private native EditableContactStringField getNativeASCIILastName();

    @Override
    public EditableContactStringField getCity() {
        if (mCity == null) {
            mCity = getNativeCity();
        }
        return mCity;
    }

    private native EditableContactStringField getNativeCity();

    @Override
    public EditableContactStringField getCompany() {
        if (mCompany == null) {
            mCompany = getNativeCompany();
        }
        return mCompany;
    }

    private native EditableContactStringField getNativeCompany();

    @Override
    public EditableContactStringField getCountry() {
        if (mCountry == null) {
            mCountry = getNativeCountry();
        }
        return mCountry;
    }

    private native EditableContactStringField getNativeCountry();

    @Override
    public EditableContactStringField getDepartment() {
        if (mDepartment == null) {
            mDepartment = getNativeDepartment();
        }
        return mDepartment;
    }

    private native EditableContactStringField getNativeDepartment();

    /**
     * Returns the cached email list object itself, not a copy made here.
     */
    @Override
    public EditableContactEmailAddressFieldList getEmailAddresses() {
        if (mEmailAddresses == null) {
            mEmailAddresses = getNativeEmailAddresses();
        }
        return mEmailAddresses;
    }

    private native EditableContactEmailAddressFieldList getNativeEmailAddresses();

    @Override
    public EditableContactIMAddressFieldList getIMAddresses() {
        if (mIMAddresses == null) {
            mIMAddresses = getNativeIMAddresses();
        }
        return mIMAddresses;
    }

    private native EditableContactIMAddressFieldList getNativeIMAddresses();

    @Override
    public EditableContactStringField getLanguage() {
        if (mLanguage == null) {
            mLanguage = getNativeLanguage();
        }
        return mLanguage;
    }

    private native EditableContactStringField getNativeLanguage();

    @Override
    public EditableContactStringField getLocation() {
        if (mLocation == null) {
            mLocation = getNativeLocation();
        }
        return mLocation;
    }

    private native EditableContactStringField getNativeLocation();

    @Override
    public EditableContactStringField getManager() {
        if (mManager == null) {
            mManager = getNativeManager();
        }
        return mManager;
    }

    private native EditableContactStringField getNativeManager();

    /**
     * The native loader is named getFromNativeAlias, since getNativeAlias is already this public
     * getter's name. The display, first and last name getters below use the same scheme.
     */
    @Override
    public EditableContactStringField getNativeAlias() {
        if (mNativeAlias == null) {
            mNativeAlias = getFromNativeAlias();
        }
        return mNativeAlias;
    }

    private native EditableContactStringField getFromNativeAlias();

    @Override
    public EditableContactStringField getNativeDisplayName() {
        if (mNativeDisplayName == null) {
            mNativeDisplayName = getFromNativeDisplayName();
        }
        return mNativeDisplayName;
    }

    private native EditableContactStringField getFromNativeDisplayName();

    @Override
    public EditableContactStringField getNativeFirstName() {
        if (mNativeFirstName == null) {
            mNativeFirstName = getFromNativeFirstName();
        }
        return mNativeFirstName;
    }

    private native EditableContactStringField getFromNativeFirstName();

    @Override
    public EditableContactStringField getNativeLastName() {
        if (mNativeLastName == null) {
            mNativeLastName = getFromNativeLastName();
        }
        return mNativeLastName;
    }

    private native EditableContactStringField getFromNativeLastName();

    @Override
    public EditableContactStringField getNotes() {
        if (mNotes == null) {
            mNotes = getNativeNotes();
        }
        return mNotes;
    }

    private native EditableContactStringField getNativeNotes();

    @Override
    public EditableContactPhoneFieldList getPhoneNumbers() {
        if (mPhoneNumbers == null) {
            mPhoneNumbers = getNativePhoneNumbers();
        }
        return mPhoneNumbers;
    }

    /**
     * Public, unlike the other native loaders, so a caller can read from native code directly and
     * bypass the cached mPhoneNumbers.
     */
    public native EditableContactPhoneFieldList getNativePhoneNumbers();

    @Override
    public EditableContactStringField getPostalCode() {
        if (mPostalCode == null) {
            mPostalCode = getNativePostalCode();
        }
        return mPostalCode;
    }

    private native EditableContactStringField getNativePostalCode();

    /**
     * Same lazy pattern, holding a double-valued field object.
     */
    @Override
    public EditableContactDoubleField getRank() {
        if (mRank == null) {
            mRank = getNativeRank();
        }
        return mRank;
    }

    private native EditableContactDoubleField getNativeRank();

    @Override
    public EditableContactStringField getState() {
        if (mState == null) {
            mState = getNativeState();
        }
        return mState;
    }

    private native EditableContactStringField getNativeState();

    @Override
    public EditableContactStringField getStreetAddress() {
        if (mStreetAddress == null) {
            mStreetAddress = getNativeStreetAddress();
        }
        return mStreetAddress;
    }

    private native EditableContactStringField getNativeStreetAddress();

    @Override
    public EditableContactStringField getTitle() {
        if (mTitle == null) {
            mTitle = getNativeTitle();
        }
        return mTitle;
    }

    private native EditableContactStringField getNativeTitle();

    /**
     * Despite the is prefix, this returns a cached field object rather than a boolean, and null
     * when native code supplies none.
     */
    @Override
    public EditableContactBoolField isBuddy() {
        if (mIsBuddy == null) {
            mIsBuddy = isNativeBuddy();
        }
        return mIsBuddy;
    }

    private native EditableContactBoolField isNativeBuddy();

    @Override
    public EditableContactBoolField isFavorite() {
        if (mIsFavorite == null) {
            mIsFavorite = isNativeFavorite();
        }
        return mIsFavorite;
    }

    private native EditableContactBoolField isNativeFavorite();

    @Override
    public EditableContactBoolField isVIP() {
        if (mIsVIP == null) {
            mIsVIP = isNativeVIP();
        }
        return mIsVIP;
    }

    private native EditableContactBoolField isNativeVIP();

    /**
     * Not cached, unlike isBuddy, isFavorite and isVIP. With a handle, every call asks native
     * code; without one it returns null rather than a field object.
     */
    @Override
    public EditableContactBoolField isVideoCapable() {
        if(hasNativeEditableContact()) {
            return nativeIsVideoCapable();
        }
        return null;
    }

    /**
     * Custom1 to Custom3 follow the same lazy pattern, and each is cached independently of the
     * others.
     */
    @Override
    public EditableContactStringFieldList getCustom1() {
        if (mCustom1 == null) {
            mCustom1 = getNativeCustom1();
        }
        return mCustom1;
    }

    private native EditableContactStringFieldList getNativeCustom1();

    @Override
    public EditableContactStringFieldList getCustom2() {
        if (mCustom2 == null) {
            mCustom2 = getNativeCustom2();
        }
        return mCustom2;
    }

    private native EditableContactStringFieldList getNativeCustom2();

    @Override
    public EditableContactStringFieldList getCustom3() {
        if (mCustom3 == null) {
            mCustom3 = getNativeCustom3();
        }
        return mCustom3;
    }

    private native EditableContactStringFieldList getNativeCustom3();
}
