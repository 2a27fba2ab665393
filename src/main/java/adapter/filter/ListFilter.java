/*
 * Filters an adapter's list against a text constraint and pushes the result back into the adapter.
 * The first filter with a non-empty constraint copies the adapter's current data into
 * originalList. Every later pass copies that snapshot under lock and keeps the items the
 * ItemFilter accepts. An empty constraint restores the whole snapshot and tells the listener the
 * filter was cleared. publishResults hands the list to the adapter and reports it to the listener,
 * and both setters return this so they can be chained.
 */
package adapter.filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import itemfilter.ItemFilter;
import itemfilter.ItemFilterListener;

public class ListFilter<Model> extends Filter {

    private com.quarinex.adapter.adapters.DataList<Model> adapter;
    /**
     * Stays null until the first non-empty filter. From then on it holds the unfiltered data, so
     * filtered lists given to the adapter through setNewList never replace it.
     */
    private List<Model> originalList = null;
    /**
     * Guards creating and copying the snapshot, since the Filter base class runs performFiltering
     * on a worker thread.
     */
    private final Object lock = new Object();

    private ItemFilter<Model> itemFilter;
    private ItemFilterListener<Model> filterListener;
    private CharSequence constraint;

    public ListFilter(com.quarinex.adapter.adapters.DataList<Model> adapter) {
        this.adapter = adapter;
    }

    /**
     * item过滤规则
     *
     * @param itemFilter
     * @return
     */
    public ListFilter<Model> setItemFilter(ItemFilter<Model> itemFilter) {
        this.itemFilter = itemFilter;
        return this;
    }

    /**
     * 过滤监听
     *
     * @param mItemFilterListener
     * @return
     */
    public ListFilter<Model> setFilterListener(ItemFilterListener<Model> mItemFilterListener) {
        this.filterListener = mItemFilterListener;
        return this;
    }

    public CharSequence getConstraint() {
        return this.constraint;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        FilterResults results = new FilterResults();

        // Before any snapshot exists, an empty constraint has nothing to undo. The results stay
        // empty (null values, count 0), so publishResults leaves the adapter alone.
        if (originalList == null && (constraint == null || constraint.length() == 0)) {
            // no filter
            return results;
        }

        // Records the last constraint that got past the early return, which is what getConstraint
        // reports.
        this.constraint = constraint;

        if (originalList == null) {
            synchronized (lock) {
                originalList = new ArrayList<>(adapter.getDataList());
            }
        }

        if (constraint != null && constraint.length() != 0) {
            List<Model> list = new ArrayList<Model>();
            ArrayList<Model> myValues;
            synchronized (lock) {
                myValues = new ArrayList<>(originalList);
            }

            // Without an ItemFilter every item passes. For example, constraint "a" on 5 items
            // yields all 5.
            if (null == itemFilter) {
                list = myValues;
            } else {
                for (Model value : myValues) {
                    if (itemFilter.accept(value, constraint)) {
                        list.add(value);
                    }
                }
            }

            results.values = list;
            results.count = list.size();
        } else {
            // An empty constraint after filtering has started puts back a full copy of the
            // snapshot.
            ArrayList<Model> myValues;
            synchronized (lock) {
                myValues = new ArrayList<>(originalList);
            }
            results.values = myValues;
            results.count = myValues.size();
            if (null != filterListener) {
                filterListener.onFilterCleared();
            }
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        if (null != results.values) {
            adapter.setNewList((List<Model>) results.values);
        }
        // The listener hears about results only once a snapshot exists, so the early no-filter
        // return reports nothing.
        if (null != filterListener && null != originalList) {
            filterListener.onFilterResult(constraint, (List<Model>) results.values);
        }
    }
}
