/*
 * Hands Weather conversion to the model's own toDataMap and fromDataMap, so Weather alone defines
 * the DataMap layout used.
 */
package com.quavonex.sync;

import com.google.android.gms.wearable.DataMap;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.sync.action.Codec;

final class WeatherCodec implements Codec<Weather> {

	@Override
	public DataMap toDataItem(Weather data) {
		return data.toDataMap();
	}

	@Override
	public Weather fromDataItem(DataMap dataMapItem) {
		return Weather.fromDataMap(dataMapItem);
	}

}
