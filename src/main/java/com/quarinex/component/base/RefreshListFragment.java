/*
 * Fragment version of the refreshing, paging list, with extra checks. Each callback and the scroll
 * listener return early when isAdded is false, that is, when the fragment is detached. The scroll
 * listener compares against setPreLoad, so subclasses can load earlier than the last row, and it
 * ignores non-linear layout managers. A refresh notifies the adapter with precise remove and
 * insert ranges and calls the onRefreshStart and onRefreshDone hooks. onRefresh runs only when the
 * fragment is visible and prepared. Until the first load it defers to the superclass.
 */
package com.quarinex.component.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.function.net.KidException;

import java.util.List;

/**
 * 下拉刷新， 上拉加载， 网络请求
 */
@Deprecated
public abstract class RefreshListFragment<T> extends ItemListFragment<T> {

    private LoadCallback<T> mRefreshCallback, mMoreCallback;
    /**
     * True from the moment scrolling requests the next page until loadDone, or a failure of the
     * more callback, clears it.
     */
    private boolean mLoadMore;

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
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
            if (!isAdded()) {
                return;
            }

            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }

            if (mLoadMore) {
                return;
            }

            if (!hasMore()) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Other layout managers are ignored, since the first-visible-position lookup below
            // needs a LinearLayoutManager.
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            int visibleItemCount = layoutManager.getChildCount(); //可见的item数量
            int totalItemCount = layoutManager.getItemCount(); //item 总数
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();//可见的第一个item的位置
            // The threshold is the item total by default, so paging starts only when the last row
            // is in view.
            if ((visibleItemCount + firstVisibleItemPosition) >= setPreLoad(totalItemCount)) {
                mLoadMore = true;
                loadMore();
            }
        }
    };

    private void loadMore() {
        // Requests the page after mCurrentPage. The more callback then sets mCurrentPage from the
        // response.
        getPageData(mCurrentPage + 1, mMoreCallback);
    }

    private void onMoreSuccess(List<T> data) {
        if (hasDestroyed()) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        ItemAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            return;
        }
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
        if (!isAdded()) {
            return;
        }

        ItemAdapter<T> adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        // Counts the rows before clearing so the removal notice covers all of them. For example,
        // 12 old rows and 10 new ones give a removal of 0..12, then an insertion of 0..10.
        int oldCount = adapter.getItemCount();
        if (oldCount > 0) {
            adapter.clear();
            adapter.notifyItemRangeRemoved(0, oldCount);
        }
        if (data != null && !data.isEmpty()) {
            adapter.addItems(data);
        }

        showFooterViewIfNeed(data);
        // A null or empty result has no range to insert, so it falls back to a full redraw.
        if (data != null && !data.isEmpty()) {
            adapter.notifyItemRangeInserted(0, data.size());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void buildCallback() {
        super.buildCallback();

        mRefreshCallback = new LoadCallback<T>() {

            @Override
            public void onSuccess(int pageIndex, int pageSum, List<T> data) {
                if (hasDestroyed()) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                mCurrentPage = pageIndex;
                mTotalPage = pageSum;
                // Counters are updated before the list, matching the order used by the more
                // callback.
                onRefreshSuccess(data);

                //关闭正在刷新动画 恢复主线程 数据显示页
                beforeLoadDone(false);
                //关闭转圈，请求状态恢复为空闲状态
                loadDone();
                //刷新结束钩子
                onRefreshDone();
            }

            @Override
            public void onFail(KidException error) {
                if (hasDestroyed()) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // 后置操作
                beforeLoadDone(error.isNetError());
                loadDone();
                //刷新结束钩子
                onRefreshDone();
            }

            @Override
            public void onStart() {
                //刷新开始钩子
                if (hasDestroyed()) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                // Only the refresh callback has a start hook. Its onStart is empty in the more
                // callback.
                onRefreshStart();
            }
        };


        mMoreCallback = new LoadCallback<T>() {


            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int pageIndex, int pageSum, List<T> data) {
                if (hasDestroyed()) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                mCurrentPage = pageIndex;
                mTotalPage = pageSum;
                onMoreSuccess(data);

                beforeLoadDone(false);
                loadDone();
            }

            @Override
            public void onFail(KidException error) {
                if (hasDestroyed()) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // A failed page leaves mCurrentPage unchanged, so the next scroll to the end asks
                // for the same page again.
                mLoadMore = false;
                // 后置操作
                beforeLoadDone(error.isNetError());
                loadDone();
            }
        };
    }

    /**
     * Returns null until buildCallback has run.
     */
    public LoadCallback<T> getRefreshCallback() {
        return mRefreshCallback;
    }

    /**
     * Empty hooks for subclasses. onRefreshDone runs after both successful and failed refreshes.
     */
    public void onRefreshStart() {
    }

    public void onRefreshDone() {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView mRecyclerView = getRecyclerView();
        // Attached once the view exists and detached in onDestroy.
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void onDestroy() {
        if (mOnScrollListener != null) {
            RecyclerView mRecyclerView = getRecyclerView();
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
            mOnScrollListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Skips refreshing while the visibility hint is false or mIsPrepared is unset.
        if (!getUserVisibleHint() || !mIsPrepared) {
            return;
        }
        // After the first load, a refresh calls getPageData directly with the refresh callback.
        // Before that, the superclass handles the initial load.
        if (mHasLoadOnce) {
            getPageData(mRefreshCallback);
        } else {
            super.onRefresh();
        }
    }

    public void loadDone() {
        super.loadDone();
        // Runs after the superclass step, so scrolling can page again once any load finishes.
        mLoadMore = false;
    }

    /**
     * Returning less than the total starts paging early. With 20 items and a return value of total
     * minus 3, loading begins once the visible count plus the first position reaches 17.
     */
    public int setPreLoad(int totalItemCount) {
        return totalItemCount;
    }
}
