/*
 * Subclasses report print progress from any thread by calling sendMessage. The main-thread Handler
 * turns each message into a PrintCallback call, reading the text out of the message's Bundle.
 * Connection checks, printer changes, result reports and text printing are all passed to
 * PrinterHelper with this printer as the argument. mContext and singleExecutorService are not set
 * here; subclasses hold them.
 */
package com.quarinex.printer.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.ExecutorService;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.Printer2;
import printer.PrinterHelper;

/**
 * Common part of the printers that report through sendMessage: what 1 = success, 2 = failure,
 * 3 = printing, 4 = printer lost; results reach the registered callback on the main thread.
 */
public abstract class BasePrinter implements Printer2 {

    protected Context mContext;
    protected PrintCallback mPrinterCallback;
    protected ExecutorService singleExecutorService;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The callback is read when the message is handled, so results still queued when
            // unregisterPrintCallback runs are dropped.
            if (mPrinterCallback == null) {
                return;
            }
            String des = msg.getData() != null ? msg.getData().getString("msg") : "";
            switch (msg.what) {
                case 1:
                    mPrinterCallback.onSuccess();
                    break;
                case 2:
                    // A failure carries -1001 and a lost printer -1000, each with the text passed
                    // to sendMessage.
                    mPrinterCallback.onFailure(-1001, des);
                    break;
                case 3:
                    mPrinterCallback.onPrinting();
                    break;
                case 4:
                    mPrinterCallback.onFailure(-1000, des);
                    break;
                default:
                    break;
            }
        }
    };

    protected void sendMessage(int what, String msg) {
        // obtainMessage takes a message from the pool. The text travels under the key "msg", which
        // handleMessage reads back.
        Message message = mHandler.obtainMessage(what);
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    public void checkPrinter(ConnectionListener listener) {
        PrinterHelper.checkPrinter(this, listener);
    }

    @Override
    public void changePrinter(String name) {
        PrinterHelper.changePrinter(this, name);
    }

    @Override
    public void reportResult(String result) {
        PrinterHelper.reportResult(this, result);
    }

    @Override
    public void registerPrintCallback(PrintCallback callback) {
        // Only one callback is held; a new registration replaces the old one.
        mPrinterCallback = callback;
    }

    @Override
    public void unregisterPrintCallback() {
        mPrinterCallback = null;
    }

    @Override
    public void printText(List printBeans, PrintCallback callback) {
        // The callback given here goes straight to PrinterHelper and is not stored in
        // mPrinterCallback.
        PrinterHelper.printText(this, printBeans, callback);
    }
}
