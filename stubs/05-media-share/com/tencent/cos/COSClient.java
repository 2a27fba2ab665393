// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
// No cloud here: an upload is kept in a local folder and a download is served from it by the object's URL
// (see LocalCosStore). A transfer runs after the call that starts it returns, reporting progress and its end
// to the request's listener; an object not in the folder fails the download (code -404, NoSuchKey).
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.GetObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.ITaskListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Ignores every constructor argument, so the appId and the COSConfig timeouts change nothing here,
 * and a PutObjectRequest's sign is never checked. The real SDK uses these to reach the cloud and
 * authorize each transfer, while this client only copies files through LocalCosStore.
 */
public class COSClient {

    private final List<COSRequest> waiting = new ArrayList<>();
    private final Set<Integer> completed = new HashSet<>();

    public COSClient(Context context, String appId, COSConfig config, String persistenceId) {
    }

    public PutObjectResult putObjectAsyn(PutObjectRequest request) {
        PutObjectResult result = new PutObjectResult();
        result.access_url = result.source_url = result.url = LocalCosStore.url(request.getBucket(), null, request.getCosPath());
        result.resource_path = "/" + request.getBucket() + "/" + request.getCosPath();
        start(request, result, request.getListener());
        return result;
    }

    public COSResult getObjectAsyn(GetObjectRequest request) {
        COSResult result = new COSResult();
        start(request, result, request.getListener());
        return result;
    }

    private void start(final COSRequest request, final COSResult result, final ITaskListener listener) {
        waiting.add(request);
        LocalCosStore.later(new Runnable() {
            @Override
            public void run() {
                if (!waiting.remove(request)) {
                    return;
                }
                try {
                    File from;
                    File to;
                    if (request instanceof PutObjectRequest) {
                        PutObjectRequest put = (PutObjectRequest) request;
                        from = new File(put.getSrcPath());
                        to = LocalCosStore.object(put.getBucket(), put.getCosPath());
                    } else {
                        GetObjectRequest get = (GetObjectRequest) request;
                        from = LocalCosStore.objectOfUrl(get.getUrl());
                        to = new File(get.getSavePath(), get.getLocalFileName());
                    }
                    if (from == null || !from.isFile()) {
                        result.code = -404;
                        result.msg = "NoSuchKey: " + from;
                    } else {
                        LocalCosStore.copy(from, to, new LocalCosStore.Progress() {
                            @Override
                            public void onProgress(long complete, long target) {
                                if (listener != null) {
                                    listener.onProgress(request, complete, target);
                                }
                            }
                        });
                        result.msg = "SUCCESS";
                    }
                } catch (IOException e) {
                    result.code = -1;
                    result.msg = e.toString();
                }
                completed.add(request.getRequestId());
                if (listener != null) {
                    if (result.code == 0) {
                        listener.onSuccess(request, result);
                    } else {
                        listener.onFailed(request, result);
                    }
                }
            }
        });
    }

    /** Cancels a transfer that has not run yet. */
    public boolean cancelTask(int requestId) {
        for (COSRequest request : new ArrayList<>(waiting)) {
            if (request.getRequestId() == requestId) {
                waiting.remove(request);
                ITaskListener listener = request instanceof PutObjectRequest ? ((PutObjectRequest) request).getListener()
                        : ((GetObjectRequest) request).getListener();
                if (listener != null) {
                    COSResult result = new COSResult();
                    result.code = -2;
                    result.msg = "canceled";
                    listener.onCancel(request, result);
                }
                return true;
            }
        }
        return false;
    }

    public boolean isTaskRunning(int requestId) {
        for (COSRequest request : waiting) {
            if (request.getRequestId() == requestId) {
                return true;
            }
        }
        return false;
    }

    public boolean isTaskCompleted(int requestId) {
        return completed.contains(requestId);
    }

    public void cancelAll() {
        for (COSRequest request : new ArrayList<>(waiting)) {
            cancelTask(request.getRequestId());
        }
    }
}
