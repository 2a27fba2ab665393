package com.quarinex.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the fast adapters: attach binds the row's item, then onDataBound follows;
 * the other steps are hooks for subclasses.
 */
public abstract class ViewHolder<Model> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Model model);

    public void onDataBound(Model model) {
    }

    public void attach(Model model) {
        bindData(model);
        onDataBound(model);
    }

    public void bind(Model model) {
    }

    public void unbind(Model model) {
    }

    public void recycle(Model model) {
    }

    public boolean onFailedToRecycle(Model model) {
        return false;
    }
}
