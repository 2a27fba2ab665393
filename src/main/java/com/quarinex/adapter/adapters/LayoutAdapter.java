/*
 * Adapts a List to a ListView-style ArrayAdapter with one layout. getView reuses or inflates rows
 * through ItemViewHolder.obtain and hands each row and its item to the subclass's convert. The
 * adapter reads items from its own list field, which setDataList and setList can replace. It also
 * carries helpers for starting activities and showing toasts.
 */
package com.quarinex.adapter.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.money.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public abstract class LayoutAdapter<T> extends ArrayAdapter<T> {

	/**
	 * Static, so it holds the class name of the most recently constructed adapter of any subclass.
	 */
	public static String TAG;

	private int layoutRes;
	public List<T> list = new ArrayList<T>();
	private View parentView;

	public LayoutAdapter(Context context, int textViewResourceId, List<T> objects) {
		super(context, textViewResourceId, objects);
		this.list = objects;
		this.layoutRes = textViewResourceId;
		TAG = this.getClass().getSimpleName();
	}

	public void startActivity(Context mContext, Class<?> cls) {
		Intent intent = new Intent(mContext, cls);
		mContext.startActivity(intent);
	}

	public void startActivityWithBundle(Context mContext, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(mContext, cls);
		if (bundle != null)
			intent.putExtras(bundle);
		mContext.startActivity(intent);
	}

	/**
	 * mContext must be an Activity, otherwise the cast throws ClassCastException after the new
	 * activity has already been started.
	 */
	public void startActivityAndFinish(Context mContext, Class<?> cls) {
		Intent intent = new Intent(mContext, cls);
		mContext.startActivity(intent);
		((Activity) mContext).finish();
	}

	public void startActivityWithBundleAndFinish(Context mContext, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(mContext, cls);
		if (bundle != null)
			intent.putExtras(bundle);
		mContext.startActivity(intent);
		((Activity) mContext).finish();
	}

	public abstract void convert(ItemViewHolder helper, T item);

	public void removeAt(int i) {
		list.remove(i);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		parentView = parent;
		ItemViewHolder viewHolder = ItemViewHolder.obtain(getContext(), parent, layoutRes, position, convertView);
		convert(viewHolder, getItem(position));
		return viewHolder.getConvertView();
	}

	public void showToast(String para) {
		// Null or empty text shows no toast.
		if (!TextUtils.isEmpty(para)) {
			ToastUtils2.showToastText(getContext(), para);
		}
	}

	public void setDataList(List<T> list) {
		this.list = list;
		this.notifyDataSetChanged();
	}

	@Override
	public void remove(T object) {
		list.remove(object);
		notifyDataSetChanged();
	}

	public void setList(List<T> list) {
		// Unlike setDataList, this does not call notifyDataSetChanged; the caller has to notify
		// for the view to update.
		this.list = list;
	}
}
