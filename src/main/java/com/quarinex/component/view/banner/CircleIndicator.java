package com.quarinex.component.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 轮播图圆点指示器：每页一个点，当前页使用选中背景。
 */
public class CircleIndicator extends LinearLayout {

    /** 指示器在轮播图底部的位置，顺序与 cms 配置的数字一致 */
    public enum Gravity {
        LEFT, CENTER, RIGHT
    }

    private int indicatorBackground;
    private int indicatorSelectedBackground;
    private int count;
    private int selected;
    private final int dotSize;
    private final int dotMargin;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dotSize = dp(6);
        dotMargin = dp(3);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);
        setIndicatorLayoutGravity(Gravity.RIGHT);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setIndicatorBackground(int resId) {
        this.indicatorBackground = resId;
        refresh();
    }

    public void setIndicatorSelectedBackground(int resId) {
        this.indicatorSelectedBackground = resId;
        refresh();
    }

    public void setIndicatorLayoutGravity(Gravity gravity) {
        int g = android.view.Gravity.CENTER_VERTICAL;
        if (gravity == Gravity.LEFT) {
            g |= android.view.Gravity.START;
        } else if (gravity == Gravity.CENTER) {
            g |= android.view.Gravity.CENTER_HORIZONTAL;
        } else {
            g |= android.view.Gravity.END;
        }
        setGravity(g);
    }

    /**
     * 设置页数；少于两页时不显示指示器。
     */
    public void setCount(int count) {
        this.count = count;
        if (selected >= count) {
            selected = 0;
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.leftMargin = dotMargin;
            params.rightMargin = dotMargin;
            addView(dot, params);
        }
        setVisibility(count > 1 ? VISIBLE : GONE);
        refresh();
    }

    public void setSelected(int position) {
        this.selected = position;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean isSelected = i == selected;
            int res = isSelected ? indicatorSelectedBackground : indicatorBackground;
            if (res != 0) {
                dot.setBackgroundResource(res);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(isSelected ? Color.WHITE : 0x80FFFFFF);
                dot.setBackground(drawable);
            }
        }
    }
}
