/*
 * Stores an Integer as an int under key "value" in a new DataMap and reads it back; a null Integer
 * cannot be unboxed.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.sync.action.Codec;

final class IntegerCodec implements Codec<Integer>  {
	@Override
	public DataMap toDataItem(Integer data) {
		DataMap dataMap = new DataMap();
		dataMap.putInt("value", data.intValue());
		return dataMap;
	}
	@Override
	public Integer fromDataItem(DataMap dataMapItem) {
		return dataMapItem.getInt("value");
	}
}
