/*
 * Adapts the Printer2 interface to a serial printer connection created by initPrinter and released
 * by destroyPrinter. Images and QR codes are scaled, sent after a character-size command, followed
 * by a two-second pause and one line feed, and every outcome is passed to reportResult, either as
 * a success string or as the exception message. Text is split on CRLF and written line by line
 * with a feed and a short pause after each. The located, bold and sized text overloads drop their
 * extra arguments and share the plain text path, and isInit reports false in all cases.
 */
package com.quarinex.printer.core.obm;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;
import com.quarinex.printer.utils.PrintBitmapUtils;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.PrinterHelper;
import printer.Printer2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import app.printer3.PrinterCommands;

public class ObmPrinter implements Printer2 {

    /**
     * Separator for printText; String.split treats it as a regex, which here matches a literal CR
     * followed by LF.
     */
    public String nr = "\r\n";
    private Context mContext;
    private com.jalnevel.mylibrary.SerialPrinter printConnect;

    @Override
    public void initPrinter(Context context) {
        // A null context leaves the connection unset, so later print calls have nothing to write
        // to.
        if (context == null) {
            return;
        }
        // Repeated calls reuse the existing connection, and mContext is only recorded when a
        // connection is created.
        if (printConnect == null) {
            mContext = context;
            printConnect = new com.jalnevel.mylibrary.SerialPrinter(mContext);
        }
    }

    @Override
    public void destroyPrinter() {
        if (printConnect != null) {
            printConnect.close();
            // Clearing the reference lets the next initPrinter build a fresh connection.
            printConnect = null;
        }

    }

    @Override
    public boolean isInit() {
        // Returns false whether or not a connection exists.
        return false;
    }

    @Override
    public void initUse(Context context) {

    }

    @Override
    public void lineWarp(int line) throws RemoteException, IOException {

    }

    @Override
    public void printBarCode(String data, int width, int height) throws Exception {
        printConnect.printBarcode(data, width, height);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width) throws Exception {
        // Forwards to the three-argument form with symbology in the width position and height as
        // height; the width argument is not used.
        printBarCode(data, symbology, height);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textPosition) throws Exception {

    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {
        try {

            // The image is scaled by PrintBitmapUtils before it is sent.
            Bitmap b = PrintBitmapUtils.scaleBitmap(bitmap);
            PrinterCommands.setCharSize(printConnect.getos(), 0x07);
            printConnect.printImage(b);

            // Blocks the calling thread for 2 seconds after the image is sent, before the single
            // line feed.
            Thread.sleep(2000);
            PrinterCommands.feedLines(printConnect.getos(), 1);
            // Success is reported as an empty string; a failure reports the exception message
            // instead.
            reportResult("");
        } catch (Exception e) {
            e.printStackTrace();
            reportResult("" + e.getMessage());
        }
    }

    @Override
    public void printImaginaryLine() throws RemoteException {

    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void printQRCode(String data) throws RemoteException {
        try {
            // The QR image is always generated at 360 by 360 before scaling.
            Bitmap b = PrintBitmapUtils.createQrBitmapSized(data, 360, 360);
            b = PrintBitmapUtils.scaleBitmap(b);
            PrinterCommands.setCharSize(printConnect.getos(), 0x07);
            printConnect.printImage(b);

            Thread.sleep(2000);
            PrinterCommands.feedLines(printConnect.getos(), 1);
            // On success the encoded data itself is reported as the result.
            reportResult("" + data);
        } catch (Exception e) {
            e.printStackTrace();
            reportResult("" + e.getMessage());
        }
    }

    @Override
    public void printQRCode(String data, int width, int height) throws RemoteException {
        try {
            // Non-positive sizes fall back to 360 separately, so width 0 and height 200 give a 360
            // by 200 image.
            if (width <= 0) {
                width = 360;
            }
            if (height <= 0) {
                height = 360;
            }
            Bitmap b = PrintBitmapUtils.createQrBitmapSized(data, width, height);
            b = PrintBitmapUtils.scaleBitmap(b);
            PrinterCommands.setCharSize(printConnect.getos(), 0x07);
            printConnect.printImage(b);

            Thread.sleep(2000);
            PrinterCommands.feedLines(printConnect.getos(), 1);
            reportResult("" + data);
        } catch (Exception e) {
            e.printStackTrace();
            reportResult("" + e.getMessage());
        }
    }

    @Override
    public void printText(List contents, PrintCallback callback) {
        PrinterHelper.printText(this, contents, callback);
    }

    @Override
    public void printText(String content) {

        // Spacing and size commands go out before the try, so failures here reach the caller
        // rather than reportResult.
        PrinterCommands.setLineSpacing(printConnect.getos(), 1);//行间距

        PrinterCommands.setCharSize(printConnect.getos(), 0x07);//字体大小设置
        // Split runs outside the try, so content must be non-null; for example "a\r\nb" yields two
        // lines, "a" and "b".
        List<String> list = Arrays.asList(content.split(nr));

        OutputStream os = printConnect.getos();
        try {
            byte[] nullbyte = new byte[]{};
            byte[] addCoinCommand = new byte[]{0x1B, 0x64};
            os.write(nullbyte, 0, 3);
            os.write(addCoinCommand, 0, addCoinCommand.length);
            Thread.sleep(125);
            // Each line is written, then one feed, then a space, then a 125 ms pause before the
            // next line.
            for (String pData : list) {
                byte[] byteData = pData.getBytes("");
                os.write(byteData);
                PrinterCommands.feedLines(os, 1);
                String str = " ";
                byte[] spac = str.getBytes("");
                os.write(spac);
                Thread.sleep(125);
            }
            // One final newline byte and a flush close the whole block.
            os.write(0x0A);
            os.flush();

            // On success the full original content, not the split lines, is reported.
            reportResult("" + content);
        } catch (Exception e) {
            e.printStackTrace();
            reportResult("" + e.getMessage());
        }
    }

    @Override
    public void printText(String content, LocationType locationType) {
        // Location is ignored; output matches printText(String).
        printText(content);
    }

    @Override
    public void printText(String contents, LocationType locationType, boolean boldface) {
        printText(contents);
    }

    @Override
    public void printText(String contents, LocationType locationType, boolean boldface, int fontsize) {
        printText(contents);
    }

    @Override
    public void printText(List<PrintContent> contents) {

        // Each item goes through printText(String) on its own, so each gets its own setup commands
        // and result report.
        for (int i = 0; i < contents.size(); i++) {
            printText(contents.get(i).getContent());
        }
    }

    @Override
    public void printText(Context context, List<PrintBean> contents) {

        // The context is not used; each bean's content is printed separately.
        for (int i = 0; i < contents.size(); i++) {
            printText(contents.get(i).getContent());
        }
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
