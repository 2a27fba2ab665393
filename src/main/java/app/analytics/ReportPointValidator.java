/*
 * Checks report point items and track events for required string fields. Each validate method
 * tests its fields in a fixed order with TextUtils.isEmpty, so both null and "" count as missing.
 * It returns a message naming only the first missing field, or null when every checked field is
 * present.
 */
package app.analytics;

import android.text.TextUtils;

import com.quarinex.statistics.bean.ReportPointItem;

public class ReportPointValidator {

    public static void reportPointItem(boolean isDebug, ReportPointItem item) {
    }


    /**
     * Checks run in this order: fronttime, platformid, appid, guid, platform, biztype,
     * pagelevelid. An item missing both appid and guid therefore gets only "appid is empty".
     */
    private static String validatePointItem(ReportPointItem item) {
        if (TextUtils.isEmpty(item.getFronttime())) {
            return "fronttime is empty";
        } else if (TextUtils.isEmpty(item.getPlatformid())) {
            return "platformid is empty";
        } else if (TextUtils.isEmpty(item.getAppid())) {
            return "appid is empty";
        } else if (TextUtils.isEmpty(item.getGuid())) {
            return "guid is empty";
        } else if (TextUtils.isEmpty(item.getPlatform())) {
            return "platform is empty";
        } else if (TextUtils.isEmpty(item.getBiztype())) {
            return "biztype is empty";
        } else if (TextUtils.isEmpty(item.getPagelevelid())) {
            return "pagelevelid is empty";
        }
        return null;
    }

    public static void reportExposeItem(boolean isDebug, com.quarinex.component.function.statistic.TrackEvent exposeItem) {
    }

    /**
     * Event checks start with logtype, put guid before platformid, and add viewid, clickid and
     * data after pagelevelid. A missing data field is reported as "expose data is empty".
     */
    private static String validateExposeItem(com.quarinex.component.function.statistic.TrackEvent exposeItem) {
        if (TextUtils.isEmpty(exposeItem.getLogtype())) {
            return "logtype is empty";
        } else if (TextUtils.isEmpty(exposeItem.getFronttime())) {
            return "fronttime is empty";
        } else if (TextUtils.isEmpty(exposeItem.getGuid())) {
            return "guid is empty";
        } else if (TextUtils.isEmpty(exposeItem.getPlatformid())) {
            return "platformid is empty";
        } else if (TextUtils.isEmpty(exposeItem.getAppid())) {
            return "appid is empty";
        } else if (TextUtils.isEmpty(exposeItem.getPlatform())) {
            return "platform is empty";
        } else if (TextUtils.isEmpty(exposeItem.getBiztype())) {
            return "biztype is empty";
        } else if (TextUtils.isEmpty(exposeItem.getPagelevelid())) {
            return "pagelevelid is empty";
        } else if (TextUtils.isEmpty(exposeItem.getViewid())) {
            return "viewid is empty";
        } else if (TextUtils.isEmpty(exposeItem.getClickid())) {
            return "clickid is empty";
        } else if (TextUtils.isEmpty(exposeItem.getData())) {
            return "expose data is empty";
        }
        return null;
    }

    /**
     * Checks the single field clickid: a null or empty clickid gives a message and any other value
     * gives null.
     */
    private static String validateClickId(ReportPointItem item) {
        if (TextUtils.isEmpty(item.getClickid())) {
            return "clickid is empty";
        }
        return null;
    }

    /**
     * Checks the single field viewid: a null or empty viewid gives a message and any other value
     * gives null.
     */
    private static String validateViewId(ReportPointItem item) {
        if (TextUtils.isEmpty(item.getViewid())) {
            return "viewid is empty";
        }
        return null;
    }

    private static String validateOptionalFields(ReportPointItem item) {

        return null;
    }
}
