/*
 * Draws a fixed-width pill in one custom view: a filled label button on the left, a light track
 * that grows with the percent, a full-width border, and a percent caption centered in the space
 * right of the label. onMeasure caps the width at 200dp and sets the inset and corner radius that
 * onDraw uses, so drawing relies on a measure pass having run first. setPercent clamps its value
 * to 0–100 and redraws only when the value changes.
 */
package com.quarinex.cms4.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CmsSeckillProgressBar extends View {

    private Paint percentPaint;
    private Paint progressPaint;
    private Paint labelPaint;
    private Paint borderPaint;
    private Paint trackPaint;
    /**
     * Width of the label button: the label text width plus 28dp of padding, fixed once in
     * initPaints.
     */
    private float minWidth;
    private int percent;
    /**
     * Set in onMeasure to 1dp, the border stroke width, so shapes stay inside the view bounds.
     */
    private float inset;
    private float radius;
    private RectF rect;
    private float labelWidth;
    private String label = "立即抢购";

    public CmsSeckillProgressBar(Context context) {
        this(context, null);
    }

    public CmsSeckillProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsSeckillProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(getContext(), 1));
        borderPaint.setColor(Color.parseColor("#FF5747"));

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(Color.parseColor("#FFE6E4"));

        percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setColor(Color.parseColor("#FF5747"));
        percentPaint.setTextSize(spToPx(getContext(), 10));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#FF5747"));

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(spToPx(getContext(), 13));

        rect = new RectF();
        labelWidth = labelPaint.measureText(label);

        minWidth = labelWidth + dpToPx(getContext(), 28);
    }

    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, 1dp becomes
        // 2px.
        return (int) (dp * density + 0.5f);
    }

    public int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();

        // The track always covers at least the label area and grows over the remaining width.
        // Example: width 400 and minWidth 120 at 50 percent give 120 + 280 × 0.5 = 260.
        float progressRight = minWidth + ((width - minWidth) * (percent / 100f));
        rect.set(inset, inset, progressRight - inset, getHeight() - inset);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);


        rect.set(minWidth - inset, inset, getWidth() - inset, getHeight() - inset);
        String text = String.format("已抢%s", percent + "%");

        float textSize = percentPaint.measureText(text);
        Paint.FontMetrics fontMetrics = percentPaint.getFontMetrics();
        // Adding half of ascent minus descent to the vertical middle puts the text's visual center
        // on the view's center line.
        float baseLineIgnorePadding = getHeight() / 2f + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
        // The rect width here is the width minus minWidth, so this centers the caption in the area
        // right of the label.
        canvas.drawText(text, rect.width() / 2f - textSize / 2f + minWidth, baseLineIgnorePadding, percentPaint);


        // Drawn last so the solid label button covers the track and border on the left.
        rect.set(inset, inset, minWidth - inset, getHeight() - inset);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);

        Paint.FontMetrics fontMetrics1 = labelPaint.getFontMetrics();
        float v = getHeight() / 2f + (Math.abs(fontMetrics1.ascent) - fontMetrics1.descent) / 2;
        // The rect width is minWidth minus twice the inset, so the label is centered inside the
        // button.
        canvas.drawText(label, rect.width() / 2f - labelWidth / 2f, v, labelPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = dpToPx(getContext(), 200);
        // An unspecified width spec gets 200dp; otherwise the offered size is capped at 200dp, and
        // the result is passed on as AT_MOST.
        int widthSize = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxWidth : Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        inset = dpToPx(getContext(), 1);
        // Half the measured height plus a little makes the ends fully round.
        radius = getMeasuredHeight() / 2f + 0.5f;
    }

    public void setPercent(int percent) {
        // Out-of-range input is clamped, so setPercent(150) stores 100 and setPercent(-5) stores
        // 0.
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
