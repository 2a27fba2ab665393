package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;

import java.util.Set;

/**
 * Provides contact limits information.
 *
 */
public interface ContactLimits
{
    /**
     * Gets the maximum number of email addresses that a single contact may have.
     * @return the maximum number of email addresses that a single contact may have
     */
    public long getMaxEmailAddressesPerContact();

    /**
     * Gets the maximum number of IM addresses that a single contact may have.
     * @return the maximum number of IM addresses that a single contact may have
     */
    public long getMaxIMAddressesPerContact();

    /**
     * Gets the maximum number of phone numbers that a single contact may have.
     * @return The maximum number of phone numbers that a single contact may have
     */
    public long getMaxPhoneNumbersPerContact();

    /**
     * Gets the maximum number of records that a search request may generate in a single result.
     * @return The maximum number of records
     */
    public long getMaxSearchRecordsPerRequest();

    /**
     * Gets the set of supported email address types.
     * @return The email address types supported.
     */
    public Set<ContactEmailAddressType> getSupportedEmailAddressTypes();

    /**
     * Gets the set of supported IM address types.
     * @return IM address types according to a specification or SIP IM URI scheme.
     * <a href="https://www.iana.org/assignments/uri-schemes/uri-schemes.xhtml">https://www.iana.org/assignments/uri-schemes/uri-schemes.xhtml</a>.
     */
    public Set<String> getSupportedIMAddressTypes();

    /**
     * Gets the supported phone number types.
     * @return The phone number types supported
     */
    public Set<ContactPhoneNumberType> getSupportedPhoneNumberTypes();

    /**
     * Gets the supported search scope types.
     * @return The supported search scope types
     */
    public Set<ContactSearchScopeType> getSupportedSearchScopeTypes();

}
