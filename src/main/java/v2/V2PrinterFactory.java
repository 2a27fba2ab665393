package v2;

import com.quarinex.printer.core.sunmiv2.SunmiV2Printer;

import printer.Printer2;
import printer.PrinterFactory;

/**
 * Printer of the Sunmi V2 / P2 models: a new SunmiV2Printer on each call.
 */
public class V2PrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new SunmiV2Printer();
    }
}
