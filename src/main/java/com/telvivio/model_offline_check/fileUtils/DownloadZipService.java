/*
 * Downloads a zip archive from the URL in the "zipurl" intent extra, saves it as Count.zip in
 * CountPlanCache.dbDirPath, then extracts it there and deletes the archive. A download starts on
 * every onStartCommand and on onBind. OkHttp runs the request asynchronously, and the callback
 * reports through progressListener: the HTTP code on an unsuccessful response, or 200 after saving
 * and extracting. Clients get the instance through LocalBinder and must set the listener before
 * the response is handled, because extraction and the success report are skipped while it is null.
 */
package com.telvivio.model_offline_check.fileUtils;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import listener.UpdateProgressListener;
import offlinecheck.CountPlanCache;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadZipService extends Service {
    /**
     * Set when the service object is built, so later changes to CountPlanCache.dbDirPath do not
     * reach this field.
     */
    private String savePath = CountPlanCache.dbDirPath;
    private String zipFileName = "Count.zip";
    private String zipUrl;
    public UpdateProgressListener progressListener;

    /**
     * Returned from onBind so a bound client can call setUpdateProgressListner on this same
     * instance.
     */
    public class LocalBinder extends Binder {
        public DownloadZipService getService() {
            return DownloadZipService.this;
        }
    }

    private void downloadZip(String url) {
        // Each call builds its own client with a 20 s connect timeout and 5 s read and write
        // timeouts. enqueue returns at once and the callback runs on an OkHttp worker thread, so
        // listener calls arrive off the main thread.
        new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).writeTimeout(5L, TimeUnit.SECONDS).build().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is released before reporting, only the status code is passed on, and
                // nothing is written to disk.
                if (!response.isSuccessful()) {
                    response.close();
                    if (DownloadZipService.this.progressListener != null) {
                        DownloadZipService.this.progressListener.onUpdate(response.code(), null);
                    }
                    return;
                }
                byte[] buffer = new byte[4096];
                String dirPath = CommonUtils.ensureDirectory(DownloadZipService.this.savePath);
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    response.body().contentLength();
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // extractFileName("Count.zip") returns the whole name, because lastIndexOf
                    // gives -1 and the substring starts at 0.
                    File zipFile = new File(dirPath, DownloadZipService.this.extractFileName(DownloadZipService.this.zipFileName));
                    if (!zipFile.exists()) {
                        zipFile.createNewFile();
                    }
                    // FileOutputStream truncates an existing Count.zip, so a new download replaces
                    // the old archive.
                    fileOutputStream = new FileOutputStream(zipFile);
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                // Extract the downloaded archive next to it, then remove the archive
                if (DownloadZipService.this.progressListener != null) {
                    try {
                        // Uses the same folder and name as the save step, with the trailing
                        // separator that unzipFile's path concatenation needs. unzipFile catches
                        // its own errors, so 200 is still reported after a failed extraction.
                        ZipUtils.unzipFile(CountPlanCache.dbDirPath + "/Count.zip", CountPlanCache.dbDirPath + File.separator);
                        CommonUtils.deleteFile(CountPlanCache.dbDirPath + "/Count.zip");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("e", "解压文件失败：");
                    }
                    DownloadZipService.this.progressListener.onUpdate(200, null);
                }
            }
        });
    }

    private String extractFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (intent == null) {
            stopSelf();
        }
        String url = intent.getStringExtra("zipurl");
        this.zipUrl = url;
        downloadZip(url);
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        String url = intent.getStringExtra("zipurl");
        this.zipUrl = url;
        downloadZip(url);
        return super.onStartCommand(intent, flags, startId);
    }

    public void setUpdateProgressListner(UpdateProgressListener listener) {
        this.progressListener = listener;
    }
}
