// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// i_2 is the obfuscated SunmiPrinterService.
package com.sunmi.peripheral.printer;

public class i_2 extends SunmiPrinterService {
}
