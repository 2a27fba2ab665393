/*
 * Sends print-monitoring messages as TicketPrintMonitorException objects to the exception listener
 * reached through the Internal singleton. It also builds a one-line status text covering screen,
 * lock, foreground and network state for use in such messages.
 */
package printreport;

import android.content.Context;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.ScreenUtil;
import com.daldenia.printer.print.ITicketReportListener;
import com.daldenia.printer.print.ReportType;
import com.daldenia.printer.print.TicketPrintMonitorException;
import com.daldenia.printer.utils.ScreenUtils;

import app.money.AppConfig;

/**
 * 抽象监控工具类
 */
public final class TicketPrintReporter {

    /**
     * 打印监控信息 上报
     *
     * @param listener
     * @param ticketReportstatus 上报类型
     * @param message            内容
     */
    public static void reportWithType(ITicketReportListener listener, ReportType ticketReportstatus, String message) {
        TicketPrintMonitorException monitorException = new TicketPrintMonitorException();
        // Unlike reportMessage, this sets the type's report name alongside the text.
        monitorException.setMessage(ticketReportstatus.getReportName(), message);
        Internal.getInstance().getCcsManager().getKibanaListener().onException(monitorException);
    }

    /**
     * 打印监控信息 上报
     *
     * @param listener
     * @param message  内容
     */
    public static void reportMessage(ITicketReportListener listener, String message) {
        TicketPrintMonitorException monitorException = new TicketPrintMonitorException();
        monitorException.setMessage(message);
        Internal.getInstance().getCcsManager().getKibanaListener().onException(monitorException);
    }

    /**
     * 构建 屏幕亮屏、锁屏、前台状态、网络
     *
     * @return 日志
     */
    public static String buildScreenStatus(ITicketReportListener listener) {
        // Takes the context from a static application instance, which must already be set when
        // this runs.
        Context mContext = UVBaseApplication.instance.getApplicationContext();
        // The labels read screen on, screen locked, in foreground, network connected and network
        // type; the pairs have no separator and the text ends with a carriage return. Any state
        // other than Wi-Fi connected, including no network at all, reports "cellular".
        return new StringBuffer()
                .append("是否亮屏：")
                .append(ScreenUtils.isScreenOn(mContext))
                .append("是否锁屏：")
                .append(ScreenUtils.isScreenLock(mContext))
                .append("是否前台：")
                .append(ScreenUtils.isTopActivity(mContext, AppConfig.getString("build_applicationId")))
                .append("是否连接网络：")
                .append(ScreenUtil.isNetworkConnected(mContext))
                .append("网络类型：")
                .append(ScreenUtil.isWifiConnected(mContext) ? "wifi" : "cellular")
                .append("\r")
                .toString();
    }
}
