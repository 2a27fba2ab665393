// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// g_2 is the obfuscated InnerResultCallback (R = onRunResult, V2 = onReturnString, a2 = onPrintResult, q2 = onRaiseException).
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public abstract class g_2 {
    public void R(boolean isSuccess) throws RemoteException { }
    public void V2(String result) throws RemoteException { }
    public void a2(int code, String msg) throws RemoteException { }
    public void q2(int code, String msg) throws RemoteException { }
    public void onRunResult(boolean isSuccess) throws RemoteException { }
    public void onReturnString(String result) throws RemoteException { }
}
