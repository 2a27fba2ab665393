package com.quarinex.component.function.statistic;

import android.content.Intent;
import android.webkit.WebView;

import java.util.Map;

/**
 * Tracking client contract for page views, clicks, custom events and web-page tracking, sent to
 * the channel chosen by TrackChannel.
 */
public interface IKWTrackClient {
    /**
     * Chooses the statistics backend an event goes to; ALL means both.
     */
    enum TrackChannel {
        ALL, //全部
        SELF, //自有统计
        UMENG, //友盟
    }

    void flush();

    String getSessionId();

    String getPVId();

    void setCurrentPage(String pageName);

    void trackPageView(String pageName, String pageTitle, String argumentsJson);

    /**
     * context is an Object, so callers can pass whatever page object the implementation accepts.
     */
    void trackPageStart(TrackChannel channel, Object context);

    void trackWithParams(TrackChannel trackChannel,
            Object context,
            String eventId,
            Map<String, Object> params);

    void trackClick(TrackChannel channel,
            Object context,
            String eventId,
            String event,
            String curpageurl,
            String referurl);

    void trackEvent(String eventName,
            String itemName,
            String itemId,
            String itemType);

    void trackEvent(TrackEvent trackEvent);

    ReportPoint findReportPoint(String page);


    //------------WEBMaidian------------------------
    void trackWebStart(final String url,
            final String referUrl,
            final WebView webView);

    void trackWebEnd(final String url,
            final String referUrl,
            final WebView webView);


    //-------------------子栏目打点--------------------start

    /**
     * 子栏目打点
     */
    void trackModule(TrackModule.MaiDianType maiDianType, TrackModule trackModule);

    void trackIntent(Intent intent, ReportPoint reportPoint);

    void trackCustom(String type,String pageId, String viewId,String clickId, String viewParam, String clickParam);
}
