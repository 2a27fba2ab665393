package com.jaltatia.clientservices.collaboration.drawing;

import android.graphics.Paint;

/**
 * DrawingUtils is an utility class that implements methods
 * related to the {@link Paint}.
 *
 * THIS CLASS IS NOT TO BE USED BY THE APPLICATION
 */
public final class DrawingUtils {

    private static final String TAG = DrawingUtils.class.getSimpleName();

    public static int DEFAULT_LINE_WIDTH =  6;

    public static int DEFAULT_FONT_SIZE =  19;

    /**
     * Converts from {@link Color} object to int.
     *
     * @param color
     *      Color object
     * @return Int color
     */
    public static int convertColorToInt (Color color) {
        // Alpha is dropped: rgb always yields a fully opaque color whatever getAlpha returns.
        return android.graphics.Color.rgb(
                color.getRed(),
                color.getGreen(),
                color.getBlue());
    }

    /**
     * Get the font size for the given font size category.
     *
     * @param fontSize
     *              FontSize The size category
     * @return A font size
     */
	public static int getFontSize(final FontSize fontSize) {
		int textSize = 0;

        // Every constant maps to a size; the initial zero would only be returned for a constant
        // added later without a case.
        switch(fontSize) {
            case SMALL:
                textSize = 19;
                break;
            case MEDIUM:
                textSize = 23;
                break;
            case BIG:
                textSize = 27;
                break;
        }
        return textSize;
	}

    public static int getLineThickness (final LineWidth lineWidth) {
        int lineThickness = 0;
        // Line thickness per category: 4, 8 or 12.
        switch (lineWidth) {
            case SMALL:
                lineThickness = 4;
                break;
            case MEDIUM:
                lineThickness = 8;
                break;
            case BIG:
                lineThickness = 12;
                break;
        }
        return lineThickness;
    }


    public static int getStrokeWidth(final StrokeWidth strokeWidth) {
        int strokeThickness = 0;
        // Stroke thickness differs from line thickness at MEDIUM (6 rather than 8).
        switch (strokeWidth) {
            case SMALL:
                strokeThickness = 4;
                break;
            case MEDIUM:
                strokeThickness = 6;
                break;
            case BIG:
                strokeThickness = 12;
                break;
        }
        return strokeThickness;
    }

    /**
     * Set the paint parameters to default values.
     *
     * @param paint The paint object to initialize with default values.
     */
	public static void setDefaultPaint(final Paint paint) {
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Set the color of the paint and the style (filling, borders)
     *
     * @param paint The paint object to set the color of.
     * @param filled True if a filling colour should be set.
     * @param color The color to use.
     */
    public static void setStyleAndColors(Paint paint , boolean filled , Color color) {

        // Both branches set the same color; only the paint style differs between outline and fill.
        if(!filled) {
            paint.setColor(convertColorToInt(color));
            paint.setStyle(Paint.Style.STROKE);
        }
        else {
            paint.setColor(convertColorToInt(color));
            paint.setStyle(Paint.Style.FILL);
        }
    }

	/**
     * Enumeration of font sizes.
     */
    public enum FontSize {
        SMALL,
        MEDIUM,
        BIG
    }

    /**
     * Enumeration of line widths.
     */
    public enum LineWidth {
        SMALL,
        MEDIUM,
        BIG
    }

    /**
     * Enumeration of stroke widths.
     */
    public enum StrokeWidth {
        SMALL,
        MEDIUM,
        BIG
    }
    /**
     * Private default constructor
     */
    private DrawingUtils() {

    }
}
