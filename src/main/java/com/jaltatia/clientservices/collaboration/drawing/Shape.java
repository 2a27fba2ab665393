package com.jaltatia.clientservices.collaboration.drawing;

import java.util.List;

/**
 * Element representing a Shape.
 */
public class Shape extends AbstractShape {

    private static final String INVALID_STATE_OF_SHAPE = "Invalid state of java Shape. Native object is destroyed.";


    /**
     * Finish to draw an element
     */
    public void finishDrawing() {
        // Each operation requires the native object; after it is destroyed the call throws instead
        // of reaching native code.
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_SHAPE);
        }
        nativeFinishDrawing();
    }

    /**
     * Get the shape points.
     * @return The shape points.
     */
    public List<Point> getShapePoints() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_SHAPE);
        }
        // The points come from native code; whether the list reflects later native changes is not
        // shown here.
        return nativeGetShapePoints();
    }

    /**
     * Get the translated points of a shape.
     *
     * @return The shape translated points.
     */
    public List<Point> getShapeTranslatedPoints() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_SHAPE);
        }
        // Returns the points with the element translation applied, as opposed to getShapePoints.
        return nativeGetShapeTranslatedPoints();
    }

    /**
     * Check if an element is filled or not.
     *
     * @return True if filled.
     */
    public boolean isFilled() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_SHAPE);
        }
        return nativeIsFilled();
    }

    /**
     * Check to determine whether the element is finished.
     *
     * @return True if the element is finished.
     */
    public boolean isFinished() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_SHAPE);
        }
        return nativeIsFinished();
    }

    /**
     * Call when the points of element got updated.
     *
     * @param points The points to be updated for an Element.
     */
    public void updatePoints(List<Point> points) {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_SHAPE);
        }
        // Hands the new point list to the native element; it throws if the native object is gone.
        nativeUpdatePoints(points);
    }

    private native void nativeFinishDrawing();
    private native List<Point> nativeGetShapePoints();
    private native List<Point> nativeGetShapeTranslatedPoints();
    private native boolean nativeIsFilled();
    private native boolean nativeIsFinished();
    private native void nativeUpdatePoints(List<Point> points);

}
