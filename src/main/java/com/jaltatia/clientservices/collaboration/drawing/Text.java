package com.jaltatia.clientservices.collaboration.drawing;

/**
 * Element representing a text.
 */
public class Text extends AbstractShape {

    /**
     * Get the content of the text.
     * @return The content of the text.
     */
    public String getContent() {
        // Unlike the other shapes, a Text with no native object returns null instead of throwing.
        if (hasNativeAbstractShape()) {
            return nativeGetContent();
        } else {
            return null;
        }

    }

    /**
     * Get the position of the text.
     * @return The position point.
     */
    public Point getPosition() {
        // Returns null rather than throwing when the native object is gone.
        if (hasNativeAbstractShape()) {
            return nativeGetPosition();
        } else {
            return null;
        }
    }

    private native Point nativeGetPosition();
    private native String nativeGetContent();
}
