/*
 * Reads push configuration from the app's manifest meta-data, parses push message JSON into
 * KidPushResponse objects, and reports errors to the Kibana exception reporter. The private
 * meta-data readers share one pattern: look up the application's meta-data bundle and read a
 * string by key. They fall back to DEFAULT_EMPTY on a missing key or any Throwable, and three of
 * them also trim the value and strip "kidsplace". The public getters pick a reader per key and log
 * the result, printing "***" instead of the OPPO and Umeng secrets. PushVendorDetector relies on
 * these getters to decide which push channel is usable.
 */
package push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.kibana.KWKibanaTokenException;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.kidpush.model.KidPushResponse;

import java.util.List;

public class PushUtils {
    private static final String DEFAULT_EMPTY = "";

    /**
     * Finds the running process whose pid equals this process's pid; returns null when the system
     * gives no process list or none matches.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager
                .getRunningAppProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        }
        return null;
    }

    public static String getDefaultMetaData(Context context) {
        return readMetaDataLogged(context, "");
    }

    /**
     * A manifest with no meta-data leaves applicationInfo.metaData null, and a missing package
     * throws; both land in the catch and yield DEFAULT_EMPTY. An absent key also yields
     * DEFAULT_EMPTY, so callers only need an isEmpty test.
     */
    private static String readMetaData(Context context, String key) {
        String result = DEFAULT_EMPTY;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            CharSequence stringValue = applicationInfo.metaData.getString(key);

            result = stringValue != null ? stringValue.toString() : DEFAULT_EMPTY;
        } catch (Throwable e) {
            LogUtil2.error("", e);
        }
        return result;
    }

    /**
     * Same lookup plus cleanup: it trims, then removes every "kidsplace" occurrence, so "
     * kidsplace123 " becomes "123". Unlike the plain reader, it logs the final value, including
     * the empty fallback after an error.
     */
    private static String readMetaDataLogged(Context context, String key) {
        String result = DEFAULT_EMPTY;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            CharSequence stringValue = applicationInfo.metaData.getString(key);

            result = stringValue != null ? stringValue.toString() : DEFAULT_EMPTY;
            result = result.trim();
            result = result.replace("kidsplace", "");
        } catch (Throwable e) {
            LogUtil2.error("", e);
        }

        LogUtil2.debug("" + result);
        return result;
    }

    private static String readOppoMetaData(Context context, String key) {
        String result = DEFAULT_EMPTY;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            CharSequence stringValue = applicationInfo.metaData.getString(key);

            result = stringValue != null ? stringValue.toString() : DEFAULT_EMPTY;
            result = result.trim();
            result = result.replace("kidsplace", "");
        } catch (Throwable e) {
            LogUtil2.error("", e);
        }
        return result;
    }

    private static String readPushMetaData(Context context, String key) {
        String result = DEFAULT_EMPTY;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            CharSequence stringValue = applicationInfo.metaData.getString(key);

            result = stringValue != null ? stringValue.toString() : DEFAULT_EMPTY;
            result = result.trim();
            result = result.replace("kidsplace", "");
        } catch (Throwable e) {
            LogUtil2.error("", e);
        }
        return result;
    }

    /**
     * OPPO credentials go through the trimming reader, so stray whitespace or "kidsplace" in the
     * manifest value is dropped before isOppoPushSupported checks whether the value is empty.
     */
    public static String getOppoAppKey(Context context) {
        String appKey = readOppoMetaData(context, "OPPO_APP_KEY");
        LogUtil2.debug("" + appKey);
        return appKey;
    }

    public static String getOppoAppSecret(Context context) {
        String appSecret = readOppoMetaData(context, "OPPO_APP_SECRET");
        LogUtil2.debug("" + (TextUtils.isEmpty(appSecret) ? "" : "***"));
        return appSecret;
    }

    public static String getUmengAppKey(Context context) {
        String appKey = readMetaData(context, "UMENG_APPKEY");
        LogUtil2.info("" + appKey);
        return appKey;
    }

    public static String getUmengMessageSecret(Context context) {
        String messageSecret = readMetaData(context, "UMENG_MESSAGE_SECRET");
        LogUtil2.info("" + (TextUtils.isEmpty(messageSecret) ? "" : "***"));
        return messageSecret;
    }

    public static String getVendorAppId(Context context) {
        String appId = readPushMetaData(context, "");
        LogUtil2.debug("" + appId);
        return appId;
    }

    public static String getVendorAppSecret(Context context) {
        String appSecret = readPushMetaData(context, "");
        LogUtil2.debug("" + appSecret);
        return appSecret;
    }

    /**
     * Maps the whole JSON document onto KidPushResponse fields by name and records which channel
     * delivered it; there is no catch, so a parse failure reaches the caller.
     */
    public static KidPushResponse parseResponseWithChannel(String content, int channelOpen) {
        KidPushResponse response = JSON.parseObject(content, KidPushResponse.class);
        response.setChannel(channelOpen);
        return response;
    }

    /**
     * Normalises a null error to an empty message, wraps it in a KWKibanaTokenException and hands
     * it to the shared Kibana reporter; tokenType appears only in the log lines. Any failure along
     * the way is caught and logged.
     */
    public static void reportKibanaError(Context context, String error, int tokenType) {
        try {
            if (error == null) {
                error = "";
            }

            LogUtil2.info("" + Internal.getInstance().getAuthAccount().getUid() + " message:" + error);

            KWKibanaTokenException kibanaTokenException = new KWKibanaTokenException();
            kibanaTokenException.setMessage(error);
            Internal.getInstance().getKibanaer().onException(kibanaTokenException);
            LogUtil2.info("uuuuuuuuuu kibaba上报成功,tokenType=" + tokenType);
        } catch (Throwable e) {
            LogUtil2.error("uuuuuuuuuu kibaba上报异常,tokenType=" + tokenType, e);
        }
    }

    /**
     * Expects a top-level object holding a "body" object and copies its fields one by one,
     * renaming "text" to pushContent and "url" to jumpUrl; a missing body throws out of this
     * method.
     */
    public static KidPushResponse parseResponseBody(String content, int channelOpen) {
        JSONObject contentJson = JSON.parseObject(content);
        JSONObject bodyJson = contentJson.getJSONObject("body");
        KidPushResponse response = new KidPushResponse();
        response.setTicker(bodyJson.getString("ticker"));
        response.setTitle(bodyJson.getString("title"));
        response.setPushContent(bodyJson.getString("text"));
        response.setSpeakContent(bodyJson.getString("speakContent"));
        response.setJumpUrl(bodyJson.getString("url"));
        response.setTaskCode(bodyJson.getString("taskCode"));
        response.setNotifyId(bodyJson.getString("notifyId"));
        response.setJumpType(bodyJson.getString("jumpType"));
        response.setLargeIconUrl(bodyJson.getString("largeIconUrl"));
        response.setIsShaking(bodyJson.getString("isShaking"));
        response.setSound(bodyJson.getString("sound"));
        response.setChannel(channelOpen);
        String appInfo = bodyJson.getString("appInfo");
        // Without a body appInfo, a minimal JSON is built from the top-level msg_id: msg_id "42"
        // gives {"msgSendId":"42","extraParams":""}, and a missing msg_id gives "msgSendId":"null"
        // because String.format prints null as text.
        if (TextUtils.isEmpty(appInfo)) {
            appInfo = String.format("{\"msgSendId\":\"%s\",\"extraParams\":\"\"}", contentJson.getString("msg_id"));
        }
        response.setAppInfo(appInfo);
        return response;
    }
}
