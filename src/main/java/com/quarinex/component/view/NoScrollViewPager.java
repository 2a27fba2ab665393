/*
 * Pager whose swipe paging can be switched off and whose setCurrentItem(int) can jump without
 * animation, through flags set by the two setters. It also installs a window insets listener that
 * hands the same insets to every page, not just the first child that consumes them. It then
 * consumes the smallest insets any child left.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 不可以滑动切换
 */
public class NoScrollViewPager extends HackyViewPager {

    private boolean scrollable = true;
    private boolean smoothScrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
        setupInsetsListener();
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInsetsListener();
    }

    /**
     * 将 insets 分发给每个子 view，取各边最小值后消费
     */
    private void setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(this,
                new androidx.core.view.OnApplyWindowInsetsListener() {
                    // Reused on each insets pass, so no Rect is allocated per call.
                    private final Rect systemInsets = new Rect();

                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat originalInsets) {
                        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
                        // If this view's own handling already consumed the insets, the children
                        // receive nothing.
                        if (applied.isConsumed()) {
                            return applied;
                        }

                        final Rect insets = systemInsets;
                        insets.left = applied.getSystemWindowInsetLeft();
                        insets.top = applied.getSystemWindowInsetTop();
                        insets.right = applied.getSystemWindowInsetRight();
                        insets.bottom = applied.getSystemWindowInsetBottom();

                        // Each child receives the same insets, and each side keeps the smallest
                        // value left by this view or any child; for example, a page that consumed
                        // its top gives a top of 0.
                        for (int i = 0, count = getChildCount(); i < count; i++) {
                            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(getChildAt(i), applied);
                            insets.left = Math.min(childInsets.getSystemWindowInsetLeft(), insets.left);
                            insets.top = Math.min(childInsets.getSystemWindowInsetTop(), insets.top);
                            insets.right = Math.min(childInsets.getSystemWindowInsetRight(), insets.right);
                            insets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), insets.bottom);
                        }

                        // Returning consumed insets keeps the parent from dispatching them further
                        // past this pager.
                        return applied.replaceSystemWindowInsets(insets.left, insets.top,
                                insets.right, insets.bottom).consumeSystemWindowInsets();
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        // With scrolling off, the pager neither intercepts nor handles touches, so swipes never
        // change pages while children still receive their events.
        if (scrollable) {
            return super.onInterceptTouchEvent(arg0);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }

    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload checks the flag; setCurrentItem(item, smoothScroll) passes through as
        // given.
        if (smoothScrollable) {
            super.setCurrentItem(item);
        } else {
            super.setCurrentItem(item, false);
        }
    }

    public void setScrollble(boolean scrollble) {
        this.scrollable = scrollble;
    }

    public void setSmoothScrollble(boolean smoothScrollble) {
        this.smoothScrollable = smoothScrollble;
    }
}
