/*
 * Signs request parameters: it sorts them by key, adds the timestamp under signtimestamp, joins
 * them as key=value pairs with '&', and passes the bytes to a native method from a library that is
 * loaded when the class initializes.
 */
package com.quarinex.ss.util.encryption;

import com.getkeepsafe.relinker.ReLinker;
import com.quarinex.basic.app.UVBaseApplication;

import model.BaseModel;

import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class KWKeyUtils implements BaseModel {

    public static Comparator mComparator = (Comparator<String>) (o1, o2) -> o1.compareTo(o2);
    static {
        try {
            ReLinker.loadLibrary(UVBaseApplication.instance, "KWKeyUtils");
        } catch (Exception e) {
            throw e;
        }
    }

    /*
     * 获取参数key
     */
    public static String getNetworkKey(Map<String, String> params, String timestamp, boolean testMode) {
        Map<String, String> keyParams = new TreeMap<>(mComparator);
        if (params != null) {
            keyParams.putAll(params);
        }
        // This is put after the caller's entries, so it replaces any signtimestamp they passed;
        // e.g. {b=2, a=1} with timestamp 9 gives a=1&b=2&signtimestamp=9.
        keyParams.put("signtimestamp", timestamp);
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> entries = keyParams.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return getNetworkKey(sb.toString().getBytes(), testMode);
    }

    public static native String getNetworkKey(byte[] bytes, boolean testMode);
}
