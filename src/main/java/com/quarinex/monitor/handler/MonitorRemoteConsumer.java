package com.quarinex.monitor.handler;

import com.quarinex.monitor.model.MessageInfo;
import com.quarinex.monitor.remote.core.MonitorRemoteDebugHandler;
import com.quarinex.monitor.util.MonitorLogger;

import java.util.concurrent.BlockingQueue;

/**
 * Takes messages from the remote queue one at a time and passes each to the remote debug handler
 * until interrupt is called.
 */
class MonitorRemoteConsumer implements Runnable {

    private BlockingQueue<MessageInfo> queue;

    private boolean isInterrupt = false;

    public MonitorRemoteConsumer(BlockingQueue<MessageInfo> queue) {
        this.queue = queue;
    }


    /**
     * Only sets the flag. run checks it between messages, not while take is blocking.
     */
    public void interrupt() {
        isInterrupt = true;
    }

    @Override
    public void run() {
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
