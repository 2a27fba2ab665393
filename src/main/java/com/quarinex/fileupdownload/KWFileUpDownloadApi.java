/*
 * Process-wide entry point that hands out download and upload managers built by a pluggable
 * ManagerFactory. Callers first call setContext and setManagerFactory on the singleton. Every
 * create method throws IllegalArgumentException when the context is unset and returns null when no
 * factory is set. getDownloadManager and getUploadManager build their manager on first use and
 * cache it in a field, while the static helpers only forward to DownloadUtils to work out where a
 * URL's file is stored.
 */
package com.quarinex.fileupdownload;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.file.upload.KWUploadVersion;
import com.quarinex.fileupdownload.file.upload.impl.FileUploader;
import com.quarinex.fileupdownload.util.DownloadUtils;
import com.quarinex.fileupdownload.volley.VolleyUtils;

import java.util.Map;

import download.DownloadManager;
import fileupload.UploadManager;

public class KWFileUpDownloadApi {

    /**
     * Set through setContext; read by every create method and by the Volley fallback in
     * getPictureUploadRequestQueue.
     */
    private Context context;
    private DownloadManager downloadManager;
    private UploadManager uploadManager;
    /**
     * Does the actual construction; when it is null the create methods return null instead of
     * throwing.
     */
    private ManagerFactory factory;

    public static String getStoragePath(Context context, String url, KWFileType type){
        return DownloadUtils.getDownloadPath(context, url, type);
    }

    public static String getFileName(String url){
        return DownloadUtils.getFileName(url);
    }

    public static String getFullPath(Context context, String url, KWFileType type){
        // Directory and file name are joined directly with no separator added, so the result
        // depends on the directory form DownloadUtils returns.
        return DownloadUtils.getDownloadPath(context, url, type) + DownloadUtils.getFileName(url);
    }

    /**
     * Installed with setManagerFactory; each method receives the stored context as its first
     * argument.
     */
    public interface ManagerFactory{
        /**
         * 创建下载管理器
         * @param hideClear         隐藏Cache目录不被清理
         */
        DownloadManager createDownloadManager(Context context, boolean hideClear);

        /**
         * 指定参数创建上传管理器，该方法不要释放，定义为被动态配置创建代替
         * @param pictureDomain     图片服务器域名
         * @param signDomain        签名服务器域名
         * @param uploadRetryNum    上传失败尝试次数
         * @param kwUploadVersion   支持的上传版本号
         * @param uploadLogEnable   上传是否需要打印日志
         */
        @Deprecated
        UploadManager createUploadManagerWithParams(Context context, String cosAppId, String pictureDomain,
                                                    String signDomain, int uploadRetryNum,
                                                    KWUploadVersion kwUploadVersion, boolean uploadLogEnable);

        /**
         * 根据配置创建上传管理器，如果配置中有V2或者COS上传参数则取配置，否则取默认参数
         * @param kwUploadConfig    支持文件上传功能
         * @param uploadLogEnable   上传是否需要打印日志
         */
        UploadManager createUploadManagerFromConfig(Context context,
                                                       Map<String, Object> kwUploadConfig,
                                                       boolean uploadLogEnable);
    }


    /**
     * 创建下载管理器
     * @param hideClear         隐藏Cache目录不被清理
     */
    public DownloadManager createDownloadManager(boolean hideClear){
        if(context == null){
            throw new IllegalArgumentException("KWFileUpDownloadApi create download manager context is null");
        }
        if(factory != null){
            return factory.createDownloadManager(context, hideClear);
        }
        return null;
    }

    /**
     * 指定参数创建上传管理器，该方法不要释放，定义为被动态配置创建代替
     * @param signDomain        签名服务器域名
     * @param uploadRetryNum    上传失败尝试次数
     * @param kwUploadVersion   支持的上传版本号
     * @param uploadLogEnable   上传是否需要打印日志
     */
    @Deprecated
    public UploadManager createUploadManager(String signDomain, int uploadRetryNum,
                                             KWUploadVersion kwUploadVersion, boolean uploadLogEnable){
        // Passes null for the COS app id and picture domain; everything else goes through the same
        // factory-then-config path.
        return createUploadManagerWithParams(null, null, signDomain, uploadRetryNum, kwUploadVersion, uploadLogEnable);
    }

    /**
     * 指定参数创建上传管理器，该方法不要释放，定义为被动态配置创建代替
     * @param cosAppId          上传COS存储的APPID---腾讯云用户id
     * @param pictureDomain     图片服务器域名
     * @param signDomain        签名服务器域名
     * @param uploadRetryNum    上传失败尝试次数
     * @param kwUploadVersion   支持的上传版本号
     * @param uploadLogEnable   上传是否需要打印日志
     */
    @Deprecated
    public UploadManager createUploadManagerWithParams(String cosAppId, String pictureDomain,
                              String signDomain, int uploadRetryNum,
                              KWUploadVersion kwUploadVersion, boolean uploadLogEnable){
        if(context == null){
            throw new IllegalArgumentException("KWFileUpDownloadApi create upload manager context is null");
        }
        // Falls back to config-based creation with a null config when the factory is absent or
        // returns null, so with no factory the result is still null.
        UploadManager uploadManager = null;
        if(factory != null){
            uploadManager = factory.createUploadManagerWithParams(context, cosAppId, pictureDomain, signDomain,
                    uploadRetryNum, kwUploadVersion, uploadLogEnable);
        }
        if(uploadManager == null){
            uploadManager = createUploadManagerFromConfig(null, uploadLogEnable);
        }
        return uploadManager;
    }

    /**
     * 根据配置创建上传管理器，如果配置中有V2或者COS上传参数则取配置，否则取默认参数
     * @param kwUploadConfig    支持文件上传功能
     * @param uploadLogEnable   上传是否需要打印日志
     */
    public UploadManager createUploadManagerFromConfig(Map<String, Object> kwUploadConfig, boolean uploadLogEnable){
        if(context == null){
            throw new IllegalArgumentException("KWFileUpDownloadApi create upload manager context is null");
        }
        if(factory != null){
            return factory.createUploadManagerFromConfig(context, kwUploadConfig, uploadLogEnable);
        }
        return null;
    }

    public DownloadManager getDownloadManager() {
        if(downloadManager == null){
            // hideClear is fixed to true for the cached manager; later calls reuse it, and a null
            // result (no factory yet) is retried on the next call.
            downloadManager = createDownloadManager(true);
        }
        return downloadManager;
    }

    /* 目前只特殊支持Volley RequestQueue的获取 */

    @Deprecated
    public RequestQueue getPictureUploadRequestQueue() {
        // Called only to make sure uploadManager has been built; the result is read through the
        // field.
        getUploadManager();
        if(uploadManager instanceof FileUploader){
            return ((FileUploader)uploadManager).getPictureUploadRequestQueue();
        }else {
            // Any other manager, or none, gets a new Volley queue built from the stored context on
            // every call.
            return VolleyUtils.newRequestQueue(context);
        }
    }

    public UploadManager getUploadManager() {
        if(uploadManager == null){
            // First attempt uses the factory's config path with a null config and logging on.
            uploadManager = createUploadManagerFromConfig(null, true);
        }

        /* 使用默认参数创建上传管理器 */
        if(uploadManager == null){
            // Fallback with 3 retries and V2 tries the factory's parameter path and then the
            // config path again, so with no factory uploadManager stays null and the next call
            // repeats both attempts.
            uploadManager = createUploadManagerWithParams(null, null,
                    null, 3,
                    KWUploadVersion.V2, true);
        }

        return uploadManager;
    }

    /**
     * Returns this so setContext and setManagerFactory can be chained on getInstance().
     */
    public KWFileUpDownloadApi setContext(Context context) {
        this.context = context;
        return this;
    }

    public KWFileUpDownloadApi setManagerFactory(ManagerFactory factory){
        this.factory = factory;
        return this;
    }

    private KWFileUpDownloadApi() {
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which JVM
     * class-initialization rules make happen once.
     */
    public static class InstanceHolder {
        private static final KWFileUpDownloadApi INSTANCE = new KWFileUpDownloadApi();

        private InstanceHolder() {
        }

        public static KWFileUpDownloadApi getInstance() {
            return INSTANCE;
        }
    }

    public static KWFileUpDownloadApi getInstance(){
        return InstanceHolder.getInstance();
    }
}
