/*
 * Fetches weather for a location from OpenWeatherMap's One Call API in metric units. It reads the
 * API key from the application's resources, builds the URL, and maps current values and the first
 * four daily entries into a Weather. Any failure in the request, JSON or key lookup returns null.
 */
package com.quavonex.microwearapps.weather.openweather;

import android.app.ActivityThread;

import com.google.android.gms.maps.model.LatLng;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.weather2.WeatherTask;
import com.quavonex.shared.data.model.MoonPhase;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.shared.data.model.WeatherCondition;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;
import java.util.Locale;

/**
 * OpenWeatherMap's One Call API in metric units; the key is the openweathermap_api_key string.
 */
public class WeatherFetcher extends WeatherTask {
    /**
     * Minutely, hourly and alert data are excluded, so the response carries only current and daily
     * sections.
     */
    private static final String URL = "https://api.openweathermap.org/data/3.0/onecall"
            + "?lat=%.4f&lon=%.4f&exclude=minutely,hourly,alerts&units=metric&appid=%s";

    @Override
    protected Weather doInBackground(LatLng... params) {
        try {
            // The task has no context of its own: the key is read through the running application.
            String key = ActivityThread.currentApplication().getString(R.string.openweathermap_api_key);
            // Locale.US keeps dots in the coordinates, which a comma-decimal locale would replace.
            JSONObject json = new JSONObject(get(String.format(Locale.US, URL,
                    params[0].latitude, params[0].longitude, key)));
            JSONObject current = json.getJSONObject("current");
            JSONArray daily = json.getJSONArray("daily");
            // Daily entry 0 is today; its temp object holds the min and max.
            JSONObject today = daily.getJSONObject(0);
            Weather weather = new Weather();
            weather.setCurrentTemp((float) current.getDouble("temp"));
            weather.setMinTemp((float) today.getJSONObject("temp").getDouble("min"));
            weather.setMaxTemp((float) today.getJSONObject("temp").getDouble("max"));
            weather.setPressure((float) current.getDouble("pressure"));
            // Percent to fraction: 72 becomes 0.72.
            weather.setHumidity((float) current.getDouble("humidity") / 100f);
            // Needs at least four daily entries; fewer makes the task return null.
            weather.setConditions(condition(daily, 0), condition(daily, 1), condition(daily, 2), condition(daily, 3));
            // The API already gives moon_phase as a 0 to 1 fraction of the cycle.
            weather.setMoonPhase(MoonPhase.fromFraction(today.getDouble("moon_phase")));
            // Seconds since the epoch times 1000, in long arithmetic: 1700000000 becomes
            // 1700000000000 ms.
            weather.setSunrise(new Date(current.getLong("sunrise") * 1000));
            weather.setSunset(new Date(current.getLong("sunset") * 1000));
            return weather;
        } catch (Exception e) {
            return null;
        }
    }

    /** The day's weather condition code: 2xx thunderstorm, 3xx-5xx rain, 6xx snow, 7xx fog, 800 clear, 80x clouds. */
    private static WeatherCondition condition(JSONArray daily, int day) throws Exception {
        // Only the first weather entry of the day is used.
        int id = daily.getJSONObject(day).getJSONArray("weather").getJSONObject(0).getInt("id");
        // Bounds checked first, so later tests only split the 200 to 804 range: 500 gives RAIN,
        // 801 gives PARTLY_CLOUDY, 803 gives CLOUDY, 900 gives UNKNOWN.
        if (id < 200 || id > 804) return WeatherCondition.UNKNOWN;
        if (id < 300) return WeatherCondition.THUNDERSTORM;
        if (id < 600) return WeatherCondition.RAIN;
        if (id < 700) return WeatherCondition.SNOW;
        if (id < 800) return WeatherCondition.FOG;
        if (id == 800) return WeatherCondition.CLEAR;
        return id <= 802 ? WeatherCondition.PARTLY_CLOUDY : WeatherCondition.CLOUDY;
    }
}
