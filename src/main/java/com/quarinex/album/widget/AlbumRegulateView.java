/*
 * Draws a row of equal segments separated by fixed gaps, filling the first filledCount of
 * totalCount in white over a black background; unfilled segments are simply not drawn. setData
 * stores the counts and triggers the redraw.
 */
package com.quarinex.album.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

public class AlbumRegulateView extends View {

    public final static float DEFAULT_SPACING = 1.5f;

    public AlbumRegulateView(Context context) {
        this(context, null);
    }

    public AlbumRegulateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumRegulateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setBackgroundColor(0xFF000000);

        setPadding(0,0,0,0);

        // 1.5 dp converted to pixels; at density 2 this is 3 px, used between segments and as the
        // margin above and below them.
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SPACING, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();

        // A totalCount of 0 would divide by zero below, and more filled than total draws nothing
        // at all.
        if(totalCount <= 0 || filledCount > totalCount) return;

        // Each segment gets an equal share of what is left after totalCount + 1 gaps: width 300
        // px, spacing 3 and total 4 give (300 - 15) / 4 = 71.25.
        float width = (getWidth() - spacing * (totalCount + 1)) * 1.0f /totalCount;

        for (int i = 0; i < filledCount; i++) {
            // Segment i starts after i widths and i + 1 gaps: for i = 1 that is 71.25 + 6 = 77.25,
            // ending at 148.5.
            float start = i* width +  (i + 1) * spacing;
            float end = start + width;
            canvas.drawRect(new RectF(start, spacing, end, (height - spacing)), paint);
        }
    }

    private float spacing;
    private int totalCount;
    private int filledCount;

    private Paint paint;

    public void setData(int filledCount, int totalCount) {
        // Redraws only when filledCount or totalCount changes.
        if(filledCount == this.filledCount && totalCount == this.totalCount) return;
        this.filledCount = filledCount;
        this.totalCount = totalCount;
        invalidate();
    }
}
