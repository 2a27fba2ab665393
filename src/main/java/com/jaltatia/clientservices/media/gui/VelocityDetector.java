package com.jaltatia.clientservices.media.gui;

/**
 * Measures the velocity of a touch in pixels per second from its down, move and up events.
 */
public class VelocityDetector {

    /** Weight of the newest sample in the smoothed velocity. */
    private static final double SMOOTHING = 0.5;

    private double m_lastTime;
    private float m_lastX;
    private float m_lastY;
    private double m_velocityX;
    private double m_velocityY;

    public void onTouchDown(double timeStamp, float x, float y) {
        m_lastTime = timeStamp;
        m_lastX = x;
        m_lastY = y;
        m_velocityX = 0;
        m_velocityY = 0;
    }

    public void onTouchMove(double timeStamp, float x, float y) {
        double dt = timeStamp - m_lastTime;
        if (dt > 0) {
            m_velocityX = SMOOTHING * ((x - m_lastX) / dt) + (1 - SMOOTHING) * m_velocityX;
            m_velocityY = SMOOTHING * ((y - m_lastY) / dt) + (1 - SMOOTHING) * m_velocityY;
        }
        m_lastTime = timeStamp;
        m_lastX = x;
        m_lastY = y;
    }

    /** The tracked point jumped by dx, dy (fingers added or lifted): shift without a velocity. */
    public void onTouchTransfer(double timeStamp, float dx, float dy) {
        m_lastX += dx;
        m_lastY += dy;
    }

    public void onTouchUp(double timeStamp, float x, float y) {
        onTouchMove(timeStamp, x, y);
    }

    public double getVelocityX() {
        return m_velocityX;
    }

    public double getVelocityY() {
        return m_velocityY;
    }
}
