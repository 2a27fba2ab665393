/*
 * Trims a video between two times with the Tencent UGC editor and writes it to the output path,
 * reporting through a DownloadListener2. download creates the editor and checks the source and its
 * file info. It then sets the cut range, a clamped bitrate and a generate listener before starting
 * generation. The editor and listener live in fields shared with cancel and release, and every
 * ending path, including cancel, releases the editor.
 */
package com.quarinex.universalmedia.video.tencent;

import android.content.Context;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import media.Downloader;

/**
 * 支持腾讯的视频剪切
 *
 */
public class TencentVideoEditor implements Downloader {

    private TXVideoEditer videoEditer;
    private TXVideoEditer.TXVideoGenerateListener generateListener;

    public TencentVideoEditor() {

    }

    public static void finishGenerate(TencentVideoEditor editor) {
        editor.release();
    }

    /**
     * E.g. a reported bitrate of 2400 becomes 1500, -5 becomes 0 and 800 stays 800.
     */
    private int clampBitrate(TXVideoEditConstants.TXVideoInfo info) {
        // 码率限制在 0 到 1500 之间
        return Math.max(0, Math.min(1500, info.bitrate));
    }

    @Override
    public void download(Context context, String fileUrl, final String outputPath, final long startTime,
                         final long endTime, final DownloadListener2 listener) {
        if (listener == null) {
            throw new IllegalArgumentException("video edit listener is null");
        }
        try {
            // onStart fires before the editor exists, so a caller can hear start followed straight
            // away by a failure.
            listener.onStart();

            videoEditer = new TXVideoEditer(context);
            int ret = videoEditer.setVideoPath(fileUrl);
            // Only -100003 stops here; any other non-zero return goes on to the file info check.
            if (ret != 0 && ret == -100003) {
                listener.onComplete("不支持的视频格式");
                release();
                return;
            }

            TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(fileUrl);
            if (videoInfo == null) {
                listener.onComplete("暂不支持Android 4.3以下的系统");
                release();
                return;
            }

            generateListener = new TXVideoEditer.TXVideoGenerateListener() {
                @Override
                public void onGenerateProgress(float progress) {
                    // Progress arrives as a fraction and is passed on as a truncated percent, e.g.
                    // 0.457 gives 45.
                    listener.onError((int) (progress * 100));
                }

                @Override
                public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
                    if (result.retCode == 0) {
                        listener.onProgress(outputPath, startTime, endTime);
                    } else {
                        listener.onComplete(result.descMsg);
                    }
                    finishGenerate(TencentVideoEditor.this);
                }
            };

            videoEditer.setCutFromTime(startTime, endTime);
            videoEditer.setVideoBitrate(clampBitrate(videoInfo));
            // The listener is attached before generateVideo is called, so every generate callback
            // has a receiver.
            videoEditer.setVideoGenerateListener(generateListener);
            videoEditer.generateVideo(2, outputPath);

        } catch (Exception e) {
            e.printStackTrace();
            listener.onComplete("视频编辑失败");
            release();
        }
    }

    @Override
    public void cancel() {
        if (videoEditer != null) {
            videoEditer.cancel();
        }
        release();
    }

    private void release() {
        this.generateListener = null;
        if (videoEditer != null) {
            // Detaching the listener before release stops any further generate callbacks reaching
            // the caller's listener.
            videoEditer.setVideoGenerateListener(null);
            videoEditer.release();
        }
    }

}
