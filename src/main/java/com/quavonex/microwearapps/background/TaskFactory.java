package com.quavonex.microwearapps.background;

/**
 * Makes the task that a TaskLoader runs for its loader id.
 */
public abstract class TaskFactory {
    /**
     * id is the loader id, so one factory can serve several loaders.
     */
    public abstract ResultTask<TaskResult> createTask(int id);
}
