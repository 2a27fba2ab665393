// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
