/*
 * Keeps a list of items behind a ListView-style BaseAdapter; each mutator changes the list and
 * then calls notifyDataSetChanged so attached views redraw. Context, inflater and resources are
 * captured at construction for subclasses, which build the row views.
 */
package com.quarinex.component.base.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  ListView基类adapter
 * @param <T>
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements DataChangeListener {
	public Resources resources;
	public LayoutInflater inflater;
	public Context context;
	/**
	 * setData can store null here, so the other members check for null before touching the list.
	 */
	public ArrayList<T> items = new ArrayList<T>();

	public BaseListAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		resources = context.getResources();
	}


	/**
	 * index must be within 0..size, or ArrayList.add throws before any notify happens.
	 */
	public void insertItem(int index, T t) {
		if (items != null) {
			items.add(index, t);
		}
		this.notifyDataSetChanged();
	}

	public void addItem(T object) {
		if (items != null) {
			items.add(object);
		}
		this.notifyDataSetChanged();
	}

	public void appendList(List<T> datas) {
		addItems(datas, true);
	}
	/**
	 * 
	 * @param datas 要添加的数据
	 * @param bNotify True是否调用notifyDataSetChanged
	 */
	public void addItems(List<T> datas, boolean bNotify) {
		// A null list returns without notifying; bNotify false lets a caller batch several changes
		// and notify once.
		if (datas == null) {
			return;
		}
		if (items != null) {
			items.addAll(datas);
		}
		if (bNotify) {
			this.notifyDataSetChanged();
		}
	}

	public void clear() {
		clearItems(true);
	}

	public void clearItems(boolean bNotify) {
		if (items != null) {
			items.clear();
		}
		if (bNotify) {
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	/**
	 * Replaces a null list with an empty one, so callers always get a live, non-null list; edits
	 * made through it need a manual notifyDataSetChanged.
	 */
	public ArrayList<T> getData() {
		if (items == null) {
			items = new ArrayList<T>();
		}
		return items;
	}

	public int getDataSize() {
		return items == null ? 0 : items.size();
	}

	public ArrayList<T> getDatas() {
		if (items == null) {
			items = new ArrayList<T>();
		}
		return items;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public T getItem(int position) {
		// A position past the end, e.g. 5 with 3 items, returns null instead of throwing.
		if (items.size() > position) {
			return items.get(position);
		}
		return null;
	}

	public void removeItem(Object object) {
		if (items != null) {
			items.remove(object);
		}
		// Notifies even when no equal element was found.
		notifyDataSetChanged();
	}

	public void setData(ArrayList<T> data) {
		// Stores the caller's list by reference, so the caller's later edits show up here.
		this.items = data;
		notifyDataSetChanged();
	}
}
