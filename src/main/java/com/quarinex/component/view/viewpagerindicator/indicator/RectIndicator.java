/*
 * Draws one rounded bar per page in a row centred in the view, plus a bar in the selected color
 * over the current page that slides toward the next page as positionOffset grows. setItemCount
 * sets the size and onPageScrolled sets the position. setWithViewPager wires both to a ViewPager:
 * it reads the page count once and then forwards every scroll.
 */
package com.quarinex.component.view.viewpagerindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 条形页码指示器：每页一段圆角矩形，当前页的一段按滑动进度移向下一页。
 */
public class RectIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int itemCount;
    private int position;
    private float positionOffset;
    private final float itemWidth;
    private final float itemHeight;
    private final float gap;
    private int color = 0xFFDDDDDD;
    private int selectedColor = 0xFFFF397E;

    public RectIndicator(Context context) {
        this(context, null);
    }

    public RectIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemWidth = dp(12);
        itemHeight = dp(3);
        gap = dp(4);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        requestLayout();
        invalidate();
    }

    /**
     * @param position 当前页
     * @param positionOffset 向下一页滑动的进度 0..1
     */
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * 跟随 viewPager 的页数与滑动
     */
    public void setWithViewPager(ViewPager viewPager) {
        // A pager without an adapter gives 0 pages, which onDraw draws as nothing.
        setItemCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
        onPageScrolled(viewPager.getCurrentItem(), 0f);
        // Only scroll callbacks are forwarded; the page count is not reread when the adapter
        // changes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                RectIndicator.this.onPageScrolled(position, positionOffset);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Math.max keeps 0 pages from subtracting a gap. Example: 3 pages of 12 dp with 4 dp gaps
        // need 3·12 + 2·4 = 44 dp, plus padding.
        int width = (int) (itemCount * itemWidth + Math.max(0, itemCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemCount <= 0) {
            return;
        }
        float total = itemCount * itemWidth + (itemCount - 1) * gap;
        // Centres the row; when the view is narrower than the row, left is negative and the row
        // overhangs both ends equally.
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - itemHeight) / 2f;
        float radius = itemHeight / 2f;
        paint.setColor(color);
        for (int i = 0; i < itemCount; i++) {
            float x = left + i * (itemWidth + gap);
            rect.set(x, top, x + itemWidth, top + itemHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // Clamps the position into 0..itemCount-1, so a position left over after the count shrinks
        // still draws over a bar.
        int current = Math.max(0, Math.min(position, itemCount - 1));
        // Example: position 1 and offset 0.5, with 12 dp bars and 4 dp gaps, put the bar at left +
        // 1.5·16 = left + 24 dp, halfway between the second and third bars.
        float x = left + (current + positionOffset) * (itemWidth + gap);
        rect.set(x, top, x + itemWidth, top + itemHeight);
        paint.setColor(selectedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
