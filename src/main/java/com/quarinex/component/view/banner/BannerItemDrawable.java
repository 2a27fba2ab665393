/*
 * Holds a drawable with an optional paint and an x/y position; updateBounds sizes the drawable to
 * a given view size, anchored at the top-left corner.
 */
package com.quarinex.component.view.banner;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BannerItemDrawable {

    private Drawable drawable;
    private Paint paint;
    private float x = 0;
    private float y = 0;


    public BannerItemDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Bounds run from (0,0) to the size cut to int, e.g. 320.7 by 180.2 gives (0,0,320,180); x and
     * y are not applied here.
     */
    public void updateBounds(float viewWidth, float viewHeight) {
        Rect targetRect = new Rect();
        targetRect.right = (int) viewWidth;
        targetRect.bottom = (int) viewHeight;
        drawable.setBounds(targetRect);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setDrawable(Drawable value) {
        this.drawable = value;
    }

    public void setPaint(Paint value) {
        this.paint = value;
    }

    public void setX(float value) {
        this.x = value;
    }

    public void setY(float value) {
        this.y = value;
    }
}
