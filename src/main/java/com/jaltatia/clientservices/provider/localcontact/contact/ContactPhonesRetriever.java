package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 *  This is designated for retrieving contact phones fields(number, type). <p>
 *  Device may hold multiple phones for each user contact, so those phones needs
 *  to be retrieved and attached to its user. Only the supported phone types are mapped,
 *  all others are treated as other.</p>
 */
class ContactPhonesRetriever extends ContactDataRetriever {

	/**
	 * Constructor of phone retriever.
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactPhonesRetriever(Context context) {
		super(context, new String[]{Phone.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {

		final ContactPhoneNumberType phoneType;

		// Extract type of phone
		switch(data.getInt(data.getColumnIndex(Phone.TYPE))) {
		case Phone.TYPE_HOME:
			phoneType = ContactPhoneNumberType.HOME;
			break;
		case Phone.TYPE_MOBILE:
			phoneType = ContactPhoneNumberType.MOBILE;
			break;
		case Phone.TYPE_WORK:
			phoneType = ContactPhoneNumberType.WORK;
			break;
		case Phone.TYPE_PAGER:
			phoneType = ContactPhoneNumberType.PAGER;
			break;
		case Phone.TYPE_FAX_HOME:
		case Phone.TYPE_FAX_WORK:
			phoneType = ContactPhoneNumberType.FAX;
			break;
		default:
			phoneType = ContactPhoneNumberType.OTHER;
			break;
		}

		// The label is kept whatever the type; phones built here are never marked as default.
		ContactPhone phoneItem = new ContactPhone(
				data.getString(data.getColumnIndex(Phone.NUMBER)),	// Extract number
				data.getString(data.getColumnIndex(Phone.LABEL)),	// Extract label
				phoneType,
				false);												// Not marked as default
		
		contactItem.addPhoneNumber(phoneItem);
	}
}
