package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

/**
 * Retrieving contacts first and surname
 */
class ContactNamesRetriever extends ContactDataRetriever {

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactNamesRetriever(Context context) {
		super(context, new String[]{StructuredName.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {
		// Either name may be null when the structured name row leaves it out.
		contactItem.setFirstName(data.getString(data.getColumnIndex(StructuredName.GIVEN_NAME)));
		contactItem.setSurname(data.getString(data.getColumnIndex(StructuredName.FAMILY_NAME)));
	}
}
