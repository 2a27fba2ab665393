/*
 * Wraps one RecyclerView item view and remembers child lookups by id, so repeated binds of the
 * same holder skip findViewById walks. fromLayout inflates against parent without attaching,
 * leaving RecyclerView to add the view.
 */
package com.quarinex.component.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * Keyed by view id; a missing id is stored as null, which get treats as absent, so it is
     * searched again on each call.
     */
    private SparseArray<View> viewCache;

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        viewCache = new SparseArray<>();
    }

    public static RecyclerViewHolder fromView(Context context, View itemView) {
        return new RecyclerViewHolder(context, itemView);
    }

    public static RecyclerViewHolder fromLayout(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerViewHolder(context, view);
    }

    public <T extends View> T getRootView() {
        // Unchecked cast: if the caller's expected type does not match the real view, a
        // ClassCastException is thrown at the caller's assignment.
        return (T) itemView;
    }

    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    /** Same as findView (the name some adapters call). */
    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }
}
