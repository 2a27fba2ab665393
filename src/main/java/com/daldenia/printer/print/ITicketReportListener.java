package com.daldenia.printer.print;

/**
 * 上报回调接口
 */
public interface ITicketReportListener {
    /**
     * report method
     * @param reportMessage  上报内容
     */
    void reportResult(String reportMessage);


    /**
     *  report method
     * @param type   上报类型
     * @param reportMessage  上报内容
     */
    void  reportResult(ReportType type,String reportMessage);

    /**
     * report current print state
     */
    public String getCurrentState();
}
