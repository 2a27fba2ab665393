/*
 * Posts reminder notifications from one shared instance, using a string key as the notification
 * tag. show wraps a message in a PendingIntent and calls postNotification. That method fills a
 * reused builder, takes an id from allocateId and records the id so that cancel can later remove
 * every notification under that key. postNotification and the cancel methods synchronize on the
 * instance because they share the id map, the key times and the last-notify time. Key times expire
 * later on the main looper under the same lock.
 */
package com.quarinex.component.remindmsg;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.quarinex.component.R;
import com.quarinex.component.remindmsg.local.IMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgNotifier {

    private static final String CHANNEL_SUFFIX = ".msg.notifier";
    private static MsgNotifier instance;
    private static Handler handler = new Handler(Looper.getMainLooper());

    private NotificationCompat.Builder builder;
    private Context context;
    private NotificationManager notificationManager;
    /**
     * Maps each tag to every id posted under it, in posting order. The list holds duplicates when
     * replace reuses id 0.
     */
    private Map<String, List<Integer>> notificationIds = new HashMap<>();
    /**
     * Maps each key to the time of its first post. An entry lives for 30 seconds, after which the
     * key counts as new again.
     */
    private Map<String, Long> keyTimes = new HashMap<>();
    /**
     * Set only by posts that come more than THROTTLE_MS after the previously recorded one. It
     * starts at 0, so the first post always qualifies.
     */
    private long lastNotifyTime;

    private static final int THROTTLE_MS = 2000;

    private MsgNotifier(Context ctx) {
        this.context = ctx.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(this.notificationManager, this.context);
    }

    /**
     * Called only under the lock held by postNotification. With replace the id is 0, so notify
     * overwrites the last notification under that tag. Otherwise the id is the count recorded so
     * far: three plain posts get 0, 1 and 2, and replace posts still add to that count. An empty
     * key gets 0 and nothing is recorded.
     */
    private int allocateId(final String key, final boolean replace) {

        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        List<Integer> tmp = notificationIds.get(key);

        if (tmp == null) {
            tmp = new ArrayList<>();
            notificationIds.put(key, tmp);
        }

        int id = replace ? 0 : tmp.size();
        tmp.add(id);

        return id;
    }

    public static MsgNotifier getInstance(Context context) {
        synchronized (MsgNotifier.class) {
            if (instance == null) {
                instance = new MsgNotifier(context);
            }
        }
        return instance;
    }

    private void scheduleExpiry(final String key) {

        // Returning here when the key already has a window running means one key never queues two
        // removals.
        if (keyTimes.containsKey(key)) {
            return;
        }

        long now = System.currentTimeMillis();

        keyTimes.put(key, now);

        // Runs on the main looper. The removal touches a plain HashMap, so it takes the same lock
        // as postNotification.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (MsgNotifier.this) {
                    keyTimes.remove(key);
                }
            }
        }, 30000);
    }

    private void updateDefaults(boolean throttle, boolean keyExists) {
        if (throttle && !keyExists) {
            builder.setDefaults(0);
        } else {
            builder.setDefaults(0);
        }
    }

    /**
     * Runs only on Android O and later. The channel id matches the one that postNotification gives
     * the builder, so its posts land in this channel.
     */
    private void createChannel(NotificationManager notificationManager, Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            final String channelId = context.getPackageName() + CHANNEL_SUFFIX;
            final int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String CHANNEL_NAME = context.getString(R.string.kw_notification_channel_name);
            NotificationChannel mChannel = new NotificationChannel(channelId, CHANNEL_NAME, importance);
            mChannel.canBypassDnd();//可否绕过，请勿打扰模式
            mChannel.canShowBadge();//桌面launcher消息角标
            mChannel.enableLights(true);//是否允许呼吸灯闪烁
            mChannel.enableVibration(true);//是否允许震
            mChannel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//设置可以锁屏不显示
            mChannel.setLightColor(Color.BLUE);
            mChannel.setVibrationPattern(new long[]{100, 200, 100});
            mChannel.shouldShowLights();
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public synchronized void cancelAll() {
        notificationManager.cancelAll();
        notificationIds.clear();
    }

    public synchronized void cancel(String key) {

        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Cancels each id recorded under the key, using the key as tag, then drops the list so
        // that the next plain post starts again at id 0.
        List<Integer> tmp = notificationIds.get(key);

        if (tmp != null) {
            for (int id : tmp) {
                notificationManager.cancel(key, id);
            }
        }

        notificationIds.remove(key);
    }

    public int show(IMsg data) {

        Intent intent = new Intent(context, RemindMsgManager.getInstance().getJumpActivityClass());
        intent.putExtra("msg_object", data);
        // A fresh request code on each call gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of one that is still showing.
        int requestCode = (int) SystemClock.uptimeMillis();
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return postNotification(
                data.getType(), data.getPushTitle(), data.getPushContent(), data.getPushContent(), data.isReplace(), pi);

    }

    public synchronized int postNotification(
            String key, String title, String ticker, String text, boolean replace, PendingIntent pi) {

        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        // The builder is built once and reused, so any field not set below keeps its value from
        // the previous post.
        if (builder == null) {
            int resId = RemindMsgManager.getInstance().getNotificationIcon();
            String channelId = context.getPackageName() + CHANNEL_SUFFIX;
            builder = new NotificationCompat.Builder(context, channelId);
            builder.setSmallIcon(resId);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setLights(Color.GREEN, 300, 1000);
            builder.setAutoCancel(true);
        }

        long when = System.currentTimeMillis();

        builder.setContentTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title);
        builder.setTicker(ticker);
        builder.setContentText(text);
        builder.setWhen(when);

        // Example: with the last recorded post at 10000 ms, a post at 11500 gives false and leaves
        // lastNotifyTime unchanged. A post at 12500 gives true and moves it to 12500.
        boolean throttle = (when - lastNotifyTime) > THROTTLE_MS;
        boolean keyExists = keyTimes.containsKey(key);

        updateDefaults(throttle, keyExists);
        builder.setContentIntent(pi);
        Notification n = builder.build();
        int id = allocateId(key, replace);
        notificationManager.notify(key, id, n);

        if (throttle) {
            lastNotifyTime = when;
        }

        if (!keyExists) {
            scheduleExpiry(key);
        }

        return id;
    }
}
