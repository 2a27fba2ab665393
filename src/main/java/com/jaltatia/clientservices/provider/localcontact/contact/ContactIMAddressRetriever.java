package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Im;

/**
 * Contact Instant Messenger retriever
 *
 */
class ContactIMAddressRetriever extends ContactDataRetriever {

	public static final String TAG = ContactIMAddressRetriever.class.getSimpleName();

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactIMAddressRetriever(Context context) {
		super(context, new String[]{Im.CONTENT_ITEM_TYPE});
	}

	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {

		// Extract account name of IM service
		String imAddress = data.getString(data.getColumnIndex(Im.DATA));

		// Extract type of IM protocol
		String imProtocol;

		int imProtocolCode = data.getInt(data.getColumnIndex(Im.PROTOCOL));

		// Extract Resource ID of the label for the IM protocol
		int imProtocolResourceId = Im.getProtocolLabelResource(imProtocolCode);

		Resources systemResources = Resources.getSystem();

		imProtocol = systemResources.getString(imProtocolResourceId);

		// For custom protocols the user-entered name replaces the system label looked up above.
		if (imProtocolCode == Im.PROTOCOL_CUSTOM) {
			imProtocol = data.getString(data.getColumnIndex(Im.CUSTOM_PROTOCOL));
		}

		// Add IM item
		ContactIMAddress imItem = new ContactIMAddress(imAddress, imProtocol);
		// Each IM row appends an entry to the contact.
		contactItem.addIMAddress(imItem);
	}
}
