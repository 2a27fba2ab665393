package com.quarinex.monitor.handler;

import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.statistics.core.MonitorReportEventHandler;
import com.quarinex.monitor.util.MonitorLogger;

import java.util.concurrent.BlockingQueue;

/**
 * Takes monitor messages from the queue one at a time and hands each to the report event handler;
 * runs for the life of the process.
 */
class MonitorEventConsumer implements Runnable {
    private final BlockingQueue<MessageInfo> queue;

    MonitorEventConsumer(BlockingQueue<MessageInfo> queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (true) {
            try {
                MonitorReportEventHandler.dispatchEvent(queue.take());
            } catch (InterruptedException e) {
                MonitorLogger.printErrorLogger(e.getMessage());
                return;
            } catch (Exception e) {
                MonitorLogger.printErrorLogger(e.getMessage());
            }
        }
    }
}
