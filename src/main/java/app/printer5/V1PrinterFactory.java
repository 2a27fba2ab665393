/*
 * PrinterFactory implementation that returns a new instance of the imported V1 printer class on
 * every createPrinter call.
 */
package app.printer5;

import com.quarinex.printer.core.summiv1.SunmiV1Printer;

import printer.Printer2;
import printer.PrinterFactory;

public class V1PrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new SunmiV1Printer();
    }
}
