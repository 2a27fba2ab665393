/*
 * Generic load-more adapter that inflates every item from one layout resource into a
 * RecyclerViewHolder and changes the footer's finish text. Load-more is on by default, and only
 * the three-argument constructor can turn it off; isLoadMoreEnabled reports that flag to the base
 * class.
 */
package com.daldenia.ralvelix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.daldenia.ralvelix.R;

public class RalveLixFragmentAdapter<T> extends KWRecyclerLoadMoreAdapter<T> {

    private int layoutResId;
    /**
     * Starts true and stays true for the two constructors that do not take the flag.
     */
    private boolean loadMoreEnabled = true;

    public RalveLixFragmentAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    public RalveLixFragmentAdapter(Context context, int layoutResId, boolean loadMoreEnabled) {
        super(context);
        this.layoutResId = layoutResId;
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public RalveLixFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item row inflates the same layoutResId, with attachToRoot
        // false because RecyclerView adds the view itself.
        return new RecyclerViewHolder(context, LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's finish text is set on every footer bind, before super binds it. Other
        // holders go straight to super.
        if (holder instanceof FooterHolder) {
            FooterHolder footerHolder = (FooterHolder) holder;
            footerHolder.footerView.setLoadFinishText(R.string.order_to_shop_no_data);
        }
        super.onBindViewHolder(holder, position);
    }
}
