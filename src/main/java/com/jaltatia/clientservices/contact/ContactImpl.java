/*
 * Wraps a contact held in native memory and presents it through the Contact interface. Most field
 * getters fill a private cache on first use by calling a matching private native method, then
 * return the cached object until clearCache resets every cached field to null. mNativeStorage ties
 * the object to its native counterpart: the capability checks, the video and extended-detail
 * queries and dispose test it before calling native code. Contact and presence listeners sit in
 * copy-on-write sets and are notified from onContactUpdated and onPresenceUpdated. Equality and
 * hashing rest on the unique matching address.
 */
package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.common.Capability;
import com.jaltatia.clientservices.common.Disposable;
import com.jaltatia.clientservices.contact.fields.ContactBoolField;
import com.jaltatia.clientservices.contact.fields.ContactDoubleField;
import com.jaltatia.clientservices.contact.fields.ContactEmailAddressFieldList;
import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;
import com.jaltatia.clientservices.contact.fields.ContactField;
import com.jaltatia.clientservices.contact.fields.ContactIMAddressFieldList;
import com.jaltatia.clientservices.contact.fields.ContactPhoneFieldList;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;
import com.jaltatia.clientservices.contact.fields.ContactStringField;
import com.jaltatia.clientservices.contact.fields.ContactStringFieldList;
import com.jaltatia.clientservices.presence.Presence;
import com.jaltatia.clientservices.presence.PresenceCompletionHandler;
import com.jaltatia.clientservices.presence.PresenceSubscriptionListener;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class ContactImpl implements Contact, Disposable
{
    /**
     * Handle of the native contact; zero means no native contact is attached, and hasNativeContact
     * tests exactly that before the guarded native calls.
     */
    public long mNativeStorage = 0;
    private int refCount = 0;

    /**
     * Copy-on-write sets iterate over a snapshot, so a listener may add or remove listeners during
     * a callback without a ConcurrentModificationException; adding the same listener twice
     * registers it once.
     */
    private final CopyOnWriteArraySet<ContactListener> mContactListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<PresenceSubscriptionListener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Lazily filled caches: null means not fetched yet, so a getter keeps asking native code until
     * it gets a non-null value, and clearCache puts every one of them back into this state.
     */
    private String                          mUniqueAddressForMatching  = null;
    private long                            mNContactCorrelationId     = Long.MIN_VALUE;

    private ContactStringField              mNativeLastName            = null;
    private ContactStringField              mNativeFirstName           = null;
    private ContactStringField              mNativeDisplayName         = null;
    private ContactStringField              mASCIILastName             = null;
    private ContactStringField              mASCIIFirstName            = null;
    private ContactStringField              mASCIIDisplayName          = null;
    private ContactStringField              mASCIIAlias                = null;
    private ContactStringField              mNativeAlias               = null;
    private ContactStringField              mLocation                  = null;
    private ContactStringField              mStreetAddress             = null;
    private ContactStringField              mCity                      = null;
    private ContactStringField              mState                     = null;
    private ContactStringField              mCountry                   = null;
    private ContactStringField              mPostalCode                = null;
    private ContactStringField              mCompany                   = null;
    private ContactStringField              mDepartment                = null;
    private ContactStringField              mTitle                     = null;
    private ContactStringField              mManager                   = null;
    private ContactStringField              mLanguage                  = null;
    private ContactEmailAddressFieldList    mEmailAddresses            = null;
    private ContactPhoneFieldList           mPhoneNumbers              = null;
    private ContactIMAddressFieldList       mIMAddress                 = null;
    private ContactBoolField                mIsBuddy                   = null;
    private ContactBoolField                mIsVIP                     = null;
    private ContactBoolField                mIsFavorite                = null;
    private ContactStringField              mIMAttribute               = null;
    private ContactStringField              mNotes                     = null;
    private ContactDoubleField              mRank                      = null;
    private ContactStringFieldList           mCustom1                  = null;
    private ContactStringFieldList           mCustom2                  = null;
    private ContactStringFieldList           mCustom3                  = null;
    private Map<String, ContactField>       mExtraFields               = null;

    /**
     * Prefix for the debug log in clearCache and for the toString output.
     */
    private static final String           TAG =  ContactImpl.class.getSimpleName();

    /**
     * Leaves mNativeStorage at 0, so until it is set the object reports no native contact, and its
     * guarded methods return false or null without calling native code.
     */
    public ContactImpl()
    {
    }

    /**
     * Pre-decrement, so the value returned is the new count: from 1 it returns 0.
     */
    private int decRef()
    {
        return --refCount;
    }

    private boolean hasNativeContact()
    {
        return mNativeStorage != 0;
    }

    private void incRef()
    {
        ++refCount;
    }

    /**
     * Capabilities and presence come straight from native code on each call, with no Java-side
     * caching.
     */
    @Override
    public native Capability getAddToGroupCapability();

    @Override
    public native Capability getDeleteContactCapability();

    @Override
    public native Capability getUpdateContactCapability();

    @Override
    public native Presence getPresence();

    /**
     * Clears the cache before notifying, so a listener that reads fields inside its
     * onContactUpdated callback gets values fetched fresh from native code rather than the stale
     * cached objects.
     */
    private void onContactUpdated() {
        clearCache();
        for (ContactListener listener : mContactListeners)
            listener.onContactUpdated(this);
    }

    @Override
    public void addContactListener(ContactListener listener) {
        mContactListeners.add(listener);
    }

    @Override
    public void removeContactListener(ContactListener listener) {
        mContactListeners.remove(listener);
    }

    @Override
    public void addPresenceListener(PresenceSubscriptionListener listener)
    {
        mListeners.add(listener);
    }

    @Override
    public void removePresenceListener(PresenceSubscriptionListener listener)
    {
        mListeners.remove(listener);
    }

    @Override
    public native void startPresence( AccessControlBehavior airs,
                                PresenceCompletionHandler completionHandler);

    @Override
    public native void stopPresence(PresenceCompletionHandler completionHandler);

    /**
     * Picture data, picture presence and contact sources are never cached; each call reaches
     * native code.
     */
    @Override
    public byte[] getPictureData()
    {
        return getNativePictureData();
    }

    @Override
    public native void retrievePicture(ContactCompletionHandler completionHandler);

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#hasPicture()
     */
    @Override
    public boolean hasPicture()
    {
        return hasNativePicture();
    }

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#removePictureFromCache()
     */
    @Override
    public native void removePictureFromCache();

    /**
     * Resets every cached field, including the matching address, so the next getter call fetches
     * again from native code; mNativeStorage, mNContactCorrelationId, refCount and both listener
     * sets are left as they are.
     */
    public void clearCache()
    {
        Log.d(TAG + ".clearCache");
        mUniqueAddressForMatching  = null;

        mNativeLastName         = null;
        mNativeFirstName        = null;
        mNativeDisplayName      = null;
        mASCIILastName          = null;
        mASCIIFirstName         = null;
        mASCIIDisplayName       = null;
        mASCIIAlias             = null;
        mNativeAlias            = null;
        mLocation               = null;
        mStreetAddress          = null;
        mCity                   = null;
        mState                  = null;
        mCountry                = null;
        mPostalCode             = null;
        mCompany                = null;
        mDepartment             = null;
        mTitle                  = null;
        mManager                = null;
        mLanguage               = null;
        mEmailAddresses         = null;
        mPhoneNumbers           = null;
        mIMAddress              = null;
        mIsBuddy                = null;
        mIsVIP                  = null;
        mIsFavorite             = null;
        mIMAttribute            = null;
        mNotes                  = null;
        mRank                   = null;
        mCustom1                = null;
        mCustom2                = null;
        mCustom3                = null;
        mExtraFields            = null;
    }

    /**
     * Calls nativeDelete only when a native contact is attached; finalize also calls this method,
     * giving a second route to native release when the object is collected.
     */
    @Override
    public void dispose()
    {
        if(hasNativeContact())
        {
            nativeDelete();
        }
    }

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#getUniqueAddressForMatching()
     */
    @Override
    public String getUniqueAddressForMatching()
    {
        // Cached like the fields; equals, hashCode and toString all go through this getter, so any
        // of them can trigger the native fetch.
        if(mUniqueAddressForMatching == null)
        {
            mUniqueAddressForMatching = getNativeUniqueAddressForMatching();
        }
        return mUniqueAddressForMatching;
    }

    @Override
    public ContactStringField getASCIIAlias()
    {
        // Same lazy pattern as the other field getters: the first call with an empty cache fetches
        // from native code, and later calls return that same object.
        if(mASCIIAlias == null)
        {
            mASCIIAlias = getNativeASCIIAlias();
        }
        return mASCIIAlias;
    }

    @Override
    public ContactStringField getASCIIDisplayName()
    {
        if(mASCIIDisplayName == null)
        {
            mASCIIDisplayName = getNativeASCIIDisplayName();
        }
        return mASCIIDisplayName;
    }

    @Override
    public ContactStringField getASCIIFirstName()
    {
        if(mASCIIFirstName == null)
        {
            mASCIIFirstName = getNativeASCIIFirstName();
        }
        return mASCIIFirstName;
    }

    @Override
    public ContactStringField getASCIILastName()
    {
        if(mASCIILastName == null)
        {
            mASCIILastName = getNativeASCIILastName();
        }
        return mASCIILastName;
    }

    @Override
    public ContactStringField getCity()
    {
        if(mCity == null)
        {
            mCity = getNativeCity();
        }
        return mCity;
    }

    @Override
    public ContactStringField getCompany()
    {
        if(mCompany == null)
        {
            mCompany = getNativeCompany();
        }
        return mCompany;
    }

    @Override
    public Set<ContactSourceType> getContactSources()
    {
        return getNativeContactSources();
    }

    @Override
    public ContactStringField getCountry()
    {
        if(mCountry == null)
        {
            mCountry = getNativeCountry();
        }
        return mCountry;
    }

    @Override
    public ContactStringField getDepartment()
    {
        if(mDepartment == null)
        {
            mDepartment = getNativeDepartment();
        }
        return mDepartment;
    }

    @Override
    public Map<String, ContactField> getExtraFields()
    {
        if( mExtraFields == null )
        {
            mExtraFields = getNativeExtraFields();
        }
        // Hands out a read-only view over the cached map, so callers cannot change the cache; each
        // call wraps the same map in a new view. If the native method returns null, the cache
        // stays null and Collections.unmodifiableMap throws NullPointerException.
        return Collections.unmodifiableMap(mExtraFields);
    }

    @Override
    public ContactStringField getIMAttributeValue()
    {
        if(mIMAttribute == null)
        {
            mIMAttribute = getNativeIMAttributeValue();
        }
        return mIMAttribute;
    }

    @Override
    public ContactStringField getLanguage()
    {
        if(mLanguage == null)
        {
            mLanguage = getNativeLanguage();
        }
        return mLanguage;
    }

    @Override
    public ContactStringField getLocation()
    {
        if(mLocation == null)
        {
            mLocation = getNativeLocation();
        }
        return mLocation;
    }

    @Override
    public ContactStringField getManager()
    {
        if(mManager == null)
        {
            mManager = getNativeManager();
        }
        return mManager;
    }

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#getNativeAlias()
     */
    @Override
    public ContactStringField getNativeAlias()
    {
        if(mNativeAlias == null)
        {
            // The private native method is named getFromNativeAlias because the public
            // getNativeAlias already has that name with the same empty parameter list; the other
            // three native-name getters follow the same scheme.
            mNativeAlias = getFromNativeAlias();
        }
        return mNativeAlias;
    }

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#getNativeDisplayName()
     */
    @Override
    public ContactStringField getNativeDisplayName()
    {
        if(mNativeDisplayName == null)
        {
            mNativeDisplayName = getFromNativeDisplayName();
        }
        return mNativeDisplayName;
    }

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#getNativeFirstName()
     */
    @Override
    public ContactStringField getNativeFirstName()
    {
        if(mNativeFirstName == null)
        {
            mNativeFirstName = getFromNativeFirstName();
        }
        return mNativeFirstName;
    }

    /* (non-Javadoc)
     * @see com.jaltatia.clientservices.contact.Contact#getNativeLastName()
     */
    @Override
    public ContactStringField getNativeLastName()
    {
        if(mNativeLastName == null)
        {
            mNativeLastName = getFromNativeLastName();
        }
        return mNativeLastName;
    }

    @Override
    public ContactStringField getNotes()
    {
        if(mNotes == null)
        {
            mNotes = getNativeNotes();
        }
        return mNotes;
    }

    @Override
    public ContactStringField getPostalCode()
    {
        if(mPostalCode == null)
        {
            mPostalCode = getNativePostalCode();
        }
        return mPostalCode;
    }

    @Override
    public ContactDoubleField getRank()
    {
        if(mRank == null)
        {
            mRank = getNativeRank();
        }
        return mRank;
    }

    @Override
    public ContactStringField getState()
    {
        if(mState == null)
        {
            mState = getNativeState();
        }
        return mState;
    }

    @Override
    public ContactStringField getStreetAddress()
    {
        if(mStreetAddress == null)
        {
            mStreetAddress = getNativeStreetAddress();
        }
        return mStreetAddress;
    }

    @Override
    public ContactStringField getTitle()
    {
        if(mTitle == null)
        {
            mTitle = getNativeTitle();
        }
        return mTitle;
    }

    /**
     * Buddy, favorite and VIP are cached fields despite their is-prefix, unlike isVideoCapable,
     * which goes to native code on every call.
     */
    @Override
    public ContactBoolField isBuddy()
    {
        if(mIsBuddy == null)
        {
            mIsBuddy = isNativeBuddy();
        }
        return mIsBuddy;
    }

    @Override
    public boolean isExtendedContactDetailsAvailable()
    {
        // Without a native contact the answer is false and native code is not called.
        if(hasNativeContact())
        {
            return nativeIsExtendedContactDetailsAvailable();
        }

        return false;
    }

    @Override
    public ContactBoolField isFavorite()
    {
        if(mIsFavorite == null)
        {
            mIsFavorite = isNativeFavorite();
        }
        return mIsFavorite;
    }

    @Override
    public ContactBoolField isVIP()
    {
        if(mIsVIP == null)
        {
            mIsVIP = isNativeVIP();
        }
        return mIsVIP;
    }

    @Override
    public ContactBoolField isVideoCapable()
    {
        // Not cached: while a native contact is attached each call asks native code, and with none
        // attached it returns null rather than a field object.
        if(hasNativeContact())
        {
            return nativeIsVideoCapable();
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean equals(Object object)
    {
        // Every branch below overwrites this initial value.
        boolean retValue = true;
        if(this == object)
        {
            retValue = true;
        }
        else if(object instanceof ContactImpl)
        {
            ContactImpl aContact = (ContactImpl) object;

            // Equal when both matching addresses are equal strings or both are null; two instances
            // whose native addresses return the same string compare equal even if their
            // mNativeStorage handles differ. Both sides go through their getter, so a comparison
            // can fetch and cache the address on both objects.
            retValue = (this.getUniqueAddressForMatching() != null) ? this.getUniqueAddressForMatching().equals(aContact.getUniqueAddressForMatching()):
                aContact.getUniqueAddressForMatching() == null;
        }
        else
        {
            retValue = false;
        }

        return retValue;
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: equal addresses give equal string hashes, and a null address
        // hashes to 0, the same value for every contact without one.
        return (this.getUniqueAddressForMatching() != null)?this.getUniqueAddressForMatching().hashCode():0;
    }


    @Override
    public void finalize() throws Throwable
    {
        // Runs dispose when the collector finalizes the object, then lets Object finalization
        // proceed.
        dispose();
        super.finalize();
    }


    @Override
    public String toString()
    {
        // Printing a contact calls the address getter, which may fetch and cache the address from
        // native code.
        return TAG + "{ mUniqueAddressForMatching=" + this.getUniqueAddressForMatching() + "}";
    }

    /**
     * Runs once when the JVM initialises the class, which happens before the first instance is
     * created, so the bindings are set up before any instance native method here can be reached.
     */
    static
    {
        // Initialize the native bindings for this class
        nativeInit();
    }


    private static native void nativeInit();

    private native void nativeFinalize();

    /**
     * Private native accessors that the public getters call on a cache miss, or call directly for
     * the uncached values.
     */
    private native ContactEmailAddressFieldList      getNativeEmailAddresses();

    private native ContactStringField                getNativeCity();

    private native ContactStringField                getNativeCompany();

    private native ContactStringField                getNativeCountry();

    private native ContactStringField                getNativeDepartment();

    private native ContactStringField                getNativeLanguage();

    private native ContactStringField                getNativeLocation();

    private native ContactStringField                getNativeManager();

    private native ContactStringField                getFromNativeAlias();

    private native ContactStringField                getFromNativeDisplayName();

    private native ContactStringField                getFromNativeFirstName();

    private native ContactStringField                getFromNativeLastName();

    private native ContactIMAddressFieldList         getNativeIMAddresses();

    private native ContactStringField                getNativeNotes();

    private native ContactPhoneFieldList             getNativePhoneNumbers();

    private native ContactStringField                getNativePostalCode();

    private native ContactDoubleField                getNativeRank();

    private native ContactStringField                getNativeState();

    private native ContactStringField                getNativeStreetAddress();

    private native ContactStringField                getNativeTitle();

    private native Set<ContactSourceType> getNativeContactSources();

    private native ContactStringField                getNativeASCIIAlias();

    private native ContactStringField                getNativeASCIIDisplayName();

    private native ContactStringField                getNativeASCIIFirstName();

    private native ContactStringField                getNativeASCIILastName();

    private native ContactStringField                getNativeIMAttributeValue();

    private native byte[]                            getNativePictureData();

    private native String                            getNativeUniqueAddressForMatching();

    private native ContactBoolField                  isNativeBuddy();

    private native ContactBoolField                  isNativeFavorite();

    private native ContactBoolField                  isNativeVIP();

    private native void nativeDelete();
    private native boolean nativeIsExtendedContactDetailsAvailable();

    private native ContactBoolField nativeIsVideoCapable();

    private native boolean nativeCanAddEmailAddress();

    private native boolean nativeCanAddPhoneNumber(ContactPhoneNumberType phoneType);

    private native boolean hasNativePicture();

    private native Map<String, ContactField> getNativeExtraFields();

    private native ContactStringFieldList getNativeCustom1();

    private native ContactStringFieldList getNativeCustom2();

    private native ContactStringFieldList getNativeCustom3();

    private native boolean nativeCanAddEmailAddressFromType(ContactEmailAddressType emailType);

    private native boolean nativeCanAddIMAddress();


    /**
     * Sends a presence change to every registered presence listener, passing this contact as the
     * source; iteration walks the set's snapshot.
     */
    private void onPresenceUpdated(Presence presence) {
        for (PresenceSubscriptionListener listener : mListeners)
            listener.onPresenceUpdated(this, presence);
    }

    @Override
    public boolean canAddEmailAddress()
    {
        // Each can-add query returns false without a native contact; with one attached the answer
        // comes from native code, and the typed overloads pass the given type along.
        if(hasNativeContact())
        {
            return nativeCanAddEmailAddress();
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean canAddEmailAddress(ContactEmailAddressType emailType)
    {
        if(hasNativeContact())
        {
            return nativeCanAddEmailAddressFromType(emailType);
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean canAddIMAddress()
    {
        if(hasNativeContact())
        {
            return nativeCanAddIMAddress();
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean canAddPhoneNumber(ContactPhoneNumberType phoneType)
    {
        if(hasNativeContact())
        {
            return nativeCanAddPhoneNumber(phoneType);
        }
        else
        {
            return false;
        }
    }

    @Override
    public ContactEmailAddressFieldList getEmailAddresses()
    {
        // List fields are cached as whole list objects, so repeated calls return the same list
        // instance until clearCache runs.
        if(mEmailAddresses == null)
        {
            mEmailAddresses = getNativeEmailAddresses();
        }
        return mEmailAddresses;
    }

    @Override
    public ContactPhoneFieldList getPhoneNumbers()
    {
        if(mPhoneNumbers == null)
        {
            mPhoneNumbers = getNativePhoneNumbers();
        }
        return mPhoneNumbers;
    }

    @Override
    public ContactIMAddressFieldList getIMAddresses()
    {
        if(mIMAddress == null)
        {
            mIMAddress = getNativeIMAddresses();
        }
        return mIMAddress;
    }

    @Override
    public ContactStringFieldList getCustom1()
    {
        // The three custom lists follow the same lazy pattern, each backed by its own native
        // method.
        if(mCustom1 == null)
        {
            mCustom1 = getNativeCustom1();
        }
        return mCustom1;
    }

    @Override
    public ContactStringFieldList getCustom2()
    {
        if(mCustom2 == null)
        {
            mCustom2 = getNativeCustom2();
        }
        return mCustom2;
    }

    @Override
    public ContactStringFieldList getCustom3()
    {
        if(mCustom3 == null)
        {
            mCustom3 = getNativeCustom3();
        }
        return mCustom3;
    }
}
