// Stand-in for Google Play services' wearable data layer (not the real library).
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps one item per path in a process-wide store, as the watch holds them. */
public class DataApi {
    public static class DataItemResult implements Result {
        private final Status status;
        private final DataItem dataItem;

        DataItemResult(Status status, DataItem dataItem) {
            this.status = status;
            this.dataItem = dataItem;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        public DataItem getDataItem() {
            return dataItem;
        }
    }

    private static final Map<String, DataItem> items = new LinkedHashMap<String, DataItem>();

    DataApi() {
    }

    /**
     * The client argument is ignored, and the item stays in this process instead of syncing to
     * connected nodes as in the real data layer.
     */
    public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
        DataItem item = new DataItem(request.getUri(), request.getData());
        synchronized (items) {
            items.put(request.getUri().getPath(), item);
        }
        return new PendingResult<DataItemResult>(new DataItemResult(Status.SUCCESS, item));
    }

    public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client) {
        synchronized (items) {
            return new PendingResult<DataItemBuffer>(
                    new DataItemBuffer(Status.SUCCESS, new ArrayList<DataItem>(items.values())));
        }
    }
}
