// Stand-in for Google Play services' wearable data layer (not the real library).
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

/** The stand-in's calls finish at once, so the result is already here. */
public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public R await(long time, TimeUnit unit) {
        return result;
    }

    /** Delivers the result straight away, on the calling thread. */
    public void setResultCallback(ResultCallback<R> callback) {
        // The real call delivers on the main thread.
        callback.onResult(result);
    }
}
