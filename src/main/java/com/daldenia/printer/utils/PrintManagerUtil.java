/*
 * Turns printing on or off in one call. The wake lock follows the flag. Then either the printer
 * service starts and auto printing begins, or printing shuts down and the service stops.
 */
package com.daldenia.printer.utils;

import android.content.Context;
import android.content.Intent;

import com.daldenia.printer.print.TicketPrinter;

import app.money.AppConfig;

public class PrintManagerUtil {

    public static void managerPrintService(Context context, boolean screenOn) {
        PowerMangerHelper.getInstance().screenOn(context, screenOn);
        Intent intent = new Intent();
        // The implicit action is tied to a package read from configuration, so startService and
        // stopService reach that package's service.
        intent.setAction("com.daldenia.printer.printerService");
        intent.setPackage(AppConfig.getValue("build_applicationId"));
        if (screenOn) {
            context.startService(intent);
            TicketPrinter.getInstance().startAutoPrinter();
        } else {
            // The printer is shut down before its service is stopped.
            TicketPrinter.getInstance().shutdown();
            context.stopService(intent);
        }
    }
}
