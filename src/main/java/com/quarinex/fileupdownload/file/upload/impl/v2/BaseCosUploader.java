/*
 * Base for upload handlers that need temporary storage credentials before uploading. executeTask
 * ignores its credential argument and always calls fetchSecretAndUpload. That method requests a
 * fresh secret on an IO thread and stores a valid one in
 * TmpSecretCredentialProvider.currentSecret. It then calls the subclass's uploadWithSecret on the
 * main thread. A failed request, or a response that is unsuccessful, empty or invalid, fails the
 * callback instead.
 */
package com.quarinex.fileupdownload.file.upload.impl.v2;

import android.annotation.SuppressLint;

import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;
import com.quarinex.fileupdownload.file.KWFileType;
import com.quarinex.fileupdownload.http.KWUpDownloadTmpSecretResponse;
import video.upload.TmpSecretApi;
import fileupload.UploadCallback;
import fileupload.UploadTaskHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import transfer.DownloadInfo2;

public abstract class BaseCosUploader implements UploadTaskHandler<KWUpDownloadTmpSecretResponse.TmpSecretInfo> {

    /**
     * Supplies the app code for the secret request; subclasses also reach the transfer manager and
     * task map through it.
     */
    public CosUploader uploader;

    public BaseCosUploader(CosUploader uploader) {
        this.uploader = uploader;
    }

    @SuppressLint("CheckResult")
    public void fetchSecretAndUpload(final DownloadInfo2 downloadInfo, final UploadCallback callback) {
        // The URL starts as the API constant. It is rewritten through the WebViewProvider only
        // when both Internal and its provider exist.
        String url = TmpSecretApi.TMP_SECRET_URL;
        WebViewProvider webViewProvider = null;
        if (Internal.getInstance() != null) {
            webViewProvider = Internal.getInstance().getWebViewProvider();
        }
        if (webViewProvider != null) {
            String suffixUrl = webViewProvider.resolveUrl(url);
            url = webViewProvider.buildUrl(suffixUrl, false);
        }

        // The file type is sent as its integer value in decimal text.
        int fileType = KWFileType.getFileTypeIntValue(downloadInfo.fileType);

        RetrofitManager.createService(TmpSecretApi.class).getTmpSecret(url, uploader.getAppCode(), Integer.toString(fileType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<KWUpDownloadTmpSecretResponse>() {
            @Override
            public void accept(KWUpDownloadTmpSecretResponse response) throws Exception {
                KWUpDownloadTmpSecretResponse.TmpSecretInfo data = response.getContent();
                if (!response.isSuccessful()
                        || data == null
                        || !data.valid()) {
                    // Throwing here routes control to the error consumer below, so a bad response
                    // reports the same failure as a network error.
                    throw new Exception();
                }
                // TmpSecretCredentialProvider reads this static field in fetchNewCredentials and
                // throws while it is null or invalid, so it is set before the upload starts. One
                // field is shared by every uploader.
                TmpSecretCredentialProvider.currentSecret = data;
                uploadWithSecret(downloadInfo, data, callback);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Always error code 0; the throwable's detail is not passed on.
                if (callback != null) {
                    callback.onUploadFailed(downloadInfo, 0, "获取秘钥失败");
                }
            }
        });
    }

    @Override
    public void executeTask(final DownloadInfo2 downloadInfo, KWUpDownloadTmpSecretResponse.TmpSecretInfo info, final UploadCallback callback) {
        fetchSecretAndUpload(downloadInfo, callback);
    }

    public abstract void uploadWithSecret(DownloadInfo2 downloadInfo, KWUpDownloadTmpSecretResponse.TmpSecretInfo tmpSecretInfo, UploadCallback callback);
}
