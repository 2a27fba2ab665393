/*
 * sign builds the text to hash and returns the timestamp and sign headers, with md5 turning that
 * text into lowercase hex.
 */
package com.quarinex.component.function.net;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature headers: the request time and an MD5 over the parameters sorted by name
 * ("k1=v1&k2=v2&timestamp=t"), so the server can check that the parameters were not altered.
 */
public class RequestSigner {

    public static Map<String, String> sign(Map<String, String> params) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuilder text = new StringBuilder();
        if (params != null) {
            // TreeMap sorts the keys, so the text does not depend on the caller's map order; empty
            // keys and null values are left out, e.g. {b=2, a=1, c=null} gives
            // "a=1&b=2&timestamp=t".
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                    continue;
                }
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // The timestamp goes last in the text and is also sent as its own header, so the receiver
        // can rebuild the same text.
        text.append("timestamp=").append(timestamp);
        Map<String, String> headers = new HashMap<>(4);
        headers.put("timestamp", timestamp);
        headers.put("sign", md5(text.toString()));
        return headers;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255 so %02x gives two digits, e.g. -1
                // gives ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure gives an empty sign rather than an exception.
            return "";
        }
    }
}
