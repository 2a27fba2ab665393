// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// pull-to-refresh on top of androidx SwipeRefreshLayout. Pulling down (or autoRefresh) shows the
// spinner and calls the refresh listener; finishRefresh hides it. The multi-purpose listener hears
// the header open (offset = spinner size) and close (offset 0). Load-more has no footer: once the
// scrolling content reaches its bottom the load-more listener is asked for the next page, again
// only after finishLoadMore, and not at all after setNoMoreData(true). The scrolling content may
// sit inside a wrapper (FrameLayout with a list and a state view). b0/E/N/R are the names some
// callers use for finishRefresh/setOnRefreshListener/finishRefresh(delay)/autoRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private ScrollBoundaryDecider scrollBoundaryDecider;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean loadingMore;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            loadMoreAtBottom();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyHeaderMoving(true);
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }

    private void notifyHeaderMoving(boolean refreshing) {
        if (multiPurposeListener != null) {
            int height = refreshing ? getProgressCircleDiameter() : 0;
            multiPurposeListener.onHeaderMoving(null, refreshing, refreshing ? 1f : 0f, height, height, height);
        }
    }

    /** The content child (the spinner is an ImageView child of its own). */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ImageView)) {
                return child;
            }
        }
        return null;
    }

    /** The first visible scrolling view in the content; the content itself when there is none. */
    private View getScrollingView() {
        View content = getContentView();
        View scrolling = findScrollingView(content);
        return scrolling != null ? scrolling : content;
    }

    private static View findScrollingView(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollBoundaryDecider != null) {
            return !scrollBoundaryDecider.canRefresh(getContentView());
        }
        View scrolling = getScrollingView();
        return (scrolling != null && scrolling.canScrollVertically(-1)) || super.canChildScrollUp();
    }

    private void loadMoreAtBottom() {
        if (!enableLoadMore || !enableAutoLoadMore || noMoreData || loadingMore || isRefreshing() || loadMoreListener == null) {
            return;
        }
        View scrolling = getScrollingView();
        if (scrolling == null) {
            return;
        }
        boolean atBottom = scrollBoundaryDecider != null
                ? scrollBoundaryDecider.canLoadMore(getContentView())
                : !scrolling.canScrollVertically(1) && scrolling.canScrollVertically(-1);
        if (atBottom) {
            loadMore();
        }
    }

    /**
     * Asks the listener for the next page; nothing happens while refreshing or loading, when
     * load-more is off or once all data is loaded.
     */
    public void loadMore() {
        if (enableLoadMore && !noMoreData && !loadingMore && !isRefreshing() && loadMoreListener != null) {
            loadingMore = true;
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider decider) {
        this.scrollBoundaryDecider = decider;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        this.loadingMore = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        notifyHeaderMoving(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        if (delayed <= 0) {
            return finishRefresh();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!isEnabled() || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        notifyHeaderMoving(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Over-scroll dragging of the content: the stand-in (a SwipeRefreshLayout) never over-scrolls, so nothing to switch. */
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    /**
     * Header travel per pulled pixel (v1 default 0.5, like SwipeRefreshLayout's own rate): a higher
     * rate reaches the refresh point after a shorter pull (64dp of header travel).
     */
    /** Moves the refresh spinner down by insetDp, so it shows below a header laid over the content. */
    public RefreshLayout setHeaderInsetStart(float insetDp) {
        int offset = (int) (insetDp * getResources().getDisplayMetrics().density);
        setProgressViewOffset(false, offset, offset + (int) (64 * getResources().getDisplayMetrics().density));
        return this;
    }

    public RefreshLayout setDragRate(float rate) {
        if (rate > 0) {
            setDistanceToTriggerSync((int) (64 * getResources().getDisplayMetrics().density * 0.5f / rate));
        }
        return this;
    }

    public RefreshLayout b0() {
        return finishRefresh();
    }

    public SmartRefreshLayout E(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public RefreshLayout N(int delayed) {
        return finishRefresh(delayed);
    }

    public boolean R() {
        return autoRefresh();
    }
}
