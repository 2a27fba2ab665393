/*
 * Runs printing as an Android foreground service that shows an ongoing notification. On creation
 * it registers with the event bus and goes to the foreground. Each start command fetches the
 * shared TicketPrinter instance. The cancel-login and logout events, and the service's own
 * destruction, shut that printer down. onDestroy also cancels the notification, unregisters from
 * the bus and leaves the foreground state.
 */
package com.daldenia.printer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quarinex.common.event.LSAppExitEvent;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.LogoutEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.daldenia.printer.activity.TicketPrinterActivity;
import com.daldenia.printer.print.TicketPrinter;

import app.config6.AppInfo;

public class TicketPrinterService extends Service {

    /**
     * One number serves as the notification id for startForeground and cancel, and, turned into a
     * string, as the channel id.
     */
    private static final int NOTIFICATION_CHANNEL_ID = 1001;

    private Notification notification;

    private NotificationManager notificationManager;

    private TicketPrinter mPrinter;

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Pairs with the unregister call in onDestroy.
        EventBusHelper.register(this);
        setForegroundService();
    }

    @Override
    public void onDestroy() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_CHANNEL_ID);
            notificationManager = null;
        }
        super.onDestroy();
        // Shuts down the printer fetched in onStartCommand, if there is one.
        stopPrinterService();
        EventBusHelper.unregister(this);

        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    private void setForegroundService() {
        Intent notificationIntent = new Intent(getApplicationContext(), TicketPrinterActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for this
        // activity. SINGLE_TOP reuses the activity if it is already on top.
        PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notification;
        // From API 26 a notification needs a channel, so one is created at low importance and its
        // id is given to the builder. Only the older branch attaches the pending intent and a
        // text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(NOTIFICATION_CHANNEL_ID), "打印服务", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            if(null == notificationManager){
                // Without a manager no channel can be made, so the method returns without calling
                // startForeground.
                return;
            }
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,String.valueOf(NOTIFICATION_CHANNEL_ID));
            notification = builder.setAutoCancel(true)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setOngoing(true)
                    .setPriority(Notification.PRIORITY_MAX)
                    .build();
        } else {
            String title = "点击查看";
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle(title)
                    .setContentText(AppInfo.getAppName() + "打印服务")
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentIntent(pi)
                    .build();
        }
        startForeground(NOTIFICATION_CHANNEL_ID, notification);
    }

    public void onEventMainThread(LSAppExitEvent event) {

    }

    /**
     * Cancelling login or logging out stops printing, but the service itself keeps running.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        stopPrinterService();
    }

    public void onEventMainThread(LogoutEvent event) {
        stopPrinterService();
    }

    private void stopPrinterService() {
        if (mPrinter != null) {
            mPrinter.shutdown();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command refreshes the printer reference. stopPrinterService does nothing
        // until this has run at least once.
        mPrinter = TicketPrinter.getInstance();
        return super.onStartCommand(intent, flags, startId);
    }
}
