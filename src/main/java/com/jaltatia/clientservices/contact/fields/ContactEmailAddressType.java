/*
 * Kinds of contact email address, including CUSTOM for other labels.
 */
package com.jaltatia.clientservices.contact.fields;

public enum ContactEmailAddressType {
    CUSTOM, HOME, MOBILE, OTHER, WORK
}
