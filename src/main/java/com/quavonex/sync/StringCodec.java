/*
 * Carries one String in a new DataMap under key "value"; decoding returns whatever getString gives
 * for that key.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.sync.action.Codec;

final class StringCodec implements Codec<String>  {
	@Override
	public DataMap toDataItem(String data) {
		DataMap dataMap = new DataMap();
		dataMap.putString("value", data);
		return dataMap;
	}

	@Override
	public String fromDataItem(DataMap dataMapItem) {
		return dataMapItem.getString("value");
	}
}
