/*
 * Bridges local contacts to native code: loads all contacts once, reports them through native
 * methods, then keeps a ContactsContentObserver registered so later additions, removals and
 * updates are reported too. After the first load, the observer's version snapshot is built one
 * contact per step under reentrantLock, and the observer is registered only after that.
 * unregisterObserver sets a shutdown flag and clears the observer under the same lock, which ends
 * the snapshot loop early. Contact pictures are fetched by a separate task and handed to native
 * code.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.jaltatia.clientservices.base.App;
import com.jaltatia.clientservices.client.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class LocalContactsRetriever
{
    /**
     * Null once unregistered; the load callback checks it under reentrantLock before each step.
     */
    private ContactsContentObserver contactsContentObserver = null;
    private long mNativeStorage;
    /**
     * Set by unregisterObserver so a load that finishes afterwards reports nothing.
     */
    private boolean mShutdownInProgress = false;
    private final Object lock = new Object();
    /**
     * Non-null while the first load runs; loadLocalContacts starts no second load until the
     * callback clears it.
     */
    private AsyncTask mOngoingContactRetrieverAsyncTask;

    /**
     * Guards contactsContentObserver between snapshot steps and unregisterObserver.
     */
    public Lock reentrantLock = new ReentrantLock();

    public LocalContactsRetriever() {
        contactsContentObserver = new ContactsContentObserver(this);
    }

    /**
     * Starts a full contact load on the shared pool unless one is already running. The callback
     * runs on the task's background thread: it reports the contacts, builds the observer's
     * snapshot, then registers the observer for the contacts URI and its descendant URIs.
     */
    public void loadLocalContacts()
    {
        ContactsRetrievedCallback contactsRetrievedCallback =
                new ContactsRetrievedCallback()
        {
            @Override
            public void onContactsRetrieved(List<ContactItem> contactItems)
            {
                // Cleared first so a later loadLocalContacts call can start a new load.
                mOngoingContactRetrieverAsyncTask = null;

                if (mShutdownInProgress) {
                    return;
                }
                onAllContactsRetrieved(contactItems);

                reentrantLock.lock();
                try {
                    if(contactsContentObserver != null) {
                        contactsContentObserver.prepareCursor();
                    }
                } finally {
                    reentrantLock.unlock();
                }

                boolean finished = false;

                // The lock is taken once per contact, so unregisterObserver can get in between
                // steps; if it has nulled the observer the loop returns without registering it.
                while (!finished) {
                    reentrantLock.lock();
                    try {
                        if (contactsContentObserver == null) {
                            return;
                        }

                        finished = contactsContentObserver.nextContactVersion();
                    } finally {
                        reentrantLock.unlock();
                    }
                }

                reentrantLock.lock();
                try {
                    if(contactsContentObserver != null) {
                        App.getContext().getContentResolver().registerContentObserver(
                                ContactsContract.Contacts.CONTENT_URI,
                                true,
                                contactsContentObserver);
                    }
                } finally {
                    reentrantLock.unlock();
                }

            }            
        };
        if (mOngoingContactRetrieverAsyncTask == null) {
            mOngoingContactRetrieverAsyncTask = new ContactRetrieverAsyncTask(App.getContext(), contactsRetrievedCallback).executeTaskParallel();
        }
    }

    /**
     * Starts a picture fetch that passes the bytes and both native handles to
     * contactsPictureRetrieved; an exception while creating or starting the task is only logged.
     */
    public void startRetrievePicture(long nativePointer, String photoUri, long nativeReference)
    {
        ContactPictureRetrievedCallback pictureCallback = 
                new ContactPictureRetrievedCallback()
        {
            @Override
            public void onContactPictureRetrieved(long nativeReference,
                                                  byte[] photoBytes, 
                                                  long nativePointer)
            {
                contactsPictureRetrieved(nativeReference, photoBytes, nativePointer);
            }
        };

        try {
            new ContactPictureRetrieverAsyncTask(
                    App.getContext(), 
                    pictureCallback,
                    nativePointer,
                    photoUri,
                    nativeReference).executeTask();
        } catch (Exception e) {
            Log.e("LocalContactsRetriever.startRetrievePicture, error:" +
                    e.getMessage());
        }
    }
  
    /**
     * Waits up to 3 seconds for reentrantLock, then unregisters the observer and nulls it; on
     * timeout it does the same without holding the lock. Nulling the observer ends a running
     * snapshot loop at its next step.
     */
    public void unregisterObserver()
    {
        // Set before locking so a load callback that has not yet reported contacts returns early.
        mShutdownInProgress = true;
        mNativeStorage = 0;
        try {
            if (reentrantLock.tryLock(3l, TimeUnit.SECONDS)) {
                try {
                    if (contactsContentObserver != null) {
                        Log.d("LocalContactsRetriever.unregisterObserver");
                        App.getContext().getContentResolver().unregisterContentObserver(
                                contactsContentObserver
                        );
                        contactsContentObserver = null;
                    } else {
                        Log.d("LocalContactsRetriever.unregisterObserver contactContentObserver is null");
                    }
                } finally {
                    reentrantLock.unlock();
                }
            } else {
                if (contactsContentObserver != null) {
                    Log.e("LocalContactsRetriever.unregisterObserver took more than 3 seconds");

                    App.getContext().getContentResolver().unregisterContentObserver(
                            contactsContentObserver
                    );
                    contactsContentObserver = null;
                } else {
                    Log.d("LocalContactsRetriever.unregisterObserver contactContentObserver is null");
                }
            }
        } catch (InterruptedException e) {
            // If the wait is interrupted, the observer stays registered.
            e.printStackTrace();
        }
    }

    // NATIVE INTERFACE METHODS:
    // Method is called when we need to notify the client that local contacts are loaded
    public native void onAllContactsRetrieved(List<ContactItem> items);

    // Method is called when we need to notify the client that local contacts were added
    public native void contactsAdded(List<ContactItem> items);

    // Method is called when we need to notify the client that local contacts were removed
    public native void contactsRemoved(List<ContactItem> items);

    // Method is called when we need to notify the client that local contacts were Updated
    public native void contactsUpdated(List<ContactItem> items);

    // Method is called when we need to notify the client that local contacts picture is retrieved
    public native void contactsPictureRetrieved(long nativeStorage, byte[] picture_data, long nativeReference);
}
