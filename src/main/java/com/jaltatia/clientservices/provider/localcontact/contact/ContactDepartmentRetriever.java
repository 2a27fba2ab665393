package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Relation;

/**
 *  This is designated for retrieving contact Department field.<p>
 *  Besides department it is also retrieving contact Organization (stored as
 *  company field), Job Title and Manager fields.
 */
class ContactDepartmentRetriever extends ContactDataRetriever {

	private static final String TAG = ContactDepartmentRetriever.class.getSimpleName();

	/**
	 * Create new retriever
	 *
	 * @param context Used to retrieve {@link android.content.ContentResolver}
	 */
	public ContactDepartmentRetriever(Context context) {
		super(context, new String[]{Organization.CONTENT_ITEM_TYPE, Relation.CONTENT_ITEM_TYPE});
	}

	/**
	 * Fills the contact with company, department, manager and title fields.
	 *
	 * @param contactItem Contact to fill.
	 * @param data Data table cursor pointing to an organization or relation row.
	 */
	@Override
	public void setContactFields(ContactItem contactItem, Cursor data) {

		// Organization and relation rows are both read here. TYPE is read from every row and only
		// compared against TYPE_MANAGER below.
		int type = data.getInt(data.getColumnIndex(Relation.TYPE));
		String title = data.getString(data.getColumnIndex(Organization.TITLE));

		// Only rows with a non-null title update title, company and department; the department
		// falls back to an empty string.
		if(title != null) {
			String company = data.getString(data.getColumnIndex(Organization.COMPANY));
			String department = data.getString(data.getColumnIndex(Organization.DEPARTMENT));

			if(department == null) {
				department = "";
			}

			contactItem.setTitle(title);
			contactItem.setCompany(company);
			contactItem.setDepartment(department);
		}


		// For Relation
		if (type == ContactsContract.CommonDataKinds.Relation.TYPE_MANAGER) {
			// Manager rows store the manager's name in the relation DATA column.
			contactItem.setManager(data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Relation.DATA)));
		}
	}
}
