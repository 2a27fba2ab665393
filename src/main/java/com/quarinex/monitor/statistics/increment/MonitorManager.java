/*
 * Loads event definitions into the shared Warehouse.events map, grouped by page class name, from a
 * local source and then a remote one. The constructor calls loadLocal, which starts a background
 * parse of a JSON or spreadsheet asset, and then dispatchType, which starts a download or JSON
 * request at once. Remote results are stored in default SharedPreferences and read back ahead of
 * the assets on later loads. Any non-empty parse replaces the whole map, so the loader that
 * finishes last decides its contents.
 */
package com.quarinex.monitor.statistics.increment;

import android.app.Application;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.monitor.KWMonitorClient;
import com.quarinex.monitor.model.EventInfo;
import com.quarinex.monitor.statistics.core.Warehouse;
import com.quarinex.monitor.statistics.increment.download.MonitorDownloadTask;
import com.quarinex.monitor.statistics.increment.listener.SimpleDownloadListener;
import com.quarinex.monitor.util.MonitorExcelParseUtils;
import com.quarinex.monitor.util.MonitorLogger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorManager {

    private Application application;
    /**
     * When null, loadLocal and dispatchType return without doing any work.
     */
    private Builder builder;

    private void dispatchType() {
        if (builder != null && !TextUtils.isEmpty(builder.remoteUrl)) {
            if (builder.isRemoteFile) {
                downloadFile(builder.remoteUrl, builder.versionCode);
            } else {
                requestJson(builder.remoteUrl, builder.versionCode);
            }
        }
    }

    /**
     * The download runs on its own thread. A non-empty result is cached under "monitor_excel" and
     * parseLocalFile then reads that key, so after an empty result the previously cached path is
     * parsed instead.
     */
    private void downloadFile(String url, final int versionCode) {
        MonitorDownloadTask downloadTask =
                new MonitorDownloadTask(
                        url,
                        new SimpleDownloadListener() {
                            @Override
                            public void onFinish(String result) {
                                try {
                                    if (!TextUtils.isEmpty(result)) {
                                        PreferenceManager.getDefaultSharedPreferences(application)
                                                .edit()
                                                .putString("monitor_excel", result)
                                                .apply();
                                    }
                                    parseLocalFile(result, versionCode);
                                } catch (Exception exception) {
                                    MonitorLogger.printErrorLogger("parse excel error！");
                                }
                            }
                        });

        new Thread(downloadTask).start();
    }

    /**
     * Expects a top-level object whose keys are version numbers. A group is kept when its key is
     * all digits and at most versionCode, and its events are regrouped by page class name. For
     * versionCode 10 with keys "9", "10" and "12", groups "9" and "10" are merged per page and
     * "12" is dropped. Events with an empty page class name are skipped.
     */
    private void parseJson(String json, int versionCode) throws JSONException {
        Map<String, List<EventInfo>> tmp = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Malformed JSON throws JSONException to the caller.
        Map<String, List<EventInfo>> map =
                JSON.parseObject(json, new TypeReference<Map<String, List<EventInfo>>>() {});
        if (map == null || map.size() == 0) {
            return;
        }
        // 元素Key中的版本信息大于当前版本则丢弃该组数据
        for (Map.Entry<String, List<EventInfo>> itemMap : map.entrySet()) {

            String version = itemMap.getKey();
            List<EventInfo> value = itemMap.getValue();

            // 过滤无效数据
            if (TextUtils.isEmpty(version) || value == null || value.size() == 0) {
                continue;
            }
            // 只处理不大于当前版本号的数据
            if (TextUtils.isDigitsOnly(version) && Integer.parseInt(version) <= versionCode) {
                for (EventInfo eventInfo : value) {
                    if (TextUtils.isEmpty(eventInfo.getPageClassName())) {
                        continue;
                    }
                    List<EventInfo> lst = tmp.get(eventInfo.getPageClassName());
                    if (lst == null) {
                        lst = new ArrayList<>();
                        tmp.put(eventInfo.getPageClassName(), lst);
                    }
                    // 按页面类名分组
                    lst.add(eventInfo);
                }
            }
        }
        // An empty result leaves the previous map in place; a non-empty one replaces it whole.
        if (tmp.size() == 0) {
            return;
        }
        Warehouse.events = tmp;
    }

    /**
     * On a new thread, parses the spreadsheet path cached under "monitor_excel", or the url
     * argument when nothing is cached. A cached value is passed on as it is, and a read failure is
     * logged.
     */
    private void parseLocalFile(String url, final int versionCode) {
        new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String tmpFile =
                                            PreferenceManager.getDefaultSharedPreferences(
                                                            application)
                                                    .getString("monitor_excel", "");
                                    tmpFile = TextUtils.isEmpty(tmpFile) ? url : tmpFile;
                                    Map<String, List<EventInfo>> tmp =
                                            MonitorExcelParseUtils.readExcel(tmpFile, versionCode);
                                    if (tmp == null || tmp.size() == 0) {
                                        return;
                                    }
                                    Warehouse.events = tmp;
                                } catch (Exception e) {
                                    MonitorLogger.printErrorLogger("parsing excel failed!");
                                }
                            }
                        })
                .start();
    }

    /**
     * On a new thread, reads the cached "monitor_json" response if there is one, otherwise the
     * asset text. Because loadLocal calls this only for a "statics" asset, the cache is never read
     * without that asset.
     */
    private void parseLocalJson(
            final AssetManager assetManager, final String filename, final int versionCode) {
        new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String json =
                                            PreferenceManager.getDefaultSharedPreferences(
                                                            application)
                                                    .getString("monitor_json", "");
                                    if (TextUtils.isEmpty(json)) {
                                        InputStreamReader isr =
                                                new InputStreamReader(
                                                        assetManager.open(filename), "UTF-8");
                                        BufferedReader br = new BufferedReader(isr);

                                        StringBuilder jsonBuilder = new StringBuilder();
                                        // Joining lines without separators is harmless for JSON,
                                        // where newlines between tokens are only whitespace.
                                        for (String line; (line = br.readLine()) != null; ) {
                                            jsonBuilder.append(line);
                                        }
                                        br.close();
                                        isr.close();
                                        json = jsonBuilder.toString();
                                    }
                                    parseJson(json, versionCode);
                                } catch (IOException | JSONException e) {
                                    MonitorLogger.printErrorLogger("parsing json failed!");
                                }
                            }
                        })
                .start();
    }

    /**
     * The request runs on the io scheduler, and with no observeOn both consumers run there too.
     * The body is cached before parsing, so even an unparseable response is kept and preferred by
     * parseLocalJson next time. Request errors and exceptions from the first consumer both end in
     * the second consumer, which discards them.
     */
    private void requestJson(String url, final int versionCode) {
        RetrofitManager.createService(MonitorApi.class)
                .requestJson(url)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<String>() {

                            @Override
                            public void accept(String json) throws Exception {
                                if (json != null) {
                                    PreferenceManager.getDefaultSharedPreferences(application)
                                            .edit()
                                            .putString("monitor_json", json)
                                            .apply();
                                }
                                parseJson(json, versionCode);
                            }
                        },
                        new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // ignore
                            }
                        });
    }

    /**
     * Only the first asset-root entry named "statics" or "statics.xls" is loaded; a listing
     * failure is logged and nothing loads.
     */
    public void loadLocal() {
        if (builder == null) {
            return;
        }
        AssetManager assetManager = application.getAssets();
        String[] files = null;
        try {
            files = assetManager.list("");
        } catch (Exception e) {
            MonitorLogger.printErrorLogger("access to asset directory failed!");
        }
        if (files == null) {
            return;
        }
        for (String filename : files) {
            if ("statics".equals(filename)) {
                parseLocalJson(assetManager, filename, builder.versionCode);
                return;
            } else if ("statics.xls".equals(filename)) {
                parseLocalFile(filename, builder.versionCode);
                return;
            }
        }
    }

    public static class Builder {

        private String remoteUrl;

        private boolean isRemoteFile;

        /**
         * Left at 0 unless setVersionCode is called, which admits only version keys equal to 0.
         */
        private int versionCode;

        public Builder() {}

        public Builder remoteUrl(String url, boolean isRemoteFile) {
            this.isRemoteFile = isRemoteFile;
            this.remoteUrl = url;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public MonitorManager build() {

            return new MonitorManager(this);
        }
    }

    /**
     * Requires KWMonitorClient.monitorConfig to be set. Both loads start here back to back, with
     * no delay between them.
     */
    private MonitorManager(Builder builder) {
        this.application = KWMonitorClient.monitorConfig.getApplication();
        this.builder = builder;
        loadLocal();
        dispatchType();
    }
}
