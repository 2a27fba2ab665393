/*
 * A touch overlay that drags a poster element. Each move event shifts the target view's
 * translation by the finger's delta in raw screen coordinates. It also scrolls this overlay's
 * content and the scale button's content the opposite way, so their handles follow the element.
 * Without a target, touches go to the default FrameLayout handling.
 */
package com.quarinex.decoration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-size overlay holding the move handle (its content is placed with scrollBy). Dragging moves
 * the target view, this overlay's handle and the scale button's handle by the same distance.
 */
public class PosterTranslationView extends FrameLayout {

    private View targetView;
    private PosterScaleButtonView scaleButtonView;
    private float lastX;
    private float lastY;

    public PosterTranslationView(Context context) {
        super(context);
    }

    public PosterTranslationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PosterTranslationView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public PosterTranslationView setScaleButtonView(PosterScaleButtonView scaleButtonView) {
        this.scaleButtonView = scaleButtonView;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (targetView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // ACTION_DOWN has to be consumed here, or the following move events are not
                // delivered.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                // The last position is updated on every move, so each delta covers a single event
                // rather than the whole drag.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // For example, a finger moving from x=100 to x=130 adds 30 to translationX.
                targetView.setTranslationX(targetView.getTranslationX() + dx);
                targetView.setTranslationY(targetView.getTranslationY() + dy);
                // scrollBy(-30, ...) moves the overlay's content 30 px to the right, which keeps
                // the handle on the element.
                scrollBy((int) -dx, (int) -dy);
                if (scaleButtonView != null) {
                    scaleButtonView.scrollBy((int) -dx, (int) -dy);
                }
                return true;
            default:
                // Other actions, such as UP and CANCEL, are consumed without changing anything.
                return true;
        }
    }
}
