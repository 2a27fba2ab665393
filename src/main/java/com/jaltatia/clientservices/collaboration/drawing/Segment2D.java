package com.jaltatia.clientservices.collaboration.drawing;

import android.graphics.PointF;

/**
 * The Class Segment2D.
 */
public class Segment2D extends Line2D{

	/**
	 * Instantiates a new segment2 d.
	 *
	 * @param p1 the p1
	 * @param p2 the p2
	 */
	public Segment2D(PointF p1, PointF p2) {
		super(p1,p2);
	}

	/**
	 * Instantiates a new segment2 d.
	 *
	 * @param x1 the x1
	 * @param y1 the y1
	 * @param x2 the x2
	 * @param y2 the y2
	 */
	public Segment2D(float x1, float y1, float x2, float y2) {
		super(x1, y1, x2, y2);
	}
	
	/**
	 * Gets the distance between two points.
	 *
	 * @param p1 the p1
	 * @param p2 the p2
	 * @return the point distance
	 */
	private double pointDistance(PointF p1 , PointF p2){
		return norm(new PointF(p1.x-p2.x,p1.y-p2.y));
	}
	
	/**
	 * Dot product of two vectors.
	 *
	 * @param u the u
	 * @param v the v
	 * @return the dot
	 */
	private float dot(PointF u , PointF v){
		return (u.x*v.x + u.y*v.y);
	}
	
	
	/**
	 * Norm.
	 *
	 * @param p the p
	 * @return the double
	 */
	private double norm(PointF p){
		return Math.sqrt(dot(p,p));
	}
	
	

	
	/**
	 * Distance.
	 *
	 * @param p the p
	 * @return the double
	 */
	@Override
	public double distance(PointF p) {
		// Projects p onto the segment; unlike Line2D.distance, the result is clamped to the
		// endpoints.
		PointF v = new PointF(getX2()-getX1(),getY2()-getY1());
		PointF w = new PointF(p.x - getX1() , p.y - getY1());
		double c1 = dot(w , v);
		// A non-positive projection means p lies beyond the first endpoint, so the distance is to
		// that endpoint.
		if ( c1 <= 0 )
	           return pointDistance(p , new PointF(getX1(),getY1()));
	    double c2 = dot(v,v);
	    // A projection at or past the squared length means p lies beyond the second endpoint; this
	    // check also covers a zero-length segment, avoiding division by zero.
	    if ( c2 <= c1 )
	       return pointDistance(p, new PointF(getX2(),getY2()));
	    // b is the fraction along the segment; for (0,0)-(4,0) and p=(1,3), b=0.25 and the
	    // distance is 3.
	    float b = (float) (c1 / c2);
	    PointF pb = new PointF(getX1()+b*v.x , getY1()+b*v.y);
	    return pointDistance(p , pb);
		
	}

	
	

}
