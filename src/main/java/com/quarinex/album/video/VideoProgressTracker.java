/*
 * Polls a ScalableVideoView's playback position on one scheduled thread and reports each change,
 * with a flag for a jump from near the end back to an earlier point. start and stop toggle the
 * polling, release ends the thread, and the listener is called on that thread.
 */
package com.quarinex.album.video;

import com.yqritc.scalablevideoview.ScalableVideoView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 视频进度追踪器 使用ScheduledThreadPool轮询视频view
 * <p>
 */

public class VideoProgressTracker {

    public interface VideoStateListener {
        void onProgress(int position, boolean completed);
    }

    private ScalableVideoView videoView;

    /**
     * Starts at 0, so a first reading of 0 is not reported.
     */
    private int lastPosition;
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> progressFuture;
    private VideoStateListener listener;

    public VideoProgressTracker(ScalableVideoView videoView) {
        this.videoView = videoView;
    }

    private void checkProgress() {
        if (listener != null) {
            int position = videoView.getCurrentPosition();
            if (lastPosition != position) {
                // Completion means the position moved backwards while the previous one lay within
                // 500 ms of the end: duration 10000, last 9700, now 150 gives 300 < 500, true; a
                // seek from 5000 back to 1000 gives 5000, false.
                boolean completed = position < lastPosition && (videoView.getDuration() - lastPosition) < 500;
                lastPosition = position;
                listener.onProgress(position, completed);
            }
        }
    }

    private boolean isRunning() {
        return progressFuture != null;
    }

    public void start() {
        // Polls every 100 ms from time zero. Calling start while already running does nothing.
        if (isRunning()) {
            return;
        }
        progressFuture = scheduler.scheduleAtFixedRate(pollTask, 0, 100, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (progressFuture != null) {
            // Clearing the future lets a later start schedule polling again.
            progressFuture.cancel(true);
            progressFuture = null;
        }
    }

    /**
     * Stops polling and shuts the scheduler down for good; call it only when the view is destroyed.
     */
    public void release() {
        stop();
        // After shutdownNow, a later start makes scheduleAtFixedRate throw
        // RejectedExecutionException.
        scheduler.shutdownNow();
    }

    public void setVideoStateListener(VideoStateListener listener) {
        this.listener = listener;
    }

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            checkProgress();
        }
    };
}
