/*
 * Opens a camera through the Camera2 API, chooses a YUV_420_888 output size and auto-exposure
 * frame-rate range from the camera's characteristics, and streams frames from an ImageReader into
 * a Camera2PreviewCallback that forwards them to the video capture source. startCamera acquires
 * m_CameraOpenCloseLock and opens the camera asynchronously on m_PreviewHandler. onOpened then
 * hands the device to configureCameraSession, which installs the callback and reader, builds a
 * repeating preview request and releases the lock from the session callbacks or its error
 * handlers. stopCamera tears down the session, callback, reader and device in that order. The
 * fields are written from both the caller's thread and the camera callbacks on the handler
 * threads.
 */
package com.jaltatia.clientservices.media.capture;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.jaltatia.clientservices.media.Logger;

import java.util.Collections;
import java.util.List;

/**
 * TargetApi only silences lint for the Camera2 calls below, which need API 21; it adds no runtime
 * check.
 */
@TargetApi(21)
class Camera2Capturer extends CameraCapturer {
    /**
     * Obtained once in the constructor; findCameraOfType and startCamera both check it for null
     * before use.
     */
    private CameraManager m_CameraManager = null;
    /**
     * Assigned at the start of configureCameraSession and closed and cleared last in stopCamera.
     */
    private CameraDevice m_CameraDevice = null;
 
    /**
     * Stays null until onConfigured runs, so stopCamera only closes a session that was actually
     * configured.
     */
    private CameraCaptureSession m_CaptureSession = null;
    /**
     * Kept as a builder so the session's onConfigured callback can build the final request after
     * the targets and controls have been set.
     */
    private CaptureRequest.Builder m_CaptureRequest = null;
    /**
     * Sole output surface of the capture session; its size matches the size picked by
     * getBestCameraSize.
     */
    private ImageReader m_ImageReader = null;

    private static final Logger mLog = Logger.getInstance(Camera2Capturer.class);


    /** 
     * Construct a new instance of Camera2Capturer using the specified context.  The 
     * camera manager is obtained from the context.
     *  
     * @param context   Current context
     */
    public Camera2Capturer(Context context) {
        mLog.logI("Camera2Capturer", "Using Camera2Capturer");
        m_CameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /*
     * 
     * Private Helper Methods
     * 
     */

    /**
     *  Configure the camera session for the passed CameraDevice.
     */
    private void configureCameraSession(CameraDevice camera) {
        try {
            // Stored before anything can fail, so a later stopCamera still closes the device if
            // configuration throws part way through.
            m_CameraDevice = camera;
            CameraCharacteristics characteristics = m_CameraManager.getCameraCharacteristics(camera.getId());
            Camera2PreviewCallback cameraCallback = null;

            logCameraHardwareLevel(characteristics);
            VideoCaptureController.Params params = getParams();
            // Picks the largest supported size that fits within the requested input size. If none
            // fits, this returns null, and the first dereference of bestSize throws into the outer
            // catch, which reports the error and releases the lock.
            Size bestSize = getBestCameraSize(characteristics, ImageFormat.YUV_420_888,  new Size(params.inputWidth, params.inputHeight));
            List<Surface> outputSurfaces = null;

            if (null != m_VideoCaptureSource){
                // Tells the source the size actually being captured, which can be smaller than
                // params.inputWidth by params.inputHeight.
                m_VideoCaptureSource.setVideoInputFormat(-1, bestSize.getWidth(), bestSize.getHeight());
                m_VideoCaptureSource.setVideoOutputFormat(842094158, params.outputWidth, params.outputHeight, params.outputRotate, params.outputScale);
            }

            // The preview template gives a continuous, low-latency stream suited to a repeating
            // request.
            m_CaptureRequest = m_CameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            // Passed to the callback as its needsFlipping argument; a lens whose facing cannot be
            // read counts as back-facing.
            final boolean backFacing = isBackCamera(characteristics);
            int sensorOrientation = getSensorOrientation(characteristics);

            // create preview callback
            cameraCallback = new Camera2PreviewCallback(m_VideoCaptureSource, backFacing, sensorOrientation);
            // Installing the callback makes isCameraStarted return true from here on, even before
            // the session is configured.
            m_PreviewCallback = cameraCallback;
            m_PreviewCallback.startPreview();

            // The reader uses the same size and format as the chosen camera output and can hold up
            // to 10 images at once.
            m_ImageReader  = ImageReader.newInstance(bestSize.getWidth(), bestSize.getHeight(), ImageFormat.YUV_420_888, 10);
            // Plug listener into the Image reader
            m_ImageReader.setOnImageAvailableListener(cameraCallback, m_CaptureHandler);

            // Update CaptureRequest
            m_CaptureRequest.addTarget(m_ImageReader.getSurface());
            // If a range contains the target rate, auto-exposure is told to use it and the
            // requested capture rate is the target. Otherwise no range is set and 30 is recorded
            // instead. For example, a target of 15 with ranges [7,15] and [30,30] selects [7,15]
            // and records 15.
            Range<Integer> fps = getPreferredFPS(characteristics);
            if (null != fps){
                m_CaptureRequest.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fps);
                m_PreviewCallback.setRequestedCaptureFrameRate(params.framesPerSecond);
            }else{
                m_PreviewCallback.setRequestedCaptureFrameRate(30);
            }
            // The deliver rate is always the caller's requested rate, whichever branch ran above.
            m_PreviewCallback.setRequestedDeliverFrameRate(params.framesPerSecond);
            // Auto mode turns on the device's automatic exposure, focus and white-balance
            // routines.
            m_CaptureRequest.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);

            try{
                // The reader surface is the only output, the same surface already added as the
                // request target.
                outputSurfaces = Collections.singletonList(m_ImageReader.getSurface());        	
                // The result arrives later on m_PreviewHandler; the lock stays held until one of
                // these two callbacks releases it.
                m_CameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        mLog.logI("configureCameraSession callback.onConfigured", "");
                        try {
                            // Saved before starting the request so stopCamera can close the
                            // session even if setRepeatingRequest fails.
                            m_CaptureSession = session;
                            final CaptureRequest request = m_CaptureRequest.build();
                            // No capture listener is passed; frames reach this code only through
                            // the reader's image listener on m_CaptureHandler.
                            m_CaptureSession.setRepeatingRequest(request, null, m_CaptureHandler);
                            reportSuccess();
                        } catch (CameraAccessException e) {
                            reportError(new VideoCaptureException("Failed to configure capture session" + 
                            e.getMessage(), e));
                            mLog.logE("configureCameraSession", "createCaptureSession: Failed to update preview", e);
                        } finally {
                            // Runs whether or not the request started, so the lock taken in
                            // startCamera is released exactly once on this path.
                            m_CameraOpenCloseLock.release();
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        mLog.logE("configureCameraSession", " Failed to configure capture session");
                        reportError(new VideoCaptureException("Failed to configure capture session"));
                        // A failed configuration leaves m_CaptureSession null and the callback
                        // installed; stopCamera cleans up the rest.
                        m_CameraOpenCloseLock.release();
                    }
                }, m_PreviewHandler);
            }catch (Exception e){
                // If createCaptureSession throws, the surfaces are released, the error is
                // reported and the lock is released here.
                mLog.logE("configureCameraSession", "Failed to create capture session", e);
                reportError(new VideoCaptureException("Failed to create capture session. " + e.getMessage(), e));
                m_CameraOpenCloseLock.release();
                if(outputSurfaces != null){
                    for(final Surface surface : outputSurfaces) {
                        if(surface != null){
                            surface.release();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures before createCaptureSession, such as reading characteristics,
            // creating the request, or a null bestSize.
            mLog.logE("configureCameraSession", "Failed to configure camera session", e);
            reportError(new VideoCaptureException("Failed to configure camera session. " + e.getMessage(), e));
            m_CameraOpenCloseLock.release();
        }
    }

    /**
     * Iterates over the available cameras and returns the ID of the first camera configured to the specified facing.
     * 
     * @param   cameraType  Type of facing to search for
     * @return  ID of first camera with correct facing or null if none is found
     */
    private String findCameraOfType(final VideoCamera cameraType) throws CameraAccessException {
        // Returns the first match in getCameraIdList order, or null if nothing matches or the
        // manager is null.
        String cameraId = null;
        
        if (null != m_CameraManager) {
            final String[] cameraIds = m_CameraManager.getCameraIdList();
            
            for (final String id : cameraIds) {
                final CameraCharacteristics characteristics = m_CameraManager.getCameraCharacteristics(id);
                
                if (null != characteristics) {
                    final boolean backFacing = isBackCamera(characteristics);

                    // A camera whose facing cannot be read is treated as back-facing, and an
                    // external lens counts as not back-facing, so it matches a Front request.
                    if ((cameraType.facing == VideoCamera.Front.facing && !backFacing) ||
                        (cameraType.facing == VideoCamera.Back.facing && backFacing)) {
                        cameraId = id;
                        
                        break;
                    }
                }
            }
        }
        
        return cameraId;
    }

    /**
     * Get the camera size that is equal to or less than target resolution
     * @param  characteristics Characteristics of camera we want to choose a resolution from
     * @param  format Image format of the requested output
     * @param  targetSize Size representing the target we want to meet
     * @return Dimensions for the selected resolution
     */
    private Size getBestCameraSize(CameraCharacteristics characteristics, int format, Size targetSize) {
        // Returns null when the configuration map is absent, the format has no sizes, or no size
        // fits the target.
        Size selectedSize = null;
        if (characteristics.getKeys().contains(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] availableSizes = map.getOutputSizes(format);
            if (availableSizes != null) {
                logCameraResolutions(availableSizes);
                int targetWidth = 0;
                int targetHeight = 0;
                //
                // We want the largest width/height that still fits within the video size
                // selected by the user
                //
                for (Size size : availableSizes) {
                    // A size replaces the current pick only if both its width and height are at
                    // least the current pick and at most the target. With a target of 640x480 and
                    // sizes 1280x720, 640x480, 352x288, the result is 640x480, because 1280x720 is
                    // too large and 352x288 is narrower than the current pick.
                    if ((targetWidth <= size.getWidth()) &&
                            (size.getWidth() <= targetSize.getWidth()) &&
                            (targetHeight <= size.getHeight()) &&
                            (size.getHeight() <= targetSize.getHeight())){
                        targetWidth = size.getWidth();
                        targetHeight = size.getHeight();
                    }
                }

                // Zero means no size passed the test above, so nothing is selected.
                if (targetWidth != 0 && targetHeight != 0) {
                    selectedSize = new Size(targetWidth, targetHeight);
                    mLog.logI("getBestCameraSize", "Selected camera resolution: {0} for target size:{1} format:{2}",
                                                    selectedSize, targetSize, getImageFormatString(format));
                } else {
                    mLog.logE("getBestCameraSize", "Failed to find suitable resolution for target size:{0} format:{1}",
                                                    targetSize, getImageFormatString(format));
                }
            } else {
                mLog.logE("getBestCameraSize", "Failed to find any resolutions for target size:{0} format:{1}",
                                                targetSize, getImageFormatString(format));
            }
        } else {
            mLog.logE("getBestCameraSize", "Failed to find CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP key for target size:{0} format:{1}",
                                            targetSize, getImageFormatString(format));
        }
        return selectedSize;
    }

    /**
     * Find a frame rate range for the specified camera.
     * @param  characteristics Characteristics of camera we want to choose a resolution from
     * @return Preferred frame rate range, or null if none matches
     */
    private Range<Integer> getPreferredFPS(CameraCharacteristics characteristics){
        Range<Integer> fps = null;
        if (characteristics.getKeys().contains(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)) {
            Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            // The target comes from the current capture params, the same value
            // configureCameraSession later records as the requested rate.
            int target = getParams().framesPerSecond;
            Integer target1 = target;
            // Some devices report their ranges scaled by 1000
            Integer target2 = target * 1000;
            mLog.logI("getPreferredFPS", "{0}", target1);
            Range<Integer> percentage = null;
            // An exception here, for example from a null ranges array, is logged and leaves the
            // result null.
            try {
                // The first range in array order that contains either form of the target wins. For
                // a target of 30 with ranges [15,30] and [30,30], this picks [15,30].
                for (Range<Integer> range : ranges) {
                    mLog.logI("getPreferredFPS", "Supported fps range: {0}", range);
                    if (range.contains(target1) ||
                            range.contains(target2)) {
                        percentage = range;
                        mLog.logI("getPreferredFPS", "Selecting fps range: {0} for {1}", percentage, target1);
                        break;
                    }
                }
            } catch (Exception e){
                mLog.logE("getPreferredFPS", "Failed to find CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES key");
            }
            if (percentage != null) {
                fps = percentage;
            } else {
                mLog.logE("getPreferredFPS", "Failed to find preferred fps range for target: {0}", target);
            }
        }else{
            mLog.logE("getPreferredFPS", "Failed to find CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES key");
        }
        return fps;
    }

    /**
     * Gets the orientation of the sensor relative to its natural orientation.
     * 
     * @param characteristics   The characteristics of the camera to check the sensor orientation for
     * @return  The orientation of the sensor, or 0 if the orientation cannot be determined
     */
    private int getSensorOrientation(final CameraCharacteristics characteristics) {
        // Defaults to 0 when the key is missing or cannot be read. The Camera2 value is a
        // clockwise rotation in degrees (0, 90, 180 or 270) and is passed on to the preview
        // callback.
        int sensorOrientation = 0;
        
        if (characteristics.getKeys().contains(CameraCharacteristics.SENSOR_ORIENTATION)) {
            try {
                sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            }
            catch (Exception e) {
                mLog.logE("getSensorOrientation", "Failed to find CameraCharacteristics.SENSOR_ORIENTATION key");
            }
        }
        else {
            mLog.logE("getSensorOrientation", "Failed to find CameraCharacteristics.SENSOR_ORIENTATION key");
        }
        
        return sensorOrientation;
    }

    /**
     * Returns a Boolean corresponding to whether a given camera characteristics represents a back-facing camera.
     * 
     * @param   characteristics The camera characteristics to extract information from
     * @return  true if the given characteristics represent a back-facing camera or the facing cannot be determined; otherwise false
     */
    private boolean isBackCamera(final CameraCharacteristics characteristics) {
        // Defaults to true, so a camera with no readable facing matches Back requests and never
        // Front requests.
        boolean isBack = true;
        
        if (characteristics.getKeys().contains(CameraCharacteristics.LENS_FACING)) {
            try {
                isBack = CameraCharacteristics.LENS_FACING_BACK == characteristics.get(CameraCharacteristics.LENS_FACING);
            }
            catch (Exception e) {
                mLog.logE("isBackCamera", "Failed to find CameraCharacteristics.LENS_FACING key");
            }
        }
        else {
            mLog.logE("isBackCamera", "Failed to find CameraCharacteristics.LENS_FACING key");
        }
        
        return isBack;
    }

    /**
     * Reports current device's hardware level.
     */
    private void logCameraHardwareLevel(CameraCharacteristics cc) {
        // Logging only; the result does not affect configuration.
        if (cc.getKeys().contains(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)) {
            try {
                int ncLevel = cc.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                switch (ncLevel) {
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    mLog.logI("logCameraHardwareLevel", "Device hardware level: LIMITED");
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    mLog.logI("logCameraHardwareLevel", "Device hardware level: FULL");
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    mLog.logI("logCameraHardwareLevel", "Device hardware level: LEGACY");
                    break;
                // Any level not listed above, such as LEVEL_3, is logged by its number.
                default:
                    mLog.logI("logCameraHardwareLevel", "Unknown device level {0}", ncLevel);
                    break;
                }
            } catch (Exception e){
                mLog.logE("logCameraHardwareLevel", "Failed to find CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL key");
            }
        } else {
            mLog.logE("logCameraHardwareLevel", "Failed to find CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL key");
        }
    }

    /**
     * Logs each supported size with its index in the array, for diagnosing the choice made by
     * getBestCameraSize.
     */
    private void logCameraResolutions(Size[] list) {
        // print list of supported resolutions for diagnosis
        for (int i = 0; i < list.length; i++) {
            mLog.logI("logCameraResolutions", "Camera supported resolution: {0}. {1}", i, list[i]);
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
        // Adds nothing beyond logging; any cleanup is left to the base class.
        super.destroy();
    }

    /**
     * Returns a Boolean corresponding to whether there is a camera of the specified type.
     * 
     * @param   type    Facing of camera to check for
     * @return  true if a camera of the specified type is found; otherwise false
     */
    @Override
    public boolean hasVideoCamera(final VideoCamera type) throws VideoCaptureException {
        // Starts from the base class answer and can only turn it to true, so the result is true if
        // either the base class or the Camera2 lookup finds a camera of that facing.
        boolean hasVideoCamera = super.hasVideoCamera(type);
        
        try {
            if (findCameraOfType(type) != null) {
                hasVideoCamera = true;
            }
        }
        catch (final CameraAccessException e) {
            mLog.logE("hasVideoCamera", "Failed to get camera info", e);
            
            // Camera access failures are wrapped so callers only handle VideoCaptureException.
            throw new VideoCaptureException("Failed to get camera info", e);
        }
        
        return hasVideoCamera;
    }

    /**
     * Returns a Boolean indicating whether the camera is started.
     * 
     * @see VideoCapturer#isCameraStarted()
     */
    @Override
    public boolean isCameraStarted() {
        // True from the moment configureCameraSession installs the callback until stopCamera
        // clears it, so it stays false if opening fails before onOpened.
        return (null != m_PreviewCallback);
    }

    /**
     * Blocks until any earlier open or configuration has released the lock, then starts an
     * asynchronous open whose outcome is reported through reportSuccess or reportError.
     */
    @Override
    public void startCamera(final VideoCamera type) throws VideoCaptureException {
        mLog.logI("startCamera", "");
        // The lock stays held while the camera is opening; the open callbacks release it
        boolean shouldReleaseLock = true;
        
        try {
            // Taken before the base start, so a second start cannot overlap a camera that is still
            // opening.
            m_CameraOpenCloseLock.acquire();
            
            super.startCamera(type);
            
            // If the manager, type or handler is null, or no camera has that facing, the method
            // returns without an error and releases the lock in finally.
            if ((null != m_CameraManager) && (null != type) && (null != m_PreviewHandler)) {
                final String cameraId = findCameraOfType(type);
                
                if (null != cameraId) {
                    m_CameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                        // Separates failures before onOpened, which close the device and release
                        // the lock here, from later ones, where configureCameraSession owns the
                        // lock.
                        private boolean m_Opened = false;

                        @Override
                        public void onDisconnected(CameraDevice camera) {
                            mLog.logW("startCamera callback.onDisconnected", ": camera={0}", camera.getId());
                            // The error is always reported, but after a successful open the device
                            // is left for stopCamera to close.
                            reportError(new VideoCaptureException("Camera is disconnected"));
                            if (!m_Opened) {
                                camera.close();
                                m_CameraOpenCloseLock.release();
                            }
                        }
                        
                        @Override
                        public void onError(CameraDevice camera, int error) {
                            mLog.logE("startCamera callback.onError", ": camera={0} error={1}", camera.getId(), error);
                            reportError(new VideoCaptureException("Camera error " + error));
                            if (!m_Opened) {
                                camera.close();
                                m_CameraOpenCloseLock.release();
                            }
                        }
                        
                        @Override
                        public void onOpened(CameraDevice camera) {
                            mLog.logI("startCamera callback.onOpened", ": camera={0}", camera.getId());
                            // The lock is not released here; configureCameraSession releases it on
                            // every path.
                            m_Opened = true;
                            configureCameraSession(camera);
                        }
                    }, m_PreviewHandler);
                    
                    // Set only after openCamera returns without throwing, so a failed call still
                    // releases the lock in finally.
                    shouldReleaseLock = false;
                }
            }
        }
        catch (Throwable e) {
            mLog.logE("startCamera", "Failed to start camera", e);
            // Any Throwable, including an interrupted acquire, is wrapped; finally still releases
            // the lock when the open was not started.
            throw new VideoCaptureException("Failed to start camera", e);
        }
        finally {
            if (shouldReleaseLock) {
                m_CameraOpenCloseLock.release();
            }
        }
    }

    @Override
    public void stopCamera() throws VideoCaptureException {
        mLog.logI("stopCamera", "");
        // The base class is stopped before the Camera2 resources are torn down.
        super.stopCamera();

        // Do not reuse session
        if (null != m_CaptureSession) {
            // Closing the session stops the repeating request, so no new frames reach the reader
            // after this.
            m_CaptureSession.close();
            m_CaptureSession = null;
        }
        if (null != m_PreviewCallback){
            // Clearing the callback makes isCameraStarted return false.
            m_PreviewCallback.stopPreview();
            m_PreviewCallback = null;
        }

        if (null != m_ImageReader){
            // Closed after the callback is stopped; the reader's surface is invalid once it is
            // closed.
            m_ImageReader.close();
            m_ImageReader = null;
        }

        if (null != m_CameraDevice) {
            // The device is closed last, after its session and output surface are gone.
            m_CameraDevice.close();
            m_CameraDevice = null;
        }
    }

}
