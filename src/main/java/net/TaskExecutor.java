/*
 * Process-wide singleton, created on first use, that wraps a fixed pool of 10 threads. submit
 * rebuilds the pool if it has been shut down, so work can still be submitted after shutdownNow.
 */
package net;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutor {

    private final int poolSize = 10;
    private ExecutorService executor;
    private boolean tracked = false;

    private volatile static TaskExecutor instance;

    private TaskExecutor() {
        createPool();
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    private synchronized void createPool() {
        executor = Executors.newFixedThreadPool(poolSize);
    }

    /**
     * The second null check, made under the class lock, stops two callers racing past the first
     * check from creating two instances.
     */
    private static synchronized void initInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
    }

    public synchronized Future<?> submit(Runnable r) {
        if (executor.isShutdown()) {
            createPool();
        }
        return executor.submit(r);
    }

    /**
     * Sets the flag that isTracked reports; nothing in this class resets it.
     */
    public Future<?> submitTracked(Runnable r) {
        tracked = true;
        return submit(r);
    }

    public boolean isTracked() {
        return tracked;
    }

    public synchronized void shutdown() {
        executor.shutdown();
    }

    public synchronized List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }
}
