/*
 * LinearLayout that detects the soft keyboard on each global layout pass by subtracting the bottom
 * of the window's visible frame from the screen height; a difference beyond a quarter of the
 * screen counts as the keyboard being shown. The listener is registered in the constructor,
 * registered again on attach, and removed on detach. Each pass updates keyboardActive and
 * keyboardHeight and notifies any OnKeyboardListener.
 */
package com.daldenia.component.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 判断键盘状态
 */

public class KeyboardLinearLayout extends LinearLayout {

    private boolean keyboardActive = false;
    /**
     * Changes only on passes above the threshold, so after the keyboard closes it still reports
     * the last detected height.
     */
    private int keyboardHeight = 0;
    private OnKeyboardListener keyboardListener;
    private GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener();

    public KeyboardLinearLayout(Context context) {
        this(context, null, 0);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registered before the view has a window; onAttachedToWindow registers it again so that
        // it ends up added once.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public OnKeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalLayoutListener != null) {
            // Removing first keeps a single registration, whether or not the constructor's
            // registration carried over, and across repeated attaches.
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * 设置键盘状态监听
     */
    public void setKeyboardListener(OnKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    /**
     * 键盘状态监听
     */
    public interface OnKeyboardListener {
        void onKeyboardStateChanged(boolean show, int screenHeight, int keyboardHeight);
    }

    /**
     * 全局布局监听
     */
    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public int screenHeight = 0;

        private GlobalLayoutListener() {
        }

        private int getScreenHeight() {
            // Cached after the first positive value and reused on later passes.
            if (screenHeight > 0) {
                return screenHeight;
            }

            screenHeight = ScreenUtils.getScreenHeight();
            return screenHeight;
        }

        @Override
        public void onGlobalLayout() {
            // Reads the visible frame of the window this view is attached to.
            Rect rect = new Rect();
            getWindowVisibleDisplayFrame(rect);
            int screenHeight = getScreenHeight();
            int keyboardHeight = screenHeight - rect.bottom;
            boolean active = false;
            // Math.abs also counts a visible bottom far below the cached height as shown; for
            // example, a bottom of 2600 on a 2000 screen gives -600, and 600 is above 500.
            if (Math.abs(keyboardHeight) > screenHeight / 4) {
                active = true; // 超过屏幕四分之一则表示弹出了键盘
                KeyboardLinearLayout.this.keyboardHeight = keyboardHeight;
            }

            KeyboardLinearLayout.this.keyboardActive = active;

            if (keyboardListener != null) {
                // Fires on every pass, with the raw difference even when the keyboard is judged
                // hidden.
                keyboardListener.onKeyboardStateChanged(active, screenHeight, keyboardHeight);
            }
        }
    }

}
