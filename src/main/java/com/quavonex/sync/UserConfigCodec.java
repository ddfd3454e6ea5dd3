/*
 * Hands UserConfig conversion to the model's own toDataMap and fromDataMap, so UserConfig alone
 * defines the DataMap layout used.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.sync.action.Codec;

final class UserConfigCodec implements Codec<UserConfig> {
	@Override
	public DataMap toDataItem(UserConfig data) {
		return data.toDataMap();
	}

	@Override
	public UserConfig fromDataItem(DataMap dataMapItem) {
		return UserConfig.fromDataMap(dataMapItem);
	}
}
