package com.quavonex.shared.data.model;

import com.quavonex.microwearapps.dotmatrix.R;

/**
 * A day's sky as the watch draws it; sent as its ordinal, so the order stays fixed.
 */
public enum WeatherCondition {
    /**
     * UNKNOWN must stay first: ordinal 0 is Weather's default and what a missing key reads back
     * as.
     */
    UNKNOWN(R.string.weather_unknown),
    CLEAR(R.string.weather_clear),
    PARTLY_CLOUDY(R.string.weather_partly_cloudy),
    CLOUDY(R.string.weather_cloudy),
    FOG(R.string.weather_fog),
    RAIN(R.string.weather_rain),
    THUNDERSTORM(R.string.weather_thunderstorm),
    SNOW(R.string.weather_snow);

    private final int stringResID;

    WeatherCondition(int stringResID) {
        this.stringResID = stringResID;
    }

    public int getStringResID() {
        return stringResID;
    }
}
