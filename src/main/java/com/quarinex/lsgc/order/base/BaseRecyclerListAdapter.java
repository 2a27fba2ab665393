/*
 * Keeps a RecyclerView adapter's items in one public list and edits it through helpers that skip
 * null input. None of the helpers notify the RecyclerView, so the caller must call the matching
 * notify method after each change.
 */
package com.quarinex.lsgc.order.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> items = new ArrayList<>();

    /**
     * A null list keeps the current data, while an empty list clears it.
     */
    public void setDataList(List<T> list) {
        if (list == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(list);
    }

    public void addItem(T item) {
        if (item == null) {
            return;
        }
        this.items.add(item);
    }

    public void addAll(List<T> list) {
        if (list == null) {
            return;
        }
        this.items.addAll(list);
    }

    /**
     * position must be in 0..size or List.add throws IndexOutOfBoundsException; unlike removeItem,
     * this method has no bounds check.
     */
    public void insertItem(int position,T item) {
        if (item == null) {
            return;
        }
        this.items.add(position,item);
    }

    public void removeItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            items.remove(position);
        }
    }

    public void clear() {
        this.items.clear();
    }

    public List<T> getDataList() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
