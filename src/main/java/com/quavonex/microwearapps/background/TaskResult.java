/*
 * An immutable pair of a status and an untyped value; the value's type depends on the task, and on
 * ERROR it holds the Throwable.
 */
package com.quavonex.microwearapps.background;

/**
 * A task's status and the value it produced.
 */
public class TaskResult {
    private final ResultCode status;
    private final Object value;

    public TaskResult(ResultCode status, Object value) {
        this.status = status;
        this.value = value;
    }

    public ResultCode getStatus() {
        return status;
    }

    public Object getValue() {
        return value;
    }
}
