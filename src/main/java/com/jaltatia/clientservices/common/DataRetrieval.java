package com.jaltatia.clientservices.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a native request retrieves for a {@link DataRetrievalWatcher}.
 *
 * @param <T> type of the retrieved items
 */
public class DataRetrieval<T> {

    private final List<T> mItems = new ArrayList<T>();

    /** Drops what an earlier request retrieved, before a new request starts. */
    public synchronized void reInitialize() {
        mItems.clear();
    }
}
