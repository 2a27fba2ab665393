/*
 * Stand-in for com.effective.android.anchors.Project of the Anchors startup-task library
 * (com.effective.android:anchors, not served).
 * A project is a named graph of tasks; it is itself a task, so a project can sit in another graph,
 * where running it runs its own tasks in dependency order.
 */
package com.effective.android.anchors;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Project extends Task {

    private final Map<String, Task> tasks;

    Project(String name, Map<String, Task> tasks, boolean async, Process process) {
        super(async, process);
        setName(name);
        this.tasks = tasks;
    }

    /** The tasks in the order they were added. */
    public List<Task> getTasks() {
        return Collections.unmodifiableList(new ArrayList<>(tasks.values()));
    }

    public Task getTask(String taskName) {
        return tasks.get(taskName);
    }

    @Override
    public void run(String name, Application application) {
        new GraphRunner(application, getTasks(), Collections.<String>emptySet(), null, false).runHere();
    }

    public static class Builder {
        private final String projectName;
        private final TaskCreator creator;
        private final Map<String, Task> tasks = new LinkedHashMap<>();
        private Task current;
        private boolean async;
        private Process process = Process.ALL;

        public Builder(String projectName, TaskCreator creator) {
            this.projectName = projectName;
            this.creator = creator;
        }

        /** Adds the task of that name (made by the creator); later dependOn(..) calls apply to it. */
        public Builder add(String taskName) {
            current = obtain(taskName);
            return this;
        }

        /** Adds a task made by the caller. */
        public Builder add(Task task) {
            if (task.getName() == null) {
                task.setName(task.getClass().getSimpleName());
            }
            tasks.put(task.getName(), task);
            current = task;
            return this;
        }

        /** The task added last runs after the task of that name. */
        public Builder dependOn(String dependName) {
            if (current == null) {
                throw new IllegalStateException("dependOn(" + dependName + ") before any task was added");
            }
            current.dependOn(obtain(dependName));
            return this;
        }

        /** Whether the project, when it runs as a task of another graph, runs on a worker. */
        public Builder asTask(boolean async, Process process) {
            this.async = async;
            this.process = process;
            return this;
        }

        public Project build() {
            return new Project(projectName, new LinkedHashMap<>(tasks), async, process);
        }

        private Task obtain(String taskName) {
            Task task = tasks.get(taskName);
            if (task == null) {
                task = creator != null ? creator.createTask(taskName) : null;
                if (task == null) {
                    throw new IllegalArgumentException("no task named " + taskName + " in project " + projectName);
                }
                task.setName(taskName);
                tasks.put(taskName, task);
            }
            return task;
        }
    }
}
