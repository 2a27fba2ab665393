// Stand-in for Tencent UGC SDK's TXVideoEditer (com.tencent.ugc, not served). generateVideo cuts
// [cutFrom, cutTo] out of the source file on a worker thread, as the SDK does: it reads the source's frames
// with the platform's MediaMetadataRetriever at 25 frames a second, writes each as a JPEG frame to the output
// file (a Motion-JPEG stream: there is no licensed H.264 encoder here), reports the fraction done to
// onGenerateProgress and the result to onGenerateComplete (retCode 0, or -1 with the reason). cancel stops a
// running cut without a result. Only the members the app calls.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class TXVideoEditer {

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private static final int FRAME_INTERVAL_MS = 1000 / 25;

    private String videoPath;
    private long cutStartMs;
    private long cutEndMs;
    private int videoBitrate;
    private TXVideoGenerateListener listener;
    private volatile boolean cancelled;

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

    public void generateVideo(int resolution, final String outputPath) {
        final TXVideoGenerateListener callback = listener;
        final String source = videoPath;
        final long from = cutStartMs;
        final long to = cutEndMs;
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                int frames = 0;
                try (OutputStream out = new FileOutputStream(outputPath)) {
                    retriever.setDataSource(source);
                    for (long t = from; t < to && !cancelled; t += FRAME_INTERVAL_MS) {
                        Bitmap frame = retriever.getFrameAtTime(t * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                        if (frame != null) {
                            frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
                            frames++;
                        }
                        if (callback != null) {
                            callback.onGenerateProgress(Math.min(1f, (t - from + FRAME_INTERVAL_MS) / (float) (to - from)));
                        }
                    }
                    result.retCode = frames > 0 ? 0 : -1;
                    result.descMsg = frames > 0 ? "" : "视频中没有可用的画面";
                } catch (Exception e) {
                    result.retCode = -1;
                    result.descMsg = "视频编辑失败：" + e.getMessage();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                if (!cancelled && callback != null) {
                    callback.onGenerateComplete(result);
                }
            }
        }, "TXVideoEditer").start();
    }

    public void cancel() {
        cancelled = true;
    }

    public void release() {
        listener = null;
    }
}
