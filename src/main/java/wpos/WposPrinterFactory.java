package wpos;

import com.quarinex.printer.core.weipos.WeiPosPrinter;

import printer.Printer2;
import printer.PrinterFactory;

/**
 * Printer of the WPOS-3 / WISENET5: a new WeiPosPrinter on each call.
 */
public class WposPrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new WeiPosPrinter();
    }
}
