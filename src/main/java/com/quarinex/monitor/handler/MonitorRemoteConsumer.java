/*
 * Consumes remote-debug messages on its own thread, passing each message taken from the queue to
 * MonitorRemoteDebugHandler.dispatchRemote until interrupt() sets the stop flag.
 */
package com.quarinex.monitor.handler;

import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.remote.core.MonitorRemoteDebugHandler;
import com.quarinex.monitor.util.MonitorLogger;

import java.util.concurrent.BlockingQueue;

class MonitorRemoteConsumer implements Runnable {

    private BlockingQueue<MessageInfo> queue;

    private volatile boolean isInterrupt = false;

    private volatile Thread runner;

    public MonitorRemoteConsumer(BlockingQueue<MessageInfo> queue) {
        this.queue = queue;
    }


    /**
     * Sets the flag and interrupts the running thread so a blocking take returns.
     */
    public void interrupt() {
        isInterrupt = true;
        Thread t = runner;
        if (t != null) {
            t.interrupt();
        }
    }

    @Override
    public void run() {
        // Recorded so interrupt() can wake this thread from take; if interrupt() came first, the
        // flag alone skips the loop.
        runner = Thread.currentThread();
        while (!isInterrupt) {
            MessageInfo messageInfo;
            try {
                messageInfo = queue.take();
                MonitorRemoteDebugHandler.dispatchRemote(messageInfo);
            } catch (InterruptedException e) {
                MonitorLogger.printErrorLogger(e.getMessage());
            }
        }
    }
}
