/*
 * Sends messages to the Logger library, as error or debug output. A message is printed only when
 * the client config exists and both its debug and logger flags are on. Empty messages and a
 * missing config are dropped silently.
 */
package com.quarinex.monitor.util;

import android.text.TextUtils;

import com.quarinex.monitor.KWMonitorClient;
import com.quarinex.monitor.KWMonitorConfig;
import com.orhanobut.logger.Logger;

public class MonitorLogger {

    public static void printErrorLogger(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        KWMonitorConfig mKWMonitorConfig = KWMonitorClient.monitorConfig;
        if (mKWMonitorConfig == null) {
            return;
        }
        // Both flags must be on; debug alone does not print anything.
        if (mKWMonitorConfig.isDebug() && mKWMonitorConfig.isLogger()) {
            Logger.e(msg);
        }
    }

    public static void printInfoLogger(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        KWMonitorConfig mKWMonitorConfig = KWMonitorClient.monitorConfig;
        if (mKWMonitorConfig == null) {
            return;
        }
        if (mKWMonitorConfig.isDebug() && mKWMonitorConfig.isLogger()) {
            Logger.d(msg);
        }
    }
}
