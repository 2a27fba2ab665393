/*
 * Drives a Bluetooth ESC/POS receipt printer through an EscPosPrinter instance for the Printer2
 * interface. Most print methods first check the adapter and the stored Bluetooth address on the
 * calling thread. They then queue a job on a lazily created single-thread executor, which opens
 * the link on demand and writes text, barcodes, images or formatted rows. Outcomes reach the
 * registered PrintCallback through a main-looper Handler fed by sendMessage, using what code 1 for
 * success, 2 for failure and 3 for printing. initPrinter must run before printing; destroyPrinter
 * and unregisterPrintCallback stop the executor and drop the link, and a broadcast receiver does
 * the same when Bluetooth turns off.
 */
package com.quarinex.printer.core.lpk130;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.gprinter.command.EscCommand;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintBrand;
import com.quarinex.printer.base.model.PrintContent;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.printer.utils.PrintBitmapUtils;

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

import printer.EscPosPrinter;
import printer.util.PreferenceStore;
import printer.util.PrinterCommandEncoder;
import printer.util.PrinterImageUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LPK130Printer implements Printer2 {
    /**
     * Set by registerPrintCallback; while it is null, handleMessage drops every message.
     */
    private PrintCallback printerCallback;
    /**
     * Created in initPrinter and set to null in destroyPrinter, so each queued job checks it for
     * null before use.
     */
    private EscPosPrinter lpk130;
    /**
     * Jobs run one at a time on this executor, so connect, write and status reads never overlap.
     * shutdownNow discards queued jobs, and the field is reset so the next job gets a fresh
     * executor.
     */
    private ExecutorService singleExecutorService;
    private Context mContext;
    private BroadcastReceiver mBOperationReceiver = null;
    /**
     * Volatile because it is written on the executor thread and also from the main thread through
     * the receiver and teardown methods.
     */
    private volatile boolean isConnect = false;

    /**
     * The limit depends on the configured text width. At width 50 a code of up to 15 characters
     * fits; at any other width up to 28 fits. For example, a 20-character code is out of width at
     * 50 but fits otherwise.
     */
    private boolean barcodeOutOfWidth(String barcode) {
        boolean out = true;
        if (PrinterFactory.getTextWidth() == 50) {
            if (barcode.length() <= 15) {
                out = false;
            }
        } else {
            if (barcode.length() <= 28) {
                out = false;
            }
        }
        return out;
    }

    @Override
    public void initUse(Context context) {
    }

    @Override
    public void reset() {

    }

    /**
     * Bound to the main looper, so callbacks run on the main thread even when sendMessage is
     * called from the executor. The text comes from the "msg" bundle key, and unknown what codes
     * are ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (printerCallback == null) {
                return;
            }
            Bundle bundle = msg.getData();
            String j = "";
            if (bundle != null) {
                j = bundle.getString("msg");
            }

            switch (msg.what) {
                case 1:
                    printerCallback.onSuccess();
                    break;
                case 2:
                    // Every failure uses code -1001; the text may be empty, an address-free notice
                    // or a full stack trace.
                    printerCallback.onFailure(-1001, j);
                    break;
                case 3:
                    printerCallback.onPrinting();
                    break;
            }
        }
    };

    private boolean checkBluetooth() {
        // A missing adapter is reported straight to the callback on the calling thread, not
        // through the Handler.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            if (printerCallback != null) {
                printerCallback.onFailure(-1, "设备不支持蓝牙");
            }
            return false;
        }
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // enable() only requests that the adapter turn on and returns at once, so the check
            // carries on without waiting.
            BluetoothAdapter.getDefaultAdapter().enable();
        }

        // Without a stored address nothing is queued, and the failure is posted through the
        // Handler.
        if (TextUtils.isEmpty(PreferenceStore.getBluetoothAddress())) {
            sendMessage(2, "蓝牙未配对，请重新进行蓝牙配对。");
            return false;
        }
        return true;
    }

    private void sendMessage(int code, String j) {
        // Packs the text under the same "msg" key that handleMessage reads back.
        Message message = mHandler.obtainMessage();
        message.what = code;
        Bundle bundle = new Bundle();
        bundle.putString("msg", j);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    private void disconnect() {
        // The flag is cleared only when a printer exists to close.
        if (isConnect) {
            if (lpk130 != null) {
                lpk130.close();
                isConnect = false;
            }
        }
    }

    private void connect(String macAddress) {
        // An open link is reused, so consecutive jobs do not reopen it.
        if (isConnect) {
            return;
        }
        if (lpk130 == null) {
            return;
        }
        if (TextUtils.isEmpty(macAddress)) {
            sendMessage(2, "蓝牙未配对，请重新进行蓝牙配对。");
            isConnect = false;
            return;
        }
        // An open() result of 0 counts as connected. Any other value leaves the flag false,
        // reports the address and posts a failure with empty text.
        isConnect = lpk130.open(macAddress) == 0;
        if (!isConnect) {
            reportResult("" + macAddress);
            sendMessage(2, "");
        }
    }

    @Override
    public void initPrinter(Context context) {
        // Repeated calls keep the existing printer, and registerBOperationReceiver returns early
        // if a receiver is already set, so neither is created twice.
        mContext = context;
        if (lpk130 == null) {
            lpk130 = new EscPosPrinter();
        }
        registerBOperationReceiver();
    }

    @Override
    public void destroyPrinter() {
        // The executor is stopped first so that queued jobs are discarded rather than reconnecting
        // after the close.
        shutdownExecutor();
        disconnect();
        unregisterBOperationReceiver();
        lpk130 = null;
    }

    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void printImaginaryLine() throws RemoteException {
    }

    @Override
    public void printFullLine() throws RemoteException {
    }

    @Override
    public void changePrinter(String address) {
        // The address argument is not read. The job only disconnects, queued behind pending jobs,
        // so the next job reconnects using the stored address.
        getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                disconnect();
            }
        });
    }

    @Override
    public void registerPrintCallback(PrintCallback callback) {
        this.printerCallback = callback;
    }

    @Override
    public void unregisterPrintCallback() {
        // Also stops the executor and closes the link, so queued jobs are dropped; a later print
        // builds a new executor.
        shutdownExecutor();
        disconnect();
        printerCallback = null;
    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {
    }

    @Override
    public void printText(String text, LocationType type) {
        // Defaults to non-italic, and the next overload adds font size 24.
        printText(text, type, false);

    }

    @Override
    public void printText(String text, LocationType type, boolean isItalic) {
        printText(text, type, isItalic, 24);
    }

    @Override
    public void printText(List<PrintContent> data) {

    }

    @Override
    public void printText(List data, PrintCallback printCallback) {
        PrinterHelper.printText(this, data, printCallback);
    }

    @Override
    public void printText(String text) {
        // Goes through PrinterFactory.getPrinter() rather than this instance, using left
        // alignment, no italics and size 24. The four-argument method queues its own job, so the
        // io thread only runs the Bluetooth check and the enqueue.
        Observable.just(text).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(new Function<String, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(String s) throws Exception {
                PrinterFactory.getPrinter().printText(s, LocationType.LEFT, false, 24);
                return Observable.just(1);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
    }

    @Override
    public void printText(String text, LocationType type, boolean isItalic, int fontSize) {
        // The check runs on the caller's thread, so a missing address fails before any job is
        // queued.
        if (!checkBluetooth()) {
            return;
        }
        getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                if (lpk130 == null) {
                    return;
                }
                try {
                    // Connects on the executor thread; if that fails, connect has already reported
                    // the failure, and the job stops.
                    connect(PreferenceStore.getBluetoothAddress());
                    if (!isConnect) {
                        return;
                    }

                    lpk130.flush();
                    // Alignment is chosen by enum name: LEFT is 0, CENTER is 1, RIGHT is 2. Any
                    // other name keeps whatever alignment the printer already had.
                    boolean isLeft = "LEFT".equals(type.name());
                    if (isLeft) {
                        lpk130.setAlignment(0);
                    } else if ("CENTER".equals(type.name())) {
                        lpk130.setAlignment(1);
                    } else if ("RIGHT".equals(type.name())) {
                        lpk130.setAlignment(2);
                    }

                    // isItalic is mapped inversely onto bold: false writes 1 and true writes 0.
                    lpk130.setBold((byte) (!isItalic ? 1 : 0));
                    lpk130.printString(text);
                    // Ten blank lines follow the text before the printed text is reported.
                    lpk130.feedLines(10);
                    reportResult("" + text);
                } catch (Exception e) {
                    reportResult("" + e.getMessage());
                    // The whole stack trace becomes the failure message passed to the callback.
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw, true));
                    sendMessage(2, sw.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void printText(Context context, final List<PrintBean> data) {
        if (!checkBluetooth()) {
            return;
        }
        // Exceptions here are only logged, because print reports its own success or failure.
        getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                if (lpk130 == null) {
                    return;
                }
                try {
                    connect(PreferenceStore.getBluetoothAddress());
                    if (!isConnect) {
                        return;
                    }
                    lpk130.flush();
                    lpk130.initialize();
                    print(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void printQRCode(String code) {
        // It does not call checkBluetooth or connect, so it writes a 350 by 350 QR bitmap over
        // whatever link is currently open.
        getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                if (lpk130 == null) {
                    return;
                }
                Bitmap codeBitmap = PrintBitmapUtils.createQRCodeBitmap(code, 350, 350);
                lpk130.printRasterBitmap(codeBitmap, 0);
            }
        });
    }


    @Override
    public void printBarCode(String code, int width, int height) throws Exception {
        if (!checkBluetooth()) {
            return;
        }
        getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                if (lpk130 == null) {
                    return;
                }
                try {
                    // The link is opened and the printer reset before the empty-code check, so an
                    // empty code still connects but prints nothing.
                    connect(PreferenceStore.getBluetoothAddress());
                    if (!isConnect) {
                        return;
                    }
                    lpk130.flush();
                    lpk130.initialize();
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    // Short codes use the printer's own barcode command at height 80. Long
                    // all-digit codes use a Code128 command at height 120, and long mixed codes
                    // are drawn as a bitmap. For example, at width 50, sixteen digits are out of
                    // width and numeric, and since 16 is at most 25 the module width is 2.
                    if (barcodeOutOfWidth(code)) {
                        if (isAllNum(code)) {
                            lpk130.write(PrinterCommandEncoder.buildCode128Command("" + code, 120, getPWidthByLength(code.length()), 0));
                        } else {
                            Bitmap bitmap = PrintBitmapUtils.createBarcodeBitmap(code);
                            lpk130.printRasterBitmap(bitmap, 0);
                        }

                    } else {
                        lpk130.printBarcode(code, 1, 80, 0);
                    }
                    // Feeds three lines; no success message is posted on this path.
                    lpk130.feedLines(3);
                } catch (Exception e) {
                    StringWriter sw = new StringWriter();
                    e.printStackTrace(new PrintWriter(sw, true));
                    sendMessage(2, sw.toString());
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean isAllNum(String string) {
        // matches() requires the whole string to fit: an optional leading minus, then one or more
        // digits. So "-123" passes, while "12a" and "" do not.
        Pattern pattern = Pattern.compile("^-?[0-9]+");
        Matcher isNum = pattern.matcher(string);
        if (!isNum.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Longer codes get the narrower module width 1. The cutoff is 25 characters at text width 50
     * and 32 otherwise. For example, a 30-character code gets 1 at width 50 and 2 at any other
     * width.
     */
    private int getPWidthByLength(int length) {
        int pWidth;
        if (PrinterFactory.getTextWidth() == 50) {
            if (length > 25) {
                pWidth = 1;
            } else {
                pWidth = 2;
            }
        } else {
            if (length > 32) {
                pWidth = 1;
            } else {
                pWidth = 2;
            }
        }
        return pWidth;
    }


    @Override
    public void printQRCode(String code, int width, int height) throws RemoteException {

    }

    @Override
    public void printBarCode(String code, int width, int height, int position) throws Exception {

    }

    @Override
    public void printBarCode(String code, int width, int height, int position, int alignment) throws Exception {

    }

    @Override
    public void lineWarp(int lines) throws RemoteException {

    }

    @Override
    public void cutPager() {

    }

    private void print(List<PrintBean> data) {
        // The local copy keeps the loop on the same instance even if the field is set to null
        // meanwhile.
        EscPosPrinter printer = lpk130;
        if (printer == null) {
            return;
        }
        // Width 50 selects the shorter dashed rule for line types 1 and 2.
        boolean shortLine = PrinterFactory.getTextWidth() == 50;
        String failure = null;

        if (data != null) {
            for (PrintBean bean : data) {
                try {
                    // Each row begins from a flushed, reset printer, so size, bold and alignment
                    // never carry over between rows.
                    printer.flush();
                    printer.initialize();
                    // The default spacing is 45. Rows with lineSpace 1 use 80, or 45 times the
                    // configured goods factor truncated to an int when that option is on; for
                    // example, a factor of 1.5 gives 67.
                    int lineSpace = 45;
                    if (bean.getLineSpace() == 1) {
                        lineSpace = PrinterFactory.isEnableGoodsLineSpace() ? new BigDecimal(lineSpace).multiply(new BigDecimal(PrinterFactory.getPrintGoodsLineSpace())).intValue() : 80;
                    }
                    printer.setLineSpacing(lineSpace);
                    if (TextUtils.equals(bean.getLineType(), "1")) {
                        if (shortLine) {
                            printer.printString("-------------------------------");
                        } else {
                            printer.printString("-----------------------------------------------");
                        }
                    } else if (TextUtils.equals(bean.getLineType(), "2")) {
                        // Type 2 prints the same rule as type 1, but with line spacing 0.
                        printer.setLineSpacing(0);
                        if (shortLine) {
                            printer.printString("-------------------------------");
                        } else {
                            printer.printString("-----------------------------------------------");
                        }
                    } else {
                        // Size "2" doubles both width and height, and any other value uses 1. Bold
                        // is off only when the value is exactly "0".
                        int fontSize = 1;
                        if (TextUtils.equals("2", bean.getSize())) {
                            fontSize = 2;
                        }
                        printer.setCharacterSize(fontSize, fontSize);
                        printer.setBold((byte) (TextUtils.equals(bean.getBold(), "0") ? 0 : 1));

                        if ("L".equals(bean.getLocate())) {
                            printer.setAlignment(0);
                        } else if ("M".equals(bean.getLocate())) {
                            printer.setAlignment(1);
                        } else if ("R".equals(bean.getLocate())) {
                            printer.setAlignment(2);
                        }

                        // Only the first present source is printed, in this order: bitmap, image
                        // URL, barcode, then content.
                        if (bean.getBitmap() != null) {
                            printer.write(PrintBitmapUtils.convertBitmap(bean.getBitmap()));

                        } else if (!TextUtils.isEmpty(bean.getImgUrl())) {
                            Bitmap bitmap = PrintBitmapUtils.loadBitmap(bean.getImgUrl());
                            printer.printRasterBitmap(bitmap, 0);
                        } else if (!TextUtils.isEmpty(bean.getBarcode())) {
                            // barType "2" is a linear barcode (Code128 at height 80 for digits, a
                            // bitmap otherwise). Any other type writes QR bytes sized by the bean,
                            // followed by a newline.
                            if (TextUtils.equals("2", bean.getBarType())) {
                                if (isAllNum(bean.getBarcode())) {
                                    printer.write(PrinterCommandEncoder.buildCode128Command("" + bean.getBarcode(), 80, getPWidthByLength(bean.getBarcode().length()), 0));
                                } else {
                                    Bitmap bitmap = PrintBitmapUtils.createBarcodeBitmap(bean.getBarcode());
                                    printer.printRasterBitmap(bitmap, 0);
                                }

                            } else {
                                printer.write(PrinterImageUtil.createQrCodeBytes(bean.getBarcode(), bean.getWidthQR(), bean.getHeightQR()));
                                printer.writeText("\n");
                            }
                        } else if (!TextUtils.isEmpty(bean.getContent())) {
                            String content = bean.getContent();
                            int fontNormal = content.indexOf("@");
                            if (fontNormal == -1) {
                                printer.printString(bean.getContent());
                            } else {
                                fontNormal = content.indexOf("@");
                                String jdSupportContent = content;
                                String topStr = jdSupportContent;
                                String[] printfuqubiao = topStr.split("@");

                                // split drops trailing empty strings, so "@" yields an empty array
                                // and prints nothing. "abc@" yields one element, so reading index
                                // 1 throws, the exception is caught, and only "abc" and a line
                                // break are printed.
                                if (printfuqubiao != null && printfuqubiao.length > 0) {
                                    //1、首先打印[还有默认字体]
                                    printer.write(formatBold(EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF));
                                    printer.write(printfuqubiao[0].getBytes("GBK"));

                                    //2、打印富
                                    printer.write(formatBold(EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF));
                                    String value = "";
                                    try {
                                        value = printfuqubiao[1];
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    value += "\r\n";
                                    printer.write(value.getBytes("GBK"));
                                }
                            }
                        }
                    }

                    /* 打印行间距 */
                    if (!TextUtils.isEmpty(bean.getSpace()) && !TextUtils.equals("0", bean.getSpace())) {
                        int space = 1;
                        try {
                            space = Integer.valueOf(bean.getSpace());
                        } catch (NumberFormatException e) {
                        }
                        printer.feedLines(space);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    reportResult("" + e.getMessage());
                    failure = "" + e.getMessage();
                }
            }
            // The whole list is reported as JSON once after the loop, whether or not rows failed.
            // A null list skips reporting and callbacks altogether.
            reportResult("" + new Gson().toJson(data));
            // Adds an 8-second pause for the ZIJIANG brand before the status is checked.
            if (PrinterFactory.getPrintBrand() == PrintBrand.ZIJIANG) {
                try {
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            if (failure != null) {
                sendMessage(2, failure);
            } else {
                looperPrinterStatus(printer);
            }
        }
    }

    // Builds an ESC ! n command selecting the print mode bits.
    private byte[] formatBold(EscCommand.ENABLE x, EscCommand.ENABLE y, EscCommand.ENABLE w, EscCommand.ENABLE h) {
        // Parameters x, y, w and h set bits 0x08, 0x10, 0x20 and 0x80. All OFF gives mode byte 0,
        // and ON, ON, ON, OFF gives 0x38.
        byte faceByte = 0;
        if (x == EscCommand.ENABLE.ON) {
            faceByte |= (byte) 0x08;
        }

        if (y == EscCommand.ENABLE.ON) {
            faceByte |= (byte) 0x10;
        }

        if (w == EscCommand.ENABLE.ON) {
            faceByte |= (byte) 0x20;
        }

        if (h == EscCommand.ENABLE.ON) {
            faceByte |= (byte) 0x80;
        }

        return new byte[]{0x1B, 0x21, faceByte};
    }

    /**
     * A status of 0 reports success at once. Statuses 1, 2 and 3 close the link and post a
     * failure, with status 3 carrying its own message. Other values are read again up to three
     * times, 3 seconds apart, and success is posted once the retries run out. A timeout returns
     * -1, whose 0x10 bit is set, so a silent printer yields three printing notices and then
     * success.
     */
    private void looperPrinterStatus(EscPosPrinter printer) {
        int num = 3;
        mHandler.sendEmptyMessage(16);
        byte status = readStatus();
        while (status != 0) {
            if (num <= 0) {
                printer.close();
                sendMessage(1, "");
                disconnect();
                return;
            }
            if (status == 1) {
                printer.close();
                sendMessage(2, "");
                disconnect();
                return;
            } else if (status == 2) {
                printer.close();
                sendMessage(2, "");
                disconnect();
                return;
            } else if (status == 3) {
                printer.close();
                sendMessage(2, "打印机纸舱盖打开");
                disconnect();
                return;
            } else if ((status & 0x10) != 0) {
                sendMessage(3, "");
            }

            try {
                Thread.sleep(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            num--;
            status = readStatus();
        }
        sendMessage(1, "");
    }

    // Queries the printer status byte; returns -1 when no reply arrives in time.
    private byte readStatus() {
        // Five 12-byte zero blocks are written and the input buffer is cleared before a single
        // byte is read with a 3000 ms timeout.
        byte[] commandBytes = {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };
        byte status = 0;
        lpk130.write(commandBytes);
        lpk130.write(commandBytes);
        lpk130.write(commandBytes);
        lpk130.write(commandBytes);
        lpk130.write(commandBytes);
        lpk130.clearBuffer();
        lpk130.write(new byte[]{});
        lpk130.write(new byte[]{});
        commandBytes = new byte[1];
        boolean ret = lpk130.read(commandBytes, 1, 3000);
        // Each branch ORs in a bit that is already set, so the returned value equals the raw byte.
        // Because the byte is signed, a raw 0xFF also comes back as -1.
        if (ret) {
            status = commandBytes[0];
            if ((status & 0x01) != 0) {
                status |= 0x01;
            } else if ((status & 0x02) != 0) {
                status |= 0x02;
            } else if ((status & 0x04) != 0) {
                status |= 0x04;
            } else {
                status |= 0x00;
            }
        } else {
            status = -1;
        }

        return status;
    }

    /**
     * 检测打印机状态
     */
    @Override
    public void checkPrinter(ConnectionListener connectionListener) {
        // Delegates the connection check to PrinterHelper with this printer.
        PrinterHelper.checkPrinter(this, connectionListener);
    }

    private ExecutorService getExecutorService() {
        // Creates the executor on first use and again after shutdownExecutor has reset the field.
        if (singleExecutorService == null) {
            singleExecutorService = Executors.newSingleThreadExecutor();
        }
        return singleExecutorService;
    }

    private void shutdownExecutor() {
        if (singleExecutorService != null) {
            singleExecutorService.shutdownNow();
            singleExecutorService = null;
        }
    }

    public void unregisterBOperationReceiver() {

        if (mBOperationReceiver == null) {
            return;
        }
        // Unregister errors are only logged, and the finally block clears the field so
        // registration can run again.
        try {
            mContext.unregisterReceiver(mBOperationReceiver);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            mBOperationReceiver = null;
        }
    }

    public void registerBOperationReceiver() {
        if (mBOperationReceiver != null) {
            return;
        }
        // Only STATE_OFF acts: it reports an empty result, drops queued jobs and closes the link.
        // Other adapter states are ignored.
        mBOperationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A null action would throw here, and the catch below only logs it.
                    if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        switch (blueState) {
                            case BluetoothAdapter.STATE_OFF:
                                reportResult("");
                                shutdownExecutor();
                                disconnect();
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        try {
            // If registration throws, the error is logged but the field stays set, so later
            // register calls return early.
            mContext.registerReceiver(mBOperationReceiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reportResult(String message) {
        // Every result report, including addresses, printed text, errors and JSON, passes through
        // PrinterHelper.
        PrinterHelper.reportResult(this, message);
    }
}
