/*
 * Holds short-video recording settings in public, mutable fields and carries them between
 * components as a Parcelable. The no-arg constructor seeds a few fields, and createDefault
 * overwrites them with a fuller preset. writeToParcel and the Parcel constructor must keep the
 * same field order, with each boolean stored as an int.
 */
package com.quarinex.universalmedia.video.ui;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短视频录制参数：sdk可包括但不仅限于下列参数自定义
 */
public class KWVideoRecordParam implements Parcelable {

    /**
     * 摄像头类型：前置 or 后置
     */
    public int cameraType;
    /**
     * 最短录制时间 单位:毫秒
     */
    public int minDurationMs;
    /**
     * 最长录制时间	单位:毫秒
     */
    public int maxDurationMs;
    /**
     * 录制时长模式：固定时长 or 自由时长
     */
    public int recordMode;
    /**
     * 视频分辨率：低、流畅、标清、高清、超清
     */
    public int quality;
    /**
     * 闪光灯类型: 自动,开启,关闭
     */
    public int flashMode;
    /**
     * 视频码率: kbps
     */
    public int bitRate;
    /**
     * 帧率: 每秒帧数
     */
    public int frameRate;
    /**
     * 关键帧间隔：s
     */
    public int keyFrameInterval;
    /**
     * 是否允许录制音频
     */
    public boolean audioEnabled;
    /**
     * 录制画面是否显示网格
     */
    public boolean showGrid;
    /**
     * 设置视频拍摄目前只支持 竖屏和横屏 2 个方向 默认竖屏：{@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}
     * {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE}
     */
    public int orientation;
    /**
     * 画面比例
     */
    public int aspectRatio;
    /**
     * 画面旋转角度
     */
    public int renderRotation;
    /**
     * 录制后是否需要编辑
     */
    public boolean needEdit;
    /**
     * 是否允许轻触拍照
     */
    public boolean takePhotoEnabled;

    /**
     * Fields not assigned here keep Java defaults, so orientation, bitRate, frameRate,
     * keyFrameInterval, aspectRatio and renderRotation start at 0.
     */
    public KWVideoRecordParam() {
        cameraType = 1;
        minDurationMs = 1000;
        maxDurationMs = 10000;
        recordMode = 0;
        quality = 1;
        flashMode = 0;
        audioEnabled = true;
        showGrid = false;
    }

    /**
     * 默认配置
     */
    public static KWVideoRecordParam createDefault() {
        // Differs from the bare constructor in cameraType (-1 instead of 1), audioEnabled (false
        // instead of true), and in setting orientation, bitRate, frameRate and keyFrameInterval.
        // aspectRatio, renderRotation, needEdit and takePhotoEnabled stay at 0 or false.
        KWVideoRecordParam param = new KWVideoRecordParam();
        param.cameraType = -1;//摄像头类型：前置 or 后置
        param.minDurationMs = 1000;//最短录制时间 单位:毫秒
        param.maxDurationMs = 10000;//最长录制时间	单位:毫秒
        param.recordMode = 0;//录制时长模式：固定时长 or 自由时长
        param.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        param.quality = 1;//视频分辨率：低、流畅、标清、高清、超清
        param.flashMode = 0;//闪光灯类型: 自动,开启,关闭
        param.bitRate = 1500;//视频码率: kbps
        param.frameRate = 20;//帧率: 每秒帧数
        param.keyFrameInterval = 3;//关键帧间隔：s
        param.audioEnabled = false;//是否允许录制音频
        param.showGrid = false;//录制画面是否显示网格
        return param;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen ints in a fixed order that differs from the declaration order, since orientation
        // follows recordMode. Booleans are written as 1 or 0.
        dest.writeInt(this.cameraType);
        dest.writeInt(this.minDurationMs);
        dest.writeInt(this.maxDurationMs);
        dest.writeInt(this.recordMode);
        dest.writeInt(this.orientation);
        dest.writeInt(this.quality);
        dest.writeInt(this.flashMode);
        dest.writeInt(this.bitRate);
        dest.writeInt(this.frameRate);
        dest.writeInt(this.keyFrameInterval);
        dest.writeInt(this.audioEnabled ? 1 : 0);
        dest.writeInt(this.showGrid ? 1 : 0);
        dest.writeInt(this.aspectRatio);
        dest.writeInt(this.renderRotation);
        dest.writeInt(this.needEdit ? 1 : 0);
        dest.writeInt(this.takePhotoEnabled ? 1 : 0);
    }

    /**
     * Reads the sixteen ints in exactly the order writeToParcel writes them. A boolean is true
     * only when its int is exactly 1.
     */
    public KWVideoRecordParam(Parcel in) {
        this.cameraType = in.readInt();
        this.minDurationMs = in.readInt();
        this.maxDurationMs = in.readInt();
        this.recordMode = in.readInt();
        this.orientation = in.readInt();
        this.quality = in.readInt();
        this.flashMode = in.readInt();
        this.bitRate = in.readInt();
        this.frameRate = in.readInt();
        this.keyFrameInterval = in.readInt();
        this.audioEnabled = in.readInt() == 1;
        this.showGrid = in.readInt() == 1;
        this.aspectRatio = in.readInt();
        this.renderRotation = in.readInt();
        this.needEdit = in.readInt() == 1;
        this.takePhotoEnabled = in.readInt() == 1;
    }

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<KWVideoRecordParam> CREATOR = new Creator<KWVideoRecordParam>() {
        @Override
        public KWVideoRecordParam createFromParcel(Parcel source) {
            return new KWVideoRecordParam(source);
        }

        @Override
        public KWVideoRecordParam[] newArray(int size) {
            return new KWVideoRecordParam[size];
        }
    };
}
