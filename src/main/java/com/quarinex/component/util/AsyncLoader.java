package com.quarinex.component.util;

import android.os.AsyncTask;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Loads values off the main thread and caches them in memory by key; a cached key is answered at
 * once without running the loader again. release() cancels running loads and empties the cache.
 */
public class AsyncLoader<T> {

    private final Map<String, T> cache = new HashMap<>();
    private final Set<LoadTask> tasks = new HashSet<>();

    public interface LoadCallback<T> {
        void onLoadingStart(String key, View view);

        /** Runs on a background thread. */
        T run(String key, View view);

        void onLoadingComplete(String key, View view, T result);
    }

    /**
     * @return the running task, or null when the value came from the cache
     */
    public AsyncTask<?, ?, ?> load(View view, String key, LoadCallback<T> callback) {
        callback.onLoadingStart(key, view);
        T cached;
        synchronized (cache) {
            cached = cache.get(key);
        }
        if (cached != null) {
            callback.onLoadingComplete(key, view, cached);
            return null;
        }
        LoadTask task = new LoadTask(view, key, callback);
        tasks.add(task);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    public void release() {
        for (LoadTask task : tasks) {
            task.cancel(true);
        }
        tasks.clear();
        synchronized (cache) {
            cache.clear();
        }
    }

    private class LoadTask extends AsyncTask<Void, Void, T> {
        private final View view;
        private final String key;
        private final LoadCallback<T> callback;

        LoadTask(View view, String key, LoadCallback<T> callback) {
            this.view = view;
            this.key = key;
            this.callback = callback;
        }

        @Override
        protected T doInBackground(Void... voids) {
            T result = callback.run(key, view);
            if (result != null && !isCancelled()) {
                synchronized (cache) {
                    cache.put(key, result);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(T result) {
            tasks.remove(this);
            callback.onLoadingComplete(key, view, result);
        }

        @Override
        protected void onCancelled(T result) {
            tasks.remove(this);
        }
    }
}
