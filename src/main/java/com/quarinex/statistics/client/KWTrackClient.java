/*
 * Collects and sends tracking reports. The Builder copies global switches into static fields of
 * ReportPointUploader and ReportSettings. The constructor then records app and device identity,
 * may send a start report, registers a SessionTracker and creates a UmengTracker. Each report
 * method gets a ReportPointItem from ReportPointBuilder with a point-type code ("10000" page,
 * "20000" click, "40000" start or exposure), stamps identity fields onto it and passes it to
 * ReportPointUploader.report. Page and event calls are routed by TrackChannel, and onPageStart
 * keeps its item in lastPageItem so onEvent can build clicks from it.
 */
package com.quarinex.statistics.client;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import app.analytics.ReportLogPreferences;
import app.analytics.SessionTracker;

import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.function.statistic.ReportPoint;
import com.quarinex.component.function.statistic.TrackModule;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.model.OrderPathListModel;
import com.quarinex.statistics.bean.ReportPointItem;
import com.quarinex.statistics.service.ReportPointUploader;
import com.quarinex.statistics.service.ReportSettings;

import java.util.List;
import java.util.Map;

import device.DeviceIdProvider;
import provider.ValueProvider;
import stats.ReportPointBuilder;

public class KWTrackClient implements IKWTrackClient {


    /**
     * pvId is assigned only in the constructor, and only when a uid is known then; e.g. a uid at
     * time 5000 ms gives "android_pvid_5000", while no uid leaves it null for the client's whole
     * life.
     */
    private static final String CUSTOM_PVID_PREFIX = "android_pvid_";
    private List<OrderPathListModel.OrderPathModel> orderPathList;
    private SessionTracker lifecycleCallback;
    private ValueProvider authProvider;
    private ArrayMap<String,ReportPoint> reportPoints;
    private UmengTracker webTracker;
    private Context context;
    private String appId;
    private String appKey;
    private String appSecret;
    private String pvId;
    private String deviceId;
    private boolean debug;
    private String startEventName;
    private String startEventParam;
    private String startEventExtra;
    /**
     * Static, so it is shared by all instances; onPageStart and PAGE modules set it, and onPageEnd
     * clears it for every channel.
     */
    public static String currentPageId;
    /**
     * Set only by onPageStart; until then onEvent sends nothing, and onPageEnd does not clear it.
     */
    public ReportPointItem lastPageItem = null;


    private KWTrackClient(Builder builder) {

        // Every field reportStart reads, except lifecycleCallback, is assigned before it runs
        // below.
        this.context = Builder.getApplication(builder).getApplicationContext();
        this.appId = Builder.getAppId(builder);
        this.appKey = Builder.getAppKey(builder);
        this.appSecret = Builder.getAppSecret(builder);
        this.reportPoints = Builder.getReportPoints(builder);
        this.startEventName = Builder.getStartEventName(builder);
        this.startEventParam = Builder.getStartEventParam(builder);
        this.startEventExtra = Builder.getStartEventExtra(builder);
        this.debug = Builder.isDebug(builder);
        this.authProvider = Builder.getAuthProvider(builder);
        this.deviceId = DeviceIdProvider.getDeviceId(context);

        if(!TextUtils.isEmpty(getUid())){
            pvId = CUSTOM_PVID_PREFIX + System.currentTimeMillis();
        }
        // This runs before registerLifecycleCallbacks, so the start report's sessionid is "". The
        // builder's name, param and extra become reportStart's eventType, eventName and extra.
        if (!TextUtils.isEmpty(startEventName)) {
            reportStart(startEventName,startEventParam,startEventExtra);
        }
        // Registers with the Application passed to the Builder, not with the application context.
        registerLifecycleCallbacks(Builder.getApplication(builder));
        // Created last; the web-view methods and channel routing null-check it.
        webTracker = new UmengTracker(context, debug);

    }


    private void registerLifecycleCallbacks(Application application) {
        lifecycleCallback = new SessionTracker();
        application.registerActivityLifecycleCallbacks(lifecycleCallback);
    }

    /**
     * Returns null when Internal holds no AuthAccount.
     */
    private String getPlatformNum() {
        AuthAccount authAccount = Internal.getInstance().getAuthAccount();
        return authAccount != null ? authAccount.getPlatformNum() : null;
    }

    /**
     * The auth provider wins. A null or empty value from it, or no provider at all, falls back to
     * the account uid, and the result is null when neither exists.
     */
    private String getUid() {
        String value = authProvider != null ? authProvider.getValue() : null;
        if (TextUtils.isEmpty(value)) {
            AuthAccount authAccount = Internal.getInstance().getAuthAccount();
            if (authAccount != null) {
                value = authAccount.getUid();
            }
        }
        return value;
    }


    @Override
    public void reportStart(String eventType, String eventName, String extra) {
        // Start reports use code "40000" with buildReport, whose argument order differs from
        // buildReportItem's.
        ReportPointItem item = ReportPointBuilder.getInstance(context,appKey,appSecret).buildReport("40000", extra, eventType, eventName, "", getExtra());

        item.setUserid(getUid());
        item.setPlatformid(getPlatformNum());
        item.setAppid(appId);
        item.setHseepread(deviceId);
        // The SessionTracker is created after the optional constructor start report, so this
        // yields "" only for that first report.
        item.setSessionid(lifecycleCallback != null ? lifecycleCallback.sessionId : "");
        item.setSsouserid(getUid());
        item.setApplication(appId);
        item.setPvid(pvId);

        ReportPointUploader.report(context, item);
    }

    /**
     * The callback is ignored; nothing is stored or invoked.
     */
    @Override
    public void setCallback(com.quarinex.component.function.statistic.TrackCallback callback) {
    }

    @Override
    public void trackWebViewEnd(String pageId, String pageName, WebView webView) {
        if (webTracker != null) {
            webTracker.pageEnd(pageId, pageName, webView);
        }
    }

    @Override
    public void reportExposure(String pageId, String pageName, String viewId, String viewParam) {
        // Exposures share the start code "40000" and pass an empty click id and click param.
        ReportPointItem item = ReportPointBuilder.getInstance(context,appKey,appSecret).buildReportItem("40000", pageId, pageName, viewId, viewParam, "", "", getExtra());
        item.setUserid(getUid());
        item.setPlatformid(getPlatformNum());
        item.setAppid(appId);
        item.setHseepread(deviceId);
        item.setSessionid(lifecycleCallback != null ? lifecycleCallback.sessionId : "");
        item.setSsouserid(getUid());
        item.setApplication(appId);
        item.setPvid(pvId);
        ReportPointUploader.report(context, item);
    }


    @Override
    public void reportClick(String pageId, String pageName, String viewId, String viewParam,
                  String clickId, String clickParam) {

        // Same stamping as reportExposure, with code "20000" and the click id and param filled in.
        ReportPointItem item = ReportPointBuilder.getInstance(context,appKey,appSecret).buildReportItem("20000", pageId, pageName, viewId, viewParam, clickId, clickParam, getExtra());
        item.setUserid(getUid());
        item.setPlatformid(getPlatformNum());
        item.setAppid(appId);
        item.setHseepread(deviceId);
        item.setSessionid(lifecycleCallback != null ? lifecycleCallback.sessionId : "");
        item.setSsouserid(getUid());
        item.setApplication(appId);
        item.setPvid(pvId);

        ReportPointUploader.report(context, item);
    }

    @Override
    public void trackWebViewStart(String pageId, String pageTitle, WebView webView) {
        if (webTracker != null) {
            webTracker.pageStart(pageId, pageTitle, webView);
        }
    }


    @Override
    public void flush() {
        // Starts the uploader's async flush, then flushes ReportSettings.
        ReportPointUploader.flushAsync(context);
        ReportSettings.flush(context);
    }


    /**
     * Always returns null, so every builder call gets a null extra.
     */
    private String getExtra(){
        String extra=null ;
        return extra;
    }


    @Override
    public void onPageStart(IKWTrackClient.TrackChannel channel, Object host, String appPageName, String appPageId, String pageUrl, String pageTitle) {
        // Routing: UMENG goes only to the web tracker, ALL goes to both, and any other channel
        // goes only to ReportPointUploader.
        if (channel == TrackChannel.UMENG || channel == TrackChannel.ALL) {
            if (webTracker != null) {
                webTracker.onResume(host, appPageName, appPageId, pageUrl, pageTitle);
            }
            if (channel == TrackChannel.UMENG){
                return;
            }
        }

        // An empty page name skips the report and leaves currentPageId and lastPageItem unchanged.
        if (!TextUtils.isEmpty(appPageName)){
            currentPageId = appPageName;
            ReportPointItem item = ReportPointBuilder.getInstance(context,appKey,appSecret).buildReport("10000", pageTitle, appPageName, appPageId, pageUrl, getExtra());
            item.setUserid(getUid());
            item.setPlatformid(getPlatformNum());
            item.setAppid(appId);
            item.setHseepread(deviceId);
            item.setSessionid(lifecycleCallback != null ? lifecycleCallback.sessionId : "");
            item.setSsouserid(getUid());
            item.setApplication(appId);
            item.setPvid(pvId);
            // Kept so later onEvent calls can copy this page's biztype, pagelevelid, viewid and
            // viewparam.
            lastPageItem = item;
            ReportPointUploader.report(context, item);
        }
    }

    @Override
    public void onPageEnd(IKWTrackClient.TrackChannel channel, Object host) {
        // Cleared before the channel check, so even a channel that reaches neither tracker resets
        // it.
        currentPageId = null;
        if (channel == TrackChannel.UMENG || channel == TrackChannel.ALL) {
            if (webTracker != null) {
                webTracker.onPause(host);
            }
        }
    }

    @Override
    public void onEvent(IKWTrackClient.TrackChannel channel, Object host, String appEventName, Map<String, Object> params) {
        if (channel == TrackChannel.UMENG || channel == TrackChannel.ALL) {
            if (webTracker != null) {
                webTracker.onEvent(host, appEventName, params);
            }
            if (channel == TrackChannel.UMENG) {
                return;
            }
        }
        // Without a prior page start, no event is reported. clickParam is the first value the map
        // iterates to, as text; e.g. {"id"=42} gives "42", and an empty map or a null first value
        // gives null.
        if (lastPageItem != null ) {
            String clickParam = null;
            if (params != null && params.size() > 0) {
                Object param = params.values().toArray()[0];
                if (param != null) {
                    clickParam = param.toString();
                }
            }
            ReportPointItem item = ReportPointBuilder.getInstance(context,appKey,appSecret).buildReportItem("20000", lastPageItem.getBiztype(), lastPageItem.getPagelevelid(), lastPageItem.getViewid(), lastPageItem.getViewparam(), appEventName, clickParam, getExtra());
            // User ids come from the remembered page, not a fresh getUid, so a login after that
            // page start is not reflected.
            item.setUserid(lastPageItem.getUserid());
            item.setPlatformid(getPlatformNum());
            item.setAppid(appId);
            item.setHseepread(deviceId);
            item.setSessionid(lifecycleCallback != null ? lifecycleCallback.sessionId : "");
            item.setSsouserid(lastPageItem.getSsouserid());
            item.setApplication(appId);
            item.setPvid(pvId);
            ReportPointUploader.report(context, item);
        }
    }

    @Override
    public void reportModule(TrackModule.MaiDianType type, TrackModule model) {
        // A type outside START, CLICK and PAGE, including null, leaves pointType as "".
        String pointType = "";
        if(TrackModule.MaiDianType.START.equals(type)){
            pointType = "40000";
        } else if (TrackModule.MaiDianType.CLICK.equals(type)){
            pointType = "20000";
        } else if (TrackModule.MaiDianType.PAGE.equals(type)){
            // Only PAGE updates currentPageId; reportModule never sets lastPageItem, so onEvent
            // does not build on these pages.
            currentPageId = model.getPageId();
            pointType = "10000";
        }

        // model must be non-null. Unlike the other report paths, hseepread is not set here, and
        // the module's channel, page and position fields are copied over.
        ReportPointItem item = ReportPointBuilder.getInstance(context,appKey,appSecret).buildReportItem(pointType, model.getBussinessType(), model.getPageId(), model.getViewId(),model.getViewParam(), model.getClickId(),model.getClickParam(),getExtra()) ;
        item.setUserid(getUid());
        item.setPlatformid(getPlatformNum());
        item.setAppid(appId);
        item.setChansource(model.getChansource());
        item.setCurpageurl(model.getCurpageurl());
        item.setSessionid(lifecycleCallback != null ? lifecycleCallback.sessionId : "");
        item.setPageparam(model.getPageparam());
        item.setPositionid(model.getPositionid());
        item.setPositionparam(model.getPositionparam());
        item.setHserecomKey(model.getHserecomKey());
        item.setSsouserid(getUid());
        item.setApplication(appId);

        item.setPvid(pvId);
        ReportPointUploader.report(context, item);

    }

    @Override
    public void reportData(String data) {
        // The string is passed through without building an item or adding identity fields.
        ReportPointUploader.reportRaw(context, data);
    }

    @Override
    public String getSessionId() {
        // Always non-null: "" when no tracker exists, otherwise whatever sessionId the tracker
        // currently holds.
        return lifecycleCallback != null ? lifecycleCallback.sessionId : "";
    }


    @Override
    public String getPVId() {
        return pvId;
    }

    @Override
    public ReportPoint getReportPoint(String clickId) {
        // Returns null when no map was given to the Builder or the click id has no entry.
        return reportPoints == null?null:reportPoints.get(clickId);
    }

    @Override
    public void putReportPoint(Intent intent, ReportPoint reportPoint) {
        // Does nothing if either argument is null; otherwise stores the point under
        // ReportLogPreferences.pagePointKey.
        if(intent != null && reportPoint != null){
            intent.putExtra(ReportLogPreferences.pagePointKey, reportPoint);
        }
    }

    /**
     * Collects settings; only application (checked in the constructor) and appId (checked in
     * build) are required.
     */
    public static class Builder {
        private Application application;
        private String appId;
        private String appKey;
        private String appSecret;
        private ArrayMap<String,ReportPoint> reportPoints;
        private boolean debug;
        private String startEventName;
        private String startEventParam;
        private String startEventExtra;
        /**
         * build copies serviceKey into ReportPointUploader.reportUrl, not into the client.
         */
        private String serviceKey;
        private String serviceSecret;
        /**
         * build stores enableStats into ReportPointUploader.testMode, not into the client.
         */
        private boolean enableStats;
        private boolean enableNetwork;
        private ValueProvider authProvider;


        public Builder(Application application) {
            if (application == null) {
                throw new IllegalArgumentException("application == null");
            }
            this.application = application;
        }


        public KWTrackClient build() {
            // These static writes happen before the appId check, so a build that throws still
            // changes the global upload settings. debug sets both debug flags, and enableStats
            // sets testMode.
            ReportSettings.debug = ReportPointUploader.debugMode = debug;
            ReportPointUploader.testMode = enableStats;
            ReportSettings.enableNetwork = enableNetwork;
            // A null or empty serviceKey or serviceSecret leaves the current static value in
            // place.
            if (!TextUtils.isEmpty(serviceKey)) {
                ReportPointUploader.reportUrl = serviceKey;
            }
            if (!TextUtils.isEmpty(serviceSecret)) {
                ReportSettings.serviceSecret = serviceSecret;
            }
            if(TextUtils.isEmpty(appId)){
               throw new IllegalArgumentException("appid is must!");
            }
            return new KWTrackClient(this);
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug){
            this.debug = debug;
            return this;
        }

        public Builder setReportPoints(ArrayMap<String,ReportPoint> reportPoints){
            this.reportPoints = reportPoints;
            return this;
        }

        public Builder setAuthProvider(ValueProvider authProvider){
            this.authProvider = authProvider;
            return this;
        }

        public Builder setAppKey(String appKey){
            this.appKey = appKey;
            return this;
        }

        public Builder setServiceKey(String serviceKey){
            this.serviceKey = serviceKey;
            return this;
        }

        public Builder setServiceSecret(String serviceSecret){
            this.serviceSecret = serviceSecret;
            return this;
        }

        public Builder setAppSecret(String appSecret){
            this.appSecret = appSecret;
            return this;
        }

        public Builder setStartEventName(String startEventName){
            this.startEventName = startEventName;
            return this;
        }

        public Builder setStartEventParam(String startEventParam){
            this.startEventParam = startEventParam;
            return this;
        }

        public Builder setStartEventExtra(String startEventExtra){
            this.startEventExtra = startEventExtra;
            return this;
        }

        public Builder setEnableStats(boolean enableStats){
            this.enableStats = enableStats;
            return this;
        }

        public Builder setEnableNetwork(boolean enableNetwork){
            this.enableNetwork = enableNetwork;
            return this;
        }

        /**
         * These private static readers are how the client's constructor pulls values out of the
         * builder.
         */
        private static Application getApplication(Builder builder) {
            return builder.application;
        }

        private static String getAppId(Builder builder){
            return builder.appId;
        }

        private static String getAppKey(Builder builder){
            return builder.appKey;
        }

        private static String getAppSecret(Builder builder){

            return builder.appSecret;
        }

        /**
         * Returns a raw ArrayMap, which the constructor assigns to its typed field unchecked.
         */
        private static ArrayMap getReportPoints(Builder builder){
            return builder.reportPoints;
        }

        private static String getStartEventName(Builder builder){
            return builder.startEventName;
        }

        private static String getStartEventParam(Builder builder){
            return builder.startEventParam;
        }

        private static String getStartEventExtra(Builder builder){
            return builder.startEventExtra;
        }

        private static boolean isDebug(Builder builder){
            return builder.debug;
        }

        private static ValueProvider getAuthProvider(Builder builder) {
            return builder.authProvider;
        }
    }


}
