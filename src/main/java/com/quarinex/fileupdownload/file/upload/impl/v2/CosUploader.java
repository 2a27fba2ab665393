/*
 * Uploads local files to Tencent COS. Each public upload method wraps its arguments in a new
 * DownloadInfo2. validateAndUpload then rejects bad input through the callback. dispatchUpload
 * hands the rest to a VideoUploader for VIDEO files or a CosFileUploader for any other type.
 * Resume, pause and cancel act on a COSXMLUploadTask found in params under the given key.
 */
package com.quarinex.fileupdownload.file.upload.impl.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.impl.ThreadSwitchingUploadListener;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import config.AppConfig;
import transfer.DownloadInfo2;
import fileupload.UploadCallback;
import upload.BaseTask;

import java.io.File;
import java.util.Map;

/**
 * 基于腾讯云 COS 的文件上传
 */
public class CosUploader extends BaseTask {
    public final CosXmlService cosXmlService;
    public final TransferManager transferManager;
    /**
     * Read from the AppConfig key build_appCode, and construction fails if it is empty, so
     * getAppCode never returns an empty value from a built instance.
     */
    private final String appCode;

    /**
     * Context, debug flag and params are copied from the Builder before any check runs, and both
     * checks throw IllegalArgumentException before a COS service is requested.
     */
    private CosUploader(Builder builder) {
        context = Builder.getContext(builder);
        active = Builder.isDebug(builder);
        extras = Builder.getParams(builder);
        if(context == null){
            throw new IllegalArgumentException("context must not be null");
        }

        appCode = AppConfig.getString("build_appCode");
        if(TextUtils.isEmpty(appCode)){
            throw new IllegalArgumentException("appCode must not be null");
        }

        // The main-looper handler is created only when the builder's debug flag is set; otherwise
        // this constructor leaves handler unassigned.
        if(active){
            handler = new Handler(Looper.getMainLooper());
        }

        String region = AppConfig.getString("fileUpDownloadCosRegion");
        // The region comes from AppConfig, while the debug flag passed here is the application's,
        // not the builder's setting.
        cosXmlService = CosServiceFactory.getService(context, region, UVBaseApplication.Companion.isDebug());
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * 校验参数，为后续上传工作做准备
     */
    private void validateAndUpload(DownloadInfo2 downloadInfo, UploadCallback callback) {
        // Every outcome, the early validation failures as well as the real upload, goes through
        // this wrapper rather than the raw callback.
        ThreadSwitchingUploadListener guard = new ThreadSwitchingUploadListener(this, callback);
        if (downloadInfo == null) {
            // All validation failures use error code 0; only this one passes a null DownloadInfo2,
            // since there is none to report.
            guard.onUploadFailed(null, 0, "文件信息错误");
            return;
        }


        if (TextUtils.isEmpty(downloadInfo.filePath)) {
            guard.onUploadFailed(downloadInfo, 0, "文件路径为空");
            return;
        }

        File localFile = new File(downloadInfo.filePath);
        if(!localFile.exists()){
            guard.onUploadFailed(downloadInfo, 0, "文件不存在: "+downloadInfo.filePath);
            return;
        }
        dispatchUpload(downloadInfo, guard);
    }

    private void dispatchUpload(DownloadInfo2 downloadInfo, UploadCallback guard) {
        // A fresh uploader is built on every call, and the null argument below means no
        // TmpSecretInfo is supplied from this class.
        CosFileUploader uploader = downloadInfo.fileType == KWFileType.VIDEO
            ? new VideoUploader(this)
            : new CosFileUploader(this);
        uploader.executeTask(downloadInfo, null, guard);
    }

    /**
     * 恢复 expression 对应的上传任务，始终返回 false
     */
    @Override
    public boolean isFileUploading(String expression) {
        if (hasParam(expression)) {
            // A key that is missing or maps to anything other than a COSXMLUploadTask is ignored.
            Object object = params.get(expression);
            if (object instanceof COSXMLUploadTask) {
                ((COSXMLUploadTask) object).resume();
                return false;
            }
        }
        return false;
    }

    /**
     * 暂停 expression 对应的上传任务
     */
    @Override
    public boolean isFileUploaded(String expression) {
        if (hasParam(expression)) {
            Object object = params.get(expression);
            if (object instanceof COSXMLUploadTask) {
                // Passes on what pauseSafely reports, so false means either no task under the key
                // or the SDK did not pause it.
                return ((COSXMLUploadTask) object).pauseSafely();
            }
        }
        return false;
    }

    /**
     * 使用文件类型、本地路径和云端文件名来上传文件
     */
    @Override
    public String uploadFile(KWFileType fileType, String localPath, String token, UploadCallback callback) {
        DownloadInfo2 downloadInfo = new DownloadInfo2();
        downloadInfo.fileType = fileType;
        downloadInfo.filePath = localPath;
        // The token is stored as the cloud file name, but nameSpecified stays unset, unlike in
        // uploadFileWithName.
        downloadInfo.setCloudFileName(token);
        validateAndUpload(downloadInfo, callback);
        // Always null: success or failure arrives only through the callback.
        return null;
    }

    /**
     * 使用文件类型和本地路径来上传文件，不指定云端文件名
     */
    @Override
    public String startUpload(KWFileType fileType, String localPath, UploadCallback callback) {
        return uploadFile(fileType, localPath, null, callback);
    }

    public String getAppCode(){
        return appCode;
    }

    /**
     * Cancels all requests on cosXmlService through the SDK's cancelAll, not just one keyed task
     * as canUpload does.
     */
    @Override
    public void cancelQueuedUploads() {
        if (cosXmlService != null) {
            // 取消所有的上传任务
            cosXmlService.cancelAll();
        }
    }

    /**
     * 取消 expression 对应的上传任务
     */
    @Override
    public boolean canUpload(KWFileType fileType, String expression) {
        // Returns true whether or not a task was found, and fileType plays no part in the lookup.
        if (hasParam(expression)) {
            Object object = params.get(expression);
            if (object instanceof COSXMLUploadTask) {
                ((COSXMLUploadTask) object).cancel();
                return true;
            }
        }
        return true;
    }

    /**
     * 使用指定的文件名和本地路径来上传文件
     *
     * @param fileType   文件类型
     * @param localPath  本地文件路径
     * @param cloudPath  云端文件名
     * @param callback   上传回调
     */
    @Override
    public String uploadFileWithName(KWFileType fileType, String localPath, String cloudPath, UploadCallback callback) {
        DownloadInfo2 downloadInfo = new DownloadInfo2();
        downloadInfo.fileType = fileType;
        downloadInfo.filePath = localPath;
        // Marking the name as caller-chosen is the only difference from the uploadFile path.
        downloadInfo.nameSpecified = true;
        downloadInfo.setCloudFileName(cloudPath);
        validateAndUpload(downloadInfo, callback);
        return null;
    }

    @Override
    public void release() {
        // This instance lets go of the shared service, so it should not be used to upload after this
        // call; the service itself is released only once no other uploader holds it.
        if (cosXmlService != null) {
            // 释放 COS 服务
            CosServiceFactory.releaseService(cosXmlService);
        }
    }


    public static class Builder {
        private boolean debug;
        private Context context;
        private Map<String, Object> params;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean isDebug(Builder builder) {
            return builder.debug;
        }

        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public CosUploader build2() {
            return new CosUploader(this);
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }
    }


}
