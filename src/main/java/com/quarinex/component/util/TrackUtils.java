/*
 * Forwards tracking calls to the track client held by the Internal singleton, doing nothing when
 * either is missing. Both methods make the same onPageStart call on TrackChannel.ALL, passing
 * eventId and actionParam ahead of businessType.
 */
package com.quarinex.component.util;

import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.internal.Internal;

public class TrackUtils {

    /**
     * 自定义事件埋点
     */
    public static void trackEvent(Object fragment, String pageId, String businessType, String eventId, String actionParam) {
        if (Internal.getInstance() != null && Internal.getInstance().getTrackClient() != null) {
            Internal.getInstance().getTrackClient().onPageStart(IKWTrackClient.TrackChannel.ALL, fragment, pageId, eventId, actionParam, businessType);
        }
    }

    /**
     * 页面埋点
     */
    public static void trackPage(Object fragment, String pageId, String businessType, String eventId, String actionParam) {
        // Identical to trackEvent, so page and custom events reach the client the same way.
        if (Internal.getInstance() != null && Internal.getInstance().getTrackClient() != null) {
            Internal.getInstance().getTrackClient().onPageStart(IKWTrackClient.TrackChannel.ALL, fragment, pageId, eventId, actionParam, businessType);
        }
    }

}
