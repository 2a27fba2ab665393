// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer, not served): no Sunmi device here;
// the service records what it was told to print and reports every job as printed.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SunmiPrinterService {
    /** Everything sent to the printer, in order (text as given, other commands by name). */
    public final List<String> printed = new ArrayList<>();

    private void record(String what, InnerResultCallback callback) throws RemoteException {
        printed.add(what);
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    public void printerInit(InnerResultCallback callback) throws RemoteException { record("init", callback); }
    public void printText(String text, InnerResultCallback callback) throws RemoteException { record(text, callback); }
    public void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException { record("bitmap", callback); }
    public void lineWrap(int lines, InnerResultCallback callback) throws RemoteException { record("feed " + lines, callback); }
    public void setFontSize(float size, InnerResultCallback callback) throws RemoteException { record("size " + size, callback); }
    public void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException { record("raw " + (data == null ? 0 : data.length), callback); }
    public void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException { record("align " + alignment, callback); }
    public void printQRCode(String code, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException { record("qr " + code, callback); }
    public void printBarCode(String code, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException { record("barcode " + code, callback); }
    public void enterPrinterBuffer(boolean clean) throws RemoteException { }
    public void exitPrinterBuffer(boolean commit) throws RemoteException { }
    /** The job is reported printed (code 0). */
    public void commitPrinterBufferWithCallback(InnerResultCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onRunResult(true);
            callback.onPrintResult(0, "");
        }
    }
    /** 1 = working normally. */
    public int updatePrinterState() throws RemoteException { return 1; }
}
