/*
 * Stateless device helpers: hiding the keyboard, screen size and density, a device id, an IPv4
 * address and checks on the active network. Screen values come from the system resources, so those
 * methods need no Context. The device id prefers ANDROID_ID and otherwise falls back to a random
 * id in a private preferences file, which getGuid creates once and then reuses.
 */
package com.quarinex.component.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Screen, keyboard, network and device-id helpers.
 */
public class ScreenUtil {

    /**
     * These name the preferences file and key that hold the generated GUID; changing either makes
     * existing installs generate a new id.
     */
    private static final String GUID_PREFS = "device_guid";
    private static final String GUID_KEY = "guid";

    /**
     * Hides the soft keyboard shown for the window the view is attached to.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideSoftKeyboard(View view) {
        hideSoftInput(view);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Height of the system status bar in pixels, 0 if the system does not say.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, so only a positive id is
        // read.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * "width*height*densityDpi" of the screen, plus the device model and Android version.
     */
    public static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 by 2340 screen at 440 dpi starts "1080*2340*440;", followed by the
        // model, then "Android " and the release.
        return metrics.widthPixels + "*" + metrics.heightPixels + "*" + metrics.densityDpi
                + ";" + Build.MODEL + ";Android " + Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null or empty, and then the stored GUID is returned instead.
        return TextUtils.isEmpty(androidId) ? getGuid(context) : androidId;
    }

    /**
     * A random id made on first use and kept in the app's preferences, so it stays the same
     * until the app data is cleared.
     */
    public static synchronized String getGuid(Context context) {
        // Because the method is synchronized, the read-then-create step runs alone within the
        // process, so two first calls cannot store two different ids. apply() updates the
        // in-memory preferences at once, so later reads see the id before the disk write ends.
        SharedPreferences prefs = context.getSharedPreferences(GUID_PREFS, Context.MODE_PRIVATE);
        String guid = prefs.getString(GUID_KEY, null);
        if (TextUtils.isEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            prefs.edit().putString(GUID_KEY, guid).apply();
        }
        return guid;
    }

    /**
     * The device's first non-loopback IPv4 address, or "" when it has none.
     */
    public static String getAddress(Context context) {
        try {
            // Interfaces and their addresses are scanned in enumeration order, and the first IPv4
            // address that is not loopback wins, so IPv6 is never returned; a null enumeration or
            // a socket error ends in the catch.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when the service is unavailable or there is no active network, and every
        // check below treats null as false.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // isAvailable says a connection is possible, which is weaker than isConnected above.
        return info != null && info.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Unlike isWifiConnected, this looks only at the active network's type, not at whether it
        // is connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
