/*
 * Holds contact limits in plain fields and exposes them through the ContactLimits getters without
 * computing or checking anything. The sets are returned as stored rather than copied, so every
 * caller receives the same set instance.
 */
package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;

import java.util.Set;

public class ContactLimitsImpl implements ContactLimits
{
    public long getMaxEmailAddressesPerContact()
    {
        return mMaxEmailAddressesPerContact;
    }

    public long  getMaxIMAddressesPerContact()
	{
    	return mMaxIMAddressesPerContact;
	}

    public long getMaxPhoneNumbersPerContact()
    {
        return mMaxPhoneNumbersPerContact;
    }

    public long getMaxSearchRecordsPerRequest()
    {
        return mMaxSearchRecordsPerRequest;
    }

    public Set<ContactEmailAddressType> getSupportedEmailAddressTypes()
    {
        return mSupportedEmailAddressTypes;
    }

    public Set<String> getSupportedIMAddressTypes()
	{
    	return mSupportedIMAddressTypes;
	}

    public Set<ContactPhoneNumberType> getSupportedPhoneNumberTypes()
    {
        return mSupportedPhoneNumberTypes;
    }

    public Set<ContactSearchScopeType> getSupportedSearchScopeTypes()
    {
        return mSupportedSearchScopeTypes;
    }

    /**
     * Java code in this class never assigns these fields, so each keeps its default of 0 or null
     * unless something outside the constructor sets it.
     */
    private long  mMaxEmailAddressesPerContact;
	private long  mMaxIMAddressesPerContact;
    private long  mMaxPhoneNumbersPerContact;
    private long  mMinSearchRecordsPerRequest;
    private long  mMaxSearchRecordsPerRequest;

    /**
     * While a set field is unset, its getter returns null rather than an empty set.
     */
    private Set<ContactEmailAddressType> mSupportedEmailAddressTypes;
    private Set<String> mSupportedIMAddressTypes;
    private Set<ContactPhoneNumberType>  mSupportedPhoneNumberTypes;
    private Set<ContactSearchScopeType>    mSupportedSearchScopeTypes;
}
