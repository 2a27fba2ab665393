package com.quarinex.universalmedia.video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop window over the thumbnail strip: a left and a right thumb that the user drags; the
 * chosen range is reported in percent (0..100) of the width between the thumbs' outer limits.
 * The thumbs never come closer than the minimum distance set by setMinPx.
 */
public class RangeSlider extends View {

    public interface RangeChangeListener {
        void onStartTrackingTouch();

        void onRangeChanged(RangeSlider slider, int minPercent, int maxPercent);

        void onStopTrackingTouch();
    }

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final int thumbWidth;
    private RangeChangeListener listener;
    private int minPx;
    private float leftX = -1;
    private float rightX = -1;
    private int dragging = NONE;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbWidth = (int) (12 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.WHITE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setRangeChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /** The least distance in px between the inner edges of the two thumbs. */
    public void setMinPx(int minPx) {
        this.minPx = Math.max(0, minPx);
        invalidate();
    }

    private float range() {
        return Math.max(1, getWidth() - 2 * thumbWidth);
    }

    private void ensurePositions() {
        if (leftX < 0 || rightX < 0) {
            leftX = 0;
            rightX = range();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        leftX = 0;
        rightX = range();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensurePositions();
        float left = leftX;
        float right = rightX + 2 * thumbWidth;
        canvas.drawRect(0, 0, left, getHeight(), shadePaint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(left, 0, left + thumbWidth, getHeight(), thumbPaint);
        canvas.drawRect(right - thumbWidth, 0, right, getHeight(), thumbPaint);
        canvas.drawRect(left + thumbWidth, 0, right - thumbWidth, getHeight(), framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensurePositions();
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.abs(x - (leftX + thumbWidth / 2f)) <= thumbWidth * 2) {
                    dragging = LEFT;
                } else if (Math.abs(x - (rightX + thumbWidth * 1.5f)) <= thumbWidth * 2) {
                    dragging = RIGHT;
                } else {
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == LEFT) {
                    leftX = Math.max(0, Math.min(x - thumbWidth / 2f, rightX - minPx));
                } else if (dragging == RIGHT) {
                    rightX = Math.min(range(), Math.max(x - thumbWidth * 1.5f, leftX + minPx));
                } else {
                    return false;
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, Math.round(100 * leftX / range()), Math.round(100 * rightX / range()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != NONE) {
                    dragging = NONE;
                    if (listener != null) {
                        listener.onStopTrackingTouch();
                    }
                    return true;
                }
                return false;
            default:
                return dragging != NONE;
        }
    }
}
