/*
 * Collects a text comment and pictures picked from an album, uploads each picture once it is
 * picked, and submits the text, the joined picture URLs and optional module info through the
 * presenter. Picked photos become BBSSharePicEntry items in picEntries. A background task adds
 * them to the grid and shrinks wide images, and when it finishes it starts one upload per entry.
 * The uploading flag is set whenever the loading progress is shown and marks a pending submission.
 * Each upload callback runs checkUploads, which submits only while that flag is set and the
 * entries are done.
 */
package com.quarinex.comment.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.shared.PrefsUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.model.Photo;
import com.quarinex.comment.R;
import com.quarinex.comment.R2;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.comment.model.ModuleNameModel;
import com.quarinex.comment.presenter.LSCommentContract;
import com.quarinex.comment.presenter.LSCommentPresenter;
import com.quarinex.comment.utils.ImageUtils2;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.monitor.Monitor;

import fileupload.UploadCallback;

import java.util.ArrayList;

import transfer.DownloadInfo2;


import toast.ToastUtils2;

import listener.ConfirmDialogListener;

import annotations.Route;

/**
 * Screen reached through the route path "comment". It acts as the view for LSCommentPresenter and
 * also owns the picture list, the upload state and the grid adapter.
 */
@Route(path = "comment")
public class LSCommentActivity extends BSBaseActivity<LSCommentContract.View, LSCommentPresenter> implements LSCommentContract.View {

    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;

    @BindView(R2.id.ll_title_bar)
    public LinearLayout llTitleBar;

    @BindView(R2.id.content)
    public EditText content;

    @BindView(R2.id.commit)
    public TextView commit;

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Grid adapter that reads picEntries directly, so every change to that list must be followed
     * by notifyDataSetChanged.
     */
    private PicAdapter adapter;
    public GridLayoutManager layoutManager;

    /**
     * Selection limit passed to the album, and the cell cap used by the grid adapter.
     */
    public int maxPicCount = 9;
    /**
     * Picked pictures in display order; entries are appended from the compress task's progress
     * callback on the UI thread and removed by the delete dialog.
     */
    private ArrayList<BBSSharePicEntry> picEntries = new ArrayList<>();

    /**
     * Read once when the activity is constructed; compressImage only re-encodes images wider than
     * this.
     */
    private int screenWidth = ScreenUtil.getScreenWidth();

    /**
     * True from the moment the loading progress is shown until a submission ends, fails or is
     * cancelled; it gates both the submit button and submitIfReady.
     */
    private boolean uploading = false;

    private String title; //模块名称
    private String link; //模块link
    /**
     * Keeps the last successfully parsed cache, so a later parse failure in buildModuleTitle
     * reuses the previous model.
     */
    private ModuleNameModel moduleNameModel;
    private ArrayList<ModuleNameModel.ModuleNameInfo> moduleNameList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public LSCommentPresenter createPresenter() {
        return new LSCommentPresenter();
    }

    /**
     * Only request code 100, the code openAlbum passes to the album, is handled; a null result
     * intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 100:
                    //图片选择返回
                    handleAlbumResult(data);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar and title bar are styled after super.onCreate, because the bound views
        // are only available once the layout is set.
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.applyTitleBarNoColor(titleBarLayout, this, "吐槽", null, true);
        // Title and link are optional extras; module info is sent only when both are non-empty.
        title = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");

        adapter = new PicAdapter(this);
        // Three columns, so nine cells fill a 3x3 grid.
        layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap during a pending submission only shows the progress again; it does
                // not start another submit.
                if (uploading) {
                    showLoadingProgress();
                    return;
                }
                // Whitespace-only text counts as empty here, but submitComment sends the untrimmed
                // text.
                String description = content.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    ToastUtils2.show(mContext, "请填写内容");
                    return;
                }
                onSubmitClick();
            }
        });

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Greys out the button and makes it unclickable while the trimmed text is empty,
                // matching the check in the click handler.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    commit.setClickable(false);
                    commit.setBackgroundResource(R.drawable.rect_grey);
                } else {
                    commit.setClickable(true);
                    commit.setBackgroundResource(R.drawable.rect_yellow);
                }
            }
        });
    }

    /**
     * Showing progress is what marks a submission as pending, so every path that calls this puts
     * the upload callbacks into submit mode.
     */
    @Override
    public void showLoadingProgress() {
        super.showLoadingProgress();
        uploading = true;
    }

    /**
     * Copies the list into an array because AsyncTask takes varargs; the thread pool executor lets
     * this task run alongside other AsyncTasks instead of waiting in the serial queue.
     */
    public void startCompressTask(ArrayList<BBSSharePicEntry> pics) {
        BBSSharePicEntry[] items = new BBSSharePicEntry[pics.size()];
        items = pics.toArray(items);
        new PicCompressTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, items);
    }

    public void handleAlbumResult(Intent data) {
        // The album returns its selection under the key "data_album_media"; a null or empty
        // selection yields null from photosToEntries and nothing happens.
        ArrayList<Photo> photoList = data.getParcelableArrayListExtra("data_album_media");
        ArrayList<BBSSharePicEntry> pics = photosToEntries(photoList);
        if (pics == null || pics.isEmpty()) {
            return;
        }
        startCompressTask(pics);
    }

    /**
     * Runs in two passes: it first hands every usable entry to the UI thread so the grid shows it
     * at once, then compresses the local images in the background. When it finishes,
     * refreshAllEntries starts the uploads.
     */
    public class PicCompressTask extends AsyncTask<BBSSharePicEntry, BBSSharePicEntry, Void> {

        private PicCompressTask() {
        }

        @Override
        public Void doInBackground(BBSSharePicEntry... items) {
            // An entry is usable if it has a local Uri or a web URL; publishProgress passes it to
            // onProgressUpdate, which appends it to picEntries on the UI thread.
            for (BBSSharePicEntry item : items) {
                if (item != null && (item.rawUri != null || !TextUtils.isEmpty(item.picWebUrl))) {
                    publishProgress(item);
                }
            }
            // Only local pictures that have no web URL yet are compressed; entries that already
            // have a remote URL are left as they are.
            for (BBSSharePicEntry item : items) {
                if (item != null && item.rawUri != null && TextUtils.isEmpty(item.picWebUrl)) {
                    compressImage(item);
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after all compression ends, so uploads read the final
            // uploadUri chosen by compressImage.
            refreshAllEntries();
        }

        @Override
        public void onProgressUpdate(BBSSharePicEntry... values) {
            super.onProgressUpdate(values);
            // Each publishProgress call above passes exactly one entry.
            BBSSharePicEntry item = values[0];
            addEntry(item);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Returns null rather than an empty list for null or empty input, which is the case
     * handleAlbumResult checks for. A video also gets an extEntry built from the same media type
     * and Uri.
     */
    public ArrayList<BBSSharePicEntry> photosToEntries(ArrayList<Photo> photos) {
        if (photos == null || photos.isEmpty()) {
            return null;
        }
        ArrayList<BBSSharePicEntry> items = new ArrayList<>();
        for (Photo photo : photos) {
            BBSSharePicEntry item = new BBSSharePicEntry(photo.mediaType, photo.getMediaUri());
            if (photo.isVideo()) {
                item.extEntry = new BBSSharePicEntry(photo.mediaType, photo.getMediaUri());
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Same null-for-empty rule as photosToEntries, but builds entries from plain Uris with no
     * media type.
     */
    public ArrayList<BBSSharePicEntry> urisToEntries(ArrayList<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return null;
        }
        ArrayList<BBSSharePicEntry> items = new ArrayList<>();
        for (Uri uri : uris) {
            BBSSharePicEntry item = new BBSSharePicEntry(uri);
            items.add(item);
        }
        return items;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to Monitor together with the referring URL from the "key_refer_url"
        // extra, which is null if the intent or the extra is absent.
        String referUrl = (getIntent() == null) ? null : getIntent().getStringExtra("key_refer_url");
        String classJsonStr = "com.quarinex.comment.activity.LSCommentActivity";
        String className = "com.quarinex.comment.activity.LSCommentActivity";
        String method = "onResume";
        String uiModuleName = "";
        Monitor.onMonitorEnter(this, classJsonStr, className, method, false, new Object[]{}, null, void.class, 0, null, null, uiModuleName, null, null, null, referUrl);
    }

    /**
     * Sets the progress and status on the entry, then redraws the whole grid, because the
     * adapter's status label reads these values.
     */
    public void updateEntryStatus(final BBSSharePicEntry item, int progress, int status) {
        item.setProgress(progress);
        item.setUploadStatus(status);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true on an empty list, so callers must handle an empty picEntries first, as
     * onSubmitClick and checkUploads do.
     */
    private boolean allUploadFailed() {
        for (BBSSharePicEntry item : picEntries) {
            if (!item.uploadFail()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An entry counts only if both the picture and its ext part report success; like
     * allUploadFailed, it returns true when the list is empty.
     */
    private boolean allUploadSucceeded() {
        for (BBSSharePicEntry item : picEntries) {
            if (!(item.uploadSuccess() && item.uploadExtSuccess())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if either the picture or its ext part is still in progress.
     */
    private boolean isAnyUploading() {
        for (BBSSharePicEntry item : picEntries) {
            if (item.uploading()
                    || item.extUploading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An entry is finished if either part failed or both parts succeeded, so the result is true
     * only when every entry has ended and at least one failed. Example: three entries, two
     * succeeded and one failed gives finished 3 and failed 1, so true; if one were still
     * uploading, finished would be 2 and the result false.
     */
    private boolean hasPartialFailure() {
        int finished = 0;
        int failed = 0;
        for (BBSSharePicEntry item : picEntries) {
            if (item.uploadFail() || item.uploadExtFail()) {
                finished++;
                failed++;
            } else if (item.uploadSuccess() && item.uploadExtSuccess()) {
                finished++;
            }
        }
        return finished == picEntries.size() && failed > 0;
    }

    /**
     * Joins the web URLs of successful entries with commas and no trailing separator. Example:
     * entries u1 succeeded, u2 failed, u3 succeeded gives "u1,u3".
     */
    private String joinUploadedUrls() {
        StringBuilder picUrlBuilder = new StringBuilder();
        for (BBSSharePicEntry item : picEntries) {
            if (!item.uploadSuccess()) { //失败图片过滤
                continue;
            }
            if (!TextUtils.isEmpty(picUrlBuilder.toString())) {
                picUrlBuilder.append(",");
            }
            picUrlBuilder.append(item.picWebUrl);
        }
        return picUrlBuilder.toString();
    }

    /**
     * Does nothing without an uploadUri. Reads the image size from the file path behind the Uri
     * and, only when the width exceeds the screen width, decodes a screen-sized bitmap and saves
     * it to a new Uri that replaces uploadUri. Example: with a 1080 screen, a 4000x3000 image is
     * re-encoded and takes the bitmap's size, while an 800x600 image keeps its Uri and gets 800 by
     * 600.
     */
    private void compressImage(BBSSharePicEntry item) {
        if (item == null || item.uploadUri == null) {
            return;
        }
        Uri uri = item.uploadUri;
        int[] size = ImageUtils2.getImageSize(KWUriFileUtils.getFilePath(mContext, uri));
        if (size[0] > screenWidth) {
            Bitmap bitmap = ImageUtils2.decodeUriToScreen(mContext, uri);
            if (bitmap != null) {
                item.width = bitmap.getWidth();
                item.height = bitmap.getHeight();
            }
            // If saving returns null, uploadUri keeps the original file.
            Uri fileUri = ImageUtils2.saveBitmapToUri(getApplicationContext(), bitmap, true);
            if (fileUri != null) {
                item.uploadUri = fileUri;
            }
        }
        // Falls back to the measured size when decoding did not set a size, or when the image was
        // not re-encoded.
        if (item.width == 0 || item.height == 0) {
            item.width = size[0];
            item.height = size[1];
        }
    }

    /**
     * Looks up the cached module list stored as JSON under "module_name". The first module whose
     * link is a substring of the given link sets the title to moduleTitle_title; otherwise the
     * title extra is returned. Example: module "Home" and title "Detail" give "Home_Detail".
     */
    private String buildModuleTitle(String link) {
        String linkTitle = title;
        String moduleNameJson = PrefsUtil.getString("module_name");
        // Strings of ten characters or fewer are not parsed, and parse errors are ignored.
        if (!TextUtils.isEmpty(moduleNameJson) && moduleNameJson.length() > 10) {
            try {
                moduleNameModel = JSON.parseObject(moduleNameJson, ModuleNameModel.class);
            } catch (Exception e) {
            }
        }
        if (moduleNameModel != null && moduleNameModel.getData() != null && moduleNameModel.getData().getContent() != null) {
            moduleNameList = moduleNameModel.getData().getContent();
            for (ModuleNameModel.ModuleNameInfo info : moduleNameList) {
                if (link.contains(info.getLink())) {
                    linkTitle = info.getTitle() + "_" + title;
                    break;
                }
            }
        }
        return linkTitle;
    }

    /**
     * Sends the comment even if some pictures failed, since joinUploadedUrls leaves failed ones
     * out. The module JSON holds the built title and the link, and is empty when either extra is
     * missing.
     */
    private void submitComment() {
        String pics = "";
        if (picEntries != null && !picEntries.isEmpty()) {
            pics = joinUploadedUrls();
        }
        //模块信息
        String moduleParams = "";
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(link)) {
            ModuleNameModel.ModuleNameInfo info = new ModuleNameModel.ModuleNameInfo();
            info.setTitle(buildModuleTitle(link));
            info.setLink(link);
            moduleParams = JSON.toJSONString(info);
        }

        mPresenter.submitFeedback(content.getText().toString(), pics, moduleParams);
    }

    /**
     * Runs after each upload ends, but acts only while a submission is pending. If some entries
     * are still uploading, none of the branches match and it waits for the next callback.
     */
    private void submitIfReady() {
        if (uploading) {
            if (allUploadSucceeded()) {
                submitComment();
            } else if (allUploadFailed()) {
                // Everything failed, so the submission is dropped and the button works normally
                // again.
                uploading = false;
                hideLoadingProgress();
                ToastUtils2.show(mContext, "图片上传失败，请重试");
            } else if (hasPartialFailure()) {
                // Progress is hidden but uploading stays true until the dialog is answered, so
                // taps on the button only show the progress again.
                hideLoadingProgress();
                // If the dialog cannot be shown, the pending state is cleared so the user can
                // submit again.
                try {
                    BaseConfirmDialog.newInstance("提示", "部分图片未成功上传，是否确认发布？", true, new ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            showLoadingProgress();
                            submitComment();
                        }

                        @Override
                        public void onCancel() {
                            uploading = false;
                        }
                    }).show(getSupportFragmentManager(), "null");
                } catch (Exception e) {
                    uploading = false;
                }
            } //hasPartialFailure
        }
    }

    @Override
    public void showSubmitSuccess() {
        showToast("评论成功");
        uploading = false;
        finish();
    }

    @Override
    public void showSubmitError(String msg) {
        showToast(msg);
        uploading = false;
    }

    /**
     * An empty list can happen if all entries were deleted while uploads were running; there is
     * nothing left to wait for, so the pending state is cleared.
     */
    private void checkUploads() {
        if (picEntries.size() == 0) {
            uploading = false;
            hideLoadingProgress();
        } else {
            submitIfReady();
        }
    }

    /**
     * Entry point after the text check. With no pictures it submits at once; otherwise it decides
     * from the upload states of the entries.
     */
    public void onSubmitClick() {
        if (picEntries == null || picEntries.isEmpty()) {
            showLoadingProgress();
            submitComment();
            return;
        }
        // Nothing to attach; the user must fix the pictures or remove them.
        if (allUploadFailed()) {
            uploading = false;
            ToastUtils2.show(mContext, "图片上传失败,请重试");
        } else if (isAnyUploading()) {
            // Marks the submission as pending so the remaining upload callbacks submit through
            // submitIfReady; refreshAllEntries also starts any entries that have not started yet.
            ToastUtils2.show(mContext, "图片上传中,请稍等");
            showLoadingProgress();
            refreshAllEntries();
        } else if (hasPartialFailure()) {
            // Asks before submitting only the successful pictures; cancelling clears the pending
            // flag.
            BaseConfirmDialog.newInstance("提示", "部分图片未成功上传，是否确认发布？", true, new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    showLoadingProgress();
                    submitComment();
                }

                @Override
                public void onCancel() {
                    uploading = false;
                }
            }).show(getSupportFragmentManager(), "null");
        } else {
            showLoadingProgress();
            submitComment();
        }
    }

    /**
     * Passes the current local Uris so the album can show the existing selection, with request
     * code 100 and the count limit.
     */
    public void openAlbum() {
        ArrayList<Uri> albums = new ArrayList<>();
        for (BBSSharePicEntry entry : picEntries) {
            albums.add(entry.rawUri);
        }
        AlbumGalleryActivity.startMultipleMedia(this, 100, maxPicCount, albums);
    }

    private void addEntry(BBSSharePicEntry item) {
        picEntries.add(item);
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts uploads for all entries; uploadPic skips those already started or finished, so
     * calling this again is harmless. The adapter check allows calls before onCreate has created
     * it.
     */
    private void refreshAllEntries() {
        for (BBSSharePicEntry entry : picEntries) {
            uploadEntry(entry);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper, and
     * progress messages from the upload callback are applied there.
     */
    public Handler uploadHandler = new UploadHandler();

    private void uploadEntry(BBSSharePicEntry entry) {
        if (entry == null) {
            return;
        }
        uploadPic(entry);
    }

    /**
     * Marks the entry with status 1 and progress 0, then uploads the file at uploadUri's path.
     * Success with a URL sets progress 100 and status 3; an empty URL, a cancel or a failure sets
     * progress -100 and status 4. Each of these outcomes runs checkUploads afterwards.
     */
    private void uploadPic(final BBSSharePicEntry entry) {
        if (entry.startUploaded() || entry.uploadSuccess()) {
            return;
        }
        updateEntryStatus(entry, 0, 1);
        KWFileUpDownloadApi.getInstance().getUploadManager().startUpload(KWFileType.PHOTO, entry.uploadUri.getPath(), new UploadCallback() {
            @Override
            public void onUploadProgress(DownloadInfo2 info, long uploadedSize, long totalSize, int progress) {
                // Progress is posted through the handler as message 1000 with the percent and
                // status 2. Example: 512 of 2048 bytes gives 25.
                uploadHandler.sendMessage(uploadHandler.obtainMessage(1000, (int) (100 * uploadedSize / totalSize), 2, entry));
            }

            @Override
            public void onUploadSucceed(DownloadInfo2 info) {
                entry.picWebUrl = info.url;
                int status = TextUtils.isEmpty(entry.picWebUrl) ? 4 : 3;
                updateEntryStatus(entry, TextUtils.isEmpty(entry.picWebUrl) ? -100 : 100, status);
                checkUploads();
            }

            @Override
            public void onUploadTaskCreated(DownloadInfo2 info, String taskId) {
            }

            @Override
            public void onUploadCanceled(DownloadInfo2 info) {
                updateEntryStatus(entry, -100, 4);
                checkUploads();
            }

            @Override
            public void onFailedLegacy(int uploadStatus, String errMsg) {
                updateEntryStatus(entry, -100, 4);
                checkUploads();
            }

            @Override
            public void onUploadFailed(DownloadInfo2 info, int code, String msg) {
                // A failure is reported through both callbacks; onFailedLegacy handles it.
            }
        });
    }

    /**
     * Applies upload progress messages; it ignores any other message code or payload.
     */
    public class UploadHandler extends Handler {

        private UploadHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000 && msg.obj instanceof BBSSharePicEntry) {
                updateEntryStatus((BBSSharePicEntry) msg.obj, msg.arg1, msg.arg2);
            }
        }
    }

    public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public PicAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new PicViewHolder(inflater.inflate(R.layout.comment_pic_item, viewGroup, false));
        }

        /**
         * Shows one cell per entry plus an add tile, up to maxPicCount cells. Example: no entries
         * gives 1 cell, four entries give 5 cells, and nine entries give 9 cells with no add tile.
         */
        @Override
        public int getItemCount() {
            if (picEntries == null || picEntries.isEmpty()) {
                return 1;
            }
            return picEntries.size() < maxPicCount ? picEntries.size() + 1 : maxPicCount;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
            final PicViewHolder viewHolder = (PicViewHolder) holder;
            // With nine entries the last cell is a picture, not the add tile.
            boolean sends = (picEntries != null && picEntries.size() == 9);
            if (i == getItemCount() - 1 && !sends) {
                //加号跟占位图
                Glide.with(mContext).load("fake")
                        .placeholder(R.drawable.no_pic)
                        .override(300, 300)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerInside()
                        .into(viewHolder.picView);
                viewHolder.statusView.setVisibility(View.GONE);
                viewHolder.deleteView.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openAlbum();
                    }
                });
            } else {
                // Shows the local Uri if there is one, else the web URL.
                final BBSSharePicEntry entry = picEntries.get(i);
                Uri uri = entry.rawUri;
                String path = "";
                if (uri != null) {
                    path = uri.toString();
                }
                if (TextUtils.isEmpty(path)) {
                    path = entry.picWebUrl;
                }
                Glide.with(mContext)
                        .load(path)
                        .placeholder(R.drawable.ls_empty_menu)
                        .override(300, 300)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .into(viewHolder.picView);
                // The label hides only when both parts succeeded, shows a failure if either part
                // failed, and otherwise shows that the upload is in progress.
                if (entry.uploadSuccess() && entry.uploadExtSuccess()) {
                    viewHolder.statusView.setVisibility(View.GONE);
                } else if (entry.uploadFail() || entry.uploadExtFail()) {
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.statusView.setText("上传失败");
                } else {
                    viewHolder.statusView.setVisibility(View.VISIBLE);
                    viewHolder.statusView.setText("上传中");
                }

                viewHolder.deleteView.setVisibility(View.VISIBLE);
                viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseConfirmDialog.newInstance("提示", "确定要删除这张照片吗？", true, new ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Removing the entry takes it out of the upload checks and the URL
                                // list.
                                picEntries.remove(entry);
                                PicAdapter.this.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show(getSupportFragmentManager(), "logout_dialog");
                    }
                });
            }
        }

    }

    /**
     * Holds the picture, the upload status label and the delete button of one grid cell, looked up
     * once per inflated item.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView;
        public TextView statusView;
        public ImageView deleteView;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.share_pic);
            statusView = (TextView) itemView.findViewById(R.id.tv_upload_status);
            deleteView = (ImageView) itemView.findViewById(R.id.share_pic_del);
        }
    }
}
