/*
 * Shared base for the camera capturers. It starts a capture thread and a preview thread on
 * construction and routes frames into one VideoCaptureSource. It also relays the outcome of a
 * camera switch to a single pending completion handler. Subclasses supply isCameraStarted and may
 * override startCamera and stopCamera; one that opens the camera asynchronously calls
 * reportSuccess or reportError later. The lock on this instance guards the completion handler, the
 * chosen camera and the capture parameters.
 */
package com.jaltatia.clientservices.media.capture;

import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.HandlerThread;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.gui.VideoLayerLocal;
import com.jaltatia.clientservices.media.gui.VideoSource;

import java.util.concurrent.Semaphore;

/**
 * Base of the camera capturers. It owns the {@link VideoCaptureSource} the camera frames go to,
 * the preview callback and the threads camera callbacks run on, and reports the result of
 * {@link #useVideoCamera} to its completion handler.
 */
abstract class CameraCapturer implements ICameraCapturer {

    private static final Logger mLog = Logger.getInstance(CameraCapturer.class);

    protected final VideoCaptureSource m_VideoCaptureSource = new VideoCaptureSource();
    protected CameraPreviewCallback m_PreviewCallback = null;
    /**
     * It has one permit, so at most one thread holds it between acquire and release.
     */
    protected final Semaphore m_CameraOpenCloseLock = new Semaphore(1);
    protected Handler m_CaptureHandler;
    protected Handler m_PreviewHandler;
    protected boolean m_bAllow720p = false;
    protected boolean m_bAllow540p = false;
    protected boolean m_bAllow480p = false;

    private final HandlerThread m_CaptureThread;
    private final HandlerThread m_PreviewThread;
    private boolean m_bUsingVantageLibrary = false;
    /**
     * Capture parameters begin at p360_30 until setParams replaces them.
     */
    private VideoCaptureController.Params m_Params = VideoCaptureController.Params.p360_30;
    private VideoCamera m_VideoCamera = null;
    private VideoCaptureCompletionHandler m_CompletionHandler = null;

    protected CameraCapturer() {
        // Both threads start here and run until destroy quits them. Each Handler posts to its own
        // thread's looper, so capture work and preview work run on separate threads.
        m_CaptureThread = new HandlerThread("CameraCapture");
        m_CaptureThread.start();
        m_CaptureHandler = new Handler(m_CaptureThread.getLooper());
        m_PreviewThread = new HandlerThread("CameraPreview");
        m_PreviewThread.start();
        m_PreviewHandler = new Handler(m_PreviewThread.getLooper());
    }

    /** Whether the camera is running. */
    public abstract boolean isCameraStarted();

    /** Marks this capturer as one driving the camera through the Vantage platform library. */
    protected void setUsingVantageLibrary() {
        m_bUsingVantageLibrary = true;
    }

    /**
     * Switches to the given camera (null stops the camera). A capturer that starts synchronously
     * reports success here; one that opens the camera asynchronously reports through
     * {@link #reportSuccess()} or {@link #reportError(VideoCaptureException)}.
     */
    @Override
    public void useVideoCamera(VideoCamera camera, VideoCaptureCompletionHandler completionHandler) {
        synchronized (this) {
            // The handler is stored before any work, so a report made during stopCamera or
            // startCamera, or later from another thread, reaches this caller. A call made while an
            // earlier switch is still pending replaces that handler, and the earlier caller is
            // never answered.
            m_CompletionHandler = completionHandler;
        }
        try {
            // A running camera is stopped first; the base stopCamera only clears the recorded
            // camera.
            if (isCameraStarted()) {
                stopCamera();
            }
            // Null means stop only, which has just been done, so success is reported at once.
            if (camera == null) {
                reportSuccess();
                return;
            }
            startCamera(camera);
            // If the camera is not yet running, no report is made here; a subclass that opens it
            // asynchronously reports later through reportSuccess or reportError.
            if (isCameraStarted()) {
                reportSuccess();
            }
        } catch (VideoCaptureException e) {
            // Failures from both stopCamera and startCamera land here and go to the handler as an
            // error.
            mLog.logE("useVideoCamera", "Failed to use camera", e);
            reportError(e);
        }
    }

    @Override
    public boolean hasVideoCamera(VideoCamera camera) throws VideoCaptureException {
        return false;
    }

    public void startCamera(VideoCamera camera) throws VideoCaptureException {
        synchronized (this) {
            m_VideoCamera = camera;
        }
    }

    public void stopCamera() throws VideoCaptureException {
        synchronized (this) {
            m_VideoCamera = null;
        }
    }

    protected void reportSuccess() {
        VideoCaptureCompletionHandler handler;
        synchronized (this) {
            // Taking and clearing the handler under the lock makes each handler fire at most once.
            // A second report, or a report with no switch pending, does nothing. The handler
            // itself is called outside the lock.
            handler = m_CompletionHandler;
            m_CompletionHandler = null;
        }
        if (handler != null) {
            handler.onSuccess();
        }
    }

    protected void reportError(VideoCaptureException exception) {
        VideoCaptureCompletionHandler handler;
        synchronized (this) {
            handler = m_CompletionHandler;
            m_CompletionHandler = null;
        }
        if (handler != null) {
            handler.onError(exception);
        }
    }

    @Override
    public VideoSource getVideoSource() {
        return m_VideoCaptureSource;
    }

    @Override
    public void setLocalVideoLayer(VideoLayerLocal videoLayerLocal) {
        m_VideoCaptureSource.setLocalVideoSink(videoLayerLocal);
    }

    @Override
    public void setBlurBars(boolean blurBars) {
        m_VideoCaptureSource.setBlurBars(blurBars);
    }

    @Override
    public synchronized VideoCaptureController.Params getParams() {
        return m_Params;
    }

    @Override
    public synchronized void setParams(VideoCaptureController.Params params) {
        m_Params = params;
    }

    @Override
    public int getMeasuredCaptureFrameRate() {
        // A local copy is taken because another thread may swap the field. With no preview
        // callback the rate reads as 0.
        CameraPreviewCallback callback = m_PreviewCallback;
        return callback != null ? callback.m_FrameRateMonitor.getMeasuredCaptureFrameRate() : 0;
    }

    @Override
    public int getMeasuredDeliverFrameRate() {
        CameraPreviewCallback callback = m_PreviewCallback;
        return callback != null ? callback.m_FrameRateMonitor.getMeasuredDeliverFrameRate() : 0;
    }

    @Override
    public int getRequestedCaptureFrameRate() {
        CameraPreviewCallback callback = m_PreviewCallback;
        return callback != null ? callback.m_FrameRateMonitor.m_nRequestedCaptureFrameRate : 0;
    }

    @Override
    public int getRequestedDeliverFrameRate() {
        CameraPreviewCallback callback = m_PreviewCallback;
        return callback != null ? callback.m_FrameRateMonitor.m_nRequestedDeliverFrameRate : 0;
    }

    /** Name of an image format for the log. */
    protected static String getImageFormatString(int format) {
        switch (format) {
            case ImageFormat.NV21: return "NV21";
            case ImageFormat.YV12: return "YV12";
            case ImageFormat.YUV_420_888: return "YUV_420_888";
            case ImageFormat.JPEG: return "JPEG";
            case VideoCaptureSource.NV12: return "NV12";
            // Unlisted formats print in hex; for example, 4 gives "0x4".
            default: return "0x" + Integer.toHexString(format);
        }
    }

    @Override
    public void destroy() {
        try {
            // A failure to stop is only logged, so the threads and the source below are still
            // released.
            if (isCameraStarted()) {
                stopCamera();
            }
        } catch (VideoCaptureException e) {
            mLog.logE("destroy", "Failed to stop camera", e);
        }
        // quitSafely lets messages that are already due finish and then ends the loop; later posts
        // to these handlers are refused.
        m_CaptureThread.quitSafely();
        m_PreviewThread.quitSafely();
        m_VideoCaptureSource.destroy();
    }
}
