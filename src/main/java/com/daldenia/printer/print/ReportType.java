/*
 * Report categories, each carrying a display name that its constructor picks from the category's
 * numeric code.
 */
package com.daldenia.printer.print;

//上报门类型
public enum ReportType {
    REQUEST_REPORT(1), //请求上报
    PRINT_REPORT(2), //成功打印上报
    RETRY_REPORT(3),  //失败重试上报
    MANUAL_REPORT(4),//H5发起打印
    TRACE_REPORT(5);//日志追踪



    /**
     * Field initializers run before this constructor body even though reportName is declared
     * below, so the name set by the switch is not overwritten by the empty default; the int code
     * itself is not stored.
     */
    ReportType(int reportType) {
        switch (reportType){
            case 1:
                reportName = "打印-请求上报";
                break;
            case 2:
                reportName = "打印-成功上报";
                break;
            case 3:
                reportName = "打印-上报失败重试";
                break;
            case 4:
                reportName = "打印-H5添加打印上报";
                break;
            case 5:
                reportName = "打印-日志跟踪";
                break;
        }

    }

    private String reportName = "";

    public String getReportName() {
        return reportName;
    }
}
