/*
 * Turns each email Data row of a contact into a ContactEmail and appends it to that ContactItem.
 * ContactDataRetriever.fillFields runs the query on the email content item type and calls
 * setContactFields once per matching row, so a contact with three email rows ends up with three
 * entries.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;

import com.jaltatia.clientservices.contact.fields.ContactEmailAddressType;

/**
 * Contact emails retriever.
 *
 */
class ContactEmailsRetriever extends ContactDataRetriever {

	private static final String TAG = ContactEmailsRetriever.class.getSimpleName();

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactEmailsRetriever(Context context) {
		super(context, new String[]{Email.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {

		// Extract type of email
		int emailTypeInt;
		ContactEmailAddressType emailType;

		emailTypeInt = data.getInt(data.getColumnIndex(Email.TYPE));
		// Maps the platform email type code to the app's type enum. Codes not listed here fall
		// into CUSTOM, the same as TYPE_CUSTOM, so a row whose type is TYPE_WORK becomes WORK
		// while any unknown code becomes CUSTOM.
		switch (emailTypeInt) {
			case ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM:
				emailType = ContactEmailAddressType.CUSTOM;
				break;
			case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
				emailType = ContactEmailAddressType.HOME;
				break;
			case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
				emailType = ContactEmailAddressType.MOBILE;
				break;
			case ContactsContract.CommonDataKinds.Email.TYPE_OTHER:
				emailType = ContactEmailAddressType.OTHER;
				break;
			case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
				emailType = ContactEmailAddressType.WORK;
				break;
			default:
				emailType = ContactEmailAddressType.CUSTOM;
				break;
		}

		// Extract email address
		String emailAddress = data.getString(data.getColumnIndex(Email.ADDRESS));

		// Add email item
		ContactEmail emailItem = new ContactEmail(emailAddress, emailType);
		contactItem.addEmailAddress(emailItem);
	}
}
