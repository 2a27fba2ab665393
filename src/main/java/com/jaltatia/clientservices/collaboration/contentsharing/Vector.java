/*
 * Holds two mutable points, a start and an end, whose coordinates the setters copy in, so the
 * final fields keep their own PointF objects. Length is the distance between them, and equality
 * and hash code compare both points in order.
 */
package com.jaltatia.clientservices.collaboration.contentsharing;

import android.graphics.PointF;

import com.jaltatia.clientservices.collaboration.drawing.MathUtils;

/**
 * Class representing two points on canvas.
 */
public class Vector
{

    /**
     * The reference is final, but x and y can still be changed directly by callers.
     */
    public final PointF start = new PointF();
    public final PointF end = new PointF();

    /**
     * Calculate the length of this vector object.
     *
     * @return the length of this vector.
     */
    public float calculateLength()
    {
        return MathUtils.distance(start, end);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final Vector vector = (Vector) o;

        if (!start.equals(vector.start))
        {
            return false;
        }
        return end.equals(vector.end);
    }

    @Override
    public int hashCode()
    {
        int result = start.hashCode();
        // Order-sensitive, matching equals, which compares start with start and end with end.
        result = 31 * result + end.hashCode();
        return result;
    }

    public void setEnd(final PointF end)
    {
        // Copies the coordinates rather than keeping the argument, so later changes to the passed
        // point do not move this vector.
        this.end.x = end.x;
        this.end.y = end.y;
    }

    public void setStart(final PointF start)
    {
        this.start.x = start.x;
        this.start.y = start.y;
    }

    @Override
    public String toString()
    {
        return "Vector{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
