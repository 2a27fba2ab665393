/*
 * FrameLayout that switches between its own children (the content) and lazily created state views.
 * Loading, empty and error views are built on first use and added as extra children. show then
 * sets visibility so that either the content or exactly one state view is showing. The many show
 * and set-listener names all forward to the same few methods.
 */
package com.quarinex.basic.view.empty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarinex.component.R;

/**
 * Shows one of four states over the same area: the content (the children from the layout),
 * loading, empty or error. Tapping the empty or error view calls the retry listener.
 */
public class StateLayout2 extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private TextView errorView;
    private View customEmptyView;
    private OnClickListener retryListener;
    /**
     * When false, showLoading, showEmpty and showError do nothing, so only the content can be
     * shown.
     */
    private boolean enableStateLayout = true;

    public StateLayout2(Context context) {
        super(context);
    }

    public StateLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableStateLayout(boolean enable) {
        this.enableStateLayout = enable;
        if (!enable) {
            // Hides any state view already on screen so the layout is not left stuck in a state it
            // can no longer leave.
            showContent();
        }
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.retryListener = listener;
    }

    public void setOnRetryListener(OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setRetryListener(OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setRetryClickListener(OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    public void setOnReloadListener(OnClickListener listener) {
        setOnRetryClickListener(listener);
    }

    /** Error view with this retry text. */
    public void setRetryButton(String text, OnClickListener listener) {
        setOnRetryClickListener(listener);
        // Creates the error view if it does not exist yet, then replaces its default text.
        errorView().setText(text);
    }

    public void showContent() {
        // Runs even when the state layout is disabled, unlike the other show methods.
        show(null);
    }

    public void showLoading() {
        if (enableStateLayout) {
            show(loadingView());
        }
    }

    public void showEmpty() {
        if (enableStateLayout) {
            show(customEmptyView != null ? customEmptyView : emptyView());
        }
    }

    /** Empty state with the given view instead of the built-in one. */
    public void showEmptyView(View view) {
        // A null view, or the view already in use, skips the swap and only shows the empty state
        // again.
        if (view != null && view != customEmptyView) {
            if (customEmptyView != null) {
                removeView(customEmptyView);
            }
            customEmptyView = view;
            // A view that already has a parent is not added a second time.
            if (view.getParent() == null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        showEmpty();
    }

    public void showError() {
        if (enableStateLayout) {
            show(errorView());
        }
    }

    public void showContentView() {
        showContent();
    }

    public void showLoadingView() {
        showLoading();
    }

    public void showEmptyView() {
        showEmpty();
    }

    public void showErrorView() {
        showError();
    }

    public void showContentState() {
        showContent();
    }

    public void showLoadingState() {
        showLoading();
    }

    public void showEmptyState() {
        showEmpty();
    }

    public void showErrorState() {
        showError();
    }

    public void startLoading() {
        showLoading();
    }

    public void stopLoading() {
        showContent();
    }

    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any child that is not one of the state views counts as content.
            boolean isState = child == loadingView || child == emptyView || child == errorView || child == customEmptyView;
            if (stateView == null) {
                // Example: with children [content A, loading L], show(null) makes A VISIBLE and L
                // GONE, while show(L) makes L VISIBLE and A GONE.
                child.setVisibility(isState ? GONE : VISIBLE);
            } else {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            }
        }
    }

    private View loadingView() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            FrameLayout box = new FrameLayout(getContext());
            box.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = box;
            // Added as a full-size child so show can toggle it like the others; the ProgressBar
            // sits centred inside the box.
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return loadingView;
    }

    private View emptyView() {
        if (emptyView == null) {
            emptyView = stateText(R.string.state_layout_empty);
        }
        return emptyView;
    }

    private TextView errorView() {
        if (errorView == null) {
            errorView = stateText(R.string.state_layout_error);
        }
        return errorView;
    }

    private TextView stateText(int textRes) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#FF666666"));
        text.setText(textRes);
        // The retry listener is read at tap time, so a listener set after the view was created
        // still applies.
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
        // Full-size child laid over the content; show controls whether it is visible.
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return text;
    }
}
