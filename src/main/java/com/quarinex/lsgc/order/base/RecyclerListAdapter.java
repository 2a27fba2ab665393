/*
 * Adapter base that adds one optional loading footer row after the data rows of a paged list.
 * Subclasses supply data rows through createItemViewHolder and bindItemViewHolder, while the
 * adapter counts, types, creates and sizes the footer row itself. The footer row is counted only
 * while showFooter has been called, isVisibleFooterView returns true and a footer view exists. The
 * list fragment toggles it and sets its state through setFooterState.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.StateView;

public abstract class RecyclerListAdapter<T> extends BaseRecyclerListAdapter<T> {

    private static final int ITEM_VIEW_TYPE = 1;
    /**
     * Negative so it cannot clash with the default data type 1; any override of
     * getDataItemViewType must avoid this value too.
     */
    private static final int FOOTER_VIEW_TYPE = -0x999;

    public Context context;
    public LayoutInflater inflater;

    private View footerView;
    // 只有@footerView不为空的时候才能得到有效值
    private boolean footerVisible;

    public RecyclerListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // getFooterView is called from the constructor, so an override runs before subclass fields
        // are set; context is assigned first so it is already available.
        footerView = getFooterView();
    }

    // setFullSpan
    private void setFooterFullSpan(RecyclerView.ViewHolder holder) {
        // Only footer holders are stretched; the cast holds because the caller has already checked
        // for staggered layout params.
        if (holder instanceof InternalViewHolder) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    private boolean isStaggeredHolder(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp;
        return (lp = holder.itemView.getLayoutParams()) != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**判断是否需要显示footerView*/
    public boolean isVisibleFooterView() {
        return true;
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public void setFooterState( int state) {
        // The cast means any view returned by getFooterView must be a StateView.
        if (footerView != null) {
            ((StateView) footerView).setState(state);
        }
    }

    /**
     * footerView类型item个数
     *
     * @return footerViews个数
     */
    public int getFootersCount() {
        return footerView != null ? 1 : 0;
    }

    /**得到footerView*/
    public View getFooterView() {
        return new LoadingMoreFooter(context);
    }

    /**
     * 显示footer view
     *
     */
    public void showFooter() {
        footerVisible = true;
    }

    /**
     * 隐藏footer view
     *
     */
    public void hideFooter() {
        footerVisible = false;
    }


    public static class InternalViewHolder extends RecyclerView.ViewHolder {

        public InternalViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Example: 10 data items with the footer shown gives 11, and with it hidden gives 10.
        if (isVisibleFooterView() && footerVisible) {
            // 显示footerview
            count += getFootersCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = super.getItemCount();
        // Example: with 10 data items, positions 0 to 9 are data and position 10 is the footer;
        // with no data, position 0 is typed as data even when a footer is counted.
        if (position < dataItemCount || dataItemCount == 0) {
            return getDataItemViewType(position);
        }
        return FOOTER_VIEW_TYPE;
    }

    public int getDataItemViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are not passed to subclasses; their content changes only through
        // setFooterState.
        if (!(holder instanceof InternalViewHolder)) {
            bindItemViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) lm);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with 3 columns the footer takes all 3 spans and each data item
                    // takes 1, so the footer fills a row of its own.
                    return getItemViewType(position) == FOOTER_VIEW_TYPE ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            // The same footer view instance backs every footer holder that is created.
            if (footerView == null) {
                footerView = getFooterView();
            }
            return new InternalViewHolder(footerView);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so the full-span flag is set on the footer's own
        // layout params when it is attached.
        if (isStaggeredHolder(holder)) {
            setFooterFullSpan(holder);
        }
    }

}
