/*
 * Builds statistics ReportPointItem records. getInstance creates one shared builder on its first
 * call and caches the context, channel, guid, OS release and app version name. buildReport and
 * buildReportItem then fill each item from those cached values, plus the current time and the
 * network type, device type and screen resolution read at build time.
 */
package stats;

import android.content.Context;
import android.os.Build;

import com.quarinex.statistics.bean.ReportPointItem;

import app.analytics.DeviceInfo;

public class ReportPointBuilder {

    private String guid;
    private String channel;
    private Context context;
    private String osVersion;
    private String appVersion;
    public static ReportPointBuilder instance;

    /**
     * Only the first call's arguments are used; later calls return the cached builder and ignore
     * the context, channel and guid they pass.
     */
    public static ReportPointBuilder getInstance(Context context, String channel, String guid) {

        if (instance == null) {
            instance = new ReportPointBuilder();
            instance.context = context;
            instance.osVersion = DeviceInfo.getRelease();
            instance.channel = channel;
            instance.guid = guid;

            try {
                // If the package lookup throws, the error is printed, appVersion stays null, and
                // every item then carries that null.
                instance.appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    public ReportPointItem buildReport(String le, String useType, String funId, String playId, String playParam, String paramMap) {

        // Same as buildReportItem, with an empty action id and action parameter.
        return buildReportItem(le, useType, funId, playId, playParam, "", "", paramMap);
    }


    public ReportPointItem buildReportItem(String le, String useType, String funId, String playId, String playParam, String actionId,
                                           String actionParam, String paramMap) {

        ReportPointItem item = new ReportPointItem();
        // Current time in epoch milliseconds, as a decimal string.
        item.setFronttime("" + System.currentTimeMillis());
        item.setOs(osVersion);
        item.setPlatform("02");
        item.setAppversion(appVersion);
        item.setBiztype(useType);
        item.setCoordinate(paramMap);
        item.setNettype(DeviceInfo.getNetworkType(context));
        item.setDevicetype(Build.MANUFACTURER + "-" + DeviceInfo.getDeviceType());
        item.setDisplay(DeviceInfo.getScreenResolution(context));
        item.setDownchann(channel);
        item.setGuid(guid);
        item.setHseextend(guid);
        item.setLogtype(le);
        item.setViewid(playId);
        item.setViewparam(playParam);
        item.setClickid(actionId);
        item.setClickparam(actionParam);
        item.setPagelevelid(funId);
        return item;
    }
}
