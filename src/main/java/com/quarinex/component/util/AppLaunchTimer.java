/*
 * Measures app launch timing with static timestamps and pushes the results to one registered
 * reporter. markStart records the start, markEnd reports end minus start, and a later focus call
 * reports the time from end to window focus. Each focus report drops the reporter, so at most one
 * elapsed value goes out per registration.
 */
package com.quarinex.component.util;

/**
 *  1. 启动时间的统计
    2. 上报相关参数
 */
public class AppLaunchTimer {

    private static long startTime;
    private static long endTime;
    private static long focusTime;
    private static LaunchTimeReporter callback;
    public interface LaunchTimeReporter {
        public void reportDuration(long duration);//本次启动时间
        public void reportElapsed(long elapsed, boolean isFinalFocus);//启动结束到窗口获取焦点的耗时
    }


    /**
     * 标记开始时间
     */
    public static void markStart() {
        startTime = System.currentTimeMillis();
    }

    /**
     * 标记结束
     */
    public static void markEnd() {
        // Without a prior markStart no end time is recorded, and that also blocks both focus
        // reports. Example: a start of 1000 and an end of 1800 report 800.
        if(startTime > 0) {
            endTime = System.currentTimeMillis();
            if(callback != null) {
                callback.reportDuration(endTime - startTime);
            }
        }
    }

    /**
     *  上报在开始界面窗口获取焦点的时间。
     * @param hasFocus
     */
    public static void reportWindowFocus(boolean hasFocus) {
        // Only the first focus after the end counts here, since focusTime stays set afterwards.
        if(hasFocus && endTime > 0 && focusTime == 0) {
            focusTime = System.currentTimeMillis();
            if(callback != null) {
                callback.reportElapsed(focusTime - endTime, false);
                callback = null;
            }
        }
    }
    public static void reportFinalFocus(boolean hasFocus) {
        if(hasFocus && endTime > 0) {
            focusTime = System.currentTimeMillis();
            if(callback != null) {
                callback.reportElapsed(focusTime - endTime, true);
                callback = null;
            }
        }
    }

    public static void setAppLaunchTimeReporterCallback(LaunchTimeReporter cb) {
        callback = cb;
    }

}
