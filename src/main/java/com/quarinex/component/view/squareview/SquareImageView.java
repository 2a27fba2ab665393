/*
 * An AppCompatImageView that can fix its size to a ratio of one measured side and clip everything
 * it draws to a rounded rectangle or a half-width-radius shape. The constructors read orientation,
 * scale, radius and round flag from the RoundScaleLayout attributes. onMeasure applies the ratio,
 * the setters configure paints and bounds, and onLayout refreshes the bounds while clipping is on.
 * draw wraps the view's whole drawing in the mask. Callers that change the ratio at runtime choose
 * whether a relayout is requested.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.quarinex.component.R;

public class SquareImageView extends AppCompatImageView {

    private boolean round = false;
    private float radius = 0;

    public int scaleOrientation;
    /**
     * With orientation 0, width 400 and scale 0.75 give height 300. A scale of 0 turns ratio
     * sizing off.
     */
    public float scale; // orientation 0: height = width * scale, otherwise width = height * scale

    private final RectF bounds = new RectF();
    private final Paint xferPaint = new Paint();
    private final Paint maskPaint = new Paint();

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        init(context, attr);
    }

    private void initPaints() {
        xferPaint.setAntiAlias(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundScaleLayout);
        final int orientation = a.getInt(R.styleable.RoundScaleLayout_scale_orientation , 0);
        final float scale = a.getFloat(R.styleable.RoundScaleLayout_scale_value, 0);
        final int cornerRadius = a.getDimensionPixelSize(R.styleable.RoundScaleLayout_cornerRadius, 0);
        final boolean isRound = a.getBoolean(R.styleable.RoundScaleLayout_isRound, false);
        a.recycle();

        this.scaleOrientation = orientation;
        this.scale = scale;

        // The software layer on API 14 to 19 comes only from XML-enabled clipping. The setters
        // never change the layer type.
        if (cornerRadius > 0 || isRound) {
            if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 20) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        setRadius(cornerRadius);
        setRound(isRound);
    }

    /**
     * Overrides draw instead of dispatchDraw, so the background and the image both pass through
     * the mask.
     */
    @Override
    public void draw(Canvas canvas) {
        if (round) {
            // Shadows the radius field with half the width. A 160-pixel-wide square gets radius
            // 80, which gives a circle.
            final float radius = getWidth() / 2f;
            // The white shape sits in the first layer. The view's drawing goes into a second layer
            // whose SRC_IN paint keeps only the pixels that cover the shape.
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, radius, radius, maskPaint);
            canvas.saveLayer(bounds, xferPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
        } else if (radius > 0) {
            canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
            canvas.drawRoundRect(bounds, radius, radius, maskPaint);
            canvas.saveLayer(bounds, xferPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds track the size only while clipping is on; if it is enabled after layout, the
        // setters take the current size.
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

            if (scaleOrientation == 0) {
                // The cast truncates, so width 101 with scale 0.5 gives height 50.
                h = (int) (w * scale);
            } else {
                w = (int) (h * scale);
            }

            // Both sides are EXACTLY, so the drawable's own size no longer affects the measured
            // size of the view.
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
            // Before layout the size is 0, so the bounds stay empty until onLayout sets them.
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
        // Stores the values without requesting layout.
        setScale(scaleOrientation , scale , false);
    }
    
    public void setScale(int scaleOrientation, float scale , boolean reLayout) {
        this.scaleOrientation = scaleOrientation;
        this.scale = scale;
        // requestLayout makes a new ratio apply at once. Without it, the view keeps its size until
        // something else triggers a measure.
        if(reLayout){
            requestLayout();
        }
    }
}
