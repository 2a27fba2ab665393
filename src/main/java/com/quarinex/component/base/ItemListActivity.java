/*
 * Shows a paged list in a RecyclerView, with pull-to-refresh, a loading view and separate empty
 * views for "no data" and "network error". onCreate sets the layout and then runs init, initView
 * and initData in that order. init builds the adapter, the data source and the one load callback.
 * initView binds the views to that adapter, and initData requests the first page. Both the first
 * load and every refresh go through that callback, which clears the adapter, appends the page,
 * stores currentPage and totalPage, and switches the visible view. An adapter observer re-runs
 * setListShown on each full data change, so the shown view follows the item count.
 */
package com.quarinex.component.base;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarinex.component.R;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.util.StringUtils;

import java.util.List;

/**
 * 带下拉刷新和分页加载的列表页面基类
 */
@Deprecated
public abstract class ItemListActivity<T> extends KidBaseActivity implements SwipeRefreshLayout.OnRefreshListener, ItemAdapter.OnItemClickListener, ItemAdapter.OnItemLongClickListener {

    /**
     * Created in init and registered with dataSetObserver. It is set to null in onDestroy, so code
     * that can run later checks isDestroyed or null before using it.
     */
    private ItemAdapter<T> adapter;

    private RecyclerView recyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;

    private LoadCallback<T> initCallback;

    /**
     * True between onResume and onPause. View switches fade in only while it is true.
     */
    private boolean isResumed;

    /**
     * Set in onDestroy. Load callbacks and view updates that arrive after that return without
     * touching the views.
     */
    private boolean isDestroyed;

    private RecyclerView.AdapterDataObserver dataSetObserver;

    /**
     * Starts false, so the first setListShown(true, ...) takes the transition path that hides
     * loadingView.
     */
    private boolean isListShown;

    private PageDataSource<T> service;

    /**
     * Start index used when isIndexFromOne returns false. The other constant is used when it
     * returns true.
     */
    public final int pageIndexFromZero = 0;

    public final int pageIndexFromOne = 1;

    /**
     * Overwritten by each successful load with the value reported by the data source, and compared
     * with totalPage in hasMore.
     */
    public int currentPage;

    public int totalPage;

    /**
     * Sent with every request, so each page asks the data source for 20 items.
     */
    private final int pageSize = 20;

    private View emptyView;
    private View emptyDataView;
    private View emptyNetView;
    private FrameLayout loadingView;

    public abstract ItemAdapter<T> createAdapter();

    public abstract PageDataSource<T> createService();

    public abstract String getListTitle();

    /**
     * The default returns the ll_list_empty layout itself as the empty-data view. Subclasses can
     * fill that layout or return another view.
     */
    public View createEmptyView(LinearLayout parent) {
        return parent;
    }

    public boolean isVerticalScrollBarEnabled() {
        return false;
    }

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
     * Static helpers that read or change private state through an instance. The anonymous load
     * callback uses them. applyItems takes a raw List, so the element type is not checked.
     */
    public static boolean isResumed(ItemListActivity activity) {

        return activity.isResumed;
    }

    public static boolean isDestroyed(ItemListActivity activity) {

        return activity.isDestroyed;
    }

    public static void applyItems(ItemListActivity activity, List items) {

        activity.addPageItems(items);
    }

    /**
     * Makes the view visible and returns this, so calls can be chained as hide(a).show(b).
     */
    private ItemListActivity<T> show(View view) {

        StringUtils.setViewHidden(view, false);

        return this;
    }

    /**
     * Both buttons are optional in the layout; each listener is attached only if findViewById
     * finds the view.
     */
    private void bindClickListeners() {
        View btnBack = findViewById(R.id.iv_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View btnRefresh = findViewById(R.id.tv_refresh);
        if (btnRefresh != null) {
            btnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Only starts or clears an animation; visibility is set by the show call chained after it.
     * Clearing stops a fade left over from an earlier switch.
     */
    private ItemListActivity<T> fadeIn(final View view, boolean isAnimate) {

        if (view != null) {

            if (isAnimate) {

                view.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            } else {

                view.clearAnimation();
            }

        }

        return this;
    }

    private void initData() {

        loadPageData(initCallback);
    }

    private ItemListActivity<T> hide(View view) {

        StringUtils.setViewHidden(view, true);

        return this;
    }

    /**
     * Appends a non-empty page, then updates the footer. A null or empty page adds nothing but
     * still triggers notifyDataSetChanged, so the observer can switch to the empty view.
     */
    private void addPageItems(List<T> items) {

        if (isDestroyed || adapter == null) {

            return;
        }

        if (items != null && !items.isEmpty()) {

            adapter.addItems(items);
        }

        showFooterViewIfNeed(items);

        adapter.notifyDataSetChanged();

    }

    /**
     * When the state is unchanged and shown is true, the list-or-empty choice is made again,
     * because the item count may have changed since. Example: the list is shown with 5 items and a
     * refresh returns none, so the recycler is hidden and emptyView is shown without a fade.
     */
    public ItemListActivity<T> setListShown(boolean shown, boolean animate) {
        if (shown == isListShown) {
            if (shown) {
                // No need to fade in.
                if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {

                    hide(emptyView)
                            .show(recyclerView);
                } else {
                    // Empty list: show the empty view.
                    hide(recyclerView)
                            .show(emptyView);
                }
            }
            return this;
        }

        isListShown = shown;

        if (shown) {
            if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty()) {

                hide(loadingView)
                        .hide(emptyView)
                        .fadeIn(recyclerView, animate)
                        .show(recyclerView);
            } else {
                // Empty list: show the empty view.
                hide(loadingView)
                        .hide(recyclerView)
                        .fadeIn(emptyView, animate)
                        .show(emptyView);
            }
        } else {
            hide(recyclerView)
                    .hide(emptyView)
                    .fadeIn(loadingView, animate)
                    .show(loadingView);
        }

        return this;
    }

    /**
     * Picks which child of the empty view is visible. It runs before loadDone, so the right child
     * is already chosen when the empty view appears.
     */
    public void beforeLoadDone(boolean isNetError) {
        if (isNetError) {

            hide(emptyDataView)
                    .show(emptyNetView);
        } else {
            hide(emptyNetView)
                    .show(emptyDataView);
        }
    }

    /**
     * Must run before any load, because loadPageData passes initCallback. init calls it last.
     */
    public void buildCallback() {

        initCallback = new LoadCallback<T>() {

            @Override
            public void onSuccess(int currentPage, int totalPage, List<T> items) {

                if (isDestroyed(ItemListActivity.this)) {

                    return;
                }

                // Stores the counters that hasMore compares, which decides whether the footer is
                // shown.
                ItemListActivity.this.currentPage = currentPage;
                ItemListActivity.this.totalPage = totalPage;

                // This callback always loads the first page, so the items already shown are
                // replaced rather than kept.
                if (adapter.getItems() != null) {
                    adapter.getItems().clear();
                }

                applyItems(ItemListActivity.this, items);

                // A successful load, even an empty one, shows the "no data" child rather than the
                // network-error child.
                beforeLoadDone(false);

                loadDone();
            }

            @Override
            public void onFail(KidException e) {

                if (isDestroyed(ItemListActivity.this)) {
                    return;
                }

                // A KidException that reports a network error shows emptyNetView. The items shown
                // before the failure stay in the adapter.
                beforeLoadDone(e.isNetError());

                loadDone();
            }

            @Override
            public void onStart() {


            }
        };

    }

    /**
     * The footer is shown only when this page has at least 10 items and more pages remain.
     * Example: a page of 20 with currentPage 1 and totalPage 3 shows it; a page of 8, or
     * currentPage equal to totalPage, hides it.
     */
    public void showFooterViewIfNeed(List<T> items) {

        if (isDestroyed || adapter == null) {
            return;
        }

        boolean hasMoreData = items != null && items.size() >= 10;
        adapter.showFooterView(hasMoreData && hasMore());
        adapter.notifyDataSetChanged();
    }

    public ItemAdapter<T> getAdapter() {

        return adapter;
    }

    public RecyclerView getRecyclerView() {

        return recyclerView;
    }

    /**
     * Forwards to the data source with the fixed pageSize. The service is null after onDestroy.
     */
    public void getPageData(int page, LoadCallback<T> callback) {

        service.getPageData(page, this.pageSize, callback);

    }

    /**
     * The observer's onChanged fires on notifyDataSetChanged and re-runs setListShown; the fade is
     * used only while the activity is resumed.
     */
    public void init() {

        this.dataSetObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                setListShown(true, isResumed(ItemListActivity.this));
            }
        };

        adapter = createAdapter();
        adapter.registerAdapterDataObserver(dataSetObserver);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        service = createService();
        buildCallback();
    }

    /**
     * Must follow init, because setAdapter uses the adapter created there. The layout must contain
     * srf_layout, recycler_view and tv_title, since those lookups are used without null checks.
     * Swipe refresh stays disabled unless isRefreshEnable is overridden.
     */
    public void initView() {

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srf_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color._FF397E);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setEnabled(isRefreshEnable());

        emptyView = findViewById(R.id.fl_list_empty);
        emptyDataView = createEmptyView((LinearLayout) findViewById(R.id.ll_list_empty));
        emptyNetView = findViewById(R.id.ll_list_empty_net);
        loadingView = (FrameLayout) findViewById(R.id.fl_loading_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setVerticalScrollBarEnabled(isVerticalScrollBarEnabled());
        recyclerView.setAdapter(adapter);
        ((TextView) findViewById(R.id.tv_title)).setText(getListTitle());
        bindClickListeners();
    }

    public void loadPageData(LoadCallback<T> callback) {

        // Always requests the first page, so a refresh reloads from the start. The initial
        // callback clears the shown items before addPageItems appends the reloaded ones.
        getPageData(isIndexFromOne() ? pageIndexFromOne : pageIndexFromZero, callback);
    }

    public void onListItemClick(int position, T item) {
    }

    public boolean onListItemLongClick(int position, T item) {
        return false;
    }

    public boolean hasDestroyed() {

        return isDestroyed;
    }

    /**
     * Order matters: init creates the adapter and callback, initView attaches them to the views,
     * and initData starts the first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refresh_list);

        init();

        initView();

        initData();
    }

    /**
     * Marks the activity destroyed first so late callbacks stop, then drops the observer and click
     * listeners and clears the references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        isDestroyed = true;

        if (dataSetObserver != null) {

            adapter.unregisterAdapterDataObserver(dataSetObserver);
        }

        this.dataSetObserver = null;

        adapter.setOnItemClickListener(null);
        adapter.setOnItemLongClickListener(null);

        adapter = null;
        service = null;
        recyclerView = null;
        swipeRefreshLayout = null;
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

    @Override
    public void onPause() {

        super.onPause();
        this.isResumed = false;
    }

    /**
     * Both the swipe gesture and the tv_refresh button end here and reload the first page.
     */
    @Override
    public void onRefresh() {

        initData();
    }

    @Override
    public void onResume() {

        super.onResume();
        isResumed = true;
    }

    /**
     * Example: currentPage 1 with totalPage 3 gives true; 3 with 3 gives false. Before any load
     * both are 0, so it gives false.
     */
    public boolean hasMore() {

        return totalPage > currentPage;
    }

    /**
     * Stops the refresh spinner and shows the list or empty view. After onDestroy
     * swipeRefreshLayout is null, so nothing is switched.
     */
    public void loadDone() {

        if (isDestroyed) {
            return;
        }

        if (swipeRefreshLayout != null) {

            swipeRefreshLayout.setRefreshing(false);

            setListShown(true, isResumed);

        }

    }
}
