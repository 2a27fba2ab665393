/*
 * Item decoration that adds a divider after every item except the last. getItemOffsets reserves
 * dividerSize pixels below each item, or to the right of it when orientation is HORIZONTAL. onDraw
 * fills that space with the paint colour, skipping the same items by the same rule.
 */
package com.quarinex.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a given size (px) and colour after every item but the last, below items for a
 * vertical list and to the right for a horizontal one.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with RecyclerView.HORIZONTAL; any other value gives vertical dividers.
     */
    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item is judged by state.getItemCount(): with 5 items, position 4 gets no
        // offset. A view with no adapter position, such as one being removed, gets none either.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            // Adds space on the right for a horizontal list.
            outRect.set(0, 0, dividerSize, 0);
        } else {
            // Adds space at the bottom for a vertical list.
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Applies the same skip rule as getItemOffsets, so paint falls only where space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.HORIZONTAL) {
                // For example, right 300, rightMargin 8 and size 2 fill x 308 to 310 over the
                // item's full height.
                int left = child.getRight() + params.rightMargin;
                canvas.drawRect(left, child.getTop(), left + dividerSize, child.getBottom(), paint);
            } else {
                // For example, bottom 500, bottomMargin 0 and size 1 fill y 500 to 501 across the
                // item's width.
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(child.getLeft(), top, child.getRight(), top + dividerSize, paint);
            }
        }
    }
}
