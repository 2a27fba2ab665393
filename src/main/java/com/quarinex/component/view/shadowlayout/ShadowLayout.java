/*
 * Draws a rounded rectangle in the background color, inset by the shadow radius on every side with
 * a shadow around it, and then draws its children on top. The same radius is set as padding, so
 * the children sit inside the rectangle.
 */
package com.quarinex.component.view.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * 带阴影的圆角背景容器：内容区四周留出阴影宽度，背景色可设置。
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float shadowRadius;
    private int bgColor = Color.WHITE;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = dp(8);
        shadowRadius = dp(4);
        // ViewGroups skip onDraw unless this flag is cleared, and without it the rectangle would
        // not appear.
        setWillNotDraw(false);
        // The shadow layer is only drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Padding equals the shadow width, e.g. 4 dp at density 2 is 8 px on each side; any
        // padding set later replaces it.
        int pad = (int) shadowRadius;
        setPadding(pad, pad, pad, pad);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置背景色，调用方随后 invalidate 重绘
     */
    public void setBgColor(int color) {
        // Only stores the color; onDraw reads it on the next draw.
        this.bgColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bgColor);
        paint.setShadowLayer(shadowRadius, 0, 0, 0x33000000);
        // Inset by the shadow radius so the blurred edge stays within the view's bounds.
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
