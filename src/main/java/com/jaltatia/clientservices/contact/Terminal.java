/*
 * A terminal described by a name and a phone number, both strings.
 */
package com.jaltatia.clientservices.contact;

public interface Terminal {
    String getName();
    String getPhoneNumber();
}
