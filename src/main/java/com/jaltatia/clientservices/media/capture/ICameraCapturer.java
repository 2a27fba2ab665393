/*
 * Contract that CameraCapturer implements for VideoCaptureController. It covers camera switching
 * with a completion handler, the frame source, the local preview layer, measured and requested
 * frame rates and capture parameters, plus destroy from Destroyable.
 */
package com.jaltatia.clientservices.media.capture;

import com.jaltatia.clientservices.media.gui.Destroyable;
import com.jaltatia.clientservices.media.gui.VideoLayerLocal;
import com.jaltatia.clientservices.media.gui.VideoSource;

/**
 * A camera capturer as used by {@link VideoCaptureController}.
 */
interface ICameraCapturer extends Destroyable {
    /**
     * The result can arrive after this returns, through the handler.
     */
    void useVideoCamera(VideoCamera camera, VideoCaptureCompletionHandler completionHandler);
    boolean hasVideoCamera(VideoCamera camera) throws VideoCaptureException;
    VideoSource getVideoSource();
    void setLocalVideoLayer(VideoLayerLocal videoLayerLocal);
    void setBlurBars(boolean blurBars);
    int getMeasuredCaptureFrameRate();
    int getMeasuredDeliverFrameRate();
    int getRequestedCaptureFrameRate();
    int getRequestedDeliverFrameRate();
    VideoCaptureController.Params getParams();
    void setParams(VideoCaptureController.Params params);
}
