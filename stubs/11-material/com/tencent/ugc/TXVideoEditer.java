// Stand-in for Tencent UGC SDK's TXVideoEditer (com.tencent.ugc, not served). Plain stand-in: it keeps the
// cut range and bit rate it is given, but there is no licensed editing engine, so generateVideo reports a
// failed result (retCode -1) to the listener.
package com.tencent.ugc;

import android.content.Context;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private String videoPath;
    private long cutStartMs;
    private long cutEndMs;
    private int videoBitrate;
    private TXVideoGenerateListener listener;

    public TXVideoEditer(Context context) {
    }

    public int setVideoPath(String path) {
        videoPath = path;
        return 0;
    }

    public void setCutFromTime(long startTime, long endTime) {
        cutStartMs = startTime;
        cutEndMs = endTime;
    }

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.listener = listener;
    }

    public void generateVideo(int resolution, String outputPath) {
        if (listener != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = -1;
            result.descMsg = "视频编辑不可用";
            listener.onGenerateComplete(result);
        }
    }

    public void cancel() {
    }

    public void release() {
        listener = null;
    }
}
