/*
 * Supplies a data list and builds one tag view per position. A null list becomes an empty one, so
 * getCount is then 0; any other list is kept as given, not copied.
 */
package com.quarinex.component.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签适配器：为 TagFlowLayout 的每个数据项创建标签视图。
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
