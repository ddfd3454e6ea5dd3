package com.quavonex.microwearapps;

import android.location.Location;

/**
 * Runs the weather fetch for one location on a background thread, then stops the service.
 */
class LocationUpdateTask implements Runnable {
	final LocationReceiver outer;
	final Location location;

	LocationUpdateTask(LocationReceiver outer, Location location) {
		this.outer = outer;
		this.location = location;
	}

	public void run() {
		outer.service.fetchWeather(location);
		outer.service.stopSelf();
	}
}
