package printer;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Shared behaviour of the Printer2 implementations.
 */
public final class PrinterHelper {
    private static final String TAG = "Printer2";

    private PrinterHelper() {
    }

    /**
     * A printer without a connection step counts as connected.
     */
    public static void checkPrinter(Printer2 printer, ConnectionListener listener) {
        if (listener != null) {
            listener.onConnectionSuccess(printer);
        }
    }

    /**
     * Printers with one fixed channel have nothing to switch.
     */
    public static void changePrinter(Printer2 printer, String name) {
        Log.d(TAG, printer.getClass().getSimpleName() + " changePrinter: " + name);
    }

    public static void reportResult(Printer2 printer, String result) {
        Log.d(TAG, printer.getClass().getSimpleName() + " result: " + result);
    }

    /**
     * Registers the callback, then prints the rows.
     */
    @SuppressWarnings("unchecked")
    public static void printText(Printer2 printer, List printBeans, PrintCallback callback) {
        printer.registerPrintCallback(callback);
        printer.printText((Context) null, printBeans);
    }
}
