/*
 * Adds one trailing status row after the data rows of the base adapter. The footer sits at
 * position getDataSize() whenever hasFooter() holds, and every other position is routed through
 * getDataItemViewType, onCreateDataViewHolder and onBindDataViewHolder. The footer state lives in
 * the adapter and is pushed into the FooterView each time it is bound, so a state change only
 * needs the last row redrawn.
 */
package com.quarinex.component.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerview 加载更多adapter：数据行之后跟一个底部加载更多行（正在加载 / 没有更多 / 加载失败）。
 * 子类实现 onCreateDataViewHolder/onBindDataViewHolder（默认转给 onCreateItemViewHolder/onBindItemViewHolder）。
 * @param <T>
 */
public abstract class KWRecyclerLoadMoreAdapter<T> extends KWBaseRecyclerAdapter<T> {

    /**
     * getItemViewType and onCreateViewHolder treat this value as the footer, so data view types
     * must never return it.
     */
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * FooterView.setState shows any value other than these three as the loading text.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_ERROR = 2;

    public Context mContext;
    /**
     * Kept in the adapter rather than in the view, so a recycled or recreated footer holder still
     * shows the current state.
     */
    private int footerState = STATE_LOADING;

    public KWRecyclerLoadMoreAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 是否可以加载更多（列表滑到底部时是否请求下一页）
     */
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 是否显示底部加载更多行；默认跟随 isLoadMoreEnabled
     */
    public boolean isFooterEnabled() {
        return isLoadMoreEnabled();
    }

    /**
     * The footer row is only added after at least one data row.
     */
    private boolean hasFooter() {
        return isFooterEnabled() && getDataSize() > 0;
    }

    /**
     * STATE_LOADING: more pages may follow; STATE_FINISH: no more data; STATE_ERROR: the last page failed.
     */
    public void setFooterState(int state) {
        // An equal state returns early, so repeated calls cause no redraw. When no footer is
        // shown, for example with empty data, the state is still stored and applied when the
        // footer is next bound.
        if (footerState != state) {
            footerState = state;
            if (hasFooter()) {
                // The footer is the last item: with 5 data rows getItemCount() is 6 and position 5
                // is refreshed.
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With the footer enabled, 0 data rows give 0 items and 3 data rows give 4.
        return getDataSize() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the data size is one past the last data row, which is where the
        // footer sits.
        if (hasFooter() && position == getDataSize()) {
            return TYPE_FOOTER;
        }
        return getDataItemViewType(position);
    }

    /**
     * Override for several data layouts; positions passed here are always data positions.
     */
    public int getDataItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // FooterView sets its own full-width, 44dp layout params, so the parent is not used
            // for it.
            return new FooterHolder(new FooterView(mContext));
        }
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class. Data positions are passed on unchanged, and they equal
        // the data index because the footer follows all data rows.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).footerView.setState(footerState);
            return;
        }
        onBindDataViewHolder(holder, position);
    }

    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    /**
     * Subclasses that only bind data override this; the default row is an empty view.
     */
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(mContext, new View(mContext));
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public final FooterView footerView;

        public FooterHolder(FooterView itemView) {
            super(itemView);
            footerView = itemView;
        }
    }

    /**
     * 底部加载更多视图
     */
    public static class FooterView extends TextView {
        /**
         * Only finishText can be replaced, through setLoadFinishText.
         */
        private CharSequence loadingText = "正在加载...";
        private CharSequence finishText = "没有更多了";
        private CharSequence errorText = "加载失败";
        private int state = STATE_LOADING;

        public FooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(Color.GRAY);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            // 44dp converted to pixels for the screen density, e.g. 132 px at density 3.0.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            setState(STATE_LOADING);
        }

        public void setLoadFinishText(int resId) {
            // Re-applies the stored state so the new text appears at once if the footer already
            // shows STATE_FINISH.
            finishText = getResources().getText(resId);
            setState(state);
        }

        public void setState(int state) {
            this.state = state;
            if (state == STATE_FINISH) {
                setText(finishText);
            } else if (state == STATE_ERROR) {
                setText(errorText);
            } else {
                setText(loadingText);
            }
        }
    }
}
