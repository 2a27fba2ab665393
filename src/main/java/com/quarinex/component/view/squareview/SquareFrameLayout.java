/*
 * Sizes a FrameLayout to a ratio of one measured side and can clip its children to a rounded
 * rectangle or a half-width-radius shape. The constructors read orientation, scale, radius and
 * round flag from the RoundScaleLayout attributes. onMeasure applies the ratio, and the setters
 * configure the shared paints and bounds. onLayout refreshes the bounds while clipping is on, and
 * dispatchDraw masks the children. A scale of 0 leaves measuring to FrameLayout unchanged.
 */
package com.quarinex.component.view.squareview;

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

public class SquareFrameLayout extends FrameLayout {

    private boolean round = false;
    private float radius = 0;

    /**
     * Read on every measure. 0 derives height from width, and any other value derives width from
     * height.
     */
    public int scaleOrientation;
    public float scale;

    private final RectF bounds = new RectF();
    private final Paint xferPaint = new Paint();
    private final Paint maskPaint = new Paint();

    public SquareFrameLayout(Context context) {
        this(context, null);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareFrameLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        init(context, attr);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundScaleLayout);

        final int orientation = a.getInt(R.styleable.RoundScaleLayout_scale_orientation, 0);
        final float scale = a.getFloat(R.styleable.RoundScaleLayout_scale_value, 0);
        final int cornerRadius = a
                .getDimensionPixelSize(
                        R.styleable.RoundScaleLayout_cornerRadius, 0);
        final boolean isRound = a.getBoolean(
                R.styleable.RoundScaleLayout_isRound, false);
        a.recycle();

        this.scaleOrientation = orientation;
        this.scale = scale;

        // Only clipping enabled from XML switches to a software layer on API 14 to 19. Turning
        // clipping on later through the setters leaves the layer type unchanged.
        if (cornerRadius > 0 || isRound) {
            if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 20) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        setRadius(cornerRadius);
        setRound(isRound);
    }

    private void initPaints() {
        xferPaint.setAntiAlias(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The radius is half the width, so a 200-pixel-wide square becomes a circle. Round mode
        // wins over a positive corner radius.
        if (round) {
            final float radius = getWidth() / 2f;
            // Children are drawn into a second layer that SRC_IN composites onto the white rounded
            // shape in the first, so only pixels inside the shape remain.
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

        // Bounds are only updated while clipping is on; if it is turned on later, the setters take
        // the current size.
        if (radius > 0 || round) {
            final int width = getWidth();
            final int height = getHeight();
            bounds.set(0, 0, width, height);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (scale != 0) {
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);

            // With orientation 0, width 300 and scale 0.5 give height 150. With orientation 1,
            // height 300 and scale 1.5 give width 450. The cast truncates any fraction.
            if (scaleOrientation == 0) {
                h = (int) (w * scale);
            } else {
                w = (int) (h * scale);
            }

            // Both sides are forced to EXACTLY and the incoming modes are dropped, so the parent's
            // limit on the derived side is ignored.
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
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
            // Before the first layout, getWidth and getHeight return 0, so the bounds stay empty
            // until onLayout fills them.
            bounds.set(0, 0, getWidth(), getHeight());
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
            bounds.set(0, 0, getWidth(), getHeight());
        }
    }

    /**
     * 设置尺寸
     * 
     * @param scaleOrientation 0是取宽 1是取高
     * @param scale
     */
    public void setScale(int scaleOrientation, float scale) {
        // Stores the ratio without calling requestLayout, so it only takes effect at the next
        // measure pass.
        this.scaleOrientation = scaleOrientation;
        this.scale = scale;
    }
}
