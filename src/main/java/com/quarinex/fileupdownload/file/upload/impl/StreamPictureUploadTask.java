/*
 * Uploads one picture as a multipart Volley request to a stream upload endpoint and reports the
 * outcome through an UploadCallback. executeTask hands the file path and cloud file name to
 * enqueueUpload with three listeners: one reads a download URL from the JSON reply, one turns
 * Volley errors into failures, one converts byte counts to a percentage. enqueueUpload writes a
 * rotated JPEG copy when the image has a non-zero rotation, builds the URL from the uploader's
 * picture domain and bucket plus the encoded file name and MIME type, and adds the request to the
 * uploader's picture queue.
 */
package com.quarinex.fileupdownload.file.upload.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quarinex.component.bitmap.BitmapUtils;
import com.quarinex.component.file.KWUriFileUtils;
import com.quarinex.component.file.MediaFileUtils;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.internal.Internal;
import com.quarinex.fileupdownload.http.KWUploadPictureResponse;
import com.quarinex.fileupdownload.http.KWUploadSignInfo;
import com.quarinex.fileupdownload.util.DownloadUtils;
import com.quarinex.fileupdownload.volley.MultipartRequest.ProgressListener;

import app.net.json.JsonObjectRequest;
import fileupload.UploadCallback;
import transfer.DownloadInfo2;
import upload.UploadTask;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * 旧版流式图片上传
 */
@Deprecated
public class StreamPictureUploadTask extends UploadTask {

    /**
     * Placeholders in order: picture domain, bucket, URL-encoded file name, URL-encoded content
     * type.
     */
    private static final String STREAM_UPLOAD_URL_FORMAT =
            "http://%s/pic/stream/upload.do?bucket=%s&fileName=%s&contentType=%s";

    public StreamPictureUploadTask(FileUploader uploader) {
        super(uploader);
    }

    @Override
    public void executeTask(final DownloadInfo2 uploadInfo, final KWUploadSignInfo info, final UploadCallback callback) {
        enqueueUpload(uploadInfo.filePath, uploadInfo.getCloudFileName(), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // With a null callback the reply is dropped. A null response, or one without a
                // non-empty content download URL, leaves url empty and is reported as failure code
                // 0.
                if (callback != null) {
                    String url = "";
                    String responseJson = "";
                    if (response != null) {
                        responseJson = response.toString();
                    }
                    if (!"".equals(responseJson)) {
                        KWUploadPictureResponse mUploadResponse = JSON.parseObject(responseJson, KWUploadPictureResponse.class);
                        if (mUploadResponse != null && mUploadResponse.getContent() != null && !TextUtils.isEmpty(mUploadResponse.getContent().getDownloadUrl())) {
                            url = mUploadResponse.getContent().getDownloadUrl();
                        }
                    }
                    if (!TextUtils.isEmpty(url)) {
                        // The server URL goes into the shared DownloadInfo2 before success is
                        // reported, so a callback such as BaseUploadTask.onUploadSucceed can read
                        // it.
                        uploadInfo.url= url;
                        callback.onUploadSucceed(uploadInfo);
                    } else {
                        callback.onUploadFailed(uploadInfo, 0, "图片上传失败 返回url是空：" + uploadInfo.filePath);
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A null error produces no failure callback.
                if (callback != null && error != null) {
                    callback.onUploadFailed(uploadInfo, 0, "VolleyError: " + error.getMessage() + ": " + uploadInfo.filePath);
                }
            }
        }, new ProgressListener() {

            @Override
            public void onProgress(String key, long num, long total) {
                if (callback != null) {
                    // 100L forces long arithmetic before the division, then the result is cast to
                    // int: 350 of 1000 bytes gives 35.
                    callback.onUploadProgress(uploadInfo, num, total, (int) (100l * num / total));
                }
            }
        }, StreamPictureUploadTask.this, false, null);
    }

    public JsonObjectRequest enqueueUpload(String filename, String fid, Response.Listener<JSONObject> listener,
                                           Response.ErrorListener errorListener, ProgressListener progressListener, Object tag, boolean cancelOldRequest,
                                           RequestQueue.RequestFinishedListener requestFinishedListener) {
        int degress = BitmapUtils.readDegree(filename);
        // A non-zero degree triggers a rotated copy under a new .jpg path; if saving fails the
        // original path is uploaded unrotated, and the bitmap is recycled either way.
        if (degress != 0) {
            Context mContext = uploader.context;
            String newPath = MediaFileUtils.getFilePath(mContext, "picture", "upload", ".jpg");
            Bitmap newBitmap = BitmapUtils.rotateBitmap(degress, DownloadUtils.getBitmapFromUri(Uri.parse(filename), mContext));
            boolean flag = DownloadUtils.saveBitmap(newPath, newBitmap);
            if (newBitmap != null && !newBitmap.isRecycled()) {
                newBitmap.recycle();
            }
            if (flag) {
                filename = newPath;
            }
        }
        File file = new File(filename);
        FileUploader mFileUploader = uploader;
        String mFilename = file.getName();
        String mContentType = KWUriFileUtils.getMimeType(file);
        // Name and MIME type come from the possibly rotated file, so a rotated upload is named
        // after the new .jpg path.
        String url = String.format(STREAM_UPLOAD_URL_FORMAT, mFileUploader.pictureDomain, mFileUploader.pictureBucket, encodeQueryValue(mFilename), encodeQueryValue(mContentType));
        WebViewProvider wbProvider = null;
        if (Internal.getInstance() != null) {
            wbProvider = Internal.getInstance().getWebViewProvider();
        }
        if (null != wbProvider) {
            // The provider, when present, rewrites the URL before fileId is appended, so the
            // fileId part never passes through resolveUrl or buildUrl.
            url = wbProvider.buildUrl(wbProvider.resolveUrl(url), false);
        }
        if (!TextUtils.isEmpty(fid)) {
            url += "&fileId=" + encodeQueryValue(fid);
        }
        JsonObjectRequest mJsonObjectRequest = new JsonObjectRequest(url, listener, errorListener);
        mJsonObjectRequest.addFileToUpload(file.getName(), filename);
        mJsonObjectRequest.setNeedBinaryParam(false);
        mJsonObjectRequest.setTag(tag);
        if (progressListener != null) {
            mJsonObjectRequest.setProgressListener(progressListener);
        }
        RequestQueue mRequestQueue = uploader.getPictureUploadRequestQueue();
        if (mRequestQueue != null) {
            // Only the given finished-listener is removed; the request is still added. With a null
            // queue the request is built and returned but never sent.
            if (cancelOldRequest && requestFinishedListener != null) {
                mRequestQueue.removeRequestFinishedListener(requestFinishedListener);
            }
            mRequestQueue.add(mJsonObjectRequest);
        }
        return mJsonObjectRequest;
    }

    /**
     * Returns null for null input and falls back to the raw text if UTF-8 encoding throws.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
