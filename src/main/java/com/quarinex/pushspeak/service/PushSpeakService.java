/*
 * Runs the voice broadcast as a started foreground service. Creation registers for event-bus
 * events and posts an ongoing low-importance notification, and each start command fetches the
 * shared SpeakManager and starts speaking. Logout or cancelled-login events shut that manager
 * down, and destruction unregisters from the bus and removes the foreground notification.
 */
package com.quarinex.pushspeak.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.quarinex.common.event.LSAppExitEvent;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LogoutEvent;
import com.quarinex.pushspeak.R;
import com.quarinex.pushspeak.base.SpeakManager;

import app.config6.AppInfo;

public class PushSpeakService extends Service{

    /**
     * Used as the foreground notification id and, as text, as the channel id on Android O and
     * later.
     */
    private final static int NOTIFICATION_CHANNEL_ID = 1002;
    private SpeakManager mSpeakManager;
    private NotificationManager notificationManager;
    private Notification notification;


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so the event handlers below can receive
        // events for the whole life of the service.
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
        EventBusHelper.unregister(this);
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands call startSpeak again on the same singleton, and the kept
        // reference lets stopSpeakService shut it down later.
        mSpeakManager = SpeakManager.getInstance();
        mSpeakManager.startSpeak();
        return super.onStartCommand(intent, flags, startId);
    }

    private void setForegroundService(){
        Notification notification;
        // On O and later a notification must name an existing channel, so the channel is created
        // before the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = String.valueOf(NOTIFICATION_CHANNEL_ID);
            String CHANNEL_NAME = "语音播报服务";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Without a NotificationManager, no channel is created and startForeground is not
            // reached.
            if (manager == null) {
                return;
            }
            manager.createNotificationChannel(channel);
            notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentText("")
                    .setContentTitle(AppInfo.getAppName() + CHANNEL_NAME)
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setOngoing(true).build();
        } else {
            // Before O there are no channels, and here the app name goes into the content text
            // with an empty title, the reverse of the newer branch.
            notification = new Notification.Builder(getApplicationContext())
                    .setContentTitle("")
                    .setContentText(AppInfo.getAppName() + "语音播报服务")
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .build();
        }
        startForeground(NOTIFICATION_CHANNEL_ID, notification);
    }

    /**
     * Logout and cancelled login only stop the speaking through stopSpeakService and do not stop
     * the service itself.
     */
    public void onEventMainThread(LogoutEvent event){
        stopSpeakService();
    }

    public void onEventMainThread(CancelLoginEvent event){
        stopSpeakService();
    }

    /**
     * The app-exit event is received but takes no action.
     */
    public void onEventMainThread(LSAppExitEvent event){
    }

    private void stopSpeakService(){
        // Null until the first onStartCommand, so an event that arrives before any start does
        // nothing.
        if (mSpeakManager != null){
            mSpeakManager.shutdown();
        }
    }
}
