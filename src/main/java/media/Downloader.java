/*
 * Download contract: download reports through the listener's start, progress, complete and error
 * callbacks, and cancel is declared for stopping it.
 */
package media;

import android.content.Context;

/**
 * @decs 下载文件
 */
public interface Downloader {

    interface DownloadListener2 {

        void onComplete(String saveFile);

        void onProgress(String url, long part, long total);

        void onStart();

        void onError(int code);
    }

    void download(Context context, String url, String path, long p, long size, DownloadListener2 downloadListener);

    void cancel();
}
