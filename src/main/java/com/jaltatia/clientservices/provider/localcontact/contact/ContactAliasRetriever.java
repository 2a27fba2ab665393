package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Nickname;

/**
 * Retrieving contacts aliases
 */
class ContactAliasRetriever extends ContactDataRetriever {

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactAliasRetriever(Context context) {
		// Restricts the query to nickname Data rows.
		super(context, new String[]{Nickname.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {
		// Called once per nickname row, so with several nicknames the last row read wins.
		contactItem.setAlias(data.getString(data.getColumnIndex(Nickname.NAME)));
	}
}
