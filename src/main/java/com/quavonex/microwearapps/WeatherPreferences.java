/*
 * Wraps a private shared-preferences file named "prefs" that holds weather settings: refresh
 * interval, weather provider, an optional fixed location and its name, overlay colour, Porter-Duff
 * mode, and the time and provider of the last update. Enum settings are saved as ordinals and read
 * back by indexing values(), so the order of the constants matters. Setters commit synchronously
 * and return the commit result, while markWeatherUpdated uses apply.
 */
package com.quavonex.microwearapps;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Location;

import java.util.Date;

public class WeatherPreferences {
    
    private final SharedPreferences prefs;

    public WeatherPreferences(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

	public RefreshInterval getRefresh() {
		// A missing key reads as ordinal 0, THIRTY_MINS; a stored ordinal outside the enum throws
		// ArrayIndexOutOfBoundsException.
		return RefreshInterval.values()[prefs.getInt("refresh", 0)];
	}
    
	public boolean isUsingFixedLocation() {
		return prefs.getBoolean("useFixedLocation",false);
	}	
	
	public boolean setFixedLocation(double latitude,double longitude) {
		// Coordinates are narrowed to float, which keeps only about seven significant digits, and
		// the same edit switches the fixed location on.
		return prefs.edit().putBoolean("useFixedLocation", true).putFloat("fixedLocationLatitude", (float)latitude).putFloat("fixedLocationLongitude", (float)longitude).commit();
	}	
	
	public boolean setFixedLocationName(String name) {
		return prefs.edit().putString("KEY_FIXED_LOCATION_NAME", name).commit();
	}
	
	public String getLastProvider() {
		return prefs.getString("LAST_PROVIDER", "----");
	}
	
	public boolean disableFixedLocation() {
		return prefs.edit().putBoolean("useFixedLocation", false).commit();
	}
	
	public Location getFixedLocation() {
		// Missing coordinates read back as 0, 0, and the useFixedLocation flag is not consulted
		// here.
		Location loc = new Location("fakeProvider");
		loc.setLatitude(prefs.getFloat("fixedLocationLatitude", 0));
		loc.setLongitude(prefs.getFloat("fixedLocationLongitude", 0));
		return loc;
	}
	
	public String getFixedLocationName() {
		return prefs.getString("KEY_FIXED_LOCATION_NAME", "");
	}
	
	public int getOverlayColor() {
		return prefs.getInt("OVERLAY_COLOR", Color.argb(0, 0, 0, 0));
	}
	
	public boolean setOverlayColor(int color) {
		return prefs.edit().putInt("OVERLAY_COLOR", color).commit();
	}
	
	public int getPorterDuffMode() {
		// Returns a raw ordinal rather than a Mode; when nothing is stored, the default is DST's
		// ordinal.
		return prefs.getInt("KEY_PORTERDUFF", PorterDuff.Mode.DST.ordinal());
	}
	
	public boolean setPorterDuffMode(PorterDuff.Mode mode) {
		return prefs.edit().putInt("KEY_PORTERDUFF", mode.ordinal()).commit();
	}
	
	public boolean setRefresh(RefreshInterval interval) {
		// Returns false both when the interval is unchanged, without writing, and when the commit
		// fails.
		if (getRefresh().equals(interval)) {
			return false;
		} else {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("refresh", interval.ordinal());
			return edit.commit();
		}
	}
	
	public boolean setWeatherProvider(WeatherProvider provider) {
		if (getWeatherProvider().equals(provider)) {
			return false;
		} else {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("weatherprovider", provider.ordinal());
			return edit.commit();
		}
	}

	public WeatherProvider getWeatherProvider() {		
		return WeatherProvider.values()[prefs.getInt("weatherprovider", 0)];
	}

	public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}
	
	public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		prefs.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	public Date getLastWeatherUpdate() {
		// When no update was ever recorded, this is the epoch.
		return new Date(prefs.getLong("LAST_WEATHERUPDATE",0));
	}
	
	public void markWeatherUpdated() {
		// Also stores the current provider's name, which getLastProvider reads back.
		prefs.edit().putLong("LAST_WEATHERUPDATE", System.currentTimeMillis()).putString("LAST_PROVIDER", getWeatherProvider().name()).apply();
	}
}
