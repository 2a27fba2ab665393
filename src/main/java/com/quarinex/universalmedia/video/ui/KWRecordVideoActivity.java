/*
 * Runs a full-screen camera screen that records a video by long press or takes a photo by tap,
 * then lets the user review the result and either discard it or return it to the caller. The
 * caller starts it through launchForResult with a parcelled KWVideoRecordParam, which sets tip
 * text, duration limits and engine config. The screenState field picks the lifecycle work: RECORD
 * drives the TXUGCRecord engine and its preview, PREVIEW_VIDEO loops the recorded file in a
 * ScalableVideoView, and PREVIEW_PICTURE shows a snapshot bitmap. The recordStatus field, the
 * engine callbacks and a main-thread Handler work together so that a short press still yields a
 * clip of at least the minimum duration.
 */
package com.quarinex.universalmedia.video.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarinex.album.model.Photo;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.util.PermissionRequest;
import com.quarinex.universalmedia.R;
import com.quarinex.universalmedia.util.FileUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import toast.ToastUtils2;
import app.config.DeviceUtils;
import s8.StyleTarget;
import album.media.AlbumUtils;

/**
 * Is the engine's record listener, so onRecordProgress, onRecordEvent and onRecordComplete feed
 * the recording state back into this screen.
 */
public class KWRecordVideoActivity extends KidBaseActivity implements
        View.OnClickListener,
        TXRecordCommon.ITXVideoRecordListener, StyleTarget{
    /**
     * Extra key written by launchForResult and read by readRecordParam.
     */
    private static final String KEY_PARAM = "video_record_param";
    
    /**
     * Chooses what onStart and onStop do. It is set to PREVIEW_VIDEO by startVideoPreview, to
     * PREVIEW_PICTURE in the snapshot callback, and back to RECORD by the cancel button.
     */
    private ScreenState screenState = ScreenState.RECORD;
    /**
     * Set to RECORDING only after startRecord or resumeRecord returns 0. It is set to PAUSE by
     * pauseRecording and to STOP by stopRecord, the cancel button and onRecordComplete.
     */
    private RecordStatus recordStatus = RecordStatus.STOP;
    //是否初始化录制引擎
    private boolean recordInitialized = false;
    /**
     * Flipped by the switch-camera button and also copied into isFront whenever startCameraPreview
     * builds a config, so the chosen camera survives a preview restart.
     */
    private boolean frontCamera = false;
    /**
     * Set to false on long press and to true after a granted tap. The save button reads it through
     * isPhotoMode to choose which result is returned.
     */
    private boolean takePhotoMode;
    /**
     * True only after pauseReviewVideo actually paused playback, so onStart resumes the paused
     * player instead of rebuilding it.
     */
    private boolean videoPaused = false;

    //录制倍速
    private int recordSpeed = 2;
    //点击时间，防止重复点击
    private long lastClickTime;
    
    //录制视频参数，通过Intent传入
    private KWVideoRecordParam recordParam;
    /**
     * Holds the recorded mp4 path after startRecording, or the jpg path after a snapshot. Save and
     * cancel act on whichever was set last.
     */
    private String videoPath;
    /**
     * Updated on each engine progress callback. onRecordComplete replaces it with the
     * parts-manager duration, and returnPhotoResult reports it as totalDuration.
     */
    private long recordedDuration;
    
    private RelativeLayout recordActionLayout;
    private QupaiTimeButton recordTimeButton;
    private RelativeLayout recordingMenu;
    private LinearLayout recordedMenu;
    private ImageView recordGrayCircle;
    private ImageView recordWhiteCircle;

    private ImageView switchCameraButton;
    private TextView tipsText;
    private ImageView backButton;
    private ImageView cancelButton;
    private ImageView saveButton;
    
    private ImageView previewImage;
    private ScalableVideoView reviewView;
    //录制引擎
    private TXUGCRecord ugcRecord;
    //录制引擎的预览画面
    private TXCloudVideoView recordView;
    /**
     * Last result passed to onRecordComplete. Its descMsg is shown when retCode is negative.
     */
    private TXRecordCommon.TXRecordResult recordResult;

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    
    /**
     * The only message code uiHandler acts on. stopRecord removes any pending copies of it.
     */
    private final int stopRecordWhat = 102;
    
    /**
     * Created with the no-arg Handler constructor while the field is initialised, so it runs on
     * the thread that builds the activity. The delayed stop from the touch listener therefore runs
     * stopRecord on that thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == stopRecordWhat) {
                stopRecord();
            }
        }
    };
    
    /**
     * Must run before initView, which reads takePhotoEnabled and maxDurationMs from recordParam.
     */
    private void readRecordParam() {
        recordParam = getIntent().getParcelableExtra(KEY_PARAM);
    }
    
    /**
     * Binds the views and wires the three gestures on the record button. A long press starts
     * recording, a tap takes a photo, and the touch listener's release schedules the stop. The tip
     * text and the time button's max length both come from recordParam, so the param must already
     * be read.
     */
    public void initView() {
        recordView = (TXCloudVideoView) findViewById(R.id.record_view);
        reviewView = (ScalableVideoView) findViewById(R.id.review_view);
        previewImage = (ImageView) findViewById(R.id.preview_img);
        switchCameraButton = (ImageView) findViewById(R.id.switch_camera);
        tipsText = (TextView) findViewById(R.id.tips);
        String tips = recordParam.takePhotoEnabled ? "轻触拍照，长按摄像" : "长按摄像";
        tipsText.setText(tips);
    
        recordActionLayout = (RelativeLayout) findViewById(R.id.record_action_layout);
        recordActionLayout.setOnTouchListener(new View.OnTouchListener() {
            // Reused by each release that schedules a stop. A fresh Message is built each time, so
            // an already queued one is never changed.
            Message message;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a release while recording and before recordParam.maxDurationMs (the value also
                        // given to the engine as maxDuration) is reached schedules a stop.
                        // Releases outside RECORDING are ignored.
                        if (getRecordStatus(KWRecordVideoActivity.this) == RecordStatus.RECORDING && getRecordedDuration(KWRecordVideoActivity.this) < getRecordParam(KWRecordVideoActivity.this).maxDurationMs) {
                            int recordMinDuration = getRecordParam(KWRecordVideoActivity.this).minDurationMs;
                            message = new Message();
                            message.what = stopRecordWhat;
                            long remainTime;
                            // Past recordParam.minDurationMs (the value given as minDuration) the stop goes
                            // out at once. Otherwise it is delayed by the shortfall, for example b
                            // = 3000 and 1200 ms recorded gives an 1800 ms delay, so the clip
                            // never ends short of b.
                            if (getRecordedDuration(KWRecordVideoActivity.this) > recordMinDuration) {
                                getUiHandler(KWRecordVideoActivity.this).sendMessage(message);
                            } else {
                                remainTime = recordMinDuration - getRecordedDuration(KWRecordVideoActivity.this);
                                // The clamp keeps the delay from going negative. For example, with
                                // a minimum of 3000 and exactly 3000 recorded, this branch gives a
                                // delay of 0 rather than a negative value.
                                remainTime = Math.max(0, remainTime);
                                getUiHandler(KWRecordVideoActivity.this).sendMessageDelayed(message, remainTime);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the long-click and click
                // listeners on the same layout still receive the gesture.
                return false;
            }
        });
        //长按开始录制
        recordActionLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (getRecordStatus(KWRecordVideoActivity.this) == RecordStatus.STOP) {
                    setTakePhotoMode(KWRecordVideoActivity.this, false);
                    startRecordFromUi(KWRecordVideoActivity.this);
                }
                // Returning true consumes the long press, so releasing the finger afterwards does
                // not also fire the tap listener and take a photo.
                return true;
            }
        });
        //点击拍照
        recordActionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap takes a photo only when recordParam.takePhotoEnabled is set, which matches the tip text
                // chosen in initView. Otherwise a tap does nothing.
                if (getRecordParam(KWRecordVideoActivity.this).takePhotoEnabled) {
                    PermissionRequest.with(KWRecordVideoActivity.this)
                            .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .requestForTarget(new PermissionRequest.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    setTakePhotoMode(KWRecordVideoActivity.this, true);
                                    //进行拍照操作
                                    takeSnapshotFromUi(KWRecordVideoActivity.this);
                                }

                                @Override
                                public void onDenied() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        });
        // The time button is given maxDurationMs so its progress, fed by onRecordProgress, spans
        // the same range the engine enforces.
        recordTimeButton = (QupaiTimeButton) findViewById(R.id.record_action_time_button);
        recordTimeButton.setMaxDuring(recordParam.maxDurationMs);
        recordGrayCircle = (ImageView) findViewById(R.id.record_action_gray_circle_view);
        recordWhiteCircle = (ImageView) findViewById(R.id.record_action_white_circle_view);
        recordingMenu = (RelativeLayout) findViewById(R.id.recording_menu_layout);
        // Hidden until startCameraPreview calls showRecordIdleState.
        recordingMenu.setVisibility(View.GONE);
    
        backButton = (ImageView) findViewById(R.id.back);
        recordedMenu = (LinearLayout) findViewById(R.id.recorded_menu_layout);
        cancelButton = (ImageView) findViewById(R.id.cancel);
        saveButton = (ImageView) findViewById(R.id.save);
    
        switchCameraButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }
    
    /**
     * Asks for camera and microphone at once. On grant, unless DeviceUtils says to skip it, it
     * probes the camera by opening it and round-tripping its parameters, then releases it before
     * the engine opens it. A probe failure shows a toast and leaves the preview unstarted. A
     * dismissed request finishes the activity, while a denial leaves the screen as it is.
     */
    public void requestRecordPermissions() {
        PermissionRequest.with(this)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.RECORD_AUDIO)
                .requestForTarget(new PermissionRequest.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        if(!DeviceUtils.isCameraCheckSkipped()) {
                            boolean cameraEnabled = true;
                            Camera camera = null;
                            try {
                                camera = Camera.open();
                                Camera.Parameters parameters = camera.getParameters();
                                camera.setParameters(parameters);
                            } catch(Exception error) {
                                cameraEnabled = false;
                            }
                            if (camera != null) {
                                // The probe camera is released in both outcomes so the engine can
                                // take the device in startCameraPreview.
                                camera.release();
                            }
                            if(!cameraEnabled) {
                                showToast("无法获取摄像头数据，请在手机应用权限管理中打开" + "示例应用" + "的摄像头权限");
                                return;
                            }
                        }
                        //开启预览
                        startCameraPreviewStatic(KWRecordVideoActivity.this);
                        // Recording paused by onStop comes back here, because onStart in RECORD
                        // state calls this method again after the preview restarts.
                        if (getRecordStatus(KWRecordVideoActivity.this) == RecordStatus.PAUSE) {
                            resumeRecording();
                        }
                    }

                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }
    
    /**
     * Debounces all four buttons with a 200 ms window measured from the last accepted click. For
     * example, clicks at 1000 and 1150 ms drop the second one. lastClickTime moves only when a
     * click is accepted.
     */
    @Override
    public void onClick(View v) {
        //控制点击速率
        if (System.currentTimeMillis() - lastClickTime < 200) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (v.getId() == R.id.switch_camera) {
            switchCamera();
        } else if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.cancel) {
            // Cancel returns to the idle camera screen. startCameraPreview reinitialises the
            // engine only if onStop or the preview path has cleared recordInitialized.
            screenState = ScreenState.RECORD;
            recordStatus = RecordStatus.STOP;
            //如果当前正在播放视频，则暂停播放
            pauseReviewVideo();
            //开启预览
            startCameraPreview();
            // Deletes the discarded clip or snapshot so only saved results stay on disk.
            if(!TextUtils.isEmpty(videoPath)) {
                FileCopyUtils.deleteFile(videoPath);
            }
        } else if (v.getId() == R.id.save) {
            // Nothing is returned until a path exists, so pressing save with no capture does
            // nothing.
            if (!TextUtils.isEmpty(videoPath)) {
                if (isPhotoMode()) {
                    returnVideoResult();
                } else {
                    returnPhotoResult();
                }
            }
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumUtils.applyAlbumTheme(this);
        // Turns the screen on and keeps it awake for the whole capture session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(com.quarinex.universalmedia.R.layout.kw_universal_activity_record_video);
        readRecordParam();
        initView();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Video review is resumed in place when it was only paused. Otherwise it is prepared again
        // from videoPath. The picture preview needs no restart because its bitmap is still set on
        // previewImage.
        if(screenState == ScreenState.PREVIEW_VIDEO) {
            if(videoPaused) {
                resumeVideoPreview();
            } else {
                startVideoPreview();
            }
        } else if(screenState == ScreenState.PREVIEW_PICTURE) {

        } else {
            // In the RECORD state, each start re-runs the permission check, which also restarts
            // the camera preview.
            requestRecordPermissions();
        }
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // Frees the camera when leaving the record screen. onStart brings it back through
        // requestRecordPermissions.
        if(screenState == ScreenState.PREVIEW_VIDEO) {
            pauseReviewVideo();
        } else if(screenState == ScreenState.PREVIEW_PICTURE) {
        } else {
            stopCameraPreview();
        }
        // An active recording is paused, not stopped. Its status becomes PAUSE, so the next
        // onStart can resume it.
        if (recordStatus == RecordStatus.RECORDING) {
            pauseRecording();
        }
        if (ugcRecord != null) {
            ugcRecord.pauseBGM();
        }
    }
    
    @Override
    public void onDestroy() {
        // Tears the engine down fully. It detaches the listener so no callbacks reach the
        // destroyed activity, deletes recorded parts and releases the instance.
        super.onDestroy();
        if (ugcRecord != null) {
            ugcRecord.stopBGM();
            ugcRecord.stopCameraPreview();
            ugcRecord.setVideoRecordListener(null);
            ugcRecord.getPartsManager().deleteAllParts();
            ugcRecord.release();
            ugcRecord = null;
            recordInitialized = false;
        }
        abandonAudioFocus();
        stopVideoPreview();
        // Drops any pending delayed stop so stopRecord cannot run after destruction.
        uiHandler.removeCallbacksAndMessages(null);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results to PermissionRequest, which dispatches them to the listeners
        // registered with requestForTarget.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    
    /**
     * Feeds the touch listener's min and max duration checks and advances the time button.
     */
    @Override
    public void onRecordProgress(long milliSecond) {
        recordedDuration = milliSecond;
        recordTimeButton.updateProgress(milliSecond);
    }
    
    @Override
    public void onRecordEvent(int event, Bundle data) {
        // Only these two event codes produce a message. Every other engine event is ignored.
        if (event == 3) {
            showToast("摄像头打开失败，请检查权限");
        } else if (event == 4) {
            showToast("麦克风打开失败，请检查权限");
        }
    }
    
    /**
     * Receives the engine's final result. Status goes to STOP in every case, so a new long press
     * can start another recording.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        recordStatus = RecordStatus.STOP;
        recordResult = result;
        if (result != null) {
            //录制失败
            if (result.retCode < 0) {
                showToast("录制失败，原因：" + recordResult.descMsg);
            } else {
                //记录已录视频时长
                recordedDuration = ugcRecord.getPartsManager().getDuration();
                if (ugcRecord != null) {
                    ugcRecord.getPartsManager().deleteAllParts();
                }
                startVideoPreview();
            }
            // The engine writes a cover image alongside the clip. It is removed whether the
            // recording succeeded or failed.
            if(!TextUtils.isEmpty(result.coverPath)) {
                FileCopyUtils.deleteFile(result.coverPath);
            }
        }
    }
    
    /**
     * Idle camera layout. It resets the progress ring and shows the switch button and tip, which
     * startCameraPreview needs before a new long press.
     */
    private void showRecordIdleState() {
        recordTimeButton.reset();
        switchCameraButton.setVisibility(View.VISIBLE);
        tipsText.setVisibility(View.VISIBLE);
        recordView.setVisibility(View.VISIBLE);
        reviewView.setVisibility(View.GONE);
        previewImage.setVisibility(View.GONE);
        recordingMenu.setVisibility(View.VISIBLE);
        recordedMenu.setVisibility(View.GONE);
    }
    
    /**
     * Same as the idle layout but hides the switch button and tip while recording.
     */
    private void showRecordingState() {
        switchCameraButton.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        recordView.setVisibility(View.VISIBLE);
        reviewView.setVisibility(View.GONE);
        previewImage.setVisibility(View.GONE);
        recordingMenu.setVisibility(View.VISIBLE);
        recordedMenu.setVisibility(View.GONE);
    }

    /**
     * Shrinks the gray circle and restores the white one before swapping the live camera view for
     * the looping review player and the cancel/save menu.
     */
    private void showVideoPreviewState() {
        grayDownAnimator(recordGrayCircle);
        whiteUpAnimator(recordWhiteCircle);
        switchCameraButton.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        reviewView.setVisibility(View.VISIBLE);
        previewImage.setVisibility(View.GONE);
        recordingMenu.setVisibility(View.GONE);
        recordedMenu.setVisibility(View.VISIBLE);
    }
    
    /**
     * Shows the snapshot image with the cancel/save menu and hides both live and review video
     * views.
     */
    private void showPicturePreviewState() {
        switchCameraButton.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        reviewView.setVisibility(View.GONE);
        previewImage.setVisibility(View.VISIBLE);
        recordingMenu.setVisibility(View.GONE);
        recordedMenu.setVisibility(View.VISIBLE);
    }
    
    /**
     * Creates the AudioManager and listener lazily and only once, so repeated calls reuse the same
     * listener. That keeps abandonAudioFocus able to drop the same registration. Any focus change
     * other than a full gain pauses the recording.
     */
    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioFocusListener == null) {
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    try {
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            pauseRecordingFromFocus(KWRecordVideoActivity.this);
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            pauseRecordingFromFocus(KWRecordVideoActivity.this);
                        } else if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                            pauseRecordingFromFocus(KWRecordVideoActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        try {
            // Requests permanent music-stream focus. Any exception from the system call is printed
            // and ignored, so recording continues without focus.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Safe to call before requestAudioFocus: with no manager or listener yet, it does nothing.
     */
    private void abandonAudioFocus() {
        try {
            if (audioManager != null && audioFocusListener != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The flag is flipped even without an engine, so a later startCameraPreview opens the chosen
     * camera.
     */
    private void switchCamera() {
        frontCamera = !frontCamera;
        if (ugcRecord != null) {
            ugcRecord.switchCamera(frontCamera);
        }
    }
    
    /**
     * Guarded by recordInitialized so that repeated onStart or cancel calls do not restart a live
     * preview. Only stopCameraPreview and onDestroy clear the flag. Both config types carry the
     * min and max duration, edit flag and camera side. Speed and aspect ratio are applied around
     * the preview start in the same order.
     */
    private void startCameraPreview() {
        if (recordInitialized) {
            return;
        }
        recordInitialized = true;
        ugcRecord = TXUGCRecord.getInstance(getApplicationContext());
        ugcRecord.setVideoRecordListener(this);
        ugcRecord.setHomeOrientation(recordParam.orientation);
        ugcRecord.setRenderRotation(recordParam.renderRotation);
        // A non-negative recordParam.quality selects the engine's simple quality preset. A negative
        // value switches to the custom config with explicit resolution, bitrate, GOP and fps.
        if (recordParam.quality >= 0) {
            TXRecordCommon.TXUGCSimpleConfig simpleConfig = new TXRecordCommon.TXUGCSimpleConfig();
            simpleConfig.videoQuality = recordParam.quality;
            simpleConfig.minDuration = recordParam.minDurationMs;
            simpleConfig.maxDuration = recordParam.maxDurationMs;
            simpleConfig.isFront = frontCamera;
            simpleConfig.needEdit = recordParam.needEdit;
            ugcRecord.setRecordSpeed(recordSpeed);
            ugcRecord.startCameraSimplePreview(simpleConfig, recordView);
            ugcRecord.setAspectRatio(recordParam.aspectRatio);
        } else {
            TXRecordCommon.TXUGCCustomConfig customConfig = new TXRecordCommon.TXUGCCustomConfig();
            // In this branch the same quality field is passed as the custom config's
            // videoResolution.
            customConfig.videoResolution = recordParam.quality;
            customConfig.minDuration = recordParam.minDurationMs;
            customConfig.maxDuration = recordParam.maxDurationMs;
            customConfig.videoBitrate = recordParam.bitRate;
            customConfig.videoGop = recordParam.keyFrameInterval;
            customConfig.videoFps = recordParam.frameRate;
            customConfig.isFront = frontCamera;
            customConfig.needEdit = recordParam.needEdit;
            ugcRecord.setRecordSpeed(recordSpeed);
            ugcRecord.startCameraCustomPreview(customConfig, recordView);
            ugcRecord.setAspectRatio(recordParam.aspectRatio);
        }
        showRecordIdleState();
    }
    
    /**
     * Clears recordInitialized so the next startCameraPreview builds a fresh preview. With no
     * engine yet, it does nothing.
     */
    private void stopCameraPreview() {
        if (ugcRecord != null) {
            ugcRecord.setVideoProcessListener(null);
            ugcRecord.stopCameraPreview();
            recordInitialized = false;
        }
    }
    
    /**
     * Starts the animations and recording layout first, then locks the activity to its current
     * orientation so rotation cannot recreate it mid-recording. Output files sit side by side: the
     * cover path swaps ".mp4" for ".jpg" in the video path, and parts go to a "UGCParts" folder
     * next to the video. For example, dir/x.mp4 gives dir/x.jpg and dir/UGCParts.
     */
    private void startRecording() {
        grayUpAnimator(recordGrayCircle);
        whiteDownAnimator(recordWhiteCircle);
        showRecordingState();
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (ugcRecord == null) {
            ugcRecord = TXUGCRecord.getInstance(getApplicationContext());
        }
        videoPath = FileUtils.getRecordVideoPath(this);
        String coverPath = videoPath.replace(".mp4", ".jpg");
        String partsPath = new File(videoPath).getParentFile().getAbsolutePath() + File.separator + "UGCParts";
        int result = ugcRecord.startRecord(videoPath, partsPath, coverPath);
        // On a non-zero start code, known codes show a toast and the button animation is reversed.
        // recordStatus stays STOP, so the touch listener's release schedules no stop.
        if (result != 0) {
            if (result == -4) {
                showToast("别着急，画面还没出来");
            } else if (result == -1) {
                showToast("还有录制的任务没有结束");
            } else if (result == -2) {
                showToast("传入的视频路径为空");
            } else if (result == -3) {
                showToast("暂不支持Android 4.3以下的系统");
            } else if (result == -5) {
                showToast("licence校验失败");
            }
            grayDownAnimator(recordGrayCircle);
            whiteUpAnimator(recordWhiteCircle);
            return;
        }
        requestAudioFocus();
        // The progress counter is reset so the min and max checks on release measure only this
        // recording.
        recordedDuration = 0;
        recordStatus = RecordStatus.RECORDING;
    }
    
    /**
     * Removes any queued stop first, so a delayed stop from the touch listener does not call
     * stopRecord a second time. The recording result then reaches onRecordComplete.
     */
    private void stopRecord() {
        uiHandler.removeMessages(stopRecordWhat);
        grayDownAnimator(recordGrayCircle);
        whiteUpAnimator(recordWhiteCircle);
        if (ugcRecord != null) {
            ugcRecord.stopBGM();
            ugcRecord.stopRecord();
        }
        recordStatus = RecordStatus.STOP;
        abandonAudioFocus();
    }
    
    /**
     * Marks the status PAUSE even without an engine. That lets requestRecordPermissions call
     * resumeRecording on the next start.
     */
    private void pauseRecording() {
        if (ugcRecord != null) {
            ugcRecord.pauseRecord();
        }
        abandonAudioFocus();
        recordStatus = RecordStatus.PAUSE;
    }
    
    /**
     * A non-zero resume code leaves recordStatus as PAUSE and skips audio focus. The engine is
     * only resumed if it still exists.
     */
    private void resumeRecording() {
        if (ugcRecord == null) {
            return;
        }
        int result = ugcRecord.resumeRecord();
        if (result != 0) {
            if (result == -4) {
                showToast("别着急，画面还没出来");
            } else if (result == -1) {
                showToast("还有录制的任务没有结束");
            }
            return;
        }
        requestAudioFocus();
        showRecordingState();
        recordStatus = RecordStatus.RECORDING;
    }
    
    /**
     * Plays videoPath in a loop. The layout swap and camera stop are posted to the view only after
     * the player is prepared, so the live preview stays on screen until playback starts. An
     * IOException from setDataSource is swallowed, leaving screenState at PREVIEW_VIDEO with no
     * playback.
     */
    private void startVideoPreview() {
        screenState = ScreenState.PREVIEW_VIDEO;
        videoPaused = false;
        try {
            reviewView.setDataSource(videoPath);
            reviewView.setLooping(true);
            reviewView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    reviewView.start();
                    reviewView.post(new Runnable() {
                        @Override
                        public void run() {
                            reviewView.setScalableType(ScalableType.FIT_XY);
                            reviewView.invalidate();
                            showVideoPreviewOnUi(KWRecordVideoActivity.this);
                            stopCameraStatic(KWRecordVideoActivity.this);
                        }
                    });
                }
            });
        } catch (IOException e) {
            // 视频源无法设置时不做处理
        }
    }
    
    /**
     * Resumes only a stopped player, then clears videoPaused. Errors from a released or unprepared
     * player are printed instead of thrown.
     */
    private void resumeVideoPreview() {
        try {
            if(!reviewView.isPlaying()) {
                reviewView.start();
                reviewView.invalidate();
            }
            videoPaused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * videoPaused is set only when something was actually playing, so onStart knows whether to
     * resume or restart.
     */
    private void pauseReviewVideo() {
        try {
            if (reviewView.isPlaying()) {
                reviewView.pause();
                videoPaused = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Releases the player. onDestroy calls this even if no video was ever previewed, and any
     * exception is printed.
     */
    private void stopVideoPreview() {
        try {
            if (reviewView.isPlaying()) {
                reviewView.stop();
            }
            reviewView.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private boolean isPhotoMode() {
        return takePhotoMode;
    }

    /**
     * Does nothing until the engine exists. videoPath is switched to a new jpg path and the bitmap
     * is shown at once. The camera stop and the file write run 500 ms later on previewImage, so
     * the saved file appears only after that delay.
     */
    private void takeSnapshot() {
        if (ugcRecord != null) {
            ugcRecord.snapshot(new TXRecordCommon.ITXSnapshotListener() {
                @Override
                public void onSnapshot(final Bitmap bmp) {
                    //拍照完成
                    videoPath = FileUtils.getJpgPath(KWRecordVideoActivity.this);
                    previewImage.setImageBitmap(bmp);
                    previewImage.setVisibility(View.VISIBLE);
                    showPicturePreviewOnUi(KWRecordVideoActivity.this);
                    screenState = ScreenState.PREVIEW_PICTURE;
                    previewImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopCameraStatic(KWRecordVideoActivity.this);
                            FileUtils.saveBitmap(KWRecordVideoActivity.this, videoPath, bmp);
                        }
                    }, 500);
                }
            });
        }
    }
    
    /**
     * Reached from save when takePhotoMode is set. It scans videoPath into the media store first
     * and then returns it as a single-item Photo list with mediaType 0 under EXTRA_STREAM.
     */
    private void returnVideoResult() {

        //拍照结果先入相册，再返回给上层
        FileUtils.scanMediaFile(this, videoPath);
        Photo photo = new Photo();
        photo.path = videoPath;
        photo.displayName = videoPath;
        photo.mediaType = 0;
        ArrayList<Photo> photoList = new ArrayList<>();
        photoList.add(photo);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoList);
        setResult(RESULT_OK, data);
        finish();
    }
    
    /**
     * Reached from save in long-press mode. It returns videoPath with mediaType 1 and
     * recordedDuration cast to int as totalDuration.
     */
    private void returnPhotoResult() {
        //录制的视频直接返回，附带时长
        Photo photo = new Photo();
        photo.path = videoPath;
        photo.displayName = videoPath;
        photo.mediaType = 1;
        photo.totalDuration = (int) recordedDuration;
        ArrayList<Photo> photoList = new ArrayList<>();
        photoList.add(photo);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoList);
        setResult(RESULT_OK, data);
        finish();
    }
    
    /**
     * Screen content chosen by the lifecycle methods.
     */
    public enum ScreenState {
        RECORD, PREVIEW_VIDEO, PREVIEW_PICTURE
    }
    /**
     * Engine recording status, checked by gestures, onStop and the permission callback.
     */
    public enum RecordStatus {
        RECORDING, PAUSE, STOP
    }
    
    public void showToast(String msg) {
        ToastUtils2.show(this, msg);
    }
    
    /**
     * Shrinks the inner white circle from full size to 0.67 over 100 ms when recording starts.
     */
    public void whiteDownAnimator(View v) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.67f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.67f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }
    
    /**
     * Reverses whiteDownAnimator, from 0.67 back to full size.
     */
    public void whiteUpAnimator(View v) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 0.67f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 0.67f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }

    /**
     * Grows the outer gray circle from 1 to 1.5 in step with the white circle shrinking.
     */
    public void grayUpAnimator(View v) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.5f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.5f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }

    /**
     * Also resets the time button, so each path that ends or aborts a recording clears the
     * progress ring.
     */
    public void grayDownAnimator(View v) {
        recordTimeButton.reset();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1.5f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1.5f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(100);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }
    
    /**
     * The only entry shown that supplies KEY_PARAM. Results come back to the caller's
     * onActivityResult with the given requestCode.
     */
    public static void launchForResult(Activity activity, KWVideoRecordParam param, int requestCode) {
        Intent intent = new Intent(activity, KWRecordVideoActivity.class);
        intent.putExtra(KEY_PARAM, param);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * These static accessors let the anonymous listeners above read and change the activity's
     * private state through an explicit instance.
     */
    private static RecordStatus getRecordStatus(KWRecordVideoActivity activity) {
        return activity.recordStatus;
    }
    
    private static long getRecordedDuration(KWRecordVideoActivity activity) {
        return activity.recordedDuration;
    }
    
    private static KWVideoRecordParam getRecordParam(KWRecordVideoActivity activity) {
        return activity.recordParam;
    }
    
    private static Handler getUiHandler(KWRecordVideoActivity activity) {
        return activity.uiHandler;
    }
    
    /**
     * Returns the value just assigned. Callers ignore it.
     */
    private static boolean setTakePhotoMode(KWRecordVideoActivity activity, boolean mode) {
        return activity.takePhotoMode = mode;
    }
    
    private static void startRecordFromUi(KWRecordVideoActivity activity) {
        activity.startRecording();
    }
    
    private static void takeSnapshotFromUi(KWRecordVideoActivity activity) {
        activity.takeSnapshot();
    }
    
    private static void startCameraPreviewStatic(KWRecordVideoActivity activity) {
        activity.startCameraPreview();
    }
    
    private static void pauseRecordingFromFocus(KWRecordVideoActivity activity) {
        activity.pauseRecording();
    }
    
    /**
     * Fills metrics from the default display of the window service. getScreenWidth and
     * getScreenHeight read their pixel sizes from it.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
    
    /**
     * Used by the delayed runnables in startVideoPreview and takeSnapshot to release the camera
     * once a preview is on screen.
     */
    private static void stopCameraStatic(KWRecordVideoActivity activity) {
        activity.stopCameraPreview();
    }
    
    private static void showVideoPreviewOnUi(KWRecordVideoActivity activity) {
        activity.showVideoPreviewState();
    }
    
    private static void showPicturePreviewOnUi(KWRecordVideoActivity activity) {
        activity.showPicturePreviewState();
    }

    /**
     * Width in pixels of the default display, as reported by getDisplayMetrics.
     */
    public static int getScreenWidth(Context activity) {
        final DisplayMetrics displayMetrics = getDisplayMetrics(activity);
        return displayMetrics.widthPixels;
    }

    /**
     * Height in pixels of the default display, as reported by getDisplayMetrics.
     */
    public static int getScreenHeight(Context activity) {
        final DisplayMetrics displayMetrics = getDisplayMetrics(activity);
        return displayMetrics.heightPixels;
    }
}
