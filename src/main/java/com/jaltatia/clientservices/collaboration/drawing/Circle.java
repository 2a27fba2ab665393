package com.jaltatia.clientservices.collaboration.drawing;

/**
 * Element representing a circle.
 */
public class Circle extends AbstractShape {
    /**
     * Checks the same native handle as AbstractShape but reports the Circle-specific message.
     */
    private static final String INVALID_STATE_OF_CIRCLE = "Invalid state of java Circle. Native object is destroyed.";

    /**
     * Get the bottom-right point.
     * @return The bottom-right point.
     */
    public Point getBottomRight() {
        // The circle is described by its bounding box, top-left and bottom-right corners.
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_CIRCLE);
        }
        return nativeGetBottomRight();
    }

    /**
     * Get the top-left point.
     * @return The top-left point.
     */
    public Point getTopLeft() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_CIRCLE);
        }
        return nativeGetTopLeft();
    }

    /**
     * Checks if the circle is filled.
     * @return True if filled.
     */
    public boolean isFilled() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_CIRCLE);
        }
        return nativeIsFilled();
    }

    private native Point nativeGetBottomRight();
    private native Point nativeGetTopLeft();
    private native boolean nativeIsFilled();
}
