package com.jaltatia.clientservices.provider.localcontact.contact;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * When the executor is full, drops the oldest waiting task and queues the new one, so the
 * newest requests are served.
 */
class RejectedExecutionHandlerRejectOld implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            return;
        }
        executor.getQueue().poll();
        executor.execute(runnable);
    }
}
