package com.eltalor.sample.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import softinput.KeyboardHeightObserver;

/**
 * Watches the activity's window for the soft keyboard: the keyboard height is the part of the
 * screen below the visible window frame (a navigation bar alone counts as none). Each change is told to the observer (none while it is
 * detached); start() begins watching, close() ends it.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private KeyboardHeightObserver observer;
    private View rootView;
    private int keyboardHeight;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    public void start() {
        if (rootView != null) {
            return;
        }
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void close() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView = null;
        }
        observer = null;
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int height = Math.max(0, screenHeight - visible.bottom);
        // A keyboard covers more than a fifth of the screen; less is the navigation bar.
        if (height < screenHeight / 5) {
            height = 0;
        }
        if (height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
        }
    }
}
