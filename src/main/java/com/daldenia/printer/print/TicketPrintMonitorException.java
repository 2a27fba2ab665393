/*
 * Log exception that stores fields through the inherited put, either ids under orderIds or any tag
 * with a message, and returns a fixed log type.
 */
package com.daldenia.printer.print;

import com.quarinex.component.function.kibana.KWKibanaException;

public class TicketPrintMonitorException extends KWKibanaException {
    public TicketPrintMonitorException() {
        super();
    }

    public void setMessage(String ids) {
        this.put("orderIds", ids);
    }


    public void setMessage(String tag, String message) {
        this.put(tag, message);
    }




    @Override
    public String getLogType() {
        return "ticketPrintMonitor";
    }
}
