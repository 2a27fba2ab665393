/*
 * Uploads local files by one of two routes chosen by file type, with all settings fixed once
 * through the nested Builder. Each public upload call wraps its arguments in a DownloadInfo2 and
 * passes it to dispatchUpload. dispatchUpload checks the path and file, then sends photos to a
 * stream picture task chosen by uploadVersion. Every other type first goes to fetchSignAndUpload
 * for sign info, then to VideoFileUploader for videos or straight to CosUploader. The status and
 * cancel methods look up a task id stored in the inherited params map under the file path and ask
 * tencentUploader about it. pictureRequestQueue is cancelled or stopped alongside it.
 */
package com.quarinex.fileupdownload.file.upload.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.KWUploadVersion;
import com.quarinex.fileupdownload.http.KWUploadSignInfo;
import com.quarinex.fileupdownload.http.KWUploadSignInfoResponse;
import com.quarinex.fileupdownload.volley.VolleyUtils;
import video.upload.VideoUploadApi;
import fileupload.UploadCallback;
import fileupload.UploadTaskHandler;
import transfer.CosClient;
import transfer.DownloadInfo2;
import upload.BaseTask;
import upload.CosUploader;

import java.io.File;

/**
 * Instances come only from Builder, since the constructor is private. The constructor validates
 * the builder's values and throws IllegalArgumentException when a required one is missing.
 */
@Deprecated
public class FileUploader extends BaseTask {

    /**
     * Overwritten from the builder in the constructor and read again on each upload call, so a
     * change after build affects later uploads. V1 picks StreamPictureUploadTask; any other value
     * picks StreamPictureUploadV2Task.
     */
    public KWUploadVersion uploadVersion = KWUploadVersion.V1;
    /**
     * Created only when the builder is not picture-only, and null otherwise. Every use in this
     * class checks it for null first.
     */
    public CosClient tencentUploader;

    public String pictureBucket;
    public String pictureDomain;
    public String tencentAppId;
    public String appName;
    public String source;
    public String signDomain;
    //失败重试次数
    public int retryCount;

    /**
     * Volley queue built in the constructor, with retryCount as its pool size. cancelQueuedUploads
     * cancels it, canUpload cancels it for photos, and release stops it.
     */
    private RequestQueue pictureRequestQueue;

    /**
     * Requests sign info for every non-photo upload, using signDomain, appName and source.
     */
    private VideoUploadApi signFetcher;

    /**
     * Each early failure is reported with error code 0, and nothing is uploaded. Null info is
     * reported with a null DownloadInfo2. An empty path, or a path with no file on disk, fails
     * with the info itself. A file that exists is routed by fileType, and only PHOTO skips the
     * sign request.
     */
    private void dispatchUpload(final DownloadInfo2 downloadInfo, KWUploadVersion version, UploadCallback callback) {
        // The callback is wrapped before the checks below, so even the early failures go through
        // the wrapper.
        UploadCallback callbackProxy = new ThreadSwitchingUploadListener(this, callback);
        if (downloadInfo == null) {
            callbackProxy.onUploadFailed(null, 0, "文件信息错误");
            return;
        }
        String filePath = downloadInfo.filePath;
        if (TextUtils.isEmpty(filePath)) {
            callbackProxy.onUploadFailed(downloadInfo, 0, "文件路径为空");
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            callbackProxy.onUploadFailed(downloadInfo, 0, "文件不存在: " + filePath);
        } else {
            if (downloadInfo.fileType == KWFileType.PHOTO) {
                uploadPhoto(downloadInfo, version, callbackProxy);
            } else {
                fetchSignAndUpload(downloadInfo, version, callbackProxy);
            }
        }
    }

    /**
     * Public, so a direct call skips the path checks in dispatchUpload. On success it continues in
     * uploadWithSignInfo. Here the callback hears only about failure; progress and success come
     * from the handler chosen there.
     */
    public void fetchSignAndUpload(final DownloadInfo2 downloadInfo, final KWUploadVersion version, final UploadCallback callback) {
        signFetcher.uploadVideo(signDomain, appName, source, new SimpleCallback<KWUploadSignInfoResponse>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(KWUploadSignInfoResponse response) {
                // A response that is not successful or has no data goes through onFail, so it
                // gives the caller the same message as a failed request.
                if (!response.success() || response.getData() == null) {
                    onFail(new KidException());
                    return;
                }
                uploadWithSignInfo(FileUploader.this, downloadInfo, response.getData(), version, callback);
            }

            @Override
            public void onFail(KidException e) {
                // Always uses error code 0 and drops the exception. With a null callback the
                // failure is silent.
                if (callback != null) {
                    callback.onUploadFailed(downloadInfo, 0, "签名获取失败");
                }
            }
        });
    }

    /**
     * Photos need no sign info. The picture task runs with null sign info and the callback that
     * dispatchUpload already wrapped.
     */
    private void uploadPhoto(final DownloadInfo2 downloadInfo, KWUploadVersion version, UploadCallback callback) {
        UploadTaskHandler<KWUploadSignInfo> handler = createTmpSecretUploader(version);
        handler.executeTask(downloadInfo, null, callback);
    }

    /**
     * Only V1 selects StreamPictureUploadTask; every other value, null included, selects
     * StreamPictureUploadV2Task. The same rule picks the task for photos and for video covers.
     */
    private UploadTaskHandler<KWUploadSignInfo> createTmpSecretUploader(KWUploadVersion version) {
        UploadTaskHandler<KWUploadSignInfo> handler;
        if (version == KWUploadVersion.V1) {
            handler = new StreamPictureUploadTask(this);
        } else {
            handler = new StreamPictureUploadV2Task(this);
        }
        return handler;
    }

    @Override
    public boolean isFileUploading(String filepath) {
        // Returns the client's answer, or false when no task is mapped to this path or there is
        // no client.
        if (hasParam(filepath)) {
            Object param = params.get(filepath);
            if (param instanceof String) {
                if (tencentUploader != null) {
                    return tencentUploader.isUploading((String) param);
                }
            }
        }
        return false;
    }

    @Override
    public boolean isFileUploaded(String filepath) {
        // As in isFileUploading, this returns the client's answer, or false when no task is
        // mapped to this path or there is no client.
        if (hasParam(filepath)) {
            Object param = params.get(filepath);
            if (param instanceof String) {
                if (tencentUploader != null) {
                    return tencentUploader.isUploaded((String) param);
                }
            }
        }
        return false;
    }

    /**
     * Builds the file info from the arguments and dispatches it with the current uploadVersion. A
     * null filename is passed through unchanged. Results reach only the callback, and the returned
     * id is always null.
     */
    @Override
    public String uploadFile(KWFileType type, String filepath, String filename, UploadCallback callback) {
        DownloadInfo2 downloadInfo = new DownloadInfo2();
        downloadInfo.fileType = type;
        downloadInfo.filePath = filepath;
        downloadInfo.setCloudFileName(filename);
        KWUploadVersion version = uploadVersion;
        dispatchUpload(downloadInfo, version, callback);
        return null;
    }

    /**
     * Same as uploadFile, with no cloud file name.
     */
    @Override
    public String startUpload(KWFileType type, String filepath, UploadCallback callback) {
        return uploadFile(type, filepath, null, callback);
    }


    public RequestQueue getPictureUploadRequestQueue() {
        return pictureRequestQueue;
    }

    /**
     * The filter accepts every request, so all picture requests are cancelled, then every task in
     * tencentUploader.
     */
    @Override
    public void cancelQueuedUploads() {
        if (pictureRequestQueue != null) {
            pictureRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
        }
        if (tencentUploader != null) {
            tencentUploader.cancelAll();
        }
    }

    /**
     * Has side effects. For PHOTO it cancels every request in pictureRequestQueue and returns
     * true. For other types it cancels the task mapped to filepath and returns the client's
     * result. When no String task is mapped or there is no client, it returns true.
     */
    @Override
    public boolean canUpload(KWFileType type, String filepath) {
        if (type == KWFileType.PHOTO) {
            if (pictureRequestQueue != null) {
                pictureRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });
            }
            return true;
        }
        if (hasParam(filepath)) {
            Object param = params.get(filepath);
            if (param instanceof String) {
                if (tencentUploader != null) {
                    return tencentUploader.cancelTask((String) param);
                }
            }
        }
        return true;
    }

    /**
     * As uploadFile, but sets nameSpecified on the info before dispatch.
     */
    @Override
    public String uploadFileWithName(KWFileType type, String filepath, String filename, UploadCallback callback) {
        DownloadInfo2 downloadInfo = new DownloadInfo2();
        downloadInfo.fileType = type;
        downloadInfo.filePath = filepath;
        downloadInfo.nameSpecified = true;
        downloadInfo.setCloudFileName(filename);
        KWUploadVersion version = uploadVersion;
        dispatchUpload(downloadInfo, version, callback);
        return null;
    }


    /**
     * Stops the picture queue instead of only cancelling its requests. A stopped Volley queue
     * processes no further requests unless it is started again.
     */
    @Override
    public void release() {
        if (pictureRequestQueue != null) {
            pictureRequestQueue.stop();
        }
        if (tencentUploader != null) {
            tencentUploader.cancelAll();
        }
    }

    /**
     * Picks the handler once sign info is known. VIDEO gets a VideoFileUploader that holds a
     * picture task for the cover, chosen by the same version rule as photos. Every other non-photo
     * type goes straight to CosUploader. Both receive the sign info and the wrapped callback.
     */
    private static void uploadWithSignInfo(FileUploader fileUploader,
                                           final DownloadInfo2 downloadInfo, KWUploadSignInfo signInfo,
                                           KWUploadVersion version, UploadCallback callback) {
        if (downloadInfo.fileType == KWFileType.VIDEO) {
            //上传视频文件先上传封面
            UploadTaskHandler<KWUploadSignInfo> imageUploader = fileUploader.createTmpSecretUploader(version);
            UploadTaskHandler<KWUploadSignInfo> handler = new VideoFileUploader(fileUploader, imageUploader);
            handler.executeTask(downloadInfo, signInfo, callback);
        } else {
            UploadTaskHandler<KWUploadSignInfo> handler = new CosUploader(fileUploader);
            handler.executeTask(downloadInfo, signInfo, callback);
        }
    }

    /**
     * Copies every builder value first and validates afterwards, so an invalid builder throws
     * before any client or queue is created. Context, picture domain and picture bucket are always
     * required. The app id, app name, source and sign domain are required only when not
     * picture-only, and only then is tencentUploader created.
     */
    private FileUploader(Builder builder) {
        context = Builder.getContext(builder);
        // context, active and handler are not declared in this class, so they come from BaseTask.
        active = Builder.isCallbackOnMainThread(builder);

        //上传图片配置
        pictureBucket = Builder.getPictureBucket(builder);
        appName = Builder.getAppName(builder);
        source = Builder.getSource(builder);
        signDomain = Builder.getSignDomain(builder);
        //腾讯云appId
        tencentAppId = Builder.getTencentAppId(builder);
        //失败重试
        retryCount = Builder.getRetryCount(builder);
        //图片上传域名
        pictureDomain = Builder.getPictureDomain(builder);
        //默认的版本是v1
        uploadVersion = Builder.getVersion(builder);

        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        if (TextUtils.isEmpty(pictureDomain)) {
            throw new IllegalArgumentException("picture upload domain must not be null");
        }
        if (TextUtils.isEmpty(pictureBucket)) {
            throw new IllegalArgumentException("picture upload bucket must not be null");
        }

        if (!Builder.isPictureOnly(builder)) {
            if (TextUtils.isEmpty(tencentAppId)) {
                throw new IllegalArgumentException("tencent upload appId must not be null");
            }
            if (TextUtils.isEmpty(appName)) {
                throw new IllegalArgumentException("file upload bucket param app must not be null");
            }
            if (TextUtils.isEmpty(source)) {
                throw new IllegalArgumentException("file upload bucket param source must not be null");
            }
            if (TextUtils.isEmpty(signDomain)) {
                throw new IllegalArgumentException("file upload bucket sign domain must not be null");
            }
            tencentUploader = new CosClient(context, tencentAppId);
        }

        // A Handler on the main looper is created only when main-thread callbacks were requested;
        // otherwise handler is left unset here.
        if (active) {
            handler = new Handler(Looper.getMainLooper());
        }
        // A zero or negative count becomes 3, the builder's default; for example, setRetryCount(0)
        // ends up as 3. The resulting value also sizes the picture request queue below.
        if (retryCount <= 0) {
            retryCount = 3;
        }
        pictureRequestQueue = VolleyUtils.newRequestQueueWithPoolSize(context, retryCount);

        // Created for every instance, picture-only ones included.
        signFetcher = new VideoUploadApi();
    }


    /**
     * Builder for creating <tt>FileUploader</tt> instance.
     */
    public static class Builder {
        private boolean callbackOnMainThread;
        private Context context;
        private String appName;
        private String source;
        private String signDomain;
        private String pictureBucket;
        private String pictureDomain;
        /**
         * V1 unless setVersion is called. setVersion(null) leads to the V2 picture task.
         */
        private KWUploadVersion version = KWUploadVersion.V1;
        private String tencentAppId;
        /**
         * 3 by default. The constructor also turns values of 0 or below into 3.
         */
        private int retryCount = 3;
        /**
         * When true, the constructor skips the four file-upload settings and tencentUploader stays
         * null.
         */
        private boolean pictureOnly;

        /**
         * These static getters let the outer constructor read the builder's private fields through
         * its argument.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean isCallbackOnMainThread(Builder builder) {
            return builder.callbackOnMainThread;
        }

        public static boolean isPictureOnly(Builder builder) {
            return builder.pictureOnly;
        }

        public static String getPictureBucket(Builder builder) {
            return builder.pictureBucket;
        }

        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static String getSource(Builder builder) {
            return builder.source;
        }

        public static String getSignDomain(Builder builder) {
            return builder.signDomain;
        }

        public static String getTencentAppId(Builder builder) {
            return builder.tencentAppId;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static String getPictureDomain(Builder builder) {
            return builder.pictureDomain;
        }

        public static KWUploadVersion getVersion(Builder builder) {
            return builder.version;
        }


        /**
         * Creates an instance of {@link FileUploader}. The method takes care in initializing needed values.
         *
         * @return A completed <tt>FileUploader</tt> instance.
         */
        public FileUploader build() {
            // Throws IllegalArgumentException from the constructor when a required value is
            // missing or empty.
            return new FileUploader(this);
        }

        /**
         * Set callback status on main thread
         *
         * @param mainThread whether callbacks are delivered on the main thread
         * @return <tt>Builder</tt>
         */
        public Builder setCallbackOnMainThread(boolean mainThread) {
            this.callbackOnMainThread = mainThread;
            return this;
        }


        /**
         * Set context
         *
         * @param context the context used for uploading
         * @return <tt>Builder</tt>
         */
        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        /**
         * Required unless setPictureOnly(true) is used; empty throws at build.
         */
        public Builder setSignDomain(String domain) {
            this.signDomain = domain;
            return this;
        }

        /**
         * Always required; null or empty throws at build.
         */
        public Builder setPictureBucket(String pictureBucket) {
            this.pictureBucket = pictureBucket;
            return this;
        }

        /**
         * Always required; null or empty throws at build.
         */
        public Builder setPictureDomain(String domain) {
            this.pictureDomain = domain;
            return this;
        }

        public Builder setVersion(KWUploadVersion version) {
            this.version = version;
            return this;
        }

        /**
         * Required unless picture-only; it also creates tencentUploader.
         */
        public Builder setTencentAppId(String appId) {
            this.tencentAppId = appId;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setPictureOnly(boolean only) {
            this.pictureOnly = only;
            return this;
        }
    }
}
