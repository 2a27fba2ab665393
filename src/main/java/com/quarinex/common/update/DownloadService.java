/*
 * Downloads an update package in a started service and hands it to the system installer.
 * onStartCommand reads the UpdateInfo extra and, for a start or retry action, runs downloadTask on
 * a new thread; the task writes to a .tmp file, reports progress to the handler and renames the
 * file to .apk when the stream ends. The handler turns each message into a DownloadInfo posted on
 * the event bus, and on success, failure or cancel it clears downloading, sets cancelled and stops
 * the service. The cancelled and downloading flags are shared by the worker thread, the handler
 * and onStartCommand.
 */
package com.quarinex.common.update;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.quarinex.common.update.model.DownloadInfo;
import com.quarinex.common.update.model.UpdateInfo;
import com.quarinex.component.eventbus.EventBusHelper;
import app.update.notify.UpdateNotifier;
import update.DownloadInfoHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {

    public static final String EXTRA_DOWNLOAD_INFO = "key_download_info";
    public static final String ACTION_DOWNLOAD_START = "quarinex.update.DWONLOAD_START";
    public static final String ACTION_DOWNLOAD_RETRY = "quarinex.update.DWONLOAD_RETRY";
    public static final String ACTION_DOWNLOAD_INTERCEPT = "quarinex.update.DWONLOAD_INTERCEPT";
    public static final String ACTION_DOWNLOAD_NOTIFICATION = "quarinex.update.DWONLOAD_NOTIFICATION";
    private int lastProgress;
    private String downloadPath;
    private String tempFilePath;
    private UpdateInfo updateInfo;
    /**
     * Checked by the download loop after each chunk; setting it ends the loop without renaming the
     * temp file.
     */
    private boolean cancelled;
    /**
     * Keeps a repeated start action from launching a second worker and decides whether the
     * notification action shows the notifier.
     */
    private Boolean downloading = false;
    private UpdateNotifier notifier;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            DownloadInfoHolder data = new DownloadInfoHolder(new DownloadInfo());
            data.getDownloadInfo().setState(msg.what);
            // msg.what doubles as the DownloadInfo state; the last three branches set progress to
            // 100, -1 and 0 so listeners can tell success, failure and cancel apart.
            switch (msg.what) {
                case 1://下载中
                    int progress = msg.arg1;
                    data.getDownloadInfo().setProgress(progress);
                    break;
                case 2://下载成功
                    downloading = false;
                    cancelled = true;
                    // The installer is launched before stopSelf and before the event is posted;
                    // installApk does nothing if the file is missing.
                    installApk(DownloadService.this, downloadPath);
                    stopSelf();
                    data.getDownloadInfo().setProgress(100);
                    data.getDownloadInfo().setFilePath(downloadPath);
                    break;
                case 3:// 下载失败
                    downloading = false;
                    cancelled = true;
                    stopSelf();
                    data.getDownloadInfo().setProgress(-1);
                    break;
                default://手动取消：4
                    downloading = false;
                    cancelled = true;
                    stopSelf();
                    data.getDownloadInfo().setProgress(0);
                    break;
            }
            EventBusHelper.post(data);
        }
    };

    /**
     * Uses the app-specific external Downloads directory when external storage is mounted or not
     * removable, and falls back to the internal files directory when that check fails or the
     * directory is null.
     */
    public String getDiskCacheDir() {
        String cachePath=null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File extCacheDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if(extCacheDir != null) {
                cachePath = extCacheDir.getPath();
            }
        }
        return cachePath == null ? getFilesDir().getPath() : cachePath;
    }

    /**
     * Deletes every .apk and .tmp in the cache directory before naming the new pair, so only one
     * package is kept; for example, version name 2.1 gives app_2.1.tmp while downloading and
     * app_2.1.apk after the rename.
     */
    private void prepareFiles() {
        String prefix = "app_" + updateInfo.getVersionname();
        String dowanloadPath = prefix + ".apk";
        String tmpPath = prefix + ".tmp";
        String parentDir = getDiskCacheDir();
        File dir = new File(parentDir);
        if (!dir.exists()) {
            dir.mkdirs();
        } else {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.getName().endsWith(".apk") || file.getName().endsWith(".tmp")) {
                    file.delete();
                }
            }
        }
        downloadPath = parentDir + File.separator + dowanloadPath;
        tempFilePath = parentDir + File.separator + tmpPath;
    }

    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {

            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection con = null;

            try {
                prepareFiles();
                File downloadFile = new File(downloadPath);
                File tmpFile = new File(tempFilePath);
                fos = new FileOutputStream(tmpFile);
                con = openConnection(updateInfo.getDownlink());
                con.connect();
                int fileLength = con.getContentLength();
                is = con.getInputStream();
                byte[] bytes = new byte[2048];
                int len, total = 0;
                do {
                    len = is.read(bytes);
                    total += len;
                    // Percent is bytes read so far over the content length; for example, 1,048,576
                    // of 4,194,304 bytes gives 25.
                    int progress = (int) (total / (float) fileLength * 100);
                    android.os.Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = progress;
                    // Sends only when the percent has risen by at least one since the last send,
                    // which limits messages to about one per percent.
                    if (progress >= lastProgress + 1) {
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                        lastProgress = progress;
                    }
                    // 下载完成时把临时文件改名为安装包
                    if (len <= 0) {
                        if (tmpFile.renameTo(downloadFile)) {
                            if (handler != null) {
                                handler.sendEmptyMessage(2);
                            }
                        }
                        break;
                    }
                    fos.write(bytes, 0, len);
                    // 取消下载
                } while (!cancelled);

            } catch (Exception e) {
                e.printStackTrace();
                if (handler != null) {
                    handler.sendEmptyMessage(3);
                }
            } finally {
                // Runs whether the loop ended by completion, cancel or error, so the file, stream
                // and connection are released each time.
                if (fos != null) {
                    try {
                        fos.close();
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
                if (con != null) {
                    con.disconnect();
                }
            }
        }

        // HTTPS connections keep the platform's default certificate and hostname checks
        private HttpURLConnection openConnection(String url) throws IOException {
            URL mUrl = new URL(url);
            HttpURLConnection HttpURlcon = (HttpURLConnection) mUrl.openConnection();
            // 30 seconds to connect and 10 seconds between reads; a longer stall throws into the
            // failure path.
            HttpURlcon.setConnectTimeout(30 * 1000);
            HttpURlcon.setReadTimeout(10 * 1000);
            HttpURlcon.setDoInput(true);
            HttpURlcon.setRequestProperty("Connection", "Keep-Alive");
            HttpURlcon.setRequestProperty("Charset", "UTF-8");
            HttpURlcon.connect();
            return HttpURlcon;
        }
    };

    /**
     * Each call starts a new thread; onStartCommand's downloading flag keeps START from launching
     * two, while RETRY starts one without that check.
     */
    private void startDownload() {
        new Thread(downloadTask).start();
    }

    public static void installApk(Context context, String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".provider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; it returns no binder.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = UpdateNotifier.getInstance(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends a running loop after its current chunk and drops the handler, so the worker's null
        // checks skip sending.
        cancelled = true;
        handler = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (ACTION_DOWNLOAD_NOTIFICATION.equals(action)) {
            if (downloading && notifier != null) {
                notifier.start();
            }
            // START_REDELIVER_INTENT makes the system restart the service with the last intent if
            // it is killed.
            return START_REDELIVER_INTENT;
        } else {
            // Every non-notification action needs UpdateInfo with a download link; without one the
            // service stops itself and does nothing.
            UpdateInfo updateInfo = (UpdateInfo) intent.getSerializableExtra(EXTRA_DOWNLOAD_INFO);
            this.updateInfo = updateInfo;
            if (updateInfo == null || TextUtils.isEmpty(updateInfo.getDownlink())) {
                stopSelf();
                return START_REDELIVER_INTENT;
            }
            switch (action) {
                case ACTION_DOWNLOAD_START:
                    // Clearing cancelled first lets a start after a cancel begin a fresh download,
                    // while the downloading check prevents a second worker.
                    cancelled = false;
                    if (!downloading) {
                        downloading = true;
                        startDownload();
                    }
                    break;
                case ACTION_DOWNLOAD_INTERCEPT:
                    // Sets the flag the worker polls and sends message 4, which the handler's
                    // default branch treats as a user cancel.
                    cancelled = true;
                    handler.sendEmptyMessage(4);
                    break;
                case ACTION_DOWNLOAD_RETRY:
                    cancelled = false;
                    downloading = true;
                    startDownload();
                default:
            }
            return START_REDELIVER_INTENT;
        }
    }
}
