package com.quavonex.microwearapps.background;

/**
 * Whether a task ran through (OK) or failed (ERROR, with the Throwable as the result's value).
 */
public enum ResultCode {
    /**
     * A task's status is separate from its value's type; check both.
     */
    OK, ERROR
}
