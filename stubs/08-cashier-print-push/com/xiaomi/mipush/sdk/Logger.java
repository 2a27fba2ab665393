// Stand-in for the Xiaomi MiPush SDK logger setup (com.xiaomi.mipush.sdk.Logger), not served by any registry.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
    }

    public static LoggerInterface getLogger() {
        return logger;
    }
}
