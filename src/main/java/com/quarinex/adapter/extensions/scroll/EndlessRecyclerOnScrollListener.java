/*
 * Calls onLoadMore with the next page number when the last adapter position scrolls into view,
 * then waits until the item count grows before it will ask again. Each scroll measures the visible
 * children along the layout manager's scroll direction to find the last visible position. reset
 * and resetToPage restart the page count and request a page at once. Subclasses supply onLoadMore.
 */
package com.quarinex.adapter.extensions.scroll;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private boolean enabled = true;

    /**
     * The item count recorded when the last load ended. A larger count means the requested page
     * has arrived.
     */
    private int previousTotal = 0;

    /**
     * Starts true, so no request fires until a scroll sees more than zero items.
     */
    private boolean loading = true;

    /**
     * Increased before each request made by scrolling, so the first one asks for page 1.
     */
    private int currentPage = 0;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Built lazily, and rebuilt when the layout manager's scroll direction changes.
     */
    private OrientationHelper orientationHelper;

    private boolean verticalScroll;


    private int visibleItemCount, totalItemCount, firstVisibleItem;

    public EndlessRecyclerOnScrollListener() {
    }

    private int findFirstVisibleItemPosition(RecyclerView recyclerView) {
        View child = this.findOneVisibleChild(0, this.layoutManager.getChildCount(), false, true);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }

    private int findLastVisibleItemPosition(RecyclerView recyclerView) {
        // Scans backward from the last child; a toIndex of -1 makes the step -1.
        View child = this.findOneVisibleChild(recyclerView.getChildCount() - 1, -1, false, true);
        return child != null ? recyclerView.getChildAdapterPosition(child) : -1;
    }


    /**
     * Both callers pass false and true, so the first child in scan order that overlaps the padded
     * area is returned, even if it is only partly visible.
     */
    private View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        if (this.layoutManager.canScrollVertically() != this.verticalScroll || this.orientationHelper == null) {
            this.verticalScroll = layoutManager.canScrollVertically();
            this.orientationHelper = this.verticalScroll ? OrientationHelper.createVerticalHelper(this.layoutManager) : OrientationHelper.createHorizontalHelper(this.layoutManager);
        }

        int start = this.orientationHelper.getStartAfterPadding();
        int end = this.orientationHelper.getEndAfterPadding();
        int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;

        for (int i = fromIndex; i != toIndex; i += next) {
            View child = this.layoutManager.getChildAt(i);
            if (child != null) {
                int childStart = this.orientationHelper.getDecoratedStart(child);
                int childEnd = this.orientationHelper.getDecoratedEnd(child);
                // This is an overlap test. For example, with start 0 and end 1000, a child
                // spanning 950 to 1100 counts as visible.
                if (childStart < end && childEnd > start) {
                    if (completelyVisible) {
                        if (childStart >= start && childEnd <= end) {
                            return child;
                        }

                        if (acceptPartiallyVisible && partiallyVisible == null) {
                            partiallyVisible = child;
                        }
                    } else {
                        return child;
                    }
                }
            }
        }

        return partiallyVisible;
    }

    public EndlessRecyclerOnScrollListener disable() {
        this.enabled = false;
        return this;
    }

    public EndlessRecyclerOnScrollListener enable() {
        this.enabled = true;
        return this;
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void reset() {
        this.resetToPage(0);
    }

    public void resetToPage(int page) {
        // Clearing previousTotal means the next scroll with any items ends the loading state.
        this.previousTotal = 0;
        this.loading = true;
        this.currentPage = page;
        // The page is requested at once. For example, resetToPage(3) asks for page 3, and later
        // requests from scrolling continue from 4.
        this.onLoadMore(this.currentPage);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.enabled) {
            // Taken from the RecyclerView on the first enabled scroll and reused after that.
            if (this.layoutManager == null) {
                this.layoutManager = recyclerView.getLayoutManager();
            }
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            firstVisibleItem = findFirstVisibleItemPosition(recyclerView);
            // Growth past the recorded count means the requested page has arrived, so the new
            // count is recorded and the next request is allowed.
            if (loading && totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
            int lastPosition = findLastVisibleItemPosition(recyclerView);
            // adapter positions are zero-based, so the last item sits at totalItemCount - 1
            if (!loading && lastPosition == totalItemCount - 1) {
                // With 20 items and position 19 visible, the page goes up and onLoadMore runs.
                // loading stays true until the count goes above 20.
                currentPage++;
                onLoadMore(currentPage);
                loading = true;
            }
        }
    }

    /**
     * Receives the page to fetch. Adding items to the adapter afterwards allows the next request.
     */
    public abstract void onLoadMore(int page);
}
