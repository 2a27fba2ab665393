// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// binding connects at once to a recording service.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (callback != null) {
            callback.onConnected(new SunmiPrinterService());
        }
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}
