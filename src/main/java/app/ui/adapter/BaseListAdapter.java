/*
 * Adapter base that keeps its rows in one public list and answers count, item and id from it. Its
 * add and set helpers skip null input and never call notifyDataSetChanged.
 */
package app.ui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * The field is public and may be replaced, which is why isEmpty also checks for null.
     */
    public List<T> dataList = new ArrayList<T>();

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * A null argument leaves the current rows unchanged rather than clearing them.
     */
    public void setDataList(List<T> itemList) {
        if (itemList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(itemList);
    }

    public void insertItem(int index, T item) {
        if (null == item) {
            return;
        }
        // An index outside 0 to size throws IndexOutOfBoundsException.
        dataList.add(index, item);
    }

    public void addItem(T item) {
        if (null == item) {
            return;
        }
        dataList.add(item);
    }

    public void appendAll(List<T> itemList) {
        if (itemList == null) {
            return;
        }
        dataList.addAll(itemList);
    }

    public boolean isEmpty() {
        return dataList == null || dataList.isEmpty();
    }

    public void clearItems() {
        dataList.clear();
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
        // The id is just the position, so it changes whenever rows shift.
        return position;
    }

}
