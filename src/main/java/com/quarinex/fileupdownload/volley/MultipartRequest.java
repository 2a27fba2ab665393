/*
 * Holds the inputs for a multipart upload sent through Volley: named text parts keyed by caller
 * keys, file entries, the form field name for files, an optional progress listener and a flag for
 * binary parts. Builder-style add methods fill two maps that the getters return directly, so
 * whatever consumes them sees later changes. Subclasses supply parseNetworkResponse,
 * deliverResponse hands results to the listener, and markDelivered records completion for
 * isFinished.
 */
package com.quarinex.fileupdownload.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public abstract class MultipartRequest<T> extends Request<T> {

    /**
     * Sixty seconds, used as the socket timeout in the retry policy set by the main constructor.
     */
    public static final int DEFAULT_TIMEOUT_MS = 60000;
    /**
     * These codes match the values of Volley's Request.Method and are passed straight to the
     * superclass.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    public static final int METHOD_PUT = 2;
    public static final int METHOD_DELETE = 3;
    public static final int METHOD_HEAD = 4;
    private static final String DEFAULT_PARAMS_ENCODING = "utf-8";
    /**
     * Keyed by the caller's key, so adding a key that is already present replaces the earlier
     * part.
     */
    private Map<String, MultipartParam> multipartParams = null;

    /**
     * Maps the first argument of addFileToUpload to its second; a repeated first argument
     * overwrites the earlier entry.
     */
    private Map<String, String> filesToUpload = null;
    private String fileKey = null;
    private Response.Listener<T> listener;

    private boolean finished = false;

    private boolean needBinaryParam = true;

    private ProgressListener progressListener;

    /**
     * Uses POST with no response or error listener.
     */
    public MultipartRequest(String url) {
        this(METHOD_POST, url, null, null);
    }

    public MultipartRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);

        this.listener = listener;
        multipartParams = new HashMap<String, MultipartParam>();
        filesToUpload = new HashMap<String, String>();
        // Zero retries with a backoff multiplier of 1.0, so a request that times out after 60 s
        // fails without another attempt.
        setRetryPolicy(new DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, 0, 1.0F));
    }

    public MultipartRequest(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(METHOD_POST, url, listener, errorListener);
    }

    /**
     * Returns this so calls can be chained.
     */
    public MultipartRequest<T> addMultipartParam(String key, String name, String value) {
        multipartParams.put(key, new MultipartParam(name, value));

        return this;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isNeedBinaryParam() {
        return needBinaryParam;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Clears the tag after cancelling, so a cancelled request does not keep holding it.
        setTag(null);
    }

    @Override
    public void deliverResponse(T response) {
        listener.onResponse(response);
    }

    public String getFileKey() {
        // Falls back to "file" when no key was set or it was set to null.
        return (fileKey == null) ? "file" : fileKey;
    }


    public Map<String, String> getFilesToUpload() {
        return this.filesToUpload;
    }

    public Map<String, MultipartParam> getMultipartParams() {
        return this.multipartParams;
    }

    @Override
    public String getParamsEncoding() {
        return super.getParamsEncoding();
    }

    /**
     * Always "utf-8", independent of getParamsEncoding.
     */
    public String getProtocolCharset() {
        return DEFAULT_PARAMS_ENCODING;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    @Override
    public void markDelivered() {
        super.markDelivered();
        // Set after Volley marks the request delivered, which is what isFinished reports.
        finished = true;
    }

    @Override
    public abstract Response<T> parseNetworkResponse(
            NetworkResponse response);


    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setNeedBinaryParam(boolean needBinaryParam) {
        this.needBinaryParam = needBinaryParam;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Returns this so calls can be chained.
     */
    public MultipartRequest<T> addFileToUpload(String string, String name) {

        filesToUpload.put(string, name);
        return this;
    }

    public static interface ProgressListener {

        public void onProgress(String type, long count, long total);
    }

    public static final class MultipartParam {

        public String name;

        public String value;

        public MultipartParam(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
