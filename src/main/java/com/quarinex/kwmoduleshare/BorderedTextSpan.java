/*
 * Draws the characters of a span as smaller label text inside a thin rounded outline, instead of
 * rendering them normally. The layout first calls getSize, which measures the range with the
 * incoming paint and stores that width plus padding in measuredWidth. draw then reads that cached
 * width, so draw depends on getSize having run for the same range. draw outlines first and then
 * paints the text, both with the paint it is given, and it leaves that paint's color, style, size
 * and alignment changed.
 */
package com.quarinex.kwmoduleshare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BorderedTextSpan extends ReplacementSpan {
    private Context context;
    private int padding = 12;
    /**
     * Written by getSize and read by both drawing steps, so an instance shared across spans of
     * different lengths makes them read each other's width.
     */
    private int measuredWidth;

    public BorderedTextSpan(Context context) {
        this.context = context;
    }

    private void drawBorder(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                            float x, int top, int y, int bottom, @NonNull Paint paint) {
        float paintOldStrokeWidth = paint.getStrokeWidth();
        float strokeWidth = 0.5f;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 设置画笔样式
        paint.setColor(context.getResources().getColor(R.color._FF397E));
        paint.setAntiAlias(true); // 抗锯齿
        //画圆角矩形
        // 主要是根据自己控件高度设置
        RectF rectF = new RectF(x + paintOldStrokeWidth + strokeWidth,
                y + fm.ascent,
                x + measuredWidth + paintOldStrokeWidth + strokeWidth - padding,
                y + fm.descent);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, 1, 1, paint);
    }

    private void drawLabel(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end,
                           float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 设置标签的画笔
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_10sp));
        paint.setColor(context.getResources().getColor(R.color._FF397E));
        paint.setAntiAlias(true); // 抗锯齿
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 这里是为了让文字绘制在矩形的正中间，不适用的可以去掉
        int finalPaddingTop = (measuredWidth - padding) / 2;
        // 这里是为了让文字绘制在矩形的正中间，不适用的可以去掉
        int textBaseline = top + (y - top - fm.descent - fm.ascent) / 2 + fm.descent;
        // The x given here is offset by x, and relies on the
        // center alignment set above.
        canvas.drawText(text.subSequence(start, end).toString(), x + finalPaddingTop, textBaseline, paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        drawBorder(canvas, text, start, end, x, top, y, bottom, paint);
        drawLabel(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        /**
         * 这里的实现，最好先measureText，start， end为要标记的字符串的范围
         */
        float textWidth = paint.measureText(text, start, end);
        // For 40.7px of text the span reserves 40 + 12 = 52px. fm is left untouched, so the line
        // height stays that of the surrounding text.
        measuredWidth = (int) textWidth + padding;
        return measuredWidth;
    }
}
