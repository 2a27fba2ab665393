/*
 * Animated loading spinner. A ValueAnimator counts from 30 to 3600 over ten seconds and repeats
 * forever. Each update snaps the value to a 30-degree step, stores it as the rotation angle and
 * redraws. draw paints one capsule twelve times around the center, 30 degrees apart, each with
 * higher alpha than the last. start attaches this listener and starts the animator only if it
 * isn't running; stop removes the listeners and cancels it.
 */
package widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int angle = 0;
    public ValueAnimator animator;

    public Path path = new Path();

    public SpinnerDrawable() {
        super();
        animator = ValueAnimator.ofInt(30, 360 * 10); /*动画时间10秒，转10圈，注意单位不同*/
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());/*一直匀速转*/
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect cf = getBounds(); /*画面的坐标范围*/
        int w = cf.width();
        int h = cf.height();
        // The dot radius is a twentieth of the width, at least 1. For w = 100, r = 5: the circles
        // sit at x 95 and 75 with the rectangle between them, so the capsule spans x 70 to 100 at
        // the right edge.
        int r = Math.max(1, w / 20); /*特征圆半径*/
        if (lastWidth != w || lastHeight != h) {
            path.reset();
            path.addCircle(w - r, h / 2, r, Path.Direction.CW); /*加入圆*/
            path.addRect(w - 5 * r, h / 2 - r, w - r, h / 2 + r, Path.Direction.CW); /*加入矩形*/
            path.addCircle(w - 5 * r, h / 2, r, Path.Direction.CW); /*加入圆*/
            lastWidth = w;
            lastHeight = h;
        }

        // save and restore keep the rotations applied below from affecting whatever is drawn on
        // this canvas afterwards.
        canvas.save();
        canvas.rotate(angle, w / 2, h / 2); /*整体旋转*/
        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per spoke from 68 to 255, so later spokes are more opaque. It also
            // overwrites any alpha set through setAlpha.
            paint.setAlpha((i + 4) * 17);
            canvas.rotate(30, w / 2, h / 2);/*12个图标分布在12个位置上*/
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * Integer division snaps the angle down, for example 47 / 30 * 30 = 30, so the spinner jumps
     * in 30-degree steps that match the spoke spacing.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        /*动画与刷新联系*/
        angle = (int) valueAnimator.getAnimatedValue() / 30 * 30; /*取整到30的倍数*/
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
