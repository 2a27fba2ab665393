/*
 * Adapts the terminal's built-in printer, reached through the eptapi Printer class, to the
 * BasePrinter interface. initPrinter binds the device service once through TerminalServiceHelper,
 * and destroyPrinter drops the callback and unbinds it. Each print method wraps its drawing
 * commands in a new Printer.Progress, stores it in the shared progress field and starts it; the
 * commands run in doPrint when the job executes, and the result code arrives in onFinish. Only the
 * scaled-text and PrintBean-list methods report outcomes through sendMessage, with 1 for success
 * and 2 for failure; the rest only log or print stack traces. Several interface methods are empty
 * or ignore their size and alignment parameters.
 */
package com.quarinex.printer.core.lda;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.quarinex.printer.base.BasePrinter;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;
import com.landicorp.android.eptapi.device.Printer;
import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;
import com.landicorp.android.eptapi.utils.QrCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import app.printer.PrinterErrorMessages;
import terminal.service.TerminalServiceHelper;

@Deprecated
public class LdaPrinter extends BasePrinter {
    /**
     * Log tag, used only by the onFinish of printText(String).
     */
    private static final String TAG = "ladprinter";
    /**
     * Holds the most recently created print job; every print method replaces it before calling
     * start(), so it never refers to an earlier job.
     */
    public Printer.Progress progress;
    public boolean isInit;

    /**
     * Binding errors are logged, and a failed bind clears isInit so that initPrinter tries it
     * again.
     */
    public void bindDeviceService(Context context) {
        try {
            TerminalServiceHelper.bindService(context);
        } catch (RequestException e) {
            isInit = false;
            e.printStackTrace();
        } catch (ServiceOccupiedException e) {
            isInit = false;
            e.printStackTrace();
        } catch (ReloginException e) {
            // A relogin error is only printed; isInit stays true, so initPrinter will not try the
            // bind again.
            e.printStackTrace();
        } catch (UnsupportMultiProcess unsupportMultiProcess) {
            isInit = false;
            unsupportMultiProcess.printStackTrace();
        }
    }

    @Override
    public void destroyPrinter() {
        // Clears the inherited callback reference first, then unbinds the service that
        // bindDeviceService bound.
        mPrinterCallback = null;// 置空callback
        TerminalServiceHelper.unbindService();
    }

    @Override
    public void initUse(Context context) {

    }

    public byte[] getBytesByBitmap(Bitmap bitmap) {
        // The initial capacity is the raw pixel byte count, for example 200 x 200 x 4 = 160,000
        // bytes for ARGB_8888, so the compressed PNG normally fits without the buffer growing. A
        // null bitmap throws NullPointerException here.
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getByteCount());
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();//PNG图片二进制数据
    }

    @Override
    public void initPrinter(Context context) {
        // The flag is set before binding and is cleared again if the bind fails, so a later
        // call retries it.
        if (!isInit) {
            isInit = true;
            bindDeviceService(context);
        }
    }

    @Override
    public boolean isInit() {
        return isInit;
    }

    @Override
    public void printBarCode(final String barcode, int width, int height) throws Exception {
        // width and height are not used; printer.printBarCode(barcode) prints with the device's
        // own defaults, and the empty onCrash and onFinish mean the caller gets no result.
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {
                printer.printBarCode(barcode);
            }

            @Override
            public void onCrash() {

            }

            @Override
            public void onFinish(int i) {
            }
        };
        try {
            // Only a RequestException is caught and printed here, even though the method declares
            // throws Exception.
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printBarCode(String barcode, int width, int height, int alginType) throws Exception {
        // The alignment is ignored, so this overload prints exactly like the three-argument one.
        printBarCode(barcode, width, height);
    }

    /**
     * This overload queues no job, so nothing is printed for any input.
     */
    @Override
    public void printBarCode(String barcode, int width, int height, int alginType, int type) throws Exception {

    }

    @Override
    public void printBitmap(final Context context, final Bitmap bitmap) {
        // The Context is not used, and the image is printed with fixed arguments whatever the
        // bitmap's dimensions are.
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {
                // The bitmap is encoded only when the job runs doPrint(), not when printBitmap
                // is called.
                printer.printImage(70, 200, 200, getBytesByBitmap(bitmap));
            }

            @Override
            public void onCrash() {

            }

            @Override
            public void onFinish(int i) {
            }
        };
        try {
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cutPager() {

    }

    @Override
    public void lineWarp(int number) throws RemoteException, IOException {
    }

    @Override
    public void printQRCode(final String content) throws RemoteException {
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {
                // The content is wrapped in a QrCode with the fixed second argument 2 and printed
                // with the fixed value 250; the empty callbacks give the caller no result.
                printer.printQrCode(70, new QrCode(content, 2), 250);

            }

            @Override
            public void onCrash() {

            }

            @Override
            public void onFinish(int i) {
            }
        };
        try {
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printQRCode(final String content, int width, final int height) throws RemoteException {
        // width is ignored; only height replaces the fixed 250 used by the one-argument overload.
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {
                printer.printQrCode(70, new QrCode(content, 2), height);

            }

            @Override
            public void onCrash() {

            }

            @Override
            public void onFinish(int i) {
            }
        };
        try {
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printText(final String text) {
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {//根据-需要设定字体格式
                // With null or empty text, doPrint returns without setting a format or printing,
                // and the job still reaches onFinish.
                if (!TextUtils.isEmpty(text)) {
                    // A fresh format is set on every non-empty call, with 1x1 scales, 16x8 ASCII
                    // and 24x24 hanzi dot sizes, so this method does not depend on a format left
                    // by earlier jobs.
                    Printer.Format format1 = new Printer.Format();
                    format1.setAscScale(Printer.Format.ASC_SC1x1);
                    format1.setAscSize(Printer.Format.ASC_DOT16x8);
                    format1.setHzScale(Printer.Format.HZ_SC1x1);
                    format1.setHzSize(Printer.Format.HZ_DOT24x24);
                    printer.setFormat(format1);
                    printer.printText(text);
                }
            }

            @Override
            public void onCrash() {

            }

            @Override
            public void onFinish(int i) {
                Log.e(TAG, "onFinish: " + i);
            }
        };

        try {
            // Only RequestException is caught. The job's outcome is logged in onFinish(), but no
            // callback is sent from this method.
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printText(final String text, LocationType Alignment) {
        // The alignment is ignored; the text prints with the fixed format of printText(String).
        printText(text);
    }


    @Override
    public void printText(String text, LocationType Alignment, boolean isBold) {
        // Both alignment and isBold are ignored.
        printText(text);
    }

    @Override
    public void printText(final String text, LocationType Alignment, boolean isBold, final int scale) {
        // Alignment and isBold are ignored; only scale changes the format.
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {//根据-需要设定字体格式
                Printer.Format fmt = new Printer.Format();
                // SC3x3 is the default, so any scale other than 1 or 2, for example 0 or 5, prints
                // at 3x3 just like 3.
                Printer.Format.HzScale hzScale = Printer.Format.HzScale.SC3x3;
                switch (scale) {
                    case 1:
                        hzScale = Printer.Format.HzScale.SC1x1;
                        break;
                    case 2:
                        hzScale = Printer.Format.HzScale.SC2x2;
                        break;
                    case 3:
                        hzScale = Printer.Format.HzScale.SC3x3;
                        break;
                }
                fmt.setHzScale(hzScale);
                fmt.setAscScale(Printer.Format.ASC_SC1x1);
                // The format is applied before the empty check, so it is set even when no text is
                // printed.
                printer.setFormat(fmt);
                if (!TextUtils.isEmpty(text)) {

                    printer.printText(text);

                }
            }

            // onCrash() reports the same failure code 2 as a non-zero result in onFinish(), so
            // listeners cannot tell the two paths apart.
            @Override
            public void onCrash() {
                sendMessage(2, "打印失败");
            }

            @Override
            public void onFinish(int i) {
                // Result code 0 means success and is passed on as 1 with an empty message; any
                // other code becomes 2 with the text from PrinterErrorMessages.errorMessage(i).
                if (i == 0) {

                    sendMessage(1, "");
                } else {
                    sendMessage(2, PrinterErrorMessages.errorMessage(i));
                }
            }
        };

        try {
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
            // Failing to start is reported as well, so a caller gets code 2 even when doPrint
            // never ran.
            sendMessage(2, "打印失败");
        }
    }

    @Override
    public void printText(final List<PrintContent> text) {
        // Items print in list order with whatever format the printer currently holds; only
        // getContent() is used, and null or empty contents are skipped. No result is reported, and
        // a null list throws NullPointerException inside doPrint only when the job runs.
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {
                for (int i = 0; i < text.size(); i++) {
                    if (!TextUtils.isEmpty(text.get(i).getContent())) {
                        printer.printText(text.get(i).getContent());
                    }

                }


            }

            @Override
            public void onCrash() {

            }

            @Override
            public void onFinish(int i) {
            }
        };
        try {
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void printImaginaryLine() throws RemoteException {

    }

    @Override
    public void printText(final Context context, final List<PrintBean> beans) {
        progress = new Printer.Progress() {
            @Override
            public void doPrint(Printer printer)
                    throws Exception {//根据-需要设定字体格式
                // Each bean is one row, checked in this order: line type, then barcode, then text.
                for (int i = 0; i < beans.size(); i++) {

                    PrintBean bean = beans.get(i);
                    // barcode and space are dereferenced with trim() and size is switched on, so a
                    // bean with null in any of them throws NullPointerException inside doPrint.
                    String barcode = bean.getBarcode();
                    String l = bean.getLocate();
                    String margin = bean.getSpace();
                    String text = bean.getContent();
                    String size = bean.getSize();
                    bean.getBold();

                    // Line types "1" and "2" print the same dashed line, and such a row skips
                    // barcode, text and margin handling entirely.
                    if (TextUtils.equals(bean.getLineType(), "1")) {
                        printer.printText("-------------------------\n");
                    } else if (TextUtils.equals(bean.getLineType(), "2")) {
                        printer.printText("-------------------------\n");
                    } else {
                        // A barcode of only spaces counts as empty, so that row is printed as text
                        // instead.
                        if (!TextUtils.isEmpty(barcode.trim())) {


                            // barType "2" selects a one-dimensional barcode; any other value,
                            // including null, prints a QR code.
                            if (TextUtils.equals("2", bean.getBarType())) {

                                Printer.Format fmt = new Printer.Format();
                                fmt.setAscSize(Printer.Format.ASC_DOT24x12);
                                fmt.setAscScale(Printer.Format.ASC_SC2x2);
                                printer.setFormat(fmt);
                                printer.printBarCode(Printer.Alignment.CENTER, -1, 112, barcode);

                            } else {

                                // The QR content is the trimmed barcode, with the fixed values 2
                                // and 200.
                                printer.printQrCode(Printer.Alignment.CENTER, new QrCode(barcode.trim(), 2), 200);//打印条码
                            }
                            //需要间隔
                            if (!TextUtils.isEmpty(margin.trim())) {
                                // The trimmed margin is parsed, so " 8" is read as 8.
                                printer.feedLine(Integer.parseInt(margin.trim()));//设置行间距

                            }

                        } else {
                            Printer.Format fmtImage = new Printer.Format();
                            // Text rows default to SC1x1 scale and Format.HZ_DOT24x24 size; a size
                            // code outside "1".."6" keeps these defaults instead of failing.
                            Printer.Format.HzScale scale = Printer.Format.HzScale.SC1x1;
                            Printer.Format.HzSize hzSize = Printer.Format.HZ_DOT24x24;

                            // Each size code sets both values together; for example "4" gives
                            // SC2x1 scale with HZ_DOT24x16, and "6" keeps 1x1 but shrinks to
                            // HZ_DOT16x16.
                            switch (size) {
                                case "1":
                                    scale = Printer.Format.HzScale.SC3x3;
                                    hzSize = Printer.Format.HZ_DOT32x24;
                                    break;
                                case "2":
                                    scale = Printer.Format.HzScale.SC3x1;
                                    hzSize = Printer.Format.HZ_DOT32x24;
                                    break;
                                case "3":
                                    scale = Printer.Format.HzScale.SC2x2;
                                    hzSize = Printer.Format.HZ_DOT24x24;
                                    break;
                                case "4":
                                    scale = Printer.Format.HzScale.SC2x1;
                                    hzSize = Printer.Format.HZ_DOT24x16;
                                    break;
                                case "5":
                                    scale = Printer.Format.HzScale.SC1x1;
                                    hzSize = Printer.Format.HZ_DOT24x24;
                                    break;
                                case "6":
                                    scale = Printer.Format.HzScale.SC1x1;
                                    hzSize = Printer.Format.HZ_DOT16x16;
                                    break;

                            }


                            fmtImage.setHzScale(scale);
                            fmtImage.setHzSize(hzSize);

                            fmtImage.setAscScale(Printer.Format.ASC_SC1x1);


                            printer.setFormat(fmtImage);
                            // The locate value picks left, right or centre alignment; any other
                            // value, including null, prints no text for the row, though the format
                            // and margin still apply.
                            if ("L".equals(l)) {

                                printer.printText(Printer.Alignment.LEFT, text);

                                printer.printMid("");//添加行间换行

                            } else if ("R".equals(l)) {

                                printer.printText(Printer.Alignment.RIGHT, text);

                                printer.printMid("");//添加行间换行

                            } else if ("M".equals(l)) {

                                printer.printText(Printer.Alignment.CENTER, text);

                                printer.printMid("");//添加行间换行

                            }

                            if (!TextUtils.isEmpty(margin.trim())) {
                                // The margin must be a number of lines, so "8" feeds 8 lines;
                                // non-numeric text throws NumberFormatException inside doPrint and
                                // stops the remaining rows.
                                printer.feedLine(Integer.parseInt(margin));//设置行间距

                            }
                        }

                    }
                }
            }

            @Override
            public void onCrash() {
                // Uses the same failure code as the scaled-text method, so both methods report
                // failures in one way.
                sendMessage(2, "打印失败");
            }

            @Override
            public void onFinish(int i) {
                if (i == 0) {

                    // Success and failure codes map the same way as in the scaled-text printText.
                    sendMessage(1, "");
                } else {
                    sendMessage(2, PrinterErrorMessages.errorMessage(i));
                }
            }
        };


        try {
            progress.start();//执行打印任务
        } catch (RequestException e) {
            e.printStackTrace();
            // A RequestException from start() is reported as code 2, so the caller learns that the
            // whole list was not printed.
            sendMessage(2, "打印失败");
        }
    }

    @Override
    public void reset() {

    }
}
