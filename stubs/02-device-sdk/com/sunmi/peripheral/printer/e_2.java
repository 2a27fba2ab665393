// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// e_2 is the obfuscated InnerPrinterCallback (a = onConnected, b = onDisconnected).
package com.sunmi.peripheral.printer;

public abstract class e_2 {
    public abstract void a(SunmiPrinterService service);

    public abstract void b();
}
