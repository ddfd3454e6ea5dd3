/*
 * Hands Location2 conversion to the model's own toDataMap and fromDataMap, so Location2 alone
 * defines the DataMap layout used.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.sync.action.Codec;

final class LocationCodec implements Codec<Location2> {
	@Override
	public DataMap toDataItem(Location2 data) {
		return data.toDataMap();
	}

	@Override
	public Location2 fromDataItem(DataMap dataMapItem) {
		return Location2.fromDataMap(dataMapItem);
	}
}
