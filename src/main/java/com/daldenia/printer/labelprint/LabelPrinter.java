/*
 * Sends queued label data to a label printer from one background thread. add and addAll put hex
 * strings into LabelPrinterQueue and call print, which starts the thread only when the queue has
 * items, a printer address is stored and no thread is running. The thread polls each item,
 * converts it from hex to bytes and writes it to LabelPrinterConnection. It clears mPrintThread
 * and returns when the queue drains, when the connection is down (after requesting a connect), or
 * when there is no connection at all (after emptying the queue).
 */
package com.daldenia.printer.labelprint;

import com.quarinex.router.util.TextUtils;
import com.daldenia.printer.utils.LabelUtils;

import java.util.List;

import connection.LabelPrinterConnection;
import printer.util.PreferenceStore;

public class LabelPrinter {

    public static LabelPrinter getInstance() {
        return Single.instance;
    }

    /**
     * Holder class, so the single instance is created when getInstance first touches it.
     */
    public static class Single {
        public static LabelPrinter instance = new LabelPrinter();
    }

    private LabelPrinterQueue queue   = new LabelPrinterQueue();
    /**
     * Set by print and cleared by the thread before it returns, which lets a later print call
     * start a new thread.
     */
    private Thread mPrintThread;

    private LabelPrinter() {
    }

    private synchronized void print() {
        // With nothing queued, no thread is started.
        if (queue.size() == 0) {
            return;
        }
        //获取标签打印机地址
        String address = PreferenceStore.getLabelPrinterAddress();
        if (TextUtils.isEmpty(address)) {
            //TODO 打印机信息没有
            return;
        }
        // This check runs under the instance lock, so only one print thread is started at a time.
        if (mPrintThread == null) {
            mPrintThread = new Thread(new LabelPrintRunnable(), "lsgc_label_print");
            mPrintThread.start();
        }
    }

    public void add(String data) {
        queue.add(data);
        print();
    }

    public void addAll(List<String> dataList) {
        queue.addAll(dataList);
        print();
    }

    public LabelPrinterQueue getQueue() {
        return queue;
    }

    public class LabelPrintRunnable implements Runnable {

        private LabelPrintRunnable() {
        }

        @Override
        public void run() {
            while (queue.size() > 0) {
                // With no connection object, nothing can print, so the pending labels are
                // discarded.
                if (LabelPrinterConnection.getInstance() == null) {
                    //TODO 清理线程
                    if (mPrintThread != null) {
                        mPrintThread.interrupt();
                        mPrintThread = null;
                    }
                    queue.clean();
                    return;
                }
                // On a dropped connection, a reconnect is requested and the thread ends with the
                // queue kept; the next add or addAll starts printing again.
                if (!LabelPrinterConnection.getInstance().isConnected()) {
                    //TODO 再次连接
                    LabelPrinterConnection.connect();//连接打印机
                    if (mPrintThread != null) {
                        mPrintThread.interrupt();
                        mPrintThread = null;
                    }
                    return;
                }
                try {
                    // The label leaves the queue before the write, so a write that throws loses
                    // that label, and the loop goes on with the next one.
                    String label = queue.poll();
                    LabelPrinterConnection.getInstance().write(LabelUtils.hexToByteArray(label));
                } catch (Exception e) {
                    //TODO 开始打印失败
                }
                // Checking for an empty queue and clearing mPrintThread under the lock that print
                // holds means a label added at the same moment is either seen by this loop or
                // starts a new thread, so no label is left without one.
                synchronized (LabelPrinter.this) {
                    if (queue.isEmpty()) {
                        //TODO 结束循环
                        if (mPrintThread != null) {
                            mPrintThread.interrupt();
                            mPrintThread = null;
                        }
                        return;
                    }
                }
            }
        }
    }

}
