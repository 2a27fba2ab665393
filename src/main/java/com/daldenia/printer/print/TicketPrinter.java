/*
 * Runs ticket printing through one shared controller instance. A background worker thread loops
 * over shared atomic flags. When the queue is empty and auto printing is on, it fetches unprinted
 * orders from the server into the queue; otherwise it prints queued tickets one at a time. Certain
 * device models print after a connection check; all other printers print through a registered
 * callback, and Wi-Fi printers pass a status request first. A failed print goes back to the head
 * of the queue after a pause, and a successful one is reported to the server, with the busy flag
 * held until that report ends. The start, pause, shutdown and reset methods only change the flags
 * the loop reads on each pass, and UI updates are posted to the Android main thread for the
 * entries registered under the name "0".
 */
package com.daldenia.printer.print;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.model.TicketPrinterEntity;
import com.quarinex.printer.core.wifi.WifiPrinter;
import com.quarinex.printer.luanch.PrinterFactory;
import com.daldenia.printer.hosts.TicketPrinterServerUrl;
import com.daldenia.printer.model.OrderListModel;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.model.TicketStateReportModel;
import com.daldenia.printer.presenter.IRequestItemsCallback;
import com.daldenia.printer.presenter.ITicketPrintItemsCallback;
import com.daldenia.printer.service.RetryDelay;
import com.daldenia.printer.service.TicketPrinterApi;

import printer.ConnectionListener;
import printer.PrintCallback;
import printer.Printer2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpRetryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import network.ServiceFactory;

import config.AppConfig;

import printer2.PrinterSelection;

/**
 * Public methods here only flip the shared flags, read or clear the queue, or start the worker
 * thread; the fetching and printing themselves run inside TicketPrintRunnable on that thread.
 */
public class TicketPrinter implements ITicketPrinter, ITicketPrintItemsCallback {

    /**
     * 网络请求失败的成功的订单列表
     */
    private List<String> failedOrders = new ArrayList<>();
    /**
     * Built once in the constructor and used for the order list query, the print-state report and
     * the Wi-Fi printer status request.
     */
    private TicketPrinterApi printerApi;
    /**
     * The worker polls tickets from the head, a failed print is put back at the head with
     * addFirst, and fetched lists are appended with addAll.
     */
    private ITicketPrinterQueue<TicketPrintModel> printerQueue;
    private AtomicBoolean startPrinter;// 是否可开启了自动打印
    private AtomicBoolean pausePrinter;// 是否暂停了打印
    /**
     * Set when a ticket is polled. Cleared when its print fails, when its command fails, or when
     * the server report after a success ends; while set, the loop neither polls nor fetches.
     */
    private AtomicBoolean printing;// 是否可以进行请求，true:正在打印中，不可请求数据
    /**
     * While true the worker still fetches and queues orders, but printTicket returns before
     * polling, so queued tickets stay in the queue to be shown instead of printed.
     */
    private AtomicBoolean disableDevicePrint;// 界面是否打印，true：禁用打印,不可打印
    /**
     * Decides what the loop does with an empty queue: fetch more orders when true, or reset the
     * printer and end the worker when false.
     */
    private AtomicBoolean isEnableAutoPrint;// 标志是否可以进行自动打印

    /**
     * The runnable's currentPrintModel and timeListener are replaced per ticket and read by the
     * print callbacks and by the server report.
     */
    private TicketPrintRunnable mTicketPrintRunnable;
    /**
     * Null means no worker is running; printTickets starts a thread only then, and shutdown and
     * reset set it back to null so the next start creates a fresh thread and runnable.
     */
    private Thread mPrintThread;

    /**
     * Keyed by a caller-chosen name; the worker only looks up the entry named "0" when it pushes
     * lists to the UI.
     */
    private HashMap<String, IRequestItemsCallback> requestCallbacks;// 需要更新UI的回调
    /**
     * Keyed by name as well; the worker only notifies the listener stored under "0".
     */
    private HashMap<String, ITicketPrintingListener> printerStateListeners;// 打印结果回调

    /**
     * All flags start false, so a worker does nothing useful until a start method sets
     * startPrinter.
     */
    private TicketPrinter() {
        printerApi = ServiceFactory.createService(TicketPrinterApi.class);
        printerQueue = new TicketPrinterQueue();
        startPrinter = new AtomicBoolean(false);
        pausePrinter = new AtomicBoolean(false);
        printing = new AtomicBoolean(false);
        disableDevicePrint = new AtomicBoolean(false);
        isEnableAutoPrint = new AtomicBoolean(false);
        requestCallbacks = new HashMap<>();
        printerStateListeners = new HashMap<>();
    }

    /**
     * Builds the order-list query. For example, createObservable("0", "1") asks for the first page
     * of ten orders with isCPrinted "0". When no login info is cached, the platform number and
     * dept code are sent as empty strings.
     */
    private Observable<BaseDataEntity4<OrderListModel>> createObservable(String isHandProcess, String pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageIndex", pageIndex);
        params.put("isCPrinted", isHandProcess);
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
        params.put("sort", "0");
        // The width comes from the current printer's text width at the time of the call.
        params.put("width", PrinterFactory.getTextWidth() + "");

        return printerApi.queryPrintItems(TicketPrinterServerUrl.LS_URL_PRINT_TEMPLATE_LIST, params);
    }

    public static TicketPrinter getInstance() {
        return TicketPrinter.TicketPrinterHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, which constructs the single
     * instance at that moment.
     */
    public static class TicketPrinterHolder {
        public static TicketPrinter INSTANCE = new TicketPrinter();
    }

    /**
     * 内部开启打印方法
     */
    private void internalStartPrinter() {
        // Marks the printer started and clears any pause before making sure a worker exists, so
        // both a fresh and a paused printer pick up work on the loop's next pass.
        startPrinter.set(true);
        pausePrinter.set(false);
        printTickets();
    }

    /**
     * Synchronized so that two concurrent starts cannot both see a null thread and launch two
     * workers.
     */
    private synchronized void printTickets() {
        if (mPrintThread == null) {
            mTicketPrintRunnable = new TicketPrintRunnable();
            mPrintThread = new Thread(mTicketPrintRunnable, "thread_lsgc_ticket_printer");
            mPrintThread.start();
        }
    }

    /**
     * 返回值，true 界面可自动打印，false 界面不可自动打印
     */
    @Override
    public boolean isEnableAutoPrint() {
        return isEnableAutoPrint.get();
    }

    /**
     * 返回值，true 已开启打印且未暂停、未禁用
     */
    @Override
    public boolean isEnablePrint() {
        return startPrinter.get() && !pausePrinter.get() && !disableDevicePrint.get();
    }

    @SuppressLint("CheckResult")
    private void requestDataWithPage(String hand_process, String pageIndex, final IRequestItemsCallback requestItemsCallback) {
        // Page request for a UI caller only; the result never reaches the print queue. The network
        // work runs on io threads, and the callback runs on the main thread with either the server
        // items or an empty list.
        createObservable(hand_process, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseDataEntity4<OrderListModel>, ObservableSource<List<TicketPrintModel>>>() {
                    @Override
                    public ObservableSource<List<TicketPrintModel>> apply(BaseDataEntity4<OrderListModel> orderListModel) throws Exception {
                        // A null response, an unsuccessful flag or any missing level down to an
                        // empty list all collapse into an empty list instead of an error.
                        if (orderListModel == null
                                || !orderListModel.isSuccessful()
                                || orderListModel.getContent() == null
                                || orderListModel.getContent().getResult() == null
                                || orderListModel.getContent().getResult().getList() == null
                                || orderListModel.getContent().getResult().getList().isEmpty()) {
                            ArrayList<TicketPrintModel> ticketPrintModels = new ArrayList<>();
                            return Observable.just(ticketPrintModels);
                        } else {
                            return Observable.just(orderListModel.getContent().getResult().getList());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<TicketPrintModel>, Boolean>() {
                    @Override
                    public Boolean apply(List<TicketPrintModel> ticketPrintModels) throws Exception {
                        if (requestItemsCallback != null) {
                            // The receiver gets its own copy of the list.
                            requestItemsCallback.updateItems(new ArrayList<TicketPrintModel>(ticketPrintModels));
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean updateUI) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any error the callback still gets an empty list, so a waiting UI
                        // always receives an answer.
                        if (requestItemsCallback != null) {
                            requestItemsCallback.updateItems(new ArrayList<TicketPrintModel>());
                        }
                    }
                });
    }

    /**
     * 获取打印项：手动打印时按页请求数据，否则返回打印队列中的项或开启打印
     *
     * @param hand_process    默认传0即可
     * @param pageIndex       请求的页码,默认传1
     * @param updateUICommand 请求时用于刷新主页面ui
     */
    @Override
    @SuppressLint("CheckResult")
    public synchronized void getPrintItems(String hand_process, String pageIndex, final IRequestItemsCallback updateUICommand) {
        // 手动打印要求
        if (TextUtils.equals("1", hand_process)) {
            // A hand_process of "1" bypasses the queue and the worker entirely and only fetches
            // the requested page for the caller.
            requestDataWithPage(hand_process, pageIndex, updateUICommand);
            return;
        }

        // 打印队列中有待打印项时
        if (!printerQueue.isEmpty()) {
            // If the queue holds items, the caller gets that snapshot and the worker state is left
            // untouched.
            List<TicketPrintModel> items = printerQueue.items();
            if (items != null) {
                if (updateUICommand != null) {
                    updateUICommand.updateItems(items);
                }
                return;
            }
        }

        // 不可打印时开启自动请求，但禁用设备打印
        if (!isEnablePrint()) {
            // 设置自动打印
            isEnableAutoPrint.set(true);
            // When printing was not fully enabled, the worker is started in fetch-only mode: it
            // requests and lists orders while device printing stays disabled. Otherwise the flags
            // stay as they are and the worker is just started.
            disableDevicePrint.set(true);
        }

        // 以上条件均不满足时要开启打印
        internalStartPrinter();
    }

    @Override
    public ITicketPrinterQueue<TicketPrintModel> getPrintQueue() {
        return printerQueue;
    }

    @Override
    public List<TicketPrintModel> getQueueItems() {
        // Returns null only when there is no queue, otherwise the queue's snapshot.
        if (printerQueue == null) {
            return null;
        }
        return printerQueue.items();
    }

    @Override
    public boolean isContainManual() {
        if (printerQueue == null) {
            return false;
        }
        // Returns true as soon as any item in the snapshot is manual; an empty queue gives false.
        List<TicketPrintModel> printItemsSnapshoot = printerQueue.items();
        for (TicketPrintModel ticketPrintModel : printItemsSnapshoot) {
            if (ticketPrintModel.isManual()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void registerIRequestItemsCallback(String name, IRequestItemsCallback updateUICommand) {
        // A later registration under the same name replaces the earlier callback.
        requestCallbacks.put(name, updateUICommand);
    }

    @Override
    public void registerTicketPrintingListener(String name, ITicketPrintingListener printerStateListener) {
        // A null listener is ignored, so it cannot replace an existing entry.
        if (printerStateListener == null) {
            return;
        }
        // 相同的注册名将被后面的注册对象覆盖
        printerStateListeners.put(name, printerStateListener);
    }

    /**
     * 停止打印，清空打印队列和回调
     */
    @Override
    public synchronized void shutdown() {
        // 设置自动打印线程停止
        startPrinter.set(false);
        // After these flag changes the loop skips every pass, and the interrupt below ends it;
        // device printing stays disabled until a start method re-enables it.
        pausePrinter.set(false);
        disableDevicePrint.set(true);

        // 停止自动打印
        isEnableAutoPrint.set(false);

        printing.set(false);

        // 清空队列
        printerQueue.clean();
        // Dropping all callbacks and listeners means any UI posts still in flight find no "0"
        // entry and do nothing.
        requestCallbacks.clear();
        printerStateListeners.clear();
        // Setting the runnable's flag ends its loop on its next check, and clearing the thread
        // reference lets the next start create a new worker instead of reusing this one.
        if (mTicketPrintRunnable != null) {
            mTicketPrintRunnable.interrupt();
        }
        // 清除线程
        mPrintThread = null;
    }

    /**
     * Same effect as startPrinter: device printing on, auto fetching on, then the worker is
     * started or resumed.
     */
    public synchronized void startAutoPrinter() {
        disableDevicePrint.set(false);
        //可自动打印
        isEnableAutoPrint.set(true);

        // 内部启动
        internalStartPrinter();
    }

    @Override
    public void startBackgroundPrint() {
        // Only re-enables device printing and drops every UI callback and listener. The worker is
        // not started here, and after this its notifications find no "0" entries.
        disableDevicePrint.set(false);
        requestCallbacks.clear();
        printerStateListeners.clear();
    }

    public synchronized void startManualPrint() {
        // Leaves isEnableAutoPrint as it is; if it is false, the worker resets and ends once the
        // queue runs empty.
        disableDevicePrint.set(false);

        internalStartPrinter();
    }

    @Override
    public synchronized void startPrinter() {
        disableDevicePrint.set(false);

        isEnableAutoPrint.set(true);

        // 内部启动
        internalStartPrinter();
    }

    @Override
    public synchronized void pausePrinter() {
        // Device printing is disabled even if the printer was never started, but the pause and
        // auto flags only change once it has started. Any start method resumes, because
        // internalStartPrinter clears the pause.
        disableDevicePrint.set(true);
        if (!startPrinter.get()) {
            return;
        }
        isEnableAutoPrint.set(false);
        pausePrinter.set(true);
    }

    @Override
    public void unregisterIRequestItemsCallback(String name, IRequestItemsCallback updateUICommand) {
        // Removal is by name only; the passed callback is not compared with the stored one.
        requestCallbacks.remove(name);
    }

    @Override
    public void unregisterITicketPrintingListener(String name, ITicketPrintingListener printerStateListener) {
        if (printerStateListener == null) {
            return;
        }
        // Removal is by name only, but a null listener argument skips it.
        printerStateListeners.remove(name);
    }

    public class TicketPrintRunnable implements Runnable {
        /**
         * Only ever set to true, so an interrupted runnable is discarded and a new one is created
         * on the next start.
         */
        public volatile boolean interrupt = false;
        public TicketPrintModel currentPrintModel;
        public ITicketPrinterTimeListener timeListener;

        private TicketPrintRunnable() {
        }

        @Override
        public void run() {
            // Each pass checks, in order, stopped, busy and paused, and skips to the next pass on
            // the first that holds. Otherwise it prints if the queue has items, resets if the
            // queue is empty and auto printing is off, or fetches. There is no sleep between
            // passes.
            while (!interrupt) {
                // 获取线程状态
                if (!startPrinter.get()) {
                    // 线程被停止时跳过执行代码
                    continue;
                }

                // 正在打印时跳过
                if (printing.get()) {
                    continue;
                }

                // 打印暂停时跳过
                if (pausePrinter.get()) {
                    continue;
                }

                if (!printerQueue.isEmpty()) {
                    printTicket();

                } else if (!isEnableAutoPrint.get()) {
                    // reset interrupts mTicketPrintRunnable, normally this runnable, so the loop
                    // ends after this pass.
                    reset();
                } else {
                    autoRequest();
                }
            }
        }

        /**
         * 自动请求待打印数据
         */
        private void autoRequest() {
            // 无新打印命令时请求
            requestNotPrintData(new TicketRequestTimeMonitor());
        }

        /**
         * 请求未打印的订单列表，结果加入打印队列
         */
        @SuppressLint("CheckResult")
        private void requestNotPrintData(ITicketRequestTimeListener timeListener) {
            // Inside this method timeListener is the request-timing parameter, which hides the
            // runnable's per-ticket print-timing field.
            if (timeListener != null) {
                timeListener.requestStart();
            }

            // The retry policy for the fetch; every HttpRetryException raised below is handed to
            // it through retryWhen.
            final RetryDelay retryDelay = new RetryDelay(Integer.MAX_VALUE, 10000);
            // Trampoline schedulers keep the subscription on the worker thread. Because retryWhen
            // resubscribes from just(""), the filter is checked again on every retry, so once
            // interrupt is set a retry passes nothing and the chain completes.
            Observable
                    .just("")
                    .filter(new Predicate<String>() {
                        @Override
                        public boolean test(String s) throws Exception {

                            if (interrupt) {
                                return false;
                            }

                            // 队列为空时请求
                            if (printerQueue.isEmpty()) {
                                // When the queue is not empty, a request goes ahead only while
                                // printing is not fully enabled.
                                return true;
                            }

                            // 仅在界面不打印时才需要执行以下方法
                            return !isEnablePrint();
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseDataEntity4<OrderListModel>>>() {
                        @Override
                        public ObservableSource<BaseDataEntity4<OrderListModel>> apply(String param) throws Exception {
                            // The worker always asks for the first page with isCPrinted "0".
                            return createObservable("0", "1");
                        }
                    })
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(Schedulers.trampoline())
                    .flatMap(new Function<BaseDataEntity4<OrderListModel>, ObservableSource<List<TicketPrintModel>>>() {
                        @Override
                        public ObservableSource<List<TicketPrintModel>> apply(BaseDataEntity4<OrderListModel> orderListModel) throws Exception {

                            // Called once for each response, including the responses of retried
                            // requests.
                            if (timeListener != null) {
                                timeListener.requestEnd();
                            }

                            if (orderListModel == null
                                    || !orderListModel.isSuccessful()
                                    || orderListModel.getContent() == null
                                    || orderListModel.getContent().getResult() == null
                                    || orderListModel.getContent().getResult().getList() == null
                                    || orderListModel.getContent().getResult().getList().isEmpty()) {

                                // On an empty or failed response the UI still gets the current
                                // queue contents, then the error sends the chain back through the
                                // retry policy.
                                List<TicketPrintModel> list = printerQueue.items();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                updateUIItems(list);
                                return Observable.error(new HttpRetryException(null, 0));
                            } else {
                                return Observable.just(orderListModel.getContent().getResult().getList());
                            }
                        }
                    })
                    .retryWhen(retryDelay)
                    .map(new Function<List<TicketPrintModel>, List<TicketPrintModel>>() {
                        @Override
                        public List<TicketPrintModel> apply(List<TicketPrintModel> ticketPrintModels) throws Exception {
                            if (ticketPrintModels.isEmpty()) {
                                return ticketPrintModels;
                            }

                            if (interrupt) {
                                return ticketPrintModels;
                            }
                            // Drops orders whose number is in failedOrders, which holds printed
                            // orders whose state report has not yet succeeded. For example, if A
                            // printed but its report failed, failedOrders is [A]; a later fetch of
                            // A and B queues only B.
                            Iterator<TicketPrintModel> iterator = ticketPrintModels.iterator();
                            while (iterator.hasNext()) {
                                TicketPrintModel next = iterator.next();
                                if (failedOrders.contains(next.getCOrderNum())) {
                                    iterator.remove();
                                }
                            }
                            // Interrupt is checked again so that a stopped worker adds nothing to
                            // a queue that shutdown or reset has cleared.
                            if (!interrupt) {
                                printerQueue.addAll(ticketPrintModels);
                            }

                            // 执行统计
                            if (timeListener != null && !interrupt) {
                                // The timing listener records whether device printing was enabled
                                // and what this fetch added.
                                timeListener.enablePrinter(!disableDevicePrint.get());
                                timeListener.requestResult(ticketPrintModels);
                            }
                            return ticketPrintModels;
                        }
                    })
                    .map(new Function<List<TicketPrintModel>, Boolean>() {
                        @Override
                        public Boolean apply(List<TicketPrintModel> ticketPrintModels) throws Exception {
                            // The UI receives the filtered list from this fetch, not the whole
                            // queue.
                            updateUIItems(ticketPrintModels);
                            return true;
                        }
                    })
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean updateUI) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        // Errors, including any that come out of the retry policy, are dropped.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }

        @SuppressLint("CheckResult")
        private void doPrint() {
            // START is posted before any printer work begins.
            notifyUpdateUI(currentPrintModel, null, TicketPrintState.START);

            // These Build.MODEL values take the connection-check path; every other device uses the
            // registered-callback path below.
            if ("V2".equals(Build.MODEL)
                    || "V2_PRO".equals(Build.MODEL)
                    || "P2_PRO".equals(Build.MODEL)
                    || "WPOS-3".equals(Build.MODEL)
                    || "WISENET5".equals(Build.MODEL)) {
                // 继续执行打印
                PrintCallback mPrinterCallback = new PrintCallback() {
                    @Override
                    public void onCommandFailure(int errorCode, String message) {
                        // On a command failure the busy flag is released and FINISH is posted; the
                        // ticket is not put back in the queue and nothing is reported to the
                        // server.
                        timeListener.printFailed("errorCode:" + errorCode + " message:" + message);
                        printing.set(false);
                        notifyUpdateUI(currentPrintModel, null, TicketPrintState.FINISH);
                    }

                    @Override
                    public void onFailure(int code, final String message) {
                        // 1.等待一段时间再将currentPrintModel投入队列
                        // 2.让界面上显示打印失败结果
                        Observable.just(1)
                                .observeOn(Schedulers.io())
                                .map(new Function<Integer, Boolean>() {
                                    @Override
                                    public Boolean apply(Integer integer) throws Exception {
                                        // Runs on an io thread: it bumps the ticket's retry count,
                                        // logs the failure, then waits 3000 ms. With printing
                                        // still true, the loop takes no new work during that wait.
                                        currentPrintModel.setRetryPrintCount(currentPrintModel.getRetryPrintCount() + 1);
                                        timeListener.printRetry(currentPrintModel.getRetryPrintCount());

                                        timeListener.printFailed(String.format("code=%d, message=%s", code, message));

                                        try {
                                            Thread.sleep(3000);
                                        } catch (Exception e) {
                                        }
                                        return true;
                                    }
                                }).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // The ticket goes back to the head so it is the next one printed.
                                // A null state makes notifyUpdateUI call printFailed with the
                                // message.
                                printerQueue.addFirst(currentPrintModel);
                                printing.set(false);
                                notifyUpdateUI(currentPrintModel, message, null);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // If the delay step throws, the ticket is still put back and the
                                // busy flag released.
                                printerQueue.addFirst(currentPrintModel);
                                printing.set(false);
                                notifyUpdateUI(currentPrintModel, message, null);
                            }
                        });
                    }

                    @Override
                    public void onPrinting() {
                        timeListener.printStart();
                        notifyUpdateUI(currentPrintModel, null, TicketPrintState.PRINTTING);
                    }

                    @Override
                    public void onSuccess() {
                        timeListener.printSuccess();
                        // The busy flag stays set here; reportPrintState releases it when the
                        // report ends. The order number joins the pending list, which is sent
                        // whole as a JSON array.
                        failedOrders.add(currentPrintModel.getCOrderNum());
                        reportPrintState(new Gson().toJson(failedOrders));
                        notifyUpdateUI(currentPrintModel, null, TicketPrintState.FINISH);
                    }
                };

                // Checks the connection first and, unless interrupted, prints on the Printer2 it
                // returns; a connection failure goes through the same onFailure, so the ticket is
                // queued again after the delay.
                PrinterFactory.getPrinter().checkPrinter(new ConnectionListener() {
                    @Override
                    public void onConnectionSuccess(Printer2 printer) {
                        if (interrupt) {
                            return;
                        }

                        timeListener.printTraceLog("onConnectionSuccess "
                                + "打印实例为:" + printer.getClass().getName());

                        // 开始打印
                        printer.printText(currentPrintModel.getPrintBeans(), mPrinterCallback);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        mPrinterCallback.onFailure(i, s);
                    }
                });
                // Returning here keeps these models off the registered-callback path.
                return;
            }

            // The callback is registered before printing, so results of the printText calls below
            // come back through it.
            PrinterFactory.getPrinter().registerPrintCallback(new PrintCallback() {
                @Override
                public void onFailure(int code, final String message) {
                    // On this path the failure is also passed back to the printer through
                    // reportResult.
                    PrinterFactory.getPrinter().reportResult(String.format("code=%d,message=%s", code, message));
                    // 1.等待一段时间再将currentPrintModel投入队列
                    // 2.让界面上显示打印失败结果
                    Observable.just(1)
                            .observeOn(Schedulers.io())
                            .map(new Function<Integer, Boolean>() {
                                @Override
                                public Boolean apply(Integer integer) throws Exception {
                                    currentPrintModel.setRetryPrintCount(currentPrintModel.getRetryPrintCount() + 1);
                                    timeListener.printRetry(currentPrintModel.getRetryPrintCount());

                                    timeListener.printFailed(message);

                                    try {
                                        Thread.sleep(3000);
                                    } catch (Exception e) {
                                    }
                                    return true;
                                }
                            }).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            printerQueue.addFirst(currentPrintModel);
                            printing.set(false);
                            notifyUpdateUI(currentPrintModel, message, null);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            printerQueue.addFirst(currentPrintModel);
                            printing.set(false);
                            notifyUpdateUI(currentPrintModel, message, null);
                        }
                    });


                }

                @Override
                public void onPrinting() {
                    // This path reports printing() to the timing listener, while the
                    // model-specific path reports printStart().
                    timeListener.printing();
                    notifyUpdateUI(currentPrintModel, null, TicketPrintState.PRINTTING);
                }

                @Override
                public void onSuccess() {
                    timeListener.printSuccess();

                    failedOrders.add(currentPrintModel.getCOrderNum());
                    reportPrintState(new Gson().toJson(failedOrders));
                    notifyUpdateUI(currentPrintModel, null, TicketPrintState.FINISH);
                }

            });
            if (interrupt) {
                return;
            }
            timeListener.printTraceLog("打印实例为:" + PrinterFactory.getPrinter());
            // For a Wi-Fi printer, a status request with the printer's IP goes to the print lock
            // endpoint first; unsuccessful responses raise an error that goes through the retry
            // policy, and printing starts only after a successful response.
            if (PrinterFactory.getPrinter() instanceof WifiPrinter) {
                printerApi.getPrinterStatus(TicketPrinterServerUrl.LS_PRINT_LOCK, PrinterSelection.getIp(), "3", "2")
                        .flatMap(new Function<TicketPrinterEntity, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(TicketPrinterEntity o) throws Exception {

                                if (interrupt) {
                                    // When interrupted, false is passed on so the subscriber skips
                                    // printing without triggering a retry.
                                    return Observable.just(false);
                                }

                                if (o != null && o.isSuccessful()) {
                                    return Observable.just(true);
                                }

                                return Observable.error(new HttpRetryException(null, 0));
                            }
                        })
                        .retryWhen(new RetryDelay(Integer.MAX_VALUE, 3000))
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean && !interrupt) {
                                    PrinterFactory.getPrinter().printText(null, currentPrintModel.getPrintBeans());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            } else {
                // Any other printer prints at once through the callback registered above.
                PrinterFactory.getPrinter().printText(null, currentPrintModel.getPrintBeans());
            }
        }

        /**
         * 从队列中取出一个要打印的内容，
         * 内部会更改打印状态、更新ui状态，
         * 并在打印结束会自动更新网络上的打印状态
         */
        private void printTicket() {
            // 取出打印队列元素
            if (disableDevicePrint.get()) {
                // While device printing is disabled the queue is left untouched, so fetched orders
                // stay visible; the loop keeps returning here until printing is enabled or the
                // worker stops.
                return;
            }
            currentPrintModel = printerQueue.poll();
            if (currentPrintModel == null) {
                return;
            }

            // Set before the asynchronous print starts, so the loop does not poll again until a
            // callback or the report clears it.
            printing.set(true);
            notifyUpdateUI(currentPrintModel, "", TicketPrintState.WAITTING);
            // Each ticket gets a fresh timing monitor; the callbacks and reportPrintState read
            // this field, so it must be assigned before doPrint.
            timeListener = new TicketPrinterTimeMonitor();
            timeListener.pollItem(currentPrintModel.getCOrderNum());

            doPrint();
        }

        @SuppressLint("CheckResult")
        private void updateUIItems(final List<TicketPrintModel> list) {
            // 在主线程把列表交给已注册的界面回调
            Observable
                    .just(list)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<TicketPrintModel>>() {
                        @Override
                        public void accept(List<TicketPrintModel> printModelList) throws Exception {
                            // Only the callback registered under "0" is updated, and nothing is
                            // sent once this runnable is interrupted.
                            IRequestItemsCallback requestItemsCallback = requestCallbacks.get("0");
                            if (requestItemsCallback != null && !interrupt) {
                                requestItemsCallback.updateItems(new ArrayList<>(list));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }

        @SuppressLint("CheckResult")
        private void notifyUpdateUI(final TicketPrintModel ticketPrintModel, final String message, final TicketPrintState state) {
            // 在主线程通知已注册的打印状态监听
            Observable
                    .just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ITicketPrintingListener printerStateListener = printerStateListeners.get("0");
                            if (printerStateListener == null) {
                                return;
                            }

                            // A non-null state goes to printing(); a null state marks a failure
                            // and goes to printFailed() with the message.
                            if (state != null) {
                                printerStateListener.printing(ticketPrintModel, state);
                            } else {
                                printerStateListener.printFailed(ticketPrintModel, message);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        }

        @SuppressLint("CheckResult")
        private void reportPrintState(String orderNums) {

            // orderNums is the JSON array of every order number pending a report, not only the
            // current one.
            timeListener.reportStart(orderNums);

            Map<String, String> params = new HashMap<>();
            params.put("cOrderNums", orderNums);
            params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            params.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
            printerApi.reportOrderPrintState(TicketPrinterServerUrl.LS_URL_PRINT_BACK, params)
                    .flatMap(new Function<BaseDataEntity4<TicketStateReportModel>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(BaseDataEntity4<TicketStateReportModel> o) {
                            // Counted on each response, so the tally covers the first attempt as
                            // well as the retries.
                            timeListener.reportRetryCount();
                            if (o == null || !o.isSuccessful()) {
                                // An unsuccessful response raises an error for the RetryDelay(3,
                                // 2000) policy applied below.
                                return Observable.error(new HttpRetryException(null, 0));
                            }

                            return Observable.just(true);
                        }
                    })
                    .retryWhen(new RetryDelay(3, 2000))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            // A successful report clears all pending order numbers, then waits
                            // 1000 ms before releasing the busy flag.
                            failedOrders.clear();
                            timeListener.reportSuccess();
                            try {
                                Thread.sleep(1000);
                            } catch (Exception exception) {
                            }
                            printing.set(false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // After retries fail, the current order stays pending (onSuccess
                            // already added it, so the check avoids a duplicate). It is sent again
                            // with the next success and filtered out of fetches: after A fails and
                            // B prints, the report sends A and B.
                            if (!failedOrders.contains(currentPrintModel.getCOrderNum())) {
                                failedOrders.add(currentPrintModel.getCOrderNum());
                            }
                            timeListener.reportFailed();
                            try {
                                Thread.sleep(1000);
                            } catch (Exception exception) {
                            }
                            // The busy flag is released after failure too, so the worker moves on
                            // to the next ticket.
                            printing.set(false);

                        }
                    });
        }

        /**
         * The flag is volatile, so the loop sees the change on its next check.
         */
        public void interrupt() {
            // The worker loop and the request filter read this flag on their next check.
            interrupt = true;
        }

    }

    /**
     * 重置打印机
     */
    private synchronized void reset() {
        // Reached from the worker when the queue is empty and auto printing is off. It leaves the
        // printer stopped with device printing disabled; the next start of any kind launches a new
        // thread.
        startPrinter.set(false);
        pausePrinter.set(false);
        disableDevicePrint.set(true);
        printing.set(false);
        printerQueue.clean();
        mTicketPrintRunnable.interrupt();
        mPrintThread = null;
    }

    /**
     * 启动打印服务
     */
    private void startService() {
        // Targets the printer service action within this app's package, read from config; from
        // Android O onward the service is started as a foreground service.
        Context context = UVBaseApplication.instance.getApplicationContext();
        Intent intent = new Intent();
        intent.setAction("com.daldenia.printer.printerService");
        intent.setPackage(AppConfig.getValue("build_applicationId"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void stopService() {
        Context context = UVBaseApplication.instance.getApplicationContext();
        Intent intent = new Intent();
        intent.setAction("com.daldenia.printer.printerService");
        intent.setPackage(AppConfig.getValue("build_applicationId"));
        // Stops the service through an intent built the same way as in startService.
        context.stopService(intent);
    }
}
