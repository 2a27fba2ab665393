/*
 * Drives a printer through android.device.PrinterManager as one implementation of Printer2.
 * initPrinter creates the manager only if none exists yet, and it must run before any print call;
 * destroyPrinter closes it. Every print path first asks isPrintStatusOk, which reads the device
 * status and, on any non-zero code, notifies the registered PrintCallback and shows a toast. Text
 * paths open the manager, set up a page, draw and call printPage. Successful jobs pass a string
 * form of what was printed to reportResult, which, like changePrinter and checkPrinter, is handed
 * to PrinterHelper together with this instance.
 */
package com.quarinex.printer.core.ybx;

import android.content.Context;
import android.device.PrinterManager;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;
import com.quarinex.printer.utils.PrintBitmapUtils;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.Printer2;
import printer.PrinterHelper;

import java.io.IOException;
import java.util.List;

public class YbxPrinter implements Printer2 {
    private PrinterManager printerManager;

    /**
     * Status codes compared against the value returned by printerManager.getStatus(); only
     * PRINTS_OK counts as ready.
     */
    private static final int PRINTS_OK = 0;
    private static final int PRINTS_ERR = -0x100;
    private static final int PRINTS_ERR_DRIVER = -0x101;
    private static final int PRINTS_BUSY = -0x04;
    private static final int PRINTS_UNDER_VOLTAGE = -0x03;
    private static final int PRINTS_OVER_HEAT = -0x02;
    private static final int PRINTS_OUT_OF_PAPER = -0x01;



    /**
     * Returns true only when getStatus() yields 0. For any other code it reports through
     * reportResult and onFailure, passing the raw status code, only while a callback is
     * registered, then shows a toast in every case and returns false. The caller must therefore
     * have set printerManager through initPrinter first.
     */
    private boolean isPrintStatusOk() {
        int status = printerManager.getStatus();




        if (status == PRINTS_OK) {
            return true;
        }
        String message = "";
        switch (status) {
            case PRINTS_BUSY:

                break;
            case PRINTS_UNDER_VOLTAGE:

                break;
            case PRINTS_OVER_HEAT:

                break;
            case PRINTS_OUT_OF_PAPER:

                break;
            case PRINTS_ERR:

                break;
            case PRINTS_ERR_DRIVER:

                break;
        }

        // Failure is pushed to the callback only if one was registered through
        // registerPrintCallback; without one the toast is the only signal.
        if(mPrinterCallback != null){
            reportResult("" + message);
            mPrinterCallback.onFailure(status, message);
        }
        ToastUtils.showShort(message);
        return false;
    }


    @Override
    public void reset() {

    }

    @Override
    public void lineWarp(int linecnt) throws RemoteException, IOException {

    }

    /**
     * Closes the manager created by initPrinter; a no-op when initPrinter was never called.
     */
    @Override
    public void destroyPrinter() {
        if (printerManager != null) {
            printerManager.close();
        }
    }

    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void initUse(Context context) {

    }

    @Override
    public void cutPager() {

    }


    /**
     * Creates the manager only once, so repeated calls reuse the same instance; the context is not
     * used.
     */
    @Override
    public void initPrinter(Context context) {
        if (printerManager == null) {
            printerManager = new PrinterManager();

        }
    }

    @Override
    public void printBarCode(String content, int width, int height) throws Exception {
        // Draws the barcode at offset 0,0 with the given width and height, then reports the
        // content; nothing is drawn if the status check fails.
        if (isPrintStatusOk()) {
            printerManager.drawBarcode(content, 0, 0, 0, width, height, 0);
            reportResult("" + content);
        }
    }

    /**
     * The type argument is not passed on, so this produces the same call as the three-argument
     * form.
     */
    @Override
    public void printBarCode(String content, int width, int height, int type) throws Exception {
        if (isPrintStatusOk()) {
            printerManager.drawBarcode(content, 0, 0, 0, width, height, 0);
            reportResult("" + content);
        }
    }

    @Override
    public void printBarCode(String content, int width, int height, int type, int size) throws Exception {

    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void printImaginaryLine() throws RemoteException {

    }

    /**
     * Draws at offset 50,50 and prints at once; a null bitmap skips printing silently after the
     * status check.
     */
    @Override
    public void printBitmap(Context context, Bitmap bitmap) {
        if (isPrintStatusOk() && printerManager != null && bitmap != null) {
            printerManager.prn_drawBitmap(bitmap, 50, 50);
            printerManager.printPage(0);
        }
    }

    /**
     * Renders the content as a 360 by 360 bitmap, draws it at 50,50 and prints; a null bitmap from
     * the helper skips both printing and reporting.
     */
    @Override
    public void printQRCode(String content) throws RemoteException {
        if (isPrintStatusOk()) {
            Bitmap bitmap = PrintBitmapUtils.createQrBitmapSized(content, 360, 360);
            if (printerManager != null && bitmap != null) {
                printerManager.prn_drawBitmap(bitmap, 50, 50);
                printerManager.printPage(0);
                reportResult("" + content);
            }
        }
    }

    /**
     * moduleSize and ecLevel go into the two size arguments that the single-argument form fills
     * with 360 and 360.
     */
    @Override
    public void printQRCode(String content, int moduleSize, int ecLevel) throws RemoteException {
        if (isPrintStatusOk()) {
            Bitmap bitmap = PrintBitmapUtils.createQrBitmapSized(content, moduleSize, ecLevel);
            if (printerManager != null && bitmap != null) {
                printerManager.prn_drawBitmap(bitmap, 50, 50);
                printerManager.printPage(0);
                reportResult("" + content);
            }
        }
    }

    /**
     * open() is called before the status check because the status is read from the opened manager;
     * the page is set up, drawn with fixed font arguments and printed in that order.
     */
    @Override
    public void printText(String content) {
        printerManager.open();
        if (isPrintStatusOk()) {
            printerManager.setupPage(384, -1);
            printerManager.drawTextEx(content, 5, 0, 384, -1, "arial", 24, 0, 0, 0);
            printerManager.printPage(0);
            reportResult("" + content);
        }
    }

    /**
     * The gravity argument is not read, so output matches printText(String).
     */
    @Override
    public void printText(String content, LocationType gravity) {
        printerManager.open();
        if (isPrintStatusOk()) {
            printerManager.setupPage(384, -1);
            printerManager.drawTextEx(content, 5, 0, 384, -1, "arial", 24, 0, 0, 0);
            printerManager.printPage(0);
            reportResult("" + content);
        }

    }

    @Override
    public void printText(String content, LocationType gravity, boolean bold) {
        printerManager.open();
        if (isPrintStatusOk()) {
            printerManager.setupPage(384, -1);
            printerManager.drawTextEx(content, 5, 0, 384, -1, "arial", 24, 0, 0, 0);
            printerManager.printPage(0);
            //NOTICE:此方法可能没有上报对应接口，需查看
        }

    }

    @Override
    public void printText(String content, LocationType gravity, boolean bold, int fontSize) {
        printerManager.open();
        if (isPrintStatusOk()) {
            printerManager.setupPage(384, -1);
            printerManager.drawTextEx(content, 5, 0, 384, -1, "arial", 24, 0, 0, 0);
            printerManager.printPage(0);
            reportResult("" + content);
        }
    }

    @Override
    public void printText(List<PrintContent> list) {

    }

    /**
     * Builds one page from every bean and prints it once at the end. printHeight is the running
     * vertical offset that each drawn element advances. Beans are matched in order: line type "1"
     * or "2", bitmap, image URL, barcode, then content. Beans that match nothing are skipped. A
     * null list returns before the manager is opened.
     */
    @Override
    public void printText(Context context, List<PrintBean> list) {
        if (list == null) {
            return;
        }
        printerManager.open();
        if (!isPrintStatusOk()) {
            return;
        }
        // Clearing first keeps drawings from an earlier job off this page.
        printerManager.clearPage();
        int printHeight = -1;
        printerManager.setupPage(384, -1);
        for (PrintBean bean : list) {
            // Both line types draw an empty string and advance by whatever drawTextEx returns.
            if (TextUtils.equals(bean.getLineType(), "1")) {
                printHeight += printerManager.drawTextEx("", 5, printHeight, 384, -1, "arial", 24, 0, 0, 0);
            } else if (TextUtils.equals(bean.getLineType(), "2")) {
                printHeight += printerManager.drawTextEx("", 5, printHeight, 384, -1, "arial", 24, 0, 0, 0);

            } else if (bean.getBitmap() != null) {
                // Bitmaps go at x 50 and advance the offset by their pixel height.
                printerManager.drawBitmap(bean.getBitmap(), 50, printHeight);
                printHeight += bean.getBitmap().getHeight();
            } else if (!TextUtils.isEmpty(bean.getImgUrl())) {
                // The download result is used directly as a Bitmap; a null result skips the bean
                // without moving the offset.
                Bitmap bitmap = PrintBitmapUtils.downloadBitmap(bean.getImgUrl());
                if (bitmap == null) {
                    continue;
                }
                printerManager.drawBitmap(bitmap, 50, printHeight);
                printHeight += bitmap.getHeight();
            } else {
                if (!TextUtils.isEmpty(bean.getBarcode())) {
                    // Bar type "2" is drawn at x 0 with a fixed advance of 120, whatever the code
                    // length.
                    if (TextUtils.equals("2", bean.getBarType())) {
                        printerManager.drawBarcode(bean.getBarcode(), 0, printHeight, 20, 2, 90, 0);
                        printHeight += 120;
                    } else {
                        if (!TextUtils.isEmpty(bean.getBarcode())) {
                            printerManager.drawBarcode(bean.getBarcode(), 50, printHeight, 58, 6, -1, 0);
                            // longer barcodes take proportionally more vertical space
                            if (bean.getBarcode().length()<20) {
                                printHeight += 130;
                            } else {
                                // Compound assignment casts the sum back to int, e.g. a
                                // 25-character code at offset -1 gives -1 + 136.5 = 135.5, stored
                                // as 135; a 120-character code adds 260.
                                printHeight +=(130+ 130*((bean.getBarcode().length()-20)/100.0));
                            }
                            continue;
                        } else {

                            continue;

                        }
                    }
                } else if (!TextUtils.isEmpty(bean.getContent())) {
                    // Status is checked again for each text line; on failure the callback and
                    // toast fire, the line is skipped and the loop goes on.
                    if (isPrintStatusOk()) {
                        printHeight += printerManager.drawTextEx(bean.getContent(), 5, printHeight, 384, -1, "arial", 24, 0, 0, 0);
                        Log.e("", "content:" + bean.getContent());
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
            }

        }
        // Printing, a feed of 100 and onSuccess run after the loop even if some beans were
        // skipped.
        printerManager.printPage(0);
        printerManager.paperFeed(100);
        if (mPrinterCallback != null) {
            mPrinterCallback.onSuccess();
        }
        // The whole bean list is serialised with Gson as the reported result.
        reportResult("" + new Gson().toJson(list));

    }

    @Override
    public void registerPrintCallback(PrintCallback callback) {
        mPrinterCallback = callback;
    }

    @Override
    public void unregisterPrintCallback() {
        mPrinterCallback = null;
    }
     /**
      * Set by registerPrintCallback and cleared by unregisterPrintCallback; read by
      * isPrintStatusOk and the list printer before they notify.
      */
     private PrintCallback mPrinterCallback;

    /**
     * Hands this instance and the address to PrinterHelper.
     */
    @Override
    public void changePrinter(String addr) {
        PrinterHelper.changePrinter(YbxPrinter.this, addr);
    }

    @Override
    public void reportResult(String data) {
        PrinterHelper.reportResult(YbxPrinter.this, data);
    }

    @Override
    public void checkPrinter(final ConnectionListener listener) {
        PrinterHelper.checkPrinter(YbxPrinter.this, listener);
    }

    @Override
    public void printText(List result, PrintCallback listener) {
        PrinterHelper.printText(YbxPrinter.this, result, listener);
    }
}
