/*
 * Kinds of contact phone number: fax, home, mobile, other, pager and work.
 */
package com.jaltatia.clientservices.contact.fields;

public enum ContactPhoneNumberType {
    FAX, HOME, MOBILE, OTHER, PAGER, WORK
}
