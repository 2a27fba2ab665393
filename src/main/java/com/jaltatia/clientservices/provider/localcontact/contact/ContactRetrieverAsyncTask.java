/*
 * Loads contacts from the default local contacts directory on a background AsyncTask and hands
 * them to a ContactsRetrievedCallback as ContactItem lists. buildContacts queries the contacts
 * table for id, lookup key, name, star flag and thumbnail, keyed by contact id. prepareContacts
 * then passes that same map through eight per-kind retrievers, each restricted to the same id
 * filter, before firing the callback. With an id filter, doInBackground splits the ids into chunks
 * and repeats this per chunk, so the callback fires once per chunk; without a filter it runs once
 * for all contacts. Tasks run either on the shared thread pool or on a static executor that runs
 * them one at a time.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Im;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.SipAddress;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import com.jaltatia.clientservices.client.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

class ContactRetrieverAsyncTask extends AsyncTask<Void, Void, Void>
{
    /**
     * Sort order used when querying the contacts list.
     */
    public static final String SORT_ORDER =
        ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC";

    private static final String TAG =
        ContactRetrieverAsyncTask.class.getSimpleName();
    private static final String DO_IN_BACKGROUND_TAG = ".doInBackground";
    private static final String BUILD_CONTACTS_TAG = ".buildContacts";
    /**
     * Columns read by buildContacts; every column it looks up must be listed here, since
     * getColumnIndex returns -1 for a column that is not in the projection.
     */
    private static final String[] CONTACTS_DATA_PROJECTION_QUERY = {
        ContactsContract.Contacts._ID,
        ContactsContract.Contacts.LOOKUP_KEY,
        ContactsContract.Contacts.DISPLAY_NAME,
        ContactsContract.Contacts.STARRED,
        ContactsContract.Contacts.PHOTO_THUMBNAIL_URI
    };

    /**
     * Selection fragments shared with ContactsContentObserver, so the id set it tracks uses the
     * same rule as the contacts this task returns: a contact with a null or empty display name is
     * skipped by both.
     */
    public static final String DISPLAY_NAME_NOT_NULL =
            "(" + ContactsContract.Contacts.DISPLAY_NAME + " NOTNULL)";
    public static final String DISPLAY_NAME_NOT_EMPTY =
            "(" + ContactsContract.Contacts.DISPLAY_NAME + " != '' )";

    private ContactsRetrievedCallback mCallback;
    private Context mContext;

    private ContactNamesRetriever mContactNamesRetriever;
    private ContactAliasRetriever mContactAliasRetriever;
    private ContactAddressRetriever mContactAddressRetriever;
    private ContactDepartmentRetriever mContactDepartmentRetriever;
    private ContactEmailsRetriever mContactEmailsRetriever;
    private ContactPhonesRetriever mContactPhonesRetriever;
    private ContactNotesRetriever mContactNotesRetriever;
    private ContactIMAddressRetriever mContactIMAddressRetriever;
    /**
     * Ids to fetch, or null for all contacts; an empty set yields no chunks, so no query runs and
     * the callback is never called.
     */
    private Set<String> contactIdFilter;

    public ContactRetrieverAsyncTask(Context context,
                                     ContactsRetrievedCallback callback)
    {
        // A null filter makes doInBackground fetch every contact in one pass.
        this(context, callback, null);
    }


    /**
     * Runs one query on the contacts table and returns a new ContactItem for each row, keyed by
     * contact id, with lookup URI, display name, starred flag and photo flag set; all other fields
     * are left for the per-kind retrievers. Returns an empty map if the resolver gives no cursor.
     */
    private Map<String, ContactItem> buildContacts(String[] filterContactIdArray) {
        Map<String, ContactItem> contactItems = new HashMap<String, ContactItem>();

        StringBuilder whereFilter = new StringBuilder();
        whereFilter.append(DISPLAY_NAME_NOT_NULL);
        whereFilter.append(" AND ");
        whereFilter.append(DISPLAY_NAME_NOT_EMPTY);
        if(filterContactIdArray != null && filterContactIdArray.length > 0) {
            Log.d(TAG + BUILD_CONTACTS_TAG + ", buildContacts contactIds.length = " +
                    String.valueOf(filterContactIdArray.length));
            whereFilter.append(" AND ");
            whereFilter.append(ContactsContract.Contacts._ID);
            // One id binds to a plain equality; more ids use an IN list built from the placeholder
            // string ContactDataRetriever returns for that count, and the array entries are bound
            // to the markers in order.
            if(filterContactIdArray.length == 1) {
                whereFilter.append(" = ?");
            } else {
                String placeHolders =
                        ContactDataRetriever.makeWithCachedPlaceholders(filterContactIdArray.length);
                whereFilter.append(" IN(");
                whereFilter.append(placeHolders);
                whereFilter.append(")");
            }
        } else {
            // An empty array becomes null so no selection arguments are passed for a clause that
            // has no ? marker.
            filterContactIdArray = null;
        }

        String whereStr = whereFilter.toString();
        Log.d(TAG + BUILD_CONTACTS_TAG + ", whereStr: " + whereStr);
        // query the default (local) contacts directory
        Uri filterUri = ContactsContract.Contacts.CONTENT_URI.buildUpon()
                               .appendQueryParameter(
                                   ContactsContract.DIRECTORY_PARAM_KEY,
                                   String.valueOf(
                                       ContactsContract.Directory.DEFAULT))
                                       .build();
        // Rows come back sorted by name ignoring case, but that order is lost once they go into
        // the HashMap.
        Cursor cursor = mContext.getContentResolver()
                          .query(filterUri,
                                 CONTACTS_DATA_PROJECTION_QUERY,
                                 whereStr,
                                 filterContactIdArray,
                                 SORT_ORDER);
        if (cursor == null) {
            return contactItems;
        }

        try {
            // Column indexes are resolved once before the loop rather than for every row.
            final int idIndex = cursor.getColumnIndex(
                ContactsContract.Contacts._ID);
            final int keyIndex = cursor.getColumnIndex(
                ContactsContract.Contacts.LOOKUP_KEY);
            final int favoriteIndex = cursor.getColumnIndex(
                ContactsContract.Contacts.STARRED);
            final int displayNameIndex = cursor.getColumnIndex(
                ContactsContract.Contacts.DISPLAY_NAME);
            final int photoThumbnailUriIndex = cursor.getColumnIndex(
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI);

            while (cursor.moveToNext()) {
                String contactId = cursor.getString(idIndex);

                ContactItem item = new ContactItem(contactId);
                // STARRED holds 0 or 1; only 1 marks a favorite.
                boolean isFavorite =
                    (cursor.getInt(favoriteIndex) == 1);
                String lookUpKey = cursor.getString(keyIndex);
                // The lookup URI is built from the numeric id and the lookup key, so the id is
                // read here as a long although the map key is its string form.
                String lookupUri = (ContactsContract.Contacts.getLookupUri(
                                        cursor.getLong(idIndex),
                                        lookUpKey)).toString();
                item.setLookUpUri(lookupUri);
                item.setDisplayName(cursor.getString(displayNameIndex));
                item.setFavorite(isFavorite);

                // Only whether a thumbnail URI exists is recorded; the URI itself is not kept.
                boolean hasPhoto =
                        !cursor.isNull(photoThumbnailUriIndex);
                item.setHasPhoto(hasPhoto);
                // A repeated id would replace the earlier item, so the map holds one item per id.
                contactItems.put(contactId, item);
            }
        } finally {
            // Closing in finally releases the cursor even when a getter throws.
            cursor.close();
        }

        return contactItems;
    }


    /**
     * Runs submitted tasks one after another on AsyncTask.THREAD_POOL_EXECUTOR: each task is
     * queued inside a wrapper that schedules the next queued task when it finishes, even if it
     * throws, so at most one runs at a time.
     */
    public static class SerialExecutor implements Executor{
        public final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
        public Runnable mActive;

        /**
         * Private, so the static instance below is the only one.
         */
        private SerialExecutor() {}

        @Override
        public synchronized void execute(final Runnable task) {
            mTasks.offer(new Runnable(){
                @Override
                public void run(){
                    try{
                        task.run();
                    }finally{
                        scheduleNext();
                    }
                }
            });

            // Start the chain only when nothing is active; otherwise the running task's wrapper
            // picks this one up when it ends.
            if(mActive == null){
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Storing the polled head in mActive marks it as running; an empty queue leaves
            // mActive null so the next execute restarts the chain. Both methods are synchronized
            // so the null check and the poll cannot interleave.
            if((mActive=mTasks.poll()) != null){
                AsyncTask.THREAD_POOL_EXECUTOR.execute(mActive);
            }
        }
    }
    /**
     * A single static instance, so every executeTaskSerial call across all task objects shares one
     * queue; the observer's added and updated fetches therefore run in submission order.
     */
    private static final Executor CONTACT_RETRIEVER_SERIAL_EXECUTOR =
        new SerialExecutor();

    /**
     * Splits ids into consecutive arrays of at most 997, keeping order. For 2000 ids, wholeChunks
     * is 2, giving [0,997) and [997,1994), then 2000 % 997 = 6 adds [1994,2000), three chunks in
     * all. An empty array gives an empty list.
     */
    private static List<String[]> chunkContactsIds(String[] contactsIds)
    {
        List<String[]> listChunks = new ArrayList<String[]>();

        int chunkSize = 997;
        int wholeChunks = contactsIds.length / chunkSize;
        for (int chunkIndex = 0; chunkIndex < wholeChunks; chunkIndex++)
        {
            int chunkStart = chunkIndex * chunkSize;
            int chunkEnd = (chunkIndex + 1) * chunkSize;
            listChunks.add(Arrays.copyOfRange(contactsIds, chunkStart, chunkEnd));
        }
        int lastChunkLength = contactsIds.length % chunkSize;
        if (lastChunkLength != 0)
        {
            int chunkStart = wholeChunks * chunkSize;
            listChunks.add(
                Arrays.copyOfRange(contactsIds, chunkStart, contactsIds.length));
        }
        return listChunks;
    }

    /**
     * Builds the items for one id chunk, or for all contacts when null, then lets each retriever
     * add its data kind to the same map; each retriever gets the same filter first so its query
     * covers only these contacts. The callback receives a new list of the map's values once all
     * retrievers have run.
     */
    private void prepareContacts(String[] filterContactIdArray){
        try {
            Map<String, ContactItem> contactItems = buildContacts(filterContactIdArray);

            mContactNamesRetriever.setContactIdFilter(filterContactIdArray);
            mContactNamesRetriever.fillFields(contactItems,
                                              new String[] {
                                                  StructuredName.GIVEN_NAME,
                                                  StructuredName.FAMILY_NAME
                                              });

            mContactAliasRetriever.setContactIdFilter(filterContactIdArray);
            mContactAliasRetriever.fillFields(contactItems,
                                              new String[] {
                                                  SipAddress.SIP_ADDRESS
                                              });

            mContactAddressRetriever.setContactIdFilter(filterContactIdArray);
            mContactAddressRetriever.fillFields(contactItems,
                new String[]{
                        StructuredPostal.STREET,
                        StructuredPostal.CITY,
                        StructuredPostal.POSTCODE,
                        StructuredPostal.COUNTRY,
                        StructuredPostal.REGION
                });

            mContactDepartmentRetriever.setContactIdFilter(filterContactIdArray);
            mContactDepartmentRetriever.fillFields(contactItems,
                new String[]{
                        Organization.TITLE,
                        Organization.COMPANY,
                        Organization.DEPARTMENT,
                        Organization.COMPANY,
                        Organization.TYPE
                });

            mContactEmailsRetriever.setContactIdFilter(filterContactIdArray);
            mContactEmailsRetriever.fillFields(contactItems,
                new String[] {
                    Email.ADDRESS,
                    Email.TYPE,
                    Email.IS_PRIMARY
                });

            mContactPhonesRetriever.setContactIdFilter(filterContactIdArray);
            mContactPhonesRetriever.fillFields(contactItems,
                new String[] {
                    Phone.NUMBER,                /* phone number            */
                    Phone.LABEL,                 /* phone type label        */
                    Phone.TYPE,                  /* phone type id           */
                    Phone.IS_PRIMARY,
                });


            mContactNotesRetriever.setContactIdFilter(filterContactIdArray);
            mContactNotesRetriever.fillFields(contactItems,
                new String[] {
                    Note.NOTE
                });

            mContactIMAddressRetriever.setContactIdFilter(filterContactIdArray);
            mContactIMAddressRetriever.fillFields(contactItems,
                new String[] {
                    Im.DATA,
                    Im.PROTOCOL,
                    Im.CUSTOM_PROTOCOL
                });

            // Called on the background thread running doInBackground, not on the main thread.
            mCallback.onContactsRetrieved(new ArrayList<ContactItem>(contactItems.values()));
        }catch (SecurityException e){
            Log.e("Security exception:" + e.toString());
        }
    }

    public AsyncTask executeTaskParallel() {
        // Runs on the shared pool, so it may overlap other tasks.
        return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public AsyncTask executeTaskSerial() {
        // Queues behind every other task submitted through executeTaskSerial.
        return executeOnExecutor(CONTACT_RETRIEVER_SERIAL_EXECUTOR);
    }


    // contactIdFilter can be null, then all contacts will be retrieved
    public ContactRetrieverAsyncTask(Context context,
                                     ContactsRetrievedCallback callback,
                                     Set<String> contactIdFilter)
    {
        super();

        mContext = context;
        mCallback = callback;

        // Stored by reference and read only when doInBackground runs.
        this.contactIdFilter = contactIdFilter;

        // One retriever per data kind, each bound to the same context.
        mContactNamesRetriever = new ContactNamesRetriever(context);
        mContactAliasRetriever = new ContactAliasRetriever(context);
        mContactAddressRetriever = new ContactAddressRetriever(context);
        mContactDepartmentRetriever = new ContactDepartmentRetriever(context);
        mContactEmailsRetriever = new ContactEmailsRetriever(context);
        mContactPhonesRetriever = new ContactPhonesRetriever(context);
        mContactNotesRetriever = new ContactNotesRetriever(context);
        mContactIMAddressRetriever = new ContactIMAddressRetriever(context);
    }

    @Override
    public Void doInBackground(Void ...args) {
        // The name stays on the pooled thread after this task ends.
        Thread.currentThread().setName("ContactRetrieverAsyncTask");

        if (contactIdFilter != null) {
            Log.d(TAG + DO_IN_BACKGROUND_TAG + ", contactIdFilter.size(): " +
                  String.valueOf(contactIdFilter.size()));

            // Set iteration order decides chunk contents; each chunk is a separate pass of
            // prepareContacts, so a set of 2000 ids yields three callbacks.
            List<String[]> chunkedContactIds = chunkContactsIds(contactIdFilter.toArray(new String[0]));
            for (int chunkIndex = 0;
                 chunkIndex < chunkedContactIds.size();
                 chunkIndex++)
            {
                String[] chunkedContactIdArray = chunkedContactIds.get(chunkIndex);

                Log.d(TAG + DO_IN_BACKGROUND_TAG +
                      ", contactIdFilter chunk number/length: " +
                      String.valueOf(chunkIndex) + "/" +
                      String.valueOf(chunkedContactIdArray.length));
                prepareContacts(chunkedContactIdArray);
            }
        } else {
            Log.d(TAG + DO_IN_BACKGROUND_TAG + ", contactIdFilter is null ");
            // Null skips the id clause here and in every retriever, fetching all contacts in one
            // pass.
            prepareContacts(null);
        }
        // The task has no result; output goes only through the callback.
        return null;
    }
}
