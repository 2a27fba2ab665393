/*
 * Computes item decoration offsets for a linear RecyclerView: the first and last items get
 * edgSpace on their outer side, and every other item gets itemSpace after it.
 */
package com.daldenia.component.util.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSpacingHelper {


    /**
     * 为RecyclerView添加头尾间隔
     *
     * @param outRect   间隔容器
     * @param edgSpace  Edge间隔
     * @param itemSpace Item间隔
     */
    public static void applyEdgeSpacing(Rect outRect, View view,
                                        RecyclerView parent, int edgSpace, int itemSpace) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // The layout manager is cast to LinearLayoutManager, so it must be one; orientation
        // chooses between left/right and top/bottom offsets.
        if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            // For example, horizontal with 3 items, edgSpace 16 and itemSpace 8: item 0 gets left
            // 16 and right 8, item 1 gets right 8, and item 2 gets right 16. With a single item,
            // position 0 matches first, so it gets itemSpace after it, not edgSpace.
            if (pos == 0) {
                outRect.set(edgSpace, 0, itemSpace, 0);
            } else if (pos == count - 1) {
                outRect.set(0, 0, edgSpace, 0);
            } else {
                outRect.set(0, 0, itemSpace, 0);
            }

        } else {
            if (pos == 0) {
                outRect.set(0, edgSpace, 0, itemSpace);
            } else if (pos == count - 1) {
                outRect.set(0, 0, 0, edgSpace);
            } else {
                outRect.set(0, 0, 0, itemSpace);
            }

        }
    }
}
