/*
 * A paged list container that holds the paging state (page number, loading flags, end of data) and
 * drives the RecyclerView a subclass supplies. Callers chain the setters and then call build(),
 * which attaches the adapter and the bottom-of-list scroll listener and posts the first refresh.
 * Page requests go out through the request listener. Results come back through
 * getBbsExecuteListener(), whose default forwards them to onPageLoaded, onPageFailed and
 * onPageFinished. onFinish must follow each result, because the loading flag it clears blocks
 * every later loadMore. A refresh asked for during a load-more waits until that load finishes.
 */
package com.daldenia.component.ui.view.bbsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.base.adapter.KWRecyclerLoadMoreAdapter;

import java.util.List;

/**
 * 分页列表：下拉刷新从起始页开始请求，滑到底部请求下一页；请求结果通过 getBbsExecuteListener() 交回列表。
 * 配置用链式 set 方法，最后调用 build()。
 */
public abstract class AbsBBSRecyclerView<T> extends FrameLayout {

    /**
     * 请求数据：刷新（首次加载、下拉刷新、startRefresh）走 sendRequestData，加载更多走 onLoadMore；
     * page 已写入 getCurrentPage()。
     */
    public interface BBSRequestListener {
        void sendRequestData(boolean refresh, int page);

        void onLoadMore(int page);
    }

    /**
     * 请求结果回调：onSuccess / onFail 之后调用 onFinish 结束本次加载。
     */
    public interface BBSExecuteListener<T> {
        void onSuccess(List<T> list);

        void onFail(String message);

        void onFinish();
    }

    private KWRecyclerLoadMoreAdapter<T> adapter;
    private RecyclerView.LayoutManager layoutManager;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean emptyViewEnabled = true;
    /**
     * The page number that a refresh requests; currentPage returns to it on every refresh.
     */
    private int startPage = 1;
    private int pageSize = 20;
    /**
     * A short page means the end of the data only when a page size was set explicitly.
     */
    private boolean pageSizeSet;
    private int currentPage = 1;
    /**
     * Set by every request and cleared only in onPageFinished; while it is set, loadMore does
     * nothing.
     */
    private boolean loading;
    /**
     * Marks a next-page request, so that a refresh arriving meanwhile can be deferred instead of
     * mixing pages.
     */
    private boolean loadingMore;
    private boolean refreshPending;
    /**
     * Set from the size of the last page loaded; stops loadMore until the next refresh clears it.
     */
    private boolean noMoreData;
    private BBSExecuteListener<T> bbsExecuteListener;
    private BBSRequestListener bbsRequestListener;

    public AbsBBSRecyclerView(Context context) {
        super(context);
    }

    public AbsBBSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsBBSRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract RecyclerView getRecyclerView();

    /** 下拉刷新控件的开关与状态 */
    protected abstract void setRefreshViewEnabled(boolean enabled);

    protected abstract void setRefreshing(boolean refreshing);

    /** 空数据 / 加载失败视图 */
    protected abstract void showEmptyView(boolean error);

    protected abstract void hideEmptyView();

    public AbsBBSRecyclerView<T> setAdapter(KWRecyclerLoadMoreAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public KWRecyclerLoadMoreAdapter<T> getAdapter() {
        return adapter;
    }

    public AbsBBSRecyclerView<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public AbsBBSRecyclerView<T> setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
        return this;
    }

    public AbsBBSRecyclerView<T> setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        return this;
    }

    public AbsBBSRecyclerView<T> setEmptyViewEnabled(boolean enabled) {
        this.emptyViewEnabled = enabled;
        return this;
    }

    /**
     * Moves currentPage as well. For example, setStartPage(0) makes the first request ask for page
     * 0.
     */
    public AbsBBSRecyclerView<T> setStartPage(int startPage) {
        this.startPage = startPage;
        this.currentPage = startPage;
        return this;
    }

    public AbsBBSRecyclerView<T> setPageSize(int pageSize) {
        this.pageSize = pageSize;
        this.pageSizeSet = true;
        return this;
    }

    public AbsBBSRecyclerView<T> setBbsExecuteListener(BBSExecuteListener<T> listener) {
        this.bbsExecuteListener = listener;
        return this;
    }

    public AbsBBSRecyclerView<T> setBbsRequestListener(BBSRequestListener listener) {
        this.bbsRequestListener = listener;
        return this;
    }

    /**
     * 应用配置并开始第一页请求：请求在调用方的设置完成后（post）发出；调用方已自己 startRefresh 时不再重复。
     */
    public AbsBBSRecyclerView<T> build() {
        RecyclerView recyclerView = getRecyclerView();
        // Falls back to a vertical LinearLayoutManager when none was set.
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only a downward scroll that reaches the bottom asks for the next page.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        setRefreshViewEnabled(refreshEnabled);
        // Posting lets the caller finish its own setup first. If the caller has already started a
        // refresh by then, loading is true and no second request goes out.
        post(() -> {
            if (!loading) {
                startRefresh();
            }
        });
        return this;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public BBSExecuteListener<T> getBbsExecuteListener() {
        if (bbsExecuteListener == null) {
            // Created on first use; every later call returns the same instance unless a listener
            // is set.
            bbsExecuteListener = new DefaultBBSExecuteListener<>(this);
        }
        return bbsExecuteListener;
    }

    /**
     * 从起始页重新请求；有加载更多在进行时，等它结束后再刷新。下拉时的转圈由下拉控件自己显示，onFinish 结束。
     */
    public void startRefresh() {
        // Refreshing now would race the page in flight. The flag makes onPageFinished run the
        // refresh once the load-more ends.
        if (loadingMore) {
            refreshPending = true;
            return;
        }
        loading = true;
        noMoreData = false;
        // Reset before the request goes out, so that onPageLoaded sees the start page and replaces
        // the rows instead of appending.
        currentPage = startPage;
        if (bbsRequestListener != null) {
            bbsRequestListener.sendRequestData(true, currentPage);
        }
    }

    /**
     * 请求下一页：需要开启加载更多、adapter 允许、有更多数据且当前没有请求在进行。
     */
    public void loadMore() {
        // An empty adapter gets no next page; the first page comes only from a refresh.
        if (!loadMoreEnabled || loading || noMoreData || adapter == null || !adapter.isLoadMoreEnabled()
                || adapter.getDataSize() == 0) {
            return;
        }
        loading = true;
        loadingMore = true;
        // The page number advances before the request goes out, and onPageFailed steps it back.
        // For example, at page 2 a load-more asks for 3; if it fails, the number returns to 2, so
        // the next scroll asks for 3 again.
        currentPage++;
        adapter.setFooterState(KWRecyclerLoadMoreAdapter.STATE_LOADING);
        if (bbsRequestListener != null) {
            bbsRequestListener.onLoadMore(currentPage);
        }
    }

    /**
     * 一页数据到达：起始页替换列表，其它页追加；空页（或设置了 pageSize 时不满一页）表示没有更多。
     */
    void onPageLoaded(List<T> list) {
        if (adapter == null) {
            return;
        }
        // The start page replaces the rows; any later page is appended.
        if (currentPage == startPage) {
            adapter.clearData(false);
        }
        if (list != null) {
            adapter.appendList(list, false);
        }
        int size = list == null ? 0 : list.size();
        // With pageSize set to 20, a page of 12 rows ends the data. With no size set, only an
        // empty page (or null) ends it.
        noMoreData = size == 0 || (pageSizeSet && size < pageSize);
        adapter.setFooterState(noMoreData ? KWRecyclerLoadMoreAdapter.STATE_FINISH : KWRecyclerLoadMoreAdapter.STATE_LOADING);
        adapter.notifyDataSetChanged();
        // The empty view depends on the total rows held, not on the page just received, so an
        // empty later page keeps the rows.
        if (adapter.getDataSize() == 0 && emptyViewEnabled) {
            showEmptyView(false);
        } else {
            hideEmptyView();
        }
    }

    /**
     * 请求失败：加载更多失败时页号退回，便于再次请求同一页。
     */
    void onPageFailed(String message) {
        // Only a page past the start is stepped back; a failed refresh stays on the start page.
        if (currentPage > startPage) {
            currentPage--;
        }
        if (adapter == null) {
            return;
        }
        // With no rows, the whole failure view is shown; with rows, only the footer shows the
        // error and the rows stay.
        if (adapter.getDataSize() == 0) {
            if (emptyViewEnabled) {
                showEmptyView(true);
            }
        } else {
            adapter.setFooterState(KWRecyclerLoadMoreAdapter.STATE_ERROR);
        }
    }

    void onPageFinished() {
        loading = false;
        // Only a finished load-more can release a deferred refresh.
        if (loadingMore) {
            loadingMore = false;
            if (refreshPending) {
                refreshPending = false;
                // Returns without stopping the spinner, so a pull-to-refresh spinner keeps turning
                // until the deferred refresh finishes.
                startRefresh();
                return;
            }
        }
        // Ends a pull-to-refresh spinner once its request has finished.
        setRefreshing(false);
    }
}
