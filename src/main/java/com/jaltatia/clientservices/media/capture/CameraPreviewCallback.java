/*
 * Base for the preview callbacks that pass camera frames into a VideoCaptureSource. A nested
 * monitor counts the captured and delivered frames. startPreview resets the monitor, so a
 * restarted preview reports no stale rate. CameraCapturer reads the requested and measured rates
 * through its current callback.
 */
package com.jaltatia.clientservices.media.capture;

import android.os.SystemClock;
import java.io.IOException;

/**
 * Base of the camera preview callbacks: hands camera frames to the {@link VideoCaptureSource} and
 * measures the capture and delivery frame rates.
 */
abstract class CameraPreviewCallback {

    protected final VideoCaptureSource m_VideoCaptureSource;
    protected final FrameRateMonitor m_FrameRateMonitor = new FrameRateMonitor();
    protected final boolean m_bCaptureUprightFrame;
    protected final int m_nRotationDegrees;

    protected CameraPreviewCallback(VideoCaptureSource videoCaptureSource, boolean captureUprightFrame, int rotationDegrees) {
        m_VideoCaptureSource = videoCaptureSource;
        m_bCaptureUprightFrame = captureUprightFrame;
        m_nRotationDegrees = rotationDegrees;
    }

    public void startPreview() throws IOException {
        m_FrameRateMonitor.reset();
    }

    public void stopPreview() {
    }

    /**
     * Requested rates are stored in volatile fields, so getters on other threads see the latest
     * value without locking.
     */
    public void setRequestedCaptureFrameRate(int frameRate) {
        m_FrameRateMonitor.m_nRequestedCaptureFrameRate = frameRate;
    }

    public void setRequestedDeliverFrameRate(int frameRate) {
        m_FrameRateMonitor.m_nRequestedDeliverFrameRate = frameRate;
    }

    /**
     * Counts captured and delivered frames and works out the rates once a second.
     */
    static class FrameRateMonitor {
        private static final long INTERVAL_MS = 1000;

        private int m_nCaptureFrames = 0;
        private int m_nDeliverFrames = 0;
        private long m_nIntervalStart = SystemClock.elapsedRealtime();
        /**
         * These are written under the monitor lock but are volatile, so the unsynchronized getters
         * can read them without taking it.
         */
        private volatile int m_nMeasuredCaptureFrameRate = 0;
        private volatile int m_nMeasuredDeliverFrameRate = 0;
        volatile int m_nRequestedCaptureFrameRate = 0;
        volatile int m_nRequestedDeliverFrameRate = 0;

        synchronized void reset() {
            m_nCaptureFrames = 0;
            m_nDeliverFrames = 0;
            m_nIntervalStart = SystemClock.elapsedRealtime();
            m_nMeasuredCaptureFrameRate = 0;
            m_nMeasuredDeliverFrameRate = 0;
        }

        synchronized void incCaptureFrameCount() {
            m_nCaptureFrames++;
        }

        synchronized void incDeliverFrameCount() {
            m_nDeliverFrames++;
        }

        /**
         * Rates change only when this is called at least 1000 ms after the window began, and the
         * window then covers all the time since. For example, 45 frames over 1500 ms gives 30.
         * After that the counters and the window restart.
         */
        synchronized void updateFramerate() {
            long now = SystemClock.elapsedRealtime();
            long elapsed = now - m_nIntervalStart;
            if (elapsed >= INTERVAL_MS) {
                // 1000L makes the product long, so the division runs in long arithmetic and
                // truncates toward zero.
                m_nMeasuredCaptureFrameRate = (int) (m_nCaptureFrames * 1000L / elapsed);
                m_nMeasuredDeliverFrameRate = (int) (m_nDeliverFrames * 1000L / elapsed);
                m_nCaptureFrames = 0;
                m_nDeliverFrames = 0;
                m_nIntervalStart = now;
            }
        }

        int getMeasuredCaptureFrameRate() {
            return m_nMeasuredCaptureFrameRate;
        }

        int getMeasuredDeliverFrameRate() {
            return m_nMeasuredDeliverFrameRate;
        }
    }

}
