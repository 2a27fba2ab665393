/*
 * Adds pull-to-refresh and scroll-to-end paging to an item list activity. buildCallback creates
 * two callbacks. The refresh callback replaces the adapter contents and the more callback appends
 * to them. Both copy the page counters from the response, then run beforeLoadDone and loadDone.
 * When scrolling stops at the last item, while no page is pending and hasMore is true, the scroll
 * listener sets the loading flag and requests the next page. loadDone clears the flag again. The
 * listener is attached in initView and removed in onDestroy.
 */
package com.quarinex.component.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.function.net.KidException;

import java.util.List;

/**
 * 下拉刷新， 上拉加载， 网络请求
 */
@Deprecated
public abstract class RefreshListActivity<T> extends ItemListActivity<T> {

    private LoadCallback<T> refreshCallback, moreCallback;
    /**
     * Set when scrolling requests the next page and cleared in loadDone, so a second request is
     * not made while one is pending.
     */
    private boolean loading;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (hasDestroyed()) {
                return;
            }

            // Checks only once scrolling has come to rest, not on every frame of a fling.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            if (isLoading(RefreshListActivity.this)) {
                return;
            }

            if (!hasMore()) {
                return;
            }

            // The cast has no type check, so the list must use a LinearLayoutManager.
            LinearLayoutManager lm = ((LinearLayoutManager) recyclerView.getLayoutManager());

            int visibleItemCount = lm.getChildCount(); //可见的item数量
            int totalItemCount = lm.getItemCount(); //item 总数
            int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();//可见的第一个item的位置
            // With 5 rows shown from position 15 and 20 items in total, 5 + 15 = 20 reaches the
            // total, so the last item is in view and the next page is requested.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                loading = true;
                triggerLoadMore(RefreshListActivity.this);
            }
        }
    };

    /**
     * Static wrappers that the scroll listener and the callbacks use to read the flag of, or apply
     * results to, the given activity.
     */
    public static boolean isLoading(RefreshListActivity activity) {
        return activity.loading;
    }

    public static void triggerLoadMore(RefreshListActivity activity) {
        activity.loadNextPage();
    }

    public static void applyRefresh(RefreshListActivity activity, List objects) {
        activity.onRefreshSuccess(objects);
    }

    public static void applyMore(RefreshListActivity activity, List objects) {
        activity.onMoreSuccess(objects);
    }

    private void loadNextPage() {
        // Requests the page after currentPage. currentPage itself only changes when the response
        // arrives in moreCallback.
        getPageData(currentPage + 1, moreCallback);
    }

    private void onMoreSuccess(List<T> data) {
        if (hasDestroyed()) {
            return;
        }

        ItemAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // Null or empty data leaves the items unchanged, but the footer check and the redraw still
        // run.
        if (data != null && !data.isEmpty()) {
            adapter.addItems(data);
        }

        showFooterViewIfNeed(data);
        adapter.notifyDataSetChanged();
    }

    private void onRefreshSuccess(List<T> data) {
        if (hasDestroyed()) {
            return;
        }

        ItemAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        // Clears first, so a refresh replaces the list, and a null or empty result leaves it
        // empty.
        adapter.clear();
        if (data != null && !data.isEmpty()) {
            adapter.addItems(data);
        }

        showFooterViewIfNeed(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void buildCallback() {
        super.buildCallback();

        refreshCallback = new LoadCallback<T>() {

            @Override
            public void onStart() {

            }


            @Override
            public void onSuccess(int pageIndex, int pageSum, List<T> data) {
                if (hasDestroyed()) {
                    return;
                }

                // Page counters come from the response rather than from the requested index.
                currentPage = pageIndex;
                totalPage = pageSum;
                applyRefresh(RefreshListActivity.this, data);

                //关闭正在刷新动画 恢复主线程 数据显示页
                beforeLoadDone(false);
                //关闭转圈，请求状态恢复为空闲状态
                loadDone();
            }

            @Override
            public void onFail(KidException error) {
                if (hasDestroyed()) {
                    return;
                }

                // 后置操作
                beforeLoadDone(error.isNetError());
                loadDone();
            }
        };


        moreCallback = new LoadCallback<T>() {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int pageIndex, int pageSum, List<T> data) {
                if (hasDestroyed()) {
                    return;
                }

                currentPage = pageIndex;
                totalPage = pageSum;
                applyMore(RefreshListActivity.this, data);

                beforeLoadDone(false);
                loadDone();
            }

            @Override
            public void onFail(KidException error) {
                if (hasDestroyed()) {
                    return;
                }

                // 后置操作
                beforeLoadDone(error.isNetError());
                loadDone();
            }
        };
    }

    @Override
    public boolean isVerticalScrollBarEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();

        RecyclerView mRecyclerView = getRecyclerView();
        // Registered here and removed in onDestroy.
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroy() {
        // The field is nulled after removal, so a later call skips this block.
        if (scrollListener != null) {
            RecyclerView mRecyclerView = getRecyclerView();
            mRecyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A refresh goes through loadPageData, while paging calls getPageData with an explicit
        // page number.
        loadPageData(refreshCallback);
    }

    @Override
    public void loadDone() {
        super.loadDone();
        // Clearing the flag lets the next scroll to the end request again.
        loading = false;
    }
}
