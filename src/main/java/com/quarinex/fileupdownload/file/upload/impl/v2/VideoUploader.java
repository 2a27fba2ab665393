/*
 * Uploads a video in two steps when it has no cover URL yet. A thumbnail is extracted from the
 * video file and uploaded as a PHOTO through photoUploader. On success, its url is stored as the
 * video's cover before the video itself is uploaded with a new CosFileUploader. If the cover URL
 * is already set, the video goes straight to upload. The caller's callback hears only cover
 * failures and cancellation, not the cover's progress or task creation.
 */
package com.quarinex.fileupdownload.file.upload.impl.v2;

import android.text.TextUtils;

import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.http.KWUpDownloadTmpSecretResponse;
import com.quarinex.fileupdownload.util.DownloadUtils;

import transfer.DownloadInfo2;
import fileupload.UploadCallback;

/**
 * 视频文件上传处理器
 */
public class VideoUploader extends CosFileUploader {
    /**
     * Reused for every cover upload by this instance; as a plain CosFileUploader, the cover never
     * comes back through this class's override.
     */
    private final CosFileUploader photoUploader;

    public VideoUploader(CosUploader uploader) {
        super(uploader);
        photoUploader = new CosFileUploader(uploader);
    }


    private void uploadVideo(DownloadInfo2 downloadInfo2, KWUpDownloadTmpSecretResponse.TmpSecretInfo response, UploadCallback callback) {
        // A plain CosFileUploader sends the video down the base upload path instead of re-entering
        // this override.
        CosFileUploader videoUploader = new CosFileUploader(uploader);
        videoUploader.executeTask(downloadInfo2, response, callback);
    }

    @Override
    public void executeTask(DownloadInfo2 downloadInfo,
                           KWUpDownloadTmpSecretResponse.TmpSecretInfo response,
                           UploadCallback callback) {
        if (!TextUtils.isEmpty(downloadInfo.getVideoCoverUrl())) {
            uploadVideo(downloadInfo, response, callback);
            return;
        }
        // 先上传视频封面图
        String path = DownloadUtils.extractThumbnail(uploader.context, downloadInfo.filePath);
        final DownloadInfo2 videoCoverInfo = new DownloadInfo2();
        videoCoverInfo.filePath = path;
        videoCoverInfo.fileType = KWFileType.PHOTO;

        // The cover goes up with no secret info, while the response given to executeTask is kept
        // for the later video upload.
        photoUploader.executeTask(videoCoverInfo, null, new UploadCallback() {

            @Override
            public void onUploadTaskCreated(DownloadInfo2 downloadInfo2, String taskId) {

            }

            @Override
            public void onUploadSucceed(DownloadInfo2 downloadInfo2) {
                // A success callback without info is treated as a cover failure, so the video is
                // not uploaded in that case.
                if(downloadInfo2 != null){
                    downloadInfo.setVideoCoverUrl(downloadInfo2.url);
                    // 继续上传视频文件
                    VideoUploader.continueAfterCover(VideoUploader.this, downloadInfo, response, callback);
                }else {
                    if (callback != null) {
                        callback.onUploadFailed(downloadInfo, 0, "视频封面图上传失败：" + videoCoverInfo.filePath);
                    }
                }
            }

            @Override
            public void onUploadFailed(DownloadInfo2 failedDownloadInfo, int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onUploadFailed(downloadInfo, errorCode, "视频封面图上传失败：" + videoCoverInfo.filePath);
                }
            }

            @Override
            public void onUploadProgress(DownloadInfo2 downloadInfo2, long current, long total, int percent) {

            }

            @Override
            public void onUploadCanceled(DownloadInfo2 downloadInfo2) {
                if (callback != null) {
                    callback.onUploadCanceled(downloadInfo);
                }
            }
        });
    }

    private static void continueAfterCover(VideoUploader uploader, DownloadInfo2 downloadInfo,
                                           KWUpDownloadTmpSecretResponse.TmpSecretInfo response, UploadCallback callback) {
        uploader.uploadVideo(downloadInfo, response, callback);
    }
}
