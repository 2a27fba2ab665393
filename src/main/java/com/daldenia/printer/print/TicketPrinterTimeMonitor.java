/*
 * Times each order's print and report and sends a text trace through ReportHelper. pollItem must
 * run first for an order, because it sets the startTime that the three closing reports measure
 * from. The stage methods in between only append labels. printFailed sends the print retry count,
 * while reportFailed and reportSuccess send the report retry count.
 */
package com.daldenia.printer.print;

import com.daldenia.printer.utils.PrinterUtil;

import report.ReportHelper;

import app.money.DateUtils;

/**
 * Keeps one running report string, started afresh for each order and otherwise only appended to.
 * Each failure or success report resends the whole history of the current order.
 */
public class TicketPrinterTimeMonitor implements ITicketPrinterTimeListener {

    /**
     * Only pollItem sets startTime. Each closing report overwrites endTime, so every duration runs
     * from the poll to that report.
     */
    private long startTime, endTime;//上报开始时间

    /**
     * Only reportRetryCount increments it; reportFailed and reportSuccess print its value.
     */
    private int retryReportCount = 0;//重试上报次数

    /**
     * printRetry overwrites it with the caller's count rather than adding to it; printFailed
     * prints it.
     */
    private int retryPrintCount = 0;//重试打印次数
    /**
     * Starts empty, so stage calls made before the first pollItem append to an empty trace instead
     * of failing.
     */
    private String reportResult ="";//上报结果




    @Override
    public void pollItem(String orderNum) {
        // The start time and reportResult are reset for each order, but the retry counters are not.
        startTime = System.currentTimeMillis();
        reportResult="".concat(getCurrentState()).concat("待打印订单：").concat(orderNum).concat("  ");//上报结果
    }

    @Override
    public void printFailed(String reason) {

        reportResult=reportResult.concat(getCurrentState()).concat("打印失败").concat("  ");//上报结果

        endTime = System.currentTimeMillis();//结束时间

        String detailReport = "";
        String startTimeFormat = DateUtils.formatTime(startTime);
        String endTimeFormat = DateUtils.formatTime(endTime);
        // Example: a startTime of 1000 and an endTime of 3500 give 2500 ms, which
        // millisToStringShort then formats.
        String duration = PrinterUtil.millisToStringShort(endTime - startTime);

        // reason is joined as "" + reason, so a null reason appears as the text null; concat(null)
        // would throw instead.
        detailReport =  detailReport.concat("开始时间：").concat(startTimeFormat)
                .concat("结束时间：").concat(endTimeFormat)
                .concat("时间间隔：").concat(duration)
                .concat("次数：").concat(String.valueOf(retryPrintCount))
                .concat("失败原因: ").concat(""+reason);

        //打印失败日志上报
        reportResult = reportResult.concat(detailReport);
        // Sent as PRINT_REPORT, the same type reportSuccess uses, so only the text tells a failure
        // from a success.
        reportResult(ReportType.PRINT_REPORT, reportResult);

    }

    @Override
    public void printRetry(int printCount) {
        this.retryPrintCount = printCount;
    }

    @Override
    public void printStart() {
        reportResult=reportResult.concat(getCurrentState()).concat("开始打印....").concat("  ");//上报结果
    }

    @Override
    public void printSuccess() {
        reportResult=reportResult.concat("打印成功").concat("  ");//上报结果
    }

    @Override
    public void printTraceLog(String log) {
        // Trace logs skip the running trace string and are sent on their own as TRACE_REPORT.
        reportResult(ReportType.TRACE_REPORT,log);
    }

    @Override
    public void printing() {
        reportResult =reportResult.concat("正在打印....").concat("  ");//上报结果
    }

    @Override
    public void reportFailed() {
        endTime = System.currentTimeMillis();//结束时间

        String detailReport = "";
        String startTimeFormat = DateUtils.formatTime(startTime);
        String endTimeFormat = DateUtils.formatTime(endTime);
        String duration = PrinterUtil.millisToStringShort(endTime - startTime);

        // The count here is whatever reportRetryCount has added up, not the print retry count that
        // printFailed uses.
        detailReport = detailReport.concat(getCurrentState()).concat("上报失败，重试次数：").concat(String.valueOf(retryReportCount))
                .concat("  ").concat("开始时间：").concat(startTimeFormat)
                .concat("结束时间：").concat(endTimeFormat)
                .concat("时间间隔：").concat(duration);

        //重试上报日志上报
        reportResult=reportResult.concat(detailReport);
        // Sent as RETRY_REPORT, which separates report failures from print outcomes by type.
        reportResult(ReportType.RETRY_REPORT, reportResult);

    }

    @Override
    public void reportRetryCount() {
        retryReportCount++;
    }

    @Override
    public void reportStart(String orderNum) {
        reportResult=reportResult.concat("上报订单：").concat(orderNum).concat("  ");//上报结果
    }

    @Override
    public void reportSuccess() {

        endTime = System.currentTimeMillis();//结束时间

        String detailReport ="";
        String startTimeFormat=DateUtils.formatTime(startTime);
        String endTimeFormat = DateUtils.formatTime(endTime);
        String duration = PrinterUtil.millisToStringShort(endTime - startTime);

        detailReport = detailReport.concat(getCurrentState()).concat("上报成功，重试次数：").concat(String.valueOf(retryReportCount))
                .concat("  ").concat("开始时间：").concat(startTimeFormat)
                .concat("结束时间：").concat(endTimeFormat)
                .concat("时间间隔：").concat(duration);

        //上报成功日志上报
        reportResult=reportResult.concat(detailReport);
        reportResult(ReportType.PRINT_REPORT, reportResult);
    }

    @Override
    public String getCurrentState(){
        return ReportHelper.state(this);
    }

    @Override
    public void reportResult(ReportType type, String reportMessage) {
        ReportHelper.report(this,type,reportMessage);
    }

    @Override
    public void reportResult(String reportMessage) {
        ReportHelper.report(this,reportMessage);
    }
}
