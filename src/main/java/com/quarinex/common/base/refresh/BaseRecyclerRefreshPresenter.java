/*
 * Abstract presenter for a paged list. onCreate reads the enable flags, pushes them to the view,
 * registers retry and caches the refresh layout, then loads the first page with the loading view.
 * Pull-to-refresh and retry both go through onLoadData, which resets the page and the no-more-data
 * flag before handing a refresh callback to onRefresh(callback). Load-more raises the page first
 * and hands over a load-more callback. The callback finishes the matching animation and updates
 * the list and the state views.
 */
package com.quarinex.common.base.refresh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.DataList;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

/**
 * Drives a paged list: the first load on create, pull-to-refresh from the first page, load-more
 * of the next page and retry from the state layout's error view. Pages go into the view's adapter
 * when it is a {@link DataList}: a refresh replaces the list, a load-more appends to it.
 */
public abstract class BaseRecyclerRefreshPresenter<V extends BaseRecyclerRefreshContact.View, Model> extends BSBasePresenterImpl<V> implements BaseRecyclerRefreshContact.Paging<Model>, View.OnClickListener {
    private RefreshLayout refreshLayout;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean stateLayoutEnabled;
    /**
     * Shared by the paging calls and the callbacks: the subclass reads it while fetching, and
     * onFail rolls it back after a failed load-more.
     */
    private int currentPage;

    /**
     * The page being loaded: the first page index after a refresh, one more for each load-more.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Restores the page reached, e.g. when a list is shown from a cache. */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Must run before any load: onLoadData and onLoadMore return early while refreshLayout is
     * still null.
     */
    private void initStatus() {
        refreshEnabled = isEnableRefresh();
        loadMoreEnabled = isEnableLoadMore();
        stateLayoutEnabled = isEnableStateLayout();
        currentPage = getFirstPageIndex();
        getView().setEnableRefresh(refreshEnabled);
        getView().setEnableLoadMore(loadMoreEnabled);
        getView().setEnableStateLayout(stateLayoutEnabled);
        // Retry is wired only when the state layout is on, since its error view is the only source
        // of retry clicks.
        if (stateLayoutEnabled) {
            getView().getStateLayout().setRetryClickListener(this);
        }
        // Cached here because each RefreshCallback finishes the animation through this reference.
        refreshLayout = getView().getRefreshLayout();
    }

    private void onLoadData(boolean showLoadingView) {
        if (!isViewAttached() || refreshLayout == null) {
            return;
        }
        // A pull-to-refresh passes false, because the refresh header already shows progress.
        if (stateLayoutEnabled && showLoadingView) {
            getView().getStateLayout().showLoadingView();
        }
        currentPage = getFirstPageIndex();
        // Clears an earlier no-more-data mark, so after an empty page ended loading, a refresh
        // lets load-more work again.
        refreshLayout.setNoMoreData(false);
        onRefresh(new RefreshCallback(true));
    }

    @Override
    public void onClick(View v) {
        // A retry click from the error view reloads from the first page and shows the loading
        // view.
        if (isViewAttached()) {
            onLoadData(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initStatus();
        onLoadData(true);
    }

    @Override
    public void onRefresh() {
        // When refresh is disabled, pull gestures are ignored silently.
        if (!refreshEnabled) {
            return;
        }
        onLoadData(false);
    }

    @Override
    public void onLoadMore() {
        if (!loadMoreEnabled || !isViewAttached() || refreshLayout == null) {
            return;
        }
        // Raised before the request. For example, after page 1 load-more asks for 2; if that fails
        // onFail sets it back to 1, so the next load-more asks for 2 again.
        currentPage++;
        onLoadMore(new RefreshCallback(false));
    }

    @Override
    public android.view.View getEmptyView() {
        return null;
    }

    @Override
    public int getFirstPageIndex() {
        // Pages count from 1 by default; an API that counts from 0 overrides this.
        return 1;
    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public boolean isEnableStateLayout() {
        return true;
    }

    public void showEmptyView() {
        if (!stateLayoutEnabled) {
            return;
        }
        getView().getStateLayout().showEmptyView();
    }

    public void showErrorView() {
        if (!stateLayoutEnabled) {
            return;
        }
        getView().getStateLayout().showErrorView();
    }

    @SuppressWarnings("unchecked")
    private DataList<Model> getDataList() {
        RecyclerView.Adapter adapter = getView().getRecyclerAdapter();
        // An adapter that is not a DataList gives null; the state views still change, but pages
        // are not stored.
        return adapter instanceof DataList ? (DataList<Model>) adapter : null;
    }

    /**
     * Answer for one page: onSuccess(List) with the page's items, or onFail.
     */
    public class RefreshCallback implements DataCallback<Model> {
        private final boolean isRefresh;

        public RefreshCallback(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        /**
         * Ends the animation that matches this request type.
         */
        private void finish() {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFail(String msg) {
            // After the view detaches, the answer is dropped and the animation is not finished.
            if (!isViewAttached()) {
                return;
            }
            finish();
            if (!isRefresh) {
                // The failed page is asked for again by the next load-more.
                currentPage--;
                return;
            }
            DataList<Model> dataList = getDataList();
            // The error view shows only when nothing is on screen; a failed refresh over existing
            // items keeps them visible.
            if (dataList == null || dataList.isEmpty()) {
                showErrorView();
            }
        }

        @Override
        public void onSuccess(List<Model> dataSources) {
            if (!isViewAttached()) {
                return;
            }
            finish();
            // A null answer counts as an empty page.
            List<Model> page = dataSources == null ? new ArrayList<Model>() : dataSources;
            DataList<Model> dataList = getDataList();
            if (isRefresh) {
                if (dataList != null) {
                    // A copy is stored, so later appends do not change the list the caller passed
                    // in.
                    dataList.setNewList(new ArrayList<>(page));
                }
                if (page.isEmpty()) {
                    // An empty first page shows the empty view, if the state layout is on;
                    // otherwise the content view is restored.
                    showEmptyView();
                } else if (stateLayoutEnabled) {
                    getView().getStateLayout().showContentView();
                }
            } else if (dataList != null && !page.isEmpty()) {
                // A load-more appends only a non-empty page; an empty page adds nothing.
                dataList.addAll(page);
            }
            // Any empty page, whether from a refresh or a load-more, stops further load-more; a
            // short but non-empty page does not.
            if (loadMoreEnabled && page.isEmpty()) {
                refreshLayout.setNoMoreData(true);
            }
        }

        @Override
        public void onSuccess(Model dataSources) {
            // List pages deliver a list; the single-model variant always throws.
            throw new RuntimeException("Method onSuccess(Model dataSources) must be invoked when using ScrollView. please use onSuccess(List<Model> dataSources)");
        }
    }
}
