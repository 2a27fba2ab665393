/*
 * An immutable integer pixel position with value equality, so two points with the same coordinates
 * compare and hash alike.
 */
package com.jaltatia.clientservices.collaboration.drawing;

import android.graphics.PointF;

/**
 * Simple Point class to hold a position in pixels.
 */
public class Point {

    private final int mX;

    private final int mY;

    public Point(int x, int y) {
        this.mX = x;
        this.mY = y;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    /**
     * Builds a new float point on each call for Android graphics APIs that take PointF; changing
     * the result leaves this point unchanged.
     */
    public PointF getPointF() {
        return new PointF(mX, mY);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Point point = (Point) o;
        return mX == point.mX && mY == point.mY;
    }

    @Override
    public int hashCode() {
        // Mixes both coordinates so swapped points hash apart: (1, 2) gives 31*1+2 = 33, while (2,
        // 1) gives 31*2+1 = 63.
        return 31 * mX + mY;
    }

    @Override
    public String toString() {
        return "Point(" + mX + ", " + mY + ")";
    }
}
