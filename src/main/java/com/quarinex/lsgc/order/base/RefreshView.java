/*
 * Header view for pull-to-refresh that swaps its text, arrow and progress indicator as the pull
 * state changes. The PullStateHandler callbacks map onto three displays. reset shows the pull
 * prompt. onPrepare and onRelease flip the arrow down or up with the matching title, and onFinish
 * switches to the refreshing display with the arrow hidden.
 */
package com.quarinex.lsgc.order.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.lsgc.order.R;

import ui.PullStateHandler;

public class RefreshView extends LinearLayout implements PullStateHandler {
    private View arrowView;
    private View progressView;
    private TextView titleView;
    private RotateAnimation flipUpAnimation, flipDownAnimation;

    public RefreshView(Context context) {
        super(context);
        initLayout();
    }

    @Override
    public void onMove(float moveX, float moveY) {

    }

    private void initAnimations() {
        flipUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipUpAnimation.setInterpolator(new LinearInterpolator());
        flipUpAnimation.setDuration(150);
        // fillAfter keeps the arrow at its final angle once the 150 ms turn ends, so it stays
        // flipped until the next animation or clearAnimation.
        flipUpAnimation.setFillAfter(true);
        flipDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        flipDownAnimation.setInterpolator(new LinearInterpolator());
        flipDownAnimation.setDuration(150);
        flipDownAnimation.setFillAfter(true);
    }


    private void initLayout() {
        // Animations are built before showPullState or any callback can start them.
        initAnimations();

        inflate(getContext(), R.layout.baselib_refresh_header, this);

        arrowView = findViewById(R.id.refresh_arrow);
        titleView = (TextView) findViewById(R.id.refresh_title);
        progressView = findViewById(R.id.progress);
        showPullState();
    }

    private void showPullState() {
        titleView.setText(R.string.refresh_pull);
        progressView.setVisibility(View.INVISIBLE);
        // Clearing the animation drops any filled-after rotation, so the arrow shows at its
        // unrotated angle again.
        arrowView.clearAnimation();
        arrowView.setVisibility(View.VISIBLE);
    }

    private void showRefreshingState() {
        titleView.setText(R.string.refreshing);
        progressView.setVisibility(View.VISIBLE);
        arrowView.clearAnimation();
        arrowView.setVisibility(View.INVISIBLE);
    }

    private void setRefreshTitle(boolean isRelease) {
        if (isRelease) {
            titleView.setText(R.string.refresh_release);
            // Clearing first stops any turn in progress, so the new one starts from its own start
            // angle: 0 to -180 for release, and -180 back to 0 for pull.
            arrowView.clearAnimation();
            arrowView.startAnimation(flipUpAnimation);
        } else {
            titleView.setText(R.string.refresh_pull);
            arrowView.clearAnimation();
            arrowView.startAnimation(flipDownAnimation);
        }
    }

    @Override
    public void onPrepare() {
        setRefreshTitle(false);
    }

    @Override
    public void onRelease() {
        setRefreshTitle(true);
    }

    @Override
    public void onFinish() {
        showRefreshingState();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void reset() {
        showPullState();
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }
}
