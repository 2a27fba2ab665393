package com.telvivio.model_offline_check.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that ignores the height limit its parent passes in.
 */
public class MyRecyclerView extends RecyclerView {

    private float defaultSize = 100f;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }
    @Override
    public void onMeasure(int ws, int hs) {
        // An AT_MOST height of Integer.MAX_VALUE >> 2 lets the list measure every child at full
        // height, so it can sit inside a scrolling parent without clipping; the shift keeps the
        // size within the bits MeasureSpec reserves for size.
        hs = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(ws, hs);
    }
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
