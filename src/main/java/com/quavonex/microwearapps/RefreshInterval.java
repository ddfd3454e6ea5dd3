/*
 * Refresh periods in minutes; preferences store the ordinal, so reordering constants changes saved
 * selections.
 */
package com.quavonex.microwearapps;

public enum RefreshInterval {
	THIRTY_MINS(30)
	, ONE_HOUR(60)
	, THREE_HOURS(180)
	, SIX_HOURS(360)
	, TWELVE_HOURS(720);
	
	private final int minutes;
	private RefreshInterval(int minutes) {
		this.minutes = minutes;
	}
	public int getMins() {
		return minutes;
	}
}
