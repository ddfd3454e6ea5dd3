/*
 * Receives each decoded sync value through a typed callback, one for each path PathDispatcher
 * recognizes, and returns the UpdateAction that change calls for. applyOther receives any other
 * path together with its raw value.
 */
package com.quavonex.sync.action;

import android.graphics.PorterDuff;

import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.shared.data.model.Weather;

import java.util.HashMap;

public interface ActionVisitor {

	/**
	 * PathDispatcher sends the phone battery level to applyFloat and the overlay color to
	 * applyInt.
	 */
	UpdateAction applyFloat(float f);
	UpdateAction applyInt(int i);
	UpdateAction applyPorterDuffMode(PorterDuff.Mode mode);
	UpdateAction applyLocation(Location2 location2);
	UpdateAction applyDisconnectedVibrations(
			DisconnectedVibrationsConfig value);
	UpdateAction applyUserConfig(UserConfig userConfig);
	UpdateAction applyWearVibration(WearVibrationConfig wearVibrationConfig);
	UpdateAction applyWeather(Weather weather);
	UpdateAction applyFlavor(String value);
	UpdateAction applyOther(String path, Object value);
	UpdateAction applyUserOverrides(HashMap<String, String> obj);

}
