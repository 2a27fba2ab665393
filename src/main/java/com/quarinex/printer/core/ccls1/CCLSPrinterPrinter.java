package com.quarinex.printer.core.ccls1;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import com.quarinex.printer.base.BasePrinter;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;

import printsdk.UsbPrintJob;

import java.io.IOException;
import java.util.List;

/**
 * Drives a USB receipt printer through UsbPrintJob, which is built from the connection and
 * endpoint held statically by UsbPrintManager. Only the four-argument printText sends anything to
 * the printer.
 */
public class CCLSPrinterPrinter extends BasePrinter {

    private UsbPrintJob printer;
    private UsbPrintManager usbPrintManager;

    /**
     * Releases the USB manager and drops the printer object, so a later initPrinter and print
     * build a new UsbPrintJob.
     */
    @Override
    public void destroyPrinter() {
        if (usbPrintManager != null) {
            usbPrintManager.release();
            usbPrintManager = null;
        }
        printer = null;
    }

    @Override
    public void initUse(Context applicationContext) {

    }

    @Override
    public boolean isInit() {
        return true;
    }

    @Override
    public void initPrinter(Context mContext) {
        // Keeps the context on the base class; the USB manager is set up only once, so a second
        // call with another context does not re-init it.
        this.mContext = mContext;
        if (usbPrintManager == null) {
            usbPrintManager = UsbPrintManager.getInstance();
            usbPrintManager.init(mContext);
        }

    }

    @Override
    public void printText(List<PrintContent> listContent) {

    }

    @Override
    public void printText(Context context, List<PrintBean> listContent) {

    }

    /**
     * 打印文本
     *
     * @param content    打印文本内容
     * @param location   打印字体显示位置
     * @param isSendData 保留参数
     * @param paperWidth 纸的宽度
     */
    @Override
    public void printText(String content, LocationType location, boolean isSendData, int paperWidth) {
        // UsbPrintJob is created lazily on first print, so initPrinter must have run and
        // opened USB first or it gets whatever UsbPrintManager.connection and endpoint hold at
        // that moment.
        if (null == printer) {
            synchronized (CCLSPrinterPrinter.class) {
                if (null == printer) {
                    printer = new UsbPrintJob(UsbPrintManager.connection, UsbPrintManager.endpoint);
                }
            }
        }
        // Status is queried before every job; any nonzero value drops the print silently with no
        // error to the caller.
        int i = printer.getStatus();
        Log.d("===aa===", "打印机状态：" + i);
        // only print when the printer reports a ready status
        if (i != 0) {
            return;
        }
        printer.addText(content);
        // Feeds 5 lines after the text before cutting, so the printed content clears the cutter.
        printer.setFeedLine(5);
        printer.setCutPaper(0);
        printer.startPrint();
    }

    @Override
    public void printText(String content) {

    }

    @Override
    public void printText(String content, LocationType location) {

    }

    @Override
    public void printText(String content, LocationType location, boolean isSendData) {

    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {

    }

    @Override
    public void printImaginaryLine() throws RemoteException {

    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void printBarCode(String data, int size, int height) throws Exception {

    }

    @Override
    public void printBarCode(String data, int size, int height,int width) throws Exception {

    }

    @Override
    public void printBarCode(String data, int size, int height, int width,
                             int textPosition) throws Exception {
    }

    @Override
    public void printQRCode(String data) throws RemoteException {

    }

    @Override
    public void printQRCode(String data, int modulesize, int errorlevel) throws RemoteException {

    }

    @Override
    public void lineWarp(int n) throws RemoteException, IOException {

    }

    @Override
    public void reset() {

    }

    @Override
    public void cutPager() {

    }

}
