/*
 * Prints through the printer object taken from DeviceManager as another Printer2 implementation.
 * Each print method queues content with an add call, such as text, barcode, QR code or image, and
 * then calls start() to run the job, so every call is its own job. initPrinter must run first: it
 * fetches the printer once and keeps the context that the three-argument barcode call needs.
 * Callback registration does nothing here, while result reporting, printer switching and
 * connection checks are handed to PrinterHelper.
 */
package com.quarinex.printer.core.z90;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.Layout;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;
import com.fentavel.sdk.Printer;
import com.fentavel.sdk.print.PrnTextFont;
import com.fentavel.sdk.print.PrnTextStyle;

import device.DeviceManager;
import printer.ConnectionListener;
import printer.PrintCallback;
import printer.Printer2;
import printer.PrinterHelper;
import style.PrintTextStyle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class Z90Printer implements Printer2 {

    /**
     * Null until initPrinter or initUse runs; every print method dereferences it.
     */
    public Printer printer;
    public Context mContext;

    /**
     * Fetches the printer only if none is held, but replaces the stored context on every call.
     */
    @Override
    public void initPrinter(Context context) {
         if (printer == null) {
            printer = DeviceManager.getInstance().getPrinter();
        }
        mContext = context;
    }

    /**
     * Encodes the bitmap as PNG bytes for addImage; the stream starts with the bitmap's byte count
     * as capacity, and PNG is lossless, so the quality value has no effect.
     */
    public byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(
                bitmap.getByteCount());
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);      // 设置位图的压缩格式，质量为100%，并放入字节数组输出流中
        return stream.toByteArray();        // 将字节数组输出流转化为byte数组
    }

    @Override
    public void reset() {

    }

    @Override
    public void lineWarp(int linecnt) throws RemoteException, IOException {

    }

    @Override
    public void destroyPrinter() {


    }

    @Override
    public boolean isInit() {
        return false;
    }

    /**
     * Fetches the printer again even when one is already held, without touching mContext.
     */
    @Override
    public void initUse(Context context) {
         printer = DeviceManager.getInstance().getPrinter();
    }

    @Override
    public void cutPager() {

    }

    @Override
    public void printBarCode(String content, int width, int height) throws Exception {
        // Uses the context saved by initPrinter, so a null mContext reaches addBarCode if only
        // initUse was called.
        printer.addBarCode(mContext, content, width, height, true, Layout.Alignment.ALIGN_CENTER, BarcodeFormat.CODE_128);
        printer.start();
    }

    /**
     * The type argument is dropped; output is always CODE_128, centred.
     */
    @Override
    public void printBarCode(String content, int width, int height, int type) throws Exception {
        printBarCode(content,width,height);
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

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {
        printer.addImage(getBytesByBitmap(bitmap));
        printer.start();
    }

    /**
     * Adds a centred QR code with 300 and 300 as its size arguments and prints.
     */
    @Override
    public void printQRCode(String content) throws RemoteException {
        printer.addQrCode(content, 300, 300, Layout.Alignment.ALIGN_CENTER);
        printer.start();
    }

    /**
     * moduleSize and ecLevel fill the positions that the single-argument form gives 300 and 300.
     */
    @Override
    public void printQRCode(String content, int moduleSize, int ecLevel) throws RemoteException {
        printer.addQrCode(content, moduleSize, ecLevel, Layout.Alignment.ALIGN_CENTER);
        printer.start();
    }

    /**
     * The style is fixed: normal weight, letter spacing 0.1 and size 22. Empty or null content
     * adds nothing, but start() still runs.
     */
    @Override
    public void printText(String content) {

        PrintTextStyle align = new PrintTextStyle();
        align.setStyle(PrnTextStyle.NORMAL);
        align.setLetterSpacing(0.1f);
        align.setTextSize(22);

        if (!TextUtils.isEmpty(content)) {
            printer.addText(content,align);
        }
        printer.start();
    }

    /**
     * CENTER, LEFT and RIGHT map to centre, normal and opposite alignment; any other value, null
     * included, leaves the style's default.
     */
    @Override
    public void printText(String text, LocationType align) {
        PrintTextStyle txtStyle = new PrintTextStyle();
        if( align == LocationType.CENTER)
            txtStyle.setAli(Layout.Alignment.ALIGN_CENTER);
        else if( align == LocationType.LEFT)
            txtStyle.setAli(Layout.Alignment.ALIGN_NORMAL);
        else if( align == LocationType.RIGHT)
            txtStyle.setAli(Layout.Alignment.ALIGN_OPPOSITE);
        printer.addText(text,txtStyle);
        printer.start();
    }

    @Override
    public void printText(String text, LocationType align, boolean isBold) {
        PrintTextStyle txtStyle = new PrintTextStyle();
        if( align == LocationType.CENTER)
            txtStyle.setAli(Layout.Alignment.ALIGN_CENTER);
        else if( align == LocationType.LEFT)
            txtStyle.setAli(Layout.Alignment.ALIGN_NORMAL);
        else if( align == LocationType.RIGHT)
            txtStyle.setAli(Layout.Alignment.ALIGN_OPPOSITE);
        if( isBold )
            txtStyle.setFont(PrnTextFont.DEFAULT_BOLD);
        else
            txtStyle.setFont(PrnTextFont.DEFAULT);
        printer.addText(text, txtStyle);
        printer.start();
    }

    @Override
    public void printText(String text, LocationType align, boolean isBold, int textSize) {
        PrintTextStyle txtStyle = new PrintTextStyle();
        if( align == LocationType.CENTER)
            txtStyle.setAli(Layout.Alignment.ALIGN_CENTER);
        else if( align == LocationType.LEFT)
            txtStyle.setAli(Layout.Alignment.ALIGN_NORMAL);
        else if( align == LocationType.RIGHT)
            txtStyle.setAli(Layout.Alignment.ALIGN_OPPOSITE);
        if( isBold )
            txtStyle.setFont(PrnTextFont.DEFAULT_BOLD);
        else
            txtStyle.setFont(PrnTextFont.DEFAULT);

        // Size codes 1 and 2 give 24 and 48; every other value, 0 included, gives 72.
        switch (textSize) {
            case 1:
                txtStyle.setTextSize(24);
                break;
            case 2:
                txtStyle.setTextSize(48);
                break;
            default:
                txtStyle.setTextSize(72);
                break;
        }
        printer.addText(text, txtStyle);
        printer.start();
    }

    /**
     * Each entry goes through printText(String), so a list of three prints as three separate jobs.
     */
    @Override
    public void printText(List<PrintContent> list) {
        for(int i=0; i<list.size(); i++) {
            printText(list.get(i).getContent());
        }
    }

    /**
     * Queues every bean and calls start() once, so the whole list prints as one job. getBarcode,
     * getSpace and getSize must not be null here, since they are trimmed or switched on directly.
     * A non-numeric space value throws NumberFormatException part way through the queue.
     */
    @Override
    public void printText(Context context, List<PrintBean> list) {
        for(int i=0; i<list.size(); i++) {
            PrintBean bean = list.get(i);
            String barcode = bean.getBarcode();
            String align= bean.getLocate();
            String space = bean.getSpace();
            String content = bean.getContent();
            String size = bean.getSize();
            String bold = bean.getBold();
            PrintTextStyle txtStyle = new PrintTextStyle();

            // A non-blank barcode makes the bean a 400 by 100 CODE_128 barcode; its text fields
            // are then ignored.
            if (!TextUtils.isEmpty(barcode.trim())) {
                printer.addBarCode(context, barcode, 400, 100, true, Layout.Alignment.ALIGN_CENTER, BarcodeFormat.CODE_128);
                // The trimmed space value is the number of lines fed after the barcode.
                if (!TextUtils.isEmpty(space.trim())) {
                    printer.feedLine(Integer.parseInt(space.trim()));
                }
            } else {
                // Size "1" gives 24, "2" gives 48 and any other string gives 72, the same mapping
                // as the textSize overload.
                switch (size) {
                    case "1":
                        txtStyle.setTextSize(24);
                        break;
                    case "2":
                        txtStyle.setTextSize(48);
                        break;
                    default:
                        txtStyle.setTextSize(72);
                        break;
                }

                if ("".equals(align)) {
                    txtStyle.setAli(Layout.Alignment.ALIGN_NORMAL);
                } else if ("".equals(align)) {
                    txtStyle.setAli(Layout.Alignment.ALIGN_OPPOSITE);
                } else if ("".equals(align)) {
                    txtStyle.setAli(Layout.Alignment.ALIGN_CENTER);
                }

                // Only "0" selects the regular font; any other value, null included, prints bold.
                if ("0".equals(bold)) {
                    txtStyle.setFont(PrnTextFont.DEFAULT);
                } else {
                    txtStyle.setFont(PrnTextFont.DEFAULT_BOLD);
                }
                printer.addText(content,txtStyle);
                if (!TextUtils.isEmpty(space.trim())) {
                    // The untrimmed value is parsed here, so it must hold only digits even though
                    // the check above trims it.
                    printer.feedLine(Integer.parseInt(space));
                }
            }
        }
        // One start() prints everything queued by the loop; an empty list still calls it.
        printer.start();
    }

    /**
     * Callbacks are not stored, so nothing is notified of results from this printer.
     */
    @Override
    public void registerPrintCallback(PrintCallback callback) {

    }

    @Override
    public void unregisterPrintCallback() {

    }

    /**
     * Like reportResult, checkPrinter and the callback-taking printText, this passes this instance
     * on to PrinterHelper.
     */
    @Override
    public void changePrinter(String addr) {
        PrinterHelper.changePrinter(Z90Printer.this, addr);
    }

    @Override
    public void reportResult(String data) {
        PrinterHelper.reportResult(Z90Printer.this, data);
    }

    @Override
    public void checkPrinter(ConnectionListener listener) {
        PrinterHelper.checkPrinter(Z90Printer.this, listener);
    }

    @Override
    public void printText(List result, PrintCallback listener) {
        PrinterHelper.printText(Z90Printer.this, result, listener);
    }


}
