/*
 * createTask resolves each name in three steps: the registry map, then the registry's per-key
 * factory, then the built-in switch. A name outside the map that no TaskKey matches throws. The
 * listener methods only write debug logs under one tag.
 */
package task;

import android.util.Log;

import com.effective.android.anchors.TaskCreator;
import com.effective.android.anchors.TaskListener;
import com.effective.android.anchors.Task;
import com.quarinex.shell.task.InitAsyncGroupTask;
import com.quarinex.shell.task.InitLaunchConfigTask;
import com.quarinex.shell.task.InitNecessaryTask_All_Process;
import com.quarinex.shell.task.InitNecessaryTask_Main_Process;
import com.quarinex.shell.task.InitNetworkTask;
import com.quarinex.shell.task.InitPrintTask;
import com.quarinex.shell.task.InitPushTask;

import java.util.Map;

import app.anchor.TaskRegistry;

/**
 * Makes the startup task for each name of the task graph and hears when each one starts and ends.
 * A registry, when given, supplies the tasks first; names it has no task for, and all names when
 * there is none, get the app's own tasks.
 */
public class TaskCallback implements TaskCreator, TaskListener {

    private static final String TAG = "StartupTask";

    /**
     * May be null, so every use in createTask checks it first.
     */
    private final TaskRegistry registry;

    public TaskCallback(TaskRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Task createTask(String taskName) {
        if (registry != null) {
            // loadInto is called on every createTask call and its result is not cached here.
            Map<String, Task> tasks = registry.loadInto();
            // A name found in the map wins even when TaskKey has no such name, so a task known
            // only to the registry never reaches the exception below.
            if (tasks != null && tasks.get(taskName) != null) {
                return tasks.get(taskName);
            }
        }
        TaskKey key = TaskKey.of(taskName);
        // Reached only when the map lacked the name; an unknown name fails here instead of quietly
        // building a wrong task.
        if (key == null) {
            throw new IllegalArgumentException("unknown startup task " + taskName);
        }
        if (registry != null) {
            // The registry can replace a built-in task for a key; a null result falls through to
            // the switch.
            Task task = registry.createTask(key);
            if (task != null) {
                return task;
            }
        }
        switch (key) {
            case INIT_NETWORK:
                return new InitNetworkTask();
            case INIT_NECESSARY_ALL_PROCESS:
                return new InitNecessaryTask_All_Process();
            case INIT_NECESSARY_MAIN_PROCESS:
                return new InitNecessaryTask_Main_Process();
            case INIT_LAUNCH_CONFIG:
                return new InitLaunchConfigTask();
            case INIT_PUSH:
                return new InitPushTask();
            case INIT_PRINT:
                return new InitPrintTask();
            // Each of the seven TaskKey values has its own case, so default is only a fallback
            // that shares the async group branch.
            case INIT_ASYNC_GROUP:
            default:
                return new InitAsyncGroupTask();
        }
    }

    @Override
    public void onStart(Task task) {
        Log.d(TAG, "start " + task.getName());
    }

    @Override
    public void onFinish(Task task) {
        Log.d(TAG, "finish " + task.getName());
    }
}
