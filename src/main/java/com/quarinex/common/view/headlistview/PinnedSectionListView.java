/*
 * Scrolling drives the pinning: the scroll listener calls updatePinnedView, which finds the header
 * at or above the first visible row and builds a detached copy of its view, and dispatchDraw
 * paints that copy over the rows. pinnedView and pinnedPosition hold that header, with -1 when
 * there is none.
 */
package com.quarinex.common.view.headlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the header of the section at the top pinned while the section scrolls. The
 * adapter tells which view types are section headers.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedAdapter extends ListAdapter {
        boolean isPinnedViewType(int viewType);
    }

    private View pinnedView;
    private int pinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        super(context);
        init();
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // ListView keeps a single scroll listener, so a later setOnScrollListener call replaces
        // this one and the header stops updating.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updatePinnedView(firstVisibleItem);
            }
        });
    }

    private PinnedAdapter getPinnedAdapter() {
        ListAdapter adapter = getAdapter();
        // Only an adapter that itself implements PinnedAdapter counts; a wrapping adapter, such as
        // the one ListView adds for header views, gives null, and then nothing is pinned.
        return adapter instanceof PinnedAdapter ? (PinnedAdapter) adapter : null;
    }

    private void updatePinnedView(int firstVisibleItem) {
        PinnedAdapter adapter = getPinnedAdapter();
        int headerPosition = -1;
        if (adapter != null) {
            // Walks back from the first visible row to the nearest header type: with headers at 0
            // and 5 and row 7 first, it picks 5. An empty adapter starts the loop at -1, so it
            // never runs.
            for (int i = Math.min(firstVisibleItem, adapter.getCount() - 1); i >= 0; i--) {
                if (adapter.isPinnedViewType(adapter.getItemViewType(i))) {
                    headerPosition = i;
                    break;
                }
            }
        }
        if (headerPosition < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        if (headerPosition != pinnedPosition || pinnedView == null) {
            // The old view is passed back as convertView for reuse. It is never attached, so it is
            // measured to the list's inner width and laid out at 0,0 by hand, and only when the
            // header changes.
            pinnedView = adapter.getView(headerPosition, pinnedView, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            pinnedView.measure(widthSpec, heightSpec);
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
            pinnedPosition = headerPosition;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView == null || getChildCount() == 0) {
            return;
        }
        // The next section's header pushes the pinned one up as it arrives at the top.
        int offset = 0;
        PinnedAdapter adapter = getPinnedAdapter();
        int first = getFirstVisiblePosition();
        if (adapter != null && getChildCount() > 1 && first + 1 < adapter.getCount()
                && adapter.isPinnedViewType(adapter.getItemViewType(first + 1))) {
            int nextTop = getChildAt(1).getTop();
            // A 40 px pinned view with the next header's top at 25 gives an offset of -15; once
            // that header is 40 px or more from the top, the offset is 0.
            offset = Math.min(0, nextTop - pinnedView.getHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        pinnedView.draw(canvas);
        canvas.restore();
    }
}
