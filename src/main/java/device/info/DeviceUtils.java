/*
 * Static helpers for device information. They check whether the package "io.appium.settings" is
 * installed and return ANDROID_ID, cached after the first non-empty read. They also read the
 * serial number through Build.getSerial on API 26 and later, or through the SystemProperties key
 * "ro.serialno" by reflection on older versions. Failures are printed and give false or "".
 */
package device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.monitor.NetworkUtils;

public class DeviceUtils {

    public static boolean isAppiumInstalled(Context c) {
        PackageInfo pi = null;
        try {
            // A missing package makes getPackageInfo throw, leaving pi null, so the method returns
            // false.
            pi = c.getPackageManager().getPackageInfo("io.appium.settings", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi != null;
    }

    /**
     * A null or empty value is not treated as cached, so the lookup repeats on the next call.
     */
    private static String cachedDeviceId;

    public static String getDeviceId(Context c) {
        if (TextUtils.isEmpty(cachedDeviceId)) {
            cachedDeviceId = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return cachedDeviceId;
    }

    @SuppressLint({"NewApi", "MissingPermission"})
    public static String getSerialno() {
        String serial = "";

        try {
            // Any exception here, such as a SecurityException when the phone-state permission is
            // absent, leaves the empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                serial = Build.getSerial();
            else {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                // SystemProperties.get is static, so the Class object passed as receiver is
                // ignored.
                serial = (String) get.invoke(c, "ro.serialno");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serial;
    }
}
