/*
 * Adapts the Printer2 interface to a serial printer connection. initPrinter loads native libraries
 * once, guarded by the isInit flag, and initUse creates the connection that the output methods
 * write to. Only line feeds, the three-argument barcode, the empty-string call in
 * printImaginaryLine and plain text are sent; the other print overloads are empty. List printing,
 * result reporting, printer switching and connection checks are handed to PrinterHelper along with
 * this instance. lineWarp and printImaginaryLine use the connection without a null check, so
 * initUse must run before them.
 */
package com.quarinex.printer.core.msm;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.PrinterHelper;
import printer.Printer2;

import java.io.IOException;
import java.util.List;

import app.printer3.NativeLibLoader;

public class MsmPrinter implements Printer2 {
    /**
     * Null until initUse runs; destroyPrinter closes it but leaves the reference in place.
     */
    public com.jalnevel.mylibrary.SerialPrinter mPrintConnect = null;
    public boolean isInit;

    @Override
    public void initPrinter(Context context) {
        // The flag is set before loading, so a second call skips loading even if the first load
        // threw.
        if (!isInit) {
            isInit = true;
            NativeLibLoader.loadNativeLib(context);
        }
    }

    @Override
    public void destroyPrinter() {
        // Skips closing when initUse never ran.
        if (mPrintConnect != null) {
            mPrintConnect.close();
        }
    }

    @Override
    public boolean isInit() {
        return isInit;
    }

    @Override
    public void initUse(Context context) {

        // Each call builds a new connection object in place of the previous reference.
        mPrintConnect = new com.jalnevel.mylibrary.SerialPrinter(context);
    }

    @Override
    public void lineWarp(int line) throws IOException {
        int i = 0;


        // Writes one newline byte per requested line, so 3 sends three bytes; zero or a negative
        // count sends none but still flushes.
        for (i = 0; i < line; i++) {

            mPrintConnect.getos().write((char) 10);
        }
        mPrintConnect.getos().flush();
    }

    @Override
    public void printBarCode(String data, int width, int height) throws Exception {
        // Returns silently before initUse, so nothing is printed or reported.
        if (mPrintConnect == null) {
            return;
        }
        mPrintConnect.printBarcode(data, width, height);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width) throws Exception {

    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textposition) throws Exception {

    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {

    }

    @Override
    public void printImaginaryLine() throws RemoteException {

        mPrintConnect.printText("");
    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void printQRCode(String data) {


    }

    @Override
    public void printQRCode(String data, int width, int height) throws RemoteException {

    }

    @Override
    public void printText(List contents, PrintCallback callback) {

        // Passes this printer, the list and the callback to PrinterHelper.
        PrinterHelper.printText(this, contents, callback);
    }

    @Override
    public void printText(String content) {
        if (mPrintConnect == null) {
            return;
        }
        mPrintConnect.printText(content);
    }

    @Override
    public void printText(String content, LocationType locationType) {

    }

    @Override
    public void printText(String contents, LocationType locationType, boolean boldface) {

    }

    @Override
    public void printText(String contents, LocationType locationType, boolean boldface, int fontsize) {

    }

    @Override
    public void printText(List<PrintContent> contents) {

    }

    @Override
    public void printText(Context context, List<PrintBean> contents) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void registerPrintCallback(PrintCallback callback) {

    }

    @Override
    public void unregisterPrintCallback() {

    }

    @Override
    public void cutPager() {

    }

    @Override
    public void reportResult(String result) {

        // Result reporting for this printer is handled entirely by PrinterHelper.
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
}
