/*
 * Checked error that connect3 throws with a message describing the failure.
 */
package com.quarinex.printer.core.cpcl;

public class PrinterException extends Exception {
	public PrinterException() {
		
	}
	
	public PrinterException(String msg) {
		super(msg);
	}
}
