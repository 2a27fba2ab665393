/*
 * Conversation found by a search: its base conversation, a unique id, and its search messages,
 * which are handed to a DataRetrievalWatcher.
 */
package com.jaltatia.clientservices.messaging;

import com.jaltatia.clientservices.common.DataRetrievalWatcher;

public interface SearchConversation {
    Conversation getBaseConversation();
    void getSearchMessages(DataRetrievalWatcher<Message> listener);
    String getUniqueId();
}
