package com.quarinex.monitor.statistics;

import java.util.HashMap;

/**
 * Same three events as IAopMonitor, but parameters arrive as a key/value map instead of one value.
 * When both are configured, the event handler calls only this one.
 */
public interface IAopMonitorV2 {

    /**
     * Page onCreate/onResume触发
     * @param businessId 业务ID
     * @param pageparam 页面参数
     * @param params 参数对象
     */
    void onPageEnterEvent(String businessId, String pageparam, String pageId,HashMap<String, String> params,String clzName);

    /**
     * Page onPause触发
     * @param businessId 业务ID
     * @param pageparam 页面参数
     * @param params 参数对象
     */
    void onPageExitEvent(String businessId,String pageparam, String pageId,HashMap<String, String> params,String clzName);

    /**
     * Event Click触发
     * @param businessId 业务ID
     * @param pageparam 页面参数
     * @param params 参数对象
     */
    void onClickEvent(String businessId,String pageparam,String pageId, HashMap<String, String> params,String clzName);
}
