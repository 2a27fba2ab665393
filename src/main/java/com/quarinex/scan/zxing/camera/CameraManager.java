/*
 * Opens the first back camera and shows its preview in portrait on a surface. It picks a preview
 * size near the screen's area and turns on continuous focus where supported. All state is changed
 * under this object's lock. Calls go openDriver, then startPreview, then requestPreviewFrame once
 * for each frame wanted; stopPreview and closeDriver undo them.
 */
package com.quarinex.scan.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import camera.CameraPreviewCallback;

/**
 * Opens the back camera for scanning: portrait preview on a SurfaceHolder, one-shot preview
 * frames handed to a handler, and the torch.
 */
public class CameraManager {

    private final Context context;
    private final CameraPreviewCallback previewCallback;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private boolean torchOn;

    public CameraManager(Context context) {
        // Keeps the application context rather than the caller's, so no activity is held.
        this.context = context.getApplicationContext();
        this.previewCallback = new CameraPreviewCallback(this);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        // A second openDriver reuses the open camera and only applies the surface and parameters
        // again.
        if (theCamera == null) {
            theCamera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (theCamera == null) {
                throw new IOException("No camera could be opened");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        // Only the on-screen preview turns 90 degrees; frames keep the sensor's landscape layout.
        theCamera.setDisplayOrientation(90);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size best = findBestPreviewSize(parameters);
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // If the device rejects the combined parameters, the exception is swallowed and the camera
        // keeps its earlier settings.
        try {
            theCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            // some devices refuse the combination; keep the driver defaults
        }
        // Read back after setParameters, so the stored resolution is the size the camera really
        // uses.
        Camera.Size size = theCamera.getParameters().getPreviewSize();
        cameraResolution = size != null ? new Point(size.width, size.height) : null;
    }

    /** The supported preview size closest to the screen (landscape terms), no larger than it. */
    private Camera.Size findBestPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Both products are widened to long before multiplying, so large sizes cannot overflow
            // int. Example: a 1080x2340 screen has area 2,527,200; 1920x1080 fits with diff
            // 453,600, while 2560x1440 is longer than 2340 and is skipped.
            long diff = Math.abs((long) size.width * size.height - (long) screenLong * screenShort);
            if (size.width <= screenLong && size.height <= screenShort && diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        // When no size fits inside the screen, the first listed size is used.
        return best != null ? best : sizes.get(0);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Preview stops first, which resets previewing and the callback's handler before
            // release.
            stopPreview();
            camera.release();
            camera = null;
            cameraResolution = null;
            torchOn = false;
        }
    }

    public synchronized void startPreview() {
        // The previewing flag makes a second start, or a start before openDriver, do nothing.
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            // Clears the callback's handler and message code when preview stops.
            previewCallback.setPreviewHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame size in arg1/arg2.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        // Outside a running preview the request is dropped silently. A one-shot callback delivers
        // at most one frame, so the caller must ask again for the next.
        if (camera != null && previewing) {
            previewCallback.setPreviewHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** Preview size in camera (landscape) terms, or null before openDriver. */
    public synchronized Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized Camera.Size getPreviewSize() {
        if (camera == null) {
            return null;
        }
        return camera.getParameters().getPreviewSize();
    }

    public synchronized boolean isTorchOn() {
        return torchOn;
    }

    public synchronized void turnOnTorch() {
        setTorch(true);
    }

    public synchronized void turnOffTorch() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // An unsupported mode leaves the camera and torchOn unchanged.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            torchOn = on;
        }
    }
}
