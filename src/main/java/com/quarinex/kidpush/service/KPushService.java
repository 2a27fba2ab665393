/*
 * Runs as a started Android service that turns intent extras into push-registration actions.
 * onStartCommand reads an integer command from the extras, and handleCommand sends it to
 * initialisation, user update, HTTPS switch, click reporting or token updates. The user id, alias,
 * device id and the third-party and VoIP tokens stay in fields, and each registration call sends
 * their current values. Command 1 should therefore come first, or later calls carry nulls for
 * device id and alias. The HTTPS flag and app name live in the static AppConfig, shared with the
 * rest of the process.
 */
package com.quarinex.kidpush.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.push.PushRegistrar;

import config.AppConfig;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class KPushService extends Service {

    private Disposable disposable;
    private String logTag = "KSL_PUSH";
    private String uid;
    private String appAlias;
    private String deviceId;
    private String thirdToken;
    private String voipToken;
    private int thirdTokenType;
    private boolean debug;

    public KPushService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(logTag, "KPushService 执行了");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips dispatch and leaves the return value to the base class instead of
        // START_STICKY.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing key reads as 0, which falls to the default branch and does nothing.
            int aimIntent = bundle.getInt("key_push_intent");
            handleCommand(aimIntent, bundle);
        }

        // Returned whenever an intent arrived, even one with no extras and so no command.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started with intents, not bound.
        return null;
    }

    private void handleCommand(int aimIntent, Bundle bundle) {
        switch (aimIntent) {
            case 1:
                initSocket(bundle);
                break;
            case 2:
                uid = bundle.getString("key_push_uid");
                updateUser(uid);
                break;
            case 3:
                boolean https = bundle.getBoolean("key_push_https");
                setHttps(https);
                break;
            case 4:
                String taskId = bundle.getString("key_push_click");
                int channel = bundle.getInt("key_push_channel");
                reportClick(taskId, channel);
                break;
            case 5:
                thirdToken = bundle.getString("key_push_third_token");
                thirdTokenType = bundle.getInt("key_push_third_token_types");
                updateThirdToken(thirdToken, voipToken, thirdTokenType);
                break;
            case 6:
                voipToken = bundle.getString("key_push_voip_token");
                // Without a third-party token the VoIP token is only stored; the next command 5
                // sends it along with the new token.
                if (!TextUtils.isEmpty(thirdToken)) {
                    updateThirdToken(thirdToken, voipToken, thirdTokenType);
                }
                break;
            default:
                break;
        }
    }

    private void initSocket(Bundle bundle) {
        Log.i(logTag, "initSocket 执行了");
        uid = bundle.getString("key_push_uid");
        appAlias = bundle.getString("key_push_appalias");
        // The app name and HTTPS flag go into static AppConfig fields, so they outlive this
        // service instance and are read by later registration calls.
        AppConfig.appName = bundle.getString("key_push_appname");
        deviceId = bundle.getString("key_push_deviceid");
        boolean useHttps = bundle.getBoolean("key_push_https");
        AppConfig.useHttps = useHttps;
        debug = bundle.getBoolean("key_push_debug");
        setHttps(AppConfig.useHttps);
        //上报用户信息
        updateUser(uid);
    }

    private void reportClick(String taskId, int channel) {
        Log.i(logTag, "即将上报push被用户点击,push任务编号是" + taskId);
        // A positive channel identifies the device by its third-party token, while 0 or below uses
        // the device id; for example, channel 2 sends thirdToken and channel 0 sends deviceId.
        if (channel > 0) {
            PushRegistrar.subscribeTask(KPushService.this, taskId, thirdToken, channel, thirdTokenType);
        } else {
            PushRegistrar.subscribeTask(KPushService.this, taskId, deviceId, channel, thirdTokenType);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("chansource", String.format("gj_%s", taskId));
        } catch (JSONException e) {
        }
    }

    private void setHttps(boolean useHttps) {
        AppConfig.useHttps = useHttps;
    }

    private void updateThirdToken(String token, String voipToken, int thirdTokenType) {
        // Skips registration when the token is null or empty, so a command 5 without a token only
        // updates the stored fields.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        try {
            PushRegistrar.registerDevice(this, uid, deviceId, AppConfig.appName, appAlias, token, voipToken, thirdTokenType);
        } catch (Throwable t) {
            Log.i(logTag, "update third Token 异常");
        }
    }

    private void updateUser(String uid) {
        if (TextUtils.isEmpty(uid)) {
            // Only the local copy becomes empty; the uid field keeps null when command 2 carried
            // no uid.
            uid = "";
        }
        try {
            PushRegistrar.registerDevice(KPushService.this, uid, deviceId, AppConfig.appName, appAlias, thirdToken, voipToken, thirdTokenType);
        } catch (Throwable t) {
            Log.i(logTag, "updateUser 异常");
        }
    }

    public boolean isAppOnTop(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // get(0) throws on an empty list, and the catch below turns that, like any other
            // failure, into false.
            ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
            if (runningTaskInfo != null) {
                ComponentName cn = runningTaskInfo.topActivity;
                // Compares the top activity's package with this app's own, so the result is true
                // only when this app is in front.
                if (cn != null && cn.getPackageName().equals(KPushService.this.getApplicationContext().getPackageName())) {
                    return true;
                } else {
                    //应用在后台
                    return false;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }
}
