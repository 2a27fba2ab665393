package com.quarinex.universalmedia.video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the record button: it fills clockwise as the recorded time grows towards the
 * maximum duration.
 */
public class QupaiTimeButton extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxDuring;
    private long progress;

    public QupaiTimeButton(Context context) {
        this(context, null);
    }

    public QupaiTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#FF397E"));
        ringPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    /** The maximum duration in ms, at which the ring is full. */
    public void setMaxDuring(int maxDuring) {
        this.maxDuring = maxDuring;
        invalidate();
    }

    /** The recorded time in ms. */
    public void updateProgress(long milliSecond) {
        progress = milliSecond;
        invalidate();
    }

    public void reset() {
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maxDuring <= 0 || progress <= 0) {
            return;
        }
        float half = ringPaint.getStrokeWidth() / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        float sweep = 360f * Math.min(progress, maxDuring) / maxDuring;
        canvas.drawArc(bounds, -90, sweep, false, ringPaint);
    }
}
