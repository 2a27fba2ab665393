package com.quarinex.tool.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.common.event.IMUnreadEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.KidException;

import app.config6.AppInfo;
import app.mine.api.UnreadMsgCountRequest;

/**
 * Asks the message service for the signed-in employee's unread message count and posts it as an
 * IMUnreadEvent, which shows or hides the message-centre dot of the tools tab. A failed request
 * posts nothing.
 */
public class UnreadCountLoader {

    public static void fetchUnreadCount() {
        new UnreadMsgCountRequest().fetchUnreadMsgCount(new HttpClient.Callback2<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFail(KidException e) {
            }

            @Override
            public void onSuccess(Object model) {
                EventBusHelper.post(new IMUnreadEvent(0, readCount(model)));
            }
        }, AppInfo.getAppCode(), false);
    }

    /** The count is the response's "data": a number, or an object holding "count". */
    static int readCount(Object model) {
        if (model == null) {
            return 0;
        }
        JSONObject json = JSON.parseObject(model instanceof String ? (String) model : JSON.toJSONString(model));
        if (json == null) {
            return 0;
        }
        Object data = json.get("data");
        if (data instanceof Number) {
            return ((Number) data).intValue();
        }
        if (data instanceof JSONObject) {
            return ((JSONObject) data).getIntValue("count");
        }
        return 0;
    }
}
