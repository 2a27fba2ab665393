/*
 * Holds a list of items behind a RecyclerView adapter. Single-item inserts send notifyItemInserted
 * at the data index shifted by getHeaderViewCount, while bulk insert, remove, clear and replace
 * send notifyDataSetChanged. Subclasses that draw rows above the data override getHeaderViewCount
 * so the insert positions match adapter positions, and they create and bind the view holders.
 */
package com.quarinex.component.base.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerview 基类adapter
 * @param <T>
 */
public abstract class KWBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DataChangeListener {
    public Resources resources;
    public LayoutInflater inflater;
    public Context context;
    public ArrayList<T> items = new ArrayList<>();

    public KWBaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resources = context.getResources();
    }

    public void clear() {
        clearData(true);
    }

    public void insertItem(final int index, final T t) {
        if (items != null) {
            items.add(index, t);
        }
        // Example: with 2 headers, inserting at data index 0 notifies adapter position 2.
        notifyItemInserted(index + getHeaderViewCount());
    }

    public void insertList(int position, List<T> datas, boolean notify) {
        if (datas == null) {
            return;
        }
        // A negative position appends at the end, which is how appendList uses it; an out-of-range
        // position throws inside addAll before the list changes, and the exception is printed and
        // swallowed with no notify.
        try {
            final int additionSize = datas.size();
            if (items != null) {
                if (position >= 0) {
                    items.addAll(position, datas);
                    if (notify) {
                        notifyDataSetChanged();
                    }
                } else {
                    // 添加到队列的后面
                    items.addAll(datas);
                    if (notify) {
                        notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * add item
     *
     * @param object T
     */
    public void addItem(final T object) {
        // The size is read before adding, so it is the new item's index; 3 items and 1 header
        // notify position 4.
        final int startIndex = getDataSize();
        if (items != null) {
            items.add(object);
        }
        notifyItemInserted(startIndex + getHeaderViewCount());
    }

    /**
     * add all item
     *
     * @param datas List T
     */
    public void addAllItems(List<T> datas) {
        appendList(datas, true);
    }

    public ArrayList<T> getData() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the data position, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts data items only; getHeaderViewCount is not added here.
        return items == null ? 0 : items.size();

    }

    public void appendList(List<T> datas, boolean notifySetChanged) {
        insertList(-1, datas, notifySetChanged);
    }

    public void clearData(boolean notifySetChanged) {
        if (items != null) {
            items.clear();
        }
        if (notifySetChanged) {
            notifyDataSetChanged();
        }
    }

    public void removeItem(T t) {
        if (items != null) {
            items.remove(t);
        }
        // Notifies the whole set even when t was not in the list.
        notifyDataSetChanged();
    }

    public void setData(ArrayList<T> data) {
        // Stores the list by reference; a null list gives an item count of 0 and getData later
        // replaces it with an empty one.
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * 头部View数量，用于计算插入通知的位置偏移
     *
     * @return 头部View数量
     */
    public int getHeaderViewCount() {
        return 0;
    }
}
