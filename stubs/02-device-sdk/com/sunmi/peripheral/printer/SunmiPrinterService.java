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

    /** printerInit */
    public void z1(InnerResultCallback callback) throws RemoteException { record("init", callback); }
    /** printText */
    public void M2(String text, InnerResultCallback callback) throws RemoteException { record(text, callback); }
    /** printBitmap */
    public void Q2(Bitmap bitmap, InnerResultCallback callback) throws RemoteException { record("bitmap", callback); }
    public void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException { Q2(bitmap, callback); }
    /** lineWrap */
    public void W1(int lines, InnerResultCallback callback) throws RemoteException { record("feed " + lines, callback); }
    /** setFontSize */
    public void c2(float size, InnerResultCallback callback) throws RemoteException { record("size " + size, callback); }
    public void setFontSize(float size, InnerResultCallback callback) throws RemoteException { c2(size, callback); }
    /** sendRAWData */
    public void g3(byte[] data, InnerResultCallback callback) throws RemoteException { record("raw " + (data == null ? 0 : data.length), callback); }
    public void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException { g3(data, callback); }
    /** setAlignment */
    public void m2(int alignment, InnerResultCallback callback) throws RemoteException { record("align " + alignment, callback); }
    /** printQRCode */
    public void z2(String code, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException { record("qr " + code, callback); }
    public void printQRCode(String code, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException { z2(code, moduleSize, errorLevel, callback); }
    /** printBarCode */
    public void H1(String code, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException { record("barcode " + code, callback); }
    public void printBarCode(String code, int symbology, int height, int width, int textPosition, InnerResultCallback callback) throws RemoteException { H1(code, symbology, height, width, textPosition, callback); }
    /** enterPrinterBuffer */
    public void K1(boolean clean) throws RemoteException { }
    /** exitPrinterBuffer */
    public void B1(boolean commit) throws RemoteException { }
    /** commitPrinterBufferWithCallback: the job is reported printed (code 0). */
    public void e2(InnerResultCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onRunResult(true);
            callback.onPrintResult(0, "");
        }
    }
    /** updatePrinterState: 1 = working normally. */
    public int o1() throws RemoteException { return 1; }
}
