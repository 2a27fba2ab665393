/*
 * A video control overlay: a RelativeLayout that inflates a seek bar, time labels, play/pause,
 * full-screen, lock, title and regulator views, is configured by applyConfig from a
 * ProgressBarBuilder, and drives a PlayerControl. onInterceptTouchEvent takes a drag away from
 * child views once it passes the touch slop. onTouchEvent then turns a horizontal drag into a
 * previewed seek that is committed on release, and a vertical drag into music-volume (right half)
 * or window-brightness (left half) changes. setProgressbarVisibility is the main path for showing
 * and hiding the controls, and each show re-arms hideRunnable so the controls hide again after
 * hideDelay. Full-screen, lock and system-UI handling share the fullScreen, locked and decorView
 * state, and decorView is only filled after setupDecorView's posted runnable runs.
 */
package com.quarinex.album.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.quarinex.album.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import album.media.AlbumUtils;
import album.media.ToastUtils2;

import video.player.PlayerControl;

public class AlbumVideoProgressBar extends RelativeLayout {
    /**
     * Scales a vertical drag before it becomes a volume or brightness delta: a drag across the
     * full height gives 0.9 rather than 1.0.
     */
    private static final float dragFactor = 0.9f;
    /**
     * Horizontal seek range in milliseconds (4 minutes), used only while maxProgress is still 0.
     */
    private static final int defaultMaxProgress = 240 * 1000;
    /**
     * Default delay in milliseconds before hideRunnable hides the controls; replaced through
     * setShowMaxTime.
     */
    private static final int defaultHideDelay = 2 * 1000;
    /**
     * Number of steps shown by both regulator views; volume is also snapped to maxVolume /
     * MAX_LEVEL steps.
     */
    public static final int MAX_LEVEL = 15;
    public static final int ANIMATION_DURATION_MS = 150;
    /**
     * Delay used by every postDelayed of hideRunnable, including the retry after a filtered hide.
     */
    private int hideDelay = defaultHideDelay;
    private Context context;
    /**
     * Last status passed to setPlayerStatus; applyConfig starts it at PAUSE.
     */
    public PLAYER_STATUS playerStatus;
    /**
     * Receives user seeks, both from real seek-bar drags and from the horizontal panel gesture
     * committed on ACTION_UP.
     */
    public SeekBarChangeListener seekBarListener;
    private PlayerControl playerManager;
    private VisibilityListener visibilityListener;
    private ScreenChangeListener screenChangeListener;
    private GestureListener gestureListener;
    private LockListener lockListener;
    /**
     * When set, it can veto a visibility change in setProgressbarVisibility, except while the lock
     * is shown and engaged.
     */
    private ProgressVisibilityFilter progressVisibilityFilter;
    private PanelMultiTouchListener panelMultiTouchListener;
    // view
    private View progressbarLayout; // combined progressbar group view
    private ImageView screenToggleButton; // full screen button
    private SeekBar seekBar; // playback progress seekbar
    private TextView progressTimeView; // playback progress view
    private TextView maxTimeView; // video max time view
    private ImageView playPauseButton; // play/pause button
    // lock-view
    private ImageView lockButton; // lock button in full screen
    private View topLayout; // top-layout in full screen
    private View backButton; // back button of top-layout in full screen mode
    private TextView titleView; // Title view of top-layout in full screen mode
    private View speedLayout; // speed combined group view
    private SeekBar speedSeekBar; // speed combined seek bar
    private TextView speedProgressView; // playback progress view
    private TextView speedMaxView; // video max time view
    private View panelView; // panel view
    private View navigationBarSpace;
    private TextView leftActionView;
    private View audioRegulateLayout, lightRegulateLayout;
    private AlbumRegulateView audioRegulateView, lightRegulateView;
    private View maskView;
    private Drawable playDrawable, pauseDrawable;
    /**
     * keepProgressbarVisible starts true; when false, animateProgressbar ignores hide requests, so
     * the bottom bar stays on screen.
     */
    private boolean progressAble, keepProgressbarVisible = true, pauseAble, changeAudioAble,
            changeLightAble, fullScreen, locked;
    private boolean showLockAble, speedAble, topNoPadding;
    // will hide progressbar delayed
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setProgressbarVisibility(View.GONE);
        }
    };
    // gesture mod
    private GESTURE gesture = GESTURE.NONE;
    /**
     * progress is the last value given to setProgress and is the base for a horizontal seek;
     * pendingProgress is -1 until a horizontal drag computes a target.
     */
    private int progress, maxProgress, pendingProgress;
    private int touchSlop;
    /**
     * Window brightness captured on ACTION_DOWN, in 0..1; -1 means the window follows the system
     * setting, and setLightness then replaces it with the system value.
     */
    private float originalBrightness;
    private View decorView;
    /**
     * Status bar color saved in setupDecorView; 0 means nothing was saved, and
     * restoreStatusBarColor then does nothing.
     */
    private int statusBarColor;
    /**
     * Music-stream volume captured on ACTION_DOWN; setAudio adds the drag delta to it rather than
     * to the live volume.
     */
    private int originalVolume;
    private float downX, downY;
    /**
     * Set once a drag exceeds touchSlop, so later ACTION_MOVE events are intercepted without
     * measuring the distance again.
     */
    private boolean touchMoved;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so programmatic setProgress
     * calls are not forwarded as user changes.
     */
    private boolean seekTracking;
    /**
     * -1 means undecided, 0 a horizontal (seek) drag and 1 a vertical (volume or brightness) drag;
     * it is fixed by the first move after ACTION_DOWN.
     */
    private int gestureAxis;
    /**
     * Touch listener for the panel view; onDetachedFromWindow calls its cancelPendingTap.
     */
    private MultiTapTouchListener touchListener = new ProgressTouchHandler(this);

    public AlbumVideoProgressBar(Context context) {
        this(context, null);
    }

    public AlbumVideoProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Loads the default play and pause icons and the scaled touch slop, then builds the view tree;
     * builder drawables can later replace the icons in applyConfig.
     */
    public AlbumVideoProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (playDrawable == null) {
            playDrawable = ContextCompat.getDrawable(getContext(),
                    R.drawable.album_video_progress_bar_play_icon);
        }
        if (pauseDrawable == null) {
            pauseDrawable = ContextCompat.getDrawable(getContext(),
                    R.drawable.album_video_progress_bar_pause_icon);
        }
        // Movement in pixels that a drag must exceed in onInterceptTouchEvent before the overlay
        // takes the gesture.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        initViews();
    }

    /**
     * Hides the volume, brightness and seek-preview panels at the end of, or between, touch
     * gestures.
     */
    private void hideRegulateViews() {
        audioRegulateLayout.setVisibility(View.GONE);
        lightRegulateLayout.setVisibility(View.GONE);
        speedLayout.setVisibility(View.GONE);
    }

    /**
     * Inflates getLayout() into this view, looks up every child by id, pads for the system bars,
     * then runs the onInflated hook, wires listeners and captures the decor view, in that order.
     */
    private void initViews() {
        setClickable(true);
        // Passing this as the root attaches the inflated layout directly to the overlay, so every
        // later lookup goes through root.
        View root = LayoutInflater.from(getContext()).inflate(getLayout(), this);
        progressbarLayout = root.findViewById(R.id.ll_progressbar);
        screenToggleButton = root.findViewById(R.id.iv_change_full_screen);
        seekBar = root.findViewById(R.id.seekbar);
        progressTimeView = root.findViewById(R.id.tv_progress_time);
        maxTimeView = root.findViewById(R.id.tv_max_time);
        playPauseButton = root.findViewById(R.id.iv_progress_bar_control);
        panelView = root.findViewById(R.id.ll_panel);
        lockButton = root.findViewById(R.id.iv_lock);
        topLayout = root.findViewById(R.id.ll_top);
        backButton = root.findViewById(R.id.iv_back);
        titleView = root.findViewById(R.id.tv_title);
        speedLayout = root.findViewById(R.id.cl_speed);
        speedSeekBar = root.findViewById(R.id.speed_seekbar);
        speedProgressView = root.findViewById(R.id.tv_speed_progress);
        speedMaxView = root.findViewById(R.id.tv_speed_max_progress);
        navigationBarSpace = root.findViewById(R.id.space_navigation_bar);
        leftActionView = root.findViewById(R.id.tv_left_action);
        audioRegulateLayout = root.findViewById(R.id.ll_regulate_audio);
        lightRegulateLayout = root.findViewById(R.id.ll_regulate_lighting);
        audioRegulateView = root.findViewById(R.id.tv_regulate_audio);
        lightRegulateView = root.findViewById(R.id.tv_regulate_lighting);
        maskView = root.findViewById(R.id.view_mask);

        // get system screen status bar & navigation bar height
        Resources resources = Resources.getSystem();
        // Bar heights are read from the platform's own dimension resources; when a resource is
        // missing the id is 0 and the height stays 0, so no padding is applied.
        int statusHeight = 0;
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusHeight = resources.getDimensionPixelSize(id);
        }
        int navigationHeight = 0;
        // The navigation height is only used when AlbumUtils reports a navigation bar; otherwise
        // the spacer keeps its layout width.
        if (AlbumUtils.hasNavigationBar(context)) {
            id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                navigationHeight = resources.getDimensionPixelSize(id);
            }
        }
        // top layout padding
        if (statusHeight != 0 && !topNoPadding) {
            // topNoPadding is still false while the constructor runs, so this padding is always
            // applied here; setTopNoPadding removes it afterwards.
            topLayout.setPadding(0, statusHeight, 0, 0);
        }
        // navigation bar padding
        if (navigationHeight != 0) {
            // The spacer's width, not its height, is set to the navigation bar height, reserving
            // room beside the controls.
            ViewGroup.LayoutParams layoutParams = navigationBarSpace.getLayoutParams();
            layoutParams.width = navigationHeight;
            navigationBarSpace.setLayoutParams(layoutParams);
        }
        // Runs after all view lookups but before listeners are attached, so a subclass can adjust
        // the found views first.
        onInflated(root);
        setupListeners();
        setupDecorView();
    }

    /**
     * Empty hook for subclasses, called once from initViews with the inflated root.
     */
    public void onInflated(View root){
    }

    /**
     * Called on each ACTION_DOWN so a new drag starts with no seek target, no axis and no active
     * adjustment.
     */
    private void resetGesture() {
        pendingProgress = -1;
        gestureAxis = -1;
        gesture = GESTURE.NONE;
    }

    /**
     * Shows the enter-full-screen icon in NORMAL mode and the exit icon in FULL mode; returns this
     * for chaining.
     */
    private AlbumVideoProgressBar updateScreenIcon(SCREEN_STAUTS screenStautus) {
        screenToggleButton.setImageResource(
                (screenStautus == SCREEN_STAUTS.NORMAL) ? R.drawable.album_full_screen
                        : R.drawable.album_normal_screen);
        return this;
    }

    /**
     * Seek preview for the horizontal drag. The first call swaps the normal controls for the speed
     * panel; later calls only move the preview bar and label.
     */
    private void showSpeedProgress(int progress) {
        if (!speedAble) {
            return;
        }
        // Set even though nothing is seeked yet, so notifyGestureEnd reports onProgressEnd when
        // the finger lifts.
        gesture = GESTURE.PROGRESS;
        // The swap runs only once per drag, because after it the speed layout is already VISIBLE.
        if (speedLayout.getVisibility() != View.VISIBLE) {
            animateProgressbar(View.GONE);
            slideFromLeft(lockButton, View.GONE);
            slideFromTop(topLayout, View.GONE);
            playPauseButton.setVisibility(View.GONE);
            speedLayout.setVisibility(View.VISIBLE);
        }
        // The label is m:ss-style mm:ss, e.g. 90000 ms gives 90000 / 60000 = 1 and 90 % 60 = 30,
        // shown as "01:30".
        speedSeekBar.setProgress(progress);
        speedProgressView.setText(String.format(Locale.CHINA, "%02d:%02d", progress / (60 * 1000),
                (progress / 1000) % 60));
    }

    /**
     * animate the visibility of {@code view} as 'translate slide from startXValue to
     * toXValue|startYValue to endYValue'
     *
     * @param fromXType the value is -1:left, 0:center, 1:right
     * @param toXType the value is -1:left, 0:center, 1:right
     * @param fromYType the value is -1:top, 0:middle, 1:bottom
     * @param toYType the value is -1:top, 0:middle, 1:bottom
     * @param visibility {@link View#VISIBLE} or {@link View#GONE}
     * @param view the {@link View}
     */
    public static void animateTranslate(final View view, final int visibility, float fromXType,
            float toXType, float fromYType, float toYType) {
        // Returns early when the view already has the target visibility, so repeated show or hide
        // calls do not replay the animation.
        if (view.getVisibility() == visibility) {
            return;
        }
        // All offsets are fractions of the view's own size, so -1 to 0 on X slides in from one
        // full width to the left.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXType,
                Animation.RELATIVE_TO_SELF, toXType, Animation.RELATIVE_TO_SELF, fromYType,
                Animation.RELATIVE_TO_SELF, toYType);
        animation.setDuration(ANIMATION_DURATION_MS);
        // fillAfter holds the end position until onAnimationEnd clears the animation and applies
        // the final visibility.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before the visibility changes, so the view does not
                // stay drawn at its translated end position.
                view.clearAnimation();
                view.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * animate {@link #progressbarLayout} visibility change (bottom slide up)
     *
     * @param visibility {@link View#VISIBLE} or {@link View#GONE}
     */
    private void animateProgressbar(int visibility) {
        // With keepProgressbarVisible false, hide requests stop here and only show requests
        // animate the bottom bar.
        if (visibility != View.VISIBLE && !keepProgressbarVisible) {
            return;
        }
        slideFromBottom(progressbarLayout, visibility);
    }

    // static accessors for helper classes outside this file
    public static PanelMultiTouchListener getPanelMultiTouchListener(AlbumVideoProgressBar bar) {
        return bar.panelMultiTouchListener;
    }

    public static boolean isProgressAble(AlbumVideoProgressBar bar) {
        return bar.progressAble;
    }

    public static void togglePlaybackFromControl(AlbumVideoProgressBar bar) {
        bar.togglePlayback();
    }

    public static ImageView getPlayPauseButton(AlbumVideoProgressBar bar) {
        return bar.playPauseButton;
    }

    public static ImageView getLockButton(AlbumVideoProgressBar bar) {
        return bar.lockButton;
    }

    /**
     * Sets the music stream volume from a vertical drag fraction, snapped to steps, and updates
     * the volume panel. It only works when enabled and hosted by an Activity.
     */
    private void setAudio(float percentage) {
        if (changeAudioAble && context instanceof Activity) {
            gesture = GESTURE.AUDIO;

            AudioManager audioManager =
                    (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int currentVolumn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Step size is maxVolume / 15 but at least 1, e.g. maxVolume 30 gives 2 and maxVolume
            // 7 gives 1.
            int interval = Math.max(1, maxVolume / MAX_LEVEL);
            float realPct = percentage;
            // The target is clamped to 0..maxVolume and then rounded down to a step, e.g. original
            // 10, max 30, fraction 0.25 gives 17.5, then 17.5 / 2 = 8.75, cast to 8, times 2 = 16.
            int targetVolumn = (int) (Math.max(0,
                    Math.min(maxVolume, originalVolume + realPct * maxVolume)) / interval) * interval;
            audioRegulateView.setData(targetVolumn, maxVolume);
            audioRegulateLayout.setVisibility(View.VISIBLE);
            // The volume is written only when the step actually changes, so small moves within one
            // step make no call and play no sound.
            if (targetVolumn != currentVolumn) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolumn,
                        AudioManager.FLAG_PLAY_SOUND);
            }
        }
    }

    /**
     * slideFromLeft and the three methods after it pick the off-screen side: showing animates from
     * that side to 0, and hiding animates from 0 to that side.
     */
    public static void slideFromLeft(final View view, final int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslate(view, visibility, -1.0f, 0.0f, 0.0f, 0.0f);
        } else {
            animateTranslate(view, visibility, 0.0f, -1.0f, 0.0f, 0.0f);
        }
    }

    public static void slideFromRight(final View view, final int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslate(view, visibility, 1.0f, 0.0f, 0.0f, 0.0f);
        } else {
            animateTranslate(view, visibility, 0.0f, 1.0f, 0.0f, 0.0f);
        }
    }

    public static void slideFromTop(final View view, final int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslate(view, visibility, 0.0f, 0.0f, -1.0f, 0.0f);
        } else {
            animateTranslate(view, visibility, 0.0f, 0.0f, 0.0f, -1.0f);
        }
    }

    public static void slideFromBottom(final View view, final int visibility) {
        if (visibility == View.VISIBLE) {
            animateTranslate(view, visibility, 0.0f, 0.0f, 1.0f, 0.0f);
        } else {
            animateTranslate(view, visibility, 0.0f, 0.0f, 0.0f, 1.0f);
        }
    }

    /**
     * Sets the window brightness from a vertical drag fraction, clamped to 0.1..1.0, and updates
     * the brightness panel; it needs changeLightAble and an Activity context.
     */
    private void setLightness(float percentage) {
        if (changeLightAble && context instanceof Activity) {
            gesture = GESTURE.LIGHTING;
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // A brightness of -1 means the window follows the system setting. The system
            // brightness setting is read as the base instead.
            if (originalBrightness == -1.0f) {
                // The system setting is treated as 0..255 and scaled to 0..1; 255 is the fallback
                // when the setting cannot be read. The result is kept, so later moves in the same
                // drag reuse it.
                originalBrightness = Settings.System.getInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
            }
            // E.g. a base of 0.5 and an upward drag of half the height (0.5 × 0.9 = 0.45) gives
            // 0.95; a drag down to 0.05 is raised to the 0.1 floor.
            float newValue = originalBrightness + percentage;
            attributes.screenBrightness = newValue;
            if (newValue > 1.0f) {
                attributes.screenBrightness = 1.0f;
            } else if (newValue < 0.1f) {
                attributes.screenBrightness = 0.1f;
            }
            // The panel level truncates: brightness 0.1 gives 1.5, which becomes 1 out of 15.
            lightRegulateView.setData((int) (attributes.screenBrightness * MAX_LEVEL), MAX_LEVEL);
            lightRegulateLayout.setVisibility(View.VISIBLE);
            ((Activity) context).getWindow().setAttributes(attributes);
        }
    }

    /**
     * Switches the lock icon and shows a toast for the new state; the locked flag itself is set by
     * the callers.
     */
    private void setLockStatus(LOCK_STATUS status) {
        if (status == LOCK_STATUS.LOCKED) {
            lockButton.setImageResource(R.drawable.album_progress_locked);
            ToastUtils2.showToast(context, "已锁定屏幕");
        } else {
            lockButton.setImageResource(R.drawable.album_progress_unlocked);
            ToastUtils2.showToast(context, "已解锁屏幕");
        }
    }

    /**
     * default set up progress bar times
     *
     * @param progress current progress
     */
    private void setProgressTime(int progress) {
        // The null check lets this run safely against layouts that leave out the progress time
        // view.
        if (progressTimeView != null) {
            progressTimeView.setText(String.format(Locale.CHINA, "%02d:%02d", progress / (60 * 1000),
                    (progress / 1000) % 60));
        }
    }

    /**
     * Reports the end of whatever adjustment the drag made; a plain tap leaves gesture as NONE,
     * which matches no case, so nothing is called.
     */
    private void notifyGestureEnd() {
        if (gestureListener != null) {
            switch (gesture) {
                case PROGRESS:
                    gestureListener.onProgressEnd();
                    break;
                case AUDIO:
                    gestureListener.onAudioEnd();
                    break;
                case LIGHTING:
                    gestureListener.onLightingEnd();
                    break;
            }
        }
    }

    /**
     * Play/pause handling shared by the button and the static accessor. It first shows the
     * controls, which restarts the auto-hide timer.
     */
    private void togglePlayback() {
        setProgressbarVisibility(View.VISIBLE);
        // While the lock is shown and engaged, the tap only reveals the controls and playback is
        // left unchanged.
        if (showLockAble && locked) {
            return;
        }
        PlayerControl playerManager =
                AlbumVideoProgressBar.this.playerManager;
        if (playerManager == null) {
            return;
        }
        // A non-pausable player is stopped instead of paused, but both paths switch the button to
        // the play icon.
        if (playerManager.isPlaying()) {
            if (pauseAble) { // 需要控制播放状态提供播放控制（可暂停）
                playerManager.pausePlay();
            } else {
                playerManager.stopPlay();
            }
            setPlayerStatus(PLAYER_STATUS.PAUSE);
        } else {
            // When not playing, playback is restarted through onComplete, and the button switches
            // to the pause icon.
            playerManager.onComplete();
            setPlayerStatus(PLAYER_STATUS.PLAYING);
        }
    }

    /**
     * setup decor view and remember the current status bar color
     */
    public void setupDecorView() {
        updateScreenIcon(
                fullScreen ? SCREEN_STAUTS.FULL : SCREEN_STAUTS.NORMAL);
        // Deferred with post because the content view's child and the window may not be ready
        // during construction; until this runs, decorView stays null and the system-UI methods do
        // nothing.
        post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    decorView = ((ViewGroup) ((Activity) context).findViewById(
                            android.R.id.content)).getChildAt(0);
                    // get current activity's statusBarColor
                    if (Build.VERSION.SDK_INT >= 21) {
                        // getStatusBarColor needs API 21, so on older platforms statusBarColor
                        // stays 0 and restoreStatusBarColor skips the restore.
                        statusBarColor = ((Activity) context).getWindow().getStatusBarColor();
                    }
                }
            }
        });
    }

    /**
     * setup listeners of the inflated views
     */
    public void setupListeners() {
        // The lock button toggles locked and shows or hides the controls to match, so the lock
        // hides everything and the unlock brings the controls back with a fresh auto-hide.
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked) {
                    locked = true;
                    setLockStatus(LOCK_STATUS.LOCKED);
                    setProgressbarVisibility(View.GONE);
                    if (lockListener != null) {
                        lockListener.onLock();
                    }
                } else {
                    locked = false;
                    setLockStatus(LOCK_STATUS.UNLOCKED);
                    setProgressbarVisibility(View.VISIBLE);
                    if (lockListener != null) {
                        lockListener.onUnlock();
                    }
                }
            }
        });
        // Panel taps go to the multi-tap listener, while drags over the panel are taken by
        // onInterceptTouchEvent once they pass touchSlop.
        panelView.setOnTouchListener(touchListener);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        // Forwards real seek-bar drags to seekBarListener and keeps the controls visible for the
        // length of the drag.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekTracking = true;
                if (seekBarListener != null) {
                    seekBarListener.onStartTrackingTouch(seekBar);
                }
                // Cancels the pending auto-hide so the bar cannot slide away under the user's
                // finger; onStopTrackingTouch posts it again through setProgressbarVisibility.
                removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekTracking = false;
                if (seekBarListener != null) {
                    seekBarListener.onStopTrackingTouch(seekBar);
                }
                setProgressbarVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seekTracking guard drops the changes caused by setProgress during playback,
                // so only user drags are reported and relabelled.
                if (seekTracking && seekBarListener != null) {
                    seekBarListener.onProgressChanged(seekBar, progress, fromUser);
                    setProgressTime(progress);
                    // A user seek while playback is stopped also calls onComplete on the player.
                    if (playerManager != null && !playerManager.isPlaying()) {
                        playerManager.onComplete();
                    }
                }
            }
        });

        // Shows the controls first so the auto-hide timer restarts, then toggles between the two
        // screen modes.
        screenToggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setProgressbarVisibility(View.VISIBLE);
                if (fullScreen) {
                    exitFullScreen();
                } else {
                    enterFullScreen();
                }
            }
        });

        // The back button only leaves full screen and then asks the gesture listener to reset.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFullScreen();
                if (gestureListener != null) {
                    gestureListener.onGestureReset();
                }
            }
        });
    }

    /**
     * Copies the builder's settings into this view, refreshes the screen icon, and resets the
     * button to PAUSE so the configured play icon shows.
     */
    public AlbumVideoProgressBar applyConfig(ProgressBarBuilder builder) {
        playerManager = builder.playerManager;
        progressAble = builder.progressAble;
        keepProgressbarVisible = builder.keepProgressbarVisible;
        // Seekable playback always counts as pausable, whatever the builder's pauseAble says.
        pauseAble = progressAble || builder.pauseAble;
        speedAble = builder.speedAble;
        changeAudioAble = builder.changeAudioAble;
        changeLightAble = builder.changeLightAble;
        fullScreen = builder.fullScreen;
        updateScreenIcon(
                fullScreen ? SCREEN_STAUTS.FULL : SCREEN_STAUTS.NORMAL);
        // With keepProgressbarVisible false, animateProgressbar never hides the bar, so it is made
        // visible once here and stays visible.
        if (!keepProgressbarVisible) {
            progressbarLayout.setVisibility(View.VISIBLE);
        }
        if (builder.playDrawable != null) {
            playDrawable = builder.playDrawable;
        }
        if (builder.pauseDrawable != null) {
            pauseDrawable = builder.pauseDrawable;
        }
        // Done last so the button takes playDrawable after any builder override has been applied.
        setPlayerStatus(PLAYER_STATUS.PAUSE);
        return this;
    }

    /**
     * The full-screen toggle button is shown only while a listener is set, so setting null hides
     * it.
     */
    public AlbumVideoProgressBar setScreenChangeListener(ScreenChangeListener screenChangeListener) {
        this.screenChangeListener = screenChangeListener;
        // The button is shown only when there is someone to handle the mode change.
        screenToggleButton.setVisibility(
                this.screenChangeListener == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlbumVideoProgressBar setProgressVisibilityFilter(ProgressVisibilityFilter progressVisibilityFilter) {
        this.progressVisibilityFilter = progressVisibilityFilter;
        return this;
    }

    public AlbumVideoProgressBar setSeekBarListener(SeekBarChangeListener seekBarListener) {
        this.seekBarListener = seekBarListener;
        return this;
    }

    public AlbumVideoProgressBar setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
        return this;
    }

    /**
     * Stores the status and swaps the icon: PAUSE shows the play icon and PLAYING shows the pause
     * icon.
     */
    public AlbumVideoProgressBar setPlayerStatus(PLAYER_STATUS status) {
        playerStatus = status;
        if (status == PLAYER_STATUS.PAUSE) {
            // Only without progressAble does the button follow the status, shown while paused and
            // hidden while playing; otherwise just its icon changes.
            if (!progressAble) {
                playPauseButton.setVisibility(View.VISIBLE);
            }
            playPauseButton.setImageDrawable(playDrawable);
        } else {
            if (!progressAble) {
                playPauseButton.setVisibility(View.GONE);
            }
            playPauseButton.setImageDrawable(pauseDrawable);
        }
        return this;
    }

    /**
     * restore {@code statusBarColor} of current activity
     */
    public void restoreStatusBarColor() {
        // A saved color of 0 means setupDecorView did not capture one, so nothing is restored.
        if (context instanceof Activity && statusBarColor != 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                ((Activity) context).getWindow().setStatusBarColor(statusBarColor);
            }
        }
    }

    /**
     * Used when leaving full screen: the spacer is removed from layout and the decor view gets
     * plain system-UI flags back.
     */
    public void hideNavigationSpace() {
        navigationBarSpace.setVisibility(View.GONE);
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Full-screen system-UI mode applied while the controls are showing. When locked it keeps the
     * bars hidden; otherwise the content is laid out behind the bars.
     */
    public void hideSystemUi() {
        if (decorView != null) {
            if (locked) {
                applyFullscreenFlags();
            } else {
                // INVISIBLE rather than GONE keeps the spacer's width, so the controls stay clear
                // of the navigation bar area.
                navigationBarSpace.setVisibility(INVISIBLE);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
    }

    /**
     * Makes the status bar transparent; this needs API 21, so older platforms are unchanged.
     */
    public void clearStatusBarColor() {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 21) {
                ((Activity) context).getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Marks full screen, notifies the player with onStart, shows the top bar and informs the
     * screen listener; the listener does the actual orientation or layout change.
     */
    public void enterFullScreen() {
        navigationBarSpace.setVisibility(INVISIBLE);
        if (playerManager != null) {
            // The player is told about the full-screen change before the listener is called.
            playerManager.onStart();
        }
        fullScreen = true;
        updateScreenIcon(SCREEN_STAUTS.FULL);
        clearStatusBarColor();
        topLayout.setVisibility(View.VISIBLE);
        if (screenChangeListener != null) {
            screenChangeListener.onEnterFullScreen();
        }
    }

    /**
     * Reverses enterFullScreen: notifies the player with onPause, drops an active lock, restores
     * the status bar color and navigation flags, hides the top bar, then informs the listener.
     */
    public void exitFullScreen() {
        if (playerManager != null) {
            playerManager.onPause();
        }
        // The lock only makes sense in full screen, so it is released here and the toast reports
        // the unlock.
        if (showLockAble && locked) {
            locked = false;
            setLockStatus(LOCK_STATUS.UNLOCKED);
        }
        fullScreen = false;
        updateScreenIcon(SCREEN_STAUTS.NORMAL);
        restoreStatusBarColor();
        hideNavigationSpace();
        topLayout.setVisibility(View.GONE);
        if (screenChangeListener != null) {
            screenChangeListener.onExitFullScreen();
        }
    }

    /**
     * layout res of {@link AlbumVideoProgressBar}, it should contain the ids
     * {@code @+id/ll_progressbar}, {@code @+id/iv_change_full_screen}, {@code @+id/seekbar},
     * {@code @+id/tv_progress_time}, {@code @+id/tv_max_time}, {@code @+id/iv_progress_bar_control}
     */
    public int getLayout() {
        // Read by initViews during construction, so an override must not depend on subclass
        // fields, which are not yet set at that point.
        return R.layout.album_video_progress_bar;
    }

    public View getMakView() {
        return maskView;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public View getProgressbarLayout() {
        return progressbarLayout;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the auto-hide task and any pending tap stops posted runnables from running
        // against a detached view.
        removeCallbacks(hideRunnable);
        // cancel pending tap
        touchListener.cancelPendingTap();
    }

    // Dealing with seeking event.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Decides whether this overlay takes the gesture from its children; it returns true only
        // for a move beyond touchSlop.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch clears the previous gesture, so the drag axis and seek target are
                // decided afresh.
                resetGesture();

                // original Y-coordinate
                downY = ev.getY();
                downX = ev.getX();

                // The current brightness and volume become the baselines that setLightness and
                // setAudio add drag deltas to; a failure while reading them is ignored and the
                // previous values are kept.
                if (context instanceof Activity) {
                    try {
                        originalBrightness =
                                ((Activity) context).getWindow().getAttributes().screenBrightness;
                        originalVolume = ((AudioManager) getContext().getSystemService(
                                Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
                    } catch (Exception e) {
                    }
                }

                touchMoved = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // Once the slop is exceeded, every later move is intercepted at once.
                if (touchMoved) {
                    return true;
                }
                double distance = Math.sqrt(
                        Math.pow(ev.getX() - downX, 2) + Math.pow(ev.getY() - downY, 2));
                // E.g. with a slop of 24 px, a move of (20, 18) is about 26.9 px from the down
                // point and is intercepted, while (10, 10) at about 14.1 px is left to the
                // children.
                if (distance > touchSlop) {
                    touchMoved = true;
                    return true;
                }
            }
            break;
            // Up, cancel and other actions clear touchMoved so the next gesture starts
            // unintercepted.
            default:
                touchMoved = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While the lock is shown and engaged, any touch only reveals the controls (the lock
        // button), and no gesture is processed.
        if (showLockAble && locked) {
            setProgressbarVisibility(View.VISIBLE);
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float moveY = ev.getY();
                // The axis is fixed on the first move: horizontal only when |dx| is more than 1.5
                // × |dy|, e.g. dx 30 and dy 15 gives 30 > 22.5, which is horizontal.
                if (gestureAxis == -1) {
                    if (Math.abs(ev.getX() - downX) > 1.5f * Math.abs(moveY - downY)) {
                        gestureAxis = 0;
                    } else {
                        gestureAxis = 1;
                    }
                }
                // A horizontal drag maps the overlay's width to the whole range. It falls back to
                // defaultMaxProgress when no maximum has been set.
                if (gestureAxis == 0) {
                    int range;
                    if (getMaxProgress() == 0) {
                        range = defaultMaxProgress;
                    } else {
                        range = getMaxProgress();
                    }
                    // The target is progress plus dx × range / width, clamped to 0..maxProgress,
                    // e.g. progress 60000, max 120000, width 1080 and dx 270 gives 60000 + 30000 =
                    // 90000.
                    pendingProgress = (int) Math.min(
                            Math.max(progress + ((ev.getX() - downX) * range / getMeasuredWidth()),
                                    0.0f), maxProgress);
                    showSpeedProgress(pendingProgress);
                } else if (gestureAxis == 1) {
                    // The side is chosen by where the finger went down: the right half controls
                    // volume and the left half controls brightness.
                    if (downX > (getMeasuredWidth() / 2)) { // sound
                        // Dragging up gives a positive fraction, e.g. 500 px up on a 1000 px
                        // overlay gives 0.5 × 0.9 = 0.45.
                        float percentage = ((downY - moveY) / getMeasuredHeight()) * dragFactor;
                        setAudio(percentage);
                    } else {
                        float percentage = ((downY - moveY) / getMeasuredHeight()) * dragFactor;
                        setLightness(percentage);
                    }
                }
            }
            break;
            // On release, the seek preview is committed through the seek-bar listener, as if the
            // user had moved the seek bar, then the regulator panels close and the listener hears
            // which adjustment ended.
            case MotionEvent.ACTION_UP:
                // pendingProgress is set by any horizontal drag, but it is only committed when
                // seeking is enabled and both a player and a listener are present.
                if (speedAble && pendingProgress != -1 && playerManager != null
                        && seekBarListener != null) {
                    seekBarListener.onProgressChanged(seekBar, pendingProgress, true);
                    setProgressTime(pendingProgress);
                    if (!playerManager.isPlaying()) {
                        playerManager.onComplete();
                    }
                }
                // Closes the volume, brightness and seek-preview panels on release.
                hideRegulateViews();
                notifyGestureEnd();
                break;
            // Other actions, including ACTION_DOWN and cancel, also close any regulator panel left
            // open.
            default:
                hideRegulateViews();
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setLeftActionClickListener(OnClickListener listener) {
        // A null listener is ignored, leaving any earlier listener in place.
        if (listener != null) {
            leftActionView.setOnClickListener(listener);
        }
    }

    /**
     * Empty or null text is ignored, so the current label stays.
     */
    public void setLeftActionText(String actionText) {
        if (!TextUtils.isEmpty(actionText)) {
            leftActionView.setText(actionText);
        }
    }

    public void setLeftActionText(@StringRes int actionTextRes) {
        // Resource id 0 is treated as no text and ignored.
        if (actionTextRes != 0) {
            leftActionView.setText(actionTextRes);
        }
    }

    public void setLeftActionVisibility(int visibility) {
        leftActionView.setVisibility(visibility);
    }

    /**
     * Sets the same maximum on both seek bars and both max labels, and stores it as the clamp for
     * horizontal seeks.
     */
    public void setMaxProgress(int maxProgress) {
        if (seekBar != null) {
            seekBar.setMax(maxProgress);
        }
        if (speedSeekBar != null) {
            speedSeekBar.setMax(maxProgress);
        }
        this.maxProgress = maxProgress;

        // Minutes are not wrapped at 60, e.g. 245000 ms shows "04:05" and 3700000 ms shows
        // "61:40".
        String playTimes =
                String.format(Locale.CHINA, "%02d:%02d", maxProgress / (60 * 1000), (maxProgress / 1000) % 60);
        if (maxTimeView != null) {
            maxTimeView.setText(playTimes);
        }
        if (speedMaxView != null) {
            speedMaxView.setText(playTimes);
        }
    }

    public void setOnGestureChangeListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setOnLockListener(LockListener lockListener) {
        this.lockListener = lockListener;
    }

    public void setOnPanelMultiTouchListener(PanelMultiTouchListener panelMultiTouchListener) {
        this.panelMultiTouchListener = panelMultiTouchListener;
    }

    /**
     * Updates the visible seek bar and label, and stores progress as the starting point for the
     * next horizontal drag; the speed preview bar is only updated during a drag.
     */
    public void setProgress(int progress) {
        if (seekBar != null) {
            // Because seekTracking is false here, the resulting onProgressChanged is not forwarded
            // to seekBarListener.
            seekBar.setProgress(progress);
        }
        this.progress = progress;
        setProgressTime(progress);
    }

    /**
     * setup current progress visibility
     */
    public void setProgressbarVisibility(int visibility) {
        // Central show/hide switch for the controls. The filter is consulted only when the lock is
        // not engaged, so a locked view can always show and hide the lock button.
        if ((!showLockAble || !locked) && progressVisibilityFilter != null && progressVisibilityFilter.interceptVisibility(
                visibility)) {
            // A vetoed hide is retried after hideDelay; a vetoed show is simply dropped.
            if (visibility != View.VISIBLE) { // retry hiding later
                postDelayed(hideRunnable, hideDelay);
            }
            return;
        }

        // A show notifies the listener, reapplies the system-UI layout in full screen, and
        // replaces any pending auto-hide with one due in hideDelay.
        if (visibility == View.VISIBLE) {
            if (visibilityListener != null) {
                visibilityListener.onShow();
            }
            if (fullScreen) {
                hideSystemUi();
            }
            // Removing before posting keeps at most one auto-hide pending.
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, hideDelay);
        } else {
            if (visibilityListener != null) {
                visibilityListener.onHide();
            }
            // Hiding in full screen also hides the system bars.
            if (fullScreen) {
                applyFullscreenFlags();
            }
        }
        // The lock button follows every show and hide in full screen, whether or not the view is
        // locked.
        if (fullScreen && showLockAble) {
            slideFromLeft(lockButton, visibility);
        }
        // When locked, a show skips the top bar, bottom bar and play button, so only the lock
        // button appears; a hide still hides them all.
        if (!showLockAble || !locked || visibility != View.VISIBLE) {
            if (fullScreen) {
                slideFromTop(topLayout, visibility);
            }
            if (progressAble) {
                animateProgressbar(visibility);
            }
            playPauseButton.setVisibility(visibility);
        }
    }

    /**
     * whether to show locked-handlebar
     */
    public void setShowLockAble(boolean showLockAble) {
        // Turning the lock feature on or off always clears an existing lock first.
        this.showLockAble = showLockAble;
        this.locked = false;
        // Enabling shows the controls, which slides the lock button in when in full screen;
        // disabling slides a visible lock button out.
        if (showLockAble) {
            setProgressbarVisibility(View.VISIBLE);
        } else if (lockButton.getVisibility() == View.VISIBLE) {
            slideFromLeft(lockButton, View.GONE);
        }
    }

    /**
     * delay in milliseconds before the progressbar is hidden
     */
    public void setShowMaxTime(int maxTime) {
        // Sets hideDelay, the delay in milliseconds before the controls auto-hide; it affects
        // timers posted from then on.
        this.hideDelay = maxTime;
    }

    /**
     * setup progress thumb & progress drawable
     */
    public void setThumbAndProgresDrawable(Drawable thumb, Drawable progressDrawable) {
        // Null arguments leave the current thumb or progress drawable unchanged.
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        if (progressDrawable != null) {
            seekBar.setProgressDrawable(progressDrawable);
        }
    }

    /**
     * Empty or null titles are ignored, so the previous title stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Cancels the status-bar top padding that initViews applied and records the choice.
     */
    public void setTopNoPadding() {
        this.topNoPadding = true;
        if (topLayout.getPaddingTop() > 0) {
            topLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * apply immersive flags, can be overridden by subclasses, see {@link
     * AlbumVideoProgressBar#applyFullscreenFlags()}
     */
    public void applyImmersiveFlags() {
        // Hides the navigation bar in immersive mode but, unlike applyFullscreenFlags, leaves the
        // status bar shown.
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * apply fullscreen flags, can be overridden by subclasses, see {@link
     * AlbumVideoProgressBar#applyImmersiveFlags()}
     */
    public void applyFullscreenFlags() {
        // Hides both the status and navigation bars in immersive mode; used when the controls hide
        // in full screen and while locked.
        if (decorView != null) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Callbacks for the end of each drag adjustment, plus onGestureReset, which the back button
     * sends after leaving full screen.
     */
    public interface GestureListener {
        void onAudioEnd();

        void onLightingEnd();

        void onProgressEnd();

        void onGestureReset();
    }

    /**
     * Told when the lock button engages or releases the lock; exitFullScreen's automatic unlock
     * does not call it.
     */
    public interface LockListener {
        void onUnlock();

        void onLock();
    }

    /**
     * used to manage {@link AlbumVideoProgressBar}'s visibity
     */
    public interface ProgressVisibilityFilter {
        /**
         * Returning true vetoes the change; the view retries a vetoed hide after hideDelay.
         */
        boolean interceptVisibility(int visibility);
    }

    /**
     * Called after fullScreen and the icon have been updated, so isFullScreen already reflects the
     * new mode.
     */
    public interface ScreenChangeListener {
        void onExitFullScreen();

        void onEnterFullScreen();
    }

    /**
     * Receives seeks from both the seek bar and the horizontal panel gesture; gesture seeks arrive
     * with fromUser true.
     */
    public interface SeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * Chooses the screen-toggle icon in updateScreenIcon.
     */
    public enum SCREEN_STAUTS {
        NORMAL, FULL
    }

    /**
     * Kind of adjustment made by the current drag; only AUDIO, LIGHTING and PROGRESS produce end
     * callbacks.
     */
    public enum GESTURE {
        NONE, AUDIO, LIGHTING, PROGRESS
    }

    /**
     * Chooses the lock icon and toast in setLockStatus.
     */
    public enum LOCK_STATUS {
        UNLOCKED, LOCKED
    }

    public interface VisibilityListener {
        void onHide();

        void onShow();
    }

    /**
     * Drives the play/pause icon and, without progressAble, the button's visibility.
     */
    public enum PLAYER_STATUS {
        PLAYING, PAUSE
    }

    /**
     * Receives the tap count from the panel's multi-tap handling through the static accessor.
     */
    public interface PanelMultiTouchListener {
        void onMultiTouch(View view, MotionEvent event, int tapCount);
    }

    /**
     * Holds settings that applyConfig copies into the view in one call; each setter returns the
     * builder for chaining.
     */
    public static class ProgressBarBuilder {

        private PlayerControl playerManager;
        private Drawable playDrawable, pauseDrawable;
        /**
         * keepProgressbarVisible defaults to true, the same as the view, so leaving it unset keeps
         * hide animations enabled.
         */
        private boolean progressAble, keepProgressbarVisible = true, pauseAble, changeAudioAble,
                changeLightAble, fullScreen;
        private boolean speedAble;

        /**
         * The getters expose the pending settings, except keepProgressbarVisible, which has no
         * getter here.
         */
        public Drawable getPauseDrawble() {
            return pauseDrawable;
        }

        public Drawable getPlayDrawable() {
            return playDrawable;
        }

        public PlayerControl getPlayerManager() {
            return playerManager;
        }

        public boolean isChangeAudioAble() {
            return changeAudioAble;
        }

        public boolean isChangeLightAble() {
            return changeLightAble;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }

        public boolean isPauseAble() {
            return pauseAble;
        }

        public boolean isProgressAble() {
            return progressAble;
        }

        public boolean isSpeedAble() {
            return speedAble;
        }

        public ProgressBarBuilder setKeepProgressbarVisible(boolean keepProgressbarVisible) {
            this.keepProgressbarVisible = keepProgressbarVisible;
            return this;
        }

        public ProgressBarBuilder setChangeAudioAble(boolean changeAudioAble) {
            this.changeAudioAble = changeAudioAble;
            return this;
        }

        public ProgressBarBuilder setChangeLightAble(boolean changeLightAble) {
            this.changeLightAble = changeLightAble;
            return this;
        }

        public ProgressBarBuilder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public ProgressBarBuilder setPauseAble(boolean pauseAble) {
            this.pauseAble = pauseAble;
            return this;
        }

        public ProgressBarBuilder setPauseDrawable(Drawable pauseDrawable) {
            this.pauseDrawable = pauseDrawable;
            return this;
        }

        public ProgressBarBuilder setPlayDrawable(Drawable playDrawable) {
            this.playDrawable = playDrawable;
            return this;
        }

        public ProgressBarBuilder setPlayerManager(PlayerControl playerManager) {
            this.playerManager = playerManager;
            return this;
        }

        public ProgressBarBuilder setProgressAble(boolean progressAble) {
            this.progressAble = progressAble;
            return this;
        }

        public ProgressBarBuilder setSpeedAble(boolean speedAble) {
            this.speedAble = speedAble;
            return this;
        }
    }

    /**
     * Groups quick panel taps into one callback: each ACTION_UP restarts a getTapIntervalMs()
     * timer, and only the last tap of a sequence reports the total count.
     */
    public abstract class MultiTapTouchListener implements OnTouchListener {
        /**
         * Time of the latest ACTION_UP. A posted runnable compares its own time with this to tell
         * whether a newer tap has arrived.
         */
        private long lastTouchTime = 0;
        /**
         * Counts taps since the last dispatch and is reset to 0 after each onMultiTap.
         */
        private AtomicInteger tapCount = new AtomicInteger(0);
        private Runnable pendingTap = null;

        /**
         * Cancel any pending delayed tap action (used for cleanup)
         */
        public void cancelPendingTap() {
            if (pendingTap != null) {
                AlbumVideoProgressBar.this.removeCallbacks(pendingTap);
                pendingTap = null;
            }
        }

        public abstract void onMultiTap(View view, MotionEvent event, int tapCount);

        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Update tap count and last touch time
                final long touchTime = lastTouchTime = System.currentTimeMillis();
                // E.g. three taps less than 400 ms apart give one onMultiTap with a count of 3,
                // about 400 ms after the third tap.
                tapCount.incrementAndGet();

                // Cancel any pending single tap action
                cancelPendingTap();

                // Dispatch action after tap interval.
                pendingTap = new Runnable() {
                    // Runs only when the interval passes with no newer tap, because each new tap
                    // removes the previous runnable.
                    @Override
                    public void run() {
                        // only the last tap of a sequence dispatches
                        if (touchTime == lastTouchTime) {
                            // Reports the view and event of the last tap together with the
                            // accumulated count, then starts counting again from zero.
                            onMultiTap(view, event, tapCount.get());
                            tapCount.set(0);
                        }
                    }
                };
                // Post tap handler delayed
                AlbumVideoProgressBar.this.postDelayed(pendingTap, getTapIntervalMs());
            }
            // Every event is reported as handled, so the panel receives the whole touch stream,
            // including the ACTION_UP this listener counts.
            return true;
        }

        /**
         * @return the duration to wait between multiple taps, in milliseconds
         */
        public int getTapIntervalMs() {
            // Wait time in milliseconds after a tap before the sequence is dispatched; subclasses
            // can override it.
            return 400;
        }
    }
}
