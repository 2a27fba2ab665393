/*
 * Takes photos picked from the album or returned by a crop screen and uploads them one at a time,
 * handing each finished image's URL and size to a PicPickerHost. handleActivityResult is the entry
 * point: picked photos go either to a crop-or-original dialog or straight to the crop screen, and
 * crop results become Photo objects. enqueuePhotos feeds a queue whose head is the upload in
 * progress; uploadNext prepares and starts that head, and the listener built in initUploader
 * removes it and starts the next. initUploader must run before enqueuePhotos, because tasks are
 * built with the uploader field.
 */
package com.quarinex.decoration.marketing.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.quarinex.album.AlbumHelper;
import com.quarinex.album.model.Photo;
import com.quarinex.common.base.BSBaseView;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.decoration.marketing.dialog.ImageCropperDialog;
import com.quarinex.decoration.marketing.model.BaseMenuInfo;
import com.quarinex.comment.model.BBSSharePicEntry;
import com.quarinex.decoration.utils.BitmapUtils;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.BaseUploadTask;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

import transfer.DownloadInfo2;
import fileupload.UploadListener;
import fileupload.UploadService;
import fileupload.UploadServiceImpl;
import fileupload.UploadTask;
import log.Logger2;
import model.BaseModel;

/**
 * One instance serves one screen. It keeps the activity, the view and the host for starting the
 * cropper, showing progress and delivering results.
 */
public class BatchImageUtils {
    private Activity activity;
    private BSBaseView view;
    private PicPickerHost host;

    /**
     * The host configures the crop builder, receives each uploaded picture and supplies the
     * FragmentManager for the choice dialog.
     */
    public interface PicPickerHost{
        CropImage.ActivityBuilder prepareCrop(CropImage.ActivityBuilder cropImage);
        /**
         * Empty by default, so a host that ignores results still compiles. The upload listener
         * calls it once per successful upload.
         */
        default void addSharePic(BBSSharePicEntry pic) {
        }
        FragmentManager getSupportFragmentManager();
    }

    public BatchImageUtils(Activity activity, BSBaseView view, PicPickerHost pickerHost){
        this.activity = activity;
        this.view = view;
        this.host = pickerHost;
    }

    /**
     * Maps every selected photo to its media uri, then lets the host adjust the CropImage builder
     * before starting the crop activity. With no host set, nothing starts.
     */
    private void cropPhotos(int requestCode, int resultCode, Intent data) {
        List<Photo> photos = AlbumHelper.getSelectedPhotos(data);

        ArrayList<Uri> uris = new ArrayList<>();
        // blockingGet returns at once here, because fromIterable over an in-memory list completes
        // synchronously on the calling thread.
        uris.addAll(Observable.fromIterable(photos)
               .map(new Function<Photo, Uri>() {
                   @Override
                   public Uri apply(Photo photo) throws Exception {
                       return photo.getMediaUri();
                   }
               }).toList().blockingGet());

        if (host != null){
            host.prepareCrop(CropImage.activity(uris)).start(activity);
        }
    }

    /**
     * Offers two menu items, and the item's name decides the branch. The dialog is shown through
     * the host's FragmentManager, so the host must be set.
     */
    private void showCropChoice(int requestCode, int resultCode, Intent data) {
        ArrayList<BaseMenuInfo> menuList = new ArrayList<BaseMenuInfo>();
        BaseMenuInfo cropMenu = new BaseMenuInfo();
        cropMenu.setName("裁剪");
        BaseMenuInfo noCropMenu = new BaseMenuInfo();
        noCropMenu.setName("原图");

        menuList.add(cropMenu);
        menuList.add(noCropMenu);

        ImageCropperDialog
                .newInstance(menuList, new ImageCropperDialog.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemSelected(BaseMenuInfo menu) {
                        // The first item starts cropping. Any other selection uploads the photos
                        // as picked.
                        if (menu.getName().equals("裁剪")) {
                            cropPhotos(requestCode, resultCode, data);
                        } else {
                            uploadPicked(requestCode, resultCode, data);
                        }
                    }
                })
                .show(host.getSupportFragmentManager(), "image_cropper_dialog");
    }

    /**
     * Skips cropping and queues the album photos with their original paths.
     */
    private void uploadPicked(int requestCode, int resultCode, Intent data) {
        List<Photo> photos = AlbumHelper.getSelectedPhotos(data);
        enqueuePhotos(photos);
    }

    /**
     * Shows progress once for the whole batch, queues every photo, then starts the head of the
     * queue only if nothing was queued before. Later photos start from the listener as each upload finishes.
     */
    public void enqueuePhotos(List<Photo> photos) {
        view.showLoadingProgress();
        // Read before offering. For example, on an empty queue with three new photos, idle is true
        // and uploadNext starts the first one. If uploads are already running, the listener
        // reaches the new photos in turn.
        boolean idle = uploadQueue.isEmpty();
        for (Photo photo : photos) {
            // Uses the uploader field, so initUploader has to have run first.
            RichEditorPicUploadObject task =
                    new RichEditorPicUploadObject(uploader, photo);
            uploadQueue.offer(task);
        }
        if (idle) {
            uploadNext();
        }

    }


    /**
     * The head is the task currently being prepared or uploaded. It is removed only by poll in the
     * listener or in uploadNext's error handler.
     */
    private LinkedBlockingQueue<RichEditorPicUploadObject> uploadQueue = new LinkedBlockingQueue<>();
    private UploadServiceImpl uploader;
    private UploadListener uploadListener;
    /**
     * Read when the object is constructed and used as the width threshold for downscaling in
     * uploadNext.
     */
    private int screenWidth = ScreenUtil.getScreenWidth();
    /**
     * Collects the preparation subscriptions from uploadNext, so destroy can cancel any still
     * running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Creates the upload service and registers the single listener that drives the queue. Call it
     * once, before any photos are queued.
     */
    public void initUploader() {
        uploader = new UploadServiceImpl(KWFileUpDownloadApi.getInstance().getUploadManager());
        uploadListener = new UploadListener() {
            @Override
            public void onTaskChanged(UploadService service, UploadTask task) {
                // Updates without a task are ignored.
                if (task == null) {
                    return;
                }
                // Status 3 for one of these tasks removes the head, reports the picture to the
                // host and starts the next upload.
                if (task.getUploadStatus() == 3 && task instanceof RichEditorPicUploadObject) {
                    // Removes the head, which is the task uploadNext started, since only the head
                    // is ever running.
                    uploadQueue.poll();
                    RichEditorPicUploadObject uploadObject = (RichEditorPicUploadObject) task;
                    Logger2.logInfo("图片:" + uploadObject.getUrl());

                    BBSSharePicEntry pic = new BBSSharePicEntry();
                    pic.picWebUrl = uploadObject.getUrl();
                    pic.width = uploadObject.getWidth();
                    pic.height = uploadObject.getHeight();

                    // Width and height are the values set in uploadNext before the task started.
                    host.addSharePic(pic);

                    uploadNext();
                } else if (task.getUploadStatus() == 4) {
                    uploadQueue.poll();
                    uploadNext();
                }

                // Progress hides only when the service has no active uploads and nothing is left
                // in the queue.
                if (!service.hasActiveUploads() && uploadQueue.isEmpty()) {
                    view.hideLoadingProgress();
                }
            }
        };
        uploader.addListener(uploadListener);

    }

    /**
     * Always takes the dialog path for picked photos.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data, false);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, boolean ignoreDialog) {
        // Picked photos arrive with request code 2 and non-null data. Without data, this step is
        // skipped.
        if (data != null && requestCode == 2) {
            if (ignoreDialog) {
                cropPhotos(requestCode, resultCode, data);
            } else {
                showCropChoice(requestCode, resultCode, data);
            }
        }

        // result of the crop screen
        if (resultCode == Activity.RESULT_OK && requestCode == 203) {
            // Each cropped uri becomes a Photo whose path and displayName hold the resolved file
            // path, because getFilePath uploads from path.
            List<Uri> uris = CropImage.getActivityResult(data);

            List<Photo> photos = Observable.fromIterable(uris)
                    .map(new Function<Uri, Photo>() {
                        @Override
                        public Photo apply(Uri uri) throws Exception {
                            Photo photo = new Photo();
                            photo.path = KWUriFileUtils.getFilePath(view.provideContext(), uri);
                            photo.displayName = KWUriFileUtils.getFilePath(view.provideContext(), uri);

                            return photo;
                        }
                    })
                    .toList().blockingGet();

            // Cropped photos join the same queue as uncropped ones, so progress and one-at-a-time
            // ordering behave the same.
            enqueuePhotos(photos);
        }
    }

    /**
     * Disposing first stops any preparation still in progress from calling start. Then queued
     * uploads are cancelled and the listener is detached, so later callbacks do not touch the
     * queue.
     */
    public void destroy() {
        disposables.dispose();
        uploader.cancelQueuedUploads();
        uploader.removeListener(uploadListener);
    }

    /**
     * An inner class that wraps one Photo. uploadNext sets its cloud name and size before start,
     * and the listener reads them after success.
     */
    public class RichEditorPicUploadObject extends BaseUploadTask implements BaseModel {

        private Photo photo;
        private String cloudFileName;
        private int width;
        private int height;

        public RichEditorPicUploadObject(UploadServiceImpl uploader, Photo photo) {
            super(uploader);
            this.photo = photo;
        }

        @Override
        public KWFileType getFileType() {
            return KWFileType.PHOTO;
        }

        /**
         * Read at upload time, so a path replaced by the downscaled copy in uploadNext is the file
         * that gets uploaded.
         */
        @Override
        public String getFilePath() {
            return photo.path;
        }

        @Override
        public void onUploadSucceed(DownloadInfo2 info) {
            super.onUploadSucceed(info);
        }

        /**
         * Cancellation has no handling of its own here.
         */
        @Override
        public void onUploadCanceled(DownloadInfo2 info) {

        }

        public Photo getPhoto() {
            return photo;
        }

        /**
         * Null until uploadNext sets it, just before start.
         */
        @Override
        public String getCloudFileName() {
            return cloudFileName;
        }

        public void setCloudFileName(String cloudFileName) {
            this.cloudFileName = cloudFileName;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }


    /**
     * 上传下一张图片
     */
    public void uploadNext() {
        // Does nothing on an empty queue.
        if (!uploadQueue.isEmpty()) {
            // peek, not poll: the head stays queued while it uploads, so enqueuePhotos sees the
            // queue as busy and does not start a second chain.
            RichEditorPicUploadObject next = uploadQueue.peek();
            // The size check and any re-encoding run on the io scheduler. start then runs on the
            // main thread.
            disposables.add(Observable.just(next)
                    .map(new Function<RichEditorPicUploadObject, RichEditorPicUploadObject>() {
                        @Override
                        public RichEditorPicUploadObject apply(RichEditorPicUploadObject next) throws Exception {
                            Uri uri = next.getPhoto().getMediaUri();

                            // Index 0 is the width and index 1 the height, read from the current
                            // file path.
                            int[] imageSize = BitmapUtils.getImageSize(next.getFilePath());

                            int width = 0;
                            int height = 0;

                            // Only images wider than the screen are re-decoded and saved to a new
                            // uri. getFilePath then returns the new path.
                            if (imageSize[0] > screenWidth) {
                                Bitmap bitmap =
                                        BitmapUtils.decodeScreenBitmap(view.provideContext(), uri);
                                // If decoding fails, width and height stay 0 and the fallback
                                // below uses the original size.
                                if (bitmap != null) {
                                    width = bitmap.getWidth();
                                    height = bitmap.getHeight();
                                }

                                Uri newUri = BitmapUtils.saveBitmapToUri(view.provideContext(), bitmap, true);
                                if (newUri != null) {
                                    next.getPhoto().path = KWUriFileUtils.getFilePath(view.provideContext(), newUri);
                                }
                            }

                            // Example: with a 1080-wide screen, an 800x600 image is never decoded
                            // and keeps 800x600. A wider image takes the size of the decoded
                            // bitmap.
                            if (width == 0 || height == 0) {
                                width = imageSize[0];
                                height = imageSize[1];
                            }

                            // The size is embedded in the name, for example a random UUID followed
                            // by _size_800x600.
                            next.setCloudFileName(UUID.randomUUID() + "_size_" + width + "x" + height);
                            next.setWidth(width);
                            next.setHeight(height);
                            return next;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RichEditorPicUploadObject>() {
                        @Override
                        public void accept(RichEditorPicUploadObject o) throws Exception {
                            Logger2.logInfo("uploadOne:" + o.getFilePath());
                            // Hands the task to the uploader. Its completion or failure comes back
                            // through the listener registered in initUploader.
                            o.start();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An error here drops the head and starts the next upload. Progress
                            // hides when nothing is left in the queue.
                            Logger2.logError("uploadOne:", throwable);
                            uploadQueue.poll();
                            uploadNext();
                            if (uploadQueue.isEmpty()) {
                                view.hideLoadingProgress();
                            }
                        }
                    }));
        }
    }
}
