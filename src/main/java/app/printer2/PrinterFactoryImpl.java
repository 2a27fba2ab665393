/*
 * Serves as the printer factory by returning a new Z90Printer on each call.
 */
package app.printer2;

import com.quarinex.printer.core.z90.Z90Printer;

import printer.Printer2;
import printer.PrinterFactory;

public class PrinterFactoryImpl implements PrinterFactory {

    @Override
    public Printer2 createPrinter() {
        return new Z90Printer();
    }
}
