/*
 * Shows a grid of the device's images and videos for the user to pick from, then returns the picks
 * to the caller as an activity result or through AlbumCallbackActivity. On creation the activity
 * registers a local broadcast receiver and asks for storage permission. Once permission is
 * granted, MediaLoader fills the grid through onPhotosLoaded and onLoadComplete, and fills the
 * folder list through onAllFoldersLoaded, which starts the video folder load that ends in
 * onVideoFoldersLoaded. Taps go to onPhotoClick, which opens a preview, starts a crop, or finishes
 * with the media, copying it to files first outside legacy storage. Camera, crop and preview
 * screens report back through onActivityResult, and cameraUri, cropUri and cropPath are kept
 * across recreation in the saved state bundle.
 */
package com.quarinex.album;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.quarinex.album.adapter.FolderAdapter;
import com.quarinex.album.adapter.PhotoAdapter;
import com.quarinex.album.external.IAlbumAdapter;
import com.quarinex.album.external.IAlbumVideoPreview;
import com.quarinex.album.model.CameraPhoto;
import com.quarinex.album.model.FakePhoto;
import com.quarinex.album.model.Photo;
import com.quarinex.album.model.TitlePhoto;
import com.quarinex.album.utils.AlbumBackgroundThread;
import com.quarinex.album.utils.MediaLoader;
import com.quarinex.component.file.FileCopyUtils;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.util.helper.PermissionHelper;
import com.quarinex.monitor.Monitor;
import com.daldenia.component.util.StatusBarUtils;
import com.daldenia.component.util.ThemeUtils;
import com.daldenia.component.util.image.BBSPauseGlideOnRecyclerScrollListener;
import app.album.folder.PhotoFolder;
import album.media.AlbumIntentUtils;
import album.media.AlbumUtils;
import album.media.FileStorageUtils;
import album.media.MediaScanHelper;
import album.media.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Receives folder lists and photo pages from MediaLoader as its AlbumCallback. Subclasses can
 * reshape the grid through getSpanCount, createLayoutManager, createItemDecoration and
 * createPhotoAdapter, and can react to broadcast selections through onPhotoAddedFromBroadcast.
 */
public class AlbumGalleryActivity extends AlbumBaseActivity implements MediaLoader.AlbumCallback {
    public static final String ACTION_PICK = "com.quarinex.ss.picture.ACTION_PICK";
    public static final String ACTION_MULTIPLE_PICK = "com.quarinex.ss.picture.ACTION_MULTIPLE_PICK";
    /**
     * Default column count, returned by getSpanCount so that the layout manager and the spacing
     * decoration use the same value.
     */
    public static final int GRID_SPAN_COUNT = 4;
    public static final int DEFAULT_IMAGE_SIZE = 300;
    public static final int DEFAULT_MAX_COUNT = 9;
    public static final int DEFAULT_PICK_MODE = 1;
    /**
     * Shared by the gallery preview and by an optional IAlbumVideoPreview. In onActivityResult,
     * RESULT_OK means the returned list is final, and RESULT_CANCELED carries back the edited
     * check list.
     */
    public static final int REQUEST_PREVIEW = 2455;

    private static final int REQUEST_CAMERA = 2456;
    private static final int REQUEST_CROP = 2457;

    private ImageView imgTitleLeft;
    private TextView titleText;
    private TextView titleRightText;
    private RelativeLayout folderWrapper;
    private RelativeLayout photoFolderWrapper;
    private RelativeLayout folderButton;
    private TextView folderNameText;
    private RecyclerView gridGallery;
    private ListView photoFolderList;
    private FolderAdapter folderAdapter;
    private MediaLoader folderLoader;

    /**
     * Holds both the grid data (including camera, title and placeholder cells) and the list of
     * checked media.
     */
    public PhotoAdapter photoAdapter;
    public AlbumMediaOptions mediaOptions;
    private AsyncTask loadTask;

    /**
     * Overwritten in initData with the option's max count, clamped to at least 1.
     */
    public int maxCount = 1;
    /**
     * Number of media already chosen before this screen opened, taken from the options'
     * preselected URIs. It counts against maxCount in both the count text and the limit check.
     */
    public int selectedCount;
    /**
     * Either one of the synthetic ids "all_folder" or "all_video_folder", or a real folder id
     * delivered by the loader.
     */
    public String currentFolderId = "all_folder";
    /**
     * Kept after the first video folder load so that a later onAllFoldersLoaded can put the video
     * entry back into the new list.
     */
    private PhotoFolder allVideoFolder;
    /**
     * Together with videoFolderCount, summed into the count shown on the all-media entry by
     * addSpecialFolder.
     */
    private int photoFolderCount;
    private int videoFolderCount;

    /**
     * The camera and crop targets, saved in onSaveInstanceState because the activity may be
     * recreated while the other app is in front.
     */
    private Uri cameraUri = null;
    private Uri cropUri = null;
    private String cropPath = null;

    /**
     * With nothing checked, the listener shows a hint instead of finishing, so an empty result is
     * never returned from this button.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ArrayList<Photo> datas = photoAdapter.getCheckList();
            if (datas != null && !datas.isEmpty()) {
                finishWithSelected(datas);
                return;
            }
            ToastUtils2.showToastResource(host, R.string.album_no_pic_selected);
        }
    };
    private View.OnClickListener folderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            animateFolderPanel();
        }
    };
    /**
     * The panel is closed even when the tapped folder is already current. On a real switch, the
     * adapter is cleared before loadFolder so that the new folder's pages are appended to an empty
     * list.
     */
    private AdapterView.OnItemClickListener folderItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            animateFolderPanel();
            PhotoFolder folder = (PhotoFolder) parent.getAdapter().getItem(position);
            if (folder.folderId.equals(currentFolderId)) {
                return;
            }
            currentFolderId = folder.folderId;
            setTitleText(folder.getDisplayName());
            folderAdapter.setSelectedFolderId(currentFolderId);
            photoAdapter.clear();
            loadFolder(currentFolderId);
        }
    };

    private AlbumReceiver receiver = new AlbumReceiver();

    /**
     * Reacts to local broadcasts sent by sendPhotoBroadcast and sendCloseAlbumBroadcast, typically
     * from other screens of the picker flow. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    public class AlbumReceiver extends BroadcastReceiver {
        public static final String ACTION_ALBUM_DATA = "com.quarinex.ss.ui.bbs.activity.action.ALBUM_DATA";

        public void register() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_ALBUM_DATA);
            LocalBroadcastManager.getInstance(AlbumGalleryActivity.this).registerReceiver(this, intentFilter);
        }

        public void unregister() {
            LocalBroadcastManager.getInstance(AlbumGalleryActivity.this).unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ACTION_ALBUM_DATA.equals(intent.getAction())) {
                return;
            }
            Bundle bundle = intent.getBundleExtra("album_data");
            if (bundle == null) {
                return;
            }
            // The close flag is checked before the photo list, so a close broadcast ends the
            // screen even if photos were included.
            boolean closeAlbum = bundle.getBoolean("close_album");
            if (closeAlbum) {
                finish();
                return;
            }
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("album_check_pic_photo");
            if (parcelableArrayList == null || parcelableArrayList.isEmpty()) {
                return;
            }
            // Each broadcast photo is passed to toggleSelection with no view, then to the subclass
            // hook. The grid and count are refreshed once after the loop, not per photo.
            for (Object o : parcelableArrayList) {
                photoAdapter.toggleSelection(null, (Photo) o);
                onPhotoAddedFromBroadcast((Photo) o);
            }
            photoAdapter.notifyDataSetChanged();
            int checkCount = photoAdapter.getCheckList().size();
            updateCountText(checkCount);
        }
    }

    /**
     * Empty hook for subclasses, called once for every photo received in a selection broadcast.
     */
    public void onPhotoAddedFromBroadcast(Photo photo) {
    }

    @Deprecated
    public static void startPick(Activity thisActivity, int requestCode) {
        // Passing -1 for both sizes turns cropping off, because startPickWithParams enables crop
        // only when both width and height are positive.
        startMultiPick(thisActivity, -1, -1, requestCode);
    }

    @Deprecated
    public static void startMultiPick(Activity thisActivity, int width, int height, int requestCode, String... cropPath) {
        // ACTION_PICK with a max count of 1 gives a single-photo pick. Cropping is on only when
        // both sizes are positive.
        startPickWithParams(thisActivity, ACTION_PICK, width, height, requestCode, 1, null, cropPath);
    }

    /**
     * Wraps one photo in the list extra that AlbumReceiver reads. A null photo sends nothing.
     */
    public static void sendPhotoBroadcast(Context context, Photo photo) {
        if (photo == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(photo);
        Intent intent = new Intent(AlbumReceiver.ACTION_ALBUM_DATA);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("album_check_pic_photo", arrayList);
        intent.putExtra("album_data", bundle);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * This sends a local broadcast, matching the receiver registered with
     * LocalBroadcastManager.
     */
    public static void sendCloseAlbumBroadcast(Context context) {
        // The bundle carries only the close flag, which the receiver handles before it looks for
        // any photo list.
        Intent intent = new Intent(AlbumReceiver.ACTION_ALBUM_DATA);
        Bundle bundle = new Bundle();
        bundle.putBoolean("close_album", true);
        intent.putExtra("album_data", bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 启动图片库提供的页面.
     */
    @Deprecated
    public static void startWithOptions(Activity activity, AlbumMediaOptions options, int requestCode) {
        startActivityWithOptions(activity, AlbumGalleryActivity.class, options, requestCode);
    }

    /**
     * 启动图片库提供的页面.
     */
    @Deprecated
    public static void startActivityWithOptions(Activity activity, Class<?> clazz, AlbumMediaOptions options, int requestCode) {
        // With CLEAR_TOP, any activities above an existing instance of the target are cleared. A
        // requestCode of zero or less starts the screen without expecting a result.
        Intent intent = new Intent(activity, clazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_media_options", options);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        // The slide-up enter animation is paired with the slide-down exit set in finish().
        activity.overridePendingTransition(R.anim.album_push_up_in, 0);
    }

    @Deprecated
    public static void startPickWithParams(Activity thisActivity, String action, int width, int height, int requestCode, int maxCount, ArrayList<Uri> localImgUris, String... cropPath) {
        // Multi-photo selection is on only when the action equals ACTION_MULTIPLE_PICK, ignoring
        // case. For example, width 600 and height 400 turn on cropping with a 600x400 output,
        // while -1 and -1 leave cropping off. Video is never selectable from these options.
        AlbumMediaOptions options = new AlbumMediaOptions.Builder().
                setMultiPhoto(ACTION_MULTIPLE_PICK.equalsIgnoreCase(action)).
                setMultiVideo(false).
                selectPhotoOnly().
                setCrop(width > 0 && height > 0).
                setOutputSize(width, height).
                setMaxCount(maxCount).
                setMediaListSelected(localImgUris).
                build();

        startWithOptions(thisActivity, options, requestCode);
    }

    /**
     * 图片多选
     */
    @Deprecated
    public static void startMultipleMedia(Activity thisActivity, int requestCode, int maxCount, ArrayList<Uri> localImgUris, String... cropPath) {
        // Multi-select without cropping, with the given limit and preselected URIs.
        startPickWithParams(thisActivity, ACTION_MULTIPLE_PICK, -1, -1, requestCode, maxCount, localImgUris, cropPath);
    }

    /**
     * 图片多选
     */
    @Deprecated
    public static void startMultiple(Activity activity, int reqCode, int maxSize, String... cropPath) {
        // Multi-select with no preselected URIs.
        startMultipleMedia(activity, reqCode, maxSize, null, cropPath);
    }

    @Override
    public void onAllFoldersLoaded(ArrayList<PhotoFolder> folders, int photoCount) {
        this.photoFolderCount = photoCount;
        // The label depends only on whether video can be selected.
        String folderName = mediaOptions.canSelectVideo() ? "图片和视频" : "所有图片";
        if (folders.size() > 0) {
            PhotoFolder allFolder = new PhotoFolder("all_folder", folderName, photoCount, folders.get(0).imageId, folders.get(0).imagePath);
            allFolder.mediaType = 0;
            folders.add(0, allFolder);
        } else {
            PhotoFolder allFolder = new PhotoFolder("all_folder", folderName, 0, "", "");
            allFolder.mediaType = 0;
            folders.add(0, allFolder);
        }
        // On the first load allVideoFolder is still null, so this does nothing until a video load
        // has finished.
        addSpecialFolder(folders, this.allVideoFolder);
        this.folderAdapter.setData(folders);

        if (mediaOptions.canSelectVideo()) {
            folderLoader.loadFolders(1);
        }
    }

    @Override
    public void onVideoFoldersLoaded(ArrayList<PhotoFolder> folders, int videoCount) {
        this.videoFolderCount = videoCount;
        if (folders != null && folders.size() != 0 && folders.get(0).count != 0) {
            ArrayList<PhotoFolder> datas = this.folderAdapter.getData();
            if (datas == null) {
                return;
            }

            PhotoFolder allFolder;
            if (folders.size() > 0) {
                allFolder = new PhotoFolder("all_video_folder",
                        "所有视频", videoCount, folders.get(0).imageId,
                        folders.get(0).imagePath);
                allFolder.mediaType = 1;
                // The synthetic entry is also prepended to the loader's list passed in. The
                // adapter itself receives it through addSpecialFolder below.
                folders.add(0, allFolder);
            } else {
                allFolder = new PhotoFolder("all_video_folder", "所有视频", 0, "", "");
                allFolder.mediaType = 1;
                folders.add(0, allFolder);
            }
            addSpecialFolder(datas, allFolder);
            this.folderAdapter.notifyDataSetChanged();
            // Stored so that a later onAllFoldersLoaded rebuild keeps the video entry.
            this.allVideoFolder = allFolder;
        }
    }

    /**
     * Places the video entry at index 1, directly after the all-media entry, and replaces an
     * existing video entry instead of adding a second one. It also sets the first entry's count to
     * photos plus videos. For example, 120 photos and 15 videos give a count of 135. With fewer
     * than two entries, the video entry is only appended and no count is changed.
     */
    private void addSpecialFolder(ArrayList<PhotoFolder> folders, PhotoFolder specialFolder) {
        if (specialFolder == null) {
            return;
        }

        if (folders == null || folders.size() < 2) {
            folders.add(specialFolder);
            return;
        }
        PhotoFolder firstFolder = folders.get(0);
        if (firstFolder != null) {
            firstFolder.count = this.photoFolderCount + this.videoFolderCount;
        }
        if ("all_video_folder".equals(folders.get(1).folderId)) {
            folders.set(1, specialFolder);
        } else {
            folders.add(1, specialFolder);
        }
    }

    @Override
    public void onPhotosLoaded(ArrayList<Photo> photos) {
        if (photoAdapter != null) {
            photoAdapter.appendData(photos);
        }
    }

    @Override
    public void onLoadComplete() {
        if ("all_folder".equals(currentFolderId) && photoAdapter != null) {
            // Handed off through the background thread, then sorted and refreshed on the UI thread.
            AlbumBackgroundThread.getInstance().post2(new Runnable() {
                @Override
                public void run() {
                    // The sort runs in place on the adapter's own list on the UI thread, where the
                    // list is also read and changed, and the adapter is refreshed right after.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have been torn down in the meantime.
                            if(photoAdapter != null){
                                PhotoAdapter.sortByTimeDesc(photoAdapter.getDatas());
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Toggles the folder panel according to its current visibility. Hiding fades the wrapper and
     * slides the list down by its own height, and sets GONE only when the animation ends so the
     * fade stays visible. Showing sets VISIBLE as the animation starts, because a GONE view would
     * not be drawn while it fades in.
     */
    private void animateFolderPanel() {
        if (photoFolderWrapper.getVisibility() == View.VISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator alphaObj = ObjectAnimator.ofFloat(photoFolderWrapper, "alpha", 1, 0);
            ObjectAnimator transObj = ObjectAnimator.ofFloat(photoFolderList, "translationY", 0, photoFolderList.getHeight());
            animatorSet.play(transObj).with(alphaObj);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    photoFolderWrapper.setVisibility(View.GONE);
                }
            });
            animatorSet.start();
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator alphaObj = ObjectAnimator.ofFloat(photoFolderWrapper, "alpha", 0, 1);
            ObjectAnimator transObj = ObjectAnimator.ofFloat(photoFolderList, "translationY", photoFolderList.getHeight(), 0);
            animatorSet.play(alphaObj).with(transObj);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    photoFolderWrapper.setVisibility(View.VISIBLE);
                }
            });
            animatorSet.start();
        }

    }

    /**
     * Null entries are skipped, so the returned list can be shorter than the input.
     */
    private ArrayList<Uri> toUriList(ArrayList<Photo> photoList) {
        ArrayList<Uri> retList = new ArrayList<>();
        for (Photo photo : photoList) {
            if (photo != null) {
                retList.add(photo.getMediaUri());
            }
        }
        return retList;
    }

    /**
     * When the options carry a non-zero callback id, the list goes to AlbumCallbackActivity.launch
     * and no result is set. Otherwise the result holds a URI list under EXTRA_STREAM and the Photo
     * objects under "data_album_media". The screen finishes in both cases.
     */
    private void finishWithPhotos(ArrayList<Photo> photoList) {
        if (mediaOptions.getCallbackId() != 0) {
            AlbumCallbackActivity.launch(this, photoList);
        } else {
            ArrayList<Uri> retList = toUriList(photoList);
            Intent data = new Intent();
            data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, retList);
            data.putParcelableArrayListExtra("data_album_media", photoList);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    /**
     * Unlike finishWithPhotos, EXTRA_STREAM here holds a single URI rather than a list, so readers
     * of the result must handle both shapes. "data_album_media" is still a one-element list.
     */
    private void finishWithPhoto(Photo photo) {
        ArrayList<Photo> photoList = new ArrayList<>();
        photoList.add(photo);
        if (mediaOptions.getCallbackId() != 0) {
            AlbumCallbackActivity.launch(this, photoList);
        } else {
            Intent data = new Intent();
            data.putExtra(Intent.EXTRA_STREAM, photo.getMediaUri());
            data.putParcelableArrayListExtra("data_album_media", photoList);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    /**
     * The crop output becomes an image Photo with no id. Its displayName is the source path that
     * startCrop recorded, and it then takes the same copy-or-finish path as an uncropped pick.
     */
    private void onCropped(Uri image) {
        Photo photo = new Photo(null, image.getPath(), 0);
        photo.displayName = this.cropPath;
        finishOrCopy(photo);
    }

    /**
     * For example, 2 preselected, 3 checked and a limit of 9 give the counter "5/9" after the
     * confirm label.
     */
    private void updateCountText(int checkCount) {
        String text = "确定" + String.format(" %s/%s", selectedCount + checkCount, maxCount);
        titleRightText.setText(text);
    }

    private void setTitleText(String text) {
        titleText.setText(text);
        folderNameText.setText(text);
    }

    private void initTitleBar(View view) {
        imgTitleLeft = findViewById(R.id.img_title_left);
        titleText = findViewById(R.id.tv_title);
        titleRightText = findViewById(R.id.tv_title_right);

        imgTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon first closes an open folder panel. Only when the panel is closed
                // does it finish with RESULT_OK and no data.
                if (photoFolderWrapper.getVisibility() == View.VISIBLE) {
                    animateFolderPanel();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        // The confirm button exists only in multi-pick mode. Single pick finishes straight from a
        // tap.
        if (isMultiplePick()) {
            titleRightText.setVisibility(View.VISIBLE);
            titleRightText.setOnClickListener(this.confirmClickListener);
        } else {
            titleRightText.setVisibility(View.GONE);
        }
        // The status bar is tinted with the theme's album title color.
        int color = ThemeUtils.getColorFromAttr(this, R.attr.kw_album_title_bg);
        StatusBarUtils.setStatusBarColor(this, color);
    }

    /**
     * Overridable column count, used by both createLayoutManager and createItemDecoration.
     */
    public int getSpanCount() {
        return GRID_SPAN_COUNT;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState, @Nullable Bundle bundle) {
        mediaOptions = getIntent().getParcelableExtra("extra_media_options");
        if (mediaOptions == null) {
            mediaOptions = AlbumMediaOptions.createDefault();
        }
        maxCount = Math.max(1, mediaOptions.getMaxCount());
        List<Uri> selectedUriList = mediaOptions.getMediaListSelected();
        if(selectedUriList != null && !selectedUriList.isEmpty()){
            selectedCount = selectedUriList.size();
        }
    }

    @Override
    public void initView(View view) {
        initTitleBar(view);
        folderWrapper = findViewById(R.id.folderWraper);
        photoFolderWrapper = findViewById(R.id.photoFolderWraper);
        folderButton = findViewById(R.id.folder);
        folderNameText = findViewById(R.id.folderName);
        gridGallery = findViewById(R.id.gridGallery);
        gridGallery.setLayoutManager(createLayoutManager());
        gridGallery.addItemDecoration(createItemDecoration());
        gridGallery.addOnScrollListener(BBSPauseGlideOnRecyclerScrollListener.newInstance(this));
        photoAdapter = createPhotoAdapter();
        gridGallery.setAdapter(photoAdapter);
        photoFolderList = findViewById(R.id.photoFolderList);
        folderAdapter = new FolderAdapter(this);
        photoFolderList.setAdapter(folderAdapter);
        folderButton.setOnClickListener(this.folderClickListener);
        photoFolderList.setOnItemClickListener(this.folderItemClickListener);
        photoAdapter.setOnPhotoListener(new PhotoAdapter.OnPhotoListener() {
            @Override
            public void onItemClick(View v, int position) {
                onPhotoClick(v, position);
            }

            @Override
            public void onCheckChanged() {
                // The counter is refreshed on every check change. When multiple videos are not
                // allowed, the whole grid is rebound so every cell reflects the new selection, not
                // only the tapped one.
                int checkCount = photoAdapter.getCheckList().size();
                updateCountText(checkCount);
                if(!mediaOptions.canSelectMultiVideo()) {
                    photoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCameraClick() {
                // The camera is blocked once the limit is reached. Otherwise storage and camera
                // permissions are requested, and the returned capture URI is kept for
                // onActivityResult. A denial does nothing.
                if (!checkMaxReached()) {
                   PermissionHelper.INSTANCE.requestPermissions(AlbumGalleryActivity.this, new PermissionUtils.SimpleCallback() {
                       @Override
                       public void onGranted() {
                           cameraUri = AlbumIntentUtils.captureImage(AlbumGalleryActivity.this, REQUEST_CAMERA);
                       }

                       @Override
                       public void onDenied() {
                       }
                   },"STORAGE","CAMERA");
                }
            }
        });
        // Tapping the dimmed area around the folder list closes the panel.
        photoFolderWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateFolderPanel();
            }
        });
    }

    /**
     * The limit counts only remaining slots, maxCount minus selectedCount. For example, with a
     * limit of 9 and 2 preselected, this returns true once 7 are checked. The hint text depends on
     * which kinds of multi-selection the options allow, and the toast is shown before returning
     * true.
     */
    public boolean checkMaxReached() {
        if (photoAdapter.getCheckList().size() >= maxCount - selectedCount) {
            String hint;
            if(mediaOptions.canSelectMultiVideo() && mediaOptions.canSelectMultiPhoto()){
                hint = host.getString(R.string.album_max_pic_video_count_hint,maxCount);
            }else {
                if (mediaOptions.canSelectMultiPhoto()) {
                    if(mediaOptions.getExtraVideoExceptPhoto() > 0){
                        // For example, a limit of 10 with 1 extra video gives a hint with 9 photos
                        // and 1 video.
                        hint = host.getString(R.string.album_extra_video_except_photo,maxCount - mediaOptions.getExtraVideoExceptPhoto(),mediaOptions.getExtraVideoExceptPhoto());
                    }else {
                        hint = host.getString(R.string.album_max_pic_count_hint,maxCount);
                    }
                }else if(mediaOptions.canSelectMultiVideo()){
                    hint = host.getString(R.string.album_max_video_count_hint,maxCount);
                }else if(mediaOptions.canSelectVideo()){
                    hint = host.getString(R.string.album_max_video_count_hint,maxCount);
                }else{
                    // Neither multi-selection nor video is allowed, so the hint states a limit of
                    // 1.
                    hint = host.getString(R.string.album_max_pic_count_hint,1);
                }
            }
            ToastUtils2.showToast(host, hint);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when a crop was started. Without cropping, the photo goes straight to
     * finishOrCopy. When no output size is set, the screen width is used and the height follows
     * the aspect ratio. For example, a width of 1080 and an aspect of 4:3 give outputY = 1080 * 3
     * / 4 = 810. Equal aspect values give a square.
     */
    public boolean cropOrReturn(Photo photo) {
        int aspectX = mediaOptions.getAspectX();
        int aspectY = mediaOptions.getAspectY();
        if (!mediaOptions.canCrop()) {
            finishOrCopy(photo);
            return false;
        } else {
            int outputX = mediaOptions.getOutputX();
            int outputY = mediaOptions.getOutputY();
            if(outputX  <= 0 || outputY <= 0){
                outputX = getResources().getDisplayMetrics().widthPixels;
                if (aspectX != aspectY) {
                    outputY = (int) (outputX * 1.0f * aspectY / aspectX);
                } else{
                    outputY = outputX;
                }
            }
            startCrop(photo.getMediaUri(), outputX, outputY, REQUEST_CROP);
            return true;
        }
    }

    public void onPhotoClick(View v, int position) {
        // Placeholder cells can also be returned here. An out-of-range position yields null and
        // the tap is ignored.
        Photo photo = getPhotoAt(position);
        if (photo == null) {
            return;
        }
        if (isMultiplePick()) {
            boolean needPreview = false;
            ArrayList<Photo> photoList = new ArrayList<>();
            if (photo.isVideo()) {
                if (mediaOptions.canSelectVideo()) {
                    // In single-video mode, a video cannot be added while a photo is checked here
                    // or media were preselected.
                    if (!mediaOptions.canSelectMultiVideo() && (photoAdapter.isPhotoSelected() || mediaOptions.haveMediaSelected())) {
                        ToastUtils2.showToast(host, "不能同时选择图片和视频");
                    } else {
                        if (mediaOptions.canSelectMultiVideo()) {
                            // Multi-video preview gets the whole grid and the raw position, since
                            // nothing is filtered out.
                            AlbumGalleryPreviewActivity.startPreview(this, position, photoAdapter.getDatas(), selectedCount, maxCount, photoAdapter.getCheckList(), REQUEST_PREVIEW);
                        } else {
                            // Only videos are collected, and the position is converted into an
                            // index within that list for previewSelected.
                            position = collectPhotos(1, position, photoList);
                            needPreview = true;
                        }
                    }
                } else {
                    ToastUtils2.showToast(host, "不能选择视频");
                }
            } else {
                // Photos are previewed with photos only, or with all media when several videos may
                // also be picked. The position is converted to match the list.
                if (mediaOptions.canSelectVideo() && mediaOptions.canSelectMultiVideo()) {
                    position = collectPhotos(3, position, photoList);
                } else {
                    position = collectPhotos(2, position, photoList);
                }
                AlbumGalleryPreviewActivity.startPreview(this, position, photoList, selectedCount, maxCount, photoAdapter.getCheckList(), REQUEST_PREVIEW);
            }
            if (needPreview) {
                previewSelected(position, photoList);
            }
        } else {
            // In single pick, a file that no longer exists shows a hint instead of being returned.
            if (!AlbumUtils.checkPhotoExists(host, photo, null)) {
                ToastUtils2.showToast(host, "该文件不存在");
            } else {
                if (photo.isVideo()) {
                    // A single video is either previewed among all videos or returned at once,
                    // depending on the option.
                    if (mediaOptions.isCanSingleVideoPreview()) {
                        ArrayList<Photo> photoList = new ArrayList<>();
                        position = collectPhotos(1, position, photoList);
                        previewSelected(position, photoList);
                    } else {
                        ArrayList<Photo> selectList = new ArrayList<>();
                        selectList.add(photo);
                        finishWithSelected(selectList);
                    }
                } else {
                    // A single photo is either cropped or returned directly.
                    cropOrReturn(photo);
                }
            }

        }
    }

    public boolean isMultiplePick() {
        return mediaOptions.canSelectMultiPhoto() || mediaOptions.canSelectMultiVideo();
    }

    public boolean isOnlyVideoPick() {
        return mediaOptions.canSelectVideo() && !mediaOptions.canSelectPhoto();
    }

    /**
     * selectedCount is clamped to 0 or 1 here, so 0 stays 0 and 5 becomes 1, and the preview is
     * opened with a limit of 1. A custom video preview from the options takes precedence over the
     * gallery preview.
     */
    public void previewSelected(int position, ArrayList<Photo> datas) {
        int selectMediaType = Math.min(1, Math.max(0, selectedCount));
        IAlbumVideoPreview videoPreview = mediaOptions.getVideoPreview();
        if (videoPreview != null) {
            videoPreview.previewVideo(this, position, datas, mediaOptions.getCropVideoDuration(), mediaOptions.isCropVideoBackground(), REQUEST_PREVIEW);
        } else {
            AlbumGalleryPreviewActivity.startPreview(this, position, datas, selectMediaType, 1, this.photoAdapter.getCheckList(), REQUEST_PREVIEW);
        }
    }

    /**
     * 采集图片<br>
     *
     * @param type:1仅收集视频，2仅收集图片，3都收集
     * @param position 当前动作所点击的位置
     * @param collection 返回收集到的视频/图片列表
     * @return 返回collection的采集位置
     */
    public int collectPhotos(int type, int position, ArrayList<Photo> collection) {
        if (collection == null) {
            return position;
        }
        ArrayList<Photo> datas = photoAdapter.getDatas();
        int len = datas.size();
        int relativePosition = position;
        for (int i = 0; i < len; i++) {
            Photo photo = datas.get(i);
            if (isRealPhoto(photo)) {
                if ((type == 1 && photo.isVideo())
                        || (type == 2 && !photo.isVideo())) {
                    collection.add(photo);
                } else if (type == 3) {
                    collection.add(photo);
                } else if (i < position) {
                    relativePosition--;
                }
            } else {
                if (i < position) {
                    relativePosition--;
                }
            }
        }
        return relativePosition;
    }

    /**
     * Camera, title and placeholder cells share the grid list but are never returned or previewed.
     */
    private boolean isRealPhoto(Photo photo) {
        return !(photo instanceof CameraPhoto)
                && !(photo instanceof TitlePhoto)
                && !(photo instanceof FakePhoto);
    }

    /**
     * An out-of-range position prints the exception and returns null instead of throwing.
     */
    public Photo getPhotoAt(int position) {
        try {
            return photoAdapter.getDatas().get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On legacy storage the original photo is returned. Otherwise it is first copied to a file on
     * a pool thread, and CopyFilesTask finishes the screen when done.
     */
    private void finishOrCopy(Photo photo) {
        if (AlbumUtils.isLegacyStorage()) {
            finishWithPhoto(photo);
        } else {
            CopyFilesTask copyFilesTask = new CopyFilesTask(photo);
            copyFilesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Same split as finishOrCopy, for a list of photos.
     */
    public void finishWithSelected(ArrayList<Photo> photoList) {
        if (AlbumUtils.isLegacyStorage()) {
            finishWithPhotos(photoList);
        } else {
            CopyFilesTask copyFilesTask = new CopyFilesTask(photoList);
            copyFilesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * The new capture is checked and inserted directly after the camera cell. If the grid has no
     * camera cell, the photo is checked but no cell is added.
     */
    public void insertPhotoAfterCamera(Photo photo) {
        this.photoAdapter.addChecked(photo);
        ArrayList<Photo> datas = this.photoAdapter.getDatas();
        int len = datas != null ? datas.size() : 0;
        for (int i = 0; i < len; i++) {
            Photo realPhoto = datas.get(i);
            if (realPhoto instanceof CameraPhoto) {
                datas.add(i + 1, photo);
                this.photoAdapter.notifyItemInserted(i + 1);
                break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.album_push_down_out);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.album_gallery;
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        if (isOnlyVideoPick()) {
            this.folderWrapper.setVisibility(View.GONE);
            gridGallery.setPadding(0,0,0,0);
        }
        String title = "所有图片";
        if (mediaOptions.canSelectVideo() && mediaOptions.canSelectPhoto()) {
            title = "图片和视频";
        } else if (mediaOptions.canSelectVideo()) {
            title = "视频";
        }
        setTitleText(title);
        updateCountText(0);
        photoAdapter.setMediaOptions(mediaOptions);
        folderLoader = new MediaLoader(this, this);
    }

    /**
     * Copies picked media to files off the main thread while a modal progress dialog blocks input,
     * then finishes with the copies. A photo whose copy fails is kept as it was.
     */
    public class CopyFilesTask extends AsyncTask<Void, Void, Void> {
        private Photo photo;
        private ArrayList<Photo> photos;
        private ProgressDialog progressDialog;

        public CopyFilesTask(Photo photo) {
            this.photo = photo;
        }

        public CopyFilesTask(ArrayList<Photo> photos) {
            this.photos = photos;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AlbumGalleryActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // A single photo takes precedence over the list. An empty or null list dismisses the
            // dialog without finishing the screen.
            if (photo != null) {
                finishWithPhoto(photo);
            } else if (photos != null && !photos.isEmpty()) {
                finishWithPhotos(photos);
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            AlbumGalleryActivity albumGalleryActivity = AlbumGalleryActivity.this;
            if (photo != null) {
                // When the path has no extension, a non-image media type gets ".mp4" and an image
                // gets ".jpg".
                String fileExt = FileStorageUtils.getFileExtension(photo.path);
                if (TextUtils.isEmpty(fileExt)) {
                    if (photo.mediaType != 0) {
                        fileExt = ".mp4";
                    } else {
                        fileExt = ".jpg";
                    }
                }
                File copyFile = FileCopyUtils.copyUriToFile(albumGalleryActivity, photo.getMediaUriOfId(), fileExt);
                if (copyFile != null) {
                    // On success, the photo is replaced by one with no id, the copy's absolute
                    // path and the same media type, so the result points at the copy.
                    photo = new Photo(null, copyFile.getAbsolutePath(), photo.mediaType);
                }
            } else if (photos != null && !photos.isEmpty()) {
                for (int i = 0; i < photos.size(); i++) {
                    Photo photo = photos.get(i);
                    if (photo != null) {
                        String fileExt = FileStorageUtils.getFileExtension(photo.path);
                        if (TextUtils.isEmpty(fileExt)) {
                            if (photo.mediaType == 0) {
                                fileExt = ".jpg";
                            } else {
                                fileExt = ".mp4";
                            }
                        }
                        File copyFile = FileCopyUtils.copyUriToFile(albumGalleryActivity, photo.getMediaUriOfId(), fileExt);
                        if (copyFile != null) {
                            // Entries are replaced in place, so onPostExecute sees the copied
                            // files.
                            photos.set(i, new Photo(null, copyFile.getAbsolutePath(), photo.mediaType));
                        }
                    }
                }
            }
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (cameraUri != null) {
                Photo photo;
                // From Android 10, the capture is saved again through saveFile, the URI is rebuilt
                // from the new path, and the source file is marked for deletion when the VM exits.
                // The new photo's id is the last segment of that URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String path = AlbumIntentUtils.getPathFromUri(this.host, cameraUri);
                    File sourceFile = new File(path);
                    String newPath = AlbumIntentUtils.saveFile(this.host, sourceFile);
                    // A failed copy gives no path, and no photo is added.
                    if (newPath == null) {
                        return;
                    }
                    cameraUri = KWUriFileUtils.getUriForPath(this.host, newPath);
                    sourceFile.deleteOnExit();
                    photo = new Photo(cameraUri.getLastPathSegment(), newPath, 0);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String path = AlbumIntentUtils.getPathFromUri(this.host, cameraUri);
                    MediaScanHelper.scanFile(this.host, path);
                    photo = new Photo(null, path, 0);
                } else {
                    // On older versions the file URI's path is used. A missing or empty file means
                    // nothing was captured.
                    String path = cameraUri.getPath();
                    File file = new File(path);
                    if (!file.exists() || file.length() <= 0) {
                        return;
                    }
                    MediaScanHelper.scanFile(this.host, path);
                    photo = new Photo(null, path, 0);
                }

                // Multi-pick adds the capture to the grid and the counter. Single pick goes on to
                // crop or return it.
                if (isMultiplePick()) {
                    insertPhotoAfterCamera(photo);
                    updateCountText(photoAdapter.getCheckList().size());
                } else {
                    cropOrReturn(photo);
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // cropUri comes from startCrop and may have been restored from saved state.
            onCropped(cropUri);
        } else if (requestCode == REQUEST_PREVIEW) {
            if (data == null) {
                return;
            }
            // The preview sends its check list under EXTRA_STREAM. RESULT_OK finishes with that
            // list, and RESULT_CANCELED makes it the grid's check list.
            ArrayList checkList = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (resultCode == RESULT_OK) {
                finishWithSelected(checkList);
            } else if (resultCode == RESULT_CANCELED) {
                photoAdapter.setCheckList(checkList);
                updateCountText(checkList.size());
            }
        }
    }

    /**
     * The source path is recorded so onCropped can name the result. The returned output URI is the
     * one read back in onActivityResult.
     */
    private void startCrop(Uri source, int outputX, int outputY, int requestCode) {
        String path = source != null ? source.getPath() : null;
        this.cropPath = path;
        cropUri = AlbumIntentUtils.cropImageFromPath(this, path, mediaOptions.getAspectX(), mediaOptions.getAspectY(), outputX, outputY, requestCode);
    }

    @Override
    public void onBackPressed() {
        if (this.photoFolderWrapper.getVisibility() == View.VISIBLE) {
            animateFolderPanel();
        } else {
            setResult(RESULT_OK);
            finish();
            super.onBackPressed();
        }
    }


    /**
     * When granted, a video-only pick loads "all_video_folder" directly and skips the folder list,
     * whose bar is hidden. Other modes load the current folder and the photo folder list. Denial
     * closes the screen.
     */
    public void checkStoragePermission() {
        PermissionHelper.INSTANCE.requestPermissions(this, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (isOnlyVideoPick()) {
                    folderLoader.loadFolderPhotos("all_video_folder", 1);
                } else {
                    loadFolder(currentFolderId);
                    folderLoader.loadFolders(0);
                }
            }

            @Override
            public void onDenied() {
               finish();
            }
        }, "STORAGE");
    }

    /**
     * Any running load is cancelled first so its pages are not appended to the new folder.
     * "all_folder" uses loadAllPhotos when video can be picked, and "all_video_folder" loads with
     * type 1. Every other folder loads with type 0.
     */
    public void loadFolder(String folderPathId) {
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
        if ("all_folder".equals(folderPathId)) {
            if (mediaOptions.canSelectVideo()) {
                this.loadTask = folderLoader.loadAllPhotos();
            } else {
                this.loadTask = folderLoader.loadFolderPhotos(folderPathId, 0);
            }
        } else {
            int type = 0;
            if ("all_video_folder".equals(folderPathId)) {
                type = 1;
            }
            this.loadTask = folderLoader.loadFolderPhotos(folderPathId, type);
        }
    }

    /**
     * The camera cell is never shown in the all-videos folder.
     */
    public boolean isShowCamera() {
        return mediaOptions.isShowCamera() && !"all_video_folder".equals(currentFolderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
            cropUri = savedInstanceState.getParcelable("cropUri");
            cropPath = savedInstanceState.getString("cropPath");
        }
        receiver.register();
        checkStoragePermission();
    }

    @Override
    public void onDestroy() {
        receiver.unregister();
        super.onDestroy();
        folderLoader.destroyLoaders();
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.album.AlbumGalleryActivity", "com.quarinex.album.AlbumGalleryActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraUri != null) {
            outState.putParcelable("cameraUri", cameraUri);
        }
        if (cropUri != null) {
            outState.putParcelable("cropUri", cropUri);
        }
        // cropPath is written even when null, while the URIs are written only when set.
        outState.putString("cropPath", cropPath);
    }

    public RecyclerView.ItemDecoration createItemDecoration(){
        return new GridSpacingItemDecoration(getSpanCount(), getResources().getDimensionPixelSize(R.dimen.album_gallery_space), true);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(host, getSpanCount());
    }

    /**
     * A factory from the options can supply the adapter. If there is no factory or it returns
     * null, the default PhotoAdapter is used.
     */
    public PhotoAdapter createPhotoAdapter() {
        IAlbumAdapter albumAdapter = mediaOptions.getAlbumAdapter();
        PhotoAdapter photoAdapter = null;
        if (albumAdapter != null) {
            photoAdapter = albumAdapter.createAdapter(this);
        }
        return photoAdapter != null ? photoAdapter : new PhotoAdapter(this);
    }

}
