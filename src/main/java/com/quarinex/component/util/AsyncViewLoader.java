/*
 * Loads a value for a view on a background thread and hands it back through a callback, keeping
 * results in a cache of weak references by key. Views are tracked by hashCode in two maps, one for
 * the key each view is bound to and one for its latest task, so a new load for the same view
 * cancels the old one. A result is delivered only while the view is still reachable and not bound
 * to another key. clear cancels everything and shuts down a supplied executor.
 */
package com.quarinex.component.util;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/*
 通过异步线程加载对象，然后将对象赋值给View的通用工具
 */
public class AsyncViewLoader<T> {

    /**
     * Values are weakly held, so a cached entry can read null once the garbage collector frees it,
     * and that case falls through to a fresh load.
     */
    private final Map<String, Reference<T>> cache = Collections.synchronizedMap(new HashMap<>());
    private final Map<Integer, String> viewKeys = Collections.synchronizedMap(new HashMap<>());
    /**
     * Entries stay until a later load for the same view replaces them, an empty-key load removes
     * them, or clear runs.
     */
    private final Map<Integer, AsyncTask> viewTasks = Collections.synchronizedMap(new HashMap<>());
    private Executor executor = null;

    public interface LoadCallback<T1> {
        void onLoadingStart(String key, View view);
        T1 run(String key, View view);
        void onLoadingComplete(String key, View view, T1 result);
    }

    public AsyncTask load(final View view, final String key, final LoadCallback<T> callback) {
        return loadWithExecutor(view, key, callback, null);
    }

    public AsyncTask loadWithExecutor(final View view, final String key, final LoadCallback<T> callback, Executor executorService) {
        final AsyncTask[] task = new AsyncTask[1];

        // An empty key unbinds the view, cancels its pending task and reports a null result
        // without touching the cache.
        if (TextUtils.isEmpty(key)) {
            AsyncTask pending = viewTasks.remove(view.hashCode());
            if (pending != null) {
                pending.cancel(true);
            }
            removeViewKey(view);
            callback.onLoadingStart(key, view);
            callback.onLoadingComplete(key, view, null);
            return null;
        }

        // 如果之前有正在执行的任务,取消它
        task[0] = viewTasks.get(view.hashCode());
        if (task[0] != null && !task[0].isCancelled()) {
            task[0].cancel(true);
        }

        // The task holds the view only weakly, so a pending load does not keep a discarded view
        // alive.
        final WeakReference viewRef = new WeakReference(view);
        bindViewKey((View) viewRef.get(), key);
        callback.onLoadingStart(key, view);

        // 如果有缓存的对象,则直接显示.
        Reference ref = cache.get(key);
        if (ref != null && ref.get() != null) {
            callback.onLoadingComplete(key, view, (T) ref.get());
            return null;
        }

        // A supplied executor is remembered, with the last one winning, so clear can shut it down;
        // the default pool is used without being stored.
        if (executorService != null) {
            this.executor = executorService;
        } else {
            executorService = AsyncTask.THREAD_POOL_EXECUTOR;
        }

        // 还没有缓存,异步加载
        task[0] = new AsyncTask<Void, Void, T>() {

            protected T doInBackground(Void... params) {
                return !this.isCancelled() ? callback.run(key, (View) viewRef.get()) : null;
            }

            protected void onCancelled(T value) {
                super.onCancelled(value);
                AsyncViewLoader.this.removeViewKey((View) viewRef.get());
            }

            protected void onPostExecute(T result) {
                super.onPostExecute(result);
                // The result is cached even when it is no longer delivered to the view.
                AsyncViewLoader.this.cache.put(key, new WeakReference<>(result));
                // A view with no bound key counts as matching, and the binding is removed before
                // delivery so the view reads as unbound afterwards.
                if (viewRef.get() != null && !AsyncViewLoader.this.isKeyMismatched((View) viewRef.get(), key)) {
                    AsyncViewLoader.this.removeViewKey((View) viewRef.get());
                    if (!isCancelled()) {
                        callback.onLoadingComplete(key, (View) viewRef.get(), result);
                    }
                }

            }
        }.executeOnExecutor(executorService, new Void[0]);
        this.viewTasks.put(view.hashCode(), task[0]);

        return task[0];
    }

    @SuppressWarnings("unchecked")
    public void clear() {
        cache.clear();
        viewKeys.clear();

        Collection<AsyncTask> tasks = viewTasks.values();
        if (tasks != null) {
            for (AsyncTask task : tasks) {
                if (task != null && !task.isCancelled()) {
                    task.cancel(true);
                }
            }
        }
        viewTasks.clear();

        if (this.executor != null) {
            if (this.executor instanceof ExecutorService) {
                ((ExecutorService) this.executor).shutdown();
            }
            this.executor = null;
        }

    }

    public void removeViewKey(View imageView) {
        viewKeys.remove(imageView.hashCode());
    }

    public void bindViewKey(View imageView, String key) {
        viewKeys.put(imageView.hashCode(), key);
    }

    public String getViewKey(View imageView) {
        return viewKeys.get(imageView.hashCode());
    }

    /**
     * True only when the view is bound to some other key; an unbound view returns false.
     */
    private boolean isKeyMismatched(View ref, String key) {
        String viewKey = getViewKey(ref);
        return viewKey != null && !key.equals(viewKey);
    }
}
