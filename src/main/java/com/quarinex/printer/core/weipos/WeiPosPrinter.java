/*
 * Drives a lattice printer opened through a device SDK behind the Printer2 interface; many of the
 * overrides are empty, and the real work is bean-based text printing, status checks and callback
 * delivery. initPrinter stores the context and calls checkPrinter, which starts SDK initialisation
 * when no printer is open yet. The SDK's success callback opens the printer and attaches an event
 * listener that turns printer event codes into PrintCallback results. printText walks the beans,
 * sends separators, barcodes or padded text, then feeds and submits the job. The registered
 * PrintCallback is shared by printing, the event listener and a main-looper Handler.
 */
package com.quarinex.printer.core.weipos;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.zenvavan.pos.sdk.IPrint;
import cn.zenvavan.pos.sdk.LatticePrinter;
import cn.zenvavan.pos.sdk.Weipos;
import cn.zenvavan.pos.sdk.impl.DeviceSdk;

import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.Printer2;
import printer.PrinterHelper;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

import printer.util.StringWidthUtil;

public class WeiPosPrinter implements Printer2 {

    /**
     * Null until the SDK reports a successful init, and cleared again on onDestroy or an init
     * exception; checkPrinter uses null to decide whether to bind. printText uses it inside its
     * try, so an unopened printer reaches the callback as onFailure(2, ...).
     */
    private LatticePrinter latticePrinter;
    /**
     * Line widths in display-width units, used when centering LARGE (24) and MEDIUM (32) text;
     * mediumSize also sets the separator length.
     */
    private static final int largeSize = 24;
    private static final int mediumSize = 32;
    private Context mContext;
    private PrintCallback mPrinterCallback;
    private Pattern pattern = Pattern.compile("\\s{3,}");// 用于匹配空格连续3个以上的

    /**
     * Zero or negative sizes skip the loop and yield an empty string, so over-wide centered text
     * gets no padding.
     */
    private static String getBlankBySize(int size) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void initUse(Context context) {

    }

    @Override
    public void printBitmap(Context context, Bitmap bitmap) {

    }

    @Override
    public void printText(Context context, List<PrintBean> printBeans) {
        try {
            for (PrintBean bean : printBeans) {
                // The text branch resets spacing to 0.1 below, so the 0.2 spacing only affects
                // separators and barcodes.
                if (bean.getLineSpace()==0) {
                    latticePrinter.setLineSpacing(0.1);
                } else {
                    latticePrinter.setLineSpacing(0.2); //设置行间距
                }
                // Types "1" and "2" print the same medium bold dashed line; lineType wins even
                // when a barcode or content is also set.
                if (TextUtils.equals(bean.getLineType(),"1")) {
                    latticePrinter.printText(getSeparatorLine(), LatticePrinter.FontFamily.SONG, LatticePrinter.FontSize.MEDIUM, LatticePrinter.FontStyle.BOLD);
                } else if (TextUtils.equals(bean.getLineType(),"2")) {
                    latticePrinter.printText(getSeparatorLine(), LatticePrinter.FontFamily.SONG, LatticePrinter.FontSize.MEDIUM, LatticePrinter.FontStyle.BOLD);
                } else if (!TextUtils.isEmpty(bean.getBarcode())) {
                    // barType "2" uses printBarCode with fixed dimensions; any other value,
                    // including null, goes through printCodeWithGravity centered.
                    if (TextUtils.equals("2", bean.getBarType())) {
                        latticePrinter.printBarCode(bean.getBarcode(), 500, 80, 73);
                    } else {
                        latticePrinter.printCodeWithGravity(bean.getBarcode(), 300, IPrint.Gravity.CENTER);
                    }
                } else {
                    latticePrinter.setLineSpacing(0.1);
                    int limit = mediumSize;
                    LatticePrinter.FontSize fontSize = LatticePrinter.FontSize.MEDIUM;
                    // Size "2" switches both the font and the centering width; every other value
                    // keeps MEDIUM and 32.
                    if (TextUtils.equals("2", bean.getSize())) {
                        fontSize = LatticePrinter.FontSize.LARGE;
                        limit = largeSize;
                    }
                    // Null or empty content becomes "" so the trim and "@" checks below cannot
                    // fail on null.
                    String content = TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent().trim();
                    if (TextUtils.equals("M", bean.getLocate())) {
                        // Half the unused width becomes leading spaces: medium text of width 10
                        // gives (32 - 10) / 2.0 = 11 spaces; width 35 gives -1.5, cast to -1, so
                        // no padding.
                        int bw = (int) ((limit - StringWidthUtil.getDisplayWidth(content)) / 2.0);
                        content = getBlankBySize(bw) + content;
                    } else if (TextUtils.equals("R", bean.getLocate())) {
                        // 暂时不处理
                    }
                    String text = "";
                    // Without "@" the whole line goes out once, with a newline, in the chosen
                    // font.
                    if (content.indexOf("@") == -1) {
                        text = content + "\n";
                        latticePrinter.printText(text, LatticePrinter.FontFamily.SONG, fontSize, LatticePrinter.FontStyle.BOLD);
                    } else {
                        String[] cs = content.split("@");
                        if (cs != null && cs.length > 0) {
                            text = cs[0];
                            latticePrinter.printText(text, LatticePrinter.FontFamily.SONG, fontSize, LatticePrinter.FontStyle.BOLD);
                            try {
                                text = cs[1];
                            } catch (Exception e) {
                                e.printStackTrace();
                                text = "";
                            }
                            text = text + "\n";
                            latticePrinter.printText(text, LatticePrinter.FontFamily.SONG, LatticePrinter.FontSize.LARGE, LatticePrinter.FontStyle.BOLD);
                        }
                    }
                }
            }
            // The job is sent only after all beans. Any exception from a bean, the feed or the
            // submit skips the rest and is reported once as onFailure(2, message). Success is not
            // reported here but by the SDK event listener set in bindService.
            latticePrinter.feed(5); //空行
            latticePrinter.submitPrint(); //送纸切纸

        } catch (Exception e) {
            if (mPrinterCallback != null) {
                mPrinterCallback.onFailure(2, e.getMessage());
            }
        }
    }

    @Override
    public void printBarCode(String text, int x, int y) throws Exception {

    }

    @Override
    public void printBarCode(String text, int x, int y, int height) throws Exception {

    }

    @Override
    public void printBarCode(String text, int x, int y, int height, int format) throws Exception {

    }

    @Override
    public void printText(String text) {

    }

    @Override
    public void printText(String text, LocationType mode) {

    }

    @Override
    public void printText(String text, LocationType type, boolean isDoubleWidth) {

    }

    @Override
    public void printText(String text, LocationType type, boolean isDoubleWidth, int space) {

    }

    @Override
    public void printText(List<PrintContent> printContentList) {

    }

    @Override
    public void cutPager() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void lineWarp(int value) throws RemoteException, IOException {

    }

    @Override
    public void printQRCode(String data) throws RemoteException {

    }

    @Override
    public void printQRCode(String data, int width, int height) throws RemoteException {

    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void printImaginaryLine() throws RemoteException {

    }

    @Override
    public void registerPrintCallback(PrintCallback callback) {
        this.mPrinterCallback = callback;
    }

    @Override
    public void unregisterPrintCallback() {
        this.mPrinterCallback = null;
    }

    @Override
    public void printText(List<PrintBean> printBeans, PrintCallback callback) {
        // Replaces any registered callback for this and later events, then delegates with a null
        // context, which that method ignores.
        this.mPrinterCallback = callback;
        printText(null,printBeans);
    }

    @Override
    public void changePrinter(String productor) {
        PrinterHelper.changePrinter(this, productor);
    }

    @Override
    public void checkPrinter(ConnectionListener listener) {

        // An open printer is checked synchronously; otherwise bindService reports later from the
        // SDK callbacks. A status code not listed below calls the listener with nothing.
        if (latticePrinter != null) {
            int state = latticePrinter.getPrinterStatus();

            switch (state) {
                case 6:
                    //连接打印机失败
                    if (listener != null) {
                        listener.onFailure(state, "连接打印机失败");
                    }
                    break;
                case 1:
                    //打印机缺纸
                    if (listener != null) {
                        listener.onFailure(state, "打印机缺纸");
                    }
                    break;
                case 2:
                    //打印机卡纸
                    if (listener != null) {
                        listener.onFailure(state, "打印机卡纸");
                    }
                    break;
                // Codes 3, 5 and 7 count as usable, the same set handleEvent treats as
                // non-failures.
                case 3://打印机正常
                case 5:
                case 7:
                    if (listener != null) {
                        listener.onConnectionSuccess(this);
                    }
                    break;
                case 4://打印机高温
                    if (listener != null) {
                        listener.onFailure(state, "打印机高温");
                    }
                    break;
                case 8://打印失败
                    if (listener != null) {
                        listener.onFailure(state, "打印失败");
                    }
                    break;
                case 0://打印机未知错误
                    if (listener != null) {
                        listener.onFailure(state, "打印机未知错误");
                    }
                    break;
            }
        } else {
            bindService(listener);
        }
    }

    @Override
    public void reportResult(String paperCode) {
        PrinterHelper.reportResult(this, paperCode);
    }

    private boolean isConnected = false;

    /**
     * Relies on mContext set by initPrinter. Connection results go to the listener; print results
     * go to mPrinterCallback through handleEvent.
     */
    private void bindService(final ConnectionListener listener) {
        try {
            DeviceSdk.getInstance().init(mContext, new Weipos.InstallListener() {
                @Override
                public void onInitSuccess() {

                    latticePrinter = DeviceSdk.getInstance().openLatticePrinter();
                    latticePrinter.setOnEventListener((errorCode, message) -> {
                        handleEvent(errorCode, message);
                    });
                    if (listener != null) {
                        listener.onConnectionSuccess(WeiPosPrinter.this);
                    }
                    isConnected = true;
                }

                @Override
                public void onError(String message) {
                    // An init error is always reported with code 2; with a null listener it is not
                    // reported at all.
                    if (listener != null) {
                        listener.onFailure(2, message);
                    }
                    isConnected = false;
                }

                @Override
                public void onDestroy() {
                    latticePrinter = null;
                    isConnected = false;
                }

                private void handleEvent(int errorCode, String message) {
                    // Events 5 and 7 are ignored, 3 means the print succeeded, and any other code
                    // is a failure whose text joins code, message and getPrintErrorInfo. For
                    // example, code 9 with message "m" gives "errorCode:9 message:m#printerState:9
                    // result:".
                    if (errorCode == 7 || errorCode == 5) {
                        return;
                    }
                    if (errorCode == 3) {
                        if (mPrinterCallback != null) {
                            mPrinterCallback.onSuccess();
                        }
                    } else {
                        if (mPrinterCallback != null) {
                            mPrinterCallback.onFailure(2, "errorCode:" + errorCode + " message:" + message + "#" + getPrintErrorInfo(errorCode));
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A synchronous exception from init clears the printer. Without a listener it goes
            // through the Handler, reaching onFailure(-1001, ...) only if a callback is registered
            // when it is handled.
            latticePrinter = null;
            isConnected = false;
            if (listener != null) {
                listener.onFailure(2, e.getMessage());
            } else {
                sendMessage(2, e.getMessage());
            }

        }
    }

    @Override
    public void destroyPrinter() {
        try {
            // Exceptions are swallowed; latticePrinter is cleared only if the SDK then calls
            // onDestroy.
            DeviceSdk.getInstance().destroy();
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the main looper, so results posted by sendMessage reach the callback on the main
     * thread. Types 1 to 4 map to success, failure -1001, printing and failure -1000; a message is
     * dropped if no callback is registered when it arrives.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mPrinterCallback == null) {
                return;
            }
            Bundle bundle = msg.getData();
            String message = "";
            if (bundle != null) {
                message = bundle.getString("msg");
            }
            switch (msg.what) {
                case 1:
                    mPrinterCallback.onSuccess();
                    break;
                case 2:
                    mPrinterCallback.onFailure(-1001, message);
                    break;
                case 3:
                    mPrinterCallback.onPrinting();
                    break;
                case 4:
                    mPrinterCallback.onFailure(-1000, message);
                    break;
            }
        }

    };

    /**
     * Called only from bindService's exception path, with type 2.
     */
    private void sendMessage(int type, String msg) {
        Message message = mHandler.obtainMessage();
        message.what = type;
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * Always mediumSize (32) dashes plus a newline, whatever font size the surrounding lines use.
     */
    private String getSeparatorLine() {
        StringBuilder tmpBuilder = new StringBuilder();
        for (int m = 0; m < mediumSize; m++) {
            tmpBuilder.append("-");
        }
        tmpBuilder.append("\n");
        return tmpBuilder.toString();
    }

    @Override
    public void initPrinter(Context context) {
        mContext = context;
        checkPrinter(null);
    }

    /**
     * Codes 3, 5, 7 and any unlisted code give an empty result, but the "printerState:<code>
     * result:" prefix is always returned.
     */
    public static String getPrintErrorInfo(int errorCode) {
        String result = "";
        switch (errorCode) {
            case 0:
                result = "打印机未知错误";
                break;
            case 1:
                result = "打印机缺纸";
                break;
            case 2:
                result = "打印机卡纸";
                break;
            case 4:
                result = "打印机高温";
                break;
            case 6:
                result = "连接打印机失败";
                break;
            case 8:
                result = "打印失败";
                break;
            default:
                break;
        }
        return "printerState:" + errorCode + " result:" + result;
    }

}
