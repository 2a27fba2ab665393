/*
 * Splits the raw string on ';' and keeps only the text inside the braces of the resultStatus part.
 * The status stays null when the string is empty or that part is missing or has no closing brace
 * after its prefix.
 */
package com.quarinex.appcashier.core;

import android.text.TextUtils;

/**
 * The result string of Alipay's PayTask.pay, for example
 * "resultStatus={9000};memo={};result={...}", split into its parts.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus")) {
                resultStatus = getValue(param, "resultStatus");
            }
        }
    }

    private static String getValue(String content, String key) {
        String prefix = key + "={";
        // For "resultStatus={9000}" the value runs from after "resultStatus={" to the last "}",
        // giving "9000"; "resultStatus={}" gives an empty string.
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return null;
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
