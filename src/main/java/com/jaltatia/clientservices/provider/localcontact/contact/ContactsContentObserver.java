/*
 * Tracks, for each local contact with a display name, the highest VERSION among its raw contacts,
 * and on each content change diffs a fresh snapshot against the stored one to report removed,
 * added and updated contacts to a LocalContactsRetriever. Removed contacts are reported at once as
 * id-only ContactItems; added and updated ones are fetched through ContactRetrieverAsyncTask on
 * its serial executor and forwarded when its callback fires. The stored snapshot can be taken in
 * one call with setCurrentContactsVersions, or step by step: prepareCursor opens the contact
 * cursor and a temp map, then each nextContactVersion call handles one contact until it returns
 * true and swaps the temp map in.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.jaltatia.clientservices.base.App;
import com.jaltatia.clientservices.client.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ContactsContentObserver extends ContentObserver
{
    /**
     * Snapshot that onChange diffs against; it starts empty, so a change before any snapshot
     * reports every contact as added.
     */
    private Map<String, Integer> currentContactsVersions = new  HashMap<String, Integer>();

    /**
     * Partial snapshot built by nextContactVersion; null when no step-by-step build is in
     * progress.
     */
    private HashMap<String, Integer> tempContactsMap;
    private static final String TAG =
        ContactsContentObserver.class.getSimpleName();
    private static final String ON_CHANGE_TAG =
        ".onChange";

    /**
     * Contact id cursor opened by prepareCursor and walked one row per nextContactVersion call.
     */
    private Cursor preparedCursor;

    private LocalContactsRetriever contactsRetriever;

    /**
     * Builds a full snapshot in one pass: one query for contact ids with the same name filter as
     * ContactRetrieverAsyncTask, then one raw-contacts query per contact. A contact whose raw
     * query returns null is left out of the map, so the next diff treats it as removed or added.
     * Returns an empty map when the first query gives no cursor.
     */
    private Map<String, Integer> getContactsVersions()
    {
        Map<String, Integer> contactsVersions =
            new HashMap<String, Integer>();

        // query the default (local) contacts directory
        Uri filterUri = ContactsContract.Contacts.CONTENT_URI.buildUpon()
            .appendQueryParameter(
                ContactsContract.DIRECTORY_PARAM_KEY,
                String.valueOf(
                    ContactsContract.Directory.DEFAULT))
            .build();
        Cursor contactsVersionsCursor =
            App.getContext().getContentResolver()
                             .query(filterUri,
                                    new String[] {ContactsContract.Contacts._ID},
                                    ContactRetrieverAsyncTask.DISPLAY_NAME_NOT_NULL + " AND " +
                                    ContactRetrieverAsyncTask.DISPLAY_NAME_NOT_EMPTY,
                                    null,
                                    ContactRetrieverAsyncTask.SORT_ORDER);
        if (contactsVersionsCursor == null)
        {
            return contactsVersions;
        }

        try
        {
            // loop through all contacts
            while (contactsVersionsCursor.moveToNext())
            {
                String contactId = contactsVersionsCursor.getString(
                    contactsVersionsCursor.getColumnIndex(ContactsContract.Contacts._ID));
                // 0xffffffff is -1 as an int, so any non-negative version replaces it; a contact
                // with no raw rows is stored as -1.
                int maxVersion = 0xffffffff;

                // loop through all raw contacts for contact and select maximum
                // version number
                Cursor rawContactsCursor =
                    App.getContext().getContentResolver()
                                         .query(ContactsContract.RawContacts.CONTENT_URI,
                                                new String[] {ContactsContract.RawContacts.VERSION},
                                                "CONTACT_ID = " + contactId,
                                                null,
                                                ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC");
                // the query may return null
                if (rawContactsCursor != null)
                {
                    try
                    {
                        while (rawContactsCursor.moveToNext())
                        {
                            // VERSION is read as a string and parsed, so a non-numeric value
                            // throws NumberFormatException out of this method.
                            int currentVersion = Integer.parseInt(
                                rawContactsCursor.getString(
                                    rawContactsCursor.getColumnIndex(
                                        ContactsContract.RawContacts.VERSION)));
                            if (currentVersion > maxVersion)
                            {
                                maxVersion = currentVersion;
                            }
                        }
                        // Stored only after all raw rows are read; raw versions 3 and 7 store 7.
                        contactsVersions.put(contactId, maxVersion);
                    }
                    finally
                    {
                        rawContactsCursor.close();
                    }
                }
            }
        }
        finally
        {
            contactsVersionsCursor.close();
        }
        
        return contactsVersions;
    }

    public ContactsContentObserver(LocalContactsRetriever contactsRetriever)
    {
        // With a null Handler, onChange runs directly on the thread that delivers the notification
        // instead of being posted to a Looper.
        super(null);
        this.contactsRetriever = contactsRetriever;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            if (preparedCursor != null && !preparedCursor.isClosed()) {
                preparedCursor.close();
            }
        }
        finally {
            super.finalize();
        }
    }

    @Override
    public boolean deliverSelfNotifications()
    {
        // Changes made through this process's own resolver also trigger onChange.
        return true;
    }
    
    /**
     * Advances the step-by-step snapshot by one contact and returns false while more remain; once
     * the cursor is exhausted it closes it, makes the temp map current and returns true. With no
     * prepared cursor it publishes the temp map, empty if just created, and returns true at once.
     * Callers loop until true, which lets LocalContactsRetriever release its lock between steps.
     */
    public boolean nextContactVersion() {
        if(tempContactsMap == null){
            tempContactsMap = new HashMap<String, Integer>();
        }
        
        if(preparedCursor == null){
            currentContactsVersions = tempContactsMap;
            tempContactsMap = null;
            
            return true;
        }
        
        if(preparedCursor.moveToNext()){
            String contactId = preparedCursor.getString(
                    preparedCursor.getColumnIndex(
                        ContactsContract.Contacts._ID));
            // Same -1 start and maximum rule as getContactsVersions.
            int maxVersion = 0xffffffff;

            // loop through all raw contacts for contact and select maximum
            // version number
            Cursor rawContactsCursor =
                App.getContext().getContentResolver()
                                     .query(ContactsContract.RawContacts.CONTENT_URI,
                                            new String[] {ContactsContract.RawContacts.VERSION},
                                            "CONTACT_ID = " + contactId,
                                            null,
                                            ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC");
            // the query may return null
            if (rawContactsCursor != null)
            {
                try
                {
                    while (rawContactsCursor.moveToNext())
                    {
                        int currentVersion = Integer.parseInt(
                            rawContactsCursor.getString(
                                rawContactsCursor.getColumnIndex(
                                    ContactsContract.RawContacts.VERSION)));
                        if (currentVersion > maxVersion)
                        {
                            maxVersion = currentVersion;
                        }
                    }
                    tempContactsMap.put(contactId, maxVersion);
                }
                finally
                {
                    rawContactsCursor.close();
                }
            }
            
            if(rawContactsCursor != null){
                rawContactsCursor.close();
            }
            
            return false;
        }else{
            // The finished map becomes the snapshot onChange diffs against.
            currentContactsVersions = tempContactsMap;
            preparedCursor.close();
            tempContactsMap = null;
            
            return true;
        }
        
    }

    @Override
    public void onChange(boolean selfChange, Uri uri)
    {
        super.onChange(selfChange, uri);

        // A key view of the old map; it still reads the old map after the field is reassigned
        // below.
        Set<String> currentContacts = currentContactsVersions.keySet();
        Map<String, Integer> newContactsVersions = getContactsVersions();
        Set<String> newContacts = newContactsVersions.keySet();

        Set<String> contactsAdded = new HashSet<String>(newContacts);
        Set<String> contactsRemoved = new HashSet<String>(currentContacts);
        Set<String> contactsUpdated = new HashSet<String>();

        // get added contacts
        contactsAdded.removeAll(currentContacts);

        // get removed contacts
        contactsRemoved.removeAll(newContacts);

        // get updated contacts
        for (String currentContact : currentContacts)
        {
            Integer newVersion = newContactsVersions.get(currentContact);
            // equals compares the version values; == on two Integer objects would compare
            // references.
            if ((newVersion != null)  /* contact wasn't removed          */
                &&
                !currentContactsVersions.get(currentContact).equals(
                    newVersion))  /* contact has different version   */
            {
                contactsUpdated.add(currentContact);

            }
        }

        // populate data for contacts removed
        List<ContactItem> contactsRemovedList = new ArrayList<ContactItem>();
        for (String contactItemId : contactsRemoved)
        {
            ContactItem item = new ContactItem(contactItemId);
            contactsRemovedList.add(item);
        }
        // The new snapshot is stored before notifying, so a change arriving while the fetches run
        // diffs against it.
        currentContactsVersions = newContactsVersions;

        if (!contactsRemovedList.isEmpty())
        {
            Log.i(TAG + ON_CHANGE_TAG + ", Removed local contacts : " +
                contactsRemovedList.size());
            // Removed items carry only the contact id.
            this.contactsRetriever.contactsRemoved(contactsRemovedList);
        }

        if (!contactsAdded.isEmpty())
        {
            Log.i(TAG + ON_CHANGE_TAG + ", Added local contacts : " +
                  contactsAdded.size());
            // Fetches only the added ids; the callback runs on that task's background thread.
            new ContactRetrieverAsyncTask(App.getContext(),
                new ContactsRetrievedCallback()
            {
                @Override
                public void onContactsRetrieved(List<ContactItem> contactItems)
                {
                    // local contacts retrieved
                    ContactsContentObserver.this.contactsRetriever.contactsAdded(contactItems);
                }
            }, contactsAdded).executeTaskSerial();
        }

        if (!contactsUpdated.isEmpty())
        {
            Log.i(TAG + ON_CHANGE_TAG + ", Updated local contacts : " +
                  contactsUpdated.size());
            // Fetches only the updated ids, queued on the same serial executor behind any
            // added-contacts fetch.
            new ContactRetrieverAsyncTask(App.getContext(),
                new ContactsRetrievedCallback()
            {
                @Override
                public void onContactsRetrieved(List<ContactItem> contactItems)
                {
                    // local contacts retrieved
                    ContactsContentObserver.this.contactsRetriever.contactsUpdated(contactItems);
                }
            }, contactsUpdated).executeTaskSerial();
        }
    }

    /**
     * Starts a step-by-step snapshot: resets the temp map and opens the contact id cursor with the
     * same filter and order as getContactsVersions. A null query result makes the next
     * nextContactVersion call finish at once with an empty map.
     */
    public void prepareCursor() {
        tempContactsMap = new HashMap<String, Integer>();
        
        // query the default (local) contacts directory
        Uri filterUri = ContactsContract.Contacts.CONTENT_URI.buildUpon()
            .appendQueryParameter(
                ContactsContract.DIRECTORY_PARAM_KEY,
                String.valueOf(
                    ContactsContract.Directory.DEFAULT))
            .build();
        
        preparedCursor =
            App.getContext().getContentResolver()
            .query(filterUri,
                   new String[] {ContactsContract.Contacts._ID},
                   ContactRetrieverAsyncTask.DISPLAY_NAME_NOT_NULL + " AND " +
                   ContactRetrieverAsyncTask.DISPLAY_NAME_NOT_EMPTY,
                   null,
                   ContactRetrieverAsyncTask.SORT_ORDER);
    }
    
    /**
     * Takes the full snapshot synchronously, replacing the current one.
     */
    public void setCurrentContactsVersions(){
        currentContactsVersions  = getContactsVersions();
    }
    
}
