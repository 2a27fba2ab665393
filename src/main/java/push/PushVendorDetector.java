/*
 * Chooses which push channel this device should use and returns a PushChannel code. getPushChannel
 * tests vendors in a fixed order and falls back to CHANNEL_FALLBACK. It checks the device brand
 * plus an installed package's version first, then the brand plus a manifest flag, then OPPO
 * credentials and the OPPO SDK. resolvePushChannel makes a similar choice from Build.MANUFACTURER
 * and a ROM type read from the system build.prop. Both rely on PushUtils for manifest credentials,
 * and the brand is read once from Build.BRAND when the class loads.
 */
package push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.quarinex.component.util.LogUtil2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class PushVendorDetector {
    private static final String FLYME_ROM = "sys_flyme";
    private static final String MIUI_STORAGE_PROP = "ro.miui.internal.storage";
    private static final String EMUI_API_LEVEL_PROP = "ro.build.hw_emui_api_level";
    private static final String EMUI_VERSION_PROP = "ro.build.version.emui";
    private static final String HW_SYSTEM_VERSION_PROP = "ro.confg.hw_systemversion";
    private static final String TARGET_BRAND = "";
    private static final String REDMI_BRAND = "Redmi".toLowerCase();
    /**
     * Cached at class load and may be null; isHonorDevice checks for null, while in
     * isMiuiPushSupported a null brand throws inside the try and is caught.
     */
    private static String brand;

    static {
        brand = Build.BRAND;
    }

    private static boolean isHonorDevice(Context context) {
        if (brand == null) {
            return false;
        } else if (brand.equalsIgnoreCase("") || brand.equalsIgnoreCase("honor")) {
            return true;
        } else {
            return false;
        }
    }

    // 判断小米推送，是否支持
    public static boolean isMiuiPushSupported(Context context) {
        // Requires a case-insensitive brand match (including "redmi") and a versionCode of at
        // least 105 for the queried package; any failure, including a null brand or an absent
        // package, leaves result false.
        boolean result = false;
        try {
            PackageManager manager = context.getPackageManager();
            if (TextUtils.equals(TARGET_BRAND, brand.toLowerCase())
                    || TextUtils.equals(REDMI_BRAND, brand.toLowerCase())) {
                PackageInfo pi = manager.getPackageInfo("", 16384);
                if (pi != null) {
                    if (pi.versionCode >= 105) {
                        result = true;
                    }
                }
            } else {
                result = false;
            }
        } catch (Throwable e) {
            Log.e("MiPushRegistar", "checkDevice: " + e.getMessage());
        }

        Log.d("MiPushRegistar", "checkDevice" + new Object[]{"result", Boolean.valueOf(result)});

        return result;
    }

    private static String getDisplayId() {
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * Reads a system property through reflection on the hidden
     * android.os.SystemProperties.get(key, default); if the class or method is unavailable or the
     * call fails, defaultValue is returned unchanged.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        String value = defaultValue;

        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            value = (String) get.invoke(clz, key, defaultValue);
        } catch (Exception e) {
            // keep the default value
        }

        return value;
    }

    /**
     * Both the OPPO app key and secret must be non-empty before the OPPO SDK is asked whether this
     * device supports its push; any Throwable returns false.
     */
    private static boolean isOppoPushSupported(Context context) {
        try {
            String oppoAppkey = PushUtils.getOppoAppKey(context);
            String oppoAppSecret = PushUtils.getOppoAppSecret(context);

            if (TextUtils.isEmpty(oppoAppkey)) {
                LogUtil2.info("uuuuuuuuuuuu" + ":oppoAppkey 为空，不支持oppopush");
                return false;
            } else if (TextUtils.isEmpty(oppoAppSecret)) {
                LogUtil2.info("uuuuuuuuuuuu" + ":oppoAppSecret 为空，不支持oppopush");
                return false;
            } else {
                LogUtil2.info("" + oppoAppkey + " oppoAppSecret=***");
                return com.coloros.mcssdk.PushManager.isSupportPush(context);
            }
        } catch (Throwable e) {
            LogUtil2.error("", e);
            return false;
        }
    }

    /**
     * The vendor checks are exclusive else-if branches, so only the first matching vendor is
     * tried. A brand that passes the first check but lacks the vendor app secret or app id gets
     * CHANNEL_FALLBACK, and the OPPO check never runs. Likewise, an honor device whose default
     * meta-data is not "true" falls back.
     */
    public static int getPushChannel(Context context) {
        boolean miuiPushResult = isMiuiPushSupported(context);
        if (miuiPushResult) {
            final String appSecret = PushUtils.getVendorAppSecret(context);
            if (TextUtils.isEmpty(appSecret)) {
                LogUtil2.info("");
            } else {
                final String appId = PushUtils.getVendorAppId(context);
                if (TextUtils.isEmpty(appId)) {
                    LogUtil2.info("");
                } else {
                    LogUtil2.info("");
                    return PushChannel.CHANNEL_FIRST;
                }
            }
        } else if (isHonorDevice(context)) {
            final String supportPush = PushUtils.getDefaultMetaData(context);
            // equalsIgnoreCase also accepts "TRUE" or "True"; the reader has already trimmed the
            // value and removed "kidsplace".
            if ("true".equalsIgnoreCase(supportPush)) {
                LogUtil2.info("");
                return PushChannel.CHANNEL_SECOND;
            }
            LogUtil2.info("");
        } else if (isOppoPushSupported(context)) {
            LogUtil2.info("");
            return PushChannel.CHANNEL_OPPO;
        }

        LogUtil2.info("");
        return PushChannel.CHANNEL_FALLBACK;
    }

    /**
     * The first branch returns CHANNEL_FIRST when both vendor credentials are set, and otherwise
     * returns CHANNEL_FALLBACK itself. The OPPO check runs only when neither earlier test matches.
     * A null romType from getRomType never satisfies the equals tests.
     */
    public static int resolvePushChannel(Context context) {
        String romType = getRomType();
        String manufacturer = Build.MANUFACTURER;

        LogUtil2.info("" + manufacturer);
        LogUtil2.info("" + romType);

        if ("".equalsIgnoreCase(manufacturer) ||
                "".equals(romType)) {
            final String appSecret = PushUtils.getVendorAppSecret(context);
            if (TextUtils.isEmpty(appSecret)) {
                LogUtil2.info("");
            } else {
                final String appId = PushUtils.getVendorAppId(context);
                if (TextUtils.isEmpty(appId)) {
                    LogUtil2.info("");
                } else {
                    LogUtil2.info("");
                    return PushChannel.CHANNEL_FIRST;
                }
            }
            LogUtil2.info("");
            return PushChannel.CHANNEL_FALLBACK;
        } else if ("".equalsIgnoreCase(manufacturer) ||
                "".equals(romType)) {
            final String supportPush = PushUtils.getDefaultMetaData(context);
            if ("true".equalsIgnoreCase(supportPush)) {
                LogUtil2.info("");
                return PushChannel.CHANNEL_SECOND;
            }

            LogUtil2.info("");
        } else if (isOppoPushSupported(context)) {
            return PushChannel.CHANNEL_OPPO;
        }

        LogUtil2.info("");

        return PushChannel.CHANNEL_FALLBACK;
    }

    /**
     * Loads /system/build.prop and classifies the ROM by which property keys are present, falling
     * through to a display-id check for "flyme". Returns null when no group matches or the file
     * cannot be read.
     */
    private static String getRomType() {
        String type = null;

        try {
            Properties mProperties = new Properties();
            mProperties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            if (mProperties.getProperty("", null) != null
                    || mProperties.getProperty("", null) != null
                    || mProperties.getProperty(MIUI_STORAGE_PROP, null) != null) {
                type = "";
            } else if (mProperties.getProperty(EMUI_API_LEVEL_PROP, null) != null
                    || mProperties.getProperty(EMUI_VERSION_PROP, null) != null
                    || mProperties.getProperty(HW_SYSTEM_VERSION_PROP, null) != null) {
                type = "";
            } else if (getDisplayId().toLowerCase().contains("flyme")) {
                type = FLYME_ROM;
            }
            return type;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
