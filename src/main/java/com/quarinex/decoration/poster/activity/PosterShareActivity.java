/*
 * Shows the poster image passed in as encoded bytes, sized to the screen height at the source's
 * aspect ratio, and offers four actions: two share buttons that open a share dialog with those
 * bytes on channels "5" and "6", a save button that writes the image to storage after a permission
 * check, and an exit button. posterBytes, picWidth and picHeight are read from the launching
 * Bundle in onCreate and used later by the display, share and save steps. An upload service is
 * also created with a listener that hides the loading dialog once no uploads are active; onDestroy
 * cancels its queued uploads and removes that listener.
 */
package com.quarinex.decoration.poster.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import album.media.AlbumIntentUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.component.util.PermissionRequest;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.BaseUploadTask;
import com.quarinex.monitor.Monitor;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import fileupload.UploadListener;
import fileupload.UploadService;
import fileupload.UploadServiceImpl;
import fileupload.UploadTask;

import model.BaseModel;

import annotations.Route;

import toast.ToastUtils2;

import transfer.DownloadInfo2;

/**
 * <p/>
 * Description ：海报预览页面
 */
@Route(path = "posterpreview")
public class PosterShareActivity extends BSBaseActivity {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.img)
    public ImageView ivImg;
    @BindView(R2.id.weixin)
    public TextView tvWeixin;
    @BindView(R2.id.circle)
    public TextView tvCircle;
    @BindView(R2.id.save)
    public TextView tvSave;
    @BindView(R2.id.exit)
    public TextView tvExit;
    /**
     * Upload service created in onCreate and torn down in onDestroy; PicUploadObject tasks run
     * through it.
     */
    private UploadServiceImpl uploadTask;
    /**
     * Kept so onDestroy can remove the same listener instance it added.
     */
    private UploadListener uploadListener;
    /**
     * Encoded image from the bitmap extra; it is handed to the share dialog as-is and decoded for
     * display and for each save call.
     */
    public byte[] posterBytes;
    /**
     * Pixel size of the rendered layout, used only for the display aspect ratio.
     */
    public int picWidth;
    public int picHeight;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_poster_share;
    }

    /**
     * Upload task for one local file, typed as a photo; the path is fixed at construction.
     */
    public class PicUploadObject extends BaseUploadTask implements BaseModel {

        private String path = "";

        public PicUploadObject(UploadServiceImpl uploadService, String path) {
            super(uploadService);
            this.path = path;
        }

        @Override
        public String getFilePath() {
            return path;
        }

        @Override
        public KWFileType getFileType() {
            return KWFileType.PHOTO;
        }

        @Override
        public void onUploadSucceed(DownloadInfo2 downLoadInfo) {
            // Success handling is left entirely to the base class.
            super.onUploadSucceed(downLoadInfo);
        }

        /**
         * Cancellation is ignored.
         */
        @Override
        public void onUploadCanceled(DownloadInfo2 downLoadInfo) {
        }
    }

    /**
     * Starts an upload of the file at path through the shared upload service, whose listener was
     * registered in onCreate.
     */
    private void uploadPicture(String path) {
        new PicUploadObject(uploadTask, path).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The upload service must exist before the listener is added and before any upload starts.
        uploadTask = new UploadServiceImpl(KWFileUpDownloadApi.getInstance().getUploadManager());
        uploadListener = new UploadListener() {
            @Override
            public void onTaskChanged(UploadService uploadService, UploadTask uploadTask) {
                // Runs on each task change; the loading dialog closes only when hasActiveUploads
                // reports false.
                if (!uploadService.hasActiveUploads()) {
                    hideLoadingProgress();
                }
            }
        };
        uploadTask.addListener(uploadListener);

        // Requires extras on the launching intent; only a missing byte array is handled, by
        // finishing below.
        posterBytes = getIntent().getExtras().getByteArray("bitmap");
        picWidth = getIntent().getExtras().getInt("picWidth");
        picHeight = getIntent().getExtras().getInt("picHeight");

        StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);


        // The title comes from the title extra; PosterDefineSelfActivity sends its own screen
        // title.
        TitleBarUtils.setUpTitleBar(titleBarLayout, this, getIntent().getExtras().getString("title"), null, true);

        // finish runs before any decoding, sizing or listener binding, so none of that happens for
        // a missing image.
        if (posterBytes == null) {
            finish();
            return;
        }
        // decodeByteArray returns null for bytes it cannot decode, which leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(posterBytes, 0, posterBytes.length);

        // The cast requires the image view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
        // Height is the screen height less 176 dp and width follows the source ratio: at 1800 px
        // high a 1080 x 1620 poster gets 1800 * 1080 / 1620 = 1200 px wide; picHeight must be
        // non-zero.
        layoutParams.height = DensityUtil.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 176);
        layoutParams.width = layoutParams.height * picWidth / picHeight;

        ivImg.setImageBitmap(bitmap);
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued uploads are cancelled and the listener removed so the service no longer calls
        // back into this destroyed screen.
        uploadTask.cancelQueuedUploads();
        uploadTask.removeListener(uploadListener);
    }

    @Override
    public ExBasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    private void bindClickListeners() {
        // throttleFirst keeps the first tap in each 500 ms window and drops the rest;
        // bindUntilEvent ends the stream when the activity is destroyed.
        RxView.clicks(tvWeixin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, byte[]>() {
                    @Override
                    public byte[] apply(Object o) throws Exception {
                        // posterBytes is read at tap time, giving the bytes loaded in onCreate.
                        return posterBytes;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                               @Override
                               public void accept(byte[] bitmap) throws Exception {

                                   onShareDone();

                                   // The share dialog is built from the image bytes with channel
                                   // "5" and shown through the support fragment manager.
                                   Internal
                                           .getInstance()
                                           .getShare()
                                           .setImageBytes(bitmap)
                                           .setChannel("5").build()
                                           .show(getSupportFragmentManager());

                                   hideLoadingProgress();

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadingProgress();
                                // Errors show their message in a toast tied to mContext.
                                ToastUtils2.showToast(activityForWeixinError(PosterShareActivity.this), throwable.getMessage());
                            }
                        }
                );
        // Same flow as the first share button, differing only in channel "6" and in the error
        // accessor.
        RxView.clicks(tvCircle)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<Object, byte[]>() {
                    @Override
                    public byte[] apply(Object o) throws Exception {
                        return posterBytes;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<byte[]>() {
                               @Override
                               public void accept(byte[] bitmap) throws Exception {

                                   onShareDone();

                                   Internal
                                           .getInstance()
                                           .getShare()
                                           .setImageBytes(bitmap)
                                           .setChannel("6").build()
                                           .show(getSupportFragmentManager());

                                   hideLoadingProgress();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadingProgress();
                                ToastUtils2.showToast(activityForCircleError(PosterShareActivity.this), throwable.getMessage());
                            }
                        }
                );
        // Save taps are throttled the same way; the handler reaches the private saveToAlbum
        // through triggerSaveToAlbum.
        RxView.clicks(tvSave)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        triggerSaveToAlbum(PosterShareActivity.this);
                    }
                });

        // Exit uses a plain click listener with no throttling.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and saves only when it is granted; denial or cancel does
     * nothing and shows no message.
     */
    private void saveToAlbum() {
        PermissionRequest.with(PosterShareActivity.this)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .requestForTarget(new PermissionRequest.PermissionResultListener() {
                    @Override
                    public void onGranted() {

                        Observable
                                .just("")
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.io())
                                .map(new Function<Object, String>() {
                                    @Override
                                    public String apply(Object o) throws Exception {
                                        byte[] bitmap = posterBytes;
                                        // Each save call decodes its own bitmap from posterBytes,
                                        // so the bytes are decoded twice.
                                        String saveJpeg = ImageSaveUtils.saveJpeg(activityForSaveToAlbum(PosterShareActivity.this), BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length));
                                        AlbumIntentUtils.saveBitmap(activityForGalleryImage(PosterShareActivity.this), BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length));
                                        // A null path from saveJpeg becomes an empty string, since
                                        // RxJava 2 does not allow null items in a stream.
                                        return saveJpeg == null ? "" : saveJpeg;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                               @Override
                                               public void accept(String saveJpeg) throws Exception {
                                                   // Only the saveJpeg result decides which toast
                                                   // appears; the saveBitmap call does not affect it.
                                                   if (!TextUtils.isEmpty(saveJpeg)) {
                                                       ToastUtils2.showToast(activityForSaveSuccess(PosterShareActivity.this), "成功保存到相册");
                                                   } else {
                                                       ToastUtils2.showToast(activityForSaveFailure(PosterShareActivity.this), "保存到相册失败");
                                                   }
                                                   if (!TextUtils.isEmpty(saveJpeg)) {
                                                       ToastUtils2.showToast(activityForGallerySuccess(PosterShareActivity.this), "成功保存到相册");
                                                   }
                                                   onShareDone();
                                               }
                                           }
                                        , new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Exceptions from decoding or saving show their
                                                // message.
                                                ToastUtils2.showToast(activityForSaveError(PosterShareActivity.this), throwable.getMessage());
                                            }
                                        }
                                );
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Empty hook run after each share dialog opens and after a save finishes; it is public so a
     * subclass can override it.
     */
    public void onShareDone() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer URL stays null when there is no intent or no key_refer_url extra.
        String referUrl = null;
        Intent mIntent = getIntent();
        if (mIntent != null) {
            referUrl = mIntent.getStringExtra("key_refer_url");
        }
        // Reports entry into this class's onResume to Monitor together with that URL.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.poster.activity.PosterShareActivity", "com.quarinex.decoration.poster.activity.PosterShareActivity", "onResume", false, new Object[0],null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Static accessors from here down each return the activity's mContext for the toast or save
     * call their name points to, except triggerSaveToAlbum, which forwards to the private
     * saveToAlbum.
     */
    public static Activity activityForWeixinError(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static Activity activityForCircleError(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static void triggerSaveToAlbum(PosterShareActivity $this) {
        $this.saveToAlbum();
    }

    public static Activity activityForSaveToAlbum(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static Activity activityForSaveSuccess(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static Activity activityForSaveFailure(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static Activity activityForGalleryImage(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static Activity activityForGallerySuccess(PosterShareActivity $this) {
        return $this.mContext;
    }

    public static Activity activityForSaveError(PosterShareActivity $this) {
        return $this.mContext;
    }

}
