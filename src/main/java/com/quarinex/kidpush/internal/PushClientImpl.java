/*
 * Sets up push delivery for the app. Building it hands the settings to KPushService, creates a
 * high-importance notification channel on API 26 and up, and, when enabled, registers the
 * providers matching PushVendorDetector's result. Every later message to the service is a Bundle
 * keyed by a numeric key_push_intent code: 1 init, 2 uid, 3 https, 4 click, 5 third token, 6 VoIP
 * token. Incoming messages become notifications whose tap opens activityClass with the message as
 * JSON; the large icon is loaded on an io thread before the notification is posted on the main
 * thread.
 */
package com.quarinex.kidpush.internal;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.file.ImageSaveUtils;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.activity.KMessageActivity;
import com.quarinex.kidpush.model.KidPushResponse;
import com.quarinex.kidpush.service.KPushService;
import com.quarinex.thirdpush.mipush.MiPushRegistrar;
import com.quarinex.thirdpush.oppopush.OppoPushProvider;
import com.quarinex.thirdpush.umengpush.UmengPushProvider;

import push.huawei.HuaweiPushInitializer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pushclient.PushClient;
import app.push2.PushCallback;
import pushlog.PushLog;
import pushprovider.ThirdPushProvider;
import pushtoken.TokenStore;
import push.PushUtils;
import push.PushVendorDetector;

/**
 * Push client that sends its setup and state to KPushService via startService intents and
 * registers the vendor push channel chosen by PushVendorDetector.
 */
public class PushClientImpl implements PushClient {

    /**
     * Sent to KPushService at init and passed to the providers' setDebug, or to setEnabled for
     * HuaweiPushInitializer.
     */
    private boolean debug;

    private Context context;
    private Application application;
    /**
     * Small-icon resource id. If it is 0, notifyMessage drops every message.
     */
    private int icon;
    private String appName;
    private String appAlias;
    private String deviceId;
    private PushCallback handler;
    /**
     * Activity opened by a notification tap. It defaults to KMessageActivity, which reads the
     * key_push_content extra.
     */
    private Class activityClass;
    private boolean https;
    /**
     * Null below API 26 or when channel creation failed; null selects the
     * NotificationCompat.Builder constructor that takes no channel.
     */
    private String channelId;
    private String uid;
    /**
     * Stays null unless enableUmeng was set; once set, it is a list that stays empty for an
     * unrecognised push type.
     */
    private List<ThirdPushProvider> thirdPushList;


    private PushClientImpl(PushClientBuilder builder) {
        this.context = PushClientBuilder.getContext(builder);
        this.application = PushClientBuilder.getApplication(builder);
        this.uid = PushClientBuilder.getUid(builder);
        this.appName = PushClientBuilder.getAppName(builder);
        this.appAlias = PushClientBuilder.getAppAlias(builder);
        this.deviceId = PushClientBuilder.getDeviceId(builder);
        this.icon = PushClientBuilder.getIcon(builder);
        this.handler = PushClientBuilder.getHandler(builder);
        this.https = PushClientBuilder.isHttps(builder);
        this.debug = PushClientBuilder.isDebug(builder);
        this.activityClass = PushClientBuilder.getActivityClass(builder);
        // Without an activity class from the builder, taps fall back to KMessageActivity, so a
        // notification always has a target.
        if (this.activityClass == null) {
            this.activityClass = KMessageActivity.class;
        }

        // The channel is created before any notification can be built, because showNotification
        // reads channelId.
        this.channelId = this.createNotificationChannel2(this.context);
        // Runs only after every field is assigned, because it copies uid, appName, appAlias,
        // deviceId, icon, https and debug into the init intent.
        this.initPushService();

        LogUtil2.log("uuuuuuuuuuuu:KPusher build: enableUmeng: " + PushClientBuilder.isEnableUmeng(builder) + "; thirdPushList: " + this.thirdPushList);
        // thirdPushList is always null at this point, since nothing earlier in the constructor
        // assigns it. Only enableUmeng therefore decides whether providers are registered.
        if (PushClientBuilder.isEnableUmeng(builder) && this.thirdPushList == null) {
            this.thirdPushList = new ArrayList();
            // Providers are registered only for pushType 1, 2, 3 and 5; any other value leaves the
            // list empty.
            int pushType = PushVendorDetector.getPushChannel(this.context);
            if (pushType == 5) {
                UmengPushProvider push = new UmengPushProvider();
                push.register(this.context);
                push.setDebug(this.debug);
                this.thirdPushList.add(push);
            } else if (pushType == 1) {
                MiPushRegistrar push = new MiPushRegistrar();
                push.register(this.context);
                push.setDebug(this.debug);
                this.thirdPushList.add(push);
            } else if (pushType == 2) {
                // This provider is registered with the Application rather than the application
                // context, and debug goes to setEnabled.
                HuaweiPushInitializer push1 = new HuaweiPushInitializer();
                push1.register(this.application);
                push1.setEnabled(this.debug);
                this.thirdPushList.add(push1);
            } else if (pushType == 3) {
                // pushType 3 registers two providers. First an UmengPushProvider, with
                // setONLY_USE_AUDIO(true) applied before register, then an OppoPushProvider, which
                // receives no debug flag.
                UmengPushProvider push = new UmengPushProvider();
                push.setONLY_USE_AUDIO(true);
                push.register(this.context);
                push.setDebug(this.debug);
                this.thirdPushList.add(push);
                OppoPushProvider push2 = new OppoPushProvider();
                push2.register(this.context);
                this.thirdPushList.add(push2);
            }
        }

    }

    @Override
    public void setUid(String uid) {
        // A null or empty uid becomes "", so the stored field and the service both receive a
        // non-null string.
        if (TextUtils.isEmpty(uid)) {
            uid = "";
        }

        this.uid = uid;
        this.sendUid(uid);
    }

    @Override
    public void startThirdPush(Context context) {
        // Does nothing if no providers were registered. Otherwise each provider is started in
        // registration order; for pushType 3 that is UmengPushProvider, then OppoPushProvider.
        if (this.thirdPushList != null) {
            Iterator iterator = this.thirdPushList.iterator();

            while(iterator.hasNext()) {
                ThirdPushProvider push = (ThirdPushProvider)iterator.next();
                push.start(context);
            }
        }

    }

    @Override
    public void setThirdToken(String thirdToken, int thirdTokenType) {
        // A non-empty token is saved in TokenStore and an empty one is reported through
        // reportKibanaError. In both cases the token, even null or empty, is still sent to the
        // service.
        if (!TextUtils.isEmpty(thirdToken)) {
            TokenStore.saveThirdToken(this.context, thirdTokenType, thirdToken);
        } else {
            String errorMessage = "thirdToken为空 thirdTokenType=" + thirdTokenType;
            PushUtils.reportKibanaError(this.context, errorMessage, thirdTokenType);
        }

        this.sendThirdToken(thirdToken, thirdTokenType);
    }

    /**
     * Only forwards the flag to the service; the https field set at build time keeps its value.
     */
    @Override
    public void setHttps(boolean https) {
        this.sendHttpsSetting(https);
    }

    @Override
    public void handleMessage(int notifyId, Context context, KidPushResponse response) {
        // Without a PushCallback nothing happens, not even the click report. With one, the click
        // is reported before onPushReceived runs, and any exception from either, including one
        // caused by a null response, is only logged.
        if (this.handler != null) {
            try {
                this.sendClickEvent(response.getTaskCode(), response.getChannel());
                this.handler.onPushReceived(notifyId, context, response);
            } catch (Exception e) {
                PushLog.logError("push handMessage 异常", e);
            }
        }
    }

    @Override
    public void setVoipToken(String voipToken) {
        this.sendVoipToken(voipToken);
    }

    @Override
    public boolean enablePushSpeak(String className, String methodName) {
        // Returns true when no callback is set or checkPushMatch throws, so only a callback that
        // returns false yields false.
        if (this.handler != null) {
            try {
                return this.handler.checkPushMatch(className, methodName);
            } catch (Exception e) {
                PushLog.logError("push kwEnablePushSpeak 异常", e);
            }
        }
        return true;
    }

    @Override
    public void notifyMessage(KidPushResponse pushMsg, int messageId) {
        // A message is shown only with a context, a non-null message, a non-zero icon, and a title
        // and content that are both non-empty; otherwise it is dropped without notice.
        if (this.context == null) {
            return;
        }
        if (pushMsg != null && this.icon != 0) {
            try {
                String title = pushMsg.getTitle();
                String pushContent = pushMsg.getPushContent();
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(pushContent)) {
                    this.sendWithLargeIcon(pushMsg, messageId);
                }
            } catch (Exception e) {
                Log.e(PushLog.TAG, "通道异常", e);
            }

        }
    }

    /**
     * Returns the message's notifyId as an int. Any failure gives 0: "12" gives 12, while null or
     * "x" gives 0.
     */
    private int parseNotifyId(KidPushResponse msgObj) {
        try {
            String notifyId = msgObj.getNotifyId();
            return Integer.parseInt(notifyId);
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public List<ThirdPushProvider> getThirdPushList() {
        return this.thirdPushList;
    }

    /**
     * Code 1 sends the full configuration to the service. Any failure, such as startService
     * refusing a start while the app is in the background, is logged and not thrown.
     */
    private void initPushService() {
        try {
            Intent intent = new Intent(this.context, KPushService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_push_intent", 1);
            bundle.putString("key_push_uid", this.uid);
            bundle.putString("key_push_appname", this.appName);
            bundle.putString("key_push_appalias", this.appAlias);
            bundle.putString("key_push_deviceid", this.deviceId);
            bundle.putInt("key_push_icon", this.icon);
            bundle.putBoolean("key_push_https", this.https);
            bundle.putBoolean("key_push_debug", this.debug);
            intent.putExtras(bundle);
            this.context.startService(intent);
        } catch (Throwable e) {
            PushLog.logError("initPushService异常", e);
        }

    }

    /**
     * Returns the channel id after registering the channel on API 26 and up. It returns null on
     * older versions or when anything throws, and showNotification then builds without a channel.
     */
    private String createNotificationChannel2(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                String channelId = "im_notice_channel_id";
                String channelName = "聊天通知提醒";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(1);

                NotificationManager service = (NotificationManager)context.getSystemService("notification");
                service.createNotificationChannel(notificationChannel);
                return channelId;
            }
        } catch (Throwable e) {
            LogUtil2.d("kwCreateChannle error", e);
        }

        return null;
    }

    /**
     * Builds and posts one notification, using bitmap as the large icon when it is non-null.
     * Errors are logged, and no notification appears.
     */
    private void showNotification(KidPushResponse notifyMsg, Bitmap bitmap, int messageId) {
        try {
            String title = notifyMsg.getTitle();
            String pushContent = notifyMsg.getPushContent();
            String ticker = notifyMsg.getTicker();
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(pushContent)) {
                return;
            }

            NotificationCompat.Builder mBuilder = null;
            if (TextUtils.isEmpty(this.channelId)) {
                mBuilder = new NotificationCompat.Builder(this.context);
            } else {
                mBuilder = new NotificationCompat.Builder(this.context, this.channelId);
            }

            mBuilder.setContentTitle(TextUtils.isEmpty(title) ? this.appName : title);
            mBuilder.setContentText(pushContent);
            mBuilder.setSmallIcon(this.icon);
            if (bitmap != null) {
                mBuilder.setLargeIcon(bitmap);
            }

            mBuilder.setAutoCancel(true);
            if (!TextUtils.isEmpty(ticker)) {
                mBuilder.setTicker(ticker);
            } else {
                mBuilder.setTicker(pushContent);
            }

            mBuilder.setDefaults(-1);
            Intent intent = new Intent();
            // The whole message is serialised with fastjson under key_push_content, the extra that
            // KMessageActivity reads back.
            intent.putExtra("key_push_content", JSON.toJSONString(notifyMsg));
            intent.setClass(this.context, this.activityClass);
            // The id comes from the message's notifyId when positive, otherwise the caller's
            // messageId, otherwise the uptime in milliseconds cast to int. For example, notifyId
            // "7" with messageId 3 gives 7, and notifyId "0" with messageId 0 gives the current
            // uptime.
            if (this.parseNotifyId(notifyMsg) > 0) {
                messageId = this.parseNotifyId(notifyMsg);
            }

            if (messageId == 0) {
                messageId = (int)SystemClock.uptimeMillis();
            }

            // messageId is also the PendingIntent request code, so each distinct id keeps its own
            // intent. When an id repeats, FLAG_UPDATE_CURRENT replaces the extras and notify
            // replaces the notification already shown.
            PendingIntent mNotifyIntent = PendingIntent.getActivity(this.context, messageId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(mNotifyIntent);
            NotificationManager mNotificationManager = (NotificationManager)this.context.getSystemService("notification");
            Notification notification = mBuilder.build();
            mNotificationManager.notify(messageId, notification);
        } catch (Exception e) {
            Log.e(PushLog.TAG, "通道异常", e);
        }

    }

    /**
     * The icon is loaded on an io thread and the notification is shown on the main thread. RxJava
     * 2 treats a null from map as an error, so a missing icon URL, a null bitmap or a failed load
     * all reach the error consumer, which shows the notification without an icon.
     */
    private void sendWithLargeIcon(final KidPushResponse notifyMsg, final int messageId) {
        if (this.context != null && notifyMsg != null) {
            Observable.just(this.context).map(new Function<Context, Bitmap>() {
                @Override
                public Bitmap apply(Context context) throws Exception {
                    return !TextUtils.isEmpty(notifyMsg.getLargeIconUrl()) ? ImageSaveUtils.loadBitmapUniversal(notifyMsg.getLargeIconUrl()) : null;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) throws Exception {
                    PushClientImpl.this.showNotification(notifyMsg, bitmap, messageId);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    PushClientImpl.this.showNotification(notifyMsg, (Bitmap)null, messageId);
                }
            });
        }
    }

    /**
     * Code 4 reports a tap with the message's task code and channel. Like the other senders below,
     * it catches every Throwable and only logs it.
     */
    private void sendClickEvent(String taskCode, int channel) {
        try {
            Intent intent = new Intent(this.context, KPushService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_push_intent", 4);
            bundle.putString("key_push_click", taskCode);
            bundle.putInt("key_push_channel", channel);
            intent.putExtras(bundle);
            this.context.startService(intent);
        } catch (Throwable e) {
            PushLog.logError("sendClickEvent异常", e);
        }

    }

    /**
     * Code 5 sends the token and its type; the type goes under the plural key
     * key_push_third_token_types.
     */
    private void sendThirdToken(String thirdToken, int thirdTokenType) {
        try {
            Intent intent = new Intent(this.context, KPushService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_push_intent", 5);
            bundle.putString("key_push_third_token", thirdToken);
            bundle.putInt("key_push_third_token_types", thirdTokenType);
            intent.putExtras(bundle);
            this.context.startService(intent);
        } catch (Throwable e) {
            PushLog.logError("sendThirdToken异常", e);
        }

    }

    /**
     * Code 6 sends the VoIP token unchanged, null included.
     */
    private void sendVoipToken(String voipToken) {
        try {
            Intent intent = new Intent(this.context, KPushService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_push_intent", 6);
            bundle.putString("key_push_voip_token", voipToken);
            intent.putExtras(bundle);
            this.context.startService(intent);
        } catch (Throwable e) {
            PushLog.logError("sendVoipToken异常", e);
        }

    }

    /**
     * Code 3 carries only the https flag.
     */
    private void sendHttpsSetting(boolean https) {
        try {
            Intent intent = new Intent(this.context, KPushService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_push_intent", 3);
            bundle.putBoolean("key_push_https", https);
            intent.putExtras(bundle);
            this.context.startService(intent);
        } catch (Throwable e) {
            PushLog.logError("sendHttpsSetting异常", e);
        }

    }

    /**
     * Code 2 carries only the uid.
     */
    private void sendUid(String uid) {
        try {
            Intent intent = new Intent(this.context, KPushService.class);
            Bundle bundle = new Bundle();
            bundle.putInt("key_push_intent", 2);
            bundle.putString("key_push_uid", uid);
            intent.putExtras(bundle);
            this.context.startService(intent);
        } catch (Throwable e) {
            PushLog.logError("sendUid异常", e);
        }

    }

    /**
     * Collects settings for build(). Every field starts at its Java default, so an unset icon is 0
     * and disables notifications, and an unset activity class falls back to KMessageActivity.
     */
    public static class PushClientBuilder {
        private Context context;
        private Application application;
        private String uid;
        private String appName;
        private String appAlias;
        private String deviceId;
        private int icon;
        private PushCallback handler;
        private boolean https;
        private boolean debug;
        private Class activityClass;
        private boolean enableUmeng = false;

        /**
         * Keeps the application context rather than the one passed in, so the client holds no
         * activity; a null context throws here.
         */
        public PushClientBuilder(Context context, Application application) {
            this.context = context.getApplicationContext();
            this.application = application;
        }

        public PushClientBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public PushClientBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public PushClientBuilder setAppAlias(String appAlias) {
            this.appAlias = appAlias;
            return this;
        }

        public PushClientBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public PushClientBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public PushClientBuilder setHandler(PushCallback handler) {
            this.handler = handler;
            return this;
        }

        public PushClientBuilder setHttps(boolean https) {
            this.https = https;
            return this;
        }

        public PushClientBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public PushClientBuilder setActivityClass(Class activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public PushClientBuilder setEnableUmeng(boolean useUmeng) {
            this.enableUmeng = useUmeng;
            return this;
        }

        /**
         * Static accessors through which the PushClientImpl constructor reads each setting.
         */
        public static Context getContext(PushClientBuilder builder) {
            return builder.context;
        }

        public static Application getApplication(PushClientBuilder builder) {
            return builder.application;
        }

        public static String getUid(PushClientBuilder builder) {
            return builder.uid;
        }

        public static String getAppName(PushClientBuilder builder) {
            return builder.appName;
        }

        public static String getAppAlias(PushClientBuilder builder) {
            return builder.appAlias;
        }

        public static String getDeviceId(PushClientBuilder builder) {
            return builder.deviceId;
        }

        public static int getIcon(PushClientBuilder builder) {
            return builder.icon;
        }

        public static PushCallback getHandler(PushClientBuilder builder) {
            return builder.handler;
        }

        public static boolean isHttps(PushClientBuilder builder) {
            return builder.https;
        }

        public static boolean isDebug(PushClientBuilder builder) {
            return builder.debug;
        }

        public static Class getActivityClass(PushClientBuilder builder) {
            return builder.activityClass;
        }

        public static boolean isEnableUmeng(PushClientBuilder builder) {
            return builder.enableUmeng;
        }

        /**
         * Each call creates a new client, which again sends the init intent, creates the channel
         * and, if enabled, registers providers.
         */
        public PushClientImpl build() {
            return new PushClientImpl(this);
        }

    }

}
