/*
 * Wraps one COSClient built on the application context and turns string task ids into the integer
 * request ids that client takes. The upload-named methods and cancelAll are aliases of the
 * running, completed and clearTasks calls.
 */
package transfer;

import android.content.Context;

import com.tencent.cos.COSClient;
import com.tencent.cos.COSConfig;

/**
 * Holds one COS client for an app id; tasks are named by the request id, kept as a string.
 */
public class CosClient {

    public final COSClient client;

    public CosClient(Context context, String appId) {
        COSConfig config = new COSConfig();
        client = new COSClient(context.getApplicationContext(), appId, config, "cos_" + appId);
    }

    private static int toRequestId(String taskId) {
        try {
            return Integer.parseInt(taskId);
        } catch (NumberFormatException e) {
            // Null or non-numeric ids such as "abc" become -1, so the client is queried or
            // cancelled with -1 instead of an exception being thrown.
            return -1;
        }
    }

    public boolean cancelTask(String taskId) {
        return client.cancelTask(toRequestId(taskId));
    }

    public boolean isTaskRunning(String taskId) {
        return client.isTaskRunning(toRequestId(taskId));
    }

    public boolean isTaskCompleted(String taskId) {
        return client.isTaskCompleted(toRequestId(taskId));
    }

    public boolean isUploading(String taskId) {
        return isTaskRunning(taskId);
    }

    public boolean isUploaded(String taskId) {
        return isTaskCompleted(taskId);
    }

    public void clearTasks() {
        client.cancelAll();
    }

    public void cancelAll() {
        clearTasks();
    }
}
