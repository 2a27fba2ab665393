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

/**
 * Runnable that downloads one url into the disk cache dir and reports start, progress, finish or
 * failure to the listener; a null listener gets no callbacks.
 */
public class MonitorDownloadTask implements Runnable {
    private String url;
    private DownloadListener downloadListener;
    private String mLocalPath;

    public MonitorDownloadTask(String url, DownloadListener downloadListener) {
        this.url = url;
        this.downloadListener = downloadListener;
    }

    @Override
    public void run() {
        // An empty url ends the task with no callback at all.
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
        // A cached file counts as done without any network call, even if an earlier download
        // stopped partway.
        if (MonitorFileUtils.isFileExists(mFile)) {
            if (downloadListener != null) {
                downloadListener.onFinish(mLocalPath);
            }
            return;
        }
        // The network call is made only when the file can be created or already exists; otherwise
        // the listener gets the path as finished.
        if (MonitorFileUtils.createOrExistsFile(mFile)) {
            MonitorIncrementApi api = RetrofitManager.createService(MonitorIncrementApi.class);
            Call<ResponseBody> call = api.downloadFile(url);
            // The callback runs asynchronously, so run() returns before the download is written.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Any HTTP response reaches writeFile, including error status codes.
                    writeFile(response, mFile, downloadListener);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (downloadListener != null) {
                        downloadListener.onFailure("网络错误~~");
                    }
                }
            });
        } else if (downloadListener != null) {
            downloadListener.onFinish(mLocalPath);
        }
    }

    private void writeFile(Response<ResponseBody> response, File file, DownloadListener downloadListener) {
        if (downloadListener != null) {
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
        // contentLength() is -1 when the length is unknown, which makes the progress values below
        // negative or meaningless.
        long total = responseBody.contentLength();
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
                // If total is 0 this division throws ArithmeticException, which the catch blocks
                // below do not handle.
                progress = (int) (sum * 100 / total);
                if (downloadListener != null) {
                    downloadListener.onProgress(progress);
                }
                progress = (int) (sum * 100L / total);
                // onFinish fires only when progress reaches exactly 100, so an unknown length
                // means finish is never reported.
                if (progress == 100 && downloadListener != null) {
                    downloadListener.onFinish(mLocalPath);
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
