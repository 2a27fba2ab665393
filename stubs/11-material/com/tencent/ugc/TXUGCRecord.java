// Stand-in for Tencent UGC SDK's TXUGCRecord (com.tencent.ugc, not served). It records the host's camera: the
// preview it starts is an android.hardware.Camera preview, shown in a SurfaceView inside the preview view, and
// while recording every NV21 preview frame is written to the video file as one JPEG frame (a Motion-JPEG
// stream: there is no licensed H.264 encoder here), the recorded time goes to the listener's
// onRecordProgress, and stopRecord (or reaching maxDuration) writes the first frame as the cover and reports
// the video and cover files to onRecordComplete. snapshot hands back the last preview frame. Only the members
// the app calls.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TXUGCRecord implements Camera.PreviewCallback {

    /** Frame hook of the camera preview. */
    public interface VideoCustomProcessListener {
    }

    private static TXUGCRecord instance;

    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener recordListener;
    private VideoCustomProcessListener processListener;
    private TXCloudVideoView previewView;
    private int homeOrientation;
    private int renderRotation;
    private int recordSpeed;
    private int aspectRatio;
    private boolean frontCamera;
    private int maxDuration;

    private Camera camera;
    private Bitmap lastFrame;
    private OutputStream videoOut;
    private String videoPath;
    private String coverPath;
    private Bitmap coverFrame;
    private boolean paused;
    private long partStartMs = -1;
    private long doneMs;
    private long recordedMs;

    /**
     * Each call returns the one shared recorder; the context is not used.
     */
    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord();
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        recordListener = listener;
    }

    /**
     * The listener is only kept: the SDK hands it camera frames for processing, but no frame
     * reaches it here.
     */
    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        processListener = listener;
    }

    /**
     * This and the next three setters only store their value; unlike the SDK, none changes the
     * preview or the recorded video.
     */
    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRecordSpeed(int speed) {
        recordSpeed = speed;
    }

    public void setAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    /**
     * Of the config only isFront and maxDuration are read; videoQuality, minDuration and needEdit
     * take no effect here.
     */
    public void startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        previewView = view;
        frontCamera = config.isFront;
        maxDuration = config.maxDuration;
        openCamera();
    }

    /**
     * Resolution, bitrate, GOP, fps, minDuration and needEdit are ignored; the frame size is the
     * camera's default preview size.
     */
    public void startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        previewView = view;
        frontCamera = config.isFront;
        maxDuration = config.maxDuration;
        openCamera();
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int facing = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int id = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        final Camera opened = Camera.open(id);
        camera = opened;
        camera.setPreviewCallback(this);
        camera.startPreview();
        if (previewView != null) {
            // the picture is shown in the preview view once its surface is there
            SurfaceView surface = new SurfaceView(previewView.getContext());
            surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (camera == opened) {
                        try {
                            opened.setPreviewDisplay(holder);
                        } catch (IOException ignored) {
                        }
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
            previewView.removeAllViews();
            previewView.addView(surface);
        }
    }

    public void stopCameraPreview() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewView = null;
    }

    public boolean switchCamera(boolean front) {
        frontCamera = front;
        if (camera != null) {
            TXCloudVideoView view = previewView;
            stopCameraPreview();
            previewView = view;
            openCamera();
        }
        return true;
    }

    /** 0 = started; -1 a recording is running, -2 no usable video path, -4 the preview is not up yet. */
    public int startRecord(String videoPath, String partsPath, String coverPath) {
        if (videoOut != null) {
            return -1;
        }
        if (TextUtils.isEmpty(videoPath)) {
            return -2;
        }
        if (camera == null) {
            return -4;
        }
        try {
            new File(videoPath).getParentFile().mkdirs();
            videoOut = new FileOutputStream(videoPath);
        } catch (IOException e) {
            return -2;
        }
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        coverFrame = null;
        paused = false;
        partStartMs = -1;
        doneMs = 0;
        recordedMs = 0;
        return 0;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        lastFrame = nv21ToBitmap(data, size.width, size.height);
        if (videoOut == null || paused) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (partStartMs < 0) {
            partStartMs = now;
        }
        recordedMs = doneMs + (now - partStartMs);
        lastFrame.compress(Bitmap.CompressFormat.JPEG, 85, videoOut);
        if (coverFrame == null) {
            coverFrame = lastFrame;
        }
        // onRecordEvent is never called here, though the SDK reports record events through it.
        if (recordListener != null) {
            recordListener.onRecordProgress(recordedMs);
        }
        if (maxDuration > 0 && recordedMs >= maxDuration) {
            stopRecord();
        }
    }

    public int stopRecord() {
        if (videoOut == null) {
            return -1;
        }
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.videoPath = videoPath;
        try {
            videoOut.close();
            if (coverFrame != null && !TextUtils.isEmpty(coverPath)) {
                try (OutputStream out = new FileOutputStream(coverPath)) {
                    coverFrame.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                result.coverPath = coverPath;
            }
            result.retCode = coverFrame != null ? 0 : -1;
            result.descMsg = coverFrame != null ? "" : "没有录到画面";
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        videoOut = null;
        if (result.retCode == 0) {
            partsManager.addPart(recordedMs);
        }
        if (recordListener != null) {
            recordListener.onRecordComplete(result);
        }
        return 0;
    }

    public int pauseRecord() {
        if (videoOut == null) {
            return -1;
        }
        paused = true;
        doneMs = recordedMs;
        partStartMs = -1;
        return 0;
    }

    public int resumeRecord() {
        if (videoOut == null) {
            return -1;
        }
        paused = false;
        return 0;
    }

    /** No background music is set by the app, so there is none to pause or stop. */
    public boolean pauseBGM() {
        return false;
    }

    public boolean stopBGM() {
        return false;
    }

    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
        if (lastFrame != null) {
            listener.onSnapshot(lastFrame);
        }
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void release() {
        stopCameraPreview();
        if (videoOut != null) {
            try {
                videoOut.close();
            } catch (IOException ignored) {
            }
            videoOut = null;
        }
        recordListener = null;
        processListener = null;
        lastFrame = null;
    }

    /** NV21 (the camera's default preview format) to ARGB. */
    private static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = (nv21[y * width + x] & 0xff) - 16;
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int c = 1192 * Math.max(0, luma);
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
