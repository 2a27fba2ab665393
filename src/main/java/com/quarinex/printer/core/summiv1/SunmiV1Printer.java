/*
 * Drives the inner printer through a SunmiPrinterService that arrives asynchronously. initPrinter
 * binds the service with a callback that stores it on connect, checkPrintStatus binds again when
 * the stored service is still null, and destroyPrinter unbinds and clears both fields. Styled text
 * runs on an RxJava io thread and applies alignment, font size and raw data before the text. Lists
 * of PrintBean are translated item by item into font size, alignment, image, barcode, QR or text
 * calls, with optional spacing. Service callbacks and failures are reported through PrinterHelper
 * via reportResult.
 */
package com.quarinex.printer.core.summiv1;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;

import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.printer.utils.PrintBitmapUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.PrinterHelper;
import printer.Printer2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import printer.util.PrinterCommandEncoder;

public class SunmiV1Printer implements Printer2 {

    /**
     * Set by registerPrintCallback and cleared by unregisterPrintCallback.
     */
    private PrintCallback mPrinterCallback;
    //sunmi support
    private Context mContext;
    /**
     * Null until the bind callback's onConnected fires; most print methods call it directly.
     */
    private SunmiPrinterService mSunmiPrinterService;
    /**
     * Created once per initPrinter and reused by checkPrintStatus when binding again.
     */
    private InnerPrinterCallback mInnerPrinterCallback;

    @Override
    public void initPrinter(Context context) {
        mContext = context;
        // Only the first call, or the first after destroyPrinter, creates the callback and binds;
        // later calls just update mContext.
        if (mInnerPrinterCallback == null) {
            mInnerPrinterCallback = new InnerPrinterCallback() {
                @Override
                public void onConnected(SunmiPrinterService innerPrinterService) {
                    // Arrives after bindService has returned, so print calls made right after
                    // initPrinter may still see a null service.
                    mSunmiPrinterService = innerPrinterService;
                }

                @Override
                public void onDisconnected() {

                }
            };
            try {
                InnerPrinterManager.getInstance().bindService(context, mInnerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void destroyPrinter() {
        try {
            // Unbinds with a null callback; if this throws, the two fields below keep their
            // values.
            InnerPrinterManager.getInstance().unBindService(mContext, null);
            mSunmiPrinterService = null;
            mInnerPrinterCallback = null;
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isInit() {
        // Returns false even when the service is connected.
        return false;
    }

    @Override
    public void initUse(Context context) {

    }

    @Override
    public void lineWarp(int line) throws RemoteException {
        // Requires a connected service; lineWrap feeds the given number of lines.
        mSunmiPrinterService.lineWrap(line, null);
    }

    @Override
    public void printBarCode(String data, int width, int height) throws Exception {
        // Reorders arguments into the four-argument form: height goes in the symbology slot, width
        // in the height slot, and 8 in the width slot.
        printBarCode(data, height, width, 8);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width) throws Exception {
        // Adds 0 as the text position.
        printBarCode(data, symbology, height, width, 0);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textposition)
            throws Exception {
        // The service receives width, height, symbology and text position in that order.
        mSunmiPrinterService.printBarCode(data, width, height, symbology, textposition, null);
    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {
        // A null or recycled bitmap returns silently, with no result reported.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Binding again is asynchronous, so the service may still be null below; the resulting
        // NullPointerException is caught.
        checkPrintStatus();
        try {
            // Resets the printer through the service before each image.
            mSunmiPrinterService.printerInit(null);
            mSunmiPrinterService.printBitmap(bitmap, new InnerResultCallback() {

                @Override
                public void onRaiseException(int code, String msg) throws RemoteException {
                    // Every callback path reports a formatted string; code 0 with msg "ok" becomes
                    // "code=0,msg=ok".
                    reportResult(String.format("code=%d,msg=%s", code, msg));
                }

                @Override
                public void onPrintResult(int code, String msg) throws RemoteException {
                    reportResult(String.format("code=%d,msg=%s", code, msg));
                }

                @Override
                public void onReturnString(String msg) throws RemoteException {
                    reportResult("result=" + msg);
                }

                @Override
                public void onRunResult(boolean isSuccess) throws RemoteException {
                    reportResult("isSuccess=" + isSuccess);
                }

            });
            // Feeds 3 lines after the image.
            mSunmiPrinterService.lineWrap(3, null);
        } catch (RemoteException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printFullLine() throws RemoteException {
        mSunmiPrinterService.printText("", null);
    }

    @Override
    public void printImaginaryLine() throws RemoteException {
        mSunmiPrinterService.printText("", null);
    }

    @Override
    public void printQRCode(String data) throws RemoteException {
        // The width and height passed here are not used by the overload it calls.
        printQRCode(data, 4, 3);
    }

    @Override
    public void printQRCode(String data, int width, int height) throws RemoteException {
        // Always prints with the fixed values 4 and 3, whatever width and height are passed.
        mSunmiPrinterService.printQRCode(data, 4, 3, null);
    }

    @Override
    public void printText(String text) {
        // Goes through whichever printer PrinterFactory.getPrinter() returns, with left alignment,
        // no bold and size 20.
        PrinterFactory.getPrinter()
                .printText(text, LocationType.LEFT, false, 20);
    }

    @Override
    public void printText(Context context, List<PrintBean> contents) {
        // A null list does nothing and reports nothing.
        if (contents == null) {
            return;
        }
        checkPrintStatus();
        // RemoteException and NullPointerException anywhere in the loop end the whole list
        // silently, with no result reported.
        try {
            for (PrintBean content : contents) {
                // Each bean starts from a reset printer, so font, alignment and raw settings from
                // the previous bean do not carry over.
                mSunmiPrinterService.printerInit(null);
                // Line types "1" and "2" print only a line at size 30 and skip the bean's other
                // content, though its spacing still applies.
                if (TextUtils.equals(content.getLineType(), "1")) {
                    mSunmiPrinterService.setFontSize(30, null);
                    mSunmiPrinterService.printText("", null);
                } else if (TextUtils.equals(content.getLineType(), "2")) {
                    mSunmiPrinterService.setFontSize(30, null);
                    mSunmiPrinterService.printText("", null);
                } else {
                    // Size codes map from "1" at 45 down to "10" at 20; "5" and any unmatched code
                    // keep the default 30.
                    float size = 30;
                    switch (content.getSize()) {
                        case "1":
                            size = 45;
                            break;
                        case "2":
                            size = 42;
                            break;
                        case "3":
                            size = 39;
                            break;
                        case "4":
                            size = 36;
                            break;
                        case "5":
                            size = 30;
                            break;
                        case "6":
                            size = 27;
                            break;
                        case "7":
                            size = 25;
                            break;
                        case "8":
                            size = 24;
                            break;
                        case "9":
                            size = 22;
                            break;
                        case "10":
                            size = 20;
                            break;
                    }
                    mSunmiPrinterService.setFontSize(size, null);
                    byte[] bold;
                    if (TextUtils.equals(content.getBold(), "0")) {
                        bold = new byte[]{};
                    } else {
                        bold = new byte[]{};
                    }
                    mSunmiPrinterService.sendRAWData(bold, null);
                    String locate = content.getLocate();
                    switch (locate.hashCode()) {
                        case 76:
                            if (locate.equals("")) {//左对齐
                                mSunmiPrinterService.setAlignment(0, null);
                            }
                            break;
                        case 77:
                            if (locate.equals("")) {//中间
                                mSunmiPrinterService.setAlignment(1, null);
                            }
                            break;
                        case 82:
                            if (locate.equals("")) {//右对齐
                                mSunmiPrinterService.setAlignment(2, null);
                            }
                            break;
                    }
                    // Only the first available source is printed, in this order: bitmap, image
                    // URL, barcode, then text.
                    if (content.getBitmap() != null) {
                        mSunmiPrinterService.printBitmap(content.getBitmap(), null);
                    } else if (!TextUtils.isEmpty(content.getImgUrl())) {
                        // The image is downloaded synchronously on the calling thread before
                        // printing.
                        Bitmap bitmap = PrintBitmapUtils.downloadBitmap(content.getImgUrl());
                        mSunmiPrinterService.printBitmap(bitmap, null);
                    } else if (!TextUtils.isEmpty(content.getBarcode())) {
                        // Bar type "2" sends a Code 128 command built by PrinterCommandEncoder
                        // plus one line feed; any other type prints a QR code with 6 and 3.
                        if (TextUtils.equals("2", content.getBarType())) {//条形码
                            String mBarcodeInfo = content.getBarcode();
                            byte[] lspt = PrinterCommandEncoder.buildCode128Command("" + mBarcodeInfo, 120, 2, 0);
                            mSunmiPrinterService.sendRAWData(lspt, null);
                            mSunmiPrinterService.lineWrap(1, null);
                        } else {//二维码
                            mSunmiPrinterService.printQRCode(content.getBarcode(), 6, 3, null);
                        }
                    } else if (!TextUtils.isEmpty(content.getContent())) {
                        // A newline is appended so each text bean ends its own line.
                        mSunmiPrinterService.printText(content.getContent() + "\n", null);
                    }
                }
                // A non-empty space value other than "0" is parsed as a line count, so "2" feeds 2
                // extra lines after the bean.
                if (!TextUtils.isEmpty(content.getSpace()) && !TextUtils.equals("0", content.getSpace())) {
                    mSunmiPrinterService.lineWrap(Integer.valueOf(content.getSpace()), null);
                }
            }
            // Feeds 3 lines once after the whole list.
            mSunmiPrinterService.lineWrap(3, null);
        } catch (RemoteException | NullPointerException e) {

        }
    }

    @Override
    public void printText(List contents, PrintCallback callback) {
        PrinterHelper.printText(this, contents, callback);
    }

    @Override
    public void printText(List<PrintContent> contents) {

    }

    @Override
    public void registerPrintCallback(PrintCallback callback) {
        // Replaces any previously registered callback.
        mPrinterCallback = callback;
    }

    @Override
    public void reset() {
        try {
            // Resets the printer through the service; a RemoteException is only printed.
            mSunmiPrinterService.printerInit(null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unregisterPrintCallback() {
        mPrinterCallback = null;
    }

    @Override
    public void cutPager() {

    }

    @Override
    public void reportResult(String result) {
        PrinterHelper.reportResult(this, result);
    }

    @Override
    public void changePrinter(String printerName) {
        PrinterHelper.changePrinter(this, printerName);
    }

    @Override
    public void checkPrinter(ConnectionListener listener) {
        PrinterHelper.checkPrinter(this, listener);
    }

    private void checkPrintStatus() {
        // Binds again only when the service is missing, reusing the stored context and callback.
        if (mSunmiPrinterService == null) {
            try {
                InnerPrinterManager.getInstance().bindService(mContext, mInnerPrinterCallback);
            } catch (InnerPrinterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void printText(String content, LocationType locationType) {
        // Defaults to no bold.
        printText(content, locationType, false);
    }

    @Override
    public void printText(String content, LocationType locationType, boolean isBoldface) {
        // Defaults to font size 30.
        printText(content, locationType, isBoldface, 30);
    }

    @Override
    public void printText(final String content, final LocationType locationType, final boolean isBoldface,
                          final int fontSize) {
        // Asks for a bind if needed, but the service may still be null when the io task runs; that
        // case is caught below.
        checkPrintStatus();
        // Returns at once; the work runs on io scheduler threads, which may differ between calls,
        // so nothing here orders separate calls.
        Observable.just(content).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String contents) throws Exception {
                        int align;
                        // LEFT maps to 0, CENTER to 1 and RIGHT to 2; any other value falls back
                        // to 0.
                        switch (locationType) {
                            case LEFT:
                                align = 0;
                                break;
                            case CENTER:
                                align = 1;
                                break;
                            case RIGHT:
                                align = 2;
                                break;
                            default:
                                align = 0;
                                break;
                        }
                        try {
                            // Alignment, font size and raw data are set before printText so they
                            // apply to this text.
                            mSunmiPrinterService.setAlignment(align, null);
                            mSunmiPrinterService.setFontSize(fontSize, null);
                            byte[] bold;
                            if (isBoldface) {
                                bold = new byte[]{};
                            } else {
                                bold = new byte[]{};
                            }
                            mSunmiPrinterService.sendRAWData(bold, null);
                            // A trailing newline ends the line, and each callback outcome is
                            // reported as a formatted string.
                            mSunmiPrinterService.printText(content + "\n", new InnerResultCallback() {

                                @Override
                                public void onRaiseException(int code, String msg) throws RemoteException {
                                    reportResult(String.format("code=%d,msg=%s", code, msg));
                                }

                                @Override
                                public void onPrintResult(int code, String msg) throws RemoteException {
                                    reportResult(String.format("code=%d,msg=%s", code, msg));
                                }

                                @Override
                                public void onReturnString(String msg) throws RemoteException {
                                    reportResult("result=" + msg);
                                }

                                @Override
                                public void onRunResult(boolean isSuccess) throws RemoteException {
                                    reportResult("isSuccess=" + isSuccess);
                                }

                            });
                        } catch (RemoteException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Emits the content so the chain completes; the main-thread consumer below
                        // ignores it.
                        return Observable.just(content);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
            }
        });
    }
}
