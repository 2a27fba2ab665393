/*
 * Names six kinds of contact phone number, from FAX to WORK.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

public enum ContactPhoneNumberType {
    FAX, HOME, MOBILE, OTHER, PAGER, WORK
}
