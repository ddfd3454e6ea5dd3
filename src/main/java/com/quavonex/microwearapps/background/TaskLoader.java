package com.quavonex.microwearapps.background;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Runs the factory's task for this loader's id in the background; a failure becomes an ERROR
 * result holding the Throwable.
 */
public class TaskLoader extends AsyncTaskLoader<TaskResult> {
    private final TaskFactory factory;

    public TaskLoader(Context context, TaskFactory factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    public TaskResult loadInBackground() {
        try {
            // getId() is the id the loader was started with in the LoaderManager.
            return factory.createTask(getId()).execute();
        } catch (Exception e) {
            return new TaskResult(ResultCode.ERROR, e);
        }
    }
}
