/*
 * Receives the result of parsing event data: a map from string keys to lists of EventInfo on
 * success, or an error message on failure.
 */
package com.quarinex.monitor.statistics.increment.listener;

import com.quarinex.monitor.model.EventInfo;

import java.util.HashMap;
import java.util.List;

public interface ParseDataCallback {
    /**
     * 解析数据成功
     *
     * @param map
     */
    void callback(HashMap<String, List<EventInfo>> map);

    /**
     * 异常回调
     *
     * @param errorMsg 错误信息
     */
    void error(String errorMsg);
}
