/*
 * Drives a network receipt printer over an EthernetPort, using command buffers built with the
 * gprinter EscCommand class. Each print job first makes sure a connection exists through
 * checkConnect. That method reuses an open port or opens one from the address and port held by
 * PrinterSelection. The job then builds a whole command buffer and writes it in one call; text and
 * bean jobs then block in looperStatus until the printer answers with a status byte, reporting
 * through sendMessage. mPort and isOpened are the shared connection state, and destroyPrinter
 * clears both so the next job reconnects.
 */
package com.quarinex.printer.core.wifi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.gprinter.io.EthernetPort;
import com.quarinex.printer.base.BasePrinter;
import com.quarinex.printer.base.model.LocationType;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.base.model.PrintContent;
import com.quarinex.printer.utils.PrintBitmapUtils;

import java.io.IOException;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Executors;

import printer2.PrinterSelection;

import printer.util.PrinterCommandEncoder;

public class WifiPrinter extends BasePrinter {
    /**
     * True only after openPort succeeded; destroyPrinter and looperStatus set it back to false,
     * which makes isConnected fail and the next job reopen the port.
     */
    private boolean isOpened = false;
    public EthernetPort mPort;
    /**
     * Status bits tested in looperStatus on a reply whose bit 4 is set: 0x20 is bit 5, 0x04 is bit
     * 2 and 0x40 is bit 6.
     */
    private static final int ESC_STATE_PAPER_ERR = 0x20;
    private static final int ESC_STATE_COVER_OPEN = 0x04;
    private static final int ESC_STATE_ERR_OCCURS = 0x40;
    /**
     * Mask for bit 4 of a status reply; judgeResponseType uses it to split replies into type 0 and
     * type 1.
     */
    public final static byte FLAG = 0x10;

    @Override
    public void initUse(Context context) {

    }

    @Override
    public void printBitmap(Context context, final Bitmap bitmap) {
        // If no connection exists after up to three attempts, code 2 is reported and nothing is
        // written.
        if (!checkConnect()) {
            sendMessage(2, "");
            return;
        }

        //esc模式
        final EscCommand esc = new EscCommand();
        esc.s();//--初始化
        esc.A(bitmap, 380, 0);//--打印图片
        //构造打印命令
        esc.o(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.j((byte) 3);
        esc.t0(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        // Write errors are only printed as a stack trace; unlike printText, no result is reported
        // and status is not polled, so the call returns once the write ends.
        if (mPort == null) {
            return;
        }
        try {
            mPort.writeDataImmediately(datas, 0, datas.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initPrinter(Context context) {
        // A port is built only when none exists, so repeated calls keep the first connection. A
        // non-numeric port makes Integer.valueOf throw before mPort is assigned; the exception is
        // swallowed, leaving mPort null and isOpened unchanged.
        if (mPort == null) {
            try {
                mPort = new EthernetPort(PrinterSelection.getIp(), Integer.valueOf(PrinterSelection.getPort()));
                isOpened = mPort.openPort();
                reportResult(String.format("", PrinterSelection.getIp(),
                        Integer.valueOf(PrinterSelection.getPort()), Boolean.valueOf(isOpened)));
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    public void destroyPrinter() {
        // Both fields are cleared, so isConnected is false and the next job rebuilds the port from
        // the current PrinterSelection values.
        if (mPort != null) {
            mPort.closePort();
        }
        mPort = null;
        isOpened = false;
    }

    @Override
    public void reset() {
        EscCommand escCommand = new EscCommand();
        escCommand.s();
    }


    @Override
    public void printText(String strnine) {
        // The overloads fall through to the four-argument printText with left alignment, no double
        // size and text size 30. Size 30 matches no case, so the default 1x1 zoom is used.
        printText(strnine, LocationType.LEFT);
    }


    @Override
    public boolean isInit() {
        return false;
    }

    @Override
    public void lineWarp(int i) throws RemoteException, IOException {

    }

    @Override
    public void printText(List<PrintContent> list) {

    }

    @Override
    public void printQRCode(String s) throws RemoteException {

    }

    @Override
    public void printQRCode(String s, int i, int i1) throws RemoteException {

    }

    @Override
    public void printBarCode(String s, int i, int i1) throws Exception {
        // The defaults go barcode type 128 here, then text position 0 in the next overload, which
        // prints no human-readable text.
        printBarCode(s, i, i1, 128);
    }

    @Override
    public void printBarCode(String s, int i, int i1, int i2) throws Exception {
        printBarCode(s, i, i1, i2, 0);
    }

    @Override
    public void printText(String str, LocationType pl) {
        printText(str, pl, false);
    }

    @Override
    public void printText(String s, LocationType pl, boolean b) {
        printText(s, pl, b, 30);
    }

    @Override
    public void printImaginaryLine() throws RemoteException {

    }

    @Override
    public void printFullLine() throws RemoteException {

    }

    @Override
    public void cutPager() {
        // No connection check runs here; without a port the call silently does nothing, and no
        // status is polled afterwards.
        EscCommand escCommand = new EscCommand();
        escCommand.k();//--切纸
        escCommand.o(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        escCommand.j((byte) 3);
        Vector<Byte> datas = escCommand.getCommand();
        if (mPort == null) {
            return;
        }
        try {
            mPort.writeDataImmediately(datas, 0, datas.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printBarCode(String venderStr, int height, int width, int barcodetype, int textposition) throws Exception {
        EscCommand escCommand = new EscCommand();
        escCommand.s();//--初始化
        //设置打印居中对齐
        escCommand.H(EscCommand.JUSTIFICATION.CENTER);
        //设置条码可识别字符位置
        EscCommand.HRI_POSITION textPos = EscCommand.HRI_POSITION.NO_PRINT;
        // Text position 0 gives none, 1 below, 2 above, 3 both; any other value keeps the NO_PRINT
        // default set above.
        switch (textposition) {
            case 0:
                textPos = EscCommand.HRI_POSITION.NO_PRINT;
                break;
            case 1:
                textPos = EscCommand.HRI_POSITION.BELOW;
                break;
            case 2:
                textPos = EscCommand.HRI_POSITION.ABOVE;
                break;
            case 3:
                textPos = EscCommand.HRI_POSITION.ABOVE_AND_BELOW;
                break;
        }
        escCommand.L(textPos);
        //设置条码高度为80点
        escCommand.P(Byte.valueOf("80"));
        //设置条码单元宽度为3
        escCommand.Q(Byte.valueOf("3"));
        // Height 80 and unit width 3 are fixed by the lines above; the barcode content comes from
        // venderStr.
        escCommand.e(escCommand.u0(venderStr));
        //打印并换行
        escCommand.w();
        escCommand.o(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        escCommand.j((byte) 3);
        escCommand.t0(new byte[]{});
        Vector<Byte> datas = escCommand.getCommand();
        // The buffer is sent without a connection check or a status wait, so a missing port means
        // nothing is printed.
        if (mPort == null) {
            return;
        }
        try {
            mPort.writeDataImmediately(datas, 0, datas.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printText(String data, LocationType pl, boolean doubleSize, int textsize) {
        // Runs entirely on the calling thread, including the blocking status wait at the end.
        if (!checkConnect()) {
            sendMessage(2, "");
            return;
        }

        //esc模式
        final EscCommand esc = new EscCommand();
        esc.s();//--初始化

        esc.u((byte) 3);//--字符右间距

        EscCommand.JUSTIFICATION j;
        // Any LocationType other than LEFT, RIGHT or CENTER falls back to left alignment.
        switch (pl) {
            case LEFT:
                j = EscCommand.JUSTIFICATION.LEFT;
                break;
            case RIGHT:
                j = EscCommand.JUSTIFICATION.RIGHT;
                break;
            case CENTER:
                j = EscCommand.JUSTIFICATION.CENTER;
                break;
            default:
                j = EscCommand.JUSTIFICATION.LEFT;
                break;
        }
        esc.H(j);//--对齐方式

        esc.n0(doubleSize ? EscCommand.ENABLE.ON : EscCommand.ENABLE.OFF);

        EscCommand.WIDTH_ZOOM w;
        EscCommand.HEIGHT_ZOOM h;


        // Text size picks the zoom, largest first: 1 is 3x3, 2 is 3 wide by 2 high, 3 is 3 by 1, 4
        // is 2 by 2; 5, 6 and any other value give 1x1.
        switch (textsize) {
            case 1:
                w = EscCommand.WIDTH_ZOOM.MUL_3;
                h = EscCommand.HEIGHT_ZOOM.MUL_3;
                break;
            case 2:
                w = EscCommand.WIDTH_ZOOM.MUL_3;
                h = EscCommand.HEIGHT_ZOOM.MUL_2;
                break;
            case 3:
                w = EscCommand.WIDTH_ZOOM.MUL_3;
                h = EscCommand.HEIGHT_ZOOM.MUL_1;
                break;
            case 4:
                w = EscCommand.WIDTH_ZOOM.MUL_2;
                h = EscCommand.HEIGHT_ZOOM.MUL_2;
                break;
            case 5:
                w = EscCommand.WIDTH_ZOOM.MUL_1;
                h = EscCommand.HEIGHT_ZOOM.MUL_1;
                break;
            case 6:
                w = EscCommand.WIDTH_ZOOM.MUL_1;
                h = EscCommand.HEIGHT_ZOOM.MUL_1;
                break;
            default:
                w = EscCommand.WIDTH_ZOOM.MUL_1;
                h = EscCommand.HEIGHT_ZOOM.MUL_1;

        }

        esc.R(w, h);//--宽高比例

        // A newline is appended so each call ends its own line.
        esc.j0(data + "\n");    //文字打印，添加换行

        //构造打印命令
        esc.o(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.j((byte) 3);
        esc.t0(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        if (mPort == null) {
            return;
        }
        try {
            mPort.writeDataImmediately(datas, 0, datas.size());
            // Success is reported as soon as the write returns, before the printer has confirmed
            // anything; the failure report carries the exception message.
            reportResult("");
        } catch (Exception e) {
            e.printStackTrace();
            reportResult("" + e.getMessage());
        }
        // Blocks until a status reply arrives, the read fails, or 60 seconds pass without data.
        looperStatus();
    }//printText

    @Override
    public void printText(final Context context, final List<PrintBean> beans) {
        // Null or empty lists and failed connections report code 2 without queueing anything;
        // these checks run on the caller's thread, the printing does not.
        if (beans == null || beans.size() == 0) {
            sendMessage(2, "");
            return;
        }
        if (!checkConnect()) {
            sendMessage(2, "");
            return;
        }
        // The executor is created on first use and then kept, so bean jobs run one after another
        // in submission order.
        if (singleExecutorService == null) {
            singleExecutorService = Executors.newSingleThreadExecutor();
        }
        singleExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                WifiPrinter.this.print(beans);

            }
        });

    }

    /**
     * Synchronized so that calls from other threads cannot interleave buffers on the same port.
     * All beans are collected into one command buffer and sent in a single write, followed by the
     * same status wait as printText.
     */
    private synchronized void print(List<PrintBean> beans) {
        looperStatusBefore();
        EscCommand escCommand = new EscCommand();
        escCommand.s();//--初始化
        for (PrintBean bean : beans) {
            EscCommand.WIDTH_ZOOM w;
            EscCommand.HEIGHT_ZOOM h;
            // The size strings mirror printText's numeric sizes 1 to 4, and any other string gives
            // 1x1. Zoom and bold are set per bean, before that bean's output.
            switch (bean.getSize()) {
                case "1":
                    w = EscCommand.WIDTH_ZOOM.MUL_3;
                    h = EscCommand.HEIGHT_ZOOM.MUL_3;
                    break;
                case "2":
                    w = EscCommand.WIDTH_ZOOM.MUL_3;
                    h = EscCommand.HEIGHT_ZOOM.MUL_2;
                    break;
                case "3":
                    w = EscCommand.WIDTH_ZOOM.MUL_3;
                    h = EscCommand.HEIGHT_ZOOM.MUL_1;
                    break;
                case "4":
                    w = EscCommand.WIDTH_ZOOM.MUL_2;
                    h = EscCommand.HEIGHT_ZOOM.MUL_2;
                    break;
                default:
                    w = EscCommand.WIDTH_ZOOM.MUL_1;
                    h = EscCommand.HEIGHT_ZOOM.MUL_1;
            }

            escCommand.R(w, h);//--宽高比例
            escCommand.n0(TextUtils.equals(bean.getBold(), "") ? EscCommand.ENABLE.ON : EscCommand.ENABLE.OFF);

            String locate = bean.getLocate();

            // 0-左，1-右，2-居中，其他按左对齐
            int align = -1;
            int hashCode = locate.hashCode();
            if (hashCode == 76) {
                if (locate.equals("")) {
                    align = 0;
                }
            } else if (hashCode == 77) {
                if (locate.equals("")) {
                    align = 2;
                }
            } else if (hashCode == 82 && locate.equals("")) {
                align = 1;
            }
            // An align value still at -1 because nothing matched ends in LEFT, the same as 0.
            EscCommand.JUSTIFICATION j;
            if (align == 1) {
                j = EscCommand.JUSTIFICATION.RIGHT;
            } else if (align == 2) {
                j = EscCommand.JUSTIFICATION.CENTER;
            } else {
                j = EscCommand.JUSTIFICATION.LEFT;
            }
            escCommand.H(j);//--对齐方式

            // Each bean produces at most one kind of output, checked in order: the two line types,
            // then a barcode, then plain content. A bean with none of them only changes zoom, bold
            // and alignment for what follows.
            if (TextUtils.equals(bean.getLineType(), "")) {
                escCommand.j0("");
            } else if (TextUtils.equals(bean.getLineType(), "")) {
                escCommand.j0("");
            } else if (!TextUtils.isEmpty(bean.getBarcode())) {
                // getBarType chooses between a Code128 command from PrinterCommandEncoder, whose
                // bytes are appended through t0, and a QR code drawn into a 350 by 350 bitmap and
                // added at width 350.
                if (TextUtils.equals("", bean.getBarType())) {
                    byte[] bytes = PrinterCommandEncoder.buildCode128Command("" + bean.getBarcode(), 120, 2, 0);
                    escCommand.t0(bytes);

                } else {
                    Bitmap qrBitmap = PrintBitmapUtils.createQrBitmapSized(bean.getBarcode(), 350, 350);
                    escCommand.A(qrBitmap, 350, 0);//--打印图片
                }
            } else if (!TextUtils.isEmpty(bean.getContent())) {
                // Content gets a trailing newline, as in printText.
                escCommand.j0(bean.getContent() + "\n");    //文字打印，添加换行
            }
        }
        //构造打印命令
        escCommand.o(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        escCommand.j((byte) 3);
        escCommand.t0(new byte[]{});
        Vector<Byte> datas = escCommand.getCommand();
        // destroyPrinter can clear mPort after checkConnect ran on the caller's thread; the early
        // return then also skips the status wait, which needs the port.
        if (mPort == null) {
            return;
        }
        try {
            mPort.writeDataImmediately(datas, 0, datas.size());
            reportResult("");
        } catch (Exception e) {
            e.printStackTrace();
            reportResult("" + e.getMessage());
        }
        looperStatus();
    }

    /**
     * A thin wrapper over readData, and mPort must be non-null. looperStatus reads a positive
     * count as a status reply, zero as no data yet, and a negative count as a lost connection.
     */
    public int readDataImmediately(byte[] bs) throws IOException {
        return mPort.readData(bs);
    }

    /**
     * 判断返回的类型（取第4位）
     *
     * @param responseByte 返回的字节
     * @return 返回类型
     */
    private int judgeResponseType(byte responseByte) {
        // Example: reply 0x14 masks to 0x10 and shifts to 1, while reply 0x04 gives 0. The result
        // is only ever 0 or 1.
        return (byte) ((responseByte & FLAG) >> 4);
    }

    private boolean connect() {
        if (mPort == null) {
            String webCashier = TextUtils.isEmpty(PrinterSelection.getPort()) ? "" : PrinterSelection.getPort();
            mPort = new EthernetPort(PrinterSelection.getIp(), Integer.valueOf(webCashier));
            reportResult(String.format("", PrinterSelection.getIp(), webCashier));
        }
        // openPort is called on every attempt, even for an existing port, and its result becomes
        // the connection state.
        isOpened = mPort.openPort();
        return isOpened;
    }

    private boolean checkConnect() {
        if (isConnected()) {
            return true;
        }
        // 未连接时最多尝试连接3次
        for (int i = 3; i > 0; i--) {
            if (connect()) {
                return true;
            }
        }
        return false;
    }

    private boolean isConnected() {
        // Reflects only the last open result; a port that dropped without a failed read or a
        // timeout still counts as connected.
        return mPort != null && isOpened;
    }


    public void looperStatusBefore() {
    }

    private void looperStatus() {
        // Only tempStatus[0] is examined; the rest of the 100-byte buffer just takes any extra
        // bytes from the same read.
        byte[] tempStatus = new byte[100];

        long time = System.currentTimeMillis();
        while (true) {
            try {
                int n = readDataImmediately(tempStatus);
                // A type 0 reply ends the wait with code 1. A type 1 reply ends it with code 2
                // only when the paper, cover or error bit is set; a type 1 reply with none of
                // them, such as 0x10, keeps the loop reading.
                if (n > 0) {
                    if (judgeResponseType(tempStatus[0]) == 0) {
                        sendMessage(1, "");
                        break;
                    } else if (judgeResponseType(tempStatus[0]) == 1) {
                        if ((tempStatus[0] & ESC_STATE_PAPER_ERR) > 0) {
                            sendMessage(2, "");
                            break;
                        } else if ((tempStatus[0] & ESC_STATE_COVER_OPEN) > 0) {
                            sendMessage(2, "");
                            break;
                        } else if ((tempStatus[0] & ESC_STATE_ERR_OCCURS) > 0) {
                            sendMessage(2, "");
                            break;
                        }
                    }
                } else if (n == 0) {
                    // The 60-second limit counts from the start of the wait, not from the last
                    // reply, and marks the port closed so the next job reconnects.
                    if (System.currentTimeMillis() - time > 60 * 1000) {
                        isOpened = false;
                        sendMessage(2, "");
                        break;
                    }
                } else {
                    // A negative count also marks the port closed before reporting code 2.
                    isOpened = false;
                    sendMessage(2, "");
                    break;
                }
            } catch (IOException e) {
                sendMessage(2, "");
                break;
            }
        }
    }
}
