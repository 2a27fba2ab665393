package com.jaltatia.clientservices.common;

import java.util.List;

/**
 * Listener of the changes of a data collection.
 *
 * @param <T> type of the collection's items
 */
public interface DataCollectionChangeListener<T> {
    void onCollectionChanged(Object source, DataCollectionChangeType changeType, List<T> changedItems);

}
