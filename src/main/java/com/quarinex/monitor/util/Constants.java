/*
 * Shared string constants for the monitor: the log tag, separators, the two statistics modes and
 * the names of the local resource files.
 */
package com.quarinex.monitor.util;

public class Constants {
    public static final String TAG = "KWMonitor";
    public static final String SPLIT = ":";
    /**
     * Prefix that marks a positional parameter such as "$1", which MonitorEventUtils.getParam
     * resolves against method arguments.
     */
    public static final String SIGN_$ = "$";
    //事件统计模式
    public static final String MONITOR_JSON = "monitor_json";//json
    public static final String MONITOR_EXCEL = "monitor_excel";//excel


    //本地资源名称
    public static final String LOCAL_FILE_NAME_JSON = "statics";
    public static final String LOCAL_FILE_NAME_EXCEL = "statics.xls";

    public static final String ID = "id";
    public static final String METHOD = "method";


}
