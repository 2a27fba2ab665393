package app.printer;

import com.quarinex.printer.core.lda.LdaPrinter;

import printing.Printer2;
import printing.PrinterFactory;

/**
 * Always returns a new LdaPrinter; the class is marked deprecated.
 */
@Deprecated
public class LdaPrinterProvider implements PrinterFactory {
    @Override
    public Printer2 createPrinter() {
        return new LdaPrinter();
    }

}
