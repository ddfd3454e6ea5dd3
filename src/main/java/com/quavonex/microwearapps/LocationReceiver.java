package com.quavonex.microwearapps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

/**
 * Handles a location fix; it unregisters itself and stops further location updates, so it acts as
 * a one-shot receiver.
 */
class LocationReceiver extends BroadcastReceiver {
	final WearUpdaterService service;

	LocationReceiver(WearUpdaterService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent data) {
		
		// This receiver must still be registered, or unregisterReceiver throws.
		context.unregisterReceiver(service.locationReceiver);

		Location updatedLocation = (Location) data.getExtras()
				.get("location");

		// Weather is fetched off the main thread because onReceive must return quickly.
		if (updatedLocation != null) {
			new Thread(new LocationUpdateTask(this, updatedLocation)).start();
		} else {
			service.stopSelf();
		}

		LocationManager locationManager = (LocationManager) service
				.getSystemService(Context.LOCATION_SERVICE);
		// Removes updates even without a location, so a missing fix does not bring more callbacks.
		locationManager.removeUpdates(service.locationPendingIntent);
	}
}
