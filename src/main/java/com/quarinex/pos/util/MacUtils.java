package com.quarinex.pos.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * The device's MAC address, which the POS sends as its terminal id, and hex helpers for card ids.
 */
public class MacUtils {

    /** What Android reports when the real address is hidden. */
    private static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMac(Context context) {
        return getMacAddress(context);
    }

    public static String getTerminalId(Context context) {
        return getMacAddress(context);
    }

    /**
     * The wlan0 hardware address as "AA:BB:CC:DD:EE:FF"; else the Wi-Fi connection's address;
     * else 02:00:00:00:00:00.
     */
    public static String getMacAddress(Context context) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    break;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : bytes) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    mac.append(String.format("%02X", b & 0xFF));
                }
                return mac.toString();
            }
        } catch (Exception e) {
            // fall through to the Wi-Fi manager
        }
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null && !TextUtils.isEmpty(info.getMacAddress())) {
                return info.getMacAddress().toUpperCase();
            }
        } catch (Exception e) {
            // no permission or no Wi-Fi
        }
        return DEFAULT_MAC;
    }

    /**
     * Bytes as upper-case hex, two digits each: {0x01, 0xAB} gives "01AB".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                hex.append(String.format("%02X", b & 0xFF));
            }
        }
        return hex.toString();
    }

    /**
     * Reverses the byte order of a hex string: "01020304" gives "04030201".
     */
    public static String toReversed(String hex) {
        if (hex == null) {
            return "";
        }
        StringBuilder reversed = new StringBuilder();
        for (int end = hex.length(); end > 0; end -= 2) {
            reversed.append(hex, Math.max(0, end - 2), end);
        }
        return reversed.toString();
    }
}
