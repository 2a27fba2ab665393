/*
 * Shows a paged list inside a SmartRefreshLayout, with loading, "no data" and "network error"
 * views. onCreate builds the adapter, its observer, the data source and the load callback.
 * onCreateView inflates the layout and finds the refresh layout, and onViewCreated binds the
 * remaining views. onActivityCreated then sets mIsPrepared and tries the first load. The first
 * page is requested only once the fragment is both prepared and visible to the user, whichever
 * happens last, and only until one load has succeeded. Pull-to-refresh and the refresh button
 * reload the first page anyway. The one callback replaces the adapter's items with that page,
 * updates the page counters and switches between the list, empty and loading views.
 */
package com.quarinex.component.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.R;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 带下拉刷新和分页加载的列表Fragment基类
 */

@Deprecated
public abstract class ItemListFragment<T> extends KidBaseFragment implements ItemAdapter.OnItemClickListener, ItemAdapter.OnItemLongClickListener {
    /**
     * Returned by getPageSize, which subclasses can override to change the size sent with each
     * request.
     */
    private static final int PAGE_SIZE = 20;
    public final int PAGE_SIZE_4_RECOMMEND = 6;
    public final int PAGE_INDEX_FROM_ZERO = 0;
    public final int PAGE_INDEX_FROM_ONE = 1;
    /**
     * Set from each successful load and compared with mTotalPage in hasMore.
     */
    public int mCurrentPage;
    public int mTotalPage;
    /**
     * Set only after a successful load. initData checks it, so becoming visible again does not
     * reload. After a failure it stays false, so the next time the fragment becomes visible it
     * tries again.
     */
    public boolean mHasLoadOnce;
    /**
     * Starts false, so the first setListShown(true, ...) takes the transition path that hides the
     * loading view.
     */
    public boolean mListShown;
    /**
     * Set in onActivityCreated. It keeps loads from starting before the views exist, for example
     * when setUserVisibleHint runs early.
     */
    public boolean mIsPrepared;
    private ItemAdapter<T> mAdapter;
    private LoadCallback<T> mInitCallback;
    private RecyclerView mRecycleView;
    private RecyclerView.AdapterDataObserver mDataSetObserver;
    private PageDataSource<T> mService;
    private View mEmptyDataView;
    private View mEmptyNetView;
    private View mEmptyView;

    private FrameLayout mFlLoadingView;
    private boolean mIsDestroyed;
    private TextView mTvRefresh;

    private SmartRefreshLayout refreshLayout;

    public abstract ItemAdapter<T> createAdapter();

    public abstract PageDataSource<T> createService();

    /**
     * The default returns the ll_list_empty layout itself as the empty-data view.
     */
    public View createEmptyView(LinearLayout parent) {
        return parent;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public boolean isVerticalScrollBarEnabled() {
        return false;
    }

    /**
     * Called from setUserVisibleHint each time the fragment becomes visible. By default it tries
     * the first load, which initData skips once a load has succeeded.
     */
    public void onUserVisible() {
        initData();
    }

    public void onUserInVisible() {

    }

    /**
     * 下拉刷新功能
     *
     * @return false 禁用。
     */
    public boolean isRefreshEnable() {
        return false;
    }

    /**
     * 页面是否从1开始
     */
    public boolean isIndexFromOne() {
        return false;
    }

    /**
     * 是否显示FooterView
     */
    public boolean needShowFooter() {
        return true;
    }

    /**
     * The refresh button is optional in the layout. Its click goes through onRefresh, so it has
     * the same visibility and mIsPrepared checks.
     */
    private void bindListener() {
        if (mTvRefresh != null) {
            mTvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Only starts or clears an animation; the show call chained after it sets visibility.
     */
    private ItemListFragment<T> fadeIn(final View view, boolean isAnimate) {
        if (view != null) {
            if (isAnimate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }
        return this;
    }

    private ItemListFragment<T> hide(View view) {
        StringUtils.setViewHidden(view, true);
        return this;
    }

    /**
     * Both conditions must hold, so whichever of onActivityCreated and the visibility change comes
     * last triggers the load. mHasLoadOnce blocks repeats after a success.
     */
    private void initData() {
        if (getUserVisibleHint() && mIsPrepared) {
            if (!mHasLoadOnce) {
                getPageData(mInitCallback);
            }
        }
    }

    /**
     * Replaces the items shown with the first page and notifies the adapter about the removed and
     * the new range when there are items, or sends a full refresh when the page is empty, so the
     * empty view can be shown.
     */
    private void onInitSuccess(List<T> items) {

        // isAdded is checked as well as the destroyed flag, because a response can arrive after
        // the fragment has been detached.
        if (mIsDestroyed || !isAdded()) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        // A copy taken before the page replaces the items, so its size is the range removed. For
        // example, 20 items shown and a first page of 20 remove 20 and insert 20 at 0.
        List<T> dataSet = new ArrayList<>(mAdapter.getItems());
        mAdapter.clear();
        if (items != null && !items.isEmpty()) {
            mAdapter.addItems(items);
        }
        showFooterViewIfNeed(items);
        if (items == null || items.isEmpty()) {
            mAdapter.notifyDataSetChanged();
        } else {
            // Range notifications do not call the observer's onChanged, so switching between the
            // list and empty views here relies on loadDone's setListShown.
            mAdapter.notifyItemRangeRemoved(0, dataSet.size());
            // The second argument is the number of inserted items. showFooterViewIfNeed has
            // already sent a full notifyDataSetChanged whenever the footer is enabled.
            mAdapter.notifyItemRangeInserted(0, items.size());
        }
    }

    private ItemListFragment<T> show(View view) {
        StringUtils.setViewHidden(view, false);
        return this;
    }

    /**
     * Picks which child of the empty view is visible. It runs before loadDone, so the right child
     * is already chosen when the empty view appears.
     */
    public void beforeLoadDone(boolean isNetError) {
        if (isNetError) {
            hide(mEmptyDataView)
                    .show(mEmptyNetView);
        } else {
            hide(mEmptyNetView)
                    .show(mEmptyDataView);
        }
    }

    /**
     * Must run before any load. onCreate calls it after creating the adapter and the data source.
     */
    public void buildCallback() {
        mInitCallback = new LoadCallback<T>() {

            @Override
            public void onSuccess(int currentPage, int totalPage, List<T> items) {

                if (mIsDestroyed || !isAdded()) {
                    return;
                }
                ItemListFragment.this.mCurrentPage = currentPage;
                ItemListFragment.this.mTotalPage = totalPage;
                onInitSuccess(items);
                beforeLoadDone(false);
                loadDone();
                // Set last, after the page and views have been updated.
                mHasLoadOnce = true;
            }

            @Override
            public void onFail(KidException e) {
                if (mIsDestroyed || !isAdded()) {
                    return;
                }
                // A network error shows mEmptyNetView. mHasLoadOnce stays false, so the load can
                // run again later.
                beforeLoadDone(e.isNetError());
                loadDone();
            }

            @Override
            public void onStart() {

            }
        };

    }

    /**
     * Hook for subclasses. onViewCreated sets the result on the RecyclerView.
     */
    public RecyclerView.ItemAnimator createItemAnimation() {
        return new DefaultItemAnimator();
    }

    /**
     * Hook for subclasses; the default gives a vertical linear list.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {

        return new LinearLayoutManager(context);
    }

    public ItemAdapter<T> getAdapter() {
        return mAdapter;
    }

    public LoadCallback<T> getInitCallback() {

        return mInitCallback;
    }

    /**
     * Always requests the first page, at index 1 or 0 depending on isIndexFromOne.
     */
    public void getPageData(LoadCallback<T> callback) {
        getPageData(isIndexFromOne() ? PAGE_INDEX_FROM_ONE : PAGE_INDEX_FROM_ZERO, callback);
    }

    public RecyclerView getRecyclerView() {
        return mRecycleView;
    }

    public boolean hasDestroyed() {
        return mIsDestroyed;
    }

    /**
     * Example: mCurrentPage 1 with mTotalPage 3 gives true; equal values, including 0 and 0 before
     * any load, give false.
     */
    public boolean hasMore() {
        return mTotalPage > mCurrentPage;
    }

    /**
     * Stops the refresh animation and shows the list or empty view. The fade is used only while
     * the fragment is resumed.
     */
    public void loadDone() {

        if (mIsDestroyed || !isAdded()) {
            return;
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        setListShown(true, isResumed());

    }

    /**
     * Runs after onViewCreated, so the views exist when mIsPrepared allows the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        mIsPrepared = true;
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fires on notifyDataSetChanged and checks isAdded first, because setListShown touches
        // views.
        mDataSetObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mIsDestroyed || !isAdded()) {
                    return;
                }
                // 一个完整的状态刷新
                setListShown(true, isResumed());
            }
        };
        mAdapter = createAdapter();
        mAdapter.registerAdapterDataObserver(mDataSetObserver);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        mService = createService();
        buildCallback();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The refresh layout is found here because onViewCreated configures it next.
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        return view;
    }

    /**
     * Marks the fragment destroyed first so late callbacks stop, then clears animations and
     * listeners and releases the references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mIsDestroyed = true;

        if (mDataSetObserver != null) {
            mAdapter.unregisterAdapterDataObserver(mDataSetObserver);
        }

        if (mRecycleView != null) {
            mRecycleView.clearAnimation();
            mRecycleView.clearOnScrollListeners();
        }

        if (mEmptyView != null) {
            mEmptyView.clearAnimation();
        }

        if (mFlLoadingView != null) {
            mFlLoadingView.clearAnimation();
        }

        mDataSetObserver = null;

        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(null);
            mAdapter.setOnItemLongClickListener(null);
            mAdapter = null;
        }

        mService = null;
        mRecycleView = null;
        refreshLayout = null;
    }

    /**
     * The adapter's position is passed on together with the item at that position.
     */
    @Override
    public void onItemClick(View view, int position) {

        this.onListItemClick(position, getAdapter().getItem(position));
    }

    @Override
    public boolean onItemLongClick(View view, int position) {

        return this.onListItemLongClick(position, getAdapter().getItem(position));
    }

    /**
     * Reloads the first page whenever the fragment is visible and prepared, even after a
     * successful load. The page replaces the items shown.
     */
    public void onRefresh() {
        if (getUserVisibleHint() && mIsPrepared) {
            getPageData(mInitCallback);
        }
    }

    /**
     * Attaches the pull-to-refresh listener, binds the empty, loading and list views, and sets the
     * adapter created in onCreate. Pull-to-refresh stays disabled unless isRefreshEnable is
     * overridden.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    ItemListFragment.this.onRefresh();
                }
            });
            refreshLayout.setEnableRefresh(isRefreshEnable());
        }
        mEmptyView = view.findViewById(R.id.fl_list_empty);
        mEmptyDataView = createEmptyView((LinearLayout) view.findViewById(R.id.ll_list_empty));
        mEmptyNetView = view.findViewById(R.id.ll_list_empty_net);
        mRecycleView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mRecycleView.setLayoutManager(createLayoutManager(getActivity()));
        mRecycleView.setItemAnimator(createItemAnimation());
        mRecycleView.setVerticalScrollBarEnabled(isVerticalScrollBarEnabled());
        mRecycleView.setAdapter(mAdapter);
        mFlLoadingView = (FrameLayout) view.findViewById(R.id.fl_loading_layout);
        mTvRefresh = (TextView) view.findViewById(R.id.tv_refresh);
        bindListener();
    }

    public void onListItemClick(int position, T item) {
    }

    public boolean onListItemLongClick(int position, T item) {
        return false;
    }

    /**
     * Returns early when the fragment is not added, because the views may not exist. Otherwise,
     * showing picks the recycler for a non-empty adapter and the empty view for an empty one,
     * while hiding shows the loading view.
     */
    public ItemListFragment<T> setListShown(boolean shown, boolean animate) {

        if (!isAdded()) {
            return this;
        }

        if (shown == this.mListShown) {
            if (shown) {
                // No need to fade in.
                if (mAdapter != null && mAdapter.getItems() != null && !mAdapter.getItems().isEmpty()) {

                    hide(mEmptyView).show(mRecycleView);
                } else {
                    // Empty list: show the empty view.
                    hide(mRecycleView).show(mEmptyView);
                }
            }
            return this;
        }

        this.mListShown = shown;

        if (shown) {
            if (mAdapter != null && mAdapter.getItems() != null && !mAdapter.getItems().isEmpty()) {

                hide(mFlLoadingView)
                        .hide(mEmptyView)
                        .fadeIn(mRecycleView, animate)
                        .show(mRecycleView);
            } else {
                // Empty list: show the empty view.
                hide(mFlLoadingView)
                        .hide(mRecycleView)
                        .fadeIn(mEmptyView, animate)
                        .show(mEmptyView);
            }
        } else {
            hide(mRecycleView)
                    .hide(mEmptyView)
                    .fadeIn(mFlLoadingView, animate)
                    .show(mFlLoadingView);
        }
        return this;
    }

    /**
     * Can run before onCreate. initData still waits for mIsPrepared, so an early visible hint
     * starts no load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            onUserVisible();
        } else {
            onUserInVisible();
        }
    }

    /**
     * Example: a non-empty page with mCurrentPage 1 and mTotalPage 2 shows the footer; an empty
     * page, or equal counters, hides it.
     */
    public void showFooterViewIfNeed(List<T> items) {
        if (mIsDestroyed || !isAdded()) {
            return;
        }
        if (mAdapter == null || !needShowFooter()) {
            return;
        }
        boolean hasMoreData = items != null && !items.isEmpty();
        mAdapter.showFooterView(hasMoreData && hasMore());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards to the data source with getPageSize(). mService is null after onDestroy.
     */
    public void getPageData(int page, LoadCallback<T> callback) {
        mService.getPageData(page, getPageSize(), callback);
    }

}
