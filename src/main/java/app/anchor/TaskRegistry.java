package app.anchor;

import com.effective.android.anchors.h_2;
import com.effective.android.anchors.Task;

import java.util.Map;

import task.TaskKey;

/**
 * Supplies the task map and creates a task for a given key.
 */
public interface TaskRegistry {
  Map<String, Task> loadInto();

  h_2 createTask(TaskKey taskId);

}
