package com.quarinex.pos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A list row that swipes left to uncover its delete button: the first child fills the row, the
 * last child is the button to its right. SlideRecyclerView hands it the touch events.
 */
public class DelView extends LinearLayout {

    private float downX;
    private int downScroll;
    private boolean open;
    private boolean enable = true;

    public DelView(Context context) {
        this(context, null);
    }

    public DelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content takes the full row; the button stays outside it until swiped in.
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), b - t);
            left += child.getMeasuredWidth();
        }
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getMeasuredWidth() : 0;
    }

    public void handleTouch(MotionEvent e) {
        if (!enable) {
            return;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downScroll = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = downScroll + (int) (downX - e.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the button width it snaps open, otherwise shut.
                if (getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                break;
            default:
                break;
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        scrollTo(menuWidth(), 0);
        open = true;
    }

    public void close() {
        scrollTo(0, 0);
        open = false;
    }

    /**
     * false keeps the row shut and ignores swipes.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            close();
        }
    }
}
