/*
 * Clips a FrameLayout's children either to a rounded rectangle or, in round mode, to a shape whose
 * corner radius is half the width. The constructors pass the XML radius and round flag to the
 * setters, which prepare the two shared paints. onLayout keeps the bounds at the view's size, and
 * dispatchDraw uses the paints and bounds to mask the children.
 */
package com.quarinex.component.view.squareview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.quarinex.component.R;

public class RoundFrameLayout extends FrameLayout {

    private boolean round = false;
    private float radius = 0;

    /**
     * Set to 0,0,width,height on each layout. The setters leave it alone, so it holds the last
     * laid-out size.
     */
    private final RectF bounds = new RectF();
    private final Paint xferPaint = new Paint();
    private final Paint maskPaint = new Paint();

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        init(context, attr);
    }

    @SuppressLint("NewApi")
    private void init(Context context, AttributeSet attrs) {
        // On API levels 14 through 19, drawing goes through a software layer even when no clipping
        // is configured. Other levels keep the default layer type.
        if(Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 20){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundScaleLayout);
        final int cornerRadius = a
                .getDimensionPixelSize(
                        R.styleable.RoundScaleLayout_cornerRadius, 0);
        final boolean isRound = a.getBoolean(
                R.styleable.RoundScaleLayout_isRound, false);
        a.recycle();

        setRadius(cornerRadius);
        setRound(isRound);
    }

    /**
     * Runs only when a setter turns clipping on. The mask paint is opaque white, and the child
     * layer uses SRC_IN so that only child pixels over the mask survive.
     */
    private void initPaints() {
        xferPaint.setAntiAlias(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (round) {
            // Shadows the radius field. A 200-pixel-wide square gets radius 100 and so becomes a
            // circle, and round mode wins over any corner radius.
            final float radius = getWidth() / 2f;
            // The first layer holds the white rounded shape. The second receives the children, and
            // its SRC_IN paint drops every pixel outside that shape.
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, radius, radius, maskPaint);
            canvas.saveLayer(bounds, xferPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else if (radius > 0) {
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, radius, radius, maskPaint);
            canvas.saveLayer(bounds, xferPaint, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int width = getWidth();
        final int height = getHeight();
        bounds.set(0, 0, width, height);
    }

    /**
     * 设置圆角半径
     *
     * @param radius
     */
    public void setRadius(float radius) {
        this.radius = radius;
        if (radius > 0) {
            initPaints();
        }
    }

    /**
     * 设置是否是圆形
     *
     * @param round
     */
    public void setRound(boolean round) {
        this.round = round;
        if (round) {
            initPaints();
        }
    }
}
