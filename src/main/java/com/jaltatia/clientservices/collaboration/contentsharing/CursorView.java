package com.jaltatia.clientservices.collaboration.contentsharing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatia.clientservices.client.Log;
import com.jaltatia.clientservices.collaboration.ZoomableSharingView;
import com.jaltatia.clientservices.collaboration.drawing.Point;

import java.lang.ref.WeakReference;

class CursorView<T extends View & ZoomableSharingView> extends View
    implements ZoomableSharingView.ZoomableSharingViewStateListener, Runnable
{
    public static final String TAG = CursorView.class.getSimpleName();

    /**
     * Distance in pixels the cursor is moved on each animation frame.
     */
    private static final int VELOCITY = 10;

    /**
     * Delay in milliseconds between animation frames. Increase value to slow
     * down and decrease to speed up cursor animation.
     */
    private static final long FRAME_RATE = 30;

    private Handler mHandler;

    private Bitmap mCursorBitmap;
    private Vector mCursorVector;
    private WeakReference<T> mContainerWeak = new WeakReference<T>(null);

    /**
     * Sentinel position (-1, -1) meaning the cursor is to be hidden; moveCursorTo moves it off
     * screen.
     */
    private final Point mHiddenCursorPosition = new Point(-1, -1);

    /**
     * 0 means no zoom has been received yet, so drawing uses the unscaled bitmap.
     */
    private float mOldScale = 0;
    private Bitmap mScaledBitmap;

    public CursorView(Context context, Bitmap bitmap)
    {
        super(context);
        init(bitmap);
    }

    public CursorView(Context context, T containerView, Bitmap bitmap)
    {
        super(context);
        init(bitmap);
        mContainerWeak = new WeakReference<T>(containerView);
    }

    /**
     * Helper method to draw the cursor bitmap image.
     *
     * @param canvas Current canvas to be drawn on.
     * @param point cursor position point.
     */
    private void drawCursorBitmap(Canvas canvas, PointF point)
    {
        float ax = point.x;
        float ay = point.y;

        // mScaledBitmap exists once mOldScale is nonzero, since both are set together in
        // onScaleOrPositionChanged.
        if (mOldScale != 0)
        {
            canvas.drawBitmap(mScaledBitmap, ax, ay, null);
        } else {
            canvas.drawBitmap(mCursorBitmap, ax, ay, null);
        }
    }

    /**
     * Initialization to set up view and cursor image bitmap.
     * @param bitmap Cursor image bitmap.
     */
    private void init(Bitmap bitmap) {
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setBackgroundColor(Color.TRANSPARENT); // Default transparent
        mHandler = new Handler();
        mCursorBitmap = bitmap;

        setLongClickable(true);
        setClickable(true);
        resetCursorVector();
    }

    /**
     * Instantiate a new cursor vector and reset it to out of bounds off the screen.
     * This will set cursor off the screen.
     */
    private void resetCursorVector()
    {
        if (mCursorBitmap == null) {
            Log.e(TAG + ".resetCursorVector(): mCursorBitmap is not set.");
        } else {
            mCursorVector = new Vector();
            // Start and end are both placed one bitmap size above and to the left of the origin,
            // so the whole icon is off screen and onDraw skips negative ends.
            mCursorVector.setStart(new PointF(-mCursorBitmap.getWidth(), -mCursorBitmap.getHeight()));
            mCursorVector.setEnd(new PointF(-mCursorBitmap.getWidth(), -mCursorBitmap.getHeight()));
        }
    }

    /**
     * Helper method to resize the cursor bitmap
     *
     * @param bitmap the bitmap to be resized.
     * @param scale the factor to scale the original bitmap by.
     * @return the resized bitmap.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scale)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /**
     * Receive next point where cursor will be drawn and animated from previous point.
     *
     * @param point Set next point to move cursor to.
     */
    public void moveCursorTo(Point point)
    {
        if (point == null){
            Log.e(TAG + ".moveCursorTo(): cursor position is null - nothing to move.");
            return;
        } else {
            // Compared with equals, so any point equal to (-1, -1) hides the cursor instead of
            // moving it.
            if (point.equals(mHiddenCursorPosition)) {
                resetCursorVector();
            } else {
                // The animation restarts from the last target, not from the partly animated
                // position, so a fast update makes the cursor jump.
                mCursorVector.setStart(mCursorVector.end);
                // Throws if the cursor bitmap was null at init, because mCursorVector was never
                // created.
                mCursorVector.setEnd(point.getPointF());
            }
        }

        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View container = mContainerWeak.get();
        if (container != null)
        {
            ZoomableSharingView z = (ZoomableSharingView)container;
            // Registered only while attached, and removed in onDetachedFromWindow, so a detached
            // cursor receives no zoom callbacks.
            z.addStateListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        View container = mContainerWeak.get();
        if (container != null) {
            ZoomableSharingView zoomView = (ZoomableSharingView)container;
            zoomView.removeStateListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        float x = -1;
        float y = -1;
        float l1; // Target length

        if (mCursorVector != null) {
            x = mCursorVector.end.x;
            y = mCursorVector.end.y;

            // A negative end means the cursor is hidden, so nothing is drawn.
            if (x >= 0 && y >= 0) {
                T view = mContainerWeak.get();
                l1 = mCursorVector.calculateLength();
                if (l1 > 0) {

                    // Each axis moves by up to VELOCITY px per frame and is clamped at the target;
                    // a 95 px move takes 10 frames, about 300 ms at FRAME_RATE.
                    if (mCursorVector.start.x < mCursorVector.end.x) {
                        mCursorVector.start.x += VELOCITY;
                        if (mCursorVector.start.x > mCursorVector.end.x) {
                            mCursorVector.start.x = mCursorVector.end.x;
                        }

                    } else if (mCursorVector.start.x > mCursorVector.end.x) {
                        mCursorVector.start.x -= VELOCITY;
                        if (mCursorVector.start.x < mCursorVector.end.x) {
                            mCursorVector.start.x = mCursorVector.end.x;
                        }
                    }
                    if (mCursorVector.start.y < mCursorVector.end.y) {
                        mCursorVector.start.y += VELOCITY;
                        if (mCursorVector.start.y > mCursorVector.end.y) {
                            mCursorVector.start.y = mCursorVector.end.y;
                        }

                    } else if (mCursorVector.start.y > mCursorVector.end.y) {
                        mCursorVector.start.y -= VELOCITY;
                        if (mCursorVector.start.y < mCursorVector.end.y) {
                            mCursorVector.start.y = mCursorVector.end.y;
                        }
                    }

                    PointF p = mCursorVector.start; // Initial start point

                    if (view != null) {
                        // Maps the image point to the zoomed and panned display position; null
                        // means nothing is drawn this frame.
                        p = ((ZoomableSharingView) view).getActualDisplayTouch(p);
                    }
                    if (p != null) {
                        drawCursorBitmap(canvas, p);
                    }

                    // Redraws are scheduled for as long as start and end still differ; the else
                    // branch posts nothing, so the animation stops once the cursor arrives.
                    mHandler.removeCallbacks(this);
                    mHandler.postDelayed(this, FRAME_RATE);

                } else {
                    // cursor has not moved - draw cursor bitmap without waiting.
                    PointF p = mCursorVector.end;
                    if (p.x >= 0 && p.y >= 0) {
                        if (view != null) {
                            p = ((ZoomableSharingView) view).getActualDisplayTouch(p);
                        }
                        if (p != null) {
                            drawCursorBitmap(canvas, p);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBitmapChanged(Bitmap bitmap)
    {
        // Nothing here at this time.
    }

    @Override
    public void onScaleOrPositionChanged(float scale, PointF positionDelta, RectF visibleScreenRect)
    {
        // A recycled cursor bitmap cannot be scaled or drawn
        if (mCursorBitmap.isRecycled())
        {
            Log.e(TAG + ".onScaleOrPositionChanged() - mCursorBitmap is recycled");
            return;
        }
        if (scale != mOldScale)
        {
            // The scale is capped at 5x so the cursor icon stays bounded; a negative scale keeps
            // the previous value.
            if (scale > 5)
            {
                scale = 5;
            }
            else if (scale < 0)
            {
                scale = mOldScale;
            }

            if (null != mScaledBitmap)
            {
                // The old scaled copy is recycled before being replaced to free its pixels at
                // once; it is never drawn again.
                mScaledBitmap.recycle();
            }
            mScaledBitmap = scaleBitmap(mCursorBitmap, scale);

            mOldScale = scale;
        }

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        T container = mContainerWeak.get();
        if (container != null) {
            // Touches go to the container so panning and zooming work through the full-size
            // overlay.
            return container.onTouchEvent(event);
        }
        return true;    // view not available - consume event
    }

    @Override
    public void run()
    {
        invalidate();
    }
}
