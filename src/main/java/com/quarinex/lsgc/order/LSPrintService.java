/*
 * Runs a foreground service that takes orders from PrintQueueManager and sends their PrintBean
 * lists to the printer from PrinterFactory. On creation it loads the order numbers already printed
 * for the logged-in user from DevicePreferences into PrintedOrderStore. Starting or binding starts
 * the workers: with print_type "auto", a scheduler fetches unprinted orders every 10 seconds while
 * nothing is printing and the queue is empty. A single daemon thread runs BeginPrintLoop on
 * devices without status reporting, batching the whole queue, or QueuePrintLoop otherwise,
 * printing one order at a time and driven by printer callbacks. Both loops report the recorded
 * order numbers to the server and clear them once it succeeds.
 */
package com.quarinex.lsgc.order;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.config6.AppInfo;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.event.LSAppExitEvent;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LogoutEvent;
import com.quarinex.lsgc.order.event.LSPrintDataChangedEvent;
import com.quarinex.lsgc.order.event.LSPrintFailureEvent;
import com.quarinex.printer.base.model.OrderListBean;
import com.quarinex.printer.base.model.PrintBean;
import com.quarinex.printer.core.wifi.WifiPrinter;
import com.quarinex.printer.luanch.PrinterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import network.ServiceFactory;

import app.shared.PrefsUtil;

import app.print.PrintApi;
import app.print.PrintUrls;

import printer.PrintCallback;

import printer2.PrinterSelection;

import printqueue.PrintQueueManager;

import app.settings.DevicePreferences;

import toast.ToastUtils2;

public class LSPrintService extends Service {

    public Notification notification;
    public NotificationManager notificationManager;
    /**
     * One id is used for notify, startForeground and cancel, so onDestroy removes the same
     * notification that onStartCommand posted.
     */
    private static final int NOTIFICATION_ID = 0x3E9;

    /**
     * Created only for "auto" starts and only once, since startWorkers checks it for null;
     * onDestroy shuts it down.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Cleared only by a status response in queryPrinterStatus; pollUntilReady keeps blocking the
     * print thread while it is true and the service is running.
     */
    public boolean polling = true;
    /**
     * Set in onCreate and cleared in onDestroy; both print loops and pollUntilReady exit once it
     * is false.
     */
    private volatile boolean running = false;
    /**
     * Read by autoPrintTask to skip fetching while a job is under way; each loop sets it before
     * printing and clears it after reporting or on failure.
     */
    private volatile boolean printing = false;
    /**
     * True when the current QueuePrintLoop job came from the head of the order queue. onSuccess
     * then removes that head, while a job polled from the MT queue leaves the order queue alone.
     */
    private boolean pendingPrint = false;
    /**
     * Stays -1 unless a non-"auto" start command arrives; QueuePrintLoop calls stopSelf with it
     * only when it is set.
     */
    private int startId = -1;
    private IBinder binder = new LocalBinder();

    private Thread printThread;
    private PrintApi printApi;

    /**
     * Lets an in-process client that binds get this service instance directly.
     */
    public class LocalBinder extends Binder {
        public LSPrintService getService() {
            return LSPrintService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the onEventMainThread handlers below so that login cancel, logout and app exit
        // stop the service.
        EventBusHelper.register(this);
        printApi = ServiceFactory.createService(PrintApi.class);
        running = true;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only on Android O and later, so older versions skip creating
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(1001 + "", "打印服务", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (NOTIFICATION_ID + ""))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("")
                .setContentTitle(AppInfo.getAppName() + "打印服务")
                .setDefaults(Notification.DEFAULT_SOUND)
                .setOngoing(true);
        notification = builder.build();
        // FLAG_NO_CLEAR together with setOngoing keeps the user from swiping the notification
        // away.
        notification.flags = Notification.FLAG_NO_CLEAR;

        // The key is the user id plus "_print". It is the same key written after each success or
        // batch and removed after a successful report, so this reload restores numbers printed but
        // not yet reported.
        String print = DevicePreferences.getString(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_print");
        if (!TextUtils.isEmpty(print)) {
            try {
                // A value that fails to parse is ignored and the store keeps what it had; parsed
                // numbers are appended, not merged.
                List<String> strs = new Gson().fromJson(print, new TypeToken<List<String>>() {
                }.getType());
                if (strs != null && strs.size() > 0) {
                    PrintedOrderStore.getInstance().getPrintedMsg().addAll(strs);
                }
            } catch (Exception e) {
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding alone also starts the workers, so the print thread can run without any start
        // command.
        startWorkers(intent);
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        // Clears the begin-print flag so a later service instance does not start printing the
        // order queue without it being set again.
        PrefsUtil.remove("extra_key_begin_print");
        PrintQueueManager.clear();
        // Drops the callback QueuePrintLoop registered, so printer events no longer reach this
        // destroyed instance.
        PrinterFactory.getPrinter().unregisterPrintCallback();
        if (scheduler != null) {
            // Stops further auto-fetch runs; a fetch already in flight can still deliver its
            // result.
            scheduler.shutdown();
        }
        stopForeground(true);
        notificationManager.cancel(NOTIFICATION_ID);
        notificationManager = null;
        EventBusHelper.unregister(this);
    }

    /**
     * May run several times per instance, from onBind and from each onStartCommand; the null
     * checks keep it at one scheduler and one print thread.
     */
    private void startWorkers(Intent intent) {
        if (intent != null) {
            if (TextUtils.equals("auto", intent.getStringExtra("print_type")) && scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor();
                // The first fetch runs after 100 ms and then every 10000 ms on the scheduler's
                // single thread.
                scheduler.scheduleAtFixedRate(autoPrintTask, 100, 10000, TimeUnit.MILLISECONDS);
            }
        }
        if (this.printThread == null) {
            // Devices that give no print status get BeginPrintLoop, which prints a batch and waits
            // a fixed time; others get QueuePrintLoop, which waits for callbacks.
            if (PrinterFactory.isNoStatusDevice()) {
                this.printThread = new Thread(new BeginPrintLoop());
            } else {
                this.printThread = new Thread(new QueuePrintLoop());
            }
            // As a daemon the thread does not keep the process alive; it exits on its own once
            // running is false.
            this.printThread.setDaemon(true);
            this.printThread.start();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager.notify(NOTIFICATION_ID, notification);
        // The service goes to the foreground on every start command, using the notification built
        // in onCreate.
        startForeground(NOTIFICATION_ID, notification);
        if (intent != null) {
            // Auto starts do not record their id, so a service started only for auto printing is
            // never stopped by QueuePrintLoop's idle branch.
            if (!TextUtils.equals("auto", intent.getStringExtra("print_type"))) {
                this.startId = startId;
            }
        }
        startWorkers(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            stopSelf();
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        stopSelf();
    }

    public void onEventMainThread(LSAppExitEvent event) {
        stopSelf();
    }

    // ==================================== 自动抓取线上打印任务 ====================================
    public Runnable autoPrintTask = new Runnable() {
        @Override
        public void run() {
            if (isRunning() && !isPrinting() && PrintQueueManager.size() == 0) {
                fetchOrders();
            }
        }

        void fetchOrders() {
            Map<String, String> params = new HashMap<>();
            // Requests the first page of up to 10 orders with isCPrinted "0", for the logged-in
            // platform and department, with empty strings when there is no login model.
            params.put("pageSize", "10");
            params.put("pageIndex", "1");
            params.put("isCPrinted", "0");
            params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            params.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
            params.put("sort", "0");
            params.put("width", PrinterFactory.getTextWidth() + "");
            printApi.getOrderPrintList(PrintUrls.printTemplateListUrl, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<BaseDataEntity4<LSOrderListModel>>() {
                        @Override
                        public void accept(BaseDataEntity4<LSOrderListModel> entity) throws Exception {
                            if (entity != null) {
                                if (entity.isSuccess()) {
                                    if (entity.getContent() != null) {
                                        if (entity.getContent().getResult() != null) {
                                            if (entity.getContent().getResult().getList() != null && entity.getContent().getResult().getList().size() > 0) {
                                                List<OrderListBean> orders = entity.getContent().getResult().getList();
                                                Iterator<OrderListBean> iterator = orders.iterator();
                                                // Drops orders whose number is already in
                                                // PrintedOrderStore, so orders printed but not yet
                                                // reported are not queued a second time.
                                                while (iterator.hasNext()) {
                                                    if (PrintedOrderStore.getInstance().getPrintedMsg().contains(iterator.next().getCOrderNum())) {
                                                        iterator.remove();
                                                    }
                                                }
                                                // The event carries the filtered list, which can be
                                                // empty once filtering is done; hashCode() here is
                                                // the anonymous consumer's, not the service's.
                                                PrintQueueManager.addOrders(orders);
                                                EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), orders));
                                            } else {
                                                // Every outcome other than a non-empty list,
                                                // including the network error below, posts a null
                                                // list so listeners still hear that the fetch ended.
                                                EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                                            }
                                        } else {
                                            EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                                        }
                                    } else {
                                        EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                                    }
                                } else if (entity.isExpireLogin()) {
                                    EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                                    // An expired login stops the service after notifying
                                    // listeners.
                                    stopSelf();
                                } else {
                                    EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                                }
                            } else {
                                EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), null));
                        }
                    });
        }
    };
    // ==================================== 自动抓取线上打印任务 ====================================


    // ===================================== 有返回状态的打印 != 0 =====================================
    public class QueuePrintLoop implements Runnable {

        /**
         * Cleared when a job is sent; set again only by onFailure or when the report after
         * onSuccess finishes. It is volatile because the printer callback and the network
         * consumers write it from other threads.
         */
        private volatile boolean ready = true;

        /**
         * Registers the callback when the loop object is built on the thread that calls
         * startWorkers, before the print thread starts.
         */
        public QueuePrintLoop() {
            // 注册打印回调
            PrinterFactory.getPrinter().registerPrintCallback(new PrintCallback() {
                @Override
                public void onSuccess() {
                    ToastUtils2.showToast(UVBaseApplication.instance.getApplicationContext(), "打印成功");
                    // Only a job taken from the order queue removes that queue's head here; its
                    // number is added to the store and the whole list is saved under the user key
                    // before reporting.
                    OrderListBean orderListBean = pendingPrint ? PrintQueueManager.pollHead() : null;
                    if (orderListBean != null) {
                        PrintedOrderStore.getInstance().getPrintedMsg().add(orderListBean.getCOrderNum());
                        DevicePreferences.putString(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_print", JSON.toJSONString(PrintedOrderStore.getInstance().getPrintedMsg()));
                    }
                    EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), PrintQueueManager.getPrintQueue()));
                    // 同步已打印订单id给后台
                    reportPrintedOrders();
                }

                @Override
                public void onPrinting() {
                    // Marks the head of the order queue as printing (state 1) and broadcasts the
                    // queue so lists can refresh.
                    OrderListBean orderListBean = PrintQueueManager.peekHead();
                    if (orderListBean != null) {
                        orderListBean.setPrintState(1);
                    }
                    EventBusHelper.post(new LSPrintDataChangedEvent(hashCode(), PrintQueueManager.getPrintQueue()));
                }

                @Override
                public void onFailure(int code, String message) {
                    PrinterFactory.getPrinter().reportResult(String.format("code=%d,message=%s", code, message));
                    // Clearing the begin-print flag stops order-queue printing until it is set
                    // again; MT queue jobs can still go out once ready is true.
                    PrefsUtil.putBoolean("extra_key_begin_print", false);
                    setPrinting(false);
                    ready = true;
                    ToastUtils2.showToast(UVBaseApplication.instance.getApplicationContext(), TextUtils.isEmpty(message) ? "打印失败" : message);
                    EventBusHelper.post(new LSPrintFailureEvent(hashCode(), message));
                }

                @Override
                public void onCommandFailure(int code, String message) {
                    PrintCallback.super.onCommandFailure(code, message);
                }
            });
        }

        @Override
        public void run() {
            // Checks in priority order on every pass: the MT queue first, then the order queue if
            // the begin-print flag is set, and otherwise stops the service when idle.
            while (isRunning()) {
                if (!PrintQueueManager.getMTQueue().isEmpty()) {
                    if (ready) {
                        setPrinting(true);
                        printNextOrder(false);
                    }
                } else if (PrefsUtil.getBoolean("extra_key_begin_print", false)) {// 订单队列打印
                    if (ready && PrintQueueManager.size() > 0) {
                        setPrinting(true);
                        printNextOrder(true);
                    }
                } else if (PrintQueueManager.getMTQueue().isEmpty() && startId != -1 && ready) {
                    LSPrintService.this.stopSelf(startId);
                }
            }
        }

        private void reportPrintedOrders() {
            submitPrintedOrders();
        }

        /**
         * A queue job is only peeked and is removed later in onSuccess; an MT job is polled, so it
         * is removed at once.
         */
        private synchronized void printNextOrder(boolean forceQueue) {
            ready = false;
            pendingPrint = forceQueue;
            List<PrintBean> printBeans = new ArrayList<>();
            printBeans.addAll(forceQueue ? PrintQueueManager.peekHead().getPrintBeans() : PrintQueueManager.getMTQueue().poll().getPrintBeans());
            if (PrinterFactory.getPrinter() instanceof WifiPrinter) {
                // For a WifiPrinter, a count is sent to the printer-status service and the thread
                // then blocks until the status call returns code "1". For example, 32 beans with
                // one barcode give 32 / 15 = 2 plus 2, so 4.
                int count = 0;
                for (PrintBean b : printBeans) {
                    if (!TextUtils.isEmpty(b.getBarcode())) {
                        count += 2;
                    }
                }
                int length = (printBeans.size() / 15) + count;
                LSPrintService.this.startPolling(length);
                // Polling also ends when the service is destroyed; the job is then not sent.
                if (!isRunning()) {
                    return;
                }
            }
            // The list is a fresh copy, so later changes to the order's own beans do not affect
            // the job sent.
            PrinterFactory.getPrinter().printText(null, printBeans);
        }

        /**
         * Sends every recorded order number as a JSON array; a success with content clears the
         * store and its saved key. Either way ready returns to true, and printing clears only when
         * the order queue is empty.
         */
        private void submitPrintedOrders() {
            Map<String, String> params = new HashMap<>();
            params.put("cOrderNums", new Gson().toJson(PrintedOrderStore.getInstance().getPrintedMsg()));
            params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            params.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode() : "");
            printApi.getOrderPrintEndcall(PrintUrls.printCallbackUrl, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<BaseDataEntity4<LSOrderPrintEndcallModel>>() {
                        @Override
                        public void accept(BaseDataEntity4<LSOrderPrintEndcallModel> entity) throws Exception {
                            if (entity != null && entity.isSuccess() && entity.getContent() != null) {
                                PrintedOrderStore.getInstance().getPrintedMsg().clear();
                                DevicePreferences.remove(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_print");
                            }
                            ready = true;
                            if (PrintQueueManager.size() == 0) {
                                setPrinting(false);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ready = true;
                            if (PrintQueueManager.size() == 0) {
                                setPrinting(false);
                            }
                        }
                    });
        }
    }


    // ===================================== 有返回状态的打印 == 0 =====================================
    public class BeginPrintLoop implements Runnable {

        /**
         * Blocks the next batch from the moment printPendingOrders starts until its report
         * returns.
         */
        private boolean ready = true;

        @Override
        public void run() {
            while (isRunning()) {
                // While the begin-print flag is off, printing is forced to false, which lets
                // autoPrintTask fetch again.
                if (PrefsUtil.getBoolean("extra_key_begin_print", false)) {
                    if (ready && PrintQueueManager.size() > 0) {
                        setPrinting(true);
                        // printPendingOrders sets this back to false as soon as it starts.
                        ready = true;
                        printPendingOrders();
                    }
                } else {
                    setPrinting(false);
                }
            }
        }

        /**
         * Drains the whole order queue into one job, recording each non-empty order number before
         * its order is polled. The list is saved before printing, so a process death after the
         * print keeps the numbers for the next start.
         */
        private synchronized void printPendingOrders() {
            ready = false;
            List<PrintBean> printBeans = new ArrayList<>();
            while (PrintQueueManager.size() > 0) {
                if (!TextUtils.isEmpty(PrintQueueManager.peekHead().getCOrderNum())) {
                    PrintedOrderStore.getInstance().getPrintedMsg().add(PrintQueueManager.peekHead().getCOrderNum());
                }
                printBeans.addAll(PrintQueueManager.pollHead().getPrintBeans());
            }
            DevicePreferences.putString(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_print", JSON.toJSONString(PrintedOrderStore.getInstance().getPrintedMsg()));// 先暂存本地

            PrinterFactory.getPrinter().printText(null, printBeans);
            try {
                // No status is available, so the thread waits 60 seconds before reporting and
                // takes no new batch in that time.
                Thread.sleep(60000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            submitPrintedOrders();
        }

        /**
         * Unlike QueuePrintLoop's version, it clears printing after every report, whatever the
         * queue holds.
         */
        private void submitPrintedOrders() {
            Map<String, String> params = new HashMap<>();
            params.put("cOrderNums", new Gson().toJson(PrintedOrderStore.getInstance().getPrintedMsg()));
            params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
            params.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() != null ? LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode() : "");
            printApi.getOrderPrintEndcall(PrintUrls.printCallbackUrl, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<BaseDataEntity4<LSOrderPrintEndcallModel>>() {
                        @Override
                        public void accept(BaseDataEntity4<LSOrderPrintEndcallModel> entity) throws Exception {
                            if (entity != null && entity.isSuccess() && entity.getContent() != null) {
                                PrintedOrderStore.getInstance().getPrintedMsg().clear();
                                DevicePreferences.remove(LoginSessionCache.getInstance().getLsLoginInfoModel().getUserId() + "_print");
                            }
                            ready = true;
                            setPrinting(false);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ready = true;
                            setPrinting(false);
                        }
                    });
        }
    }

    private boolean isRunning() {
        return running;
    }

    private boolean isPrinting() {
        return printing;
    }

    /**
     * Returns the value it was given.
     */
    private boolean setPrinting(boolean printing) {
        this.printing = printing;
        return printing;
    }

    private void startPolling(int len) {
        pollUntilReady(len);
    }

    // 每 3 秒查询一次打印机状态，直到返回 code 为 "1"
    private void pollUntilReady(int count) {
        // Reset to true on each call; one status query goes out every 3 seconds until a response
        // clears it or the service stops. Responses are asynchronous, so several queries can be in
        // flight at once.
        polling = true;
        while (polling && isRunning()) {
            queryPrinterStatus(count);
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void queryPrinterStatus(int count) {
        // Sends the selected printer's IP, a fixed "3" and the count from printNextOrder; both
        // subscribing and observing happen on the io scheduler.
        printApi.getPrinterStatus(PrintUrls.printLockUrl, PrinterSelection.getIp(), "3", count + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<BaseDataEntity3>() {
                    @Override
                    public void accept(BaseDataEntity3 entity) throws Exception {
                        if (entity != null) {
                            // Only code "1" ends polling; other codes and errors leave it true, so
                            // the loop keeps querying.
                            if (TextUtils.equals("1", entity.getCode())) {
                                polling = false;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

}
