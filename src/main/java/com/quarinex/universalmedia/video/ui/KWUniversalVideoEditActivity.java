/*
 * Lets the user choose a time window of a local video and returns it to the caller as a Photo
 * extra. initData reads the path, the requested length in seconds and the background flag from the
 * intent, then clamps the length to the video's duration. bindData lays out a horizontal strip of
 * frame thumbnails and a RangeSlider: scrolling the strip moves startTime, and the slider sets
 * startOffset and endOffset inside the window. onPlayEvent loops playback over that window. The
 * finish button either returns the chosen times at once or runs the cropper first, with isCropping
 * and a progress dialog covering the wait.
 */
package com.quarinex.universalmedia.video.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.album.model.Photo;
import com.quarinex.album.video.IVideoViewManager;
import com.quarinex.album.video.ScalableVideoManager;
import com.quarinex.component.base.adapter.KWBaseRecyclerAdapter;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.util.AsyncLoader;
import com.quarinex.universalmedia.R;
import com.quarinex.universalmedia.util.FileUtils;
import com.yqritc.scalablevideoview.ScalableVideoView;

import helper.StatusBarUtil;
import media.Downloader;
import media.VideoFrames;
import toast.ToastUtils2;

import java.io.File;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

/**
 * 视频剪辑页面
 */
public class KWUniversalVideoEditActivity extends UniversalBaseActivity implements IVideoViewManager.PlayEventListener {

    private RecyclerView recyclerView;
    private RangeSlider rangeSlider;
    private ScalableVideoView videoView;
    private TextView finishView;
    private ImageView hintView;
    private String videoPath;
    /**
     * Stays 0 until the runnable posted in bindData computes it, so the adapter shows no rows
     * before layout.
     */
    private int thumbCount;
    private int cropDuration; // 裁剪时长，毫秒
    private ThumbnailAdapter adapter;
    private int maxDurationMs; // 最大裁剪总时长，毫秒
    private int videoDuration; // 视频时长
    /**
     * Milliseconds per slider percent, cropDuration / 100; a 15000 ms window gives 150.
     */
    private int step; // 可裁剪部分分割成100份
    /**
     * Milliseconds trimmed from the window start by the slider's left handle, always a multiple of
     * step.
     */
    private int startOffset; // 开始裁剪的偏移量
    private int endOffset; // 可裁剪部分的结束偏移量
    /**
     * Window start in milliseconds; seekPlayerTo only updates it after a seek that does not throw.
     */
    private int startTime; // 相对于原视频的开始剪切起始时间
    private TextView selectTimeView;
    private TextView maxTimeView;
    private final int segmentCount = 100; // 裁剪分段数量
    /**
     * 12000 ms; windows shorter than this hide the playback indicator in initView.
     */
    private final int hintDurationMs = segmentCount * 120; // 显示进度指示器的时长阈值
    /**
     * 5000 ms, the shortest range cropVideo returns when the window is longer than 5050 ms.
     */
    private final int maxCropMs = segmentCount * 50; // 最小剪辑长度，ms
    private final int minSegmentCount = 10; // 最小分段数量
    private LinearLayoutManager layoutManager;
    private ImageView indicatorView;
    private FrameLayout coverLayout;
    private String cropOutputPath; // 裁剪文件输出路径
    /**
     * When true, no crop is run: the source path and the chosen times are returned directly.
     */
    private boolean cropBackground; // 是否采用后台处理剪切视频的方案
    private ScalableVideoManager videoPlayer;
    /**
     * Set by the finish button and cleared by every crop outcome or a dialog cancel; onResume
     * checks it before restarting playback.
     */
    private boolean isCropping; // 是否正在剪切视频
    private ProgressDialog loadingDialog; // 加载对话框
    private AsyncLoader<Bitmap> imageLoader = new AsyncLoader<>();
    private VideoFrames videoUtil = new VideoFrames();
    private Downloader videoCropper = StatusBarUtil.getVideoCropper();

    /**
     * The result is cast to int, so callers get an int millisecond value.
     */
    private int secondsToMillis(int seconds) {
        return (int) TimeUnit.SECONDS.toMillis(seconds);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Both counters live in the listener and persist across callbacks, so scrolledPx holds
            // the total horizontal scroll since binding.
            private int scrolledPx = 0;
            private int thumbIndex = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Seeks only once scrolling settles, rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    seekPlayerTo(thumbIndex, startOffset, false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledPx += dx;
                // 每个滑动单位的时间长度
                int unit = cropDuration / 10;
                // One thumbnail width maps to one unit (a tenth of the window). With cropDuration
                // 10000, unit 1000, a thumb width of 108 px and 216 px scrolled, this gives 2000
                // ms, which is the window start despite the field's name.
                thumbIndex = (int) (1.0f * scrolledPx * unit / getThumbSize());
            }
        });
    }

    private void deleteOutputFile() {
        FileCopyUtils.deleteFile(cropOutputPath);
    }

    /**
     * Gives the slider's minimum handle gap in pixels for a duration. With a 1000 px cover and a
     * 10000 ms duration, the ratio is 5000 / 10000 = 0.5, giving 500 px. For durations up to 5000
     * ms the full width is used. bindData passes cropDuration here.
     */
    private int calcSliderMinPxFor(int videoDurationMs) {
        // 保证滑动条最小保持5s的时长
        int thumbWidth = rangeSlider.getThumbWidth();
        int rangePx = coverLayout.getWidth();
        if (videoDurationMs > maxCropMs) {
            float percent = maxCropMs * 1.0f / videoDurationMs;
            rangePx = (int) (coverLayout.getWidth() * percent);
        }
        // Subtracts both handle widths so the gap measures the space between the handles.
        return rangePx - thumbWidth * 2;
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * maxDuration is in seconds, because initData converts it with secondsToMillis. The result
     * arrives in the caller's onActivityResult under requestCode.
     */
    public static void launch(Activity activity, String videoPath, int maxDuration, boolean background, int requestCode) {
        Intent it = new Intent(activity, KWUniversalVideoEditActivity.class);
        it.putExtra("video_path", videoPath);
        it.putExtra("video_crop_duration", maxDuration);
        it.putExtra("video_crop_background", background);
        activity.startActivityForResult(it, requestCode);
    }

    private int getThumbSize() {
        // Ten thumbnails fill the cover width, so the visible strip spans exactly cropDuration.
        return coverLayout.getWidth() / 10;
    }

    /**
     * Maps a playback position to pixels across the cover. With startTime 2000, position 4000,
     * cropDuration 10000 and a 1000 px cover, the indicator moves to 200 px.
     */
    private void moveIndicator(int positionMs) {
        int offset = positionMs - startTime;
        int rangePx = coverLayout.getWidth();
        int px = (int) (1.0f * offset / cropDuration * rangePx);
        indicatorView.setTranslationX(px);
    }

    private void seekPlayerTo(int positionMs, int offset, boolean redraw) {
        // Without redraw, a seek to the current startTime is skipped. Slider changes and loop
        // restarts pass true so they still reposition.
        if (redraw || positionMs != startTime) {
            try {
                // The player seeks to window start plus the slider's start trim, while startTime
                // keeps the untrimmed start.
                videoView.seekTo(positionMs + offset);
                startTime = positionMs;
            } catch (Exception e) {
            }
        }
    }

    private void cropVideo() {
        // Both bounds are milliseconds on the source video's timeline. With startTime 3000,
        // startOffset 500, cropDuration 10000, endOffset 1000 and a 20000 ms video, the range is
        // 3500 to 12000.
        long startUs = startTime;
        if (startOffset > 0) {
            startUs += startOffset;
        }
        // The end is clamped into 0..videoDuration before the end trim is subtracted.
        long endUs = Math.min(Math.max(0, startTime + cropDuration), videoDuration);
        if (endOffset > 0) {
            endUs -= endOffset;
        }

        // For windows over 5050 ms, the range is widened in 50 ms steps until it reaches
        // maxCropMs. The start moves back while it is above 50, and the end moves forward while it
        // stays more than 50 below cropDuration.
        if (cropDuration > (maxCropMs + 50)) {
            int mins = maxCropMs;
            
            while (true) {
                long d = endUs - startUs;
                if (d >= mins) {
                    break;
                }

                if (startUs > 50) {
                    startUs -= 50;
                }

                if (cropDuration - endUs > 50) {
                    endUs += 50;
                }
            }
        }

        // The background path produces no file; the caller receives the original path plus the
        // times to cut later.
        if (cropBackground) {

            isCropping = false;
            hideLoading();
            finishWithPhoto(videoPath, startUs, endUs);

        } else {

            // Otherwise the cropper writes to cropOutputPath, and each callback posts its UI work
            // to the main thread through runOnUiThread.
            videoCropper.download(mContext, videoPath, cropOutputPath, startUs, endUs, new Downloader.DownloadListener2() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(String message, long startTime, long endTime) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isCropping = false;
                            hideLoading();
                            // Returns with whatever path and times onProgress reports, ending the
                            // screen.
                            finishWithPhoto(message, startTime, endTime);
                        }
                    });
                }

                @Override
                public void onComplete(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onComplete is handled as an unfinished crop: preview resumes, the
                            // partial output is deleted and any message is shown.
                            isCropping = false;
                            hideLoading();
                            videoPlayer.resumeVideo();
                            deleteOutputFile();
                            if (message != null) {
                                ToastUtils2.show(mContext, message);
                            }
                        }
                    });
                }

                @Override
                public void onError(int reason) {

                }
            });

        }
    }

    @Override
    public void bindData(Bundle bundle) {
        // Widths are unknown at this point, so thumbnail count and slider minimum are deferred to
        // the decor-view post below.
        super.bindData(bundle);

        // 设置横向列表
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ThumbnailAdapter(this);
        recyclerView.setAdapter(adapter);
        initScrollListener();

        // 初始化输出文件路径
        initCachePath();

        // 设置头部文本
        DecimalFormat format = new DecimalFormat("#.0");
        // maxDurationMs / 1000 is integer division, so the header always shows whole seconds such
        // as "15.0".
        maxTimeView.setText(getString(R.string.tm_album_max_time, format.format(maxDurationMs / 1000)));
        selectTimeView.setText(getString(R.string.tm_album_select_time, format.format(cropDuration / 1000.0f)));
        rangeSlider.setRangeChangeListener(new RangeSlider.RangeChangeListener() {
            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onRangeChanged(RangeSlider slider, int minPercent, int maxPercent) {
                // Percentages run 0..100. With step 150, min 10 and max 90: startOffset 1500,
                // endOffset 1500, length 15000 − 3000 = 12000, shown as "12.0".
                startOffset = step * minPercent;
                endOffset = step * (100 - maxPercent);
                // 更新选中时长文本
                int length = cropDuration - step * ((100 - maxPercent) + minPercent);
                float cropDurationSeconds = length / 1000.0f;
                // The label never shows under 5 s, in line with the widening done in cropVideo.
                if (cropDurationSeconds < 5) {
                    cropDurationSeconds = 5;
                }
                selectTimeView.setText(getString(R.string.tm_album_select_time, format.format(cropDurationSeconds)));
                // 播放视频从起始位置开始
                seekPlayerTo(startTime, startOffset, true);
            }

            @Override
            public void onStopTrackingTouch() {

            }
        });

        // Posting to the decor view defers this until after layout, when coverLayout and
        // recyclerView report real widths.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A video that fits the window gets 10 thumbnails. Otherwise one is used
                        // per tenth of the window, rounded up: a 15000 ms window gives a 1500 ms
                        // step, and a 40000 ms video gives 26 remainder 1000, so 27.
                        if (videoDuration <= cropDuration) {
                            thumbCount = minSegmentCount;
                        } else {
                            // This local step shadows the step field; it is the window divided
                            // into ten, not one percent.
                            int step = cropDuration / minSegmentCount;
                            thumbCount = videoDuration / step + (videoDuration % step > 0 ? 1 : 0);
                        }
                        adapter.notifyDataSetChanged();
                        rangeSlider.setMinPx(calcSliderMinPxFor(cropDuration));
                    }
                });
            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.kw_universal_video_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle persistentState) {
        super.initData(savedInstanceState, persistentState);
        videoPath = getIntent().getStringExtra("video_path");
        cropDuration = getIntent().getIntExtra("video_crop_duration", 0);
        cropBackground = getIntent().getBooleanExtra("video_crop_background", false);
        if (cropDuration <= 0) {
            throw new IllegalArgumentException("video crop length is <= 0");
        }
        cropDuration = secondsToMillis(cropDuration);
        maxDurationMs = cropDuration;
        startTime = 0;
        videoDuration = VideoFrames.getDurationMillis(videoPath);
        cropDuration = Math.min(videoDuration, cropDuration);
        // Integer division drops any remainder, so step × 100 can be slightly under cropDuration.
        step = cropDuration / segmentCount;
    }

    @Override
    public void initView(View contentView) {
        hintView = findViewById(R.id.tv_video_hint);
        finishView = findViewById(R.id.finish_video);
        videoView = findViewById(R.id.video_view);
        recyclerView = findViewById(R.id.recycler_view);
        rangeSlider = findViewById(R.id.range_slider);
        coverLayout = findViewById(R.id.video_pics_cover);
        indicatorView = findViewById(R.id.video_pic_indicator);
        videoPlayer = new ScalableVideoManager.Builder()
                .setAutoPlay(true)
                .setVideoView(videoView)
                .setListener(this)
                .build();

        // A 10000 ms window falls below the 12000 ms threshold and hides the indicator; a 15000 ms
        // window shows it.
        if (cropDuration < hintDurationMs) {
            // 如果时长比较小，就不需要指示器
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
        }

        selectTimeView = findViewById(R.id.select_time);
        maxTimeView = findViewById(R.id.max_time);
        // The hint view acts as cancel: it removes any output and closes without setting a result.
        hintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteOutputFile();
                finish();
            }
        });
        // Pausing and setting isCropping before showing the dialog keeps onResume from restarting
        // playback. cropVideo is scheduled through runDelayed with 100 ms instead of being called
        // directly.
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.pauseVideo();
                isCropping = true;
                showLoading();
                runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cropVideo();
                    }
                }, 100);
            }
        });
    }

    /**
     * Reuses a dialog already showing, so a second finish tap adds no second dialog.
     */
    private void showLoading() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("视频处理中...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        // Only back can cancel the dialog. Cancelling stops the cropper and resumes the preview
        // without closing the screen.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (videoCropper != null) {
                    videoCropper.cancel();
                }
                isCropping = false;
                videoPlayer.resumeVideo();
            }
        });
        dialog.show();

        loadingDialog = dialog;
    }

    /**
     * Deletes the whole parent directory of the crop path, not just the file, then recreates it.
     */
    private void initCachePath() {
        cropOutputPath = FileUtils.getCropVideoPath(this);
        File file = new File(cropOutputPath);
        File dir = file.getParentFile();
        FileCopyUtils.deleteDir(dir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private void finishWithPhoto(String cropPath, long startTime, long endTime) {
        // totalDuration is end minus start, so 3500..12000 gives 8500. Both times are narrowed to
        // int.
        Photo photo = new Photo(null, cropPath, 1);
        photo.startTime = (int) startTime;
        photo.endTime = (int) endTime;
        photo.totalDuration = (int) (endTime - startTime);
        Intent data = new Intent().putExtra(Intent.EXTRA_STREAM, photo);
        setResult(Activity.RESULT_OK, data); // 返回剪切视频信息
        finish();
    }

    @Override
    public void onBackPressed() {
        // Removes any crop output left behind before leaving without a result.
        deleteOutputFile();
        super.onBackPressed();
    }

    /**
     * Row count comes from thumbCount, not from the adapter's own data list; each row shows one
     * decoded frame.
     */
    public class ThumbnailAdapter extends KWBaseRecyclerAdapter<String> {

        public ThumbnailAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemCount() {
            return thumbCount;
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (holder instanceof ThumbnailViewHolder) {
                ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
                if (viewHolder.loadTask != null && !viewHolder.loadTask.isCancelled()) {
                    viewHolder.loadTask.cancel(true);
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
            final int thumbPx = getThumbSize();
            final int heightPx = recyclerView.getHeight();
            ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
            layoutParams.width = thumbPx;
            layoutParams.height = heightPx;
            viewHolder.imageView.setLayoutParams(layoutParams);
            if (imageLoader != null) {
                viewHolder.loadTask = imageLoader.load(viewHolder.imageView, position + "", new AsyncLoader.LoadCallback<Bitmap>() {
                    @Override
                    public void onLoadingStart(String key, View view) {
                        // Clears a recycled view's previous frame while the new one loads.
                        viewHolder.imageView.setImageBitmap(null);
                    }

                    @Override
                    public Bitmap run(String key, View view) {
                        // The value is the per-thumbnail spacing times 1000. With a 15000 ms
                        // window over a longer video, 15000 × 1000 / 10 = 1500000 is passed with
                        // the position.
                        int frameDelayInMs;
                        if (videoDuration <= cropDuration) {
                            frameDelayInMs = videoDuration * 1000 / minSegmentCount;
                        } else {
                            frameDelayInMs = cropDuration * 1000 / minSegmentCount;
                        }
                        return videoUtil.getScaledFrame(videoPath, position, frameDelayInMs, thumbPx, heightPx);
                    }

                    @Override
                    public void onLoadingComplete(String key, View view, Bitmap result) {
                        // A null frame leaves the view blank, as cleared in onLoadingStart.
                        if (result != null) {
                            viewHolder.imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            FrameLayout frameLayout = new FrameLayout(context);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout.addView(imageView);
            return new ThumbnailViewHolder(frameLayout, imageView);
        }

        public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            /**
             * Last task returned by imageLoader for this row; it is replaced on each bind.
             */
            public AsyncTask<?, ?, ?> loadTask;

            public ThumbnailViewHolder(FrameLayout itemView, ImageView imageView) {
                super(itemView);
                this.imageView = imageView;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player, cancels any running crop and frees the thumbnail loader.
        super.onDestroy();
        this.videoPlayer.onDestroy();
        if (this.videoCropper != null) {
            this.videoCropper.cancel();
        }
        imageLoader.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a crop is in progress, playback stays paused after returning to the screen.
        if (!isCropping) {
            this.videoPlayer.playVideo(this.videoPath);
        }
    }

    @Override
    public void onPlayEvent(IVideoViewManager.PlayEvent playEvent, final Bundle bundle) {
        if (playEvent == IVideoViewManager.PlayEvent.PLAY_PROGRESS) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final int progress = bundle.getInt("EVENT_DATA_PLAY_PROGRESS_MS");
                    boolean completed = bundle.getBoolean("EVENT_DATA_PLAY_COMPLETED", false);
                    // Loops the window. With startTime 2000, cropDuration 10000 and endOffset
                    // 1000, reaching 11000 ms or completion seeks back to 2000 + startOffset. Any
                    // other progress just moves the indicator.
                    if (completed || (progress - startTime) >= cropDuration - endOffset) {
                        // 重复播放
                        seekPlayerTo(startTime, startOffset, true);
                    } else {
                        // 播放进度
                        moveIndicator(progress);
                    }
                }
            });
        }
    }
}
