/*
 * Camera capturer that hands camera start, stop and the frame rate queries to a native object. The
 * constructor switches the special-resolution signal to the file mode, reads three allow
 * properties into inherited fields, creates and initializes the native object and gives it the
 * inherited capture source. startCamera runs the base start, pushes the current params to native
 * and then starts the native camera; a started flag, set only after native start and stop succeed,
 * is what isCameraStarted reports.
 */
package com.jaltatia.clientservices.media.capture;

import com.jaltatia.clientservices.media.Logger;
import com.jaltatia.clientservices.media.Utils;

/**
 * For Vantage only.
 * Essentially just a partial JNI wrapper around a native VideoCapturer object.
 * This class should be used only with instances of VideoCaptureController.
 * Query the controller's getter methods and set its setter methods to set this VantageCapturer's values.
 */
public class VantageCapturer extends CameraCapturer {
    private final static Logger mLog = Logger.getInstance(VantageCapturer.class);
    private final static int NATIVE_SUCCESS = 0;
    private boolean m_bStarted = false;

    /** Constructor for VantageCapturer.
     Reads the allowed resolutions from system properties. */
    public VantageCapturer() throws Exception {
        mLog.logI("VantageCapturer", "Using VantageCapturer");
        setUsingVantageLibrary();
        String allow480p = Utils.getSystemProperty("jaltatia.video.allow480p");
        String allow540p = Utils.getSystemProperty("jaltatia.video.allow540p");
        String allow720p = Utils.getSystemProperty("jaltatia.video.allow720p");
        // Only the exact string "1" enables a resolution; any other value leaves it disabled.
        m_bAllow720p = allow720p.equals("1");
        m_bAllow540p = allow540p.equals("1");
        m_bAllow480p = allow480p.equals("1");
        createNativeObject();
        boolean initialized = nativeInitialize();
        if (initialized) {
            nativeSetVideoCaptureSource(m_VideoCaptureSource);
        }
        else {
            // Throwing means no instance is returned, so VideoCaptureController catches this and
            // falls back to another capturer.
            throw new Exception("Failed to initialize vantage capturer");
        }
    }

    @Override
    public void destroy() {
        mLog.logI("destroy", "");
        super.destroy();
    }

    @Override
    public native int getMeasuredCaptureFrameRate();

    @Override
    public native int getMeasuredDeliverFrameRate();

    @Override
    public native int getRequestedCaptureFrameRate();

    @Override
    public native int getRequestedDeliverFrameRate();

    @Override
    public boolean hasVideoCamera(VideoCamera eCamera) throws VideoCaptureException {
        // Only the front camera is reported.
        return VideoCamera.Front == eCamera;
    }

    @Override
    public boolean isCameraStarted() {
        return m_bStarted;
    }

    @Override
    public void startCamera(VideoCamera eCamera) throws VideoCaptureException {
        super.startCamera(eCamera);
        // Each params field goes to native as-is; for example p540_30_native sends 30, 960, 540,
        // 960, 540, false, false, since its input and output sizes are the same.
        VideoCaptureController.Params params = getParams();
        nativeSetVideoParams(params.framesPerSecond,
            params.inputWidth, params.inputHeight,
            params.outputWidth, params.outputHeight,
            params.outputRotate, params.outputScale);
        // By now super.startCamera has already run; on failure m_bStarted stays false.
        if (nativeStartCamera() != NATIVE_SUCCESS) {
            mLog.logE("startCamera", "Failed to start camera");
            throw new VideoCaptureException("Failed to start camera");
        }
        mLog.logI("startCamera", "Camera started");
        m_bStarted = true;
    }

    @Override
    public void stopCamera() throws VideoCaptureException {
        // The base stop runs first; if the native stop then fails, m_bStarted stays true, so
        // isCameraStarted still reports a running camera.
        super.stopCamera();
        if (nativeStopCamera() != NATIVE_SUCCESS) {
            mLog.logE("stopCamera", "Failed to stop camera");
            throw new VideoCaptureException("Failed to stop camera");
        }
        mLog.logI("stopCamera", "Camera stopped");
        m_bStarted = false;
    }

    private native void createNativeObject();
    private static native void initIDs();
    private native boolean nativeInitialize();
    private native void nativeSetVideoCaptureSource(VideoCaptureSource source);
    private native void nativeSetVideoParams(int framesPerSecond,
                                             int inputWidth, int inputHeight,
                                             int outputWidth, int outputHeight,
                                             boolean outputRotate, boolean outputScale);
    private native int nativeStartCamera();
    private native int nativeStopCamera();
}
