/*
 * A checked exception type for contacts, with no members of its own.
 */
package com.jaltatia.clientservices.contact;

public class ContactException extends Exception {
}
