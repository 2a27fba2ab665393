/*
 * Supplies curves for tab scrolling. Subclasses give an "in" and an "out" mapping of progress, and
 * getSpeed may scale by their difference. Two shared instances exist, and fromId maps an integer
 * id to one of them.
 */
package app.tabs;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Provide to tab scrolling speed. Please
 * see {@link Interpolator}.
 */
public abstract class ScrollInterpolator {

    public static final int ID_ACCELERATE_DECELERATE = 0;
    public static final int ID_LINEAR = 1;

    /**
     * These shared instances are what fromId returns, so callers receive the same object each
     * time.
     */
    public static final ScrollInterpolator ACCELERATE_DECELERATE = new AccelerateDecelerateScroll();
    public static final ScrollInterpolator LINEAR = new LinearScroll();

    public abstract float interpolateIn(float input);

    public abstract float interpolateOut(float input);

    /**
     * The base returns a constant 1, and LinearScroll inherits it unchanged.
     */
    public float getSpeed(float input) {
        return 1f;
    }

    /**
     * Any id other than the two constants throws IllegalArgumentException.
     */
    public static ScrollInterpolator fromId(int id) {
        switch (id) {
            case ID_ACCELERATE_DECELERATE:
                return ACCELERATE_DECELERATE;
            case ID_LINEAR:
                return LINEAR;
            default:
                throw new IllegalArgumentException("Unknown id: " + id);
        }
    }

    public static class AccelerateDecelerateScroll extends ScrollInterpolator {

        /**
         * Passed as the factor to both Android interpolators, which makes the curves steeper than
         * factor 1.
         */
        private static final float DEFAULT_FACTOR = 3.0f;

        private final Interpolator accelerator;
        private final Interpolator decelerator;

        public AccelerateDecelerateScroll() {
            this(DEFAULT_FACTOR);
        }

        @Override
        public float interpolateIn(float input) {
            return accelerator.getInterpolation(input);
        }

        @Override
        public float interpolateOut(float input) {
            return decelerator.getInterpolation(input);
        }

        @Override
        public float getSpeed(float input) {
            // Divides 1 by one minus the accelerating value plus the decelerating value. With
            // factor 3 at input 0.5, in is 0.5^6 = 0.015625 and out is 1 - 0.5^6 = 0.984375, so
            // the result is 1/1.96875 ≈ 0.508. At input 0 and input 1 the two values match, and
            // the result is 1.
            return 1f / (1f - interpolateIn(input) + interpolateOut(input));
        }


        public AccelerateDecelerateScroll(float factor) {
            this.accelerator = new AccelerateInterpolator(factor);
            this.decelerator = new DecelerateInterpolator(factor);
        }

    }

    public static class LinearScroll extends ScrollInterpolator {

        @Override
        public float interpolateIn(float input) {
            return input;
        }

        @Override
        public float interpolateOut(float input) {
            return input;
        }

    }

}
