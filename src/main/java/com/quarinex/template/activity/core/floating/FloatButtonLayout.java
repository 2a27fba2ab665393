/*
 * A full-size FrameLayout whose first child can be dragged anywhere inside its padding with a
 * ViewDragHelper. A touch that goes down on that child is handed to the drag helper for the whole
 * gesture. Other touches follow the normal FrameLayout dispatch. The child's last dragged position
 * is stored and reapplied after each layout pass, so the child stays where it was dropped instead
 * of returning to its FrameLayout position.
 */
package com.quarinex.template.activity.core.floating;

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

    private ViewDragHelper dragHelper;
    private boolean touchingChild;
    /**
     * When both coordinates are -1 the child has not been dragged yet, and layoutChild keeps its
     * normal layout position.
     */
    private int childLeft = -1;
    private int childTop = -1;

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
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Sensitivity 2 halves the helper's touch slop, so a drag starts after a shorter move.
        dragHelper = ViewDragHelper.create(this, 2f, new ViewDragHelper.Callback() {

            public boolean hasCaptured = false;

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                if (!isCanDrag()) {// 不能拖拽
                    return false;
                }
                // FrameLayout组合一个View
                View firstView = getChildAt(0);

                // Only the first child can be captured, and only while isCanDrag returns true.
                return !hasCaptured && firstView != null && firstView == child;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // 控制左右边界
                int leftEdge = getPaddingLeft();
                // Example: a width of 1080, a child width of 150 and a left padding of 20 clamp
                // left to between 20 and 910. The left padding is used for both edges.
                int rightEdge = getWidth() - child.getWidth() - leftEdge;
                return Math.min(Math.max(left, leftEdge), rightEdge);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // 上下边界
                int topEdge = getPaddingTop();
                // Same rule vertically, with the top padding used for both edges.
                int bottomEdge = getHeight() - child.getHeight() - topEdge;
                return Math.min(Math.max(top, topEdge), bottomEdge);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets ViewDragHelper treat the child as draggable on this axis;
                // here both paddings are subtracted.
                return getMeasuredWidth() - child.getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getMeasuredHeight() - child.getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                // frame layout 记录位置
                childLeft = changedView.getLeft();
                childTop = changedView.getTop();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
            }
        });
    }

    /**
     * Always true here; a subclass can override it to turn dragging off.
     */
    public boolean isCanDrag() {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 需要再次确定坐标位置
        super.onLayout(changed, left, top, right, bottom);
        // Runs after FrameLayout has placed the child and replaces that placement with the dragged
        // one.
        layoutChild();
    }

    private void layoutChild() {
        if (childLeft == -1 && childTop == -1) {
            return;
        }
        View child = getChildAt(0);
        if (child != null) {
            // Uses the measured size, so the child keeps its size at the restored spot.
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Decided once per gesture, on ACTION_DOWN, and kept for the MOVE and UP events that
        // follow.
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            touchingChild = isTouchOnChild(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchingChild) {
            // The drag helper decides interception only for gestures that began on the child.
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (touchingChild) {
            // During a child gesture, each event that reaches this layout feeds the drag helper
            // and is consumed.
            dragHelper.processTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isTouchOnChild(MotionEvent ev) {
        View child = getChildAt(0);
        if (child == null) {
            return false;
        }
        // Bounds are inclusive and in this layout's coordinates, the same space as the event's x
        // and y.
        return ev.getX() >= child.getLeft()
                && ev.getX() <= child.getLeft() + child.getWidth()
                && ev.getY() >= child.getTop()
                && ev.getY() <= child.getTop() + child.getHeight();
    }
}
