/*
 * Runs the load cycle for a scroll-refresh view. On create it caches which features are enabled,
 * pushes them to the view and starts a first load with the loading state shown. Each load builds a
 * RefreshCallback and hands it to the subclass's onRefresh(DataCallback). The callback's onSuccess
 * or onFail then ends the refresh animation and switches between content, empty and error states.
 * Pull-down refresh and the error view's retry click go through the same onLoadData path.
 */
package com.quarinex.common.base.refresh;

import android.view.View;

import com.quarinex.common.base.BSBasePresenterImpl;

import java.util.List;

import callback.DataCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseScrollerRefreshPresenter<V extends BaseScrollerRefreshContact.View, Model> extends BSBasePresenterImpl<V> implements BaseScrollerRefreshContact.RefreshController<Model>, View.OnClickListener {
    /**
     * Filled by initStatus; onLoadData returns early while refreshLayout is null.
     */
    private RefreshLayout refreshLayout;
    private boolean refreshEnabled;
    private boolean stateLayoutEnabled;

    /**
     * Returns the flag cached in initStatus, not a fresh isEnableStateLayout result.
     */
    public static boolean isStateLayoutEnabled(BaseScrollerRefreshPresenter presenter) {
        return presenter.stateLayoutEnabled;
    }

    private void initStatus() {
        refreshEnabled = isEnableRefresh();
        stateLayoutEnabled = isEnableStateLayout();
        getView().setEnableRefresh(refreshEnabled);
        getView().setEnableStateLayout(stateLayoutEnabled);
        if (stateLayoutEnabled) {
            // The presenter is the retry listener, so a retry click on the error view reloads
            // through onClick.
            getView().getStateLayout().setRetryClickListener(this);
        }
        refreshLayout = getView().getRefreshLayout();
    }

    private void onLoadData(boolean shouldStartRefresh, boolean shouldStartLoadMore) {
        if (!isViewAttached() || refreshLayout == null) {
            return;
        }

        // The second flag marks a full reload that hides the content behind the loading view.
        // onCreate and retry pass true; pull-down refresh passes false, so content stays visible
        // while refreshing.
        if (stateLayoutEnabled && shouldStartLoadMore) {
            getView().getScrollView().setVisibility(View.INVISIBLE);
            getView().getStateLayout().showLoadingView();
        }
        RefreshCallback refreshCallback = new RefreshCallback(refreshLayout, shouldStartRefresh, shouldStartLoadMore);
        // Clears any no-more-data mark left on the refresh layout by an earlier load.
        refreshLayout.setNoMoreData(false);
        onRefresh(refreshCallback);
    }

    @Override
    public void onClick(View v) {
        if (isViewAttached()) {
            onLoadData(true, true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initStatus must come first, or the first load returns early on a null refreshLayout.
        initStatus();
        onLoadData(true, true);
    }

    @Override
    public void onRefresh() {
        if (!refreshEnabled) {
            return;
        }
        onLoadData(true, false);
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


    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    @Override
    public boolean isEnableStateLayout() {
        return true;
    }

    @Override
    public boolean isStateEnable() {
        return false;
    }

    /**
     * Handles the result of one load; each result path first checks that the view is still
     * attached and drops the result if not.
     */
    public class RefreshCallback implements DataCallback<Model> {
        private boolean shouldRefresh;
        private RefreshLayout refreshLayout;

        public RefreshCallback(boolean shouldRefresh) {
            this.shouldRefresh = shouldRefresh;
        }

        public RefreshCallback(boolean shouldRefresh, boolean shouldLoadMore) {
            this.shouldRefresh = shouldRefresh;
        }

        public RefreshCallback(RefreshLayout refreshLayout, boolean shouldRefresh, boolean shouldLoadMore) {
            this.refreshLayout = refreshLayout;
            this.shouldRefresh = shouldRefresh;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFail(String msg) {
            if (!isViewAttached()) {
                return;
            }
            refreshLayout.finishRefresh();
            if (isStateLayoutEnabled(BaseScrollerRefreshPresenter.this)) {
                getView().getScrollView().setVisibility(View.INVISIBLE);
                showErrorView();
            }
        }

        @Override
        public void onSuccess(List<Model> dataSources) {
            // Only single-object results are accepted here; a list result throws.
            throw new RuntimeException("Method onSuccess(List<Model> dataSources) must be invoked when using RecyclerView. please use onSuccess(Model dataSources)");
        }

        @Override
        public void onSuccess(Model dataSources) {
            if (!isViewAttached()) {
                return;
            }
            refreshLayout.finishRefresh();
            // A null model counts as empty; the empty view appears only when the state layout is
            // enabled.
            if (dataSources == null) {
                showEmptyView();
            } else {
                getView().getScrollView().setVisibility(View.VISIBLE);
                getView().getStateLayout().showContentView();
            }
        }
    }
}
