/*
 * LinearLayoutManager that refuses scrolling in both directions until setScrollEnabled(true) is
 * called.
 */
package com.eltalor.sample.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 禁止滚动的布局管理器
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts false, so palettes using this manager stay fixed unless a caller enables scrolling.
     */
    private boolean scrollEnabled = false;
    
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
    
    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
    
    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Override
    public boolean canScrollHorizontally() {
        // When enabled, the normal orientation check still applies, so a horizontal manager never
        // scrolls vertically.
        return scrollEnabled && super.canScrollHorizontally();
    }
    
    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
    
    /**
     * @param flag true允许滚动
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
