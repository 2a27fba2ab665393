/*
 * Slides a given view off the bottom when RecyclerViewScrollDetector reports a downward scroll,
 * and back when it reports an upward one. The shown flag records the last requested state, so
 * repeated events in one direction start no new animation. Each event also goes to
 * directionListener when one is set, and the view is shown again once scrolling stops at the top
 * of the list.
 */
package com.daldenia.component.ui.view.scrolldetector;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import listener.ScrollDirectionListener;

public class RecyclerViewScrollDetectorImpl extends RecyclerViewScrollDetector {

    private ScrollDirectionListener directionListener;
    private View view;
    /**
     * Starts true; only setVisibleAnimated changes it.
     */
    private boolean shown;

    /**
     * Constructor.
     *
     * @param view the view that will be translated (hidden or shown)
     */
    public RecyclerViewScrollDetectorImpl(View view) {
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
            // Example: a view 56 tall with a 16 bottom margin is moved 72 px down to hide it.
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

    /**
     * Animates back to 0 without touching shown, so the flag can still read hidden afterwards.
     */
    public void resetTranslation() {
        view.animate()
                .translationY(0)
                .setInterpolator(new AccelerateInterpolator())
                .start();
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
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // canScrollVertically(-1) is false only at the top, where the view is shown even if
            // the last scroll hid it.
            if (!recyclerView.canScrollVertically(-1)) {
                show();
            }
        }
    }
}
