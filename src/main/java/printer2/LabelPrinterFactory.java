/*
 * Printer factory that returns a new WiFi printer on each call.
 */
package printer2;

import com.quarinex.printer.core.wifi.WifiPrinter;

import printer.Printer2;
import printer.PrinterFactory;

public class LabelPrinterFactory implements PrinterFactory {

	@Override
	public Printer2 createPrinter() {
		return new WifiPrinter();
	}
}
