// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// f_2 is the obfuscated InnerPrinterManager (a = bindService, b = unBindService).
package com.sunmi.peripheral.printer;

import android.content.Context;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public static f_2 getInstance() {
        return INSTANCE;
    }

    public boolean a(Context context, e_2 callback) throws InnerPrinterException {
        if (callback != null) {
            callback.a(new SunmiPrinterService());
        }
        return true;
    }

    public void b(Context context, e_2 callback) throws InnerPrinterException {
        if (callback != null) {
            callback.b();
        }
    }
}
