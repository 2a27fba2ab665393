/*
 * Sizes a ViewPager's height to its first child. That child is measured with unlimited height, and
 * its measured height becomes an exact height spec for the pager. Only the child at index 0 is
 * consulted, which need not be the page currently shown. With no children, the parent's spec
 * passes through unchanged.
 */
package com.daldenia.ralvelix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0)
        {
            View child = getChildAt(0);
            //测量child的高度
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            //使用child的高重新设置heightMeasureSpec
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
