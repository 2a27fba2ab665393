package ccl;

import com.quarinex.printer.core.ccls1.CCLSPrinterPrinter;

import printer.Printer2;
import printer.PrinterFactory;

/**
 * Printer of the CCL-S1: a new CCLSPrinterPrinter on each call.
 */
public class CclS1PrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new CCLSPrinterPrinter();
    }
}
