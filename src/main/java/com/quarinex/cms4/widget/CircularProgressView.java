/*
 * Draws a ring that shows a percentage. setProgress clamps the value and invalidates the view.
 * onDraw then paints the full grey track and the red done arc on top of it, inside the padding.
 * Both paints share one stroke width set in the constructor.
 */
package com.quarinex.cms4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that shows a progress in percent: a grey track with the done part drawn over it, starting at
 * the top and running clockwise.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always within 0..100 after setProgress; it starts at 0, so only the track shows.
     */
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels; for example, density 2.0 gives an 8 px stroke.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps only on the progress arc, so its ends are rounded while the full track is a
        // closed ring.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF3A00"));
    }

    /**
     * Percent done, kept within 0..100.
     */
    public void setProgress(int percent) {
        // Clamps out-of-range input, so 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke, because a stroke is centred on the path and would
        // otherwise be clipped at the view's edges. If the view is not square, the ring is drawn
        // as an ellipse.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // On Canvas, 0° points to 3 o'clock and positive sweeps run clockwise, so -90 starts at
        // the top; progress 25 gives 360f*25/100 = 90°, a quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
