/*
 * Background task that fetches the watchface list over the network and wraps it in an OK result.
 * requestPerformer must be injected before execute runs, and HTTP or I/O failures propagate as
 * IOException.
 */
package com.quavonex.microwearapps.background.tasks;

import com.quavonex.microwearapps.background.ResultCode;
import com.quavonex.microwearapps.background.ResultTask;
import com.quavonex.microwearapps.background.TaskResult;
import com.quavonex.microwearapps.net.NetworkRequestPerformer;
import com.quavonex.microwearapps.net.beans.WatchfaceData;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Gets the list of faces; the value is a WatchfaceData[], or the API's ErrorMessage.
 */
public class GetWfListTask implements ResultTask<TaskResult> {
    /**
     * Filled by member injection; NetworkModule's adapter lists this class among its injects.
     */
    @Inject
    NetworkRequestPerformer requestPerformer;

    @Override
    public TaskResult execute() throws IOException {
        // The status is OK even when the API flags an error, because the value is then an
        // ErrorMessage.
        return new TaskResult(ResultCode.OK, requestPerformer.getApiData(
                "https://www.vendor.example/apps-stuff/faces.json", WatchfaceData[].class));
    }
}
