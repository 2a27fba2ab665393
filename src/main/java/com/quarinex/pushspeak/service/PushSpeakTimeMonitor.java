/*
 * Builds one running text log of a message's speaking and arrival report, then sends it through
 * ReportHelper. speakStart stamps the start time, while speakSuccess, reportStart and the retry
 * callbacks only append text or update counts. speakFailed, reportSuccess and reportFailed each
 * add the time elapsed since speakStart and send all the text collected so far. Nothing clears
 * that text or the counters, so on a reused instance each send repeats the earlier entries.
 */
package com.quarinex.pushspeak.service;

import com.quarinex.pushspeak.PushSpeakUtils;
import com.quarinex.pushspeak.base.IPushSpeakReprotListener;

import app.money.DateUtils;

import report.ReportHelper;

public class PushSpeakTimeMonitor implements IPushSpeakReprotListener {
    private long startTime;
    private long endTime;
    private String reportResult = "";
    /**
     * Incremented once for each reportRetryCount call and written into the success or failure line
     * of the report.
     */
    private int retryReportCount = 0;//上报重试次数
    /**
     * Overwritten by speakRetry, not added to: after speakRetry(1) and then speakRetry(2), a later
     * failure reports 2.
     */
    private int retryPrintCount = 0;//播报重试次数

    @Override
    public void reportFailed() {
        endTime = System.currentTimeMillis();
        String contentStartTime = DateUtils.formatTime(startTime);
        String contentEndTime = DateUtils.formatTime(endTime);
        // Measured from speakStart; if speakStart was never called, startTime is still 0 and the
        // interval equals the current epoch millis.
        String period = PushSpeakUtils.millisToStringShort(endTime - startTime);

        reportResult = reportResult.concat("语音播报上报失败，重试次数：").concat(String.valueOf(retryReportCount))
                .concat("  ").concat("开始时间：").concat(contentStartTime).concat("结束时间：")
                .concat(contentEndTime).concat("时间间隔：").concat(period);
        reportResult(reportResult);
    }

    @Override
    public void reportRetryCount() {
        retryReportCount++;
    }

    @Override
    public void reportStart(String msgSendId) {
        reportResult = reportResult.concat("上报订单：").concat(msgSendId).concat("  ");
    }

    @Override
    public void reportSuccess() {
        endTime = System.currentTimeMillis();
        String contentStartTime = DateUtils.formatTime(startTime);
        String contentEndTime = DateUtils.formatTime(endTime);
        String period = PushSpeakUtils.millisToStringShort(endTime - startTime);

        reportResult = reportResult.concat("语音播报上报成功，重试次数：").concat(String.valueOf(retryReportCount))
                .concat("  ").concat("开始时间：").concat(contentStartTime).concat("结束时间：")
                .concat(contentEndTime).concat("时间间隔：").concat(period);
        reportResult(reportResult);
    }

    @Override
    public void speakFailed(String desc) {
        reportResult = reportResult.concat("播报失败").concat("  ");
        endTime = System.currentTimeMillis();
        String contentStartTime = DateUtils.formatTime(startTime);
        String contentEndTime = DateUtils.formatTime(endTime);
        String period = PushSpeakUtils.millisToStringShort(endTime - startTime);

        reportResult = reportResult.concat("开始时间：").concat(contentStartTime).concat("结束时间：")
                .concat(contentEndTime).concat("时间间隔：").concat(period).concat("次数：")
                .concat(String.valueOf(retryPrintCount)).concat("失败原因: ").concat("" + desc);
        reportResult(reportResult);
    }

    @Override
    public void speakRetry(int retryCount) {
        retryPrintCount = retryCount;
    }

    @Override
    public void speakStart() {
        startTime = System.currentTimeMillis();
        reportResult = reportResult.concat("开始语音播报....").concat("  ");
    }

    @Override
    public void speakSuccess() {
        reportResult = reportResult.concat("语音播报成功").concat("  ");
    }

    @Override
    public void reportResult(String message) {
        ReportHelper.report(this, message);
    }
}
