/*
 * Contract for listing tasks by name and building a Project from a TaskKey.
 */
package app.anchor;

import com.effective.android.anchors.Project;
import com.effective.android.anchors.Task;

import java.util.Map;

import task.TaskKey;

public interface TaskRegistry {
  Map<String, Task> loadInto();

  Project createTask(TaskKey taskId);

}
