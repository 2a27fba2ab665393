package com.jaltatia.clientservices.common;

/**
 * Kind of change reported by a {@link DataCollectionChangeListener}.
 */
public enum DataCollectionChangeType {
    ITEMS_ADDED,
    ITEMS_UPDATED,
    ITEMS_DELETED
}
