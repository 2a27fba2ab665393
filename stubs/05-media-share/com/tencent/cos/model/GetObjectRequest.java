// Stand-in for the Tencent COS old v4 SDK (com.tencent.cos, vendor jar only, not served).
package com.tencent.cos.model;

import com.tencent.cos.task.listener.IDownloadTaskListener;

public class GetObjectRequest extends COSRequest {
    private final String url;
    private final String savePath;
    private String localFileName;
    private IDownloadTaskListener listener;

    public GetObjectRequest(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public IDownloadTaskListener getListener() {
        return listener;
    }

    public void setListener(IDownloadTaskListener listener) {
        this.listener = listener;
    }
}
