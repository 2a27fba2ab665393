/*
 * Java side of a native frame sink that capturers feed with video, either as one byte array or as
 * three planes with row and pixel strides, each with a nanosecond timestamp. Rotation, input
 * format and output format are set through separate native calls. initIDs runs once when the class
 * loads, before any instance creates its native object.
 */
package com.jaltatia.clientservices.media.capture;

import com.jaltatia.clientservices.media.gui.VideoSink;
import com.jaltatia.clientservices.media.gui.VideoSource;

import java.nio.ByteBuffer;

/**
 * For internal use only.
 * Passes video from capturer to media stack.
 */
public class VideoCaptureSource extends VideoSource
{
    public final static int NV12 = 0x3231564e; // FourCC code for NV12

    static {
        initIDs();
    }

    public VideoCaptureSource() {
        createNativeObject();
    }

    @Override
    public void destroy() {
        // The sink is detached before the base teardown runs.
        setLocalVideoSink(null);
        super.destroy();
    }

    public native void handleVideoFrameBuffer(int format, byte[] data, long timestampNs);
    public native void handleVideoFramePlanes(int format,
                                              ByteBuffer yPlane, int yRowStride, int yPixelStride,
                                              ByteBuffer uPlane, int uRowStride, int uPixelStride,
                                              ByteBuffer vPlane, int vRowStride, int vPixelStride,
                                              long timestampNs);
    public native void setLocalVideoSink(VideoSink sink);
    public native void setVideoDeviceRotation(int facing, int rotationDegrees);
    public native void setVideoInputFormat(int width, int height, int frameFormatFourcc);
    public native void setVideoOutputFormat(int width, int height, int frameFormatFourcc, boolean bTranspose, boolean bBlurBars);
    public native void setBlurBars(boolean bBlurBars);

    private static native void initIDs();
    private native void createNativeObject();
}
