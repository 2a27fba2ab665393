/*
 * Tracks polling for message lists. requestStart stamps a time and requestEnd counts a finished
 * request. For a non-empty list, requestResult reports the elapsed time, the running request count
 * and the send id of every message through ReportHelper.
 */
package com.quarinex.pushspeak.service;

import android.text.TextUtils;

import com.quarinex.pushspeak.PushSpeakUtils;
import com.quarinex.pushspeak.base.ISpeakRequestTimeListener;
import com.quarinex.pushspeak.model.PushSpeakModel;

import java.util.List;

import app.money.DateUtils;

import report.ReportHelper;

/**
 * 记录请求消息列表的请求次数及时间
 */
public final class SpeakRequestTimeMonitor implements ISpeakRequestTimeListener {
    /**
     * Never reset, so it counts every requestEnd since this monitor was created, not only those
     * since the last result.
     */
    private long count = 0;
    private long startTime;
    private long endTime;

    @Override
    public void requestEnd() {
        count++;
    }

    @Override
    public void requestResult(List<PushSpeakModel> allPlayList) {
        if (allPlayList == null || allPlayList.isEmpty()){
            return;
        }
        String message = "";
        for (PushSpeakModel model : allPlayList){
            // Each id is followed by a semicolon, so ids a and b give a;b;.
            message = message.concat(model.getMsgSendId()).concat(";");
        }

        if (TextUtils.isEmpty(message)){
            return;
        }

        // Measured from the latest requestStart; if none has happened yet, startTime is 0.
        endTime = System.currentTimeMillis();
        String contentStartTime = DateUtils.formatTime(startTime);
        String contentEndTime = DateUtils.formatTime(endTime);
        String period = PushSpeakUtils.millisToStringShort(endTime - startTime);

        message = "开始时间:".concat(contentStartTime).concat("   ").concat("结束时间:").concat(contentEndTime).concat("   ")
                .concat("持续时间").concat(period).concat("   ").concat("请求次数").concat(String.valueOf(count)).concat("   ")
                .concat("消息id：").concat(message + "   ");
        reportResult(message);
    }

    @Override
    public void requestStart() {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void reportResult(String message) {
        ReportHelper.report(this, message);
    }
}
