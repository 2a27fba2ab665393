package com.jaltatia.clientservices.media.capture;

import com.jaltatia.clientservices.media.Logger;

/**
 * Capturer whose camera work is done in native code; this class forwards parameters and calls and
 * keeps only the started flag.
 */
class Camera2Ndk extends CameraCapturer {
    private static final Logger mLog = Logger.getInstance(Camera2Ndk.class);
    private boolean m_bStarted = false;
    private static final int NATIVE_SUCCESS = 0;

    /**
     * Construct a new instance of Camera2Ndk.
     *  
     */
    public Camera2Ndk() throws Exception {
        mLog.logI("Camera2Ndk", "Using Camera2Ndk");
        // The native object must exist before nativeInitialize; a failed initialize throws, so no
        // instance is returned.
        createNativeObject();
        if (!nativeInitialize()){
            throw new Exception("Failed to initialize NDK capturer");
        }
    }

    /*
    * 
    * Overriding of CameraCapturer methods
    * 
    */

    @Override
    public void destroy(){
        mLog.logI("destroy", "");
        super.destroy();
    }

    // Returns True if the planned for physical camera device type exists.
    @Override
    public boolean hasVideoCamera(final VideoCamera type) throws VideoCaptureException {
        boolean deviceExists = false;
        if (type != null) {
            // The ordinal is passed to native code, so the order of the VideoCamera constants must
            // match what the native side expects.
            deviceExists = nativeHasCamera(type.ordinal());
        }
        return deviceExists;
    }

    /**
     * Returns a Boolean indicating whether or not the camera is capturing
     * 
     * @see VideoCapturer#isCameraStarted()
     */
    @Override
    public boolean isCameraStarted() {
        return m_bStarted;
    }

    /**
     * Set the running video capture parameters.
     */
    @Override
    public void setParams(final VideoCaptureController.Params params) {
        super.setParams(params);
        // Parameters are pushed to native code on every call, including while the camera runs.
        nativeSetVideoParams(params.framesPerSecond, params.inputWidth, params.inputHeight, params.outputWidth, params.outputHeight, params.outputRotate, params.outputScale);
    }

    /**
     * Start video capturing on the specified camera.
     * 
     * @see VideoCapturer#startCamera(VideoCamera)
     */
    @Override 
    public void startCamera(VideoCamera camera) throws VideoCaptureException  {
        // The source is handed over before starting so the native side has somewhere to deliver
        // frames.
        nativeSetVideoCaptureSource(m_VideoCaptureSource);
        super.startCamera(camera);
        if (nativeStartCamera(camera.ordinal()) != NATIVE_SUCCESS) {
            mLog.logE("startCamera", "Failed to start camera");
            throw new VideoCaptureException("Failed to start camera");
        }
        mLog.logI("startCamera", "Camera started");
        // Set only after native start succeeds; on failure the flag stays false but the source is
        // already set.
        m_bStarted = true;
    }

    /**
     * Stops video capturing on the camera.
     * 
     * @see VideoCapturer#stopCamera()
     */
    @Override
    public void stopCamera() throws VideoCaptureException {
        // The source is cleared before stopping so no frames are delivered to it afterwards; if
        // native stop fails, the flag stays true.
        nativeSetVideoCaptureSource(null);
        super.stopCamera();
        if (nativeStopCamera() != NATIVE_SUCCESS) {
            mLog.logE("stopCamera", "Failed to stop camera");
            throw new VideoCaptureException("Failed to stop camera");
        }
        mLog.logI("stopCamera", "Camera stopped");
        m_bStarted = false;
    }

    /** 
     * Get the current measured delivered frame rate.
     * 
     * @see VideoCapturer#getMeasuredDeliverFrameRate()
     */
    @Override
    public native int getMeasuredDeliverFrameRate();

    /** 
     * Get the current measured captured frame rate.
     * 
     * @see VideoCapturer#getMeasuredCaptureFrameRate()
     */
    @Override
    public native int getMeasuredCaptureFrameRate();

    /** 
     * Get the requested capture frame rate.
     * 
     * @see VideoCapturer#getRequestedCaptureFrameRate()
     */
    @Override
    public native int getRequestedCaptureFrameRate();

    /** 
     * Get the requested delivered frame rate.
     * 
     * @see VideoCapturer#getRequestedDeliverFrameRate()
     */
    @Override
    public native int getRequestedDeliverFrameRate();

    /*
    * 
    * Private Native Helper Methods
    * 
    */

    private static native void initIDs();
    private        native void createNativeObject();
    private        native boolean nativeInitialize();
    private        native boolean nativeHasCamera(int cameraIndex);
    private        native void nativeSetVideoParams(int fps, int inputWidth, int inputHeight,
                                                    int outputWidth, int outputHeight, boolean outputRotate, boolean outputScale);
    private        native void nativeSetVideoCaptureSource(VideoCaptureSource videoCaptureSource);
    private        native int nativeStartCamera(int cameraIndex);
    private        native int nativeStopCamera();
}
