/*
 * Holds the full endpoints for fetching recent messages and for batch-saving arrival status, each
 * built once by prefixing the message host.
 */
package com.quarinex.pushspeak.service;

import com.quarinex.common.net.host.HostUrls;

public class PushSpeakUrl {
    public static final String URL_GET_RECENT_MSG_LIST = HostUrls.BaseHosts.umsgHost + "umc/sendinfo/queryRecentMsgList.do";
    public static final String URL_SAVE_ARRIVE_STATUS = HostUrls.BaseHosts.umsgHost + "umc/sendinfo/batchSaveArriveStatus.do";
}
