package com.jaltatia.clientservices.collaboration.drawing;

/**
 * Common superclass for all elements that can be shown over the shared content.
 *
 * Depending on the situation, this element is a:
 * - {@link Shape};
 * - {@link Circle};
 * - {@link Text}.
 */
public abstract class AbstractShape {


    /**
     * The native delegate allocated for this object.
     */
    @SuppressWarnings("unused") // native field
    public long mNativeStorage;

    /**
     * Every accessor throws this once mNativeStorage is zero, so callers must not use a shape
     * after its native object is gone.
     */
    private static final String INVALID_STATE_OF_ABSTRACT_SHAPE = "Invalid state of java AbstractShape. Native object is destroyed.";

    /**
     * Get the color of this shape.
     * @return The color of element.
     */
    public Color getColor() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeGetColor();
    }

    /**
     * Get the element id.
     * @return The element id.
     */
    public String getId() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeGetId();
    }

    /**
     * Get the owner display name.
     * @return  The owner display name.
     */
    public String getOwnerDisplayName() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeGetOwnerDisplayName();
    }

    /**
     * Get the status of shape.
     * @return The status element.
     */
    public ShapeStatus getStatus() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeGetStatus();
    }

    /**
     * Get the translation point of the element.
     * @return The translation point.
     */
    public Point getTranslation() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeGetTranslation();
    }

    /**
     * Get the width of shape.
     * @return The width of shape.
     */
    public int getWidth() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeGetWidth();
    }

    /**
     * Check if this object contains a valid reference to the Abstract Shape.
     * @return true if has native Abstract Shape.
     */
    public boolean hasNativeAbstractShape() {
        // Zero means no native object is attached; every native-backed getter checks this first.
        return mNativeStorage != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AbstractShape that = (AbstractShape) o;
        // Equality is by element id only, so two wrappers of the same element compare equal; this
        // calls getId and therefore throws IllegalStateException on a shape with no native object.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the id alone to stay consistent with equals; like equals it throws when the
        // native object is gone.
        result = 31 * result + getId().hashCode();
        return result;
    }

    /**
     * Check whether the element belongs to the local user.
     *
     * @return True if the element belongs to the local user.
     */
    public boolean isMine() {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        return nativeIsMine();
    }

    /**
     * Set the translation point of the element.
     *
     * @param point The translation point.
     */
    public void setTranslation(Point point) {
        if (!hasNativeAbstractShape()) {
            throw new IllegalStateException(INVALID_STATE_OF_ABSTRACT_SHAPE);
        }
        nativeSetTranslation(point);
    }

    /**
     * Status of Shape
     */
    public enum ShapeStatus {
        PENDING,
        CONFIRMED,
        ERROR
    }

    /**
     * Releases the native delegate when the wrapper is collected, before the superclass finalizer
     * runs.
     */
    @Override
    public void finalize() throws Throwable {
        nativeFinalize();
        super.finalize();
    }

    /**
     * Initialize the jni methods
     */
    private static native void nativeInit();

    private native void nativeFinalize();

    private native Color nativeGetColor();

    private native String nativeGetId();

    private native String nativeGetOwnerDisplayName();

    private native ShapeStatus nativeGetStatus();

    private native Point nativeGetTranslation();

    private native int nativeGetWidth();

    private native boolean nativeIsMine();

    private native void nativeSetTranslation(Point point);

    static {
        // Runs once when the class loads, before any native method on a shape can be called.
        nativeInit();
    }
}
