package com.daldenia.component.ui.view.scrolldetector;

import android.widget.AbsListView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import listener.ScrollDirectionListener;

/**
 * When integrating with an AbsListView (ListView, GridView) a scroll listener can be attached to
 * monitor transitions between scrolling down and scrolling up.
 */
public abstract class AbsListScrollDetector
        implements AbsListView.OnScrollListener, ScrollDirectionListener {
    /**
     * Used only to read the first child's top. Without setListView the offset stays 0, so scrolls
     * within one item never report.
     */
    private AbsListView listView;
    private int lastFirstVisibleItem;
    private int lastScrollTop;
    private int scrollThreshold;
    /**
     * 集合(屏幕滚动时回调)
     */
    private List<AbsListView.OnScrollListener> scrollListeners = new ArrayList<>();

    /**
     * Pixel top of the first attached child, which goes negative as content scrolls down. Returns
     * 0 when there is no list or no child.
     */
    private int getFirstChildTop() {
        if (listView != null && listView.getChildAt(0) != null) {
            return listView.getChildAt(0).getTop();
        }
        return 0;
    }

    /**
     * @param firstVisibleItem The index of the first visible cell (ignore if there are no cells).
     * @return true if the current first visible item and the last first visible items are same.
     */
    private boolean isFirstVisibleItem(int firstVisibleItem) {
        return firstVisibleItem == lastFirstVisibleItem;
    }

    // 增加OnScrollListener委托给了所有的对象,这个是针对GridView,ListView之类的
    public void addOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }

        scrollListeners.add(onScrollListener);
    }

    public void clearOnScrollListeners() {
        if (scrollListeners != null) {
            scrollListeners.clear();
        }
    }

    public void removeOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        if (scrollListeners != null) {
            scrollListeners.remove(onScrollListener);
        }
    }

    @Override
    public void onScroll(
            AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        if (scrollListeners != null) {
            // Listeners are called in reverse order of adding. Iterating backward lets a listener
            // remove itself during the call without another being skipped.
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                scrollListeners.get(i).onScroll(view, firstVisibleItem,
                        visibleItemCount, totalItemCount);
            }
        }

        // Forwarding happens before this check, so added listeners still receive events for empty
        // lists.
        if (totalItemCount == 0) {
            return;
        }

        // With the same first item, the direction comes from the change in its top. A move from
        // -10 to -40 is a drop of 30 and reports down if 30 exceeds the threshold.
        if (isFirstVisibleItem(firstVisibleItem)) {
            int topOffset = getFirstChildTop();

            boolean isSignificantDelta = Math.abs(lastScrollTop - topOffset) > scrollThreshold;
            if (isSignificantDelta) {
                if (lastScrollTop > topOffset) {
                    onScrolledDown();
                } else {
                    onScrolledUp();
                }
            }
            // The offset is stored even below the threshold, so many small moves never add up to a
            // notification.
            lastScrollTop = topOffset;
        } else {
            // A change of the first visible index reports at once, with no threshold. The offset
            // is then taken from the new first child.
            if (firstVisibleItem > lastFirstVisibleItem) {
                onScrolledDown();
            } else {
                onScrolledUp();
            }
            lastScrollTop = getFirstChildTop();
            this.lastFirstVisibleItem = firstVisibleItem;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListeners != null) {
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                scrollListeners.get(i).onScrollStateChanged(view, scrollState);
            }
        }
    }

    public void setListView(@NonNull AbsListView listView) {
        this.listView = listView;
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
