/*
 * Single shared reporter for prints added by hand: report builds a message from the order number
 * and the formatted current time and sends it as MANUAL_REPORT. Every report and state call passes
 * this instance to ReportHelper.
 */
package com.daldenia.printer.print;

import report.ReportHelper;

import app.money.DateUtils;

/**
 * H5手动添加小票监控
 */
public class TicketManualPrintLMonitor implements ITicketReportListener {

    public static TicketManualPrintLMonitor getInstance(){
        return  TicketManualPrintLMonitor.TicketManualPrintLMonitorHelper.INSTANCE;
    }

    public  void  report(String orderNum){
        reportResult(ReportType.MANUAL_REPORT, "添加打印：orderNum:" + orderNum + ";time= " + DateUtils.formatTime(System.currentTimeMillis()));
    }


    /**
     * The holder's static field is initialized when the holder class is first used, so the
     * instance is created on the first getInstance call.
     */
    public  static class TicketManualPrintLMonitorHelper {
       public static TicketManualPrintLMonitor INSTANCE = new TicketManualPrintLMonitor();
    }

    private TicketManualPrintLMonitor(){};


    @Override
    public void reportResult(String reportMessage) {
        ReportHelper.report(this,reportMessage);
    }

    @Override
    public void reportResult(ReportType type, String reportMessage) {
        ReportHelper.report(this,type,reportMessage);

    }

    @Override
    public String getCurrentState() {
        return  ReportHelper.state(this);
    }
}
