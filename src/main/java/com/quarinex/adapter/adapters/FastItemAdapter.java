/*
 * Gives AbsFastAdapter a single-layout form: every row has view type 0 and is inflated from the
 * one layout resource passed to the constructor. Each holder is an ItemHolder that forwards its
 * bindData and onDataBound calls back to this adapter's bindView and onViewHolderBound. A subclass
 * therefore only has to implement bindView.
 */
package com.quarinex.adapter.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class FastItemAdapter<Model> extends AbsFastAdapter<Model> {

    private int layoutRes;

    public FastItemAdapter(int layoutRes) {
        this(layoutRes, new ArrayList<Model>());
    }

    public FastItemAdapter(int layoutRes, List<Model> dataList) {
        super(dataList);
        this.layoutRes = layoutRes;
    }

    public abstract void bindView(ViewHolder<Model> holder, Model model);

    /**
     * Empty hook for subclasses, reached through ItemHolder.onDataBound.
     */
    public void onViewHolderBound(ViewHolder<Model> holder, Model model) {

    }

    @Override
    public RecyclerView.ViewHolder createViewRecyclerViewHolder(ViewGroup parent, int viewType) {
        ItemHolder holder = new ItemHolder(createItemView(parent));
        // setAdapter must run before the holder is bound, because bindData and onDataBound call
        // through the adapter field.
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public View createItemView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
    }

    @Override
    public int resolveItemViewType(int position) {
        return 0;
    }

    public class ItemHolder extends ViewHolder<Model> {

        private FastItemAdapter<Model> adapter;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Model model) {
            adapter.bindView(this, model);
        }

        @Override
        public void onDataBound(Model model) {
            adapter.onViewHolderBound(this, model);
        }

        public void setAdapter(FastItemAdapter<Model> adapter) {
            this.adapter = adapter;
        }
    }
}
