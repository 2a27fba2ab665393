package com.jaltatia.clientservices.common;

/**
 * Handle the application passes to a retrieval request (contacts, conversations, messages...);
 * the service attaches the request's {@link DataRetrieval} to it.
 *
 * @param <T> type of the retrieved items
 */
public class DataRetrievalWatcher<T> {
}
