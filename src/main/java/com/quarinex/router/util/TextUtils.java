package com.quarinex.router.util;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text helpers of the router.
 */
public class TextUtils {

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * One line per stack element.
     */
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append("    at ").append(element.toString()).append("\n");
        }
        return sb.toString();
    }

    /**
     * The query of the uri as name to decoded value, in the order given; a name without '=' gets
     * "", and a repeated name keeps its last value. Example: "a?x=1&amp;y" gives {x:"1", y:""}.
     */
    public static Map<String, String> splitQueryParameters(Uri rawUri) {
        Map<String, String> paramMap = new LinkedHashMap<>();
        String query = rawUri.getEncodedQuery();
        if (query == null) {
            return paramMap;
        }

        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            if (!android.text.TextUtils.isEmpty(name)) {
                String value = (separator == end ? "" : query.substring(separator + 1, end));
                paramMap.put(Uri.decode(name), Uri.decode(value));
            }

            start = end + 1;
        } while (start < query.length());

        return paramMap;
    }
}
