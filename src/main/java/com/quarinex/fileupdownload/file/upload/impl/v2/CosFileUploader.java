/*
 * Uploads one file to object storage with the temporary secret fetched by BaseCosUploader. It
 * builds the object key, starts the upload through the uploader's TransferManager, and records the
 * returned task under the file path with putParam. It turns the SDK's progress, failure and
 * success events into calls on the UploadCallback. On success it sets the access URL on the info.
 */
package com.quarinex.fileupdownload.file.upload.impl.v2;

import android.text.TextUtils;

import com.quarinex.fileupdownload.http.KWUpDownloadTmpSecretResponse;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import fileupload.UploadCallback;
import transfer.DownloadInfo2;

import java.io.File;

public class CosFileUploader extends BaseCosUploader {

    public CosFileUploader(CosUploader uploader) {
        super(uploader);
    }

    private void uploadFile(final DownloadInfo2 downloadInfo, KWUpDownloadTmpSecretResponse.TmpSecretInfo tmpSecretInfo, final UploadCallback callback) {
        TransferManager transferManager = this.uploader.transferManager;
        File file = new File(downloadInfo.filePath);
        // The local file name is used only when no cloud file name is set.
        String fileName = TextUtils.isEmpty(downloadInfo.getCloudFileName()) ? file.getName(): downloadInfo.getCloudFileName();
        String key = fileName;
        // The prefix is joined as is, with no separator added. For example, prefix "img/" and name
        // "a.jpg" give the key "img/a.jpg".
        if (!TextUtils.isEmpty(tmpSecretInfo.getPathPrefix())) {
            key = tmpSecretInfo.getPathPrefix() + fileName;
        }
        // The bucket comes from the secret. The null last argument is the upload id.
        COSXMLTask cosxmlTask = transferManager.upload(tmpSecretInfo.getBucketName(), key, downloadInfo.filePath, null);
        // Stored under the local path so the task can later be found by path.
        this.uploader.putParam(downloadInfo.filePath, cosxmlTask);
        cosxmlTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
        cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // The percentage uses integer math. For example, 512 of 2048 bytes gives 25. A
                // target of 0, as for an empty file, is reported as 100.
                int progress = target > 0 ? (int) (100 * complete / target) : 100;
                if (callback != null) {
                    callback.onUploadProgress(downloadInfo, complete, target, progress);
                }
            }
        });
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Either exception may be null. Their texts are joined with no separator.
                StringBuilder sb = new StringBuilder();
                if (clientException != null) {
                    sb.append(clientException.toString());
                }
                if (serviceException != null) {
                    sb.append(serviceException.toString());
                }

                if (callback != null) {
                    // Always error code 0; the message starts with the file type's name.
                    callback.onUploadFailed(downloadInfo, 0, downloadInfo.fileType.getFileType() + "上传失败：" + sb.toString());
                }
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // With no callback, nothing is reported and url is not set.
                if (callback != null) {
                    // Only an upload task result carries the access URL. Any other result is
                    // reported as a failure naming the local path.
                    if (result instanceof COSXMLUploadTask.COSXMLUploadTaskResult) {
                        COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult)result;
                        downloadInfo.url = uploadTaskResult.accessUrl;
                        callback.onUploadSucceed(downloadInfo);
                    } else {
                        callback.onUploadFailed(downloadInfo, 0, downloadInfo.fileType.getFileType() + "上传失败：" + downloadInfo.filePath);
                    }

                }
            }
        });
    }

    @Override
    public void uploadWithSecret(DownloadInfo2 downloadInfo, KWUpDownloadTmpSecretResponse.TmpSecretInfo tmpSecretInfo, UploadCallback callback) {
        if (downloadInfo.nameSpecified) {
            uploadFile(downloadInfo, tmpSecretInfo, callback);
        } else {
            uploadFile(downloadInfo, tmpSecretInfo, callback);
        }
    }

}
