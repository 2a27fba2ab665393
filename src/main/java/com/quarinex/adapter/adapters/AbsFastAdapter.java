/*
 * Adds click handling, filtering and view-holder lifecycle hooks on top of AbsAdapter's list.
 * Holder creation and view types come from the ViewHolderFactory methods a subclass supplies.
 * onCreateViewHolder asks createViewRecyclerViewHolder for a holder, tags its view with this
 * adapter and passes it through wrapViewHolder. Each bind re-installs or clears the click
 * listeners and forwards to a ViewHolderCallback, which also receives attach, detach, recycle and
 * failed-recycle events.
 */
package com.quarinex.adapter.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import adapter.filter.ListFilter;

import com.quarinex.component.R;

import fastadapter.callbacks.DefaultViewHolderCallback;
import fastadapter.callbacks.ItemClickListener;
import fastadapter.callbacks.LongClickListener;
import fastadapter.callbacks.ViewHolderCallback;
import fastadapter.callbacks.ViewHolderFactory;

import java.util.List;

/**
 * 实现扩展接口
 *
 * @param <Model>
 */
public abstract class AbsFastAdapter<Model> extends AbsAdapter<Model> implements ViewHolderFactory {

    /**
     * Optional; when null, onBindViewHolder removes any click listener from the bound view.
     */
    private ItemClickListener<Model> itemClickListener;
    private LongClickListener<Model> itemLongClickListener;
    /**
     * Receives bind, attach, unbind, recycle and failed-recycle events for every holder; it is set
     * to DefaultViewHolderCallback in the constructor and has no setter here.
     */
    private ViewHolderCallback extensions;
    /**
     * Optional; filter does nothing while it is null.
     */
    private ListFilter<Model> itemFilter;

    /**
     * Static accessor used by the listeners built in onBindViewHolder, so the listener is read
     * when the click happens, not when the view was bound.
     */
    public static ItemClickListener getItemClickListener(AbsFastAdapter affectedItems) {
        return affectedItems.itemClickListener;
    }

    public static LongClickListener getItemLongClickListener(AbsFastAdapter affectedItems) {
        return affectedItems.itemLongClickListener;
    }

    public AbsFastAdapter(List<Model> dataList) {
        super(dataList);
        extensions = new DefaultViewHolderCallback<>();
        // Stable ids are not requested, since getItemId returns the position. Such ids follow the
        // row, not the item, and shift after an insert or remove.
        setHasStableIds(false);
    }

    /**
     * Forwards the constraint to the configured ListFilter; how matching rows are applied is left
     * to that filter.
     */
    public void filter(@Nullable CharSequence constraint) {
        if (itemFilter != null) {
            itemFilter.filter(constraint);
        }
    }

    /////////////////////////////////filter//////////////////////////////////
    public AbsFastAdapter<Model> setItemFilter(ListFilter<Model> listFilter) {
        this.itemFilter = listFilter;
        return this;
    }

    public ListFilter<Model> getItemFilter() {
        return itemFilter;
    }

    @Override
    public int getItemViewType(int position) {
        // View types come from the subclass's resolveItemViewType.
        return resolveItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //////////////////////////////////callback/////////////////////////////////////
    public AbsFastAdapter<Model> setOnItemClickListener(ItemClickListener<Model> listener) {
        this.itemClickListener = listener;
        return this;
    }

    public AbsFastAdapter<Model> setOnItemLongClickListener(LongClickListener<Model> listener) {
        this.itemLongClickListener = listener;
        return this;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Re-tags the view on each bind with this adapter under the fastadapter_item_adapter key,
        // the same tag set in onCreateViewHolder.
        holder.itemView.setTag(R.id.fastadapter_item_adapter, this);
        if (itemClickListener != null) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on a holder with no adapter position, such as one just removed, are
                    // ignored; the listener receives the position captured at bind time.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        AbsFastAdapter.getItemClickListener(AbsFastAdapter.this)
                                .onItemClick(holder.itemView, AbsFastAdapter.this, getItem(position), position);
                    }
                }
            };
            holder.itemView.setOnClickListener(onClickListener);
        } else {
            // Clearing here stops a recycled view from keeping a listener installed by an earlier
            // bind.
            holder.itemView.setOnClickListener(null);
        }

        if (itemLongClickListener != null) {
            View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        return AbsFastAdapter.getItemLongClickListener(AbsFastAdapter.this)
                                .onItemLongClick(holder.itemView, AbsFastAdapter.this, getItem(position), position);
                    }
                    // Returning false reports the long click as unhandled.
                    return false;
                }
            };
            holder.itemView.setOnLongClickListener(onLongClickListener);
        } else {
            holder.itemView.setOnLongClickListener(null);
        }

        // The extension is bound only while the holder has a valid adapter position.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            extensions.bind(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = this.createViewRecyclerViewHolder(parent, viewType);
        result.itemView.setTag(R.id.fastadapter_item_adapter, this);
        // wrapViewHolder lets a subclass replace or decorate the holder; the default returns it
        // unchanged.
        return this.wrapViewHolder(result);
    }

    @Override
    public RecyclerView.ViewHolder wrapViewHolder(RecyclerView.ViewHolder result) {
        return result;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Short-circuits: when the extension returns true, RecyclerView's default handling is not
        // consulted.
        return extensions.onFailedToRecycle(holder, holder.getAdapterPosition()) ||
                super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        extensions.attach(holder, holder.getAdapterPosition());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching from the window is reported to the extension as unbind.
        extensions.unbind(holder, holder.getAdapterPosition());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        extensions.recycle(holder, holder.getAdapterPosition());
    }
}
