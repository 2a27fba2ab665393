/*
 * Detects the soft keyboard opening and closing by comparing this layout's new and old heights
 * against a threshold, minHeight, which starts at 150dp. onSizeChanged sets the state and the
 * height, then reports both to the listener. The keyboard height is kept in a static field, so
 * every instance reads and writes the same value. The listener also hears onLayoutMeasured before
 * each measure pass.
 */
package com.quarinex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quarinex.component.util.DensityUtil;

/**
 * 最外层布局解决动态键盘刷新弹起与收起问题
 */
public class ResizeLayout extends RelativeLayout {
    private static final String TAG = "ResizeLayout";
    public static final byte KEYBOARD_OPEN = -3;
    public static final byte KEYBOARD_CLOSED = -2;
    public static final byte KEYBOARD_UNKNOWN = -1;
    public static int keyboardHeight = 0;
    private int keyboardState = -1;
    private KeyBoardChangeListener listener;
    private int lastHeight = 0;
    private int lastOffset = 0;
    private int minHeight = 0;

    /**
     * True both when closed and when still unknown, so it stays true until a shrink larger than
     * minHeight has been seen.
     */
    public boolean isKeyboardClosed() {
        return keyboardState != KEYBOARD_OPEN;
    }


    public interface KeyBoardChangeListener {
        void onKeyboardChanged(int keyboardState, int nh, int oh, int keyboardHeight);

        void onLayoutMeasured();
    }

    public interface SizeChangeListener {
        void onSizeChanged2(int w, int h, int oldw, int oldh);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        minHeight = DensityUtil.dpToPx(getContext(),150.0F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listener != null)
            listener.onLayoutMeasured();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        /**h<oldh时键盘弹出*/
        int offset = h-oldh;
        // A growth past the threshold means the keyboard closed; the oldh>0 check skips the first
        // layout, where oldh is 0 and any height looks like growth.
        if (offset > minHeight) {
            if(oldh>0) {
                keyboardState = KEYBOARD_CLOSED;
                keyboardHeight = Math.abs(offset);
            }

        } else if (oldh - h > minHeight) {
            keyboardState = KEYBOARD_OPEN;
            keyboardHeight = Math.abs(offset);
        }else{
            // Smaller changes keep the state and adjust the stored height by the shrink, e.g. oldh
            // 1000 and h 950 adds 50, while a growth of 50 subtracts 50.
            keyboardHeight += -offset;
        }

        // Listeners never hear the first layout pass, when oldh is 0.
        if (listener != null && oldh>0) {
            listener.onKeyboardChanged(keyboardState, h, oldh, keyboardHeight);
        }
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setOnKeyBoradChangeListener(KeyBoardChangeListener onKeyBoradChangeListener) {
        listener = onKeyBoradChangeListener;
    }

}
