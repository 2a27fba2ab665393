/*
 * Drives a ScalableVideoView: loadVideo prepares the URL asynchronously, starts looped playback
 * and, half a second later, switches to FIT_CENTER and reports PLAY_BEGIN. Pause and resume go
 * through the paused flag kept in the base class, and stop ends and releases the player. The
 * Builder collects autoPlay, view and listener, and the private constructor attaches a
 * VideoProgressTracker whose ticks become PLAY_PROGRESS events written into the shared eventData
 * bundle.
 */
package com.quarinex.album.video;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;

/**
 * Video manager for a ScalableVideoView.
 */
public class ScalableVideoManager extends BaseVideoManager<ScalableVideoView> {
    @Override
    public void resumeVideo() {
        try {
            // Start is skipped if the view is already playing, but paused is cleared either way;
            // any exception, including one from a view nulled by onDestroy, is only printed.
            if(!videoView.isPlaying()) {
                videoView.start();
                videoView.invalidate();
            }
            paused = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadVideo(String url) {
        try {
            videoView.setDataSource(url);
            // Looping makes playback jump from the end back to the start, which is the backward
            // move VideoProgressTracker reads as completion.
            videoView.setLooping(true);
            videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoView.start();
                    videoView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // onDestroy can null the view during the 500 ms delay, and in that
                            // case this guard skips both the scale change and the PLAY_BEGIN
                            // event.
                            if(videoView != null) {
                                videoView.setScalableType(ScalableType.FIT_CENTER);
                                videoView.invalidate();
                                if (listener != null) {
                                    listener.onPlayEvent(PlayEvent.PLAY_BEGIN, null);
                                }
                            }
                        }
                    }, 500);
                }
            });
        } catch (IOException e) {
        }
    }

    @Override
    public void pauseVideo() {
        try {
            if(videoView.isPlaying()) {
                videoView.pause();
                // paused becomes true only if the view was playing, so pausing before preparation
                // finishes leaves it false and a later playVideo loads again when autoPlay is set.
                paused = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void stopVideo() {
        try {
            // Nothing is called when the view is neither playing nor paused.
            if(videoView.isPlaying() || paused) {
                videoView.stop();
                videoView.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private ScalableVideoManager(Builder builder) {
        autoPlay = Builder.getAutoPlay(builder);
        videoView = Builder.getVideoView(builder);
        listener = Builder.getListener(builder);
        progressTracker = new VideoProgressTracker(videoView);
        progressTracker.setVideoStateListener(new VideoProgressTracker.VideoStateListener() {
            @Override
            public void onProgress(int progress, boolean completed) {
                // Runs on the tracker's scheduler thread. The field is read once into a local so
                // that an onDestroy nulling it after the check cannot yield a null bundle, and the
                // same bundle is overwritten on every tick.
                Bundle data = eventData;
                if(listener != null && data != null) {
                    data.putInt(PROGRESS_MS_KEY, progress);
                    data.putBoolean(COMPLETED_KEY, completed);
                    listener.onPlayEvent(PlayEvent.PLAY_PROGRESS, data);
                }
            }
        });
    }

    public static final class Builder {
        /**
         * Defaults to true, so a built manager loads on playVideo unless setAutoPlay(false) is
         * called.
         */
        private boolean autoPlay = true;
        private ScalableVideoView videoView;
        private PlayEventListener listener;

        public Builder() {
        }

        public static boolean getAutoPlay(Builder builder){
            return  builder.autoPlay;
        }
        public static  ScalableVideoView getVideoView(Builder builder){
            return builder.videoView;
        }

        public static PlayEventListener getListener(Builder builder){
            return builder.listener;
        }


        public Builder setAutoPlay(boolean val) {
            autoPlay = val;
            return this;
        }

        public ScalableVideoManager build() {
            return new ScalableVideoManager(this);
        }

        public Builder setListener(PlayEventListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setVideoView(ScalableVideoView videoView) {
            this.videoView = videoView;
            return this;
        }
    }
}
