/*
 * Persists report log text and its end times in the app's default SharedPreferences under fixed
 * keys. getPreferences caches one SharedPreferences instance in a static field on first use. Every
 * getter and setter is static synchronized, so reads and writes through that cache take turns on
 * the class lock.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ReportLogPreferences {

    private static SharedPreferences preferences;
    public static String pagePointKey="key_page_point";

    public static SharedPreferences getPreferences(Context context) {
        // The context passed on the first call decides the instance, and later calls reuse it
        // whatever context they pass.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    public static synchronized String getReportLogEndTime(Context context) {
        // Returns null when the key has never been stored.
        return getPreferences(context).getString("report_log_end_time", null);
    }

    public static synchronized String getReportExposeLogEndTime(Context context) {
        return getPreferences(context).getString("report_expose_log_end_time", null);
    }

    public static synchronized String getReportExposeLog(Context context) {
        return getPreferences(context).getString("report_expose_log", null);
    }

    public static synchronized String getReportLogNew(Context context) {
        return getPreferences(context).getString("report_log_new_20170918", null);
    }

    public static synchronized void setReportLogEndTime(Context context, String endTime) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        getPreferences(context).edit().putString("report_log_end_time", endTime).commit();
    }

    public static synchronized void setReportExposeLogEndTime(Context context, String endTime) {
        getPreferences(context).edit().putString("report_expose_log_end_time", endTime).commit();
    }

    public static synchronized void setReportExposeLog(Context context, String log) {
        getPreferences(context).edit().putString("report_expose_log", log).commit();
    }

    public static synchronized void setReportLogNew(Context context, String log) {
        getPreferences(context).edit().putString("report_log_new_20170918", log).commit();
    }

}
