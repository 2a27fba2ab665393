package generic;

import com.quarinex.printer.core.lpk130.LPK130Printer;

import printer.Printer2;
import printer.PrinterFactory;

/**
 * Printer of the Bluetooth receipt printer (LPK130), for models without a built-in printer: a new LPK130Printer on each call.
 */
public class GenericPrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new LPK130Printer();
    }
}
