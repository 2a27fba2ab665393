/*
 * Declares the list operations an adapter exposes over its rows: insert, modify and remove by
 * index or by item, bulk adds, lookup by position or item, and replacement of the whole list.
 */
package com.quarinex.adapter.adapters;

import java.util.List;

public interface DataList<Model> {
    void add(int index, Model object);

    void add(Model object);

    void addAll(int index, List<Model> collection);

    void addAll(List<? extends Model> collection);

    void clear();

    boolean contains(Model object);

    List<Model> getDataList();

    Model getItem(int position);

    int getItemCount();

    int getItemPosition(Model model);

    boolean isEmpty();

    void modify(int index, Model object);

    void modify(Model preObject, Model newObject);

    void remove(int index);

    void remove(Model object);

    void setNewList(List<Model> newList);
}
