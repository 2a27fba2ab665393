/*
 * Downloads a URL into the disk cache directory under a file named by the URL's MD5 with an ".xls"
 * suffix, and reports the outcome through a DownloadListener. run skips an empty URL and calls
 * downloadFile. downloadFile either reports an already cached file at once or enqueues an
 * asynchronous Retrofit call. The response is handed to writeFile, which streams the body into a
 * ".tmp" file, reports progress and renames the file to the final path. mLocalPath is written by
 * downloadFile and read later by writeFile, so writeFile relies on downloadFile having set it on
 * the same instance.
 */
package com.quarinex.monitor.statistics.increment.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.monitor.statistics.increment.MonitorIncrementApi;
import com.quarinex.monitor.statistics.increment.listener.DownloadListener;
import com.quarinex.monitor.util.MonitorFileUtils;
import com.quarinex.monitor.util.MonitorMD5Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonitorDownloadTask implements Runnable {
    private String url;
    private DownloadListener downloadListener;
    /**
     * Final cache path of the current download, assigned in downloadFile and used by writeFile as
     * the rename target.
     */
    private String mLocalPath;

    public MonitorDownloadTask(String url, DownloadListener downloadListener) {
        this.url = url;
        this.downloadListener = downloadListener;
    }

    @Override
    public void run() {
        // A null or empty URL ends the task silently: the listener receives no callback at all.
        if (TextUtils.isEmpty(url)) return;
        downloadFile(url, downloadListener);
    }

    /**
     * 文件下载
     */
    public void downloadFile(final String url, final DownloadListener downloadListener) {
        //创建下载目录
        final String filePath = MonitorFileUtils.getDiskCacheDir();
        MonitorFileUtils.createOrExistsDir(filePath);
        /**
         * 根据url生成md5作为本地存储的文件名称
         */
        mLocalPath = filePath + File.separator + MonitorMD5Utils.getMD5Str(url) + ".xls";
        final File mFile = new File(mLocalPath);
        // The temp name is the final path with ".tmp" appended, so the exists check below never
        // treats a partly written download as cached.
        final File mTempFile = new File(mLocalPath + ".tmp");
        // A cached file counts as done without any network call; downloads are written to a
        // temp file first and moved here only once complete.
        if (MonitorFileUtils.isFileExists(mFile)) {
            if (downloadListener != null) {
                downloadListener.onFinish(mLocalPath);
            }
            return;
        }
        // The network call is made only when the file can be created or already exists; otherwise
        // the listener is told of a failure.
        if (MonitorFileUtils.createOrExistsFile(mTempFile)) {
            // enqueue is asynchronous, so downloadFile returns before any bytes arrive and the
            // listener hears about the result later, from the Retrofit callback.
            MonitorIncrementApi api = RetrofitManager.createService(MonitorIncrementApi.class);
            Call<ResponseBody> call = api.downloadFile(url);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    writeFile(response, mTempFile, downloadListener);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // onStart is never called on this path, since it fires only inside writeFile.
                    if (downloadListener != null) {
                        downloadListener.onFailure("网络错误~~");
                    }
                }
            });
        } else if (downloadListener != null) {
            downloadListener.onFailure("未找到文件错误~~");
        }
    }

    private void writeFile(Response<ResponseBody> response, File file, DownloadListener downloadListener) {
        if (downloadListener != null) {
            // onStart fires only once a response has arrived, so a cache hit or a network failure
            // reaches onFinish or onFailure without any onStart.
            downloadListener.onStart();
        }
        InputStream is;
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            if (downloadListener != null) {
                downloadListener.onFailure("请求数据异常~~");
            }
            return;
        }
        is = responseBody.byteStream();
        // contentLength() is -1 when the length is unknown, so progress is reported only when the
        // length is known.
        long total = responseBody.contentLength();
        // Copies in 1 KB chunks, and each chunk read may trigger one onProgress call.
        byte[] buf = new byte[1024];
        int length;
        int progress;
        OutputStream os = null;
        long sum = 0;
        try {
            os = new FileOutputStream(file);
            while ((length = is.read(buf)) != -1) {
                os.write(buf, 0, length);
                sum += length;
                if (total > 0 && downloadListener != null) {
                    // sum is a long, so sum * 100 cannot overflow an int before the division. For
                    // example, 512 bytes of 2048 gives 51200 / 2048 = 25.
                    progress = (int) (sum * 100 / total);
                    downloadListener.onProgress(progress);
                }
            }
            // Closing before the rename makes sure every byte is flushed to the temp file before
            // it is moved. The second close in finally then has no effect on a FileOutputStream.
            os.close();
            // onFinish fires once the whole body is written and moved to the cache path.
            boolean renamed = file.renameTo(new File(mLocalPath));
            // With a null listener the rename still happens, but its result is not checked.
            if (downloadListener != null) {
                if (renamed) {
                    downloadListener.onFinish(mLocalPath);
                } else {
                    downloadListener.onFailure("读写文件错误~~");
                }
            }
        } catch (FileNotFoundException e) {
            // 下载文件异常回调
            if (downloadListener != null) {
                downloadListener.onFailure("未找到文件错误~~");
            }
            e.printStackTrace();
        } catch (IOException e) {
            // 下载文件异常回调
            if (downloadListener != null) {
                downloadListener.onFailure("读写文件错误~~");
            }
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // byteStream returned this stream, and closing it also releases the response body.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
