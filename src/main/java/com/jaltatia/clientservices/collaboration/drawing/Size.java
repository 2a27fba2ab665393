package com.jaltatia.clientservices.collaboration.drawing;

/**
 * Simple Size class to hold information about a size in pixels.
 *
 */
public class Size {
	
	/** The mWidth. */
	private final int mWidth; 
	
	/** The mHeight. */
	private final int mHeight;
	

	/**
	 * Instantiates a new size.
	 *
	 * @param width the width
	 * @param height the height
	 */
	public Size(int width, int height) {
		this.mWidth = width;
		this.mHeight = height;
	}
	
	
	/**
	 * Equals.
	 *
	 * @param o the o
	 * @return true, if successful
	 */
	@Override
	public boolean equals(Object o) {
	    // Two sizes are equal only when both width and height match.
	    if (this == o) return true;
	    if (o == null || getClass() != o.getClass()) return false;

	    Size size = (Size) o;

	    if (mWidth != size.mWidth) return false;
	    if (mHeight != size.mHeight) return false;

	    return true;
	}
	
	
	/**
	 * Gets the height.
	 *
	 * @return the height
	 */
	public int getHeight() {
		return mHeight;
	}

	/**
	 * Gets the width.
	 *
	 * @return the width
	 */
	public int getWidth() {
		return mWidth;
	}

	
	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	@Override
	public int hashCode() {
	    // Combines width and height in the same way as equals compares them, so equal sizes hash
	    // alike.
	    int result = mWidth;
	    result = 31 * result + mHeight;
	    return result;
	}
	
	
	/**
	 * Called when an object must be converted to a String
	 * @return The String containing Size information
	 */
	@Override
    public String toString() {
		return "Size{" + "width=" + mWidth + ", height=" + mHeight + "}";
	}

}
