package com.jaltatia.clientservices.collaboration.drawing;

import android.graphics.PointF;

/**
 * A line 2d
 */
public class Line2D {

	/** The x1. */
	private float x1;
	
	/** The y1. */
	private float y1;
	
	/** The x2. */
	private float x2;
	
	/** The y2. */
	private float y2;

	
	/**
	 * Gets the x1.
	 *
	 * @return the x1
	 */
	public float getX1() {
		return x1;
	}

	/**
	 * Gets the x2.
	 *
	 * @return the x2
	 */
	public float getX2() {
		return x2;
	}

	/**
	 * Gets the y1.
	 *
	 * @return the y1
	 */
	public float getY1() {
		return y1;
	}

	/**
	 * Gets the y2.
	 *
	 * @return the y2
	 */
	public float getY2() {
		return y2;
	}

	/**
	 * Set a segment from p1 to p2
	 *
	 * @param x1 the x1
	 * @param y1 the y1
	 * @param x2 the x2
	 * @param y2 the y2
	 */
	public final void set(float x1, float y1, float x2, float y2) {
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	/**
	 * Sets a segment with given parameters
	 *
	 * @param p1 the p1
	 * @param p2 the p2
	 */
	public final void set(PointF p1, PointF p2) {
		set(p1.x, p1.y, p2.x, p2.y);
	}

	/**
	 * Sets a new Line2D instance defined by point p1 and p2
	 *
	 * @param p1 The first point to set the line
	 * @param p2 The second point to set thel ine
	 */
	public Line2D(PointF p1, PointF p2) {
		set(p1, p2);
	}

	/**
	 * Instantiates a new line2 d.
	 *
	 * @param x1 the x1
	 * @param y1 the y1
	 * @param x2 the x2
	 * @param y2 the y2
	 */
	public Line2D(float x1, float y1, float x2, float y2) {
		set(x1, y1, x2, y2);
	}

	/**
	 * Distance to the point.
	 *
	 * @param p the p
	 * @return the double
	 */
	public double distance(PointF p) {
		// a and b are the coefficients of the implicit line ax + by + c = 0 through both points,
		// with c = x1*y2 - x2*y1.
		float a = y1 - y2;
		float b = x2 - x1;
		double norm = a * a + b * b;

		// Coincident endpoints give a zero normal, so the plain point-to-point distance is used
		// instead of dividing by zero.
		if (norm == 0) { // the line is a point 
			return MathUtils.distance(new PointF(x1,y1),p);
		}

		// Distance to the infinite line, not to the segment: |a*px + b*py + c| / sqrt(a^2 + b^2).
		// For (0,0)-(2,0) and p=(5,3) the result is 3.
		norm = Math.abs(a * p.x + b * p.y + (x1 * y2 - x2 * y1));

		return (norm / Math.sqrt(a * a + b * b));

	}
	
	

}
