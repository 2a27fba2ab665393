package com.jaltatia.clientservices.contact;

import java.util.List;

/**
 * Receives the contacts added to or removed from a contact group, as lists.
 */
public interface ContactGroupListener {
    void onContactsAdded(ContactGroup contactGroup, List<Contact> list);
    void onContactsRemoved(ContactGroup contactGroup, List<Contact> list);

}
