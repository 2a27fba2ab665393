/*
 * Stacks a ClipZoomImageView under an inflated mask layout, with both views filling the same area,
 * so the mask and frame are drawn over the image the user pans and zooms. Its public setters pass
 * images, masks and the scale switch to those two children, and clipping is left to the zoom view.
 * Every change to the zoom view's image matrix is sent to an optional listener after the matrix is
 * applied.
 */
package com.quarinex.component.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarinex.component.R;

public class ClipImageLayout extends RelativeLayout {

    private FrameLayout frameLayout;
    private ImageView frameImage;
    private View topMask, leftMask, rightMask, bottomMask;
    private ClipZoomImageView zoomImageView;
    private int horizontalPadding = 0;
    /**
     * Read at each matrix change, so setting it at any time affects later changes; null means
     * nobody is notified.
     */
    private MatrixListener scaleCallback = null;

    public ClipImageLayout(Context context) {
        // Goes through the two-argument constructor, so both construction paths build the same
        // child views.
        this(context, null);
    }

    public void addFrameView(View v) {
        // Index 0 places the added view beneath the frame layout's existing children, so the frame
        // image and masks are drawn over it.
        frameLayout.addView(v, 0, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Bitmap getClippedBitmap() {
        return zoomImageView.clip();
    }

    public void setClipAble(boolean isClickable) {
        zoomImageView.setScaleAble(isClickable);
    }

    public void setFrameImageResource(int resId) {
        frameImage.setImageResource(resId);
    }

    public void setHorizontalPadding(int padding) {
        this.horizontalPadding = padding;
    }

    public void setImageBitmap(Bitmap bitmap) {
        zoomImageView.setImageDrawable(new BitmapDrawable(getContext()
                .getResources(), bitmap));
    }

    public void setImageDrawable(Drawable drawable) {
        zoomImageView.setImageDrawable(drawable);
    }

    public void setMaskImageResource(int top, int left, int right, int bottom) {
        topMask.setBackgroundResource(top);
        leftMask.setBackgroundResource(left);
        rightMask.setBackgroundResource(right);
        bottomMask.setBackgroundResource(bottom);
    }

    public void setOnScaleCallback(MatrixListener l) {
        this.scaleCallback = l;
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The override applies the matrix first, then hands the same Matrix object to the
        // listener.
        zoomImageView = new ClipZoomImageView(context) {
            @Override
            public void setImageMatrix(Matrix matrix) {
                super.setImageMatrix(matrix);
                if (scaleCallback != null)
                    scaleCallback.onMatrixChanged(matrix);
            }
        };
        // Inflated without a parent; its layout params come from the addView call below.
        View mMaskView = LayoutInflater.from(context).inflate(
                R.layout.bitmap_clip_frame_layout, null);

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // The zoom view is added first so the mask layout, added after it, is drawn on top.
        this.addView(zoomImageView, lp);
        this.addView(mMaskView, lp);

        // These ids must exist in the inflated layout; findViewById returns null otherwise, and
        // the setters that use these fields would then throw.
        frameLayout = (FrameLayout) mMaskView
                .findViewById(R.id.frame_layout);
        frameImage = (ImageView) mMaskView.findViewById(R.id.frame);
        topMask = mMaskView.findViewById(R.id.top);
        leftMask = mMaskView.findViewById(R.id.left);
        rightMask = mMaskView.findViewById(R.id.right);
        bottomMask = mMaskView.findViewById(R.id.bottom);
        // Converts the stored dp value to pixels with the display density, e.g. 20 dp at density
        // 2.0 gives 40 px; the field still holds 0 at this point in construction.
        this.horizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, horizontalPadding,
                getResources().getDisplayMetrics());
        zoomImageView.setHorizontalPadding(horizontalPadding);
    }

    public interface MatrixListener {
        void onMatrixChanged(Matrix matrix);
    }

}
