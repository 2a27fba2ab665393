// Stand-in for Tencent LiteAV's TXVodPlayer (com.tencent.rtmp, not served): plays the file or URL it is given
// with the platform's MediaPlayer, rendered into a SurfaceView inside the player view, and reports the SDK's
// events to the listener: PLAY_EVT_VOD_PLAY_PREPARED and PLAY_EVT_PLAY_BEGIN when playback starts,
// PLAY_EVT_PLAY_PROGRESS (EVT_PLAY_PROGRESS_MS / EVT_PLAY_DURATION_MS) every 500 ms while playing,
// PLAY_EVT_PLAY_END at the end and PLAY_ERR_NET_DISCONNECT when the source can't be played.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

public class TXVodPlayer {

    private static final int PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private boolean hardwareDecode;
    private int renderRotation;
    private int renderMode;
    private String url;
    private MediaPlayer mediaPlayer;
    private boolean paused;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                Bundle param = new Bundle();
                param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, mediaPlayer.getCurrentPosition());
                param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, mediaPlayer.getDuration());
                event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
            }
            if (mediaPlayer != null) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    /**
     * The config is only kept: no cache folder or item limit is applied, unlike the SDK, which
     * uses it for its playback cache.
     */
    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    /**
     * Hardware decoding is only recorded, and the answer is always true; MediaPlayer picks its own
     * decoder here.
     */
    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /**
     * Render rotation and render mode are only stored; the picture is not rotated or refit, where
     * the SDK applies both.
     */
    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Same as setVodListener. */
    public void setPlayListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** 0 = started (events follow); -1 = the source can't be opened. */
    public int startPlay(String playUrl) {
        stopPlay(true);
        url = playUrl;
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(playUrl);
        } catch (IOException | RuntimeException e) {
            player.release();
            return -1;
        }
        mediaPlayer = player;
        paused = false;
        if (playerView != null) {
            SurfaceView surface = new SurfaceView(context);
            surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (mediaPlayer == player) {
                        player.setDisplay(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (mediaPlayer == player) {
                        player.setDisplay(null);
                    }
                }
            });
            playerView.removeAllViews();
            playerView.addView(surface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
                if (!paused) {
                    mp.start();
                }
                event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
                handler.post(progressTick);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
                return true;
            }
        });
        player.prepareAsync();
        return 0;
    }

    private void event(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(progressTick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (clearLastFrame && playerView != null) {
            playerView.removeAllViews();
        }
        url = null;
        return 0;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void pause() {
        paused = true;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        paused = false;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /** Seconds, as the SDK takes them. */
    public void seek(int seconds) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }
}
