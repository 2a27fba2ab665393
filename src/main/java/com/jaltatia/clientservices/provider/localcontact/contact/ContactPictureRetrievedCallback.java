/*
 * Callback that receives a contact picture's bytes together with two native long values.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

public interface ContactPictureRetrievedCallback {
    void onContactPictureRetrieved(long nativeReference, byte[] photoBytes, long nativePointer);

}
