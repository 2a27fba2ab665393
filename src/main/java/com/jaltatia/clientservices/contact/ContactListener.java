package com.jaltatia.clientservices.contact;

/**
 * Receives each contact reported as updated.
 */
public interface ContactListener {
    void onContactUpdated(Contact contact);

}
