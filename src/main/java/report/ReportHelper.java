/*
 * Picks a route by listener type: the ticket-print overloads delegate to TicketPrintReporter, and
 * the voice overload wraps the text in a SpeakMonitorException for the Kibana listener of the CCS
 * manager.
 */
package report;

import com.daldenia.printer.print.ITicketReportListener;
import com.daldenia.printer.print.ReportType;
import com.quarinex.component.internal.Internal;
import com.quarinex.pushspeak.SpeakMonitorException;
import com.quarinex.pushspeak.base.ISpeakReportListener;

import printreport.TicketPrintReporter;

/**
 * Sends the ticket-print and voice-broadcast monitor logs to the monitor reporter.
 */
public final class ReportHelper {

    private ReportHelper() {
    }

    /**
     * Overloads are picked by the listener's static type, so an argument implementing both
     * listener interfaces needs a cast to compile.
     */
    public static void report(ITicketReportListener listener, String message) {
        TicketPrintReporter.reportMessage(listener, message);
    }

    public static void report(ITicketReportListener listener, ReportType type, String message) {
        TicketPrintReporter.reportWithType(listener, type, message);
    }

    /**
     * The device state (screen, lock, foreground, network) that starts each print log entry.
     */
    public static String state(ITicketReportListener listener) {
        return TicketPrintReporter.buildScreenStatus(listener);
    }

    public static void report(ISpeakReportListener listener, String message) {
        // A new exception object is built on each call and carries only the message.
        SpeakMonitorException monitorException = new SpeakMonitorException();
        monitorException.setMessage(message);
        Internal.getInstance().getCcsManager().getKibanaListener().onException(monitorException);
    }
}
