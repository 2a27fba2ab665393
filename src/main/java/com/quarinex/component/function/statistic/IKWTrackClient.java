package com.quarinex.component.function.statistic;

import android.content.Intent;
import android.webkit.WebView;

import java.util.Map;

/**
 * Tracking client contract for page views, clicks, custom events and web-page tracking, sent to
 * the channel chosen by TrackChannel.
 */
public interface IKWTrackClient {

    enum TrackChannel {
        ALL, //全部
        SELF, //自有统计
        UMENG, //友盟
    }

    void flush();

    String getSessionId();

    String getPVId();

    /** Sends a ready-made record as it is. */
    void reportData(String data);

    /** Custom event (type, name and extra text). */
    void reportStart(String eventType, String eventName, String extra);

    /** Page start on the channel: the page name, id, url and title. */
    void onPageStart(TrackChannel channel, Object host, String appPageName, String appPageId, String pageUrl, String pageTitle);

    /** Page end on the channel. */
    void onPageEnd(TrackChannel channel, Object host);

    /** Event with parameters on the channel. */
    void onEvent(TrackChannel channel, Object host, String appEventName, Map<String, Object> params);

    /** Exposure of a view on a page. */
    void reportExposure(String pageId, String pageName, String viewId, String viewParam);

    /** Click on a view of a page. */
    void reportClick(String pageId, String pageName, String viewId, String viewParam, String clickId, String clickParam);

    void setCallback(TrackCallback callback);

    ReportPoint getReportPoint(String clickId);

    //------------WEBMaidian------------------------
    void trackWebViewStart(String pageId, String pageTitle, WebView webView);

    void trackWebViewEnd(String pageId, String pageName, WebView webView);

    //-------------------子栏目打点--------------------start
    void reportModule(TrackModule.MaiDianType type, TrackModule model);

    void putReportPoint(Intent intent, ReportPoint reportPoint);
}
