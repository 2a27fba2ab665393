package com.jaltatia.clientservices.media.gui;

import android.graphics.Point;

/**
 * Animation of a thrown picture-in-picture: it travels from the start point toward the point it
 * was thrown to and settles on the finish point (its snapped corner). The path is a quadratic
 * curve with the thrown-to point as control point.
 */
public class PipAnimation {

    private final double m_duration;
    private final double m_startTime;
    private final Point m_start;
    private final Point m_end;
    private final Point m_finish;
    private boolean m_complete = false;

    public PipAnimation(double duration, double startTime, Point start, Point end, Point finish) {
        m_duration = duration;
        m_startTime = startTime;
        m_start = start;
        m_end = end;
        m_finish = finish;
    }

    /**
     * Gets the position at the given time; once the duration has passed it is the finish point
     * and the animation is complete.
     */
    public Point getPosition(double timeStamp) {
        double p = m_duration > 0 ? (timeStamp - m_startTime) / m_duration : 1;
        if (p >= 1) {
            m_complete = true;
            return new Point(m_finish);
        }
        if (p < 0) p = 0;
        double a = (1 - p) * (1 - p);
        double b = 2 * (1 - p) * p;
        double c = p * p;
        int x = (int) Math.round(a * m_start.x + b * m_end.x + c * m_finish.x);
        int y = (int) Math.round(a * m_start.y + b * m_end.y + c * m_finish.y);
        return new Point(x, y);
    }

    public boolean isComplete() {
        return m_complete;
    }
}
