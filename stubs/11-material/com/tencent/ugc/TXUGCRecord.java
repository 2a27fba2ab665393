// Stand-in for Tencent UGC SDK's TXUGCRecord (com.tencent.ugc, not served). Plain stand-in: it keeps the
// settings it is given, but there is no licensed recording engine, so startRecord answers -5 (licence check
// failed), nothing is recorded and no snapshot is taken.
package com.tencent.ugc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXUGCRecord {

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

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord();
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        recordListener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        processListener = listener;
    }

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

    public void startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        previewView = view;
        frontCamera = config.isFront;
    }

    public void startCameraCustomPreview(TXRecordCommon.TXUGCCustomConfig config, TXCloudVideoView view) {
        previewView = view;
        frontCamera = config.isFront;
    }

    public void stopCameraPreview() {
        previewView = null;
    }

    public boolean switchCamera(boolean front) {
        frontCamera = front;
        return true;
    }

    /** No engine: the licence check fails. */
    public int startRecord(String videoPath, String partsPath, String coverPath) {
        return -5;
    }

    public int stopRecord() {
        return -1;
    }

    public int pauseRecord() {
        return -1;
    }

    public int resumeRecord() {
        return -5;
    }

    public boolean pauseBGM() {
        return false;
    }

    public boolean stopBGM() {
        return false;
    }

    public void snapshot(TXRecordCommon.ITXSnapshotListener listener) {
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void release() {
        recordListener = null;
        processListener = null;
        previewView = null;
    }
}
