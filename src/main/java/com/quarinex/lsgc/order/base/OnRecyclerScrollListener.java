/*
 * Calls a load-more listener during downward scrolling once the last visible item is within three
 * positions of the list's end. The last visible position is found according to the layout manager
 * type.
 */
package com.quarinex.lsgc.order.base;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ui.LoadMoreListener;

public class OnRecyclerScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Used for the position lookup; the item count comes from the callback's own recyclerView
     * parameter.
     */
    public RecyclerView recyclerView;
    public LoadMoreListener loadMoreListener;

    public OnRecyclerScrollListener(RecyclerView recyclerview) {
        this.recyclerView = recyclerview;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisiblePosition = findLastVisiblePosition();
        // With 20 items, a last visible position of 17 gives 20 <= 20 and triggers, while 16 gives
        // 20 <= 19 and does not. This fires on every scroll callback while in range, so the
        // listener must ignore repeat calls during a load.
        if (recyclerView.getLayoutManager().getItemCount() <= lastVisiblePosition + 3) {
            // Only downward movement counts; a horizontal list reports dy 0 and never triggers.
            if (dy > 0) {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }

    private int findLastVisiblePosition() {
        int lastVisibleItemPosition;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Returns RecyclerView.NO_POSITION (-1) when nothing is visible, so an empty list
            // triggers on any downward scroll.
            lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // Each span reports its own last position, and a span with nothing visible reports -1;
            // the maximum of these is used.
            int[] lastPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            lastVisibleItemPosition = findMaxPosition(lastPositions);
        } else {
            // Other layout managers count the last item as visible, so any downward scroll
            // triggers a load.
            lastVisibleItemPosition = recyclerView.getLayoutManager().getItemCount() - 1;
        }
        return lastVisibleItemPosition;
    }

    private int findMaxPosition(int[] positions) {
        // Starts at Integer.MIN_VALUE so that any real position replaces it; an empty span array
        // would return that value.
        int maxPosition = Integer.MIN_VALUE;
        for (int position : positions) {
            maxPosition = Math.max(maxPosition, position);
        }
        return maxPosition;
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }
}
