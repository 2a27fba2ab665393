/*
 * Printer factory whose createPrinter returns a new LdaPrinter on each call; the class is marked
 * deprecated.
 */
package app.printer;

import com.quarinex.printer.core.lda.LdaPrinter;

import printer.Printer2;
import printer.PrinterFactory;

@Deprecated
public class LdaPrinterProvider implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new LdaPrinter();
    }

}
