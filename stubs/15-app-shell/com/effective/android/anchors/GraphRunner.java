/*
 * Part of the stand-in for the Anchors startup-task library (com.effective.android:anchors, not
 * served): runs one graph of tasks in dependency order (see AnchorsManager).
 */
package com.effective.android.anchors;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class GraphRunner {

    private static final String TAG = "Anchors";
    private static final AtomicInteger THREADS = new AtomicInteger();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "anchors-" + THREADS.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private static final Comparator<Task> BY_PRIORITY = (a, b) -> Integer.compare(b.getPriority(), a.getPriority());

    private final Application application;
    private final List<Task> tasks;
    private final Set<String> anchors;
    private final TaskListener listener;
    private final boolean debuggable;
    private final boolean mainProcess;

    private final Map<Task, Integer> waiting = new HashMap<>();
    private final Set<String> finished = new HashSet<>();
    private final LinkedBlockingQueue<Task> mainQueue = new LinkedBlockingQueue<>();
    private boolean mainWaiting;
    private Throwable failure;

    GraphRunner(Application application, List<Task> tasks, Set<String> anchors, TaskListener listener, boolean debuggable) {
        this.application = application;
        this.tasks = tasks;
        this.anchors = anchors;
        this.listener = listener;
        this.debuggable = debuggable;
        this.mainProcess = isMainProcess(application);
    }

    /** Runs every task on the calling thread, in dependency order. */
    void runHere() {
        for (Task task : sorted()) {
            execute(task);
        }
    }

    /** Starts the graph; on the main thread, returns once every anchor has finished. */
    void start() {
        sorted();
        Set<String> names = new HashSet<>();
        for (Task task : tasks) {
            names.add(task.getName());
        }
        for (String anchor : anchors) {
            if (!names.contains(anchor)) {
                throw new IllegalArgumentException("anchor " + anchor + " is not a task of the project");
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        List<Task> ready = new ArrayList<>();
        synchronized (this) {
            mainWaiting = onMain;
            for (Task task : tasks) {
                int count = 0;
                for (Task dependency : task.dependencies) {
                    if (tasks.contains(dependency)) {
                        count++;
                    }
                }
                waiting.put(task, count);
                if (count == 0) {
                    ready.add(task);
                }
            }
            Collections.sort(ready, BY_PRIORITY);
            for (Task task : ready) {
                dispatch(task);
            }
        }
        if (!onMain) {
            return;
        }
        try {
            while (true) {
                synchronized (this) {
                    if (failure != null) {
                        throw new IllegalStateException("startup task failed", failure);
                    }
                    if (finished.containsAll(anchors)) {
                        mainWaiting = false;
                        break;
                    }
                }
                Task next = mainQueue.poll(20, TimeUnit.MILLISECONDS);
                if (next != null) {
                    execute(next);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // main-thread tasks that became ready before the wait ended
        Task next;
        while ((next = mainQueue.poll()) != null) {
            execute(next);
        }
    }

    private void dispatch(final Task task) {
        if (!task.getProcess().runsIn(mainProcess)) {
            done(task);
        } else if (task.isAsync()) {
            WORKERS.execute(() -> {
                try {
                    execute(task);
                } catch (RuntimeException | Error t) {
                    synchronized (GraphRunner.this) {
                        failure = t;
                        if (!mainWaiting) {
                            throw t;
                        }
                    }
                }
            });
        } else if (mainWaiting) {
            mainQueue.add(task);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> execute(task));
        }
    }

    private void execute(Task task) {
        if (!task.getProcess().runsIn(mainProcess)) {
            done(task);
            return;
        }
        if (listener != null) {
            listener.onStart(task);
        }
        long start = System.nanoTime();
        task.run(task.getName(), application);
        if (debuggable) {
            Log.d(TAG, task.getName() + " on " + Thread.currentThread().getName() + ": "
                    + (System.nanoTime() - start) / 1000000 + " ms");
        }
        if (listener != null) {
            listener.onFinish(task);
        }
        done(task);
    }

    private synchronized void done(Task task) {
        finished.add(task.getName());
        List<Task> ready = new ArrayList<>();
        for (Task dependent : task.dependents) {
            Integer count = waiting.get(dependent);
            if (count == null) {
                continue;
            }
            waiting.put(dependent, count - 1);
            if (count - 1 == 0) {
                ready.add(dependent);
            }
        }
        Collections.sort(ready, BY_PRIORITY);
        for (Task next : ready) {
            dispatch(next);
        }
    }

    /** The tasks in an order where each comes after its dependencies; a cycle is an error. */
    private List<Task> sorted() {
        List<Task> order = new ArrayList<>();
        Set<Task> visiting = new HashSet<>();
        Set<Task> visited = new HashSet<>();
        for (Task task : tasks) {
            visit(task, visiting, visited, order);
        }
        return order;
    }

    private void visit(Task task, Set<Task> visiting, Set<Task> visited, List<Task> order) {
        if (visited.contains(task) || !tasks.contains(task)) {
            return;
        }
        if (!visiting.add(task)) {
            throw new IllegalStateException("dependency cycle through task " + task);
        }
        for (Task dependency : task.dependencies) {
            visit(dependency, visiting, visited, order);
        }
        visiting.remove(task);
        visited.add(task);
        order.add(task);
    }

    private static boolean isMainProcess(Application application) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        return processName == null || processName.equals(application.getPackageName());
    }
}
