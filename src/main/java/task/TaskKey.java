package task;

/**
 * The startup tasks, each under the name the task graph in AppContext gives it.
 */
public enum TaskKey {
    INIT_NETWORK("InitNetworkTask"),
    INIT_NECESSARY_ALL_PROCESS("InitNecessaryTask_All_Process"),
    INIT_NECESSARY_MAIN_PROCESS("InitNecessaryTask_Main_Process"),
    INIT_LAUNCH_CONFIG("InitLaunchConfigTask"),
    INIT_PUSH("InitPushTask"),
    INIT_PRINT("InitPrintTask"),
    INIT_ASYNC_GROUP("InitAsyncGroupTask");

    private final String taskName;

    TaskKey(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * The key of a task name, or null for a name no task has.
     */
    public static TaskKey of(String taskName) {
        for (TaskKey key : values()) {
            if (key.taskName.equals(taskName)) {
                return key;
            }
        }
        return null;
    }
}
