/*
 * Frame layout that forces an aspect ratio: mode 0 derives the height from the measured width, and
 * any other mode derives the width from the height, in both cases multiplying by ratio.
 */
package com.quarinex.album.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlbumSquareFrameLayout extends FrameLayout {

    public AlbumSquareFrameLayout(Context context) {
        this(context, null);
    }

    public AlbumSquareFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumSquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetScale();
    }

    private void resetScale(){
        mode = 0;
        ratio = 1;
    }

    public int mode = 0;
    public float ratio = 1;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if( mode == 0) {
            // The cast truncates: width 1080 with ratio 0.5625 gives 607.5, measured as 607.
            height = (int)(width * ratio);
        }else{
            width = (int)(height * ratio);
        }
        // Both specs become EXACTLY, so children are measured against the derived size.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the values; they apply on the next measure pass.
     */
    public void setScale(int mode, float ratio){
        this.mode = mode;
        this.ratio = ratio;
    }
}
