/*
 * Times requests for print items and reports them. requestStart records the start time, requestEnd
 * counts finished requests and enablePrinter stores the flag. requestResult joins the returned
 * order numbers and sends one request report with start, end, duration, count and flag.
 */
package com.daldenia.printer.print;

import android.text.TextUtils;

import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.utils.PrinterUtil;

import report.ReportHelper;

import java.util.List;

import app.money.DateUtils;

final class TicketRequestTimeMonitor implements ITicketRequestTimeListener {


    private long startTime, endTime;//请求开始时间
    /**
     * Never reset, so it is a running total. The reported value depends on whether requestEnd ran
     * before requestResult.
     */
    private long count = 0;//请求次数

    private boolean enablePrinter;

    public TicketRequestTimeMonitor() {}

    private void reportRequestTime(long startTime, long count, String orderIds,boolean enablePrinter) {
        // requestResult passes at least one ';' for each model, so this return is reached only for
        // an empty string.
        if (TextUtils.isEmpty(orderIds)) return;

        // endTime is stored in the field, but startTime is the parameter, which shadows the field.
        endTime = System.currentTimeMillis();

        String startTimeFormat=DateUtils.formatTime(startTime);
        String stopTimeFormat = DateUtils.formatTime(endTime);
        String duration = PrinterUtil.millisToStringShort(endTime - startTime);

        String detailReport = getCurrentState().concat("开始时间:").concat(startTimeFormat)
                .concat("   ").concat("结束时间:").concat(stopTimeFormat)
                .concat("   ").concat("持续时间")
                .concat(duration).concat("   ")
                .concat("请求次数").concat(String.valueOf(count))
                .concat("   ").concat("订单信息：").concat(orderIds+"   ").concat(enablePrinter ? "启用打印":"未启用打印");
        reportResult(ReportType.REQUEST_REPORT, detailReport);
    }

    @Override
    public void reportResult(ReportType type, String reportMessage) {
        ReportHelper.report(this,type,reportMessage);
    }

    @Override
    public void reportResult(String reportMessage) {
      ReportHelper.report(this,reportMessage);
    }

    @Override
    public String getCurrentState() {
        return ReportHelper.state(this);
    }

    @Override
    public void enablePrinter(boolean enable) {
        enablePrinter = enable;
    }

    @Override
    public void requestEnd() {
      this.count  ++;
    }

    @Override
    public void requestResult(List<TicketPrintModel> printModelList) {
        if(printModelList == null || printModelList.isEmpty()) return;
        String orderIds = "";
        for (TicketPrintModel printModel : printModelList) {
            // Example: order numbers A1 and B2 give "A1;B2;", with a trailing separator.
            orderIds = orderIds.concat(printModel.getCOrderNum()).concat(";");
        }
        // If requestStart never ran, startTime is 0 and the duration counts from the epoch.
        reportRequestTime(startTime,count,orderIds,enablePrinter);
    }

    @Override
    public void requestStart() {
        this.startTime = System.currentTimeMillis();
    }
}
