/*
 * placeChildren is the only code that moves children: it works from angle, r and the two tilt
 * angles, and layout, drags and the snap animation all call it. onInterceptTouchEvent takes the
 * gesture from children once it has moved more than 8 px sideways. onTouchEvent turns finger
 * travel into degrees of turn, and on release snapToFront animates to the nearest item and reports
 * it if it changed. angle is never wrapped, but sin, cos and the modulo in frontIndex make any
 * value work.
 */
package com.quarinex.template.activity.view.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quarinex.template.activity.view.loopview.listener.OnInvateListener;
import com.quarinex.template.activity.view.loopview.listener.OnItemSelectedListener;

/**
 * Carousel that places its children on a circle of radius r (px) seen from the front: the front
 * item is drawn largest and on top, the others shrink towards the back. A horizontal drag turns
 * the circle; on release it snaps to the nearest item and reports it as selected.
 */
public class LoopView extends FrameLayout {

    private float r;
    private float loopRotationX;
    private float loopRotationZ;
    /** Current turn of the circle in degrees; item i sits at angle + i * 360 / count. */
    private float angle;
    private float lastX;
    /**
     * Stays -1 until the first release picks an item.
     */
    private int selectedIndex = -1;
    private ValueAnimator animator;
    private OnItemSelectedListener onItemSelectedListener;
    private OnInvateListener onInvateListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled and shifted children can reach past this view's bounds; with clipping off they
        // are still drawn in full.
        setClipChildren(false);
    }

    public LoopView setLoopRotationX(float loopRotationX) {
        this.loopRotationX = loopRotationX;
        // requestLayout leads to onLayout, which calls placeChildren, so a new tilt takes effect
        // right away.
        requestLayout();
        return this;
    }

    public LoopView setLoopRotationZ(float loopRotationZ) {
        this.loopRotationZ = loopRotationZ;
        requestLayout();
        return this;
    }

    public LoopView setR(float r) {
        this.r = r;
        requestLayout();
        return this;
    }

    public float getR() {
        return r;
    }

    public LoopView setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    public LoopView setOnInvateListener(OnInvateListener onInvateListener) {
        this.onInvateListener = onInvateListener;
        return this;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places the children first; placeChildren then reads each child's getLeft and
        // getWidth from that layout.
        super.onLayout(changed, left, top, right, bottom);
        placeChildren();
    }

    private void placeChildren() {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // With 4 children, step is 90 and angle is 0: item 0 is at 0° (cos 1, so depth 1, scale 1,
        // alpha 1) and item 2 is at 180° (depth 0, scale 0.6, alpha 0.5).
        float step = 360f / count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double rad = Math.toRadians(angle + i * step);
            float x = (float) (r * Math.sin(rad));
            // depth 1 = front, 0 = back
            float depth = (float) ((Math.cos(rad) + 1) / 2);
            // With r = 100 and loopRotationX = 30, the front item moves up by 50 px and the back
            // item moves down by 50 px. loopRotationZ also shifts y in step with x, which tilts
            // the circle.
            float y = (float) (x * Math.sin(Math.toRadians(loopRotationZ))
                    - r * Math.cos(rad) * Math.sin(Math.toRadians(loopRotationX)));
            float scale = 0.6f + 0.4f * depth;
            child.setPivotX(child.getWidth() / 2f);
            child.setPivotY(child.getHeight() / 2f);
            // Translation is measured from where layout put the child, so its left edge is
            // subtracted to centre the child first and then shift it by x.
            child.setTranslationX(x + (getWidth() - child.getWidth()) / 2f - child.getLeft());
            child.setTranslationY(y);
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Depth runs from 0 to 1, so the front child gets the highest Z and is drawn over the
            // others.
            child.setTranslationZ(depth);
            child.setAlpha(0.5f + 0.5f * depth);
        }
    }

    /** Index of the item nearest the front for the current angle. */
    private int frontIndex() {
        int count = getChildCount();
        if (count == 0) {
            return -1;
        }
        float step = 360f / count;
        // Item i is in front when angle + i * step is a multiple of 360, so i is -angle / step.
        // With 4 items and angle 100, round(-1.11) = -1, -1 % 4 = -1 and adding 4 gives 3. The
        // fix-up is needed because Java's % keeps the sign.
        int index = Math.round(-angle / step) % count;
        return index < 0 ? index + count : index;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // lastX is recorded here because the down event may go to a child, so onTouchEvent
            // never sees it.
            lastX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true takes the rest of the gesture away from the children, but only for
            // sideways moves of more than 8 px; taps still reach them.
            return Math.abs(ev.getX() - lastX) > 8;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap so the finger takes over from the angle the animation had
                // reached.
                if (animator != null) {
                    animator.cancel();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                // Finger travel is treated as arc length, so the angle changes by dx / r radians:
                // with r = 200 and dx = 20, that is 0.1 rad, about 5.73°. With r = 0 the circle
                // does not turn, which avoids dividing by zero.
                angle += r > 0 ? (float) Math.toDegrees(dx / r) : 0;
                placeChildren();
                if (onInvateListener != null) {
                    // Fires on every move step, after the children have been placed.
                    onInvateListener.onInvate(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snapToFront();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void snapToFront() {
        final int index = frontIndex();
        if (index < 0) {
            return;
        }
        float step = 360f / getChildCount();
        // Rounds to the same nearest multiple of step that frontIndex picks, so the item reported
        // is the one that ends in front. With step 90 and angle -100, the target is -90.
        float target = -Math.round(-angle / step) * step;
        // Each release makes a new animator; the next touch down cancels it.
        animator = ValueAnimator.ofFloat(angle, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            placeChildren();
        });
        animator.start();
        // The listener runs when the snap starts, not when it ends, and only when the front item
        // has changed.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.selected(index, getChildAt(index));
            }
        }
    }
}
