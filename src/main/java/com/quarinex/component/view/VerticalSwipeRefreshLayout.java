/*
 * Adds direction detection to the pull-to-refresh layout: moves that are mostly sideways go to the
 * child, and all other gestures go to the standard interception.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private float totalDeltaX;
    private float totalDeltaY;
    private float lastX;
    private float lastY;

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Each ACTION_DOWN resets the totals, so the totals cover only the current gesture, adding
        // up the absolute distance of every move.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                totalDeltaY = 0;
                totalDeltaX = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                totalDeltaX += Math.abs(x - lastX);
                totalDeltaY += Math.abs(y - lastY);
                lastX = x;
                lastY = y;

                // If a gesture has moved 10 px sideways and 4 px down, 10 > 4 so the child keeps
                // the events; equal totals go to the refresh layout.
                if (totalDeltaX > totalDeltaY) {
                    // 不拦截，子孩子处理事件
                    return false;
                }
                break;
        }

        // 放心拦截，允许swiperefreshlayout处理事件
        return super.onInterceptTouchEvent(ev);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
