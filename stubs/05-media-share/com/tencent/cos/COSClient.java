// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
// Plain stand-in: no cloud storage can be reached here, so every upload and download fails with a result
// saying so; the requests are recorded.
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.GetObjectRequest;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;

import java.util.ArrayList;
import java.util.List;

public class COSClient {

    /** Requests handed to this client, oldest first. */
    public final List<COSRequest> requests = new ArrayList<>();

    private final String appId;

    public COSClient(Context context, String appId, COSConfig config, String persistenceId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public PutObjectResult putObjectAsyn(PutObjectRequest request) {
        requests.add(request);
        PutObjectResult result = new PutObjectResult();
        result.code = -1;
        result.msg = "COS is not available";
        if (request.getListener() != null) {
            request.getListener().onFailed(request, result);
        }
        return result;
    }

    public COSResult getObjectAsyn(GetObjectRequest request) {
        requests.add(request);
        COSResult result = new COSResult();
        result.code = -1;
        result.msg = "COS is not available";
        if (request.getListener() != null) {
            request.getListener().onFailed(request, result);
        }
        return result;
    }

    /** Tasks end at once here, so nothing is left to cancel. */
    public boolean cancelTask(int requestId) {
        return false;
    }

    public boolean pauseTask(int requestId) {
        return false;
    }

    public boolean isTaskRunning(int requestId) {
        return false;
    }

    public boolean isTaskCompleted(int requestId) {
        for (COSRequest request : requests) {
            if (request.getRequestId() == requestId) {
                return true;
            }
        }
        return false;
    }

    public void cancelAll() {
    }
}
