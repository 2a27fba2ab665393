/*
 * Wraps a TXVodPlayer that renders into a TXCloudVideoView, and adds a cover image, loading,
 * failure and retry overlays, and an AlbumVideoProgressBar. The constructor reads the
 * kw_video_player styled attributes. initView then inflates the layout, builds the player and its
 * event listener, and wires the retry button and the capture of layout params. Callers set a video
 * URI and a cover, either through the fluent setters plus prepare or through
 * setUriAndCoverImageUrl, and startPlay then hands the URI to the player. From then on, player
 * events drive the overlays, the progress bar and the optional PlayerCallback. Pause and resume
 * follow the host lifecycle through the LifecycleObserver annotations, and both ON_DESTROY and
 * detaching from the window tear the player down.
 */
package com.quarinex.universalmedia.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.album.widget.AlbumVideoProgressBar;
import com.quarinex.universalmedia.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URLDecoder;

import video.player.PlayerControl;
import target.BitmapViewTarget;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/**
 * 视频播放控件
 */
public class KWVideoPlayerView extends ConstraintLayout implements PlayerControl, LifecycleObserver {

    /**
     * 播放进度默认回调间隔：500毫秒
     */
    private static final int PROGRESS_REPORT_INTERVAL_MS = 500;
    /**
     * 腾讯云视频播放缓存名称
     */
    private static final String CACHE_FOLDER_NAME = "txcache";
    /**
     * 缓存视频数量默认：2个
     */
    private static final int DEFAULT_CACHE_COUNT = 2;
    /**
     * 播放的资源地址
     */
    private String videoUri;
    /**
     * 视频封面url
     */
    private String coverUrl;
    /**
     * 封面图片加载类型
     */
    private ImageView.ScaleType coverScaleType;
    /**
     * 控制条拖动状态
     */
    private boolean touchTracking = false;
    /**
     * Wall-clock time of the last accepted progress-bar update. onPlayProgressEvent drops player
     * events that arrive less than PROGRESS_REPORT_INTERVAL_MS after it. onStopTrackingTouch also
     * stamps it, so player events in the 500 ms after a drag do not overwrite the position just
     * dragged to.
     */
    private long lastProgressUpdateTime = 0L;
    /**
     * 是否开启自动播放
     */
    private boolean autoPlay;
    /**
     * 是否循环播放
     */
    public boolean recyclePlay;
    /**
     * 是否全屏
     */
    private boolean fullScreen;
    /**
     * 是否显示正在加载功能
     */
    private boolean showLoading;
    /**
     * 开启进度条
     */
    public boolean progressBarEnabled;
    /**
     * 首次显示进度条
     */
    private boolean firstShowProgress;
    /**
     * 自动隐藏progressbar
     */
    private boolean autoHideProgressBar = true;
    /**
     * 开启暂停功能(使用progressBarEnabled后此功能自动开启)
     */
    public boolean pauseable;
    /**
     * 视频画面铺满开关
     */
    private boolean fullVideo;
    /**
     * 开启屏幕亮度调节
     */
    private boolean changeLightAble;
    /**
     * 开启音量调节
     */
    private boolean changeAudioAble;
    /**
     * 开启倍速
     */
    private boolean speedAble;
    //====================
    private Drawable playIcon;
    /**
     * When no progress bar is enabled and no pause icon is given, the constructor sets this to the
     * same drawable as playIcon.
     */
    public Drawable pauseIcon;
    private Drawable placeholderIcon;
    /**
     * 视频缓冲数量
     */
    private int cacheCount;
    //=============
    private Context context;
    /**
     * Latest playback position in milliseconds, taken from every progress event.
     * onStartPlaySuccess resets it to 0, onPlaybackEnded sets it to -1, and showNetworkError
     * copies it into lastProgress.
     */
    public int progress;
    /**
     * Set only by a pausePlay that succeeds; cleared by resumePlay, stopPlayer and
     * onStartPlaySuccess. isPause ignores it while pauseable is false.
     */
    public boolean paused;
    /**
     * 播放状态回调通知
     */
    public PlayerCallback playerCallback;

    //===========================腾讯播放器===============================
    /**
     * 封面图片
     */
    public ImageView coverImage;
    /**
     * Created once in initView and bound to cloudVideoView there; every playback method in this
     * class goes through it.
     */
    public TXVodPlayer vodPlayer;
    public AlbumVideoProgressBar progressBar;
    private View failedLayout;
    private TXCloudVideoView cloudVideoView;
    private ITXVodPlayListener playListener;
    private View loadingLayout;
    private View retryLayout;
    /**
     * Cover listener kept for prepare; setUriAndCoverImageUrl takes its own listener argument
     * instead.
     */
    private CoverLoadListener coverListenerHolder;
    /**
     * Captured after the view is attached by initLayoutParams; onPause restores these params and
     * onStart swaps in landscapeLayoutParams.
     */
    private ViewGroup.LayoutParams portraitLayoutParams;
    private ViewGroup.LayoutParams landscapeLayoutParams;
    private AlbumVideoProgressBar.SeekBarChangeListener progressBarListener;

    //腾讯视频播放器
    private TXVodPlayConfig vodPlayConfig;
    /**
     * Position in milliseconds to seek to once playback begins after a retry. The retry button
     * copies lastProgress into it and onPlaybackStarted clears it, so 0 means no seek is pending.
     */
    private int pendingSeekProgress;
    /**
     * Position saved when the network drops. The retry button moves it into pendingSeekProgress
     * and zeroes it, so a later retry without a new error starts from the beginning.
     */
    private int lastProgress;
    /**
     * 封面ImageView缩放类型
     */
    private static final ImageView.ScaleType[] SCALE_TYPES = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    public KWVideoPlayerView(Context context) {
        this(context, null);
    }

    public KWVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads every styled attribute before initView, because initView and initProgressBar consume
     * these flags and icons.
     */
    public KWVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.kw_video_player);
        int scaleTypeIndex = t.getInt(R.styleable.kw_video_player_kw_cover_scaleType, -1);
        // Any index of zero or above picks an entry from SCALE_TYPES; a missing attribute (-1) falls
        // back to CENTER_CROP.
        coverScaleType = scaleTypeIndex >= 0 ? SCALE_TYPES[scaleTypeIndex] : ImageView.ScaleType.CENTER_CROP;
        autoPlay = t.getBoolean(R.styleable.kw_video_player_kw_auto_play, false);
        recyclePlay = t.getBoolean(R.styleable.kw_video_player_kw_recycle_play, true);
        fullScreen = t.getBoolean(R.styleable.kw_video_player_kw_is_full_screen, false);
        showLoading = t.getBoolean(R.styleable.kw_video_player_kw_show_loading, true);
        progressBarEnabled = t.getBoolean(R.styleable.kw_video_player_kw_progressbar_able, false);
        firstShowProgress = t.getBoolean(R.styleable.kw_video_player_kw_first_show_progress, false);
        pauseable = t.getBoolean(R.styleable.kw_video_player_kw_pauseable, false);
        fullVideo = t.getBoolean(R.styleable.kw_video_player_kw_video_full, true);
        changeLightAble = t.getBoolean(R.styleable.kw_video_player_kw_change_Light_able, false);
        changeAudioAble = t.getBoolean(R.styleable.kw_video_player_kw_change_Audio_able, false);
        speedAble = t.getBoolean(R.styleable.kw_video_player_kw_speed_able, false);
        autoHideProgressBar = t.getBoolean(R.styleable.kw_video_player_kw_auto_hide_progressbar, true);
        cacheCount = t.getInt(R.styleable.kw_video_player_kw_cache_count, DEFAULT_CACHE_COUNT);
        playIcon = t.getDrawable(R.styleable.kw_video_player_kw_play_icon_src);
        pauseIcon = t.getDrawable(R.styleable.kw_video_player_kw_pase_icon_src);
        placeholderIcon = t.getDrawable(R.styleable.kw_video_player_kw_placeholder_src);

        // Without a progress bar only a play icon is needed: a missing play icon falls back to the
        // bundled drawable and a missing pause icon reuses it. With the progress bar enabled,
        // pausing is switched on whatever kw_pauseable says.
        if (!progressBarEnabled) {
            if (playIcon == null) {
                playIcon = ContextCompat.getDrawable(getContext(), R.drawable.bbs_vidoe_play_icon);
            }
            if (pauseIcon == null) {
                pauseIcon = playIcon;
            }
        } else {
            pauseable = true;
        }
        if (placeholderIcon == null) {
            placeholderIcon = ContextCompat.getDrawable(getContext(), R.drawable.ls_default_icon);
        }
        // The TypedArray is recycled before initView and is not read again after this point.
        t.recycle();
        initView();
    }

    /**
     * The overlay appears only when kw_show_loading is set and the layout contains a view with the
     * loadingLayout id.
     */
    private void showLoadingView() {
        if (showLoading && loadingLayout != null) {
            loadingLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Passes the styled flags and icons to the bar and registers this view as its player manager.
     * Every seek-bar event is forwarded to progressBarListener when one is set.
     */
    private void initProgressBar() {
        progressBar.applyConfig(new AlbumVideoProgressBar.ProgressBarBuilder()
                        .setProgressAble(progressBarEnabled)
                        .setKeepProgressbarVisible(autoHideProgressBar)
                        .setFullScreen(fullScreen)
                        .setChangeAudioAble(changeAudioAble)
                        .setChangeLightAble(changeLightAble)
                        .setSpeedAble(speedAble)
                        .setPauseDrawable(pauseIcon)
                        .setPlayDrawable(playIcon)
                        .setPlayerManager(this)
        )
                .setSeekBarListener(new AlbumVideoProgressBar.SeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Each progress change reported by the bar is turned into a player seek
                        // through setProgress before the outside listener hears of it.
                        setProgress(progress);
                        if (progressBarListener != null) {
                            progressBarListener.onProgressChanged(seekBar, progress, fromUser);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        if (progressBarListener != null) {
                            progressBarListener.onStartTrackingTouch(seekBar);
                        }
                        // While this flag is true, player progress events no longer move the bar
                        // and buffering no longer shows the loading overlay.
                        touchTracking = true;

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        if (progressBarListener != null) {
                            progressBarListener.onStopTrackingTouch(seekBar);
                        }
                        // Seeks again to the position where the thumb was released, then stamps
                        // the time so throttled player events cannot pull the thumb back at once.
                        setProgress(seekBar.getProgress());
                        lastProgressUpdateTime = System.currentTimeMillis();
                        touchTracking = false;
                    }
                }).setProgressVisibilityFilter(new AlbumVideoProgressBar.ProgressVisibilityFilter() {
            // Flags any request to make the bar anything other than VISIBLE while the player is
            // not playing.
            @Override
            public boolean interceptVisibility(int visibility) {
                return visibility != VISIBLE && !isPlaying();
            }
        });
    }

    /**
     * 播放进度回调
     */
    private void onPlayProgressEvent(Bundle params) {
        // Progress events are ignored unless the progress bar is enabled, and also while the user
        // is dragging.
        if (!progressBarEnabled) return;
        if (!touchTracking) {
            int progress = params.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            int duration = params.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
            long now = System.currentTimeMillis();
            // Throttle: events at 1000 ms and 1300 ms are 300 ms apart, so the second is dropped;
            // one at 1600 ms is 600 ms after the last accepted one and is applied. Math.abs also
            // lets an event through if the clock has moved backwards by 500 ms or more.
            if (Math.abs(now - lastProgressUpdateTime) < PROGRESS_REPORT_INTERVAL_MS) {
                return;
            }
            lastProgressUpdateTime = now;
            progressBar.setProgress(progress);
            // The bar's maximum is refreshed from the duration on every accepted event, so the bar
            // works in milliseconds.
            progressBar.setMaxProgress(duration);
        }
    }

    private void initLayoutParams() {
        // Posted so it runs after the view is attached, when the parent has assigned layout
        // params; during construction getLayoutParams returns null.
        post(new Runnable() {
            @Override
            public void run() {
                // Stored before the try, so the portrait params are kept even if building the
                // landscape copy fails.
                portraitLayoutParams = getLayoutParams();
                try {
                    // Builds landscape params of the parent's own LayoutParams type through its
                    // (int, int) constructor, filled with MATCH_PARENT. If that type has no such
                    // constructor, landscapeLayoutParams stays null and onStart does nothing.
                    Class<? extends ViewGroup.LayoutParams> clz = getLayoutParams().getClass();
                    Constructor<? extends ViewGroup.LayoutParams> constructor =
                            clz.getDeclaredConstructor(int.class, int.class);
                    landscapeLayoutParams = constructor.newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Makes the cover visible, then loads the URI through Glide as a Bitmap and reports start,
     * success and failure to the listener.
     */
    private void loadCover(String uri, final CoverLoadListener listener) {
        coverImage.setVisibility(VISIBLE);
        ViewGroup.LayoutParams params = getLayoutParams();
        RequestBuilder<Bitmap> builder = Glide.with(getContext()).asBitmap().load(uri);
        // Decode size is pinned only when both sides are fixed pixel sizes. For example, 720x405
        // decodes at that size, while MATCH_PARENT (-1) or WRAP_CONTENT (-2) leaves Glide's
        // default sizing.
        if (params != null && params.width > 0 && params.height > 0) {
            builder.override(params.width, params.height);
        }
        builder.placeholder(placeholderIcon)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(new BitmapViewTarget(coverImage) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (listener != null) {
                            listener.onCoverLoadStart(coverImage);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        super.onResourceReady(bitmap, transition);
                        // The listener hears only of a non-null bitmap, and it gets the call
                        // before the bitmap is set here.
                        if (null != bitmap) {
                            if (null != listener) {
                                listener.onCoverLoaded(coverImage, bitmap);
                            }
                            coverImage.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (listener != null) {
                            // The failure callback receives an empty message; errorDrawable is not
                            // passed on.
                            listener.onCoverLoadFailed(coverImage, "");
                        }
                    }
                });
    }

    /**
     * 重新播放
     */
    public void retryPlay() {
        // Stops without clearing the last frame, so the old picture stays on screen until the new
        // playback starts drawing.
        stopPlayer(false);
        startPlay();
    }

    public KWVideoPlayerView setCoverResource(int resId) {
        if (resId != 0) {
            coverImage.setImageResource(resId);
        }
        return this;
    }

    public KWVideoPlayerView setCoverDrawable(Drawable drawable) {
        if (drawable != null) {
            coverImage.setImageDrawable(drawable);
        }
        return this;
    }

    public KWVideoPlayerView setCoverUrl(String uri) {
        this.coverUrl = uri;
        return this;
    }

    public KWVideoPlayerView setCoverScaleType(ImageView.ScaleType scaleType) {
        if (scaleType != null) {
            coverImage.setScaleType(scaleType);
        }
        return this;
    }

    public KWVideoPlayerView setCoverListener(CoverLoadListener coverLoadListener) {
        this.coverListenerHolder = coverLoadListener;
        return this;
    }

    public KWVideoPlayerView setPlayerCallback(final PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
        return this;
    }

    public KWVideoPlayerView setVideoUri(String videoUri) {
        // A null or empty URI is ignored and the previous URI stays.
        if (!TextUtils.isEmpty(videoUri)) {
            this.videoUri = videoUri;
        }
        return this;
    }

    /**
     * 如果videoUri是外部文件，直接播放，否则使用URLDecoder解码！
     */
    public void startPlay() {
        // Does nothing without a URI. The listener is attached again on every start because
        // stopPlayer detaches it.
        if (!TextUtils.isEmpty(videoUri) && vodPlayer != null) {
            vodPlayer.setVodListener(playListener);
            showLoadingView();
            int result;
            String uri = videoUri;
            try {
                // A path to an existing file is played as given. Anything else is URL-decoded as
                // UTF-8, so "clip%20one.mp4" becomes "clip one.mp4", and if decoding throws, the
                // raw string is used.
                File futile = new File(videoUri);
                if (futile.exists()) {
                    uri = videoUri;
                } else {
                    uri = URLDecoder.decode(videoUri, "utf-8");
                }
            } catch (Exception e) {
                e.printStackTrace();
                uri = videoUri;
            }
            result = vodPlayer.startPlay(uri);
            // A result of 0 from startPlay counts as success; any other value shows the failure
            // overlay.
            if (result == 0) {
                onStartPlaySuccess();
            } else {
                showStartFailed();
            }
        }
    }

    public void hideLoadingView() {
        if (showLoading && loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayer(boolean clearLastFrame) {
        // The listener is detached before stopping, so no further player events reach this view.
        if (vodPlayer != null) {
            vodPlayer.setVodListener(null);
            vodPlayer.stopPlay(clearLastFrame);
        }
        hideLoadingView();
        paused = false;

        // Whatever the earlier state, the bar is left showing the PAUSE status and the callback's
        // onStop fires.
        progressBar.setPlayerStatus(AlbumVideoProgressBar.PLAYER_STATUS.PAUSE);
        if (null != playerCallback) {
            playerCallback.onStop();
        }
    }

    /**
     * 横屏播放初始化操作，可以重写相关方法
     */
    @Override
    public void onStart() {
        // This is the PlayerControl hook; it does nothing until initLayoutParams has built the
        // landscape params.
        if (null == landscapeLayoutParams) {
            return;
        }
        setLayoutParams(landscapeLayoutParams);
        if (context instanceof Activity) {
            // 强制为横屏
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onPause() {
        // This is the PlayerControl counterpart of onStart and not the lifecycle pause; the
        // lifecycle ON_PAUSE goes to pausePlay.
        if (null == portraitLayoutParams) {
            return;
        }
        setLayoutParams(portraitLayoutParams);
        if (context instanceof Activity) {
            // 强制为竖屏
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 暂停中则恢复播放，否则重新开始播放
     */
    @Override
    public void onComplete() {
        if (isPause()) {
            resumePlay();
        } else {
            startPlay();
        }
    }

    /**
     * Runs on ON_DESTROY when registered as an observer, and also from onDetachedFromWindow. When
     * both happen, stopPlayer and the callbacks run each time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destoryPlay() {
        if (cloudVideoView != null) {
            cloudVideoView.onDestroy();
        }
        stopPlayer(true);
        if (playerCallback != null) {
            playerCallback.onDestroy();
        }
    }

    /**
     * Subclasses may override this to supply another layout, but that layout must contain every id
     * that initView looks up.
     */
    @LayoutRes
    public int getLayout() {
        return R.layout.kw_universal_view_video_player;
    }

    public int getProgress() {
        return progress;
    }

    public AlbumVideoProgressBar getProgressBar() {
        return progressBar;
    }

    public String getVideoUri() {
        return videoUri;
    }

    /**
     * Reads the bar's own state; the fullScreen field only seeds the bar's configuration.
     */
    @Override
    public boolean isFullScreen() {
        return progressBar.isFullScreen();
    }

    public boolean isPause() {
        return pauseable ? paused : false;
    }

    @Override
    public boolean isPlaying() {
        return vodPlayer != null ? vodPlayer.isPlaying() : false;
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // The views must be found before initProgressBar and setScaleType use them. onViewInflated
        // runs after the player is built but before the retry button and layout params are wired.
        setBackgroundColor(Color.BLACK);
        View contentView = inflate(getContext(), getLayout(), this);
        cloudVideoView = contentView.findViewById(R.id.txCloudVideoView);
        loadingLayout = contentView.findViewById(R.id.loadingLayout);
        coverImage = contentView.findViewById(R.id.iv_cover);
        progressBar = findViewById(R.id.album_video_progress_bar);
        retryLayout = contentView.findViewById(R.id.ll_retry);
        failedLayout = contentView.findViewById(R.id.fl_faile);
        initProgressBar();
        coverImage.setScaleType(coverScaleType);
        // 初始化腾讯直播组件
        vodPlayConfig = new TXVodPlayConfig();
        // Cached videos go to a txcache folder under the external storage root, and the config
        // caps the cache at cacheCount items (2 by default).
        vodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/" + CACHE_FOLDER_NAME);
        vodPlayConfig.setMaxCacheItems(cacheCount);
        vodPlayer = new TXVodPlayer(getContext());
        vodPlayer.setConfig(vodPlayConfig);
        //关键 player 对象与界面 view
        vodPlayer.enableHardwareDecode(true);
        vodPlayer.setPlayerView(cloudVideoView);
        vodPlayer.setRenderRotation(0);
        if (fullVideo) {
            vodPlayer.setRenderMode(0);
        } else {
            vodPlayer.setRenderMode(1);
        }
        // 监听播放事件
        playListener = new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                // Player events are dispatched by code; any code not listed here is ignored.
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    showNetworkError();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    onPlaybackEnded();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                    onBufferingStart();
                } else if (event == 2014) {
                    // 点播加载结束
                    hideLoadingView();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    onPlaybackStarted();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    onPlayProgressUpdate(param);
                } else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
                    onPlayReady();
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        };
        onViewInflated(contentView);
        initRetryButton();
        initLayoutParams();
    }

    /**
     * 初始化重试重播功能
     */
    public void initRetryButton() {
        retryLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the network drops at 42000 ms, so lastProgress is 42000. Retry makes
                // that the pending seek, and once PLAY_BEGIN arrives setProgress seeks to (42000 +
                // 1000) / 1000 = 43 seconds.
                KWVideoPlayerView.this.pendingSeekProgress = lastProgress;
                KWVideoPlayerView.this.lastProgress = 0;
                KWVideoPlayerView.this.retryPlay();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window destroys playback, so a view that is re-attached needs a new
        // startPlay.
        if (vodPlayer != null) {
            destoryPlay();
        }
    }

    /**
     * 暂停播放
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pausePlay() {
        // Acts only on a playing player when pausing is allowed and the view is not already
        // paused, so repeated calls and ON_PAUSE on an idle view are no-ops.
        if (vodPlayer != null && vodPlayer.isPlaying() && pauseable && !paused) {
            paused = true;
            progressBar.setPlayerStatus(AlbumVideoProgressBar.PLAYER_STATUS.PAUSE);
            hideLoadingView();
            vodPlayer.pause();
            if (playerCallback != null) {
                playerCallback.onPause();
            }
        }
    }

    public void showNetworkError() {
        // The position is saved so the retry button can resume from it.
        lastProgress = getProgress();
        hideLoadingView();
        failedLayout.setVisibility(VISIBLE);
    }

    /**
     * 恢复播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumePlay() {
        // Resumes only what pausePlay paused; an ON_RESUME on a view that was never paused changes
        // nothing.
        if (null != vodPlayer && pauseable && paused) {
            paused = false;
            progressBar.setPlayerStatus(AlbumVideoProgressBar.PLAYER_STATUS.PLAYING);
            vodPlayer.resume();
            if (playerCallback != null) {
                playerCallback.onResume();
            }
        }
    }

    public void onPlaybackStarted() {
        // Applies a seek left over from a retry exactly once.
        if (pendingSeekProgress != 0) {
            setProgress(pendingSeekProgress);
            pendingSeekProgress = 0;
        }
        if (playerCallback != null) {
            playerCallback.onPlaybackStarted();
        }

        // firstShowProgress is one-shot: the bar is forced visible on the first start only.
        if (progressBarEnabled && firstShowProgress) {
            firstShowProgress = false;
            progressBar.setProgressbarVisibility(VISIBLE);
        }
        hideLoadingView();
    }

    public void setOnProgressBarChangeListener(AlbumVideoProgressBar.SeekBarChangeListener progressBarChangeListener) {
        this.progressBarListener = progressBarChangeListener;
    }

    public void setPauseAble(boolean pauseable) {
        this.pauseable = pauseable;
    }

    /**
     * Converts milliseconds to whole seconds for seek by adding 1000 and then dividing with
     * integer division. For example, 2500 becomes 3 and 0 becomes 1.
     */
    public void setProgress(int progress) {
        if (vodPlayer != null) {
            vodPlayer.seek((progress + 1000) / 1000);
        }
    }

    public void setUriAndCoverImageUrl(String videoUri, String coverImageUrl) {
        setUriAndCoverImageUrl(videoUri, coverImageUrl, null, null);
    }

    /**
     * Only the callback is replaced; the scale type and the cover listener are passed as null, so
     * the current scale type stays.
     */
    public void setUriAndCoverImageUrl(String videoUri, String coverImageUrl
            , PlayerCallback playerCallback) {

        setPlayerCallback(playerCallback);
        setUriAndCoverImageUrl(videoUri, coverImageUrl, null, null);
    }

    /**
     * 停止播放
     */
    @Override
    public void stopPlay() {
        stopPlayer(false);
    }

    /**
     * 播放结束之后视图显示
     */
    public void onPlaybackEnded() {
        // Resets the bar, then stops the player, which leaves the bar in the PAUSE status. With
        // recyclePlay the same URI starts again; otherwise the cover and bar are shown.
        hideLoadingView();
        progressBar.setProgress(0);
        progressBar.setPlayerStatus(AlbumVideoProgressBar.PLAYER_STATUS.PLAYING);
        stopPlayer(false);
        if (recyclePlay) {
            startPlay();
        } else {
            coverImage.setVisibility(VISIBLE);
            progressBar.setProgressbarVisibility(VISIBLE);
        }
        // Set after any restart, so even when looping, getProgress reads -1 until the next
        // progress event arrives.
        progress = -1;
        if (playerCallback != null) {
            playerCallback.onPlaybackEnded();
        }
    }

    public void showStartFailed() {
        // Unlike showNetworkError, lastProgress is left alone, so a retry after this starts at the
        // beginning.
        hideLoadingView();
        failedLayout.setVisibility(VISIBLE);
    }

    public void onBufferingStart() {
        // Buffering that happens during a drag does not show the overlay.
        if (!touchTracking) {
            showLoadingView();
        }
    }

    public void onPlayReady() {
        hideLoadingView();

        if (null != playerCallback) {
            playerCallback.onPlayReady();
        }
    }

    public void onPlayProgressUpdate(Bundle bundle) {
        //进度条处理
        onPlayProgressEvent(bundle);

        hideLoadingView();
        // Unlike the throttled bar update, the progress field changes on every event, even when
        // the progress bar is disabled.
        progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);

        // The cover stays up until the first progress event, so no black frame shows between start
        // and the first rendered frame.
        if (coverImage.isShown()) {
            coverImage.setVisibility(GONE);
        }
    }

    /**
     * 开始播放之后的视图处理
     */
    public void onStartPlaySuccess() {
        // Called only when startPlay got a 0 result; the overlay state and the position are reset
        // for a fresh playback.
        coverImage.setVisibility(GONE);
        failedLayout.setVisibility(GONE);
        progressBar.setPlayerStatus(AlbumVideoProgressBar.PLAYER_STATUS.PLAYING);
        paused = false;
        progress = 0;
        if (playerCallback != null) {
            playerCallback.onStartPlaySuccess();
        }
    }

    /**
     * 预加载数据
     */
    public KWVideoPlayerView prepare() {
        // Applies values set earlier through setCoverUrl, setCoverListener and setVideoUri. The
        // previous frame is cleared before an auto-play start, and with no URI the player is not
        // touched.
        if (!TextUtils.isEmpty(coverUrl)) {
            loadCover(coverUrl, coverListenerHolder);
        }
        if (!TextUtils.isEmpty(videoUri)) {
            stopPlayer(true);
            if (autoPlay) {
                startPlay();
            }
        }
        return this;
    }

    public void setUriAndCoverImageUrl(String videoUri, String coverImageUrl, ImageView.ScaleType scaleType) {
        setUriAndCoverImageUrl(videoUri, coverImageUrl, scaleType, null);
    }

    public void setUriAndCoverImageUrl(String videoUri, String coverImageUrl, CoverLoadListener coverLoadListener) {
        setUriAndCoverImageUrl(videoUri, coverImageUrl, null, coverLoadListener);
    }

    /**
     * A null scale type keeps the current one. The cover load starts even when coverImageUrl is
     * empty, while an empty videoUri keeps the old URI and leaves the player untouched.
     */
    public void setUriAndCoverImageUrl(String videoUri,
                                       String coverImageUrl,
                                       ImageView.ScaleType scaleType,
                                       CoverLoadListener coverLoadListener) {
        setCoverScaleType(scaleType);
        loadCover(coverImageUrl, coverLoadListener);
        if (!TextUtils.isEmpty(videoUri)) {
            this.videoUri = videoUri;
            stopPlayer(true);
            if (autoPlay) {
                startPlay();
            }
        }
    }

    /**
     * 初始化以后的view相关设置
     */
    public void onViewInflated(View view) {

    }

    /**
     * 视频播放状态回调
     */
    public interface PlayerCallback {
        /**
         * onDestroy comes from destoryPlay, onStop from every stopPlayer, onPause and onResume
         * from pausePlay and resumePlay, and the rest from the matching player events or start
         * results.
         */
        void onDestroy();

        void onPause();

        void onStop();

        void onResume();

        void onPlaybackEnded();

        void onPlaybackStarted();

        void onStartPlaySuccess();

        void onPlayReady();
    }

    /**
     * 封面加载状态回调
     */
    public interface CoverLoadListener {

        /**
         * Calls come from loadCover: onCoverLoadStart when the request begins, onCoverLoaded with
         * a non-null bitmap, and onCoverLoadFailed on failure.
         */
        void onCoverLoaded(ImageView imageView, Bitmap resource);

        void onCoverLoadStart(ImageView coverImage);

        void onCoverLoadFailed(ImageView coverImage, String msg);
    }
}
