/*
 * Pairs one contact email address with its type; ContactEmailsRetriever creates one per email Data
 * row for ContactItem's list.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;

/**
 *  Contact email address item type
 *
 */
class ContactEmail {

	private String mEmailAddress;
	private ContactEmailAddressType mEmailType;

	public ContactEmail(String emailAddress, ContactEmailAddressType emailType) {
		this.mEmailAddress = emailAddress;
		this.mEmailType = emailType;
	}
}
