/*
 * Starts, restarts or stops the service registered for the PushSpeakService action within this
 * app. When isRun is true, a running instance is stopped before starting, which gives a restart.
 */
package com.quarinex.pushspeak;

import android.content.Context;
import android.content.Intent;

import app.shared.ServiceUtil;

import config.AppConfig;

public class SpeakServiceUtils {

    public static void managerSpeakSerivice(Context context, boolean isRun) {
        Intent intent = new Intent();
        intent.setAction("com.quarinex.pushspeak.service.PushSpeakService");
        // From Android 5.0 on, an action-only service intent must name a package.
        intent.setPackage(AppConfig.getConfig("build_applicationId"));
        if (isRun) {
            if (ServiceUtil.isServiceRunning(context, "com.quarinex.pushspeak.service.PushSpeakService")) {
                context.stopService(intent);
            }
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }
}
