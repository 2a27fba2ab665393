/*
 * Drives a paged, pull-to-refresh list inside a fragment. onViewCreated calls initBundle so
 * subclasses can find their views, then attaches the adapter, a scroll listener that calls
 * onLoadMore, the refresh listener and the reload listener. Refresh, reload and load-more all end
 * in setLoadEnabled. The subclass feeds results back through setListData or, on failure, through
 * updateListState, and both clear the refreshing and loadingMore flags. currentPage tracks the
 * page being requested and is stepped back whenever a later page returns nothing or fails.
 */
package com.quarinex.lsgc.order.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.ImageLoaderHelper;
import ui.ListPageView;
import ui.LoadMoreListener;
import ui.LoadStateCallback;
import ui.PageLoadConfig;

public abstract class RecyclerListFragment<T> extends BaseFragment implements LoadStateCallback
        , ListPageView<T>, PageLoadConfig
        , RefreshLayout.OnRefreshListener, LoadMoreListener, EmptyViewLayout.OnReloadListener {
    public boolean hasData = true;

    public RecyclerListAdapter<T> adapter;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public EmptyViewLayout emptyViewLayout;
    public OnRecyclerScrollListener scrollListener;

    private boolean refreshing = false;
    private boolean loadingMore = false;
    private boolean hasMore = true;

    /**
     * Replaced by getFirstPageIndex in onViewCreated, and currentPage starts from the same value.
     */
    private int firstPageIndex = 1;
    public int currentPage;

    /**
     * 更改列表状态
     */
    private void updateListState(boolean hasData) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setEnabled(isRefreshEnable());
        refreshing = false;
        loadingMore = false;
    }

    private void notifyDataSetChanged() {
        if (recyclerView != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新视图状态
     */
    public void updateListState() {
        boolean isDataAvailable = true;
        // Rolls back the page that a failed load-more had advanced to, so the next scroll asks for
        // it again; example: with first page 1, a failure at page 3 leaves currentPage at 2.
        if (loadingMore && currentPage > firstPageIndex) {
            currentPage--;
        }
        // The count includes the footer row while it is shown.
        if (adapter.getItemCount() == 0) {
            isDataAvailable = false;
            hasData = false;
            emptyViewLayout.setState(3);
        } else {
            adapter.hideFooter();
            notifyDataSetChanged();
            emptyViewLayout.setState(4);
        }
        updateListState(isDataAvailable);
    }

    @Override
    public int getFirstPageIndex() {
        return firstPageIndex;
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean isEnableFooterFinish() {
        return true;
    }

    @Override
    public boolean isRefreshEnable() {
        return true;
    }

    @Override
    public void initData() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        setLoadEnabled(false);
    }

    public void setListData(List<T> resultList) {
        //加载成功
        hasData = true;
        boolean isDataAvailable = true;

        // A refresh sets currentPage back to the first page, so its result replaces the list
        // instead of being appended.
        if (currentPage == firstPageIndex) {
            // 第一页清空原有数据
            adapter.clear();
        }
        // 是否有未加载的数据
        if ((resultList == null || resultList.size() == 0) && currentPage > firstPageIndex) {
            currentPage--;
            hasMore = false;
            if (isEnableFooterFinish()) {
                // 最后一页
                adapter.showFooter();
                adapter.setFooterState( 2);
            } else {
                adapter.hideFooter();
            }
        } else {
            hasMore = true;
            adapter.addAll(resultList);
            adapter.hideFooter();
        }
        // 更新视图状态
        if (adapter.getItemCount() == 0) {
            emptyViewLayout.setState(2);
            isDataAvailable = false;
        } else {
            emptyViewLayout.setState(4);
        }
        notifyDataSetChanged();
        updateListState(isDataAvailable);
    }

    @Override
    public void onReload(int errorCode) {
        emptyViewLayout.setState(1);
        setLoadEnabled(false);
    }

    @Override
    public void onLoadMore() {
        // 是否可以加载更多
        if (isLoadMoreEnable() && !refreshing && !loadingMore && hasMore) {
            adapter.setFooterState(0);
            // 加载更多
            currentPage++;
            loadingMore = true;
            // Pull-to-refresh stays off until updateListState re-enables it, so a refresh cannot
            // reset currentPage while a load-more is running.
            refreshLayout.setEnabled(false);
            adapter.showFooter();
            notifyDataSetChanged();
            setLoadEnabled(true);
        }
    }

    @Override
    public void onRefresh() {
        // A repeated pull while refreshing is ignored; the flag is cleared only by the private
        // updateListState.
        if (refreshing) {//是否正在加载数据
            return;
        }
        currentPage = firstPageIndex;
        refreshing = true;
        setLoadEnabled(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBundle(savedInstanceState);
        // initBundle runs before this check, so subclasses find their views even when the activity
        // is finishing; the rest of the setup is skipped in that case.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        currentPage = firstPageIndex = getFirstPageIndex();
        recyclerView = getRecyclerView();
        layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = getRecyclerAdapter();
        recyclerView.setAdapter(adapter);
        scrollListener = new OnRecyclerScrollListener(recyclerView);
        scrollListener.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(ImageLoaderHelper.createRecyclerScrollListener());
        refreshLayout = getRefreshLayout();
        // Refreshing stays disabled until the first result arrives and updateListState applies
        // isRefreshEnable.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(this);
        emptyViewLayout = getEmptyViewLayout();
        emptyViewLayout.setState(1);
        emptyViewLayout.setOnReloadListener(this);
    }
}
