/*
 * Plays one video full-window with a top bar that follows the player's progress bar. The bar
 * slides out and in with the progress bar, stays hidden while the player is locked, and gives way
 * to the lock control in full screen. onCreate keeps the screen on, then runs initView before
 * setupProgressListeners and initData, because both use videoPlayerView, which initView looks up.
 * The video and cover URLs come from the video_url and cover_url extras. Closing first leaves full
 * screen, and only a later finish closes with a slide-down exit.
 */
package com.quarinex.material.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.quarinex.album.widget.AlbumVideoProgressBar;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.material.R;
import com.quarinex.monitor.Monitor;
import com.quarinex.universalmedia.video.ui.KWVideoPlayerView;

import toast.ToastUtils2;

import annotations.Route;

@Route(path = "mateial_video_preview")
public class MaterialVideoPreviewActivity extends BSBaseActivity {

    private static final String VIDEO_URL_EXTRA = "video_url";
    private static final String COVER_URL_EXTRA = "cover_url";

    private KWVideoPlayerView videoPlayerView;
    private View topBarView;
    private View backView;
    private boolean locked;
    private View contentView;

    private void setupProgressListeners() {
        // locked is changed only here, by the progress bar's lock control, and onShow reads it.
        videoPlayerView.getProgressBar().setOnLockListener(new AlbumVideoProgressBar.LockListener() {
            @Override
            public void onUnlock() {
                locked = false;
            }

            @Override
            public void onLock() {
                locked = true;
            }
        });
        videoPlayerView.getProgressBar().setVisibilityListener(new AlbumVideoProgressBar.VisibilityListener() {
            @Override
            public void onHide() {
                // Hiding always slides the top bar away, while showing is skipped when locked so
                // the bar stays off screen.
                AlbumVideoProgressBar.slideFromTop(topBarView, View.GONE);
            }

            @Override
            public void onShow() {
                if (!locked) {
                    AlbumVideoProgressBar.slideFromTop(topBarView, View.VISIBLE);
                }
            }
        });

        videoPlayerView.getProgressBar().setScreenChangeListener(new AlbumVideoProgressBar.ScreenChangeListener() {
            @Override
            public void onExitFullScreen() {
                // Leaving full screen restores the top bar and the immersive flags. Entering full
                // screen hides the bar and lets the progress bar offer its lock control.
                showControls();
            }

            @Override
            public void onEnterFullScreen() {
                hideControls();
            }
        });
    }

    private void hideControls() {
        topBarView.setVisibility(View.GONE);
        videoPlayerView.getProgressBar().setShowLockAble(true);
    }

    private void showControls() {
        topBarView.setVisibility(View.VISIBLE);
        // The lock control is offered only while the top bar is hidden, and applyImmersiveUi
        // reapplies the system UI flags.
        videoPlayerView.getProgressBar().setShowLockAble(false);
        applyImmersiveUi();
    }

    private void initData() {
        String videoUrl = getIntent().getStringExtra(VIDEO_URL_EXTRA);
        String cover = getIntent().getStringExtra(COVER_URL_EXTRA);
        // An empty URL shows a toast and calls super.finish directly, bypassing this class's
        // full-screen handling in finish.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils2.show(this, "视频地址不能为空");
            super.finish();
        }
        videoPlayerView.setUriAndCoverImageUrl(videoUrl, cover);
    }

    private void initView() {
        // setStatusBarColor exists only from Lollipop on. Making it transparent lets the content
        // drawn beneath show through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // The first child of the window's content frame is the root of this activity's layout,
        // which carries the system UI flags.
        contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        applyImmersiveUi();
        videoPlayerView = findViewById(R.id.video_view);
        videoPlayerView.getProgressBar().setShowLockAble(true);
        topBarView = findViewById(R.id.ll_top);
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void applyImmersiveUi() {
        // This does nothing until initView has stored contentView. The stable and fullscreen
        // layout flags let content extend behind the system bars, and the light flag asks for dark
        // navigation-bar icons.
        if (contentView != null) {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public void finish() {
        // In full screen, back only exits full screen. A second call then closes the activity with
        // no enter animation and push_down_out as the exit.
        if (videoPlayerView.isFullScreen()) {
            videoPlayerView.getProgressBar().exitFullScreen();
        } else {
            super.finish();
            overridePendingTransition(0, R.anim.push_down_out);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_video_preview_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is added before super.onCreate so the screen stays on throughout playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        initView();
        setupProgressListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base class's teardown.
        videoPlayerView.destoryPlay();
    }

    @Override
    public ExBasePresenter createPresenter() {
        // This screen has no presenter; its only data is the two intent extras.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.material.activity.MaterialVideoPreviewActivity",
                "com.quarinex.material.activity.MaterialVideoPreviewActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
