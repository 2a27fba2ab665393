/*
 * Adapter for a list of rows that all use one layout. getView inflates that layout only when the
 * list gives no recycled row. It then passes the row, its item and its position to bindView.
 */
package com.quarinex.basic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter inflating one row layout per item; subclasses fill the row in bindView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public Context context;
    private final int layoutId;
    private List<T> list;

    public BaseListAdapter(Context context, int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.list = list != null ? list : new ArrayList<T>();
    }

    public abstract void bindView(ViewGroup parent, View itemView, T data, int position);

    /**
     * Replaces the items; call notifyDataSetChanged to show them.
     */
    public void setList(List<T> list) {
        // Same null rule as the constructor. The list is kept as passed, not copied, so later
        // changes the caller makes to it also reach this adapter.
        this.list = list != null ? list : new ArrayList<T>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // Runs for recycled rows too, so bindView must set every view it uses, or a row keeps what
        // an earlier item showed.
        bindView(parent, convertView, getItem(position), position);
        return convertView;
    }
}
