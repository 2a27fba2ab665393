/*
 * Shows one string at a time from a list and advances through it on a timer. After the first
 * layout pass it shows the current entry, starts the inherited flip animator and posts
 * flipRunnable to start the slide animator after interval ms. Each onAnimationEnd then advances
 * the index, refreshes the text, starts flipping again and reports the new index to the listener.
 * Detaching records the index and cancels the pending runnable; reattaching shows that entry again
 * and reposts the runnable.
 */
package com.quarinex.component.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 上翻滚文本控件
 * <p>设置marquee文字列表 {@link #setMarqueeText(ArrayList)}</p>
 * <p>设置marquee轮播时间间隔 {@link #setInterval(int)}</p>
 *
 **/

public class UpMarqueeView extends UpMarqueeTextView {

    public interface OnIndexChangeListener {
        void onIndexChanged(int index);
    }

    /**
     * Default delay in milliseconds between starting the flip animator and starting the slide
     * animator.
     */
    private final int defaultInterval = 5000;

    private int interval = defaultInterval;

    /**
     * Cached list size from setMarqueeText; the text is only shown when both this and the live
     * list size are nonzero.
     */
    private int textCount;

    private int currentIndex;

    private CopyOnWriteArrayList<String> marqueeTexts;

    /**
     * Set on detach and cleared on attach, so the restore step in onAttachedToWindow only runs for
     * a re-attach and not for the first one.
     */
    private boolean wasDetached = false;
    private int detachedIndex;

    public UpMarqueeView(Context context) {
        super(context);
        initMarquee();
    }

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    private void initMarquee() {
        marqueeTexts = new CopyOnWriteArrayList<String>();

        // The listener removes itself on its first call, so later layout passes do not start a
        // second flip cycle with a duplicate posted runnable.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 首次布局完成后显示文字并开始轮播
                refreshCurrentText();
                startFlipping();
            }
        });
    }

    /**
     * Only read when the next runnable is posted; a delay already pending keeps its old interval.
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * 设置marquee的文字
     *
     * @param texts marquee文字列表
     */
    public void setMarqueeText(ArrayList<String> texts) {
        if (marqueeTexts == null) {
            marqueeTexts = new CopyOnWriteArrayList<>();
        }
        // Replaces the list contents rather than the list, and a null argument leaves it empty so
        // the control shows no text.
        marqueeTexts.clear();
        if (texts != null) { // 排除无数据的情况
            marqueeTexts.addAll(texts);
        }
        textCount = marqueeTexts.size();
        // The index is reset here but the displayed text is not updated until the next refresh.
        currentIndex = 0;
    }

    private void refreshCurrentText() {
        if (marqueeTexts != null && marqueeTexts.size() != 0 && textCount != 0) {
            // Wraps the index back to the start, e.g. with 3 texts an index of 3 becomes 0. When
            // the list is empty this branch is skipped and the index is left as it is.
            if (currentIndex >= marqueeTexts.size()) {
                currentIndex = 0;
            }
            setText(marqueeTexts.get(currentIndex), TextView.BufferType.NORMAL);
        } else {
            setText(null, TextView.BufferType.NORMAL);
        }
    }

    private void startFlipping() {
        if (flipAnimator == null) {
            createFlipAnimator();
        }
        flipAnimator.start();
        // Posted again on every call, and onAnimationEnd calls this method, which keeps the cycle
        // going.
        postDelayed(flipRunnable, interval);
    }

    public Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            startSlideAnimation();
        }
    };

    private void startSlideAnimation() {
        if (slideAnimator == null) {
            createSlideAnimator();
        }
        slideAnimator.start();
    }

    // 直接显示指定位置的文字
    private void setShowText(int offset) {
        if (marqueeTexts != null && marqueeTexts.size() != 0 && textCount != 0) {
            // An out-of-range offset falls back to the first entry, and the offset becomes the new
            // current index.
            if (offset >= marqueeTexts.size()) {
                offset = 0;
            }
            currentIndex = offset;
            setText(marqueeTexts.get(offset), TextView.BufferType.NORMAL);
        } else {
            setText(null, TextView.BufferType.NORMAL);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The increment may go one past the end; refreshCurrentText wraps it, so with 3 texts the
        // listener gets 0 rather than 3.
        currentIndex++;
        refreshCurrentText();
        startFlipping();
        OnIndexChangeListener listener = indexChangeListener;
        if (listener != null) {
            listener.onIndexChanged(currentIndex);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (wasDetached) { // 重新附加时恢复到离开时的位置
            // Shows the saved entry right away and only reposts the delayed runnable, without
            // starting the flip animator.
            setShowText(detachedIndex);
            postDelayed(flipRunnable, interval);
        }
        wasDetached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        wasDetached = true;
        // Saves the index so onAttachedToWindow can show the same entry, and removing the runnable
        // stops the timer while the view is off screen.
        detachedIndex = currentIndex;
        removeCallbacks(flipRunnable);
        clearAnimation();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
