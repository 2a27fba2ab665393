/*
 * Shows a swipeable preview of the items passed to launch, marks videos with a play icon and lets
 * the user open the current item in an edit screen limited to a crop duration. launch fills the
 * shared static list and starts the screen for a result. initData reads the crop settings, and
 * bindData sets the hint and selects the starting page. onPageChanged keeps currentPhoto in step
 * with the pager, the edit button sends its path to KWUniversalVideoEditActivity, and an edited
 * result is returned to the caller with the original's media details.
 */
package com.quarinex.universalmedia.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.quarinex.album.ImagePreviewActivity;
import com.quarinex.album.model.Photo;
import com.quarinex.universalmedia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import album.media.AlbumIntentUtils;

public class KWUniversalPreviewVideoActivity extends ImagePreviewActivity<Photo> implements OnPhotoTapListener, OnOutsidePhotoTapListener {

    private View bottomVideoBar;
    private TextView hintView;
    private TextView finishView;

    /**
     * The static list passes the photos without putting them in the Intent. Each launch replaces
     * its contents, and onDestroy empties it once the screen finishes, so a recreated screen still
     * finds them.
     */
    private static List<Photo> previewList = new ArrayList<>();

    private int cropDuration;//裁剪时长
    private boolean cropBackground;//裁剪背景
    /**
     * Set by onPageChanged; bindData calls it, so it is filled before the edit button can be used
     * unless the list is empty.
     */
    private Photo currentPhoto;//当前滑动图片

    /**
     * Clearing first keeps an earlier launch's items out, and a null source opens the screen with
     * no items. The crop settings travel as extras under the keys that initData reads back.
     */
    public static void launch(Activity context, int position, ArrayList<Photo> source, int cropDuration, boolean cropBackground, int requestCode) {
        previewList.clear();
        if (source != null) {
            previewList.addAll(source);
        }
        Intent intent = new Intent(context, KWUniversalPreviewVideoActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("video_crop_duration", cropDuration);
        intent.putExtra("video_crop_background", cropBackground);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        super.initData(savedInstanceState, arguments);
        // A missing or non-positive duration ends with an exception, so later code can rely on
        // cropDuration being at least 1.
        cropDuration = getIntent().getIntExtra("video_crop_duration", 0);
        if (cropDuration <= 0) {
            throw new IllegalArgumentException("video crop length is <= 0");
        }
        cropBackground = getIntent().getBooleanExtra("video_crop_background", false);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.kw_universal_activity_preview_video;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        bottomVideoBar = findViewById(R.id.bottom_video);
        hintView = findViewById(R.id.tv_video_hint);
        finishView = findViewById(R.id.finish_video);
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 888 is the request code that onActivityResult matches to pick up the edited
                // video.
                KWUniversalVideoEditActivity.launch(KWUniversalPreviewVideoActivity.this,
                        currentPhoto.path,
                        cropDuration,
                        cropBackground, 888);
            }
        });
        // The video bar replaces the base screen's bottom bar and check box, so only the hint and
        // edit button show at the bottom.
        bottomVideoBar.setVisibility(View.VISIBLE);
        findViewById(R.id.bottom).setVisibility(View.GONE);
        checkView.setVisibility(View.GONE);
    }

    @Override
    public List<Photo> getItems() {
        return previewList;
    }

    @Override
    public void onOutsidePhotoTap(ImageView img) {
        toggleBars();
    }

    @Override
    public void onPhotoTap(ImageView imageView, float x, float y) {
        toggleBars();
    }

    private void toggleBars() {
        // Each bar flips between shown and hidden: a title bar at 0 slides up by its own height,
        // e.g. a 120-pixel bar moves to -120, and any other offset brings it back to 0. The bottom
        // bar slides down the same way.
        int topTy = titleBar.getTranslationY() == 0 ? -titleBar.getHeight() : 0;
        titleBar.animate().translationY(topTy).setInterpolator(new DecelerateInterpolator()).start();
        int bottomTy = bottomVideoBar.getTranslationY() == 0 ? bottomVideoBar.getHeight() : 0;
        bottomVideoBar.animate().translationY(bottomTy).setInterpolator(new DecelerateInterpolator()).start();
    }

    @Override
    public void bindPageView(View masterView, Bundle savedInstanceState, int pos) {
        Photo photo = items.get(pos);
        // The pager's page is a plain frame: the video page (photo and play icon) goes into it.
        getLayoutInflater().inflate(R.layout.kw_universal_preview_video_page, (ViewGroup) masterView, true);
        PhotoView photoView = masterView.findViewById(R.id.iv_image);
        ImageView videoIcon = masterView.findViewById(R.id.img_video);
        Uri uri = photo.getMediaUri();
        Glide.with(this).load(uri).placeholder(R.drawable.album_default_pic).into(photoView);
        photoView.setOnPhotoTapListener(this);
        photoView.setOnOutsidePhotoTapListener(this);
        videoIcon.setVisibility(photo.isVideo() ? View.VISIBLE : View.GONE);
        videoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                // The play icon opens the video in another app. Q and later use the media-id Uri.
                // N up to Q wraps the file path in a scoped Uri and grants read and write access.
                // Older versions pass the path Uri directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent.setDataAndType(photo.getMediaUriOfId(), "video/*");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File F = new File(photo.getMediaUriOfPath().getPath());
                        Uri videoURI = AlbumIntentUtils.getScopedUri(KWUniversalPreviewVideoActivity.this, F);
                        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(videoURI, "video/*");
                    } else {
                        intent.setDataAndType(photo.getMediaUriOfPath(), "video/*");
                    }
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        if (items == null || items.isEmpty()) {
            return;
        }
        // The position is clamped to the list bounds, e.g. 7 with 5 items becomes 4 and -1 becomes
        // 0; a null or empty list returns above without touching currentPhoto.
        position = Math.max(0, Math.min(position, items.size() - 1));
        Photo photo = items.get(position);
        showEditButton(photo);
        currentPhoto = photo;
    }

    /**
     * 底部操作条 分享-编辑
     *
     * @param photo 视频对象。
     */
    private void showEditButton(Photo photo) {
        hintView.setVisibility(View.VISIBLE);
        finishView.setText("编辑");
    }


    @Override
    public void bindData(Bundle savedInstanceState) {
        super.bindData(savedInstanceState);
        // 限制分享时长
        hintView.setText(String.format("只能分享%d秒内的视频", cropDuration));
        // This sets currentPhoto and the bottom bar for the starting page before any swipe.
        onPageChanged(currentIndex);
    }

    @Override
    public void updateCounter(int position, int total) {
        // position is zero-based, so the first of 5 items shows 1/5.
        titleView.setText(String.format("视频预览(%d/%d)", position + 1, total));
    }

    @Override
    public void onCheckClicked() {
        // 不做处理
    }

    private void returnEditedPhoto(Photo origin, Photo edited) {
        // 沿用原视频的媒体信息
        edited.mediaId = origin.mediaId;
        edited.displayName = origin.displayName;
        edited.latitude = origin.latitude;
        edited.longitude = origin.longitude;
        edited.dateAdded = origin.dateAdded;

        // The edited video goes back as a one-element list under EXTRA_STREAM, and the screen
        // closes with RESULT_OK right after.
        ArrayList<Photo> list = new ArrayList<>();
        list.add(edited);

        Intent data = new Intent();
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored and the preview stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 888: {
                // The edit screen sends back a single Photo; nothing is returned when it is
                // missing or no page has been selected.
                Photo edited = data.getParcelableExtra(Intent.EXTRA_STREAM);
                if (edited != null && currentPhoto!=null) {
                    returnEditedPhoto(currentPhoto, edited);
                }
              break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (previewList != null && isFinishing()) {
            previewList.clear();
        }
    }
}
