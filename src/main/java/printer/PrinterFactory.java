package printer;

/**
 * Creates the printer of one device model.
 */
public interface PrinterFactory {

    Printer2 createPrinter();
}
