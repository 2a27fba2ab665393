/*
 * Item decoration that spaces a grid of spanCount columns. It splits the horizontal spacing
 * between neighbouring items so that every column ends up the same width.
 */
package com.quarinex.decoration.editer.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//列数
    private int spacing;//item之间的间隔大小
    /**
     * 每一项的item是否都设置边缘
     */
    private boolean includeEdge;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // With spanCount 3, spacing 30 and includeEdge, columns 0/1/2 get left 30/20/10 and right
        // 10/20/30. The outer edges therefore get 30, and each inner gap, 10+20 or 20+10, also
        // adds up to 30.
        int column = position % spanCount;
        //假定有三列,position应该在哪一列
        if (includeEdge) {
            //左边等于间隔宽度减去当前列乘以间隔宽度再除以列数
            outRect.left = spacing - column * spacing / spanCount;
            //右边等于(当前列+1)乘以间隔宽度，再除以列数
            outRect.right = (column + 1) * spacing / spanCount;
            // The first row gets a top margin, and every item gets a bottom margin of topSpacing.
            if (position < spanCount) { // top edge
                outRect.top = topSpacing;
            }
            outRect.bottom = topSpacing; // item bottom
        } else {
            // Without edges, columns 0/1/2 get left 0/10/20 and right 20/10/0, so the outer edges
            // get nothing while inner gaps still total 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get topSpacing above them.
            if (position >= spanCount) {
                outRect.top = topSpacing; // item top
            }
        }
    }
}
