/*
 * Gives the same hide-and-show behaviour as RecyclerViewScrollDetectorImpl, driven by
 * AbsListScrollDetector's onScroll, which compares the first visible position and its child's top
 * offset between calls. The object must be registered as the list's OnScrollListener. Unless
 * setListView is called, the top offset reads as 0.
 */
package com.daldenia.component.ui.view.scrolldetector;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AbsListView;

import listener.ScrollDirectionListener;

/**
 * When integrating with an AbsListView (ListView, GridView) a scroll listener can be attached to
 * monitor transitions between scrolling down and scrolling up.
 */
public class ViewScrollDetector extends AbsListScrollDetector {

    private ScrollDirectionListener directionListener;
    private View view;
    /**
     * Starts true; only setVisibleAnimated changes it, so each change of state animates once.
     */
    private boolean shown;

    /**
     * Constructor.
     *
     * @param view the view that will be translated (hidden or shown)
     */
    public ViewScrollDetector(View view) {
        this.view = view;
        shown = true;
    }

    private int getBottomMargin() {
        int margin = 0;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            margin = marginParams.bottomMargin;
        }
        return margin;
    }

    private void setDirectionListener(ScrollDirectionListener directionListener) {
        this.directionListener = directionListener;
    }

    private void setVisibleAnimated(final boolean visible, final boolean animate) {
        if (shown != visible) {
            shown = visible;
            // The hidden offset is the view's height plus its bottom margin; layout params without
            // margins count as 0.
            int translationY = visible ? 0 : view.getHeight() + getBottomMargin();
            if (animate) {
                view.animate()
                        .translationY(translationY)
                        .setInterpolator(new AccelerateInterpolator())
                        .start();
            } else {
                // Cancelling first keeps a running animation from overwriting the translation set
                // directly.
                view.animate().cancel();
                view.setTranslationY(translationY);
            }
        }
    }

    @Override
    public void onScrolledUp() {
        show();
        if (directionListener != null) {
            directionListener.onScrolledUp();
        }
    }

    @Override
    public void onScrolledDown() {
        hide();
        if (directionListener != null) {
            directionListener.onScrolledDown();
        }
    }

    public void hide() {
        hide(true);
    }

    public void hide(boolean animate) {
        setVisibleAnimated(false, animate);
    }

    public void show() {
        show(true);
    }

    public void show(boolean animate) {
        setVisibleAnimated(true, animate);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Calling super first passes the state change on to listeners added through
        // addOnScrollListener.
        super.onScrollStateChanged(view, scrollState);
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // At the top of the list the view is shown once scrolling stops, even if a downward
            // event hid it.
            if (!view.canScrollVertically(-1)) {
                show();
            }
        }
    }
}
