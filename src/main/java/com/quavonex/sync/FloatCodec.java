/*
 * Wraps a Float in a new DataMap under key "value" and reads it back; the Float must be non-null
 * because it is unboxed.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.sync.action.Codec;

final class FloatCodec implements Codec<Float> {
	@Override
	public DataMap toDataItem(Float data) {
		DataMap dataMap = new DataMap();
		dataMap.putFloat("value", data.floatValue());
		return dataMap;
	}

	@Override
	public Float fromDataItem(DataMap dataMapItem) {
		return dataMapItem.getFloat("value");
	}
}
