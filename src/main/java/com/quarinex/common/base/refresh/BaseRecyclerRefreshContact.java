package com.quarinex.common.base.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.view.empty.StateLayout2;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.component.view.titlebar.TitleBarLayout;

import callback.DataCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @desc: 带刷新基础页面契约协议
 */
public interface BaseRecyclerRefreshContact {
    /**
     * View side of a refresh page: owns the refresh, state and title layouts and the RecyclerView
     * wiring.
     */
    interface View extends BSBaseView {
        /**
         * adapter for recyclerView.
         *
         * @return recyclerView's adapter
         */
        RecyclerView.Adapter getRecyclerAdapter();

        /**
         * 刷新控件
         *
         * @return refresh layout
         */
        RefreshLayout getRefreshLayout();

        /**
         * get default page stateLayout2
         *
         * @return {@link StateLayout2}
         */
        StateLayout2 getStateLayout();

        /**
         * get the title bar of the page
         *
         * @return{@link TitleBarLayout}
         */
        TitleBarLayout getTitleBarLayout();

        /**
         * custom logic for title layout
         *
         * @param titleLayout param view
         */
        void setCustomTitleLayout(android.view.View titleLayout);

        /**
         * set loadMore enable state
         *
         * @param enabled on state
         */
        void setEnableLoadMore(boolean enabled);

        /**
         * set refresh enable state
         *
         * @param enabled state
         */
        void setEnableRefresh(boolean enabled);

        /**
         * set stateLayout enable state
         *
         * @param enabled on state
         */
        void setEnableStateLayout(boolean enabled);

        /** init recyclerView's LayoutManger and adapter. */
        void setRecyclerAdapter();

        /**
         * Called by setRecyclerAdapter just before the adapter is attached.
         */
        RecyclerView.LayoutManager getLayoutManger();

        /**
         * May return null, in which case no layout manager or adapter is set on the RecyclerView.
         */
        RecyclerView.Adapter createRecyclerAdapter();
    }

    /**
     * Presenter-side paging contract; getFirstPageIndex is the index a refresh resets to, and the
     * callback overloads deliver one page of Model.
     */
    interface Paging<Model> {
        /**
         * the empty view when stateLayout2 is empty
         *
         * @return empty view
         */
        android.view.View getEmptyView();

        /**
         * the first page index when paging
         *
         * @return first page index
         */
        int getFirstPageIndex();

        /**
         * loadMore able state
         *
         * @return result
         */
        boolean isEnableLoadMore();

        /**
         * refresh able state
         *
         * @return result
         */
        boolean isEnableRefresh();

        /**
         * stateLayout able state
         *
         * @return result
         */
        boolean isEnableStateLayout();

        /**
         * loadMore for recyclerView.
         * 分页加载
         */
        void onLoadMore();

        /**
         * 分页加载回调
         *
         * @param callback 回调实现
         */
        void onLoadMore(DataCallback<Model> callback);

        /**
         * refresh for recyclerView.
         *
         * 刷新页面
         */
        void onRefresh();

        /**
         * 刷新页面回调
         *
         * @param callback 刷新页面回调实现
         */
        void onRefresh(DataCallback<Model> callback);
    }

    /**
     * Paging presenter of a page contract (the pos contracts extend this one).
     */
    interface Presenter<Model> extends Paging<Model> {
    }
}
