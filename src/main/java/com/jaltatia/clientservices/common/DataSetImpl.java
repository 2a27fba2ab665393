/*
 * Keeps an ordered, thread-safe list of items and notifies every registered listener after an add,
 * update or delete. Writers lock on the item list so that a find-then-replace step is atomic.
 * Listeners are notified after that lock is released, so a listener that calls back into the set
 * does not run inside it. Readers iterate the copy-on-write list without locking. The public
 * single-item and array methods all pass their items to the private list overloads.
 */
package com.jaltatia.clientservices.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Ordered set of items that tells its {@link DataCollectionChangeListener}s of every change, with
 * itself as the source. Adding an item equal to one already held replaces that item.
 *
 * @param <T> type of the items
 */
public class DataSetImpl<T> implements Iterable<T> {

    private final CopyOnWriteArrayList<T> mItems = new CopyOnWriteArrayList<T>();
    /**
     * This is a set, so registering the same listener twice still notifies it only once per
     * change.
     */
    private final CopyOnWriteArraySet<DataCollectionChangeListener<T>> mListeners =
            new CopyOnWriteArraySet<DataCollectionChangeListener<T>>();

    public void addDataCollectionChangeListener(DataCollectionChangeListener<T> listener) {
        mListeners.add(listener);
    }

    /**
     * Copies the items before wrapping them, so the returned snapshot does not change when the set
     * is edited later.
     */
    public List<T> getSnapshot() {
        return Collections.unmodifiableList(new ArrayList<T>(mItems));
    }

    public Object[] toArray() {
        return mItems.toArray();
    }

    @Override
    public Iterator<T> iterator() {
        return mItems.iterator();
    }

    public void addToDataSet(T item) {
        addToDataSet(Collections.singletonList(item));
    }

    public void addToDataSet(T[] items) {
        addToDataSet(Arrays.asList(items));
    }

    public void removeFromDataSet(T item) {
        removeFromDataSet(Collections.singletonList(item));
    }

    public void removeFromDataSet(T[] items) {
        removeFromDataSet(Arrays.asList(items));
    }

    /** Replaces the held item equal to the given one; an item not held is ignored. */
    public void updateElementInDataSet(T item) {
        // Locked so that indexOf and set cannot interleave with another writer replacing or
        // removing the same item.
        synchronized (mItems) {
            int index = mItems.indexOf(item);
            if (index < 0) {
                return;
            }
            mItems.set(index, item);
        }
        notifyListeners(DataCollectionChangeType.ITEMS_UPDATED, Collections.singletonList(item));
    }

    private void addToDataSet(List<T> items) {
        // The lock keeps each indexOf-then-set-or-add step atomic; without it, two threads adding
        // equal items could both append a copy.
        synchronized (mItems) {
            for (T item : items) {
                int index = mItems.indexOf(item);
                if (index >= 0) {
                    mItems.set(index, item);
                } else {
                    mItems.add(item);
                }
            }
        }
        // Every given item is reported as ITEMS_ADDED, including items that replaced an equal held
        // item. An empty array still sends an event, with an empty list.
        notifyListeners(DataCollectionChangeType.ITEMS_ADDED, new ArrayList<T>(items));
    }

    private void removeFromDataSet(List<T> items) {
        List<T> removed = new ArrayList<T>();
        synchronized (mItems) {
            for (T item : items) {
                if (mItems.remove(item)) {
                    removed.add(item);
                }
            }
        }
        // Only items actually removed are reported. Removing [a, x] when only a is held reports
        // just [a], and if nothing was removed no event is sent.
        if (!removed.isEmpty()) {
            notifyListeners(DataCollectionChangeType.ITEMS_DELETED, removed);
        }
    }

    private void notifyListeners(DataCollectionChangeType changeType, List<T> items) {
        // Wrapped once, so all listeners get the same read-only view of the changed items.
        List<T> changed = Collections.unmodifiableList(items);
        for (DataCollectionChangeListener<T> listener : mListeners) {
            listener.onCollectionChanged(this, changeType, changed);
        }
    }
}
