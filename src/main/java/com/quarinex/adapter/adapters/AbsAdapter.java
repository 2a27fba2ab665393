/*
 * Keeps a RecyclerView adapter's rows in an internal ArrayList and implements the DataList
 * operations over it. Each write runs inside a lock on mLock and then calls notifyDataSetChanged
 * outside that lock, so every change triggers a full refresh. Index-based writes ignore
 * out-of-range indexes instead of throwing. Object-based modify and remove first look up the
 * index, then delegate to the index overloads.
 */
package com.quarinex.adapter.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用adapter
 */
public abstract class AbsAdapter<Model> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataList<Model> {


    private List<Model> dataList;
    private final Object mLock = new Object();

    public AbsAdapter() {
        dataList = new ArrayList<>();
    }

    @Override
    public void add(Model object) {
        synchronized (mLock) {
            dataList.add(object);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(List<? extends Model> collection) {
        // Null or empty input changes nothing and sends no notification.
        if (collection != null && collection.size() != 0) {
            synchronized (mLock) {
                dataList.addAll(collection);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void clear() {
        synchronized (mLock) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean contains(Model object) {
        return dataList.contains(object);
    }

    @Override
    public List<Model> getDataList() {
        // Returns the internal list itself, so edits made through it bypass the lock and the
        // change notification.
        return dataList;
    }

    @Override
    public Model getItem(int position) {
        // Out-of-range positions yield null instead of an exception.
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemPosition(Model model) {
        return dataList.indexOf(model);
    }

    @Override
    public boolean isEmpty() {
        return dataList.isEmpty();
    }

    @Override
    public void modify(Model preObject, Model newObject) {
        int position;
        synchronized (mLock) {
            // An absent preObject gives -1, which the index overload rejects, so nothing is
            // changed.
            position = dataList.indexOf(preObject);
        }
        modify(position, newObject);
    }

    @Override
    public void remove(Model object) {
        int position;
        synchronized (mLock) {
            position = dataList.indexOf(object);
        }
        remove(position);
    }

    @Override
    public void setNewList(List<Model> newList) {
        synchronized (mLock) {
            // If newList is null, addAll throws NullPointerException after the list has already
            // been cleared.
            dataList.clear();
            dataList.addAll(newList);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's own ArrayList; a null or empty list leaves it
     * empty.
     */
    public AbsAdapter(List<Model> dataList) {
        this();
        addAll(dataList);
    }

    @Override
    public void add(int index, Model object) {
        // An index equal to the item count is accepted and appends at the end.
        if (index < 0 || index > getItemCount()) {
            return;
        }
        synchronized (mLock) {
            dataList.add(index, object);
        }
        notifyDataSetChanged();
    }

    @Override
    public void modify(int index, Model object) {
        if (index < 0 || index >= getItemCount()) {
            return;
        }
        synchronized (mLock) {
            dataList.set(index, object);
        }
        notifyDataSetChanged();
    }

    @Override
    public void remove(int index) {
        if (index < 0 || index >= getItemCount()) {
            return;
        }

        synchronized (mLock) {
            dataList.remove(index);
        }
        notifyDataSetChanged();
    }

    @Override
    public void addAll(int index, List<Model> collection) {
        if (collection == null || collection.size() == 0) {
            return;
        }
        // Out-of-range indexes are clamped to the end: with 3 items, an index of 7 or -1 becomes 3
        // and the collection is appended.
        if (index > getItemCount() || index < 0) {
            index = getItemCount();
        }

        synchronized (mLock) {
            dataList.addAll(index, collection);
        }
        notifyDataSetChanged();
    }

}
