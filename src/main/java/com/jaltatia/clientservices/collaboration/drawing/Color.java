package com.jaltatia.clientservices.collaboration.drawing;

/**
 * POJO hold information about color (ARGB).
 */
public class Color {

	/** The alpha component. */
	private int mAlpha;
	
	/** The red component. */
	private int mRed;
	
	/** The green component. */
	private int mGreen;
	
	/** The blue component. */
	private int mBlue;

	/**
	 * Instantiates a new colour.
	 *
	 * @param alpha the alpha
	 * @param red the red
	 * @param green the green
	 * @param blue the blue
	 */
	public Color(int alpha, int red, int green, int blue) {
		this.mAlpha = alpha;
		this.mRed = red;
		this.mGreen = green;
		this.mBlue = blue;
	}

	/**
	 * Gets the alpha.
	 *
	 * @return the alpha
	 */
	public int getAlpha() {
		return mAlpha;
	}

	/**
	 * Gets the blue.
	 *
	 * @return the blue
	 */
	public int getBlue() {
		return mBlue;
	}

	/**
	 * Gets the green.
	 *
	 * @return the green
	 */
	public int getGreen() {
		return mGreen;
	}

	/**
	 * Gets the red.
	 *
	 * @return the red
	 */
	public int getRed() {
		return mRed;
	}

    /**
     * Instantiates a new color.
     * The {@link Color} class is designed to abstract away Android's own color types for the
     * Drawing SDKs purposes.  This method allows for conversion from an ARGB value to the
     * Drawing SDK Color object.
     *
     * @param color the color value in Android native format.
     */
    public Color(final int color) {
        // Splits a packed ARGB int into components; for example 0x80FF0000 gives alpha 128, red
        // 255, green 0, blue 0.
        this.mAlpha = android.graphics.Color.alpha(color);
        this.mRed = android.graphics.Color.red(color);
        this.mGreen = android.graphics.Color.green(color);
        this.mBlue = android.graphics.Color.blue(color);
    }

    /**
     * Default color constructor.
     */
    public Color() {
        // equivalent to the default constructor.
        // explicitly declared to be more obvious...
    }

}
