/*
 * Lazily creates one process-wide pool with a fixed number of daemon threads and a bounded queue.
 * Its core threads may end when idle, so an unused pool holds no threads.
 */
package com.quarinex.router.thread;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pool of the router, one per process.
 */
public class DefaultPoolExecutor extends ThreadPoolExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size alike, e.g. 4 processors give 5 threads.
     */
    private static final int INIT_THREAD_COUNT = CPU_COUNT + 1;
    private static final long SURPLUS_THREAD_LIFE = 30L;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built pool.
     */
    private static volatile DefaultPoolExecutor instance;

    public static DefaultPoolExecutor getInstance() {
        if (null == instance) {
            synchronized (DefaultPoolExecutor.class) {
                if (null == instance) {
                    instance = new DefaultPoolExecutor();
                }
            }
        }
        return instance;
    }

    private DefaultPoolExecutor() {
        // With core equal to maximum, the pool never grows past INIT_THREAD_COUNT. At most 64
        // tasks wait in the queue; once it is full, ThreadPoolExecutor's default policy rejects
        // further tasks with RejectedExecutionException.
        super(INIT_THREAD_COUNT, INIT_THREAD_COUNT, SURPLUS_THREAD_LIFE, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(64), new ThreadFactory() {
                    private final AtomicInteger number = new AtomicInteger(1);

                    @Override
                    public Thread newThread(Runnable runnable) {
                        Thread thread = new Thread(runnable, "KRouter task pool No." + number.getAndIncrement());
                        // Daemon threads do not keep the process alive.
                        thread.setDaemon(true);
                        return thread;
                    }
                });
        // Idle threads, core ones included, end after SURPLUS_THREAD_LIFE seconds.
        allowCoreThreadTimeOut(true);
    }
}
