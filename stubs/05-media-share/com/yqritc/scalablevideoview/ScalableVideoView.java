// Stand-in for ScalableVideoView (com.yqritc:android-scalablevideoview, not served): a TextureView
// playing through a MediaPlayer, scaled by ScalableType. Only the members the app calls.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {

    protected MediaPlayer mediaPlayer;
    protected ScalableType scalableType = ScalableType.NONE;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs only reaches TextureView, so the layout's scalableType attribute is never read and
        // the type stays NONE until setScalableType is called, unlike the library, whose
        // constructor takes the type from that attribute.
        setSurfaceTextureListener(this);
    }

    private void initializeMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener(this);
            if (isAvailable()) {
                mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
            }
        } else {
            mediaPlayer.reset();
        }
    }

    public void setDataSource(String path) throws IOException {
        initializeMediaPlayer();
        mediaPlayer.setDataSource(path);
    }

    public void setScalableType(ScalableType type) {
        scalableType = type;
        if (mediaPlayer != null) {
            scaleVideoSize(getVideoWidth(), getVideoHeight());
        }
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) throws IllegalStateException {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepareAsync();
    }

    public void prepare(MediaPlayer.OnPreparedListener listener) throws IOException, IllegalStateException {
        mediaPlayer.setOnPreparedListener(listener);
        mediaPlayer.prepare();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void reset() {
        mediaPlayer.reset();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void scaleVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float sx = videoWidth / viewWidth;
        float sy = videoHeight / viewHeight;
        Matrix matrix = new Matrix();
        switch (scalableType) {
            case FIT_XY:
                break;
            case CENTER_CROP: {
                float m = Math.min(sx, sy);
                matrix.setScale(sx / m, sy / m, viewWidth / 2f, viewHeight / 2f);
                break;
            }
            case NONE:
                matrix.setScale(sx, sy, viewWidth / 2f, viewHeight / 2f);
                break;
            default: {
                // the FIT_* modes keep the aspect ratio inside the view
                float m = Math.max(sx, sy);
                float px = scalableType == ScalableType.FIT_START ? 0 : scalableType == ScalableType.FIT_END ? viewWidth : viewWidth / 2f;
                float py = scalableType == ScalableType.FIT_START ? 0 : scalableType == ScalableType.FIT_END ? viewHeight : viewHeight / 2f;
                matrix.setScale(sx / m, sy / m, px, py);
                break;
            }
        }
        setTransform(matrix);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scaleVideoSize(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(new Surface(surfaceTexture));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null && isPlaying()) {
            stop();
        }
        release();
    }
}
