/*
 * Spaces the items of a RecyclerView by giving each item half the spacing on every side, so
 * neighbours end up a full spacing apart. On the first getItemOffsets call it reads orientation
 * and span count from the layout manager and keeps them in fields. Span index and span size come
 * per position from GridLayoutManager's span lookup, or from fixed rules for staggered and linear
 * managers. The edge helpers decide whether a position lies on the first or last row or column,
 * using those stored values.
 */
package com.quarinex.album;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView间距布局处理
 */

public class RecyclerSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    /**
     * Integer division: a spacing of 5 gives 2 per side, so neighbours sit 4 apart.
     */
    private int halfSpacing;

    /**
     * getItemOffsets returns without setting offsets when the span count is below this, which
     * covers -1 for an unrecognised layout manager.
     */
    private static final int FLAG_ENABLED = 1;

    /**
     * Both this and spanCount use -1 for not yet read; getItemOffsets fills each once, and later
     * calls reuse the stored value.
     */
    private int orientation = -1;

    private int spanCount = -1;

    public RecyclerSpacingDecoration(int spacing) {
        this.spacing = spacing;
        this.halfSpacing = this.spacing / 2;
    }

    /**
     * Uses the stored spanCount field, so grid results are meaningful only after getItemOffsets
     * has filled it. Staggered grids are treated as round-robin: with 3 spans, position 7 gets
     * index 1.
     */
    public int getSpanIndex(RecyclerView parent, int pos) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) layoutManager;
            return lm.getSpanSizeLookup().getSpanIndex(pos, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return pos % spanCount;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 0;
        }
        return -1;
    }

    public int getSpanSize(RecyclerView parent, int pos) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) layoutManager;
            return lm.getSpanSizeLookup().getSpanSize(pos);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    /**
     * Grids also match the first check, since GridLayoutManager extends LinearLayoutManager; any
     * other manager counts as vertical.
     */
    public int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
            return lm.getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) layoutManager;
            return lm.getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) layoutManager;
            return lm.getOrientation();
        }
        return OrientationHelper.VERTICAL;
    }

    /**
     * Gives -1 for a manager that is none of the three, which makes getItemOffsets skip the item.
     */
    public int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
        return spanCount;
    }

    /**
     * In a horizontal layout the first spanCount positions fill the leftmost column, so the
     * first-row test answers the left edge there.
     */
    public boolean isLeftEdge(RecyclerView parent, int itemCount, int pos, int childSpanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            // 可根据spanIndex判断，等于0则在最左侧
            return spanIndex == 0;
        } else {
            // 可根据 pos < spanCount 判断
            return pos == 0 || isInFirstRow(pos < spanCount, parent, pos);
        }
    }

    public boolean isTopEdge(RecyclerView parent, int itemCount, int pos, int childSpanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            // 可根据 pos < spanCount 判断
            return pos == 0 || (isInFirstRow(pos < spanCount, parent, pos));
        } else {
            // 可根据spanIndex判断，等于0则在最上侧
            return spanIndex == 0;
        }
    }

    /**
     * Vertical example: spanCount 3, spanIndex 1 and span size 2 add up to 3, so the item is on
     * the right edge.
     */
    public boolean isRightEdge(RecyclerView parent, int itemCount, int pos, int childSpanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            // 可根据spanIndex判断，spanIndex + childSpanSize等于spanCount则在最右侧
            return (spanIndex + childSpanSize == spanCount);
        } else {
            // 可根据 pos >= itemCount - spanCount 判断
            return isInLastRow(pos >= itemCount - spanCount, parent, itemCount, pos, spanIndex);
        }
    }

    public boolean isBottomEdge(RecyclerView parent, int itemCount, int pos, int childSpanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            // 可根据 pos >= itemCount - spanCount 判断
            return isInLastRow(pos >= itemCount - spanCount, parent, itemCount, pos, spanIndex);
        } else {
            // 可根据spanIndex判断，spanIndex + childSpanSize等于spanCount则在最下侧
            return (spanIndex + childSpanSize == spanCount);
        }
    }

    /**
     * Only when the shortcut flag holds does it sum span sizes from position 0 through pos.
     * Example: spanCount 3 and sizes 1, 2, 1 at positions 0 to 2; pos 2 sums to 4, more than 3, so
     * it is not in the first row even though 2 < 3.
     */
    public boolean isInFirstRow(boolean result, RecyclerView parent, int pos) {
        boolean value = false;
        if (result) {
            // 处理 grid span，累加它及前面的spanSize，是否小于等于spanCount，如果小于等于，则在第一行
            int c = 0;
            int p = pos;
            while (p >= 0) {
                int s = getSpanSize(parent, p);
                c += s;
                p--;
            }
            value = result && c <= spanCount;
        }
        return value;
    }

    /**
     * Sums span sizes from pos to the last item and checks they fit in the spans left from
     * spanIndex. Example: 7 items, spanCount 3, all size 1; pos 6 at index 0 sums to 1, at most 3,
     * so true; pos 4 at index 1 sums to 3, more than 2, so false.
     */
    public boolean isInLastRow(boolean result, RecyclerView parent, int itemCount, int pos, int spanIndex) {
        boolean value = false;
        if (result) {
            // 处理 grid span，累加它及后面的spanSize，是否小于等于 spanCount - spanIndex，如果小于等于，则在最后一行
            int c = 0;
            int p = pos;
            while (p < itemCount) {
                int s = getSpanSize(parent, p);
                c += s;
                p++;
            }
            value = result && c <= spanCount - spanIndex;
        }
        return value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (orientation == -1) {
            this.orientation = getOrientation(parent);
        }
        if (spanCount == -1) {
            this.spanCount = getSpanCount(parent);
        }

        int itemCount = parent.getLayoutManager().getItemCount();
        int pos = parent.getChildAdapterPosition(view);

        int spanIndex = getSpanIndex(parent, pos);
        int spanSize = getSpanSize(parent, pos);

        if (spanCount < FLAG_ENABLED) {
            return;
        }

        applyOffsets(outRect, parent, itemCount, pos, spanSize, spanIndex);

    }

    public void applyOffsets(Rect outRect, RecyclerView parent, int itemCount, int pos, int spanSize, int spanIndex) {

        // Each side gets the same half spacing for every position, so the outer border of the list
        // is also half a spacing wide.
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;

        // Logs every offset calculation at info level under the tag recyclerspacing.
        Log.i("recyclerspacing", itemCount + "-" + pos + "-" + spanIndex + "-" + spanSize + "-" + outRect.toString());

    }
}
