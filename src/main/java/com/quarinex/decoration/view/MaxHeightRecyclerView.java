/*
 * A RecyclerView that caps its measured height. setmMaxHeight stores the cap and requests a new
 * layout, and onMeasure then swaps the height spec for an AT_MOST spec of that value.
 */
package com.quarinex.decoration.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose height never exceeds a maximum (in px); 0 means no limit.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * A value of 0 or less leaves the parent's height spec unchanged.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmMaxHeight(int maxHeight) {
        this.mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // For example, with a cap of 600 the view can be up to 600 px tall, or shorter if its
            // content needs less; this replaces the parent's own spec, even an EXACTLY one.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
