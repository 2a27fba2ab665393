/*
 * Resolves event parameters written as "$N" against a method's argument array, and reads the page
 * event map held in Warehouse.events. getParams applies getParam to each entry in order. getParam
 * returns text without a leading "$" unchanged. For "$N" it returns argument N, counted from 1, as
 * a string. It returns an empty string and logs an error when the index is malformed or out of
 * range.
 */
package com.quarinex.monitor.util;

import android.text.TextUtils;

import com.quarinex.monitor.model.EventInfo;
import com.quarinex.monitor.statistics.core.Warehouse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MonitorEventUtils {

    public static List<EventInfo> getPageEvents(String pageName) {
        List<EventInfo> mEventInfoList = new ArrayList<>();
        Map<String, List<EventInfo>> events = Warehouse.events;
        if (events == null) {
            return mEventInfoList;
        }
        List<EventInfo> eventInfoList = events.get(pageName);
        if (eventInfoList != null && eventInfoList.size() != 0) {
            for (EventInfo mEventInfo : eventInfoList) {

            }
        }
        return mEventInfoList;
    }

    /**
     * 动态参数赋值
     *
     * @param param 示例 param="$1"
     * @param args  方法参数
     * @return
     */
    public static String getParam(String param, Object[] args) {
        if (TextUtils.isEmpty(param)) return "";
        String value = param;//返回值
        if (!value.startsWith(Constants.SIGN_$)) return value;
        // Removes every "$", not only the leading one, so "$1$" becomes "1".
        value = value.replace(Constants.SIGN_$, "");
        // A bare "$" leaves an empty string, which passes isDigitsOnly but fails parseInt. That
        // case, and digits too long for an int, end in the catch below.
        if (!TextUtils.isDigitsOnly(value)) {
            MonitorLogger.printErrorLogger("Parameters must be integer ! \n" + param);
            return "";
        }
        try {
            int index = Integer.parseInt(value);
            // Indexes are 1-based. "$1" reads args[0], while "$0", or "$3" with only two
            // arguments, is rejected and returns "".
            if (args == null || index > args.length || index <= 0) {
                MonitorLogger.printErrorLogger(
                        "Parameters length=" + (args == null ? 0 : args.length) + "; index=" + index + " \n" + param);
                return "";
            }
            Object argValue = args[index - 1];
            if (argValue != null) {
                value = String.valueOf(argValue);
            } else { //默认为""
                value = "";
            }
        } catch (Exception e) {
            MonitorLogger.printErrorLogger("Parameters must be integer ! \n" + param);
            return "";
        }
        return value;
    }

    public static String[] getParams(String[] params, Object[] args) {
        // Null or empty input gives null rather than an empty array; otherwise the result has one
        // entry per input, in the same order.
        if (params == null || params.length == 0) return null;
        String[] paramArray = new String[params.length];
        int index = 0;
        for (String param : params) {
            paramArray[index] = getParam(param, args);
            index++;
        }
        return paramArray;
    }
}
