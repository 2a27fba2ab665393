package com.quarinex.component.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with the two animations of an upward marquee: the slide moves the current text up and
 * out (its end is reported to onAnimationEnd), the flip brings the next text in from below.
 */
public class UpMarqueeTextView extends AppCompatTextView implements Animator.AnimatorListener {
    private static final long DURATION = 400;

    protected Animator flipAnimator;
    protected Animator slideAnimator;
    protected UpMarqueeView.OnIndexChangeListener indexChangeListener;

    public UpMarqueeTextView(Context context) {
        super(context);
    }

    public UpMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnIndexChangeListener(UpMarqueeView.OnIndexChangeListener listener) {
        this.indexChangeListener = listener;
    }

    protected void createFlipAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, "translationY", getHeight(), 0f),
                ObjectAnimator.ofFloat(this, "alpha", 0f, 1f));
        set.setDuration(DURATION);
        flipAnimator = set;
    }

    protected void createSlideAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(this, "translationY", 0f, -getHeight()),
                ObjectAnimator.ofFloat(this, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(this);
        slideAnimator = set;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
