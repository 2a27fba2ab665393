/*
 * Callback that receives the retrieved contact items as one list.
 */
package com.jaltatia.clientservices.provider.localcontact.contact;

import java.util.List;

public interface ContactsRetrievedCallback {
    void onContactsRetrieved(List<ContactItem> contactItems);

}
