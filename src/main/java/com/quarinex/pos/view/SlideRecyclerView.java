/*
 * A RecyclerView that lets one row at a time, a DelView, be dragged sideways while still allowing
 * normal list scrolling. On a press, pointToPosition maps the touch point to an adapter position,
 * and onTouchEvent uses it to find the row under the finger and remember it in openView. Later
 * moves are classed once per gesture as vertical or horizontal. Horizontal moves go to openView's
 * handleTouch and are consumed; all other moves reach the default RecyclerView handling. A press
 * while another row is open closes that row first. The layout manager must be a
 * LinearLayoutManager, because it is cast to one.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    private static final int STATE_NONE = 0;
    private static final int STATE_HORIZONTAL = 1;
    private static final int STATE_VERTICAL = 2;

    /**
     * Holds one of the STATE_ values. It is reset to STATE_NONE on each press and fixed the first
     * time a move passes a slop.
     */
    private int touchState;

    private float downX;
    private float downY;

    /**
     * Slops are raw pixel distances from the press point and are not scaled by screen density.
     */
    private static final int VERTICAL_SLOP = 5;
    private static final int HORIZONTAL_SLOP = 3;
    private static final int NO_POSITION = -1;

    private DelView openView = null; //当前记录状态的view
    /**
     * Compared on the next press to detect a second press on the same row; NO_POSITION when no row
     * is recorded.
     */
    private int pressedPosition; //当前item位置
    /**
     * Reused by pointToPosition, so hit-testing does not allocate a new Rect on each touch.
     */
    private Rect hitRect; // 可视区域，用于判断点击位置


    public SlideRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 判断点击的位置在哪个item内
     */
    public int pointToPosition(int x, int y) {
        // Child index i plus the first visible adapter position gives the adapter position: with
        // first visible 10 and a hit on child 2, the result is 12. Without a layout manager the
        // child index itself is returned.
        int firstPosition = 0;
        if (getLayoutManager() != null) {
            firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        }
        Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
            frame = hitRect;
        }
        final int count = getChildCount();
        //  倒序遍历，进行可见区域判断，看用户点击区域在哪个item内
        for (int i = count-1; i>=0; i--) {
            final View child = getChildAt(i);
            // Children that are not visible are skipped, so they cannot claim a touch.
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition+i;
                }
            }
        }
        // -1 when the point falls between or outside all visible children.
        return NO_POSITION;
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() != MotionEvent.ACTION_DOWN && openView == null) {
            //如果没有划出的item，则默认处理
            return super.onTouchEvent(e);
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //之前按下的位置
                int oldPos = pressedPosition;
                downX = e.getX();
                downY = e.getY();
                touchState = STATE_NONE;

                //按下的时候 对pressedPosition 赋值
                pressedPosition = pointToPosition((int) e.getX(), (int) e.getY());
                //按下的是同一个条目
                if (pressedPosition == oldPos && openView != null && openView.isOpen()) {  //当前是开启状态
                    // Pressing the row that is already open keeps the gesture with that row and
                    // consumes it, so the list does not scroll.
                    touchState = STATE_HORIZONTAL;
                    //消耗 事件
                    openView.handleTouch(e);
                    return true;
                }
                // Subtracting the first visible position reverses pointToPosition and gives the
                // child index of the pressed row.
                View child = getChildAt(getLayoutManager() != null ? pressedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() : 0);
                //当前有条目开启
                if (openView != null && openView.isOpen()) {
                    // A press anywhere else while a row is open only closes that row, and the
                    // press itself then goes to the default handling.
                    openView.close();
                    openView = null;   //关闭后不再记录
                    return super.onTouchEvent(e);
                }
                // The pressed row becomes the tracked row and receives the down event, so it can
                // follow a drag that may come next.
                if (child instanceof DelView) {
                    openView = (DelView) child;
                }
                if (openView != null) {
                    openView.handleTouch(e);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the press point, not from the previous move.
                float differX = Math.abs(e.getX() - downX);
                float differY = Math.abs(e.getY() - downY);
                if (touchState == STATE_HORIZONTAL) {
                    //水平滑动交给 openView 处理
                    if (openView != null) {
                        openView.handleTouch(e); //滑动
                    }
                    return true;
                }
                // The direction is decided once per gesture. Vertical wins when both slops are
                // passed on the same move: dx 4 and dy 6 becomes vertical.
                if (touchState == STATE_NONE) {
                    if (Math.abs(differY) > VERTICAL_SLOP) {
                        touchState = STATE_VERTICAL;
                    } else if (differX > HORIZONTAL_SLOP) {
                        touchState = STATE_HORIZONTAL;
                    }
                }
                // Moves that are still undecided or vertical fall through to the default
                // scrolling.
                break;
            case MotionEvent.ACTION_UP:
                if (touchState == STATE_HORIZONTAL) {
                    if (openView != null) {
                        openView.handleTouch(e);
                        // A row that ended closed is forgotten, and pressedPosition is cleared so
                        // the next press on it is not treated as a press on an open row.
                        if (!openView.isOpen()) {
                            pressedPosition = NO_POSITION;
                            openView = null;
                        }
                    }
                    // The up event is changed into a cancel before the default handling sees it.
                    // This resets the list's own touch tracking after a horizontal drag instead of
                    // letting it act on an up.
                    e.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(e);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(e);
    }

}
