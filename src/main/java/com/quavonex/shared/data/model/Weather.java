/*
 * Holds the weather the watch shows and moves it across the Wear data layer as a DataMap. Floats
 * travel as floats, each WeatherCondition and the MoonPhase as its ordinal, and sunrise and sunset
 * as epoch milliseconds; fromDataMap reverses each key into a fresh instance. The field defaults
 * match what missing keys decode to, so an empty map yields a Weather equal to new Weather().
 */
package com.quavonex.shared.data.model;

import com.google.android.gms.wearable.DataMap;

import java.util.Date;
import java.util.Objects;

/**
 * The weather the watch shows: temperatures in Celsius, pressure in hPa, humidity as a fraction
 * from 0 to 1, today's and the next three days' conditions, the moon phase, sunrise and sunset.
 */
public class Weather {
    private float currentTemp;
    private float minTemp;
    private float maxTemp;
    private float pressure;
    private float humidity;
    /**
     * UNKNOWN is ordinal 0, which is what a missing day key decodes to in fromDataMap.
     */
    private WeatherCondition today = WeatherCondition.UNKNOWN;
    private WeatherCondition tomorrow = WeatherCondition.UNKNOWN;
    private WeatherCondition secondDay = WeatherCondition.UNKNOWN;
    private WeatherCondition thirdDay = WeatherCondition.UNKNOWN;
    /**
     * NEW_MOON is ordinal 0, matching what a missing moonPhase key decodes to.
     */
    private MoonPhase moonPhase = MoonPhase.NEW_MOON;
    /**
     * Epoch start until set; toDataMap then sends 0 ms.
     */
    private Date sunrise = new Date(0);
    private Date sunset = new Date(0);

    public float getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(float currentTemp) {
        this.currentTemp = currentTemp;
    }

    public float getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(float minTemp) {
        this.minTemp = minTemp;
    }

    public float getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(float maxTemp) {
        this.maxTemp = maxTemp;
    }

    public float getPressure() {
        return pressure;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public WeatherCondition getToday() {
        return today;
    }

    public WeatherCondition getTomorrow() {
        return tomorrow;
    }

    public WeatherCondition getSecondDay() {
        return secondDay;
    }

    public WeatherCondition getThirdDay() {
        return thirdDay;
    }

    /**
     * Today's condition first, then the next three days'.
     */
    public void setConditions(WeatherCondition today, WeatherCondition tomorrow, WeatherCondition secondDay, WeatherCondition thirdDay) {
        this.today = today;
        this.tomorrow = tomorrow;
        this.secondDay = secondDay;
        this.thirdDay = thirdDay;
    }

    public MoonPhase getMoonPhase() {
        return moonPhase;
    }

    public void setMoonPhase(MoonPhase moonPhase) {
        this.moonPhase = moonPhase;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing it changes this Weather, its equals
     * and its hashCode.
     */
    public Date getSunrise() {
        return sunrise;
    }

    /**
     * Must not be null: toDataMap and equals both call methods on it.
     */
    public void setSunrise(Date sunrise) {
        this.sunrise = sunrise;
    }

    public Date getSunset() {
        return sunset;
    }

    public void setSunset(Date sunset) {
        this.sunset = sunset;
    }

    public DataMap toDataMap() {
        DataMap map = new DataMap();
        map.putFloat("currentTemp", currentTemp);
        map.putFloat("minTemp", minTemp);
        map.putFloat("maxTemp", maxTemp);
        map.putFloat("pressure", pressure);
        map.putFloat("humidity", humidity);
        // Ordinals, e.g. CLEAR sends 1 and RAIN sends 5; reordering WeatherCondition changes what
        // the receiver decodes.
        map.putInt("today", today.ordinal());
        map.putInt("tomorrow", tomorrow.ordinal());
        map.putInt("secondDay", secondDay.ordinal());
        map.putInt("thirdDay", thirdDay.ordinal());
        // FULL_MOON, for example, sends 4.
        map.putInt("moonPhase", moonPhase.ordinal());
        // Milliseconds since the epoch, restored with new Date(long) in fromDataMap.
        map.putLong("sunrise", sunrise.getTime());
        map.putLong("sunset", sunset.getTime());
        return map;
    }

    /**
     * Builds a new instance and reads every key that toDataMap writes; nothing is checked beyond
     * the array lookups below.
     */
    public static Weather fromDataMap(DataMap map) {
        Weather weather = new Weather();
        weather.currentTemp = map.getFloat("currentTemp");
        weather.minTemp = map.getFloat("minTemp");
        weather.maxTemp = map.getFloat("maxTemp");
        weather.pressure = map.getFloat("pressure");
        weather.humidity = map.getFloat("humidity");
        // One values() array serves all four lookups; an index outside 0 to 7 throws
        // ArrayIndexOutOfBoundsException.
        WeatherCondition[] conditions = WeatherCondition.values();
        weather.setConditions(conditions[map.getInt("today")], conditions[map.getInt("tomorrow")],
                conditions[map.getInt("secondDay")], conditions[map.getInt("thirdDay")]);
        // MoonPhase also has eight values, so only indexes 0 to 7 decode.
        weather.moonPhase = MoonPhase.values()[map.getInt("moonPhase")];
        weather.sunrise = new Date(map.getLong("sunrise"));
        weather.sunset = new Date(map.getLong("sunset"));
        return weather;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Weather)) {
            return false;
        }
        Weather other = (Weather) o;
        // Compares every field exactly; the Date fields compare by their millisecond values.
        return currentTemp == other.currentTemp && minTemp == other.minTemp && maxTemp == other.maxTemp
                && pressure == other.pressure && humidity == other.humidity && today == other.today
                && tomorrow == other.tomorrow && secondDay == other.secondDay && thirdDay == other.thirdDay
                && moonPhase == other.moonPhase && sunrise.equals(other.sunrise) && sunset.equals(other.sunset);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares.
        return Objects.hash(currentTemp, minTemp, maxTemp, pressure, humidity, today, tomorrow, secondDay,
                thirdDay, moonPhase, sunrise, sunset);
    }

    @Override
    public String toString() {
        return "Weather{current=" + currentTemp + ", min=" + minTemp + ", max=" + maxTemp + ", pressure=" + pressure
                + ", humidity=" + humidity + ", days=" + today + "/" + tomorrow + "/" + secondDay + "/" + thirdDay
                + ", moon=" + moonPhase + ", sunrise=" + sunrise + ", sunset=" + sunset + '}';
    }
}
