/*
 * Batches item-exposure events, keeps them in preferences between calls and uploads them as one
 * JSON array when the batch grows large or spans too long. reportAsync and flush queue work on a
 * single worker thread; report splits one event into one event per skuid, and reportIfNeeded loads
 * the static cache, drops entries already uploaded, merges or appends the new event, then saves or
 * uploads. A successful upload resets the thresholds and records the triggering front time, which
 * later calls use to drop uploaded entries; a failed one widens the thresholds.
 */
package com.quarinex.statistics.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.function.statistic.TrackEvent;
import com.quarinex.component.util.LogUtil2;
import com.quarinex.statistics.bean.TrackerRespModel;

import app.analytics.ReportLogPreferences;
import app.analytics.ReportPointValidator;
import app.tracker.api.TrackerApi;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExposureTracker {


    private static String logPrefix = "EXPOSE ";

    // 正则提取 skuid 的表达式
    private static final String skuidPattern = "\"skuid\":\"?(.*?)\"?[,}]";

    /**
     * Seconds of front-time span before a time-triggered upload, and the step added to maxInterval
     * after each failed interval upload.
     */
    private static final int DEFAULT_INTERVAL = 10;
    /**
     * Cached-entry count that must be exceeded to upload, and the step added to maxCount after
     * each failed count upload.
     */
    private static final int DEFAULT_COUNT = 20;
    private static final int MAX_CACHE_SIZE = 1000;

    private static final int ACTION_INTERVAL = 0;
    private static final int ACTION_COUNT = 1;
    private static final int ACTION_EXIT = 2;


    /**
     * Null until the first reportIfNeeded loads it from preferences; shared by all calls.
     */
    private static List<TrackEvent> cache;
    /**
     * One thread, so work queued by reportAsync and flush runs one task at a time, in order.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(1);


    /**
     * Current thresholds; they grow after failed uploads and return to the defaults after a
     * success or a cache overflow.
     */
    private static int maxInterval = DEFAULT_INTERVAL;
    private static int maxCount = DEFAULT_COUNT;
    public static boolean debugEnabled = false;

    public static boolean testEnabled = false;

    public static String exposureUrl = "https://track.example/exposure";


    public static void report(Context context, TrackEvent exposureEntity) {
        splitSkuExposure(context, exposureEntity);

    }

    /**
     * A null event makes reportIfNeeded upload everything cached, as flush does.
     */
    public static void reportInternal(Context context, TrackEvent exposureEntity, boolean isUpload) {
        reportIfNeeded(context, exposureEntity, isUpload);
    }


    public static String getLogPrefix() {
        return logPrefix;
    }

    /**
     * Returns the value it was given.
     */
    public static int setMaxInterval(int maxInterval) {
        ExposureTracker.maxInterval = maxInterval;
        return maxInterval;
    }

    public static int setMaxCount(int maxCount) {
        ExposureTracker.maxCount = maxCount;
        return maxCount;
    }

    public static void onReportFailed(int actionType) {
        logFailure(actionType);
    }

    /**
     * Emits one event per skuid match, skipping the first startIndex matches and keeping at most
     * maxnum. Example: startIndex 1, maxnum 2, row 3, no column, msgId m, tabName t and skuids
     * a,b,c,d give data b_3-1_m_t and c_3-2_m_t; d ends the loop.
     */
    private static void splitSkuExposure(Context context, TrackEvent exposureEntity) {

        if (exposureEntity == null || TextUtils.isEmpty(exposureEntity.getData())) {
            return;
        }

        Pattern pattern = Pattern.compile(skuidPattern);
        Matcher matcher = pattern.matcher(exposureEntity.getData());
        int position = 0;
        int index = 0;
        String suffix_view_id = "";


        // Missing or invalid layout values fall back to start 0, no count limit, row 1, and no
        // column so the running index is used instead.
        Integer startIndex = exposureEntity.getStartIndex();
        if (startIndex == null || startIndex < 0) startIndex = 0;

        Integer maxnum = exposureEntity.getMaxnum();
        if (maxnum == null || maxnum < 1) maxnum = Integer.MAX_VALUE;

        Integer row = exposureEntity.getRow();
        if (row == null || row < 1) row = 1;


        Integer column = exposureEntity.getColumn();
        if (column == null || column < 1) column = null;

        String msgId = exposureEntity.getMsgId();
        String tabName = exposureEntity.getTabName();

        if (!TextUtils.isEmpty(msgId)) suffix_view_id = "_" + msgId;
        if (!TextUtils.isEmpty(tabName)) suffix_view_id += "_" + tabName;

        // Collected first so that only the last item can be marked for upload.
        List<TrackEvent> cacheList = new ArrayList<>();

        while (matcher.find()) {
            if (startIndex > position) {
                position++;
                continue;
            }
            index++;
            if (index > maxnum) {
                break;
            }
            String skuid = matcher.group(1);
            // The one entity is rewritten and cloned per match; the matcher keeps the original
            // text and the layout values sit in locals, so clearing the fields does not change
            // later matches. A null clone is skipped.
            exposureEntity.setData(skuid + "_" + row + "-" + (column == null ? index : column) + suffix_view_id);
            exposureEntity.setRow(null);
            exposureEntity.setMaxnum(null);
            exposureEntity.setStartIndex(null);
            exposureEntity.setColumn(null);
            exposureEntity.setMsgId(null);
            exposureEntity.setTabName(null);

            TrackEvent newData = exposureEntity.clone();
            if (newData != null)
                cacheList.add(newData);
            position++;
        }

        int cacheIndex = 0;
        for (TrackEvent newData : cacheList) {
            boolean isUpload = false;
            // Only the final item may trigger an upload; earlier ones are merged and saved.
            if (cacheIndex == cacheList.size() - 1) isUpload = true;
            reportIfNeeded(context, newData, isUpload);
            cacheIndex++;
        }

    }


    /**
     * An event with an end time scans the newest 29 cached entries for the nearest one with the
     * same data; if that entry has no end time it takes this end time and the new event is
     * dropped, otherwise the scan stops and the event is appended. Events without an end time are
     * always appended.
     */
    private static void mergeIntoCache(final TrackEvent e) {
        ReportPointValidator.reportExposeItem(debugEnabled, e);
        final int MAX_SIZE = 30;
        if (cache == null || e == null) return;
        int size = cache.size();
        if (size > 0 && !TextUtils.isEmpty(e.getEndtime())) {
            for (int i = size - 1; i > size - MAX_SIZE && i >= 0; i--) {
                TrackEvent entity = cache.get(i);
                if (entity != null && TextUtils.equals(entity.getData(), e.getData())) {
                    //找到相同的元素，且之前没有合并过，则合并
                    if (TextUtils.isEmpty(entity.getEndtime())) {
                        entity.setEndtime(e.getEndtime());
                        LogUtil2.log(logPrefix + "合并 数据1条");
                        return;
                    }
                    break;
                }
            }
        }
        LogUtil2.log(logPrefix + "新增数据1条");
        cache.add(e);
    }

    /**
     * Reads the stored JSON array; absent or unreadable data gives an empty list. The stored copy
     * is always blanked, so until saveCache writes back, the in-memory list is the only copy.
     */
    private static List<TrackEvent> loadCache(Context context) {
        List<TrackEvent> list;
        try {
            list = JSON.parseArray(ReportLogPreferences.getReportExposeLog(context), TrackEvent.class);
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Throwable e) {
            list = new ArrayList<>();
        } finally {
            ReportLogPreferences.setReportExposeLog(context, "");
        }
        return list;
    }


    /**
     * Failed interval uploads add 10 seconds to maxInterval and failed count uploads add 20 to
     * maxCount, so two count failures from the default give 60; exit failures change nothing.
     */
    private static void logFailure(int actionType) {
        if (actionType == ACTION_INTERVAL) {
            maxInterval += DEFAULT_INTERVAL;
            LogUtil2.log(logPrefix + "曝光上报失败,变更时间线长度");
        } else if (actionType == ACTION_COUNT) {
            LogUtil2.log(logPrefix + "曝光上报失败,变更曝光数量");
            maxCount += DEFAULT_COUNT;
        } else if (actionType == ACTION_EXIT) {
            LogUtil2.log(logPrefix + "曝光上报失败,用户退出");
        }
        LogUtil2.log(logPrefix + "曝光上报失败,时间线长度：" + maxInterval + "日志长度：" + maxCount);
    }

    /**
     * Queues a null-event report, which uploads the whole cache stamped with the current time.
     */
    public static void flush(final Context context) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    reportInternal(context, null, true);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Above 1000 entries the cache is emptied and the thresholds reset. Otherwise entries whose
     * front time is at or before the end time stored by the last successful upload are removed; i
     * steps back after each removal so the shifted next entry is still checked.
     */
    private static void removeExpired(Context context, List<TrackEvent> cache) {
        if (cache.size() > MAX_CACHE_SIZE) {
            cache.clear();
            maxInterval = DEFAULT_INTERVAL;
            maxCount = DEFAULT_COUNT;
            LogUtil2.log(logPrefix + "曝光超过最大限制1000条;MAX_INTERVAL=" + maxInterval + "MAX_COUNT=" + maxCount);
            return;
        }
        String endTimeSpan = ReportLogPreferences.getReportExposeLogEndTime(context);
        if (!TextUtils.isEmpty(endTimeSpan)) {
            for (int i = 0; i < cache.size(); i++) {
                if (Long.parseLong(cache.get(i).getFronttime()) <= Long.parseLong(endTimeSpan)) {
                    cache.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Writes the cache to preferences and returns the same JSON, or an empty string when nothing
     * is cached, which uploadExposure treats as nothing to send.
     */
    private static String saveCache(Context context) {
        String cacheContentString;
        if (cache != null && cache.size() != 0) {
            cacheContentString = JSON.toJSONString(cache);
            ReportLogPreferences.setReportExposeLog(context, cacheContentString);
        } else {
            cacheContentString = "";
            ReportLogPreferences.setReportExposeLog(context, cacheContentString);
        }
        return cacheContentString;
    }

    public static void reportAsync(final Context context, final TrackEvent exposureEntity) {
        // A count threshold of 0 makes every upload-marked call with a non-empty cache upload at
        // once.
        if (debugEnabled || testEnabled) maxCount = 0;
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    report(context, exposureEntity);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Steps run in order: load the cache, drop expired entries, merge, then decide. An empty cache
     * is only saved. A null event uploads everything. Otherwise non-final items are only saved; a
     * final item uploads when the cache holds more than maxCount entries or its front time is over
     * maxInterval seconds after the oldest entry's, else it is saved.
     */
    private static void reportIfNeeded(final Context context, TrackEvent exposureEntity, boolean isUpload) {
        boolean isExit;
        if (exposureEntity == null) isExit = true;
        else isExit = false;
        if (cache == null) cache = loadCache(context);
        // 移除过期数据
        removeExpired(context, cache);
        //合并数据
        if (exposureEntity != null) mergeIntoCache(exposureEntity);

        LogUtil2.log(logPrefix + "当前合并后数据" + cache.size() + "条");

        if (cache == null || cache.size() == 0) {
            // cache为0，不上传
            saveCache(context);
            return;
        }
        if (isExit) {
            LogUtil2.log(logPrefix + "发送到服务器，因为用户退出");
            // 用户退出app
            uploadExposure(context, saveCache(context), System.currentTimeMillis(), ACTION_EXIT);
            return;
        }

        if (exposureEntity == null) {
            // 为空，直接返回
            return;
        }

        // cache不为0，以下判断是否需要上传
        if (!isUpload) {
            LogUtil2.log(logPrefix + "本地发送服务器忽略");
            saveCache(context);
        } else if (cache.size() > maxCount) {
            // 数量限制
            LogUtil2.log(logPrefix + "发送到服务器,超过最大数量" + maxCount);
            // The cache is not cleared here; uploaded entries are dropped on a later call once the
            // success handler stores this event's front time.
            uploadExposure(context, saveCache(context), Long.parseLong(exposureEntity.getFronttime()), ACTION_COUNT);
        } else if (Long.parseLong(exposureEntity.getFronttime()) - Long.parseLong(cache.get(0).getFronttime()) >
                maxInterval * 1000) {
            // 时间限制
            LogUtil2.log(logPrefix + "发送到服务器，超过最长时间线" + maxInterval);
            // Example: with maxInterval 10 and an oldest front time of 1000 ms, an event at 12000
            // ms is 11000 ms later, over 10000, so the batch uploads.
            uploadExposure(context, saveCache(context), Long.parseLong(exposureEntity.getFronttime()), ACTION_INTERVAL);
        } else {
            saveCache(context);
        }
    }


    /**
     * Posts the JSON batch to exposureUrl, skipping empty bodies. On success the thresholds return
     * to the defaults and fronttime is stored as the end time removeExpired uses; on failure the
     * reason goes to logFailure.
     */
    private static void uploadExposure(final Context context, final String body, final Long fronttime,
                                       final int reason) {

        if (TextUtils.isEmpty(body)) {
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        TrackerApi trackerApi = RetrofitManager.createService(TrackerApi.class);
        trackerApi.sendTrackerBatch(exposureUrl, requestBody).subscribe(new Consumer<TrackerRespModel>() {
            @Override
            public void accept(TrackerRespModel trackerRespModel) throws Exception {
                LogUtil2.log(ExposureTracker.getLogPrefix() + "曝光上报成功");
                setMaxInterval(DEFAULT_INTERVAL);
                setMaxCount(DEFAULT_COUNT);
                LogUtil2.log(body);
                ReportLogPreferences.setReportExposeLogEndTime(context, "" + String.valueOf(fronttime));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil2.log(ExposureTracker.getLogPrefix() + "曝光上报失败3");
                ExposureTracker.onReportFailed(reason);
            }
        });
    }
}
