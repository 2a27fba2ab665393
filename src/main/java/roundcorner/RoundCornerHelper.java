/*
 * Shared drawing state for views that clip their content to rounded corners or a circle, with an
 * optional stroke. loadAttributes reads the RCAttrs XML attributes and allocates bounds, path,
 * region and paint, so it must run first. onSizeChanged then stores the view size and rebuilds
 * path and region through updatePath. draw masks what is already on the canvas with that path.
 * updateStrokeColor resolves the stroke color for the view's drawable state and passes it back
 * through RoundCornerView.setStrokeColor. The fields are public, but path and region only reflect
 * a change after updatePath runs.
 */
package roundcorner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.daldenia.component.R;

import java.util.ArrayList;

public class RoundCornerHelper {

    /**
     * X/y pairs in the order Path.addRoundRect expects: top-left, top-right, bottom-right,
     * bottom-left, with both axes of a corner given the same value.
     */
    public float[] radii = new float[8];
    /**
     * Set from stroke_color; when it is stateful, updateStrokeColor derives strokeColor from it
     * and falls back to defaultStrokeColor if no entry matches.
     */
    public ColorStateList strokeColorList;
    public int strokeColor;
    public int defaultStrokeColor;
    public int strokeWidth;
    public RectF bounds;
    public Path path;
    public Paint paint;
    public Region region;
    public boolean dirty;
    public boolean clipBackground;
    public boolean roundAsCircle = false;
    public StateListener listener;

    public RoundCornerHelper() {
    }

    public interface StateListener {
        void onStateChanged(View view, boolean enabled);
    }

    /**
     * Does nothing unless the view implements RoundCornerView. The state set is rebuilt on each
     * call: state_checkable is added only for Checkable views and state_checked only when they are
     * checked.
     */
    public void updateStrokeColor(View view) {
        if (view instanceof RoundCornerView) {
            ArrayList<Integer> stateList = new ArrayList<>();
            if (view instanceof Checkable) {
                stateList.add(android.R.attr.state_checkable);
                if (((Checkable) view).isChecked()) {
                    stateList.add(android.R.attr.state_checked);
                }
            }
            if (view.isEnabled()) {
                stateList.add(android.R.attr.state_enabled);
            }
            if (view.isFocused()) {
                stateList.add(android.R.attr.state_focused);
            }
            if (view.isPressed()) {
                stateList.add(android.R.attr.state_pressed);
            }
            if (view.isHovered()) {
                stateList.add(android.R.attr.state_hovered);
            }
            if (view.isSelected()) {
                stateList.add(android.R.attr.state_selected);
            }
            if (view.isActivated()) {
                stateList.add(android.R.attr.state_activated);
            }
            if (view.hasWindowFocus()) {
                stateList.add(android.R.attr.state_window_focused);
            }
            // A null or stateless list leaves strokeColor as it is, so a value set directly is
            // kept.
            if (strokeColorList != null && strokeColorList.isStateful()) {
                int[] states = new int[stateList.size()];
                for (int i = 0; i < stateList.size(); i++) {
                    states[i] = stateList.get(i);
                }
                int colorForState = strokeColorList.getColorForState(states, defaultStrokeColor);
                ((RoundCornerView)view).setStrokeColor(colorForState);
            }
        }
    }

    /**
     * Must run before draw, onSizeChanged or updatePath, which use the objects created here.
     * Without stroke_color, both stroke colors are white and strokeColorList stays null.
     */
    public void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        roundAsCircle = a.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        strokeColorList = a.getColorStateList(R.styleable.RCAttrs_stroke_color);
        if (strokeColorList != null) {
            strokeColor = strokeColorList.getDefaultColor();
            defaultStrokeColor = strokeColorList.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        strokeWidth = a.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        clipBackground = a.getBoolean(R.styleable.RCAttrs_clip_background, false);

        int defaultRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        // Each corner falls back to round_corner, then to 0. For round_corner=8px and
        // round_corner_top_left=16px, radii becomes {16,16,8,8,8,8,8,8}.
        int topLeftRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, defaultRadius);
        int topRightRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, defaultRadius);
        int bottomLeftRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, defaultRadius);
        int bottomRightRadius = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, defaultRadius);
        a.recycle();
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        bounds = new RectF();
        path = new Path();
        region = new Region();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    /**
     * Works through Porter-Duff modes on pixels already drawn, so the view's content must be on
     * the canvas first.
     */
    public void draw(Canvas canvas) {
        // The eraser clears a band 2×strokeWidth wide centred on the edge. The stroke is then
        // painted at that same width, and the final clip removes its outer half. For strokeWidth
        // 4, this leaves a visible stroke 4px wide inside the shape.
        if (strokeWidth > 0) {
            // create an eraser paint
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            // draw an twice 'strokeWidth' stroke
            // for subsequently remove the outside white stroke
            paint.setStrokeWidth(strokeWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            // draw the stroke here
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        // use white color to let xfermode take effects
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Up to API 27, DST_IN with the filled path keeps only the inside. From API 28, DST_OUT
        // erases the view rectangle minus the path, which removes the same outside area.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        } else {
            // Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            // draw reversed rectangle if api >= 28
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path reversePath = new Path();
            reversePath.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            reversePath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(reversePath, paint);
        }
    }

    /**
     * Called when view bounds modified
     *
     * @param view view whose padding limits the path
     * @param w    Current width of view
     * @param h    Current height of view
     */
    public void onSizeChanged(View view, int w, int h) {
        bounds.set(0, 0, w, h);
        updatePath(view);
    }

    /**
     * Rebuilds the clip path and region from the current bounds
     *
     * @param view view whose padding limits the path
     */
    public void updatePath(View view) {
        // Reads bounds, so onSizeChanged sets them before calling here. The shape fits the
        // rectangle inset by the view's padding.
        int width = (int) bounds.width();
        int height = (int) bounds.height();
        RectF rectF = new RectF();
        rectF.left = view.getPaddingLeft();
        rectF.top = view.getPaddingTop();
        rectF.right = width - view.getPaddingRight();
        rectF.bottom = height - view.getPaddingBottom();
        path.reset();
        if (roundAsCircle) {
            // For a 200×100 view without padding, the radius is 50 (half the shorter side) and the
            // centre is (100, 50). The centre comes from the full view size after integer
            // division, not from the padded rectangle.
            float radius = rectF.width() >= rectF.height() ? rectF.height() / 2 : rectF.width() / 2;
            PointF pointF = new PointF(width / 2, height / 2);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                path.addCircle(pointF.x, pointF.y, radius, Path.Direction.CW);
                // create a closure, let xfermode works fine
                // (only the filled color) area can be drawn
                path.moveTo(0, 0);
                path.moveTo(width, height);
            } else {
                // Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                float offset = pointF.y - radius;
                path.moveTo(rectF.left, offset);
                path.addCircle(pointF.x, offset + radius, radius, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(rectF, radii, Path.Direction.CW);
        }
        // update the region simultaneously
        Region clip = new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        region.setPath(path, clip);
    }
}
