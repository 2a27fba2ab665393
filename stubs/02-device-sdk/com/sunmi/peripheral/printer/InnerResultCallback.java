// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// InnerResultCallback receives a command's outcome; each method does nothing unless overridden.
package com.sunmi.peripheral.printer;

import android.os.RemoteException;

public abstract class InnerResultCallback {
    public void onRunResult(boolean isSuccess) throws RemoteException { }
    public void onReturnString(String result) throws RemoteException { }
    public void onPrintResult(int code, String msg) throws RemoteException { }
    public void onRaiseException(int code, String msg) throws RemoteException { }
}
