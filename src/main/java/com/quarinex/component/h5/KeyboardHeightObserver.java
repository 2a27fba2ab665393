/*
 * Watches the first child of an activity's content frame for global layout changes and infers
 * whether the soft keyboard is showing. It does this by comparing the window's visible frame
 * height with the root view's height. When the visible height changes, it resizes that child's
 * layout height and reports to the callback whether the keyboard is up, along with the measured
 * gap. observe attaches a listener and returns nothing, so the observer lives for as long as the
 * view tree keeps the listener.
 */
package com.quarinex.component.h5;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class KeyboardHeightObserver {

    private final View contentView;
    private boolean fullScreen = false;
    private int lastHeight;
    private final FrameLayout.LayoutParams contentParams;

    /**
     * Requires the content frame to have a child whose layout params are FrameLayout.LayoutParams,
     * or the cast fails. The listener is registered before contentParams is assigned, so a layout
     * pass fired in between would see it null.
     */
    private KeyboardHeightObserver(final Activity activity, final Function2<Boolean, Integer, Unit> callback) {
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onLayoutChanged(activity, callback));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void observe(Activity activity, final Function2<Boolean, Integer, Unit> callback) {
        new KeyboardHeightObserver(activity, callback);
    }

    /**
     * Normally returns the visible frame's bottom minus its top. In fullScreen mode it returns the
     * bottom alone, so the area above the frame is counted as visible.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        if (fullScreen) {
            return r.bottom;
        } else {
            return r.bottom - r.top;
        }
    }
    private int getNavigationBarHeight(Context context){
        Resources resources = context.getResources();
        // Looks up the system navigation bar dimension by name and returns 0 when the resource
        // does not exist.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0){
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
    private void onLayoutChanged(Activity activity, Function2 function){
        dispatchKeyboardState(activity, function);
    }

    private void dispatchKeyboardState(Activity activity, Function2<Boolean, Integer, Unit> callback) {
        int visibleHeight = getVisibleHeight();
        // Work is done only when the visible height differs from the previous pass, so repeated
        // layouts at the same height trigger no callbacks.
        if (visibleHeight != lastHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visibleHeight;
            if (keyboardHeight < 0) {
                // landscape: measure against the root view's width
                rootHeight = contentView.getRootView().getWidth();
                keyboardHeight = rootHeight - visibleHeight;
            }
            // A gap larger than a quarter of the root height counts as the keyboard. For example,
            // root 2000 and visible 1200 give a gap of 800, which is over 500, so the height
            // becomes 1200 and the callback receives (true, 800).
            if (keyboardHeight > rootHeight / 4) {
                contentParams.height = rootHeight - keyboardHeight;
                callback.invoke(true, keyboardHeight);
            } else {
                // A smaller gap at least as tall as the navigation bar is treated as the bar only.
                // The height is adjusted and the hide is reported.
                if (keyboardHeight >= getNavigationBarHeight(activity)) {
                    contentParams.height = rootHeight - getNavigationBarHeight(activity);
                    callback.invoke(false, keyboardHeight);
                } else {
                    // A gap smaller than the navigation bar, including 0, sizes the child to the
                    // visible height.
                    contentParams.height = visibleHeight;
                    callback.invoke(false, keyboardHeight);
                }
            }
            contentView.requestLayout();
        }
        // Recorded on every pass, changed or not, so the next comparison is against the latest
        // measurement.
        lastHeight = visibleHeight;
    }
}
