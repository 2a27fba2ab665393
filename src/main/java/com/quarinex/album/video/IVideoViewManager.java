/*
 * Contract for a video view controller: play, resume, load, pause and stop plus lifecycle hooks,
 * and the PlayEvent callback with the Bundle keys its event data uses.
 */
package com.quarinex.album.video;

import android.os.Bundle;

/**
 * 视频控制接口
 * 封装了视频播放相关逻辑
 * 提供播放与停止事件
 *
 */
public interface IVideoViewManager {

    public static final String PROGRESS_MS_KEY = "EVENT_DATA_PLAY_PROGRESS_MS";
    public static final String DURATION_MS_KEY = "EVENT_DATA_PLAY_DURATION_MS";
    public static final String COMPLETED_KEY = "EVENT_DATA_PLAY_COMPLETED";

    void playVideo(String url);
    void resumeVideo();
    void loadVideo(String url);
    void pauseVideo();
    void stopVideo();
    /***
     * 判定视频播放状态
     *
     */
    enum PlayEvent {
        PLAY_BEGIN,
        PLAY_PROGRESS,
        PLAY_END
    }
    /**
     *  视频播放回调通知
     *
     */
   interface PlayEventListener {
       /**
        * ScalableVideoManager sends PLAY_BEGIN with a null bundle and PLAY_PROGRESS with a filled
        * one, so implementers must accept null eventData.
        */
       void onPlayEvent(PlayEvent playEvent, Bundle eventData);
   }
    void onPause();

    void onDestroy();

}
