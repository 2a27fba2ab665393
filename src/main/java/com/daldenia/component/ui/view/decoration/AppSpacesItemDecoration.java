/*
 * Adds a gap above and on both sides of each item, and no gap for items placed before
 * firstPosition.
 */
package com.daldenia.component.ui.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每项上方留 verticalSpace、左右各留 horizontalSpace；
 * 位置小于 firstPosition 的项（如头部）不留间距。
 */
public class AppSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int firstPosition;

    public AppSpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, 0);
    }

    public AppSpacesItemDecoration(int horizontalSpace, int verticalSpace, int firstPosition) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.firstPosition = firstPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position (NO_POSITION), and header rows, get zero offsets. For
        // example, with firstPosition 1, item 0 gets no space and item 1 gets (h, v, h, 0).
        if (position == RecyclerView.NO_POSITION || position < firstPosition) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // No bottom offset is set; the gap between rows comes from the next item's top space.
        outRect.set(horizontalSpace, verticalSpace, horizontalSpace, 0);
    }
}
