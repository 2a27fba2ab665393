/*
 * Callback passing a Contact and its Presence.
 */
package com.jaltatia.clientservices.presence;

import com.jaltatia.clientservices.contact.Contact;

public interface PresenceSubscriptionListener {
    void onPresenceUpdated(Contact contact, Presence presence);

}
