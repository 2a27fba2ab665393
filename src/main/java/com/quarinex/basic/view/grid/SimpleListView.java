/*
 * LinearLayout that builds one child view per adapter item and rebuilds them all when the adapter
 * reports a change. setAdapter moves the observer to the new adapter, and fillViews clears and
 * refills the children. Taps are routed to a single item listener.
 */
package com.quarinex.basic.view.grid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Non-scrolling vertical list: one child per adapter item, rebuilt whenever the adapter's data
 * changes, for lists nested inside other scrolling lists.
 */
public class SimpleListView extends LinearLayout {

    private BaseAdapter adapter;
    private DataSetObserver dataObserver;
    private OnItemClickListener onItemClickListener;

    public SimpleListView(Context context) {
        this(context, null);
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Detaching first means a replaced adapter can no longer trigger rebuilds of this view.
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        // A null adapter leaves no observer, and fillViews then just empties the list.
        if (adapter != null) {
            dataObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    fillViews();
                }

                @Override
                public void onInvalidated() {
                    // Invalidation is handled the same way as a change: the list is rebuilt from
                    // scratch.
                    fillViews();
                }
            };
            adapter.registerDataSetObserver(dataObserver);
        }
        fillViews();
    }

    private void fillViews() {
        // Clearing first keeps repeated rebuilds from appending duplicate rows.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView means each rebuild inflates fresh views; nothing is recycled.
            final View itemView = adapter.getView(i, null, this);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The listener is read at tap time, and the item is fetched from the
                        // current adapter by the captured position.
                        onItemClickListener.onItemClick(adapter.getItem(position), itemView, position);
                    }
                }
            });
            addView(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object data, View view, int position);
    }
}
