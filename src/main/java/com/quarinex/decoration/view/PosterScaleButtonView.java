package com.quarinex.decoration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-size overlay holding the zoom handle (its content is placed with scrollBy). Dragging inside
 * the overlay scales the target view by the drag distance relative to the target's size, between
 * half and three times its size.
 */
public class PosterScaleButtonView extends FrameLayout {

    private View scaleView;
    private float lastX;
    private float lastY;

    public PosterScaleButtonView(Context context) {
        super(context);
    }

    public PosterScaleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PosterScaleButtonView setScaleView(View scaleView) {
        this.scaleView = scaleView;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                int size = Math.max(1, Math.max(scaleView.getWidth(), scaleView.getHeight()));
                float scale = scaleView.getScaleX() + (dx + dy) / 2f / size;
                scale = Math.max(0.5f, Math.min(3f, scale));
                scaleView.setScaleX(scale);
                scaleView.setScaleY(scale);
                return true;
            default:
                return true;
        }
    }
}
