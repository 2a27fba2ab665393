/*
 * Uploads a video only after making sure it has a cover image URL. If the info already has a cover
 * URL, the video goes straight to a new CosUploader. Otherwise a thumbnail is extracted from the
 * video file and uploaded as a PHOTO through the caller-given imageUploader. The resulting URL is
 * set on the video info before the video upload starts. Failure or cancellation of the cover is
 * reported to the caller's callback against the video's info, not the cover's.
 */
package com.quarinex.fileupdownload.file.upload.impl;

import android.text.TextUtils;

import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.http.KWUploadSignInfo;
import com.quarinex.fileupdownload.util.DownloadUtils;
import fileupload.UploadCallback;
import fileupload.UploadTaskHandler;
import fileupload.UploadTasks;
import transfer.DownloadInfo2;
import upload.CosUploader;
import upload.UploadTask;

@Deprecated
public class VideoFileUploader extends UploadTask {

    /**
     * Runs the cover upload. FileUploader passes in the picture task chosen by its upload version.
     */
    public UploadTaskHandler<KWUploadSignInfo> imageUploader;

    public VideoFileUploader(FileUploader uploader, UploadTaskHandler<KWUploadSignInfo> imageUploader) {
        super(uploader);
        this.imageUploader = imageUploader;
    }

    @Override
    public void executeTask(final DownloadInfo2 downloadInfo, final KWUploadSignInfo signInfo, final UploadCallback callback) {
        if (!TextUtils.isEmpty(downloadInfo.getVideoCoverUrl())) {
            uploadVideo(downloadInfo, signInfo, callback);
        } else {
            // The cover info is a fresh DownloadInfo2 with only path and type set, so it carries
            // no cloud name. It is uploaded with null sign info.
            String extractThumbnailPath = DownloadUtils.extractThumbnail(uploader.context, downloadInfo.filePath);
            final DownloadInfo2 coverInfo = new DownloadInfo2();
            coverInfo.filePath = extractThumbnailPath;
            coverInfo.fileType = KWFileType.PHOTO;
            //先上传封面
            UploadCallback coverCallback = new UploadCallback() {
                @Override
                public void onUploadTaskCreated(DownloadInfo2 info, String taskid) {

                }

                @Override
                public void onUploadProgress(DownloadInfo2 info, long uploadedBytes, long totalBytes, int progress) {

                }

                @Override
                public void onUploadPaused(DownloadInfo2 info) {
                    // A paused cover goes to UploadTasks.reportCompletion with this cover
                    // callback, not the caller's.
                    UploadTasks.reportCompletion(this, info);
                }

                @Override
                public void onUploadCanceled(DownloadInfo2 info) {
                    // Cancelling the cover cancels the whole video upload, reported with the video
                    // info.
                    if (callback != null) {
                        callback.onUploadCanceled(downloadInfo);
                    }
                }

                @Override
                public void onUploadFailed(DownloadInfo2 info, int errorCode, String message) {
                    if (callback != null) {
                        // The failure carries the original video info and names the thumbnail
                        // path. The cover uploader's own message is dropped.
                        callback.onUploadFailed(downloadInfo, errorCode, "视频封面图上传失败：" + coverInfo.filePath);
                    }
                }

                @Override
                public void onUploadSucceed(DownloadInfo2 uploadedCover) {
                    // Only a non-null cover info starts the video upload, with its url stored as
                    // the video's cover URL. A null result counts as a cover failure with code 0.
                    if (uploadedCover != null) {
                        //上传视频
                        downloadInfo.setVideoCoverUrl(uploadedCover.url);
                        onCoverUploaded(VideoFileUploader.this, downloadInfo, signInfo, callback);
                    } else {
                        if (callback != null) {
                            callback.onUploadFailed(downloadInfo, 0, "视频封面图上传失败：" + coverInfo.filePath);
                        }
                    }
                }

                @Override
                public void onFailedLegacy(int errorCode, String message) {
                    // Legacy failures go to UploadTasks.reportFailure with the cover callback.
                    UploadTasks.reportFailure(this, errorCode, message);
                }
            };

            imageUploader.executeTask(coverInfo, null, coverCallback);
        }

    }

    /**
     * Static bridge called from the anonymous callback; it forwards to uploadVideo on the given
     * instance.
     */
    private static void onCoverUploaded(VideoFileUploader fileUploader,
                                        DownloadInfo2 downloadInfo,
                                        KWUploadSignInfo signInfo,
                                        UploadCallback callback) {
        fileUploader.uploadVideo(downloadInfo, signInfo, callback);
    }

    /**
     * Each call creates a new CosUploader around the same FileUploader and gives it the sign info
     * and the caller's callback. Progress and success therefore come from that uploader.
     */
    private void uploadVideo(DownloadInfo2 downloadInfo,
                             KWUploadSignInfo signInfo,
                             UploadCallback callback) {
        CosUploader cosUploader = new CosUploader(uploader);
        cosUploader.executeTask(downloadInfo, signInfo, callback);
    }
}
