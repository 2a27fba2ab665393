/*
 * Sets up the push client, either after a short delay or once the main screen has been up for a
 * while, depending on which process runs the task. run calls initPusher, which picks the path. A
 * non-default process uses a one-second handler delay. The default process registers a
 * MainActivityWatcher, which later calls back into initPushDelay. initPushDelay copies host URLs
 * into PushHostConfig, builds the client and publishes it through PushHolder.
 */
package com.quarinex.shell.task;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.effective.android.anchors.Task;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.net.host.HostUrls;
import com.quarinex.component.util.ScreenUtil;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kidpush.activity.KMessageActivity;
import com.quarinex.kidpush.internal.PushClientImpl;
import com.quarinex.shell.R;

import app.config6.AppInfo;
import base.BaseModel;
import app.push2.ChannelPushHelper;
import app.push2.PushHolder;
import pushclient.PushClient;
import pushhandler.PushMessageHandler;
import pushhost.PushHostConfig;

public class InitPushTask extends Task implements BaseModel {

    public InitPushTask() {
        super(false, com.effective.android.anchors.Process.ALL);
        setPriority(2);
    }

    /**
     * Package-private so that InitPushRunnable can call it through the watcher. The PushHostConfig
     * URLs are set before the builder runs, so the client is built after they hold the current
     * HostUrls values.
     */
    final void initPushDelay(Application app) {
        String processName = StringUtils.getProcessName(app.getApplicationContext());
        ChannelPushHelper.handleChannelPush(app.getApplicationContext(), processName, false);
        PushHostConfig.activeHostUrl = HostUrls.activeHostUrl;
        PushHostConfig.targetClickUrl = HostUrls.targetClickUrl;
        PushHostConfig.endCallUrl = HostUrls.endCallUrl;
        // The uid is an empty string when no one is logged in, so the client can be built before
        // login.
        PushClient pushHandler = new PushClientImpl.PushClientBuilder(app.getApplicationContext(), app)
                .setUid(LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId())
                .setIcon(R.mipmap.ic_launcher)
                .setAppName(app.getString(R.string.app_name))
                .setAppAlias(AppInfo.getAppCode())
                .setDeviceId(ScreenUtil.getDeviceId(app))
                .setHttps(true)
                .setEnableUmeng(true)
                .setDebug(false)
                .setHandler(new PushMessageHandler())
                .setActivityClass(KMessageActivity.class)
                .build();
        // PushHolder is assigned even when build returns null, which clears any earlier handler.
        PushHolder.pushHandler = pushHandler;
        if (pushHandler != null) {
            pushHandler.startThirdPush(app);
        }
    }

    private void initPusher(Application app) {
        String processName = StringUtils.getProcessName(app.getApplicationContext());
        String packageName = app.getPackageName();
        boolean defaultProcess = android.text.TextUtils.equals(processName, packageName);
        // Only the process whose name equals the package name waits for MainActivity; every other
        // process uses the fixed one-second delay.
        if (!defaultProcess) {

            // new Handler() binds to the calling thread's Looper, so this thread must have one.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    initPushDelay(app);
                }
            }, 1 * 1000L);
        } else {
            //如果在default层
            app.registerActivityLifecycleCallbacks(new MainActivityWatcher(this, app));

        }
    }

    @Override
    public void run(String s, Application application) {
        initPusher(application);
    }
}
