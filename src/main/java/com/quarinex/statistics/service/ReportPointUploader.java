/*
 * Buffers analytics records in a static queue that is saved to preferences, and uploads them in
 * batches as one JSON array. Callers pass items to report or reportRaw, or call flushAsync, and
 * each of these submits processReport to a one-thread executor. processReport loads the queue on
 * first use and drops records already covered by the last successful upload. It then appends the
 * new record, saves the queue, and uploads when the batch is big enough, old enough, or the user
 * is leaving. A successful upload resets the thresholds and stores its time stamp as the cutoff; a
 * failed one widens the threshold that caused it by 10.
 */
package com.quarinex.statistics.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.statistics.bean.ReportPointItem;
import com.quarinex.statistics.bean.TrackerRespModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.analytics.ReportLogPreferences;
import app.analytics.ReportPointValidator;
import app.tracker.api.TrackerApi;
import report.ReportRecord;

public class ReportPointUploader {

    /**
     * Reasons passed to uploadReports and handed back to handleReportFailure, telling which
     * threshold caused the send.
     */
    private static final int REASON_INTERVAL = 0;//最大时间分割线到了
    private static final int REASON_COUNT = 1; //最大数量到了
    private static final int REASON_EXIT = 2;  //用户退出
    /**
     * Measured in seconds; processReport multiplies it by 1000 to compare with millisecond time
     * stamps.
     */
    private static final int DEFAULT_INTERVAL = 10;  //默认上报时间分割线10秒
    private static final int DEFAULT_COUNT = 10;  //默认上报是数量10条
    /**
     * When the queue holds more than this many records, removeExpired discards all of them and
     * restores the default thresholds.
     */
    private static final int MAX_QUEUE_SIZE = 1000;//队列最大长度1000条

    /**
     * Null until the first processReport call loads it from preferences; after that it is shared
     * by every call and changed inside executor tasks.
     */
    private static List<ReportRecord> reportQueue;
    /**
     * A single worker, so the tasks submitted by report, reportRaw and flushAsync run one after
     * another against the queue.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(1);
    private static int maxInterval = DEFAULT_INTERVAL;
    private static int maxCount = DEFAULT_COUNT;
    /**
     * Either flag makes report and reportRaw set maxCount to 0, so any nonempty queue exceeds it
     * and is sent at once.
     */
    public static boolean debugMode = false;
    public static boolean testMode = false;
    /**
     * Endpoint passed to sendTrackerEvents for every upload.
     */
    public static String reportUrl = "https://track.example/newflow";

    /**
     * Returns the value it was given, not the previous one.
     */
    public static int setMaxInterval(int maxInterval) {
        ReportPointUploader.maxInterval = maxInterval;
        return maxInterval;
    }

    public static int setMaxCount(int maxCount) {
        ReportPointUploader.maxCount = maxCount;
        return maxCount;
    }

    public static void onReportFailed(int reason) {
        handleReportFailure(reason);
    }

    /**
     * Joins each record's already serialized data with commas inside brackets; records "{a}" and
     * "{b}" give "[{a},{b}]", and an empty or null queue gives "[]". The pieces go in unchanged,
     * so each must already be JSON for the result to be a JSON array.
     */
    private static String buildReportArray() {
        StringBuilder reportBuilder = new StringBuilder();
        reportBuilder.append("[");
        if (reportQueue != null && reportQueue.size() > 0) {
            int i = 0;
            for (ReportRecord r : reportQueue) {
                if (i == 0) {
                    reportBuilder.append(r.getReportData());
                } else {
                    reportBuilder.append("," + r.getReportData());
                }
                i++;
            }

        }
        reportBuilder.append("]");
        return reportBuilder.toString();
    }

    /**
     * Widens the threshold behind the failed send, so the next try waits for more time or data: an
     * interval failure turns 10 seconds into 20, and a count failure turns 10 records into 20. An
     * exit failure changes neither. The queue is left as it is, so the records are sent again
     * later.
     */
    private static void handleReportFailure(int reason) {
        if (reason == REASON_INTERVAL) {
            maxInterval += 10;
            printLog("埋点上报失败,变更时间线长度");
        } else if (reason == REASON_COUNT) {
            printLog("埋点上报失败,变更埋点数量");
            maxCount += 10;
        } else if (reason == REASON_EXIT) {
            printLog("埋点上报失败,用户退出");
        }
        printLog("埋点上报失败,时间线长度：" + maxInterval + "日志长度：" + maxCount);
    }

    public static void logMessage(String text) {
        printLog(text);
    }

    /**
     * Runs processReport with no new record and isExit true, which uploads whatever is queued
     * without checking the thresholds.
     */
    public static void flushAsync(final Context context) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    processReport(context, null, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bounds the queue and drops records already delivered. Above 1000 records everything is
     * discarded. Otherwise each record whose receive time is at or before the stored end time of
     * the last successful upload is removed; with a cutoff of 5000, records at 4000, 5000 and 6000
     * leave only 6000.
     */
    private static void removeExpired(Context context, List<ReportRecord> reportQueue) {
        if (reportQueue.size() > MAX_QUEUE_SIZE) {
            reportQueue.clear();
            maxInterval = DEFAULT_INTERVAL;
            maxCount = DEFAULT_COUNT;
            printLog("埋点超过最大限制1000条;MAX_INTERVAL=" + maxInterval + "MAX_COUNT=" + maxCount);
        } else {
            String lastTime = ReportLogPreferences.getReportLogEndTime(context);
            if (!TextUtils.isEmpty(lastTime)) {
                for (int i = 0; i < reportQueue.size(); i++) {
                    // Both values are decimal millisecond strings; a non-numeric one throws
                    // NumberFormatException out of the task.
                    if (Long.parseLong(reportQueue.get(i).getReceiceReportTime()) <= Long.parseLong(lastTime)) {
                        reportQueue.remove(i);
                        // Steps back because remove shifted the later elements left; without this
                        // the next record would be skipped.
                        i--;
                    }
                }
            }
        }
    }

    /**
     * When record is null, isExit must be true, because the threshold branches read the new
     * record's time.
     */
    public static void processReport(final Context context, ReportRecord record, boolean isExit) {
        // The saved JSON seeds the queue once; later calls reuse the in-memory list.
        if (reportQueue == null) {
            String oldReportData = ReportLogPreferences.getReportLogNew(context);
            if (TextUtils.isEmpty(oldReportData)) {
                reportQueue = new ArrayList<>();
            } else {
                reportQueue = JSON.parseArray(oldReportData, ReportRecord.class);
            }
        }
        printLog("读取到老数据" + reportQueue.size() + "条");
        removeExpired(context, reportQueue);
        printLog("剩余老数据" + reportQueue.size() + "条");
        if (record != null) {
            reportQueue.add(record);
            printLog("新增数据1条");
        }
        printLog("当前数据" + reportQueue.size() + "条");
        // Saving before the upload keeps unsent records across restarts. Sent records leave the
        // queue only when a later call runs removeExpired after the end time has moved past them.
        ReportLogPreferences.setReportLogNew(context, serializeQueue());

        if (reportQueue == null || reportQueue.size() == 0) return;
        // The upload is asynchronous, so the queue is not cleared here.
        String reportText = buildReportArray();
        if (isExit) {
            printLog("发送到服务器，因为用户退出");
            // An exit upload is stamped with the current time, so its success marks every queued
            // record as delivered.
            uploadReports(context, reportText, System.currentTimeMillis(), REASON_EXIT);
        } else {
            // With maxCount 10, the 11th queued record triggers the send, and that record's time
            // becomes the cutoff if the send succeeds.
            if (reportQueue.size() > maxCount) {
                printLog("发送到服务器,超过最大数量" + maxCount);
                uploadReports(context, reportText, Long.parseLong(record.getReceiceReportTime()), REASON_COUNT);
            } else if ((Long.parseLong(record.getReceiceReportTime()) - Long.parseLong(reportQueue.get(0).getReceiceReportTime())) > maxInterval * 1000) {
                printLog("发送到服务器，超过最长时间线" + maxInterval);
                uploadReports(context, reportText, Long.parseLong(record.getReceiceReportTime()), REASON_INTERVAL);
            }
        }
    }

    @SuppressLint("CheckResult")
    private static void uploadReports(final Context context, final String json, final Long timestamp, final int reason) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        TrackerApi api = RetrofitManager.createService(TrackerApi.class);
        api.sendTrackerEvents(reportUrl, body)
                .subscribe(new Consumer<TrackerRespModel>() {
                    @Override
                    public void accept(TrackerRespModel trackerRespModel) throws Exception {
                        logMessage("埋点上报成功");
                        setMaxInterval(DEFAULT_INTERVAL);
                        setMaxCount(DEFAULT_COUNT);
                        logMessage(json);
                        // Stored as a string because removeExpired reads it back with
                        // Long.parseLong.
                        ReportLogPreferences.setReportLogEndTime(context, "" + String.valueOf(timestamp));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logMessage("埋点上报失败1");
                        ReportPointUploader.onReportFailed(reason);
                    }
                });
    }

    /**
     * Validates the item, then queues its JSON, with null strings written as empty, using its
     * front time as the record time.
     */
    public static void report(final Context context, final ReportPointItem item) {
        if (item == null) {
            return;
        }
        ReportPointValidator.reportPointItem(debugMode, item);

        // A count limit of 0 makes the next processReport send immediately.
        if (debugMode || testMode) {
            maxCount = 0;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // getFronttime has to give a numeric string, since processReport parses record
                    // times with Long.parseLong.
                    processReport(context, new ReportRecord(item.getFronttime(), JSON.toJSONString(item, SerializerFeature.WriteNullStringAsEmpty)), false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes content that is already serialized and stamps it with the current time in
     * milliseconds; empty content is ignored.
     */
    public static void reportRaw(final Context context, final String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (debugMode || testMode) {
            maxCount = 0;
        }
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    processReport(context, new ReportRecord(System.currentTimeMillis() + "", content), false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives an empty string for a null queue. If serialization throws, the queue is cleared and
     * the empty string returned here is what processReport saves.
     */
    private static String serializeQueue() {
        if (reportQueue == null) {
            return "";
        }
        try {
            return JSON.toJSONString(reportQueue);
        } catch (Throwable err) {
            reportQueue.clear();
            LogUtil2.e("ppppppp", err);
            return "";
        }
    }

    private static void printLog(String message) {
        LogUtil2.i("ppppp: " + message);
    }
}
