package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Note;

/**
 * Retrieving contact note field
 */
class ContactNotesRetriever extends ContactDataRetriever {

	private static final String TAG = ContactNotesRetriever.class.getSimpleName();

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactNotesRetriever(Context context) {
		super(context, new String[]{Note.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {

		// If there are several note rows, the last one read replaces the earlier ones.
		contactItem.setNotes(data.getString(data.getColumnIndex(Note.NOTE)));
	}
}
