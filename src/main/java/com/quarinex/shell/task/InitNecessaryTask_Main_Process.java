/*
 * Runs once on the main process during startup and sets up, in order, the image loader, the CMS
 * template tables, the shared file up/download API, the call kit, the statistics monitor and the
 * deep-link SDK. The deep-link SDK gets a callback that answers its login question from
 * LoginSessionCache and hands each non-empty link to PendingUrlHolder, which stores it and then
 * tries to open it from the activity the SDK passes in.
 */
package com.quarinex.shell.task;

import com.galbera.yqsipcallkit.YQCallKit;
import com.quarinex.monitor.statistics.core.DefaultAopMonitor;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.effective.android.anchors.Task;
import com.quarinex.common.app.PendingUrlHolder;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.util.AppUtil;
import com.quarinex.fileupdownload.KWFileUpDownloadApi;
import com.quarinex.fileupdownload.KWManagerFactory;
import com.quarinex.monitor.KWMonitorConfig;
import com.quarinex.template.KWTemplate;
import com.quarinex.torberio.TorbeRioManager;

import app.shared.ImageLoaderHelper;

/**
 * Startup task for the main process, before the first screen: image loader, CMS template tables,
 * page monitor and the deep-link SDK (links opened while logged out wait in PendingUrlHolder).
 */
public class InitNecessaryTask_Main_Process extends Task {

    public InitNecessaryTask_Main_Process() {
        // false makes the task not async, unlike the worker tasks in this package that pass true;
        // priority 8 falls between InitNecessaryTask_All_Process (9) and InitLaunchConfigTask (7).
        super(false, com.effective.android.anchors.Process.MAIN);
        setPriority(8);
    }

    @Override
    public void run(String s, Application application) {
        ImageLoaderHelper.initImageLoader();
        KWTemplate.init(application);
        KWFileUpDownloadApi.getInstance().setContext(application).setManagerFactory(new KWManagerFactory());
        YQCallKit.Companion.getInstance().init(application);
        // Only build() applies the settings; the built object is not kept. Statistics are on, with
        // DefaultAopMonitor as the hook, while debug and logging are off, and reports carry the
        // app's version code.
        new KWMonitorConfig.Builder()
                .setApplication(application)
                .enableStatistics(true)
                .setAopMonitor(new DefaultAopMonitor())
                .debugMode(false)
                .enableLog(false)
                .setVersionCode(AppUtil.getVersionCode(application))
                .build();
        // The main activity is given as a full class name but the ignored one only as a simple
        // name, and both strings are passed to the SDK as written.
        TorbeRioManager.getInstance()
                .setApplication(application)
                .setDebugMode(false)
                .setMainActivityName("com.quarinex.main.main.activity.MainActivity")
                .setIgnoredActivityName("SplashActivity")
                .setCallback(new TorbeRioManager.Callback() {
                    @Override
                    public void onLinkOpened(Activity activity, String uri) {
                        // An empty or null link does nothing. A real link is stored before the
                        // open attempt, so the holder already has it when openPendingUrl runs.
                        if (!TextUtils.isEmpty(uri)) {
                            PendingUrlHolder.setPendingUrl(uri);
                            PendingUrlHolder.openPendingUrl(activity);
                        }
                    }

                    @Override
                    public boolean isLogin() {
                        // The SDK asks for login state through this method, which reads the cached
                        // session each time.
                        return LoginSessionCache.getInstance().isLogin();
                    }
                })
                .initSdk();
    }
}
