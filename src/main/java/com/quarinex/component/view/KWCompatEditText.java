/*
 * Edit text that, on each touch, asks its parent not to intercept while its own content can scroll
 * up or down, and lets the parent intercept again when it cannot, so an outer scrolling container
 * and this field do not compete for the same drag.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KWCompatEditText extends AppCompatEditText {


    public KWCompatEditText(Context context) {
        super(context);
    }

    public KWCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KWCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }
}
