package com.quavonex.microwearapps.background;

/**
 * A piece of background work that gives a result.
 */
public interface ResultTask<T> {
    /**
     * Runs on the loader's background thread; any exception it throws becomes an ERROR result.
     */
    T execute() throws Exception;
}
