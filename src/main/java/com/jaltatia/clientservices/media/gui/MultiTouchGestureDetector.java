/*
 * Tracks the centre of the fingers. ACTION_DOWN asks the listener whether to track the gesture,
 * and later events reach the listener only while it is tracked. When fingers are added or lifted,
 * the centre's jump is reported as a transfer, and scaling starts or ends. Moves report the ratio
 * of the current spread to the spread when scaling began.
 */
package com.jaltatia.clientservices.media.gui;

import android.view.MotionEvent;

/**
 * Turns touch events into {@link MultiTouchGestureListener} calls. The tracked point is the
 * centre of the fingers on the surface, in surface pixels with y growing upward; with two or more
 * fingers the change of their spread is reported as a scale.
 */
public class MultiTouchGestureDetector implements Touchable {

    private final MultiTouchGestureListener m_listener;
    private boolean m_tracking = false;
    private boolean m_scaling = false;
    private float m_x;
    private float m_y;
    private float m_startSpan;

    public MultiTouchGestureDetector(MultiTouchGestureListener listener) {
        m_listener = listener;
    }

    @Override
    public boolean onTouchEvent(double timeStamp, MotionEvent e, int surfaceHeight) {
        int action = e.getActionMasked();
        // On ACTION_POINTER_UP the lifting finger still appears in the event, so its index is
        // skipped; -1 matches no index.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? e.getActionIndex() : -1;
        int count = 0;
        float sumX = 0, sumY = 0;
        for (int i = 0; i < e.getPointerCount(); i++) {
            if (i == skip) continue;
            sumX += e.getX(i);
            // Flips y: with surfaceHeight 1000, a touch at getY 200 becomes 800.
            sumY += surfaceHeight - e.getY(i);
            count++;
        }
        // If no finger is counted, the last centre is kept.
        float x = count > 0 ? sumX / count : m_x;
        float y = count > 0 ? sumY / count : m_y;

        if (action == MotionEvent.ACTION_DOWN) {
            m_tracking = m_listener.onTouchDown(timeStamp, x, y);
            m_scaling = false;
            m_x = x;
            m_y = y;
            return m_tracking;
        }
        // A gesture the listener declined at ACTION_DOWN is ignored until the next ACTION_DOWN.
        if (!m_tracking) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Adding or lifting a finger makes the centre jump, and that jump goes out as a
                // delta rather than as a move.
                m_listener.onTouchTransfer(timeStamp, x - m_x, y - m_y);
                m_x = x;
                m_y = y;
                if (count >= 2 && !m_scaling) {
                    m_scaling = true;
                    // The start span is taken once, when scaling begins; a third finger joining
                    // later does not reset it.
                    m_startSpan = span(e, skip, surfaceHeight, x, y);
                    m_listener.onTouchScaleBegan(timeStamp);
                } else if (count < 2 && m_scaling) {
                    m_scaling = false;
                    m_listener.onTouchScaleEnded(timeStamp);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A zero start span, with the fingers at one point, would divide by zero, so no
                // scale is sent then. Fingers at x 100 and 300 give a span of 100; spread to 50
                // and 450 they give 200, a scale of 2.0.
                if (m_scaling && m_startSpan > 0) {
                    m_listener.onTouchScaleChanged(timeStamp, span(e, skip, surfaceHeight, x, y) / m_startSpan);
                }
                m_x = x;
                m_y = y;
                m_listener.onTouchMove(timeStamp, x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (m_scaling) {
                    m_scaling = false;
                    m_listener.onTouchScaleEnded(timeStamp);
                }
                m_tracking = false;
                m_listener.onTouchUp(timeStamp, x, y);
                break;
            // Cancel ends tracking and scaling without calling onTouchScaleEnded or onTouchUp.
            case MotionEvent.ACTION_CANCEL:
                m_scaling = false;
                m_tracking = false;
                m_listener.onTouchCancel(timeStamp);
                break;
            default:
                break;
        }
        return true;
    }

    /** Mean distance of the fingers from their centre. */
    private static float span(MotionEvent e, int skip, int surfaceHeight, float cx, float cy) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < e.getPointerCount(); i++) {
            if (i == skip) continue;
            float dx = e.getX(i) - cx;
            float dy = surfaceHeight - e.getY(i) - cy;
            sum += (float) Math.sqrt(dx * dx + dy * dy);
            count++;
        }
        return count > 0 ? sum / count : 0;
    }
}
