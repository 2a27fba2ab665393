/*
 * The drawable is drawn through scaleMatrix under the MATRIX scale type. On the first layout, or
 * after a new drawable, onGlobalLayout centres the image and sets initScale so its shorter side
 * fills the frame. Pinch, drag and double tap each post a change to scaleMatrix, then checkBorder
 * translates it back until the frame is covered, and only then is the matrix applied. clip()
 * renders the whole view and cuts out the frame square.
 */
package com.quarinex.component.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image the user pans and pinch-zooms behind the square clip frame (the view width less the
 * horizontal padding on each side, centred). The image always covers the frame; clip() returns
 * what lies inside it.
 */
public class ClipZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Pinch zoom upper bound relative to initScale: with initScale 0.5, scale can reach 2.0.
     */
    private static final float MAX_SCALE_FACTOR = 4.0f;

    private final Matrix scaleMatrix = new Matrix();
    /**
     * Scratch buffer reused by getScale, so no array is allocated per gesture event.
     */
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;
    private float initScale = 1.0f;
    /**
     * True while the initial fit is still pending; setImageDrawable sets it again so each new
     * image is fitted once.
     */
    private boolean once = true;
    private boolean scaleAble = true;
    /**
     * Pixels on each side; read through frameSize, so a change takes effect on the next gesture
     * but does not refit the image until a new drawable is set.
     */
    private int horizontalPadding;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleAble) {
                    return false;
                }
                // distanceX and distanceY are the previous minus the current position, so negating
                // them makes the image follow the finger.
                scaleMatrix.postTranslate(-distanceX, -distanceY);
                checkBorder();
                setImageMatrix(scaleMatrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!scaleAble) {
                    return false;
                }
                // Below 2×initScale it zooms to 2×initScale, otherwise back to initScale. With
                // initScale 0.5 and scale 0.8, target is 1.0 and factor 1.25, around the tap
                // point.
                float target = getScale() < initScale * 2 ? initScale * 2 : initScale;
                float factor = target / getScale();
                scaleMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkBorder();
                setImageMatrix(scaleMatrix);
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setScaleAble(boolean scaleAble) {
        this.scaleAble = scaleAble;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        once = true;
        // When the view is already laid out no new layout pass may follow, so the fit runs here
        // directly.
        if (getWidth() > 0) {
            onGlobalLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and removed on detach, so the tree observer keeps no
        // reference to a detached view.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /** Fits the image once so that it covers the frame, centred. */
    @Override
    public void onGlobalLayout() {
        Drawable d = getDrawable();
        if (!once || d == null || getWidth() == 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            return;
        }
        float frame = frameSize();
        // The larger ratio makes both sides reach the frame: a 1000×500 image in a 600 frame gives
        // max(0.6, 1.2) = 1.2, i.e. 1200×600.
        initScale = Math.max(frame / dw, frame / dh);
        scaleMatrix.reset();
        // Centring the unscaled image first, then scaling around the view centre, keeps it centred
        // after scaling.
        scaleMatrix.postTranslate((getWidth() - dw) / 2f, (getHeight() - dh) / 2f);
        scaleMatrix.postScale(initScale, initScale, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(scaleMatrix);
        once = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the parent.
        if (!scaleAble) {
            return false;
        }
        // Both detectors see every event: the scale detector handles the pinch, the gesture
        // detector handles drag and double tap.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        float factor = detector.getScaleFactor();
        // Acts only when zooming in below the maximum or out above initScale, so motion past a
        // bound is ignored. The factor is then clamped to land on the bound: initScale 1, scale
        // 3.8 and factor 1.1 would give 4.18, so factor becomes 4 / 3.8 ≈ 1.053.
        if ((scale < initScale * MAX_SCALE_FACTOR && factor > 1.0f) || (scale > initScale && factor < 1.0f)) {
            if (factor * scale < initScale) {
                factor = initScale / scale;
            }
            if (factor * scale > initScale * MAX_SCALE_FACTOR) {
                factor = initScale * MAX_SCALE_FACTOR / scale;
            }
            scaleMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            // Scaling around the focus point can pull an edge inside the frame, so the border
            // check runs before the matrix is applied.
            checkBorder();
            setImageMatrix(scaleMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** The part of the image inside the clip frame. */
    public Bitmap clip() {
        // Draws the full view with the current matrix into an ARGB_8888 bitmap of width × height ×
        // 4 bytes, then crops the frame from it.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        int size = (int) frameSize();
        // Same centred square that checkBorder keeps covered.
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return Bitmap.createBitmap(bitmap, Math.max(0, left), Math.max(0, top),
                Math.min(size, getWidth()), Math.min(size, getHeight()));
    }

    private float frameSize() {
        // Square side: width less padding on both sides, capped by the height. A 1080×1920 view
        // with 40 padding gives 1000.
        return Math.min(getWidth() - 2f * horizontalPadding, getHeight());
    }

    private float getScale() {
        scaleMatrix.getValues(matrixValues);
        // Every scale posted here uses equal x and y factors, so the x scale stands for both axes.
        return matrixValues[Matrix.MSCALE_X];
    }

    /** Keeps the image over the whole frame. */
    private void checkBorder() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Maps the intrinsic bounds through the matrix to get the image's current rectangle in
        // view coordinates.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        scaleMatrix.mapRect(rect);
        float size = frameSize();
        float frameLeft = (getWidth() - size) / 2f;
        float frameTop = (getHeight() - size) / 2f;
        float frameRight = frameLeft + size;
        float frameBottom = frameTop + size;
        float dx = 0;
        float dy = 0;
        // If the image's left edge is inside the frame it is moved to the frame's left edge,
        // otherwise a gap on the right is closed: rect.left 120 with frameLeft 40 gives dx −80.
        // Top and bottom work the same way.
        if (rect.left > frameLeft) {
            dx = frameLeft - rect.left;
        } else if (rect.right < frameRight) {
            dx = frameRight - rect.right;
        }
        if (rect.top > frameTop) {
            dy = frameTop - rect.top;
        } else if (rect.bottom < frameBottom) {
            dy = frameBottom - rect.bottom;
        }
        scaleMatrix.postTranslate(dx, dy);
    }
}
