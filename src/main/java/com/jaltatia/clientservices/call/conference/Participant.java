/*
 * Read-only view of one participant: identity getters, contact match results, sending a private
 * chat message and registering listeners. ParticipantImpl implements it by returning fields filled
 * in from native code and by keeping listeners in a copy-on-write set.
 */
package com.jaltatia.clientservices.call.conference;

import com.jaltatia.clientservices.call.SendMessageCompletionHandler;
import com.jaltatia.clientservices.contact.Contact;
import com.jaltatia.clientservices.contact.MatchedContactsWithMatchLevel;

/**
 * A participant of a conference or a conversation.
 */
public interface Participant {
    String getParticipantId();

    String getAddress();

    String getDisplayName();

    boolean isLocalUser();

    Contact getBestContactMatch();

    MatchedContactsWithMatchLevel getAllPossibleContactMatches();

    void sendPrivateChatMessage(String message, SendMessageCompletionHandler completionHandler);

    void addListener(ParticipantListener listener);

    void removeListener(ParticipantListener listener);
}
