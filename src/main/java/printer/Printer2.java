/*
 * Declares one contract for receipt printers, so callers can print text rows, bitmaps, barcodes,
 * QR codes and rules without knowing the device. An implementation is prepared with initPrinter or
 * initUse, checked through checkPrinter and released with destroyPrinter. Print outcomes go to the
 * callback set by registerPrintCallback.
 */
package printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;

import java.io.IOException;
import java.util.List;

/**
 * A receipt printer (built-in POS printer, Bluetooth or Wi-Fi). PrinterHelper holds the shared
 * behaviour of checkPrinter, changePrinter, reportResult and printText(List, PrintCallback).
 */
public interface Printer2 {

    void initPrinter(Context context);

    void initUse(Context context);

    boolean isInit();

    void destroyPrinter();

    void reset();

    /**
     * The result arrives on the listener; PrinterHelper's version reports success at once.
     */
    void checkPrinter(ConnectionListener listener);

    void changePrinter(String name);

    void reportResult(String result);

    void registerPrintCallback(PrintCallback callback);

    void unregisterPrintCallback();

    void printText(String text);

    void printText(String text, LocationType locate);

    void printText(String text, LocationType locate, boolean isBold);

    void printText(String text, LocationType locate, boolean isBold, int fontSize);

    void printText(List<PrintContent> contents);

    void printText(Context context, List<PrintBean> printBeans);

    /**
     * PrinterHelper's version registers the callback first, then calls printText(Context, List)
     * with a null context.
     */
    void printText(List<PrintBean> printBeans, PrintCallback callback);

    void printBitmap(Context context, Bitmap bitmap);

    void printBarCode(String code, int width, int height) throws Exception;

    void printBarCode(String code, int width, int height, int barcodeType) throws Exception;

    void printBarCode(String code, int width, int height, int barcodeType, int textPosition) throws Exception;

    void printQRCode(String code) throws RemoteException;

    void printQRCode(String code, int width, int height) throws RemoteException;

    void printFullLine() throws RemoteException;

    void printImaginaryLine() throws RemoteException;

    void lineWarp(int lines) throws RemoteException, IOException;

    void cutPager();
}
