package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Data;

import com.jaltatia.clientservices.client.Log;

import java.util.Arrays;
import java.util.Map;

/** Each concrete class of this interface is responsible for retrieving some
 *  information about a given contact.
 *  <p>
 * This class implements commonly used methods among all concrete data retrievers
 */
abstract class ContactDataRetriever {

	private static final String FILL_FIELDS_TAG = ".fillFields";

	private static final String TAG = ContactDataRetriever.class.getSimpleName();

	public final static String SET_CONTACT_FIELDS_TAG = ".setContactFields";

	public static class SqliteUtil {
		public static final int SQLITE_MAX_VARIABLE_NUMBER = 997;
		public static final String EQUAL_TO_VALUE = " = ?";
		public static final String IN_BEG = " IN(";
		public static final String IN_END = ")";
		public static final String AND = " AND ";
		/**
		 * Built once at class load so a filter of exactly SQLITE_MAX_VARIABLE_NUMBER ids reuses
		 * this string instead of building it again.
		 */
		public static final String SQLITE_MAX_SIZE_PLACE_HOLDER = makePlaceholders(SQLITE_MAX_VARIABLE_NUMBER);
	}

	private Context mContext;
	private String[] mContentItemTypes;
	private String mContentItemTypesSectionWhereINPlaceHolders;

	/**
	 * Holds the ids last set through setContactIdFilter; it applies to every later fillFields call
	 * until it is replaced.
	 */
	private String[] contactIdFilter;

	/**
	 * Initialize shared data and construct where string for retrieving valid data rows that are needed
	 * for specific retriever.
	 *
	 * @param context 	Used to retrieve {@link android.content.ContentResolver}.
	 * @param contentItemTypes List of content item types associated with specific Data row and
	 * that is needed by each retriever implementation.
	 *
	 * @see ContactsContract.CommonDataKinds
	 */
	public ContactDataRetriever(Context context, String[] contentItemTypes) {

		// Set field values
		mContext = context;
		mContentItemTypes = contentItemTypes;

		final int contentItemTypesArraySize = mContentItemTypes.length;
		// Built once per instance; for two item types this is " IN(?,?)", matching the mime type
		// arguments placed first in whereArgs.
		mContentItemTypesSectionWhereINPlaceHolders = SqliteUtil.IN_BEG + makePlaceholders(contentItemTypesArraySize) + SqliteUtil.IN_END;
	}

	/**
	 * Generate standard sqlite wildcard "?" string
	 *
	 * Examples:
	 * makePlaceholders(1) returns "?", makePlaceholders(3) returns "?,?,?"
	 */
	public static String makePlaceholders(int len) {

		// Capacity is len * 2 - 1, e.g. 5 for len 3 ("?,?,?"). len must be at least 1: zero gives
		// a negative capacity and the constructor throws.
		StringBuilder sb = new StringBuilder(len * 2 - 1); // Calculate string capacity
		sb.append("?");
		for (int i = 1; i < len; i++) {
			sb.append(",?");
		}
		return sb.toString();
	}

	/**
	 * Construct placeholders string for querying data table rows matching the given filter.
	 *
	 * <p>
	 * Reuses the cached placeholders string when its size matches, otherwise builds a new one.
	 *
	 * @param placeholdersNum Total number of place holders
	 * @return Cached placeholders string, or the result of {@link #makePlaceholders(int)}
	 */
	public static String makeWithCachedPlaceholders(int placeholdersNum) {
		// Only an exact match reuses the cached string; every other count builds a fresh one.
		if (placeholdersNum == SqliteUtil.SQLITE_MAX_VARIABLE_NUMBER) {
			return SqliteUtil.SQLITE_MAX_SIZE_PLACE_HOLDER;
		}
		else {
			return makePlaceholders(placeholdersNum);
		}
	}

	/** Queries the Data rows of this retriever's content item types and lets the subclass
	 *  fill the matching contacts through {@link #setContactFields(ContactItem, Cursor)}.
	 *  <p>
	 *  The contact items held by the map are modified in place.
	 *
	 * @param allContacts Contacts keyed by contact id. These contacts will be
	 * 					  filled by each retriever.
	 * @param projectionQuery Columns to retrieve from the Data rows.
	 */
	public void fillFields(Map<String, ContactItem> allContacts, String[] projectionQuery) {

		// Build projection
		String[] projection = new String[projectionQuery.length + 1];
		// CONTACT_ID is always appended last so each row can be mapped back to its contact,
		// whatever columns the caller asked for.
		String[] projectionSearch = new String[]{Data.CONTACT_ID};
		System.arraycopy(projectionQuery, 0, projection, 0, projectionQuery.length);
		System.arraycopy(projectionSearch, 0, projection, projectionQuery.length, 1);

		// Build selection
		String whereStr;
		StringBuilder builderWhere = new StringBuilder();

		builderWhere.append(Data.MIMETYPE).append(mContentItemTypesSectionWhereINPlaceHolders);

		String[] whereArgs = mContentItemTypes;
		// A null or empty filter leaves only the mime type condition, so rows of every contact are
		// read.
		if (contactIdFilter != null && contactIdFilter.length > 0) {
			Log.d(TAG + FILL_FIELDS_TAG + ", buildContacts contactIdFilter.length = " + String.valueOf(contactIdFilter.length));

			builderWhere.append(SqliteUtil.AND).append(Data.CONTACT_ID);

			// One id gives "contact_id = ?" rather than a one-element IN list.
			if (contactIdFilter.length == 1) {
				builderWhere.append(SqliteUtil.EQUAL_TO_VALUE);
			}
			else {
				// Building filter with place holders string for using in 'IN like where query' later.
				String filterWithPlaceHolders = makeWithCachedPlaceholders(contactIdFilter.length);
				builderWhere.append(SqliteUtil.IN_BEG).append(filterWithPlaceHolders).append(SqliteUtil.IN_END);
			}

			// Selection arguments: content item types followed by the contact ids
			whereArgs = new String[contactIdFilter.length + mContentItemTypes.length];
			System.arraycopy(mContentItemTypes, 0, whereArgs, 0, mContentItemTypes.length);
			System.arraycopy(contactIdFilter, 0, whereArgs, mContentItemTypes.length, contactIdFilter.length);
		}

		whereStr = builderWhere.toString();

		Log.d(TAG + FILL_FIELDS_TAG + ", whereStr: " + whereStr);
		Log.d(TAG + FILL_FIELDS_TAG + ", whereArgs: " + Arrays.toString(whereArgs));

		// Restrict the query to the default directory
		long directoryDefault = 0; // ContactsContract.Directory.DEFAULT
		// Directory id 0 is passed as the directory query parameter, limiting the query to that
		// directory.
		Uri uriContacts = Data.CONTENT_URI.buildUpon()
				.appendQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY, String.valueOf(directoryDefault)).build();

		Cursor data = mContext.getContentResolver().query(uriContacts,
												projection,		// Columns to return for each row
												whereStr,		// Selection criteria
												whereArgs,		// Selection criteria
												null); 			// Sort order

		// A null cursor leaves every contact unchanged.
		if (data == null) return;

		int rowColumnIndex = data.getColumnIndex(Data.CONTACT_ID);
		try {
			while (data.moveToNext()) {
				ContactItem contactItem = allContacts.get(data.getString(rowColumnIndex));
				// Rows whose contact id is not a key in the map are skipped.
				if (contactItem == null) continue; // contact not found

				setContactFields(contactItem, data);
			}
		} finally {
			// The cursor is closed even if a subclass throws while filling fields.
			data.close();
		}
	}

	/** This method should be implemented by all its subclasses. Each subclass extracts
	 *  its specific columns from the current Data row.
	 *  <p>
	 *  The cursor is owned by {@link #fillFields(Map, String[])} and shouldn't be closed in this method!
	 *
	 *  @param contactItem contact which we are currently filling.
	 *  @param data Data table cursor positioned on a row belonging to that contact.
	 */
	public abstract void setContactFields(ContactItem contactItem, Cursor data);

	/**
	 * Set filter to built contacts.
	 *
	 * @param contactIdFilter an array of contact ids. The filtering will isolate
	 *                        contacts specified in this filter.
	 *                        If contactIdFilter is null or empty contacts that we build will have
	 *                        no additional filtering.
	 *
	 */
	public void setContactIdFilter(String[] contactIdFilter) {

		this.contactIdFilter = contactIdFilter;
	}
}
