/*
 * Forwards each received battery status intent to WearSync. The owning service turns the intent
 * into a level, which is sent through that service's Google API client.
 */
package com.quavonex.microwearapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavonex.sync.WearSync;

class PhoneBatteryReceiver extends BroadcastReceiver {
	final PhoneBatteryUpdaterService service;

	PhoneBatteryReceiver(PhoneBatteryUpdaterService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context ctx, Intent batteryStatus) {
		WearSync.setPhoneBattery(service.googleApiClient,
				service.getBatteryLevel(batteryStatus));
	}
}
