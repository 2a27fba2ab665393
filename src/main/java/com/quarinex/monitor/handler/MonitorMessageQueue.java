/*
 * Routes MessageInfo objects to background consumer threads through two static blocking queues.
 * The local queue exists from class load and is drained by a MonitorEventConsumer that init()
 * starts. The remote queue and its MonitorRemoteConsumer exist only between openRemoteDebug and
 * closeRemoteDebug. Both add methods silently drop a message when its queue is null, so remote
 * messages sent while remote debugging is closed are lost.
 */
package com.quarinex.monitor.handler;

import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.util.MonitorLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MonitorMessageQueue {

    private static BlockingQueue<MessageInfo> queue = new LinkedBlockingQueue<>();

    /**
     * Null while remote debugging is closed; addRemoteMessage tests it before queuing.
     */
    private static BlockingQueue<MessageInfo> remoteQueue;

    private static MonitorRemoteConsumer remoteConsumer;

    public static void addMessage(MessageInfo messageInfo) {

        if (queue == null) {
            return;
        }

        try {
            queue.add(messageInfo);
        } catch (Exception e) {
            MonitorLogger.printErrorLogger(e.getMessage());
        }
    }


    public static void addRemoteMessage(MessageInfo messageInfo) {

        if (remoteQueue == null) {
            return;
        }

        try {
            remoteQueue.add(messageInfo);
        } catch (Exception e) {
            MonitorLogger.printErrorLogger(e.getMessage());
        }
    }



    public static synchronized void closeRemoteDebug() {
        if (remoteConsumer != null) {
            // Interrupting wakes a consumer blocked in take, and clearing the queue makes later
            // remote messages drop.
            remoteConsumer.interrupt();
            remoteConsumer = null;
            remoteQueue = null;
        }
    }

    /**
     * Each call starts another consumer thread on the same local queue.
     */
    public static void init() {
        //消费者线程
        startThread(new MonitorEventConsumer(queue));
    }

    public static synchronized void openRemoteDebug() {
        // Being synchronized, this check stops a second remote consumer from starting while one
        // runs.
        if (remoteConsumer != null) {
            MonitorLogger.printErrorLogger("Remote debugging has been opened!");
            return;
        }
        remoteQueue = new LinkedBlockingQueue<>();
        remoteConsumer = new MonitorRemoteConsumer(remoteQueue);
        startThread(remoteConsumer);
    }


    private static void  startThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        try {
            new Thread(runnable).start();
        } catch (Exception e) {
            MonitorLogger.printErrorLogger(e.getMessage());
        }
    }
}
