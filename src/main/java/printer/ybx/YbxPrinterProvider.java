/*
 * Factory that returns a new YbxPrinter instance on every createPrinter call.
 */
package printer.ybx;

import com.quarinex.printer.core.ybx.YbxPrinter;

import printer.Printer2;
import printer.PrinterFactory;

public class YbxPrinterProvider implements PrinterFactory {

    @Override
    public Printer2 createPrinter() {
        return new YbxPrinter();
    }
}
