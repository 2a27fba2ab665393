/*
 * Turns a push payload into a PushSpeakModel and shows it as a system notification that opens
 * KMessageActivity. jsonToPushSpeakModel builds the model from the JSON extra string.
 * notifyMessage checks the title and body, then hands off to an RxJava chain that loads the
 * optional large icon on an io thread. Back on the main thread, the chain builds and posts the
 * notification, using a high-importance channel on Android O and later. The notification id comes
 * from the model's notifyId when it is positive, and otherwise from uptime. millisToStringShort is
 * a separate duration formatter, and every method is static with no shared state.
 */
package com.quarinex.pushspeak;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.activity.KMessageActivity;
import com.quarinex.pushspeak.model.PushSpeakModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import config.AppConfig;

public class PushSpeakUtils {

    /**
     * 获取通知栏Id
     */
    private static int getNotifyIdFromKidPushResponse(PushSpeakModel model) {
        // Any failure is swallowed and read as 0, which callers treat as no id. This covers a null
        // model, a null or non-numeric notifyId, and a value outside int range.
        try {
            return Integer.parseInt(model.getNotifyId());
        } catch (Throwable throwable) {
        }
        return 0;
    }

    public static PushSpeakModel jsonToPushSpeakModel(String extra, String msgSendId) {
        JSONObject jsonObj;
        JSONObject extraParms;
        try {
            // If parsing throws, or yields null so that the getJSONObject call throws, the method
            // returns null instead of a partial model.
            jsonObj = JSON.parseObject(extra);
            extraParms = jsonObj.getJSONObject("extraParams");
        } catch (Exception e) {
            return null;
        }
        PushSpeakModel model = new PushSpeakModel();
        // The play count is set only when extraParams is present, and its voiceTimes key is read
        // as an Integer.
        if (extraParms != null) {
            model.setPlayCount(extraParms.getInteger("voiceTimes"));
        }
        // Each remaining field is copied as a string from the top level of the JSON. fastjson
        // gives null for a missing key.
        model.setTitle(jsonObj.getString("title"));
        model.setPushContent(jsonObj.getString("pushContent"));
        model.setJumpUrl(jsonObj.getString("jumpUrl"));
        model.setJumpType(jsonObj.getString("jumpType"));
        model.setSound(jsonObj.getString("sound"));
        model.setTicker(jsonObj.getString("ticker"));
        model.setSpeakContent(jsonObj.getString("speakContent"));
        model.setTaskCode(jsonObj.getString("taskCode"));
        model.setNotifyId(jsonObj.getString("notifyId"));
        model.setLargeIconUrl(jsonObj.getString("largeIconUrl"));
        model.setIsShaking(jsonObj.getString("isShaking"));
        model.setBadge(jsonObj.getString("badge"));
        model.setIsVoiceAlert(jsonObj.getString("isVoiceAlert"));
        model.setAimSystem(jsonObj.getString("aimSystem"));
        model.setSourceSystem(jsonObj.getString("sourceSystem"));
        // msgSendId comes from the caller, not from the payload.
        model.setMsgSendId(msgSendId);
        return model;
    }

    /**
     * channelId
     */
    private static String kwCreateChannle(Context context) {
        try {
            // Channels exist only from API 26 (O). Below that, null tells the caller to build the
            // notification without a channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "speak_notice_channel_id";
                String channelName = "\u8bed\u97f3\u64ad\u62a5\u901a\u77e5\u63d0\u9192";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Registering a channel id that already exists does not create a second channel,
                // so calling this for every notification is allowed.
                createNotificationChannel(context, channelId, channelName, importance);
                return channelId;
            } else {
                return null;
            }
        } catch (Throwable e) {
            // Failures are logged and fall through to null, so the notification is still built the
            // pre-O way.
            LogUtil2.logError("kwCreateChannle error", e);
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        // Light color and lock-screen visibility take effect only when this channel id is first
        // created. After that, the system keeps the channel's existing settings.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setLightColor(Color.GREEN);
        channel.enableLights(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
    }

    /**
     * 生成Notification
     */
    private static void kwGenarateNotification(Context context, PushSpeakModel model, Bitmap bitmap, int requestCode) {
        try {
            String title = model.getTitle();
            String body = model.getPushContent();
            String ticker = model.getTicker();
            // Returns without posting when the title or body is empty. notifyMessage runs the same
            // check earlier.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
                return;
            }
            NotificationCompat.Builder builder = null;
            // An empty channel id means either a pre-O device or a failed channel setup, so the
            // builder without a channel is used.
            if (TextUtils.isEmpty(kwCreateChannle(context))) {
                builder = new NotificationCompat.Builder(context);
            } else {
                builder = new NotificationCompat.Builder(context, kwCreateChannle(context));
            }
            builder.setContentTitle(TextUtils.isEmpty(title) ? AppConfig.getConfig("build_appName") : title);//标题
            builder.setContentText(body);
            //设置状态栏的小图标
            builder.setSmallIcon(com.daldenia.component.R.mipmap.ic_launcher);
            // bitmap is null when no icon was loaded, which leaves the large icon unset.
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
            // 设置点击是否自动消失
            builder.setAutoCancel(true);
            //设置状态栏文本
            builder.setTicker(!TextUtils.isEmpty(ticker) ? ticker : body);
            //设置默认的提示音、震动和灯光
            builder.setDefaults(Notification.DEFAULT_ALL);
            Intent intent = new Intent();
            // The whole model travels as a JSON string under key_push_content for KMessageActivity
            // to read.
            intent.putExtra("key_push_content", com.alibaba.fastjson.JSON.toJSONString(model));
            intent.setClass(context, KMessageActivity.class);
            // The id starts as requestCode, is replaced by a positive notifyId, and falls back to
            // uptime if it is still 0. For example, notifyId "12" gives 12, while a missing
            // notifyId or "-3" with requestCode 0 gives (int) SystemClock.uptimeMillis().
            int mNotificationId = requestCode;
            if (getNotifyIdFromKidPushResponse(model) > 0) {
                mNotificationId = getNotifyIdFromKidPushResponse(model);
            }
            if (mNotificationId == 0) {
                mNotificationId = (int) SystemClock.uptimeMillis();
            }
            // The notification id doubles as the PendingIntent request code, so notices with
            // different ids keep separate intents. Reusing an id replaces the shown notice, and
            // FLAG_UPDATE_CURRENT replaces its extras too.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(mNotificationId, builder.build());
        } catch (Exception exception) {
            LogUtil2.logError("kwGenarateNotification error", exception);
        }
    }

    private static void kwRxkwGenarateNotification(final Context context, final PushSpeakModel speakModel, final int requestCode) {
        if (context == null) {
            return;
        }
        if (speakModel == null) {
            return;
        }
        // The icon load runs on an io thread, and the notification is built and posted on the main
        // thread.
        Observable
                .just(context) //链式调用
                .map(new Function<Context, Bitmap>() {
                    @Override
                    public Bitmap apply(Context context) throws Exception {
                        // Returning null from map is an error in RxJava 2. An empty icon URL
                        // therefore ends in the error consumer below, just as a failed or null
                        // load does.
                        if (!TextUtils.isEmpty(speakModel.getLargeIconUrl())) {
                            return ImageSaveUtils.loadBitmapUniversal(speakModel.getLargeIconUrl());
                        } else {
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //设置在 UI线程 执行
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        kwGenarateNotification(context, speakModel, bitmap, requestCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error path still posts the notification, only without a large
                        // icon.
                        kwGenarateNotification(context, speakModel, null, requestCode);
                    }
                });

    }

    /**
     * 将毫秒值转换为 x小时x分钟x秒 形式的字符串
     *
     * @param tt 毫秒值
     */
    public static String millisToStringShort(long tt) {
        StringBuffer sb = new StringBuffer();
        // Splits tt into whole hours, minutes and seconds, appending each count with its unit only
        // when it is above zero. For example, 3,725,000 ms gives 1 hour, the 125,000 left gives 2
        // minutes, and the 5,000 left gives 5 seconds. Leftover milliseconds are dropped, so
        // values under 1000 and negative values return an empty string.
        long hour = tt / (60 * 60 * 1000);
        if (hour > 0) {
            sb.append(hour).append("\u5c0f\u65f6");
        }
        // Keeping only the remainder lets each smaller unit count just what the larger unit did
        // not take.
        tt = tt % (60 * 60 * 1000);
        long minute = tt / (60 * 1000);
        if (minute > 0) {
            sb.append(minute).append("\u5206\u949f");
        }
        tt = tt % (60 * 1000);
        long second = tt / 1000;
        if (second > 0) {
            sb.append(second).append("\u79d2");
        }
        return sb.toString();
    }


    public static void notifyMessage(Context context, PushSpeakModel speakModel) {
        // A null context or model, or an empty title or body, ends the call silently with nothing
        // posted.
        if (context == null) {
            return;
        }
        if (speakModel == null) {
            return;
        }
        try {
            String title = speakModel.getTitle();
            String body = speakModel.getPushContent();
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body)) {
                return;
            }
            // With requestCode 0, the notification id comes from notifyId or, failing that, from
            // uptime.
            kwRxkwGenarateNotification(context, speakModel, 0);
        } catch (Exception exception) {
        }
    }
}
