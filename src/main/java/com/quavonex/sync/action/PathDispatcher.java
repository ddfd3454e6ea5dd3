/*
 * Routes each changed path to its ActionVisitor method, casting the value to the type produced by
 * the codec that WearSync.codecsByPath registers for that path. The ten known paths are compared
 * in turn, and any other path goes to applyOther with the raw object. The visitor's UpdateAction
 * is returned unchanged. Through WearSync.processEvents only registered paths arrive, because
 * unregistered ones decode to null and are skipped.
 */
package com.quavonex.sync.action;

import android.graphics.PorterDuff;

import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.shared.data.model.Weather;

import java.util.HashMap;

public class PathDispatcher implements ActionResolver {
	
	private final ActionVisitor vistitor;
	public PathDispatcher(ActionVisitor vistitor)
	{
		this.vistitor = vistitor;
	}

	@Override
	@SuppressWarnings("unchecked")
	public UpdateAction resolve(String path, Object val) {
		UpdateAction updateAction;
		// These strings must match the keys WearSync registers. A mismatch sends the value to
		// applyOther or makes a cast fail.
		if(path.equals("/flavor"))
		{
			updateAction = vistitor.applyFlavor((String)val);
		}
		else if(path.equals("/wearVibrationConfig"))
		{
			updateAction = vistitor.applyWearVibration((WearVibrationConfig)val);
		}
		else if(path.equals("/weather"))
		{
			updateAction = vistitor.applyWeather((Weather) val);
		}
		else if(path.equals("/userConfig"))
		{
			updateAction = vistitor.applyUserConfig((UserConfig) val);
		}
		else if(path.equals("/phoneBattery"))
		{
			// Float and Integer are unboxed here, so a null value would throw; processEvents never
			// passes null.
			updateAction = vistitor.applyFloat(((Float) val).floatValue());
		}
		else if(path.equals("/location"))
		{
			updateAction = vistitor.applyLocation((Location2) val);
		}
		else if(path.equals("/overlayPorterDuff"))
		{
			updateAction = vistitor.applyPorterDuffMode((PorterDuff.Mode) val);
		}
		else if(path.equals("/overlayColor"))
		{
			updateAction = vistitor.applyInt(((Integer) val).intValue());
		}
		else if(path.equals("/userOverrides"))
		{
			// Only the HashMap type is checked at runtime; the String type arguments are not.
			updateAction = vistitor.applyUserOverrides((HashMap<String, String>)val);
		}
		else if(path.equals("/phoneDisconnectedVibrationsConfig"))
		{
			updateAction = vistitor.applyDisconnectedVibrations((DisconnectedVibrationsConfig) val);
		}
		else
		{
			updateAction = vistitor.applyOther(path, val);
		}
		return updateAction;
	}
}
