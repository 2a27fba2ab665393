package model8610;

import com.quarinex.printer.core.obm.ObmPrinter;

import printer.Printer2;
import printer.PrinterFactory;

/**
 * Printer of the model 8610: a new ObmPrinter on each call.
 */
public class Model8610PrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new ObmPrinter();
    }
}
