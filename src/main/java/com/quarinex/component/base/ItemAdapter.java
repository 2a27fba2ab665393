/*
 * Base RecyclerView adapter that keeps a list of items, lets subclasses create and bind their own
 * holders, and can add one load-more footer row after the last item. getItemCount counts the
 * footer slot, and getItemViewType gives that slot a reserved type. onCreateViewHolder inflates
 * the footer itself, passes every other type to the subclass and wires the click listeners into
 * each new holder. The list mutators change only the data; callers must notify the adapter of
 * changes themselves.
 */
package com.quarinex.component.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    /**
     * Reserved view type for the footer; view types from onGetItemViewType must not use 999, or
     * those rows would be built as footers.
     */
    private static final int FOOT_TYPE = 999;
    private List<T> mItems = new ArrayList<>();
    private ItemAdapter.OnItemClickListener mItemClickListener;
    private ItemAdapter.OnItemLongClickListener mItemLongClickListener;
    private boolean mShowFooter = false;

    public ItemAdapter(ItemAdapter.OnItemClickListener itemClickListener) {
        this(itemClickListener, null);
    }

    public ItemAdapter(ItemAdapter.OnItemLongClickListener itemLongClickListener) {
        this(null, itemLongClickListener);
    }

    public ItemAdapter() {
        this(null, null);
    }

    public ItemAdapter(ItemAdapter.OnItemClickListener clickListener, ItemAdapter.OnItemLongClickListener longClickListener) {
        mItemClickListener = clickListener;
        mItemLongClickListener = longClickListener;
    }

    @Override
    public final void onBindViewHolder(final ItemAdapter.ViewHolder holder, int position) {
        // Footer positions reach the subclass too. With 3 items and the footer shown, position 3
        // is bound here, and getItem(3) would throw, so subclasses must check the holder type or
        // the position.
        onBindViewHolder(position, holder);
    }

    public abstract void onBindViewHolder(int position, final ItemAdapter.ViewHolder holder);

    public int onGetItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Any position past the last item is the footer: 3 items with the footer shown give 4
        // rows, and position 3 gets type 999.
        if (position >= mItems.size()) {
            return FOOT_TYPE;
        }
        return onGetItemViewType(position);
    }

    @Override
    public final ItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOT_TYPE) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View loadMoreView = inflater.inflate(R.layout.recycleview_footer_loadmore, parent, false);
            return new FooterViewHolder(loadMoreView);
        }

        ItemAdapter.ViewHolder holder = onCreateViewHolder(viewType, parent);
        // Listeners are copied into the holder when it is created, so a later
        // setOnItemClickListener reaches only holders created afterwards. Footer holders get none
        // and ignore clicks.
        holder.setItemClickListener(mItemClickListener);
        holder.setItemLongClickListener(mItemLongClickListener);
        return holder;
    }

    public abstract ItemAdapter.ViewHolder onCreateViewHolder(int viewType, ViewGroup parent);

    @Override
    public int getItemCount() {
        return mItems.size() + (mShowFooter ? 1 : 0);
    }

    public final T getItem(int i){
        return mItems.get(i) ;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return mItems;
    }

    public void setItems(List<T> items) {
        // Keeps the caller's list itself rather than a copy, so later mutators act on that list.
        // It must not be null, because getItemCount reads its size.
        this.mItems = items;
    }

    public void setOnItemClickListener(ItemAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(ItemAdapter.OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }

    public void addItem(T item) {
        mItems.add(item);
    }

    public void addItem(T item, int position) {
        mItems.add(position, item);
    }

    /**
     * Replaces the first element equal to item by equals, or appends item when none matches, so a
     * new object that equals an old one takes the old one's place.
     */
    public void resetItem(T item) {
        final List<T> items = mItems;
        int index = -1 ;
        for(int i=0,size=items.size();i<size;i++){
            if(items.get(i).equals(item)){
                index = i ;
                break;
            }
        }

        if (index == -1) {
            mItems.add(item);
        } else {
            mItems.set(index, item);
        }
    }

    public void removeItem(T item) {
        // Only the first equal element is removed; a missing item leaves the list unchanged.
        if(mItems.contains(item)) {
            mItems.remove(item);
        }
    }

    public void removeItem(int position) {
        // With T as Integer, a call like removeItem(2) picks this overload and removes the element
        // at index 2, not the value 2.
        mItems.remove(position);
    }

    public void addItems(List<T> items) {
        mItems.addAll(items);
    }

    public void clear() {
        mItems.clear();
    }

    public void showFooterView(boolean flag) {
        this.mShowFooter = flag;
    }

    public void addItemAll(List<T> items, int position) {
        mItems.addAll(position, items);
    }

    public void removeItemAll(List<T> items) {
        mItems.removeAll(items);
    }


    public static class FooterViewHolder extends ItemAdapter.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAdapter.OnItemClickListener mItemClickListener;
        private ItemAdapter.OnItemLongClickListener mItemLongClickListener;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener fields are read at click time. NO_POSITION, returned while the
                    // holder's item is being removed or not yet laid out, skips the callback.
                    if (mItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemLongClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        return mItemLongClickListener.onItemLongClick(v, getAdapterPosition());
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        public void setItemClickListener(ItemAdapter.OnItemClickListener itemClickListener) {
            mItemClickListener = itemClickListener;
        }

        public void setItemLongClickListener(ItemAdapter.OnItemLongClickListener itemLongClickListener) {
            mItemLongClickListener = itemLongClickListener;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

}
