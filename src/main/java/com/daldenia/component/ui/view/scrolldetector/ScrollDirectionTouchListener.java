/*
 * Wraps another touch listener and reports vertical drag direction from raw touch events. Each
 * move is compared with the Y of the last ACTION_DOWN: a finger more than 50 pixels higher calls
 * onScrolledDown, and one more than 50 pixels lower calls onScrolledUp.
 */
package com.daldenia.component.ui.view.scrolldetector;

import android.view.MotionEvent;
import android.view.View;

import listener.ScrollDirectionListener;

/**
 * 滚动事件探测
 */
public class ScrollDirectionTouchListener implements View.OnTouchListener {
    public float touchDownY;
    public float touchY;
    public View.OnTouchListener delegate;
    public ScrollDirectionListener directionListener;

    public ScrollDirectionTouchListener(View.OnTouchListener delegate, ScrollDirectionListener directionListener) {
        this.delegate = delegate;
        this.directionListener = directionListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        //向下：返回下滑
        //向上：返回上划
        //忽略左划和右划
        if (motion.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = motion.getY();
        }
        if (motion.getAction() == MotionEvent.ACTION_MOVE) {
            touchY = motion.getY();
            // This fires on every move past the threshold, not once per gesture, so the listener
            // must tolerate repeats.
            if (touchDownY - touchY > 50.0F) { //向上走
                if (null != directionListener) {
                    directionListener.onScrolledDown();
                }
            } else if (touchY - touchDownY > 50.0F) {
                if (null != directionListener) {
                    directionListener.onScrolledUp();
                }
            }
        }
        if (null != delegate) {
            return delegate.onTouch(view, motion);
        }
        // Without a delegate the event is left unconsumed.
        return false;
    }
}
