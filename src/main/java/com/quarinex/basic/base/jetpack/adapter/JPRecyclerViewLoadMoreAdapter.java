/*
 * Binds load-more list rows through data binding. Each row is inflated as a binding from a layout
 * chosen by its view type and wrapped in a RecyclerViewHolder. On bind, the binding is recovered
 * from the item view, passed to the subclass's bindItem, then flushed.
 */
package com.quarinex.basic.base.jetpack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;

public abstract class JPRecyclerViewLoadMoreAdapter<T> extends KWRecyclerLoadMoreAdapter<T> {


    public JPRecyclerViewLoadMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding returns null when the item view was not inflated through DataBindingUtil;
        // such a row is left unbound.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            bindItem(binding, position);
            // Applies the bound values now rather than on the next frame, so the row shows its
            // data before it is measured.
            binding.executePendingBindings();
        }
    }

    public abstract void bindItem(ViewDataBinding binding, int position);

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutRes(viewType), parent, false);
        return new RecyclerViewHolder(mContext, binding.getRoot());
    }

    @LayoutRes
    public int getLayoutRes(int viewType) {
        // The view type is used directly as the layout resource, so view types must be layout ids
        // unless this is overridden.
        return viewType;
    }


}
