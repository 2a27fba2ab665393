/*
 * Adapter that owns its item list; addItem and removeItem change it, and getCount and getItem read
 * it.
 */
package com.quarinex.basic.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter holding its items; subclasses build the rows in getView.
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {

    private final List<T> dataList = new ArrayList<>();

    /**
     * Returns the live list, not a copy. Changes made here or through addItem and removeItem show
     * only after notifyDataSetChanged.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public void addItem(T item) {
        dataList.add(item);
    }

    public void removeItem(T item) {
        // Removes only the first item equal to the argument; if there is none, nothing changes.
        dataList.remove(item);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
