package msm8909;

import com.quarinex.printer.core.msm.MsmPrinter;

import printer.Printer2;
import printer.PrinterFactory;

/**
 * Printer of the models msm8909 / msm8909 512: a new MsmPrinter on each call.
 */
public class Msm8909PrinterFactory implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new MsmPrinter();
    }
}
