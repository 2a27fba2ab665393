/*
 * Turns each RecyclerView scroll callback into a direction event: a vertical step larger than
 * scrollThreshold calls onScrolledDown for positive dy and onScrolledUp otherwise.
 */
package com.daldenia.component.ui.view.scrolldetector;

import androidx.recyclerview.widget.RecyclerView;

import listener.ScrollDirectionListener;

public abstract class RecyclerViewScrollDetector extends RecyclerView.OnScrollListener
        implements ScrollDirectionListener {
    private int scrollThreshold;

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // The test is strictly greater, so threshold 0 fires on any nonzero dy. Steps are not
        // summed across calls.
        boolean isSignificantDelta = Math.abs(dy) > scrollThreshold;

        if (isSignificantDelta) {
            if (dy > 0) {
                onScrolledDown();
            } else {
                onScrolledUp();
            }
        }
    }

    /**
     * The minimum amount of scroll changes that will trigger notifications.
     *
     * @param scrollThreshold the value in pixels.
     */
    public void setScrollThreshold(int scrollThreshold) {
        this.scrollThreshold = scrollThreshold;
    }
}
