package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/**
 * Retrieving postal address of contacts that has declared one (or more)
 */
class ContactAddressRetriever extends ContactDataRetriever {

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactAddressRetriever(Context context) {
		// One MIME type gives a selection of "mimetype IN(?)" with that type as the only selection
		// argument.
		super(context, new String[]{StructuredPostal.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {
		// Called once per structured-postal Data row, so a contact with several addresses keeps
		// only the fields of whichever row the cursor returns last.
		contactItem.setStreetAddress(data.getString(data.getColumnIndex(StructuredPostal.STREET)));
		contactItem.setCity(data.getString(data.getColumnIndex(StructuredPostal.CITY)));
		contactItem.setPostalCode(data.getString(data.getColumnIndex(StructuredPostal.POSTCODE)));
		contactItem.setCountry(data.getString(data.getColumnIndex(StructuredPostal.COUNTRY)));
		contactItem.setState(data.getString(data.getColumnIndex(StructuredPostal.REGION)));
	}
}
