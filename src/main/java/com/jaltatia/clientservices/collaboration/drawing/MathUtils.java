package com.jaltatia.clientservices.collaboration.drawing;

import android.graphics.PointF;

/**
 * Mathematical utility class
 */
public class MathUtils {

    /**
     * Compute the angle between two 2-D points
     *
     * @param p1 first point to use
     * @param p2 second point to use
     * @return angle between points
     */
    public static float angle(PointF p1, PointF p2) {
        return angle(p1.x, p1.y, p2.x, p2.y);
    }


    /**
     * Calculate  the distance between two 2-dimensional points.
     *
     * @param p1 The first point to be considered.
     * @param p2 The second point to be considered.
     * @return The distance between two points.
     */
    public static float distance(PointF p1, PointF p2) {
        return distance(p1.x, p1.y, p2.x, p2.y);
    }

    /**
     * Compute the the middle points
     *
     * @param xF  The x coordinate of the first point.
     * @param yF  The y coordinate of the first point.
     * @param xS  The x coordinate of the second point.
     * @param yS  The y coordinate of the second point.
     * @param mid The middle point.
     */
    public static void midpoint(int xF, int yF, int xS, int yS, PointF mid) {
        // Divides by 2.0f so odd sums keep the half; (1+2)/2.0f is 1.5.
        mid.x = (xF + xS) / 2.0f;
        mid.y = (yF + yS) / 2.0f;
    }

    /**
     * Rotates a point by a certain angle about a pivot point
     *
     * @param p     The point to rotate.
     * @param pivot The pivot point
     * @param angle The rotation angle in radians.
     */
    public void rotate(PointF p, PointF pivot, float angle) {
        // The original coordinates are saved because p.x is overwritten before p.y is computed
        // from them.
        float xT = p.x;
        float yT = p.y;

        // Standard 2-D rotation about the pivot; rotating (1,0) about (0,0) by pi/2 gives about
        // (0,1).
        p.x = (float) (Math.cos(angle) * (xT - pivot.x) - Math.sin(angle) * (yT - pivot.y) + pivot.x);
        p.y = (float) (Math.sin(angle) * (xT - pivot.x) + Math.cos(angle) * (yT - pivot.y) + pivot.y);

    }


    /**
     * Compute the angle between two 2-D points
     *
     * @param x1 X coordinate of point 1
     * @param y1 Y coordinate of point 1
     * @param x2 X coordinate of point 2
     * @param y2 Y coordinate of point 2
     * @return Angle between points 1 & 2
     */
    public static float angle(float x1, float y1, float x2, float y2) {
        float Xdiff = x2 - x1;
        float Ydiff = y2 - y1;

        // Result is in radians, in the range -pi to pi, measured from point 1 toward point 2.
        return (float) Math.atan2(Ydiff, Xdiff);
    }


    /**
     * Calculate  the distance between two 2-dimensional points.
     *
     * @param x1 The x coordinate of the first point.
     * @param y1 The y coordinate of the first point.
     * @param x2 The x coordinate of the second point.
     * @param y2 The y coordinate of the second point.
     * @return The distance between two points.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;

        return (float) Math.sqrt(x * x + y * y);
    }

}
