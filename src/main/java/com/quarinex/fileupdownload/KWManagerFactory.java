/*
 * A factory that KWFileUpDownloadApi calls to build its transfer managers. Downloads go through a
 * COS download manager tied to the app code from AppConfig, and uploads go through a COS uploader
 * built from a config map.
 */
package com.quarinex.fileupdownload;

import android.content.Context;

import com.quarinex.fileupdownload.file.download.impl.CosDownloadManager;
import com.quarinex.fileupdownload.file.upload.KWUploadVersion;
import com.quarinex.fileupdownload.file.upload.impl.v2.CosUploader;

import java.util.Map;

import config.AppConfig;
import download.DownloadManager;
import fileupload.UploadManager;

/**
 * Creates the COS managers for KWFileUpDownloadApi; registered at start with setManagerFactory.
 */
public class KWManagerFactory implements KWFileUpDownloadApi.ManagerFactory {

    @Override
    public DownloadManager createDownloadManager(Context context, boolean hideClear) {
        // A new manager is built on each call, with setMainThread(true) and the app code read from
        // AppConfig at that moment.
        return new CosDownloadManager.Builder()
                .setContext(context)
                .setMainThread(true)
                .setAppId(AppConfig.getString("build_appCode"))
                .build();
    }

    /**
     * Replaced by config creation: returns null, so KWFileUpDownloadApi falls back to
     * createUploadManagerFromConfig.
     */
    @Deprecated
    @Override
    public UploadManager createUploadManagerWithParams(Context context, String cosAppId, String pictureDomain,
                                                       String signDomain, int uploadRetryNum,
                                                       KWUploadVersion kwUploadVersion, boolean uploadLogEnable) {
        return null;
    }

    @Override
    public UploadManager createUploadManagerFromConfig(Context context, Map<String, Object> kwUploadConfig,
                                                       boolean uploadLogEnable) {
        // The uploader gets the whole config map as its parameters, and uploadLogEnable sets its
        // debug flag.
        return new CosUploader.Builder()
                .setContext(context)
                .setDebug(uploadLogEnable)
                .setParams(kwUploadConfig)
                .build2();
    }
}
