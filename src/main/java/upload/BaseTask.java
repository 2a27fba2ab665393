/*
 * Shared state for upload tasks: a context, an optional handler for posting work, and a
 * string-keyed parameter map plus optional extras.
 */
package upload;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import fileupload.UploadManager;

public abstract class BaseTask implements UploadManager {

    public Context context;

    public Handler handler;

    public boolean active;

    public final Map<String, Object> params = new HashMap<>();
    public Map<String, Object> extras;//扩展参数

    public void post(Runnable runnable) {
        // With no handler the runnable runs at once on the calling thread.
        if (handler != null) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    public boolean hasParam(String key) {
        // Null or empty keys report false, so removeParam ignores them, though putParam still
        // stores them.
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            return params.containsKey(key);
        }
    }


    public void removeParam(String key) {
        if (hasParam(key)) {
            params.remove(key);
        }
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }
}
