/*
 * Draws a rounded progress bar with a light track, a filled part ending at percent of the width,
 * and a white label of a fixed prefix plus the percent. The fill is drawn into an offscreen layer
 * with SRC_ATOP, so it only paints where the track is; the text is drawn after that layer is
 * merged. onMeasure caps the width at 200dp and sets the corner radius from the measured height.
 * setPercent clamps its input to 0 to 100 and redraws only when the value changes.
 */
package com.daldenia.ralvelix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarinex.component.util.DensityUtil;

public class SeckillRateProgressBar extends View {

    private Paint textPaint;
    private Paint progressPaint;
    private RectF rect;
    /**
     * Corner radius for track and fill; 0 until the first measure pass.
     */
    private float radius;
    /**
     * Kept within 0 to 100 by setPercent; starts at 0.
     */
    private int percent;

    public SeckillRateProgressBar(Context context) {
        this(context, null);
    }

    public SeckillRateProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeckillRateProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize(spToPx(getContext(), 9));
        rect = new RectF();
    }

    /**
     * Rounds to the nearest pixel: 200dp at density 2.75 is 550 plus 0.5, which truncates to 550.
     */
    public int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int spToPx(Context context, float spValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The offscreen layer makes SRC_ATOP below composite against the track alone rather than
        // against whatever lies under this view.
        int checkPoint = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        {
            rect.set(0, 0, getWidth(), getHeight());
            progressPaint.setColor(Color.parseColor("#FFCCD4"));
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }

        {
            // For 40 percent on a 200px view, toX is 80 and fromX is -120. This gives a full-width
            // rounded rectangle shifted left: its right end stays round, and its left end falls
            // outside the view and is cut to the track's shape.
            float radio = percent / 100.f;
            float toX = getWidth() * radio;
            float fromX = toX - getWidth();
            // SRC_ATOP paints only where the layer already has track pixels, so the fill takes the
            // track's rounded outline.
            progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            progressPaint.setColor(Color.parseColor("#ED0026"));
            rect.set(fromX, 0, toX, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
            // Cleared so that the next frame's track draw uses normal compositing.
            progressPaint.setXfermode(null);
        }

        canvas.restoreToCount(checkPoint);

        {
            rect.set(0, 0, getWidth(), getHeight());
            String percentText = String.format("已抢%s", percent + "%");
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Ascent is negative and descent positive, so half the height plus half of (|ascent|
            // minus descent) puts the text's visual middle on the view's middle.
            float baseY = getHeight() / 2f + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            canvas.drawText(percentText, DensityUtil.dpToPx(getContext(), 6), baseY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = dpToPx(getContext(), 200);
        // An unspecified spec gets the full cap; otherwise the smaller of the two is used, so
        // 320px offered against a 550px cap gives 320.
        int widthSize = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxWidth : Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
        // With AT_MOST, View's default measurement takes the given size, so the measured width is
        // widthSize.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half the height plus 0.5 makes both ends fully round: a 20px-high bar gets radius 10.5.
        radius = getMeasuredHeight() / 2f + 0.5f;
    }

    /**
     * Clamps before comparing: 130 becomes 100 and -5 becomes 0, so a repeated out-of-range value
     * also skips the redraw.
     */
    public void setPercent(int percent) {

        if (percent > 100) {
            percent = 100;
        } else if (percent < 0) {
            percent = 0;
        }

        if (this.percent == percent) {
            return;
        }
        this.percent = percent;
        invalidate();
    }
}
