/*
 * Shows the progress of an app update download in one status-bar notification and launches the
 * package installer when the download finishes. start registers the object with EventBusHelper and
 * posts an indeterminate "downloading" notification. DownloadInfoHolder events then reach
 * onEventMainThread, which passes them to updateDownloadState. Every post uses the same id, so
 * each one replaces the last, and notificationBuilder is the state shared between these steps.
 * States 2, 3 and 4 each call destroy, which unregisters the object and clears the singleton, so
 * the next getInstance builds a fresh notifier.
 */
package app.update.notify;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.quarinex.common.update.model.DownloadInfo;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.AppUtil;
import com.daldenia.component.R;

import java.io.File;
import update.DownloadInfoHolder;

public class UpdateNotifier {

    private static UpdateNotifier instance;
    /**
     * Set only by the two show methods and read by updateDownloadState, so start must run before
     * any state update.
     */
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Every post and cancel uses this id, so a new notification always replaces the current one.
     */
    private static final int NOTIFY_ID = 1;
    private NotificationManager notificationManager;
    private Context context;

    public UpdateNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Both branches build the same notification. On Android O and later it must name a channel, so
     * createChannel registers that channel first. setOngoing keeps the notification from being
     * swiped away while the download runs.
     */
    private void showDownloadingNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.channel_name_version_update);
            createChannel(notificationManager, "com.quarinex.common.update.notify.NotifyManager", channelName);
            notificationBuilder = new NotificationCompat.Builder(context, "com.quarinex.common.update.notify.NotifyManager")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("正在下载")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setOngoing(true);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("正在下载")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setOngoing(true);
        }
        PendingIntent p = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(p);
        notificationBuilder.setProgress(100, 0, true);
        notificationManager.notify(NOTIFY_ID, notificationBuilder.build());
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createChannel(NotificationManager notificationManager, String notifyId, String channelName) {
        if (notificationManager == null) {
            return;
        }
        // Low importance with sound, vibration and lights turned off keeps progress updates quiet.
        // Registering an id that already exists does not add a second channel, so each show method
        // can call this again.
        NotificationChannel channel = new NotificationChannel(notifyId, channelName, NotificationManager.IMPORTANCE_LOW);
        //配置通知渠道的属性
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setLightColor(Color.RED);
        //锁屏显示通知内容
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        //设置绕过免打扰模式
        channel.setShowBadge(true);
        channel.setBypassDnd(true);
        channel.setSound(null, null);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Replaces the progress notification with one that opens the installer when tapped, and also
     * starts the installer at once. Two separate intents are built because getFileUri adds the
     * read grant to the intent it is given.
     */
    private void showInstallNotification(String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.channel_name_version_update);
            createChannel(notificationManager, "com.quarinex.common.update.notify.NotifyManager", channelName);
            notificationBuilder = new NotificationCompat.Builder(context, "com.quarinex.common.update.notify.NotifyManager")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("下载成功")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setAutoCancel(true);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("下载成功")
                    .setContentTitle(AppUtil.getAppName(context))
                    .setAutoCancel(true);
        }

        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(getFileUri(context, intent, file), "application/vnd.android.package-archive");

        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(NOTIFY_ID, notificationBuilder.build());

        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(getFileUri(context, installIntent, file), "application/vnd.android.package-archive");
        context.startActivity(installIntent);
    }

    private Uri getFileUri(Context ctx, Intent intent, File file) {
        Uri uri = Uri.parse("");
        if (ctx == null || file == null) {
            return uri;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(ctx, AppUtil.getPackageName(context) + ".provider", file);
            if (intent != null) {
                // 给目标应用一个临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Keeps the context from the first call; later calls return the same object and ignore their
     * argument until destroy clears it.
     */
    public static synchronized UpdateNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateNotifier(context);
        }
        return instance;
    }

    /**
     * Stops event delivery and drops the singleton; a notification already posted stays unless it
     * was cancelled first.
     */
    public void destroy() {
        EventBusHelper.unregister(this);
        instance = null;
    }

    public void start() {
        EventBusHelper.register(this);
        showDownloadingNotification();
    }

    /**
     * Ignores null input and any state other than 1 to 4. Example: state 1 with progress 42 posts
     * the text 下载进度：42% and a determinate bar at 42 of 100. At progress 100 the notification also
     * becomes auto-cancel.
     */
    public void updateDownloadState(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        int state = downloadInfo.getState();
        switch (state) {
            case 1: {
                if (downloadInfo.getProgress() == 100) {
                    notificationBuilder.setAutoCancel(true);
                }
                notificationBuilder.setContentText("下载进度：" + downloadInfo.getProgress() + "%");
                notificationBuilder.setProgress(100, downloadInfo.getProgress(), false);
                notificationManager.notify(NOTIFY_ID, notificationBuilder.build());
            }
            break;
            // On failure the notification stays visible with an error text, then the notifier
            // stops listening.
            case 3: {
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentText("下载失败, 请检查网络");
                notificationManager.notify(NOTIFY_ID, notificationBuilder.build());
                destroy();
            }
            break;
            // On success the progress notification is removed, the install notification is shown
            // and the installer is started.
            case 2: {
                notificationManager.cancel(NOTIFY_ID);
                showInstallNotification(downloadInfo.getFilePath());
                destroy();
            }
            break;
            // State 4 only removes the notification and stops listening.
            case 4: {
                notificationBuilder.setAutoCancel(true);
                notificationManager.cancel(NOTIFY_ID);
                destroy();
            }
            break;
        }
    }

    /**
     * Receives events only between start and destroy; a holder without a DownloadInfo is skipped.
     */
    public void onEventMainThread(DownloadInfoHolder holder) {
        DownloadInfo downloadInfo = holder.getDownloadInfo();
        if (downloadInfo == null) {
            return;
        }
        updateDownloadState(downloadInfo);
    }
}
