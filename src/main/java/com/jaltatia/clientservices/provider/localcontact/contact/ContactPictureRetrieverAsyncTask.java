/*
 * Loads a contact's photo bytes on a thread pool and hands them to a callback. The constructor
 * stores the request and lazily creates one pool shared by all instances, and executeTask queues
 * the task on it. run then looks up the contact's photo URIs, reads the full-size image, and falls
 * back to the thumbnail blob when that yields nothing. It passes the result, possibly null, to the
 * callback. postNullPicture reports a null picture without querying.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.Contacts;

import com.jaltatia.clientservices.base.App;
import com.jaltatia.clientservices.client.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *  Asynchronous picture retriever, executed on a thread pool
 *  instead of the main UI thread.
 */
class ContactPictureRetrieverAsyncTask implements Runnable {
	
	private static final String TAG = ContactPictureRetrieverAsyncTask.class.getSimpleName();
	private static final String GET_PICTURE_TAG = ".getPicture";
	
	/**
	 * Static, so every instance shares the pool created by the first constructor call.
	 */
	private static ThreadPoolExecutor PictureRetrieverAsyncTaskExecutor = null;
    
    private static RejectedExecutionHandler rejectedExecutionHandlerRejectOld = new RejectedExecutionHandlerRejectOld();
	
	private final static String[] CONTACTS_PICTURES_PROJECTION_QUERY = new String[] {
			Contacts.PHOTO_URI, 		// Big picture
	        Contacts.PHOTO_THUMBNAIL_URI, 	// Thumbnail
	};

	private Context mContext;
	/**
	 *  Passed contact which is in need for a picture
	 */
	private long mContact;
	private String mContactId;
	/**
	 * mContact and mHandlerContext are not used for the lookup; they go back unchanged to the
	 * callback so the receiver can match the result to its request.
	 */
	private long mHandlerContext;
    private ContactPictureRetrievedCallback mCallback; 
	
    public ContactPictureRetrieverAsyncTask(Context context, ContactPictureRetrievedCallback callback, 
    		long contact, String contactId,
    		long handlerContext) {
		
		mContext = context;
		mContact = contact;
		mContactId = contactId;
		mHandlerContext = handlerContext;
        mCallback = callback;
			
		if (PictureRetrieverAsyncTaskExecutor == null) {
			// 5 core threads, 10 at most, 1 second keep-alive, queue of 20 pending tasks
			PictureRetrieverAsyncTaskExecutor = new ThreadPoolExecutor(5, 10, 1,
					TimeUnit.SECONDS, new LinkedBlockingQueue<>(20), rejectedExecutionHandlerRejectOld);
		}
	}

    /**
     * Reads the whole stream in 4096-byte chunks. It returns null when the stream is null or
     * empty, or when an IOException occurs, and it closes the stream whenever it was opened.
     */
    private byte[] getBigPicture(Uri uriBigPic) {

    	byte[] personPhotoBytes = null;
    	InputStream in = null;
    	
    	try 
    	{
    		AssetFileDescriptor fd = App.getContext().getContentResolver().openAssetFileDescriptor(uriBigPic, "r");
    		
    		// Getting big contact picture stream
    		in = fd.createInputStream();
    		
    		if(in == null)
    			return null;

    		// Read the whole stream until its end
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
    		byte[] buffer = new byte[4096];
    		int readBytes;
    		while ((readBytes = in.read(buffer)) != -1) {
    			out.write(buffer, 0, readBytes);
    		}
    		// An empty stream leaves the result null, so getPicture treats a zero-length photo as
    		// missing and tries the thumbnail.
    		if (out.size() > 0) {
    			
    			personPhotoBytes = out.toByteArray();
    		}
    	} catch (IOException E) {

    		Log.e(TAG + ".getBigPicture, IO error:" + E.getMessage());
    		
    	} finally {

    		if(in != null) {
    			
    			try {
    				
					in.close();
					
				} catch (IOException e) {
					//do nothing
				}
    		}
    	}
    	
    	return personPhotoBytes;
    }
    
    /**
     * Queries the contact row by id and returns the full-size photo bytes, else the thumbnail
     * bytes, else null. Any exception in between is logged, and the method returns whatever bytes
     * were set before it.
     */
    private byte[] getPicture() {

        Log.d(TAG + GET_PICTURE_TAG + ", for id contact :  " + mContactId);

    	String where = Contacts._ID + " = ?";
	
    	Cursor data = mContext.getContentResolver().query(Contacts.CONTENT_URI,
								CONTACTS_PICTURES_PROJECTION_QUERY, // Columns to return for each row
								where,					// Selection criteria
								new String[] {mContactId},	// Selection arguments
								null);					// Sort order

    	// Returning before the try keeps the finally block from closing a null cursor.
    	if (data == null)
    		return null;
    	
    	byte[] personPhotoBytes = null;
    	
    	try
    	{
    		if(data.moveToFirst()) {

                // URI of the full-size photo of the contact
                String URL = data.getString(data.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                if (URL != null) {
                    personPhotoBytes = getBigPicture(Uri.parse(URL));
                }

                if(personPhotoBytes == null)
                {
                    Log.e(TAG + GET_PICTURE_TAG + ", big picture unavailable, uri = " + URL);

                    // Fall back to the thumbnail when the big picture is unavailable
                    URL = data.getString(data.getColumnIndex(Contacts.PHOTO_THUMBNAIL_URI));

                    if (URL != null)
                        personPhotoBytes = getThumbPicture(Uri.parse(URL));

                    if(personPhotoBytes == null)
                    {
                        Log.e(TAG + GET_PICTURE_TAG + ", thumb picture unavailable, uri = " + URL);
                    }
                }
            }
    	}
    	catch(Exception E)
    	{
    		Log.e(TAG + GET_PICTURE_TAG + ", unexpected error:" + E.getMessage());
    	} finally {
    		// always close cursor
    		data.close();
    	}

		return personPhotoBytes;
    }
	
	/**
	 * Reads the photo blob of the first row at the thumbnail URI; returns null when the query
	 * gives no cursor or no rows.
	 */
	private byte[] getThumbPicture(Uri uriPhoto) {
		
		Cursor data = mContext.getContentResolver().query(uriPhoto, 
								new String[] {ContactsContract.CommonDataKinds.Photo.PHOTO}, // Columns to return for each row 
								null,	// Selection criteria
								null,	// Selection criteria
								null);  // Sort order

		if (data == null)
			return null;
    	
    	byte[] personPhotoBytes = null;
    	
    	try
    	{
    		if(data.moveToFirst())
    		{
    			//Getting small contact picture
    			personPhotoBytes = data.getBlob(0); 
    		}
    	}
    	finally
    	{
    		data.close();
    	}
    	
		return personPhotoBytes;
	}

	/**
	 * Must follow construction, since the constructor creates the shared pool. When the pool and
	 * its queue are full, the pool's rejected-execution handler decides what happens to the task.
	 */
	public void executeTask() {
		
		PictureRetrieverAsyncTaskExecutor.execute(this);
	}

    /**
     * Lets the caller report a missing picture through the same callback without running a query.
     */
    public void postNullPicture() {
		
		mCallback.onContactPictureRetrieved(mContact, null, mHandlerContext);
	}
	
	/**
	 * Runs on a pool thread, so the callback is invoked off the thread that called executeTask.
	 */
	@Override
	public void run() {
		
		byte[] contactsPicture = getPicture();
		
		mCallback.onContactPictureRetrieved(mContact, contactsPicture, mHandlerContext);
	}
}
