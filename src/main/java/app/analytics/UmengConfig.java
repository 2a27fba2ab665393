/*
 * Reads the UMENG_APPKEY and UMENG_MESSAGE_SECRET strings from the app's manifest meta-data, and
 * gives an empty string when they can't be read.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class UmengConfig {

    private static String readMetaData(Context context, String field) {
        String value = "";
        try {

            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Catching Throwable also covers an absent metaData bundle, so a missing package,
            // bundle or key all leave the empty string.
            Object o = ai.metaData.getString(field);
            if (o != null) {
                value = o.toString();
            }
        } catch (Throwable e) {
        }
        return value;
    }

    public static String getAppKey(Context context) {
        return readMetaData(context, "UMENG_APPKEY");
    }

    public static String getMessageSecret(Context context) {
        return readMetaData(context, "UMENG_MESSAGE_SECRET");
    }
}
