/*
 * Copies a string-to-string map into a DataMap one entry at a time and rebuilds a HashMap from
 * every key the DataMap holds.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.sync.action.Codec;

import java.util.HashMap;

final class StringMapCodec implements Codec<HashMap<String, String>>  {
	@Override
	public DataMap toDataItem(HashMap<String, String> data) {
		DataMap dataMap = new DataMap();
		// Map keys become top-level DataMap keys, with no "value" wrapper as in the single-value
		// codecs.
		for(String key : data.keySet())
		{
			dataMap.putString(key, data.get(key));
		}
		return dataMap;
	}

	@Override
	public HashMap<String, String> fromDataItem(DataMap dataMapItem) {
		HashMap<String, String> map = new HashMap<String, String>(dataMapItem.keySet().size());
		for(String key: dataMapItem.keySet())
		{
			map.put(key, dataMapItem.getString(key));
		}
		return map;
	}
}
