/*
 * A full-size FrameLayout whose first child can be dragged with a ViewDragHelper while touches
 * elsewhere behave as usual. dispatchTouchEvent records on ACTION_DOWN whether the press hit that
 * child, and only then do onInterceptTouchEvent and onTouchEvent hand the gesture to the helper.
 * The helper keeps the child inside the padded bounds and records its left and top. onLayout puts
 * the child back there after each layout pass, so a relayout does not undo the drag.
 */
package com.quarinex.template.core.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class FloatButtonLayout extends FrameLayout {
    private ViewDragHelper mDragHelper;
    /**
     * -1 in both means the child was never dragged, so onLayout keeps the FrameLayout position.
     */
    private int mLastX = -1;
    private int mLastY = -1;

    public FloatButtonLayout(Context context) {
        this(context, null);

    }

    public FloatButtonLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatButtonLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    private void initDragHelper() {
        setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        // Sensitivity 2.0 halves the touch slop, so a drag starts after a shorter move than usual.
        mDragHelper = ViewDragHelper.create(this, 2.0f, new ViewDragHelper.Callback() {
            public boolean captureLocked = false;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                if (!isCanDrag()) {
                    return false;
                }
                View view = child;
                if (getChildCount() > 0) {
                    View anchor = getChildAt(0);
                    // Only the first child is dragged, and only when isCanDrag allows it.
                    return !captureLocked && anchor != null && anchor == view;
                }
                return false;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                int topBound = getPaddingTop();
                // Both bounds use the top padding; for example, height 1000, child 100 and
                // paddingTop 20 clamp top to 20..880. If the child is taller than the space, the
                // min keeps it at bottomBound.
                int bottomBound = getHeight() - child.getHeight() - topBound;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            // 下面2个方法在clampViewPosition方法之后调用，
            // 用于和ACTION_UP逻辑中边界比较，确定用户手抬起之后的回弹位置。
            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range also lets the helper start a drag on a child that consumes
                // clicks itself; with zero range in both directions it would not pass the touch
                // slop check.
                return getMeasuredWidth() - child.getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getMeasuredHeight() - child.getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                int leftBound = getPaddingLeft();
                int rightBound = getWidth() - child.getWidth() - leftBound;
                // Same rule horizontally with the left padding; width 500, child 100 and
                // paddingLeft 0 give 0..400.
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // Saved so restorePosition can reapply the dragged spot after the next layout.
                mLastX = changedView.getLeft();
                mLastY = changedView.getTop();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
            }
        });
    }

    /**
     * 简单的按钮可拖动逻辑，不支持吸边效果。子类可重写此方法来修改是否可拖动。
     */
    public boolean isCanDrag() {
        return true;
    }

    /*
     * For default { paddingRight = 0,paddingLeft =0, width = match_parent,height = match_parent}:
     * - dx，dy 为正方向朝右下
     * - boundLeft = 0，boundTop = 0
     * - boundRight = getWidth() - child.getWidth() ,boundBottom = getHeight() - child.getHeight()
     * - getViewHorizontalDragRange = getMeasuredWidth() - child.getMeasuredWidth(),getViewVerticalDragRange = getMeasuredHeight() - child.getMeasuredHeight()
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (clickInside) {
            // Only a gesture that began on the child is offered to the helper, so touches beside
            // it still reach other views.
            return mDragHelper.shouldInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    // 用ViewDragHelper处理拖拽移动View，需记录移动后的位置，方式有两个
    // 1.直接在 {@link ViewDragHelper.Callback#onViewPositionChanged(View, int, int, int, int)} 方法中记录。
    // 2.在 {@link #dispatchDraw(Canvas)} 方法中记录。当view移动后会触发dispatchDraw方法
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent evp) {
        if (clickInside) {
            // Returning true keeps the rest of the gesture coming here, so the helper sees every
            // move and the release.
            mDragHelper.processTouchEvent(evp);
            return true;
        }
        return super.onTouchEvent(evp);
    }

    // 由于我们在onInterceptTouchEvent和onTouchEvent方法中用 mDragHelper 拦截和处理了触摸事件，
    // 因此只要处理好拖拽view的 left 和 top，然后重写onLayout方法中放置view的位置参数，就可以在每次布局变化后保存移动后的位置了。
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout's layout places the child by its own params, so the saved position is
        // reapplied afterwards.
        restorePosition();
    }

    // 按下时是否落在第一个子View内
    private boolean clickInside;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            // Decided once per gesture on the first pointer down, and read by both intercept and
            // touch handling for the moves that follow.
            clickInside = touchInside(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void restorePosition() {
        if (mLastX == -1 && mLastY == -1) {
            return;
        }
        View child;
        if (getChildCount() == 0 || (child = getChildAt(0)) == null) {
            return;
        }
        child.layout(mLastX,
                mLastY,
                mLastX + child.getMeasuredWidth(),
                mLastY + child.getMeasuredHeight());
    }

    private boolean touchInside(MotionEvent ev) {
        boolean ret = false;
        View child;
        if (getChildCount() == 0 || (child = getChildAt(0)) == null) {
            return ret;
        }
        // Inclusive bounds in this layout's coordinates, so a press exactly on the child's edge
        // counts as inside.
        ret = (ev.getX() >= child.getLeft() && ev.getX() <= child.getLeft() + child.getWidth())
                && (ev.getY() >= child.getTop() && ev.getY() <= child.getTop() + child.getHeight());
        return ret;
    }
}
