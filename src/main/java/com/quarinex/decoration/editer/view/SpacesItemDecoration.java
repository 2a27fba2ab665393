/*
 * Item decoration that gives every item leftSpacing on its left, nothing on its right and
 * bottomSpacing below, the same for every position.
 */
package com.quarinex.decoration.editer.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpacing;
    private int bottomSpacing;

    public SpacesItemDecoration(int leftSpacing, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.bottomSpacing = bottomSpacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftSpacing;
        // Right is forced to zero, so neighbouring items are separated only by the left spacing.
        outRect.right = 0;
        outRect.bottom = bottomSpacing;
        if (parent.getChildPosition(view) == 0) {
            outRect.left = leftSpacing;
        }
    }
}
