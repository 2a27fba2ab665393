/*
 * Base for video managers over a view type T: it holds the shared view, listener, event bundle,
 * progress tracker and pause flag, and orders the subclass's load, resume, pause and stop calls
 * around progress polling.
 */
package com.quarinex.album.video;

import android.os.Bundle;

public abstract class BaseVideoManager<T> implements IVideoViewManager {

    public boolean autoPlay;
    public T videoView;
    public PlayEventListener listener;
    public Bundle eventData = new Bundle();
    public VideoProgressTracker progressTracker;
    public boolean paused;

    @Override
    public void playVideo(String url) {
        // A paused video resumes even when autoPlay is false; with neither set nothing is loaded,
        // yet the tracker is still started below.
        if(paused) {
            resumeVideo();
        }else if(autoPlay){
            loadVideo(url);
        }
        if(progressTracker != null) {
            progressTracker.start();
        }
    }

    @Override
    public void onDestroy() {
        // Stops before the view is released. The progress tracker and its thread are released here as well.
        stopVideo();
        if(progressTracker != null) {
            progressTracker.release();
        }
        videoView = null;
        eventData = null;
    }

    @Override
    public void onPause() {
        pauseVideo();
        if(progressTracker != null) {
            progressTracker.stop();
        }
    }
}
