/*
 * A read-only contact record. Most attributes come wrapped in field objects (string, double or
 * boolean) rather than as raw values, with ASCII and native variants of the alias, display name
 * and first and last names. Extra fields are keyed by name. The capability checks report whether
 * an email address (with or without a given type), an IM address, or a phone number of a given
 * type may be added.
 */
package com.jaltatia.clientservices.contact;

import com.jaltatia.clientservices.contact.fields.ContactBoolField;
import com.jaltatia.clientservices.contact.fields.ContactDoubleField;
import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;
import com.jaltatia.clientservices.contact.fields.ContactField;
import com.jaltatia.clientservices.contact.fields.ContactPhoneNumberType;
import com.jaltatia.clientservices.contact.fields.ContactStringField;
import java.util.Map;

public interface BaseContact {
    ContactStringField getASCIIAlias();
    ContactStringField getASCIIDisplayName();
    ContactStringField getASCIIFirstName();
    ContactStringField getASCIILastName();
    ContactStringField getCity();
    ContactStringField getCompany();
    ContactStringField getCountry();
    ContactStringField getDepartment();
    Map<String, ContactField> getExtraFields();
    ContactStringField getLanguage();
    ContactStringField getLocation();
    ContactStringField getManager();
    ContactStringField getNativeAlias();
    ContactStringField getNativeDisplayName();
    ContactStringField getNativeFirstName();
    ContactStringField getNativeLastName();
    ContactStringField getNotes();
    ContactStringField getPostalCode();
    ContactDoubleField getRank();
    ContactStringField getState();
    ContactStringField getStreetAddress();
    ContactStringField getTitle();
    /**
     * A plain String, unlike most of the other attributes, which are field-wrapped.
     */
    String getUniqueAddressForMatching();
    ContactBoolField isBuddy();
    ContactBoolField isFavorite();
    ContactBoolField isVIP();
    /**
     * A plain boolean, unlike the ContactBoolField flags declared around it.
     */
    boolean isExtendedContactDetailsAvailable();
    ContactBoolField isVideoCapable();
    boolean canAddEmailAddress();
    boolean canAddEmailAddress(ContactEmailAddressType emailType);
    boolean canAddIMAddress();
    boolean canAddPhoneNumber(ContactPhoneNumberType phoneType);
}
