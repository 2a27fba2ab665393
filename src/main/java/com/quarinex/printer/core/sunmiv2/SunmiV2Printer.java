/*
 * Drives a Sunmi built-in printer through the SunmiPrinterService handle that InnerPrinterManager
 * delivers once the bind started by bindService connects. ConnectionCallback writes the shared
 * connection state (isConnected and mSunmiPrinterService), and the print methods call
 * checkPrintStatus to start a rebind when that state is missing, then go on with whatever service
 * reference is current. Results from the service's asynchronous InnerResultCallback either go
 * straight to a caller-supplied PrintCallback or pass through sendMessage to a main-looper Handler
 * that forwards them to the registered mPrinterCallback, and every outcome is also logged through
 * PrinterHelper.reportResult. List printing runs as one buffered transaction: enter the buffer,
 * format and print each bean, feed paper, commit with a callback, then exit. initPrinter has to
 * run first so that mContext is set before any bind.
 */
package com.quarinex.printer.core.sunmiv2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

public class SunmiV2Printer implements Printer2 {

    /**
     * Service handle, null until ConnectionCallback.onConnected stores it. destroyPrinter sets it
     * back to null, and so do the failure paths of printText(Context, List), which makes the next
     * checkPrintStatus rebind.
     */
    private SunmiPrinterService mSunmiPrinterService;
    /**
     * One instance serves both bindService and unBindService, so the same object must be passed to
     * both calls. checkPrinter or initPrinter creates it lazily.
     */
    private ConnectionCallback mInnerPrinterCallback;
    /**
     * Receiver for the notifications the main-thread handler forwards. While it is null, those
     * notifications are dropped.
     */
    private PrintCallback mPrinterCallback;
    private Context mContext;
    /**
     * Set true in onConnected and false in onDisconnected. Every connection check pairs it with a
     * non-null service reference.
     */
    private boolean isConnected = false;

    /**
     * A bind failure goes straight to the given listener as code 2. With no listener it becomes
     * handler message 2, which surfaces as onFailure(-1001, msg) only if a print callback is
     * registered. A successful bind is reported later, through ConnectionCallback.onConnected.
     */
    private void bindService(ConnectionListener callback) {
        try {
            InnerPrinterManager.getInstance().bindService(mContext, mInnerPrinterCallback);
        } catch (InnerPrinterException e) {
            if (callback != null) {
                callback.onFailure(2, e.getMessage());
            } else {
                sendMessage(2, e.getMessage());
            }
        }
    }

    @Override
    public void checkPrinter(ConnectionListener connectionListener) {
        if (mInnerPrinterCallback == null) {
            mInnerPrinterCallback = new ConnectionCallback();
        }
        mInnerPrinterCallback.setCallback(connectionListener);
        if (isConnected && mSunmiPrinterService != null) {
            connectionListener.onConnectionSuccess(this);
        } else {
            bindService(connectionListener);
        }
    }

    /**
     * Starts a bind but does not wait for it. The calling print method continues at once, so a
     * service that is still null produces a NullPointerException, which those callers catch and
     * report as a failure.
     */
    private void checkPrintStatus() {
        if (!isConnected || mSunmiPrinterService == null) {
            bindService(null);
        }
    }

    @Override
    public void initUse(Context context) {

    }

    @Override
    public void printText(List<PrintContent> contents) {

    }

    /**
     * Goes through the printer that PrinterFactory returns, with left alignment, no bold and font
     * size 20.
     */
    @Override
    public void printText(String text) {
        PrinterFactory.getPrinter().printText(text, LocationType.LEFT, false, 20);
    }

    @Override
    public void printText(String text, LocationType locate) {
        printText(text, locate, false);
    }

    @Override
    public void printText(String text, LocationType locate, boolean isBold) {
        printText(text, locate, false, 30);
    }

    /**
     * Observable.just plus flatMap moves the service calls onto the io scheduler. The value
     * re-emitted on the main thread is ignored, so the print outcome is reported only through the
     * InnerResultCallback below.
     */
    @Override
    public void printText(String content, LocationType locate, boolean isBold, int fontSize) {
        checkPrintStatus();
        // If the printer is not yet bound, mSunmiPrinterService may still be null here.
        // setFontSize then throws the NullPointerException that the catch block below turns into
        // failure message 2.
        Observable.just(content).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String s) throws Exception {
                        try {
                            mSunmiPrinterService.setFontSize(fontSize, null);
                            mSunmiPrinterService.sendRAWData(isBold ? new byte[]{} : new byte[]{}, null);
                            // Service alignment codes are 0 for left, 1 for center and 2 for
                            // right. Any other LocationType leaves the alignment from the previous
                            // job in place.
                            if (locate == LocationType.LEFT) {
                                mSunmiPrinterService.setAlignment(0, null);
                            } else if (locate == LocationType.CENTER) {
                                mSunmiPrinterService.setAlignment(1, null);
                            } else if (locate == LocationType.RIGHT) {
                                mSunmiPrinterService.setAlignment(2, null);
                            }
                            // The appended newline ends the line, so the text prints as its own
                            // line.
                            mSunmiPrinterService.printText(content + "\n", new InnerResultCallback() {
                                @Override
                                public void onRunResult(boolean isSuccess) throws RemoteException {
                                    // Success becomes message 1, which the handler turns into
                                    // onSuccess. Failure becomes message 2, which it turns into
                                    // onFailure(-1001, ""). The log report is written whether or
                                    // not a callback is registered.
                                    if (mPrinterCallback != null) {
                                        if (isSuccess) {
                                            sendMessage(1, "");
                                        } else {
                                            sendMessage(2, "");
                                        }
                                    }
                                    reportResult("isSuccess=" + isSuccess);
                                }

                                @Override
                                public void onReturnString(String result) throws RemoteException {
                                    if (mPrinterCallback != null) {
                                        sendMessage(2, result);
                                    }
                                    reportResult("result=" + result);
                                }

                                @Override
                                public void onPrintResult(int code, String error) throws RemoteException {
                                    reportResult(String.format("code=%d,msg=%s", code, error));
                                }

                                @Override
                                public void onRaiseException(int no, String msg) throws RemoteException {
                                    if (mPrinterCallback != null) {
                                        sendMessage(2, msg);
                                    }
                                    reportResult(String.format("code=%d,msg=%s", no, msg));
                                }
                            });
                        } catch (RemoteException | NullPointerException e) {
                            // The exception message reaches the registered callback through the
                            // handler, on the main thread.
                            sendMessage(2, e.getMessage());
                        }
                        return Observable.just(content);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    @Override
    public void printBarCode(String barcode, int width, int height) throws Exception {
        // Defaults the barcode type to 8.
        printBarCode(barcode, width, height, 8);
    }

    @Override
    public void printBarCode(String barcode, int width, int height, int barcodeType) throws Exception {
        // Defaults the text position to 0.
        printBarCode(barcode, width, height, barcodeType,0);
    }

    @Override
    public void printBarCode(String barcode, int width, int height, int barcodeType, int textPosition) throws Exception {
        // The service takes its arguments in the order type, height, width, position, so this call
        // reorders the parameters received here. Nothing here checks for a missing connection, so
        // a null service throws a NullPointerException out to the caller.
        mSunmiPrinterService.printBarCode(barcode,barcodeType,height,width,textPosition,null);
    }

    @Override
    public void printQRCode(String qrCode) throws RemoteException {
        // Prints with the fixed parameters 4 and 3, and no result callback is attached.
        mSunmiPrinterService.printQRCode(qrCode, 4, 3, null);
    }

    @Override
    public void printQRCode(String qrCode, int width, int height) throws RemoteException {
        mSunmiPrinterService.printQRCode(qrCode, 4, 3, null);
    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {
        if (bitmap!=null&&!bitmap.isRecycled()) {
            checkPrintStatus();
            try {
                // Resets the printer's formatting so that settings from earlier jobs do not affect
                // the image.
                mSunmiPrinterService.printerInit(null);
                mSunmiPrinterService.printBitmap(bitmap, new InnerResultCallback() {
                    @Override
                    public void onRunResult(boolean isSuccess) throws RemoteException {
                        reportResult("isSuccess=" + isSuccess);
                    }

                    @Override
                    public void onReturnString(String result) throws RemoteException {
                        reportResult("result=" + result);
                    }

                    @Override
                    public void onPrintResult(int code, String error) throws RemoteException {
                        reportResult(String.format("code=%d,msg=%s", code, error));
                    }

                    @Override
                    public void onRaiseException(int no, String msg) throws RemoteException {
                        reportResult(String.format("code=%d,msg=%s", no, msg));
                    }
                });

                // Queued right after the bitmap, before the asynchronous bitmap result arrives, to
                // feed three lines past the image.
                mSunmiPrinterService.lineWrap(3, null);
            } catch (RemoteException | NullPointerException e) {
                e.printStackTrace();
            }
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
    public void lineWarp(int line) throws RemoteException {
        mSunmiPrinterService.lineWrap(line, null);
    }

    @Override
    public void cutPager() {

    }

    @Override
    public void printText(List<PrintBean> printBeans, PrintCallback printerCallback) {
        try {
            // From here until the commit, the service queues the commands instead of printing them
            // one by one.
            mSunmiPrinterService.enterPrinterBuffer(true);
            for (PrintBean b : printBeans) {
                // Resets formatting for every bean, so size and alignment never carry over from
                // the previous bean.
                mSunmiPrinterService.printerInit(null);
                // Beans with lineType 1 or 2 ignore the size, bold, locate and content fields.
                // They print only the fixed text at size 30, then still get the space handling
                // below.
                if (TextUtils.equals(b.getLineType(), "1")) {
                    mSunmiPrinterService.setFontSize(30, null);
                    mSunmiPrinterService.printText("", null);
                } else if (TextUtils.equals(b.getLineType(), "2")) {
                    mSunmiPrinterService.setFontSize(30, null);
                    mSunmiPrinterService.printText("", null);
                } else {
                    // Maps size codes "1" to "10" onto font sizes from 45 down to 20, so "4" gives
                    // 36. Any other code keeps 30. A null size makes the String switch throw a
                    // NullPointerException, which aborts the whole batch.
                    float size = 30;
                    String sizeStr = b.getSize();
                    switch (sizeStr) {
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
                    mSunmiPrinterService.setFontSize(size, null);//字体大小

                    mSunmiPrinterService.sendRAWData(TextUtils.equals(b.getBold(), "0") ? new byte[]{} : new byte[]{}, null);

                    String locate = b.getLocate();
                    if (locate.equals("")) {
                        mSunmiPrinterService.setAlignment(0, null);
                    } else if (locate.equals("")) {
                        mSunmiPrinterService.setAlignment(1, null);
                    } else if (locate.equals("")) {
                        mSunmiPrinterService.setAlignment(2, null);
                    }
                    // Only the first non-empty field in the order image URL, barcode, content is
                    // printed for each bean.
                    if (!TextUtils.isEmpty(b.getImgUrl())) {
                        mSunmiPrinterService.printBitmap(PrintBitmapUtils.downloadBitmap(b.getImgUrl()), null);
                    } else if (!TextUtils.isEmpty(b.getBarcode())) {
                        // barType "2" sends a raw Code128 command built with the values 120, 2 and
                        // 0, then feeds one line. Any other barType prints the value as a QR code
                        // with parameters 6 and 3.
                        if (TextUtils.equals("2", b.getBarType())) {
                            mSunmiPrinterService.sendRAWData(PrinterCommandEncoder.buildCode128Command(b.getBarcode() + "", 120, 2, 0), null);
                            mSunmiPrinterService.lineWrap(1, null);
                        } else {
                            mSunmiPrinterService.printQRCode(b.getBarcode(), 6, 3, null);
                        }
                    } else if (!TextUtils.isEmpty(b.getContent())) {
                        mSunmiPrinterService.printText(b.getContent() + "\n", null);
                    }
                }
                // Adds the given number of blank lines after the bean, for example "2" gives
                // lineWrap(2). A non-numeric value throws NumberFormatException, which the catch
                // below reports through onFailure.
                if (!TextUtils.isEmpty(b.getSpace()) && !TextUtils.equals("0", b.getSpace())) {
                    mSunmiPrinterService.lineWrap(Integer.valueOf(b.getSpace()), null);
                }
            }
            // Three final feed lines move the last printed line past the tear bar.
            mSunmiPrinterService.lineWrap(3, null);
            // Results from the buffered job arrive asynchronously, possibly after this method
            // returns.
            mSunmiPrinterService.commitPrinterBufferWithCallback(new InnerResultCallback() {
                @Override
                public void onRunResult(boolean isSuccess) {
                    if (printerCallback != null) {
                        // Only a failed run is signalled here, as onCommandFailure(-1, ...).
                        // Success is left to onPrintResult.
                        if (!isSuccess) {
                            printerCallback.onCommandFailure(-1, "打印指令有错误");
                            reportResult("isSuccess=" + isSuccess);
                        }
                    }
                }

                @Override
                public void onReturnString(String result) {
                    reportResult("result=" + result);
                }

                @Override
                public void onPrintResult(int code, String error) throws RemoteException {
                    reportResult(String.format("code=%d,msg=%s", code, error));
                    if (printerCallback == null) {
                        return;
                    }
                    // Code 0 means the job printed. Any other code is reported as failure code 2,
                    // with a message that joins the service code, its error text and the printer
                    // state from updatePrinterState.
                    if (code == 0) {
                        printerCallback.onSuccess();
                    } else {
                        String statusStr = updatePrinterState(mSunmiPrinterService);
                        printerCallback.onFailure(2, "errorCode:" + code + " message:" + error + "#" + statusStr);
                    }
                }

                @Override
                public void onRaiseException(int no, String msg) {
                    if (printerCallback == null) {
                        return;
                    }
                    printerCallback.onCommandFailure(no, msg);
                    reportResult(String.format("code=%d,msg=%s", no, msg));
                }
            });
            // Closes the buffer mode opened before the loop.
            mSunmiPrinterService.exitPrinterBuffer(true);
        } catch (Exception e) {
            if (printerCallback != null) {
                printerCallback.onFailure(2, e.getMessage());
            }
        }
    }


    @Override
    public void printText(Context context, List<PrintBean> printBeans) {
        if (printBeans == null) return;
        checkPrintStatus();
        try {
            mSunmiPrinterService.enterPrinterBuffer(true);
            for (PrintBean b : printBeans) {
                mSunmiPrinterService.printerInit(null);
                if (TextUtils.equals(b.getLineType(), "1")) {
                    mSunmiPrinterService.setFontSize(30, null);
                    mSunmiPrinterService.printText("", null);
                } else if (TextUtils.equals(b.getLineType(), "2")) {
                    mSunmiPrinterService.setFontSize(30, null);
                    mSunmiPrinterService.printText("", null);
                } else {
                    float size = 30;
                    String sizeStr = b.getSize();
                    switch (sizeStr) {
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
                    mSunmiPrinterService.setFontSize(size, null);//字体大小

                    mSunmiPrinterService.sendRAWData(TextUtils.equals(b.getBold(), "0") ? new byte[]{} : new byte[]{}, null);

                    String locate = b.getLocate();
                    if (locate.equals("")) {
                        mSunmiPrinterService.setAlignment(0, null);
                    } else if (locate.equals("")) {
                        mSunmiPrinterService.setAlignment(1, null);
                    } else if (locate.equals("")) {
                        mSunmiPrinterService.setAlignment(2, null);
                    }
                    // An in-memory bitmap takes priority over an image URL. It is sent as raw ESC
                    // raster data rather than through printBitmap.
                    if (b.getBitmap() != null) {
                        mSunmiPrinterService.sendRAWData(PrintBitmapUtils.toEscRasterData(b.getBitmap()), null);
                    }else if (!TextUtils.isEmpty(b.getImgUrl())) {
                        mSunmiPrinterService.printBitmap(PrintBitmapUtils.downloadBitmap(b.getImgUrl()), null);
                    } else if (!TextUtils.isEmpty(b.getBarcode())) {
                        if (TextUtils.equals("2", b.getBarType())) {
                            mSunmiPrinterService.sendRAWData(PrinterCommandEncoder.buildCode128Command(b.getBarcode() + "", 120, 2, 0), null);
                            mSunmiPrinterService.lineWrap(1, null);
                        } else {
                            mSunmiPrinterService.printQRCode(b.getBarcode(), 6, 3, null);
                        }
                    } else if (!TextUtils.isEmpty(b.getContent())) {
                        mSunmiPrinterService.printText(b.getContent() + "\n", null);
                    }
                }
                if (!TextUtils.isEmpty(b.getSpace()) && !TextUtils.equals("0", b.getSpace())) {
                    mSunmiPrinterService.lineWrap(Integer.valueOf(b.getSpace()), null);
                }
            }
            mSunmiPrinterService.lineWrap(3, null);
            mSunmiPrinterService.commitPrinterBufferWithCallback(new InnerResultCallback() {
                @Override
                public void onRunResult(boolean isSuccess) throws RemoteException {
                    reportResult("isSuccess=" + isSuccess);
                }

                @Override
                public void onReturnString(String result) throws RemoteException {
                    reportResult("result=" + result);
                }

                @Override
                public void onPrintResult(int code, String error) throws RemoteException {
                    // On any non-zero code the service reference is dropped, so the next
                    // checkPrintStatus rebinds even though isConnected is still true.
                    if (code == 0) {
                        sendMessage(1, "");
                    } else {
                        mSunmiPrinterService = null;
                        sendMessage(2, error);
                    }
                    reportResult(String.format("code=%d,msg=%s", code, error));
                }

                @Override
                public void onRaiseException(int no, String msg) throws RemoteException {
                    reportResult(String.format("code=%d,msg=%s", no, msg));
                }
            });
            mSunmiPrinterService.exitPrinterBuffer(true);
        } catch (RemoteException e) {
            // Leaves buffer mode with false, not the true used on the normal path, before dropping
            // the service reference. Failure message 2 is sent only if a print callback is
            // registered.
            if (mSunmiPrinterService != null)
                try {
                    mSunmiPrinterService.exitPrinterBuffer(false);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            mSunmiPrinterService = null;
            if (mPrinterCallback != null) {
                sendMessage(2, "");
            }
        } catch (NullPointerException e) {
            mSunmiPrinterService = null;
            sendMessage(2, "");
        }
    }

    @Override
    public void reset() {

    }

    /**
     * Safe to call from any thread, because the handler belongs to the main looper. In this class,
     * code 1 means success and code 2 means failure. The text travels in the bundle under the key
     * "msg".
     */
    private void sendMessage(int what, String msg) {
        Message message = mHandler.obtainMessage();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * Asks the printer for its current state number and builds "printerState:<n> result:<text>",
     * with the text chosen for states 1 to 9 or by the default case. A null printer gives an empty
     * string without any query.
     */
    private String updatePrinterState(SunmiPrinterService printer) throws RemoteException {
        if (printer == null)
            return "";
        int state = printer.updatePrinterState();
        String result;
        switch (state) {
            case 1:
                result = "";
                break;
            case 2:
                result = "";
                break;
            case 3:
                result = "";
                break;
            case 4:
                result = "";
                break;
            case 5:
                result = "";
                break;
            case 6:
                result = "";
                break;
            case 7:
                result = "";
                break;
            case 8:
                result = "";
                break;
            case 9:
                result = "";
                break;
            default:
                result = "";
        }
        String status = "printerState:" + state + " result:" + result;
        return status;
    }

    // Forwards print results to the registered callback on the main thread
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The callback is checked when the message is delivered, so messages still queued
            // after unregisterPrintCallback are dropped.
            if (mPrinterCallback == null) {
                return;
            }
            Bundle data = msg.getData();
            String des = "";
            if (data != null) {
                des = data.getString("msg");
            }
            // Code 3 becomes onPrinting, 1 becomes onSuccess, 2 becomes onFailure(-1001) and 4
            // becomes onFailure(-1000). Other codes are ignored. This class itself sends only
            // codes 1 and 2.
            switch (msg.what) {
                case 3:
                    mPrinterCallback.onPrinting();
                    break;
                case 1:
                    mPrinterCallback.onSuccess();
                    break;
                case 2:
                    mPrinterCallback.onFailure(-1001, des);
                    break;
                case 4:
                    mPrinterCallback.onFailure(-1000, des);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void reportResult(String result) {
        PrinterHelper.reportResult(this, result);
    }

    @Override
    public void destroyPrinter() {
        try {
            InnerPrinterManager.getInstance().unBindService(mContext, mInnerPrinterCallback);
            mSunmiPrinterService = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changePrinter(String channelName) {
        PrinterHelper.changePrinter(this, channelName);
    }

    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void initPrinter(Context mContext) {
        this.mContext = mContext;
        if (mInnerPrinterCallback == null) {
            mInnerPrinterCallback = new ConnectionCallback();
            bindService(null);
        }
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
     * Copies bind events into the outer printer's connection fields and notifies the listener last
     * set through checkPrinter.
     */
    public class ConnectionCallback extends InnerPrinterCallback {
        private ConnectionListener callback;

        public void setCallback(ConnectionListener callback) {
            this.callback = callback;
        }

        @Override
        public void onConnected(SunmiPrinterService printerService) {
            isConnected = true;
            mSunmiPrinterService = printerService;

            if (callback != null) {
                callback.onConnectionSuccess(SunmiV2Printer.this);
            }
        }

        @Override
        public void onDisconnected() {
            isConnected = false;
            if (callback != null) {
                callback.onFailure(4, "打印机服务已断开");
            }
        }
    }
}
