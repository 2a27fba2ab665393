/*
 * Lets a user edit a recommendation made of an avatar, a text of up to 120 characters and one
 * video. Every edit is written into the presenter's RecommendData, and the title bar action sends
 * it with commit. onCreate sets up the view, gives the intent extras to the presenter, builds the
 * uploader and its listener, and then loads existing data. A chosen video is checked for size off
 * the main thread and then uploaded. Upload tasks hide the loading indicator through the shared
 * listener and write the resulting URLs into the model. onDestroy cancels queued uploads and
 * removes the listener.
 */
package com.quarinex.decoration.marketing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarinex.album.AlbumHelper;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.album.model.Photo;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.DecorationDeptRoleInfoModel;
import com.quarinex.decoration.marketing.model.RecommendData;
import com.quarinex.decoration.marketing.presenter.RecommendDataContract;
import com.quarinex.decoration.marketing.presenter.RecommendDataPresenter;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.BaseUploadTask;
import com.quarinex.monitor.Monitor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import basemodel.BaseModel;
import display.DensityUtil;
import fileupload.UploadListener;
import fileupload.UploadService;
import fileupload.UploadServiceImpl;
import fileupload.UploadTask;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import logging.Logger;
import annotations.Route;
import transfer.DownloadInfo2;

@Route(path = "recommend_data")
public class RecommendDataActivity extends BSBaseActivity<RecommendDataContract.View, RecommendDataPresenter> implements RecommendDataContract.View {

    @BindView(4836)
    public LinearLayout llContent;
    @BindView(5553)
    public TitleBarLayout titleBarLayout;
    @BindView(4923)
    public LinearLayout llTitleBar;
    @BindView(5287)
    public ScrollView rootView;
    @BindView(4708)
    public ImageView ivRecommendDataHead;
    @BindView(4457)
    public EditText etRecommendData;
    @BindView(4931)
    public LinearLayout llUploadVideo;
    @BindView(4932)
    public LinearLayout llUploadVideoWrapper;
    @BindView(4839)
    public RelativeLayout llCurrentVideo;
    @BindView(5678)
    public TextView tvInputCount;
    @BindView(4655)
    public ImageView ivCurrentVideo;
    @BindView(4712)
    public ImageView ivRemoveCurrentVideo;

    /**
     * Created in onCreate and shared by every upload task. Both upload paths depend on it being
     * built before any picker result comes back.
     */
    private UploadServiceImpl uploader;
    private UploadListener uploadListener;

    /**
     * Request codes that tell onActivityResult which picker returned the result.
     */
    public int videoRequestCode = 1;
    public int picRequestCode = 2;

    private void initData() {

    }

    private void initView() {
        // The title bar action commits the presenter's current RecommendData. Its view is 50dp
        // wide and as tall as the bar.
        TitleBarAction titleBarAction = new TitleBarAction("完成") {
            @Override
            public void performAction(View view) {
                mPresenter.commit();
            }

            @Override
            public View getActionView(ViewGroup parent) {
                TextView tv = (TextView) super.getActionView(parent);
                tv.setTextColor(getResources().getColor(R.color.COLOR_FF121212));
                return tv;
            }

            @Override
            public ViewGroup.LayoutParams getLayoutParams() {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dp2px(50), ViewGroup.LayoutParams.MATCH_PARENT);
                return layoutParams;
            }
        };
        this.titleBarLayout.addAction(titleBarAction);

        etRecommendData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every change, including text set by showRecommendData. The model's text
            // therefore always matches the box.
            @Override
            public void afterTextChanged(Editable s) {
                int currentLength = s.length();
                RecommendDataActivity.this.tvInputCount.setText(String.format("%s/%s", currentLength, etRecommendData.getMaxEms()));

                mPresenter.getRecommendData().setText(etRecommendData.getText().toString());
            }
        });

        // setFilters replaces the whole filter array, so this 120-character limit is the only
        // input filter on the box.
        InputFilter inputFilter = new InputFilter.LengthFilter(120);
        etRecommendData.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public RecommendDataPresenter createPresenter() {
        return new RecommendDataPresenter();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The refer URL comes from the "key_refer_url" extra and stays null when the activity has
        // no intent.
        String refer = null;
        if (getIntent() != null) {
            refer = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.RecommendDataActivity", "com.quarinex.decoration.marketing.activity.RecommendDataActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, refer);
    }

    @OnClick(4931)
    public void chooseAndUploadRecommendVideo() {
        openVideoPicker();
    }

    @Override
    public void showRecommendData(RecommendData recommendData) {
        // A null result leaves the screen unchanged. Otherwise setting the text also fires the
        // watcher, which copies the text back into the model.
        if (recommendData == null) {
            return;
        }
        showAvatar(recommendData.getAvatar());
        etRecommendData.setText(recommendData.getText());

        showCurrentVideo(recommendData.getVideo(), recommendData.getImg());
    }

    @Override
    public void setUserInfo(DecorationDeptRoleInfoModel.DecorationUserRoleDeptResult userInfo) {
        // The head picture is stored in the model as well as shown, so a commit sends it even when
        // the user picks no new image.
        mPresenter.getRecommendData().setAvatar(userInfo.getHeadPicUrl());
        showAvatar(userInfo.getHeadPicUrl());
    }

    @Override
    public int getLayoutId() {
        return R.layout.yingxiao_layout_recommend_data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used. A result without the "data_album_media" extra is
        // ignored.
        if (requestCode == videoRequestCode && resultCode == Activity.RESULT_OK) {
            if (data == null || !data.hasExtra("data_album_media")) {
                return;
            }

            final ArrayList<Photo> list = data.getParcelableArrayListExtra("data_album_media");
            if (list.size() > 0) {
                Photo photo = list.get(0);
                uploadVideo(photo);
            }
        }

        if (requestCode == picRequestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> listPhotos = data.getParcelableArrayListExtra("data_album_media");
            if (listPhotos.size() > 0) {
                Photo firstPhoto = listPhotos.get(0);
                uploadPic(firstPhoto);
            }
        }
    }


    private void openPicPicker() {
        // Limits the picker to one photo. The result returns under picRequestCode.
        AlbumMediaOptions mediaOptions = new AlbumMediaOptions.Builder()
                .selectPhotoOnly().setMultiPhoto(false).build();
        AlbumHelper.createSelectionCreator().setOptions(mediaOptions).startGalleryForResult(this, picRequestCode);
    }

    private void openVideoPicker() {
        AlbumMediaOptions mediaOptions = new AlbumMediaOptions.Builder()
                .selectVideoOnly().build();
        AlbumHelper.createSelectionCreator().setOptions(mediaOptions).startGalleryForResult(this, videoRequestCode);
    }

    private void uploadPic(Photo photo) {
        showLoadingProgress();
        new RecommendDataPicUploadObject(uploader, photo).start();
    }

    private void uploadVideo(Photo photo) {
        // Reading the file length happens on the io scheduler, and the size check runs on the main
        // thread. The limit is 15 * 1024 * 1024 = 15,728,640 bytes. A 16,000,000-byte file only
        // shows a toast, while a smaller one shows the loading indicator and starts the upload. An
        // error is logged and its message is shown as a toast.
        Observable.just(photo)
                .map(new Function<Photo, Long>() {
                    @Override
                    public Long apply(Photo photo) throws Exception {
                        File file = new File(photo.displayName);
                        return file.length();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (aLong > 15 * 1024 * 1024) {
                            showToast("请选择15M以内的视频");
                        } else {
                            showLoadingProgress();
                            new RecommendDataVideoUploadObject(uploader, photo).start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error("handleRecommendVideo", throwable);
                        showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        mPresenter.setBundle(getIntent().getExtras());

        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 255, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "店长推荐", null, true);

        // The listener registered here handles status changes for both task types. It is removed
        // in onDestroy.
        uploader = new UploadServiceImpl(KWFileUpDownloadApi.getInstance().getUploadManager());
        uploadListener = new UploadListener() {
            @Override
            public void onTaskChanged(UploadService service, UploadTask task) {
                if (task == null) {
                    return;
                }

                // status 3: upload finished, status 4: upload failed
                if (task.getUploadStatus() == 3 && task instanceof RecommendDataVideoUploadObject) {
                    hideLoadingProgress();
                } else if (task.getUploadStatus() == 3 && task instanceof RecommendDataPicUploadObject) {
                    hideLoadingProgress();
                    applyPicUpload((RecommendDataPicUploadObject) task);
                } else if (task.getUploadStatus() == 4) {
                    hideLoadingProgress();
                }
            }
        };
        uploader.addListener(uploadListener);

        // The presenter loads the data last, after the view and uploader exist, so a returning
        // showRecommendData call finds them ready.
        mPresenter.loadRecommendData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued uploads are cancelled and the listener is removed, so later task changes do not
        // reach this destroyed activity.
        uploader.cancelQueuedUploads();
        uploader.removeListener(uploadListener);
    }

    /**
     * A finished picture upload becomes the avatar, both in the model and on screen.
     */
    private void applyPicUpload(RecommendDataPicUploadObject task) {
        mPresenter.getRecommendData().setAvatar(task.getUrl());

        showAvatar(task.getUrl());
    }

    private void applyVideoUpload(RecommendDataVideoUploadObject task) {
        mPresenter.getRecommendData().setVideo(task.getUrl());
        mPresenter.getRecommendData().setImg(task.getCoverImg());

        showCurrentVideo(task.getUrl(), task.getCoverImg());
    }

    /**
     * Which container is visible depends only on the cover image. An empty cover shows the upload
     * area even when a video URL is present.
     */
    private void showCurrentVideo(String videoUrl, String coverImg) {
        if (TextUtils.isEmpty(coverImg)) {
            llCurrentVideo.setVisibility(View.GONE);
            llUploadVideoWrapper.setVisibility(View.VISIBLE);
        } else {
            llCurrentVideo.setVisibility(View.VISIBLE);
            llUploadVideoWrapper.setVisibility(View.GONE);

            Glide.with(mContext).load(coverImg).placeholder(R.drawable.ls_default_icon).into(ivCurrentVideo);
        }
    }

    private void showAvatar(String url) {
        // Crops the avatar to a circle. The empty-head placeholder shows while loading and when no
        // image loads.
        Glide.with(mContext).load(url)
                .transform(new CircleCrop()).placeholder(R.drawable.decoration_yingxiao_icon_empty_head_view).into(ivRecommendDataHead);
    }

    @OnClick(4712)
    public void removeCurrentVideo() {
        // Nulls both the video and the cover in the model, so a later commit carries no video.
        // Both upload containers are shown again.
        llCurrentVideo.setVisibility(View.GONE);
        llUploadVideo.setVisibility(View.VISIBLE);
        llUploadVideoWrapper.setVisibility(View.VISIBLE);
        mPresenter.getRecommendData().setVideo(null);
        mPresenter.getRecommendData().setImg(null);
    }

    /**
     * An upload task for the picked photo that uploads the photo's displayName path as a PHOTO.
     * Its result is read by the listener in onCreate.
     */
    public class RecommendDataPicUploadObject extends BaseUploadTask implements BaseModel {

        private Photo photo;

        public RecommendDataPicUploadObject(UploadServiceImpl uploadService, Photo photo) {
            super(uploadService);
            this.photo = photo;
        }

        @Override
        public String getFilePath() {
            return photo.displayName;
        }

        @Override
        public KWFileType getFileType() {
            return KWFileType.PHOTO;
        }

        @Override
        public void onUploadSucceed(DownloadInfo2 uploadResult) {
            super.onUploadSucceed(uploadResult);
        }

        @Override
        public void onUploadCanceled(DownloadInfo2 uploadResult) {
        }
    }

    /**
     * An upload task for a video that uploads the photo's displayName path as a VIDEO. On success
     * it keeps the server's cover URL and pushes both URLs into the model and the screen.
     */
    public class RecommendDataVideoUploadObject extends BaseUploadTask implements BaseModel {

        private Photo photo;

        private String coverImg;

        public RecommendDataVideoUploadObject(UploadServiceImpl uploadService, Photo photo) {
            super(uploadService);
            this.photo = photo;
        }

        @Override
        public String getFilePath() {
            return photo.displayName;
        }

        @Override
        public KWFileType getFileType() {
            return KWFileType.VIDEO;
        }

        @Override
        public void onUploadSucceed(DownloadInfo2 uploadResult) {
            super.onUploadSucceed(uploadResult);
            // The cover must be stored before applyVideoUpload runs, because that method reads it
            // through getCoverImg.
            coverImg = uploadResult.getVideoCoverUrl();
            applyVideoUpload(this);
        }

        @Override
        public void onUploadCanceled(DownloadInfo2 uploadResult) {
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
