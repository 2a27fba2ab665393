/*
 * Receives each frame the ImageReader makes available, counts it, and forwards its Y, U and V
 * planes with their row and pixel strides and timestamp to the video capture source. Every call
 * increments the capture count, but the deliver count rises only when a frame with at least three
 * planes reaches a non-null source. Each call ends by updating the monitor's rate.
 */
package com.jaltatia.clientservices.media.capture;

import android.annotation.TargetApi;
import android.media.Image;
import android.media.ImageReader;

import com.jaltatia.clientservices.media.Logger;

/**
 * Implements Camera2 specific functionality when delivering preview frames from the imageReader.
 */
@TargetApi(19)
class Camera2PreviewCallback extends CameraPreviewCallback implements ImageReader.OnImageAvailableListener {
    private static final Logger mLog = Logger.getInstance(Camera2PreviewCallback.class);
    // Constructor
    public Camera2PreviewCallback(final VideoCaptureSource videoCaptureSource, boolean needsFlipping, final int sensorOrientation) {
        // The flip flag and sensor orientation are held by the base class.
        super(videoCaptureSource, needsFlipping, sensorOrientation);
    }

    /**
    * Incoming image handler, pass to source
    */
    @Override
    public synchronized void onImageAvailable(ImageReader reader) {
        // Counted before any checks, so the capture rate includes frames that are later dropped.
        m_FrameRateMonitor.incCaptureFrameCount();
        if (reader != null) {
            // acquireLatestImage discards older queued images, so a slow consumer skips frames
            // rather than falling behind.
            Image image = reader.acquireLatestImage();
            if (image != null) {
                Image.Plane[] planes = image.getPlanes();
                // Need at least three planes
                if ((planes != null) && (planes.length > 2) && (m_VideoCaptureSource != null)) {
                    // Plane 0 is Y, planes 1 and 2 are the chroma planes
                    Image.Plane planeY = planes[0];
                    Image.Plane planeU = planes[1];
                    Image.Plane planeV = planes[2];

                    // Counted only for frames that are actually passed to the source.
                    m_FrameRateMonitor.incDeliverFrameCount();

                    m_VideoCaptureSource.handleVideoFramePlanes(-1, // Delivered format indicates that the incoming frame does not match a known format
                                                                 planeY.getBuffer(),
                                                                 planeY.getRowStride(),
                                                                 planeY.getPixelStride(),
                                                                 planeU.getBuffer(),
                                                                 planeU.getRowStride(),
                                                                 planeU.getPixelStride(),
                                                                 planeV.getBuffer(),
                                                                 planeV.getRowStride(),
                                                                 planeV.getPixelStride(),
                                                                 image.getTimestamp());
                }
                // Closing returns the image to the reader; without it the reader reaches its
                // maxImages limit and stops producing frames.
                image.close();
            }
        }
        // Runs on every call, including ones with no image, so the measured rates keep updating.
        m_FrameRateMonitor.updateFramerate();
    }
}
