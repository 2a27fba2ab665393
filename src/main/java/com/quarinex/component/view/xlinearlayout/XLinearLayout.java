/*
 * A vertical LinearLayout shows an adapter's items as child views, reusing existing children
 * rather than rebuilding them. setAdapter registers this layout as the adapter's change listener
 * and binds at once, and each later notifyDataSetChanged calls bindView again. bindView adds
 * children when there are more items than children, fills each used child through getView, and
 * hides surplus children with GONE. It also attaches a click handler for each item. Children are
 * never removed, so the child count only grows.
 */
package com.quarinex.component.view.xlinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class XLinearLayout<T> extends LinearLayout implements ItemAdapter.DataChangeListener{

    public interface OnItemClickListener {
        void onItemClicked(View convertView, Object obj, int position);
    }

    public interface OnItemTagClickListener{
        void onItemTagClicked(View convertView, Object obj, int position);
    }

    public LayoutInflater inflater;


    public XLinearLayout(Context context) {
        this(context, null);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
    }


    public ItemAdapter<T> adapter;

    public ItemAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(ItemAdapter<T> adapter) {
        this.adapter = adapter;
        // The adapter must be non-null, because its listener is set before binding.
        adapter.setDataChangeListener(this);
        bindView();
    }

    @Override
    public void onChanged() {
        bindView();
    }

    private void bindItemClickListener(View convertView, final int position) {
        if (convertView == null) return;
        // The item is captured at bind time; each rebind installs a new handler, so clicks report
        // the current item.
        final T item = adapter.getItem(position);
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(v, item, position);
                }
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemTagClickListener onItemTagClickListener;

    public void setOnItemTagClickListener(OnItemTagClickListener onItemTagClickListener) {
        this.onItemTagClickListener = onItemTagClickListener;
    }

    public void bindView() {
        if (adapter == null)
            return;
        int dataCount = adapter.getCount();
        int childCount = getChildCount();
        // For example, with 5 items and 3 children, children 0 to 2 are refilled with isNew false,
        // and views for positions 3 and 4 are created and appended.
        if (dataCount > childCount) {
            for (int i = 0; i < dataCount; i++) {
                View itemView = null;
                if (i >= childCount) {
                    if(adapter.getItemLayoutId() > 0){
                        // attachToRoot is false, so getView fills a detached view and addView
                        // attaches it; getView's return value is ignored on this path.
                        itemView = inflater.inflate(adapter.getItemLayoutId(), this, false);
                        adapter.getView(i, itemView, this, true);
                        addView(itemView);
                    } else{
                        // Without a layout id, the view that getView returns is the one added as
                        // the child.
                        itemView = adapter.getView(i, null, this, true);
                        addView(itemView);
                    }

                } else {
                    itemView = getChildAt(i);
                    // The view is made visible again because an earlier bind with fewer items may
                    // have hidden it.
                    itemView.setVisibility(VISIBLE);
                    adapter.getView(i, itemView, this, false);
                }
                bindItemClickListener(itemView, i);
            }
        } else {
            // This branch also covers equal counts. For example, with 2 items and 5 children,
            // children 4, 3 and 2 are hidden and recycled, and children 1 and 0 are refilled.
            for (int i = childCount - 1; i >= 0; i--) {
                if (i >= dataCount) {
                    View itemView = getChildAt(i);
                    itemView.setVisibility(GONE);
                    adapter.recycleView(itemView, this);
                } else {
                    View itemView = getChildAt(i);
                    itemView.setVisibility(VISIBLE);
                    adapter.getView(i, itemView, this, false);
                    bindItemClickListener(itemView, i);
                }
            }
        }

    }
}
