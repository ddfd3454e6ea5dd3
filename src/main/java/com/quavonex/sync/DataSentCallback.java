/*
 * Logs the outcome of each put that WearSync.putValue sends: whether the status succeeded and the
 * written item's URI.
 */
package com.quavonex.sync;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;

import timber.log.Timber;

final class DataSentCallback implements ResultCallback<DataApi.DataItemResult> {
	@Override
	public void onResult(DataApi.DataItemResult dataItemResult) {
	    // The data item can be absent, so a null URI is logged then.
	    Timber.d("Data sent result. Success: %s - Path: %s", dataItemResult.getStatus().isSuccess(), dataItemResult.getDataItem() == null ? null : dataItemResult.getDataItem().getUri());
	}
}
